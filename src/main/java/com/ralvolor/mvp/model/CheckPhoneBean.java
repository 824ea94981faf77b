/*
 * Mutable holder of a single customer number, with a getter and a setter.
 */
package com.ralvolor.mvp.model;

public class CheckPhoneBean {
    private String custNo;

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }
}
