/*
 * Read-only charging summary, parsed from the answer of f_2.b0: the highest fee, total and monthly
 * energy, the monthly charge count and a service-day count. It has no setters.
 */
package com.ralvolor.mvp.model;

public class ChargeInfoBean {
    private double highestFee;
    private double totalCharegeElec;
    private int serviceDay;
    private int monthChargeCount;
    private double monthChargeElec;

    public double getHighestFee() {
        return highestFee;
    }

    public double getTotalCharegeElec() {
        return totalCharegeElec;
    }

    public int getServiceDay() {
        return serviceDay;
    }

    public int getMonthChargeCount() {
        return monthChargeCount;
    }

    public double getMonthChargeElec() {
        return monthChargeElec;
    }
}
