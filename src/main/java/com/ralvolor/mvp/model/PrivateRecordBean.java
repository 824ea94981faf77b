/*
 * Read-only row of a charging record. Every value, including the charge amount and the duration,
 * arrives and stays as a String. Showing it needs no formatting, but any arithmetic needs parsing
 * first.
 */
package com.ralvolor.mvp.model;

public class PrivateRecordBean {
    private String orderNo;
    private String beginTime;
    private String statusName;
    private String pileName;
    private String chargeVal;
    private String chargeHourMinute;

    public String getOrderNo() {
        return orderNo;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getPileName() {
        return pileName;
    }

    public String getChargeVal() {
        return chargeVal;
    }

    public String getChargeHourMinute() {
        return chargeHourMinute;
    }
}
