/*
 * Customer profile: text fields plus a numeric card energy balance. Only the address and birthday
 * can be changed after parsing. It is Serializable and every field is a String or a double, so it
 * can be passed whole in an Intent or a Bundle.
 */
package com.ralvolor.mvp.model;

import java.io.Serializable;

public class UserChargeInfoBean implements Serializable {
    private String custNo;
    private String custName;
    private String mobile;
    private String custAddr;
    private String birthday;
    private String sex;
    private String headImg;
    /**
     * The wallet balance is kept as text; getWalletBalanceDouble parses it on each call.
     */
    private String walletBalance;
    private double cardElectricBalance;

    public String getCustNo() {
        return custNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCustAddr() {
        return custAddr;
    }

    public void setCustAddr(String custAddr) {
        this.custAddr = custAddr;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    /**
     * "12.50" gives 12.5. A null balance throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    public double getWalletBalanceDouble() {
        return Double.parseDouble(walletBalance);
    }

    public double getCardElectricBalance() {
        return cardElectricBalance;
    }
}
