/*
 * Holds a page of finished public charging records in a content list, and each PublicRecord
 * carries one order's amounts, times and pile location. The one derived value is
 * getBeginTimeFormat, which turns beginTime into a date-only string followed by the record's
 * weekDay text; everything else is plain get and set. Amounts here are doubles, while times stay
 * strings until they are formatted.
 */
package com.ralvolor.mvp.model;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class PublicRecordBean {

    /**
     * Stays null until set, and getContent returns it as is, so an absent list reads as null
     * rather than as an empty list.
     */
    private List<PublicRecord> content;

    public List<PublicRecord> getContent() {
        return content;
    }

    public void setContent(List<PublicRecord> content) {
        this.content = content;
    }

    /**
     * One entry of the content list. chargeVal, actPayFee and tActFee read 0.0 when never set.
     */
    public static class PublicRecord {

        private double actPayFee;
        private String beginTime;
        private String chargeCardElecBalance;
        private String chargeHourMinute;
        private double chargeVal;
        private String dealName;
        private String endTime;
        private String gunPort;
        private String orderNo;
        private String pileCode;
        private String pileName;
        private String stationName;
        private String status;
        private String statusName;
        private double tActFee;
        private String weekDay;

        /**
         * Parses beginTime with the full date-time pattern into epoch milliseconds, then prints
         * those milliseconds with the date-only pattern. This drops the clock part, and a space
         * plus weekDay is appended. Both steps use the default time zone, so no zone shift is
         * applied to the date. weekDay is joined as is, so a null weekDay shows as the text null
         * through string concatenation.
         */
        public String getBeginTimeFormat() {
            String startDate = TimeUtils.millis2String(
                    TimeUtils.string2Millis(beginTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")), "yyyy-MM-dd");
            return startDate + " " + weekDay;
        }

        public double getActPayFee() {
            return actPayFee;
        }

        /**
         * actPayFee is a double here, while OrderDetailBean keeps it as a string.
         */
        public void setActPayFee(double actPayFee) {
            this.actPayFee = actPayFee;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getChargeCardElecBalance() {
            return chargeCardElecBalance;
        }

        public void setChargeCardElecBalance(String chargeCardElecBalance) {
            this.chargeCardElecBalance = chargeCardElecBalance;
        }

        public String getChargeHourMinute() {
            return chargeHourMinute;
        }

        public void setChargeHourMinute(String chargeHourMinute) {
            this.chargeHourMinute = chargeHourMinute;
        }

        public double getChargeVal() {
            return chargeVal;
        }

        public void setChargeVal(double chargeVal) {
            this.chargeVal = chargeVal;
        }

        public String getDealName() {
            return dealName;
        }

        public void setDealName(String dealName) {
            this.dealName = dealName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGunPort() {
            return gunPort;
        }

        public void setGunPort(String gunPort) {
            this.gunPort = gunPort;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPileCode() {
            return pileCode;
        }

        public void setPileCode(String pileCode) {
            this.pileCode = pileCode;
        }

        public String getPileName() {
            return pileName;
        }

        public void setPileName(String pileName) {
            this.pileName = pileName;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        /**
         * These accessor names use a lowercase t after get/set, and they are the only accessor
         * pair for tActFee in this class.
         */
        public double gettActFee() {
            return tActFee;
        }

        public void settActFee(double tActFee) {
            this.tActFee = tActFee;
        }

        public String getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(String weekDay) {
            this.weekDay = weekDay;
        }

    }
}
