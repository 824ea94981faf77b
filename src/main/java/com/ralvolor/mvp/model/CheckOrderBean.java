/*
 * Read-only result of an order check: two separate booleans for pay and charge, with a status
 * string and an order number alongside.
 */
package com.ralvolor.mvp.model;

/**
 * The user's open public order: one to pay, one charging, or none.
 */
public class CheckOrderBean {
    /**
     * Both flags are primitives, so they read false when the parsed data leaves them out.
     */
    private boolean pay;
    private boolean charge;
    private String checkStatus;
    private String orderNo;

    public boolean isPay() {
        return pay;
    }

    public boolean isCharge() {
        return charge;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
