/*
 * Holds the live state of one public charging order with every value kept as a string, and it
 * inherits the status-code-to-icon mapping of PileStatus. Most getters return their field as
 * stored. getCurrentI and getCurrentU replace null or empty with an empty string. getPrePayElec
 * returns a fixed text label when the prepaid amount is absent, unparseable or zero. The field
 * tActFee is reached through two accessor pairs that read and write the same value.
 */
package com.ralvolor.mvp.model;

import android.text.TextUtils;

public class PublicOrderBean extends PileStatus {

    private String chargeHourMinute;
    /**
     * chargeMin, chargeVal, tActFee and ttlVal are strings here, unlike the int and double fields
     * of the same names in OrderDetailBean.
     */
    private String chargeMin;
    private String chargeStepCode;
    private String chargeStepName;
    private String chargeVal;
    private String currentI; // 电流
    private String currentP; // 功率
    private String currentU; // 电压
    private String custPhone;
    private String dealName;
    private String gunPort;
    private String onOff;
    private String orderNo;
    private String payMode;
    private String payModeName;
    private String pileCode;
    private String pileName;
    private String prePayElec;
    private String serviceTel;
    private String startChargeTime;
    private String stationAddr;
    private String stationName;
    private String status;
    private String statusName;
    private String tActFee;
    private String ttlVal;
    private String userPhone;
    private String weekDay;

    public String getChargeHourMinute() {
        return chargeHourMinute;
    }

    public void setChargeHourMinute(String chargeHourMinute) {
        this.chargeHourMinute = chargeHourMinute;
    }

    public String getChargeMin() {
        return chargeMin;
    }

    public void setChargeMin(String chargeMin) {
        this.chargeMin = chargeMin;
    }

    public String getChargeStepCode() {
        return chargeStepCode;
    }

    public void setChargeStepCode(String chargeStepCode) {
        this.chargeStepCode = chargeStepCode;
    }

    public String getChargeStepName() {
        return chargeStepName;
    }

    public void setChargeStepName(String chargeStepName) {
        this.chargeStepName = chargeStepName;
    }

    public String getChargeVal() {
        return chargeVal;
    }

    public void setChargeVal(String chargeVal) {
        this.chargeVal = chargeVal;
    }

    public String getCurrentI() {
        // Null and empty both become an empty string, so this getter never returns null.
        return TextUtils.isEmpty(currentI) ? "" : currentI;
    }

    public void setCurrentI(String currentI) {
        this.currentI = currentI;
    }

    public String getCurrentP() {
        // Returned as stored, so this getter can return null, unlike the ones for currentI and
        // currentU.
        return currentP;
    }

    public void setCurrentP(String currentP) {
        this.currentP = currentP;
    }

    public String getCurrentU() {
        return TextUtils.isEmpty(currentU) ? "" : currentU;
    }

    public void setCurrentU(String currentU) {
        this.currentU = currentU;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getDealName() {
        return dealName;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public String getGunPort() {
        return gunPort;
    }

    public void setGunPort(String gunPort) {
        this.gunPort = gunPort;
    }

    public String getOnOff() {
        return onOff;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayModeName() {
        // Returned as stored, null included; OrderDetailBean's version of this getter maps null to
        // an empty string.
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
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

    /**
     * num starts at 0 and is overwritten only when the text parses. Null, text such as "abc"
     * (trace printed), "0" and "0.00" therefore all end at 0 and return the fixed label. A value
     * such as "20" parses to 20.0, and the original string "20" is returned, not a reformatted
     * number.
     */
    public String getPrePayElec() {
        double num = 0;
        try {
            if (prePayElec != null) {
                num = Double.valueOf(prePayElec);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Exact comparison with 0 only separates a parsed zero, or the untouched default, from
        // every other value. "-0" also parses to a value equal to 0 and takes this branch.
        if (num == 0) {
            return "充满即止";
        }
        return prePayElec;
    }

    public void setPrePayElec(String prePayElec) {
        this.prePayElec = prePayElec;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getStartChargeTime() {
        return startChargeTime;
    }

    public void setStartChargeTime(String startChargeTime) {
        this.startChargeTime = startChargeTime;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public void setStationAddr(String stationAddr) {
        this.stationAddr = stationAddr;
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
     * getTActFee/setTActFee and gettActFee/settActFee below share this one field, so a write
     * through either pair is seen by both getters.
     */
    public String getTActFee() {
        return tActFee;
    }

    public void setTActFee(String tActFee) {
        this.tActFee = tActFee;
    }

    public String getTtlVal() {
        return ttlVal;
    }

    public void setTtlVal(String ttlVal) {
        this.ttlVal = ttlVal;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    /**
     * This second accessor pair for tActFee uses a lowercase t after get/set and holds no separate
     * state.
     */
    public String gettActFee() {
        return tActFee;
    }

    public void settActFee(String tActFee) {
        this.tActFee = tActFee;
    }

}
