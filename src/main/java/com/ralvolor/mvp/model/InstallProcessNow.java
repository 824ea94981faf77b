/*
 * Read-only record of one installation order as f_2.T returns it. The owner, pile model, supplier,
 * creation time and address are all kept as the raw strings received. It is Serializable and every
 * field is a String, so an instance can be put whole into an Intent or a Bundle.
 */
package com.ralvolor.mvp.model;

import java.io.Serializable;

public class InstallProcessNow implements Serializable {
    private String orderNo;
    private String invalidFlg;
    private String ownerPhone;
    private String ownerName;
    private String pileModelName;
    private String supplierName;
    private String orderCreateTime;
    private String installAddress;

    public String getOrderNo() {
        return orderNo;
    }

    public String getInvalidFlg() {
        return invalidFlg;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPileModelName() {
        return pileModelName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getInstallAddress() {
        return installAddress;
    }
}
