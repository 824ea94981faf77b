/*
 * Holds the detail of one charging order as plain fields with getters and setters, plus a few
 * derived getters that prepare text for display. getBeginTimeFormat and getEndTimeFormat parse the
 * raw beginTime and endTime strings and print them again without the year.
 * getDeductionWayNameFormat appends a colon suffix, and getPayModeName turns null into an empty
 * string. Only a field's own setter changes it, so calls can come in any order, and the derived
 * values are worked out again on each call.
 */
package com.ralvolor.mvp.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public class OrderDetailBean {

    /**
     * Amounts arrive in mixed types. actPayFee and prePayElec are strings, while chargeVal,
     * deductionElec, tActFee and ttlVal are doubles. A double that is never set reads as 0.0 and
     * chargeMin reads as 0, whereas an unset string reads as null.
     */
    private String actPayFee;
    private String beginTime;
    private String bookChargeNo;
    private String chargeCardElecBalance;
    private String chargeHourMinute;
    private int chargeMin;
    private String chargeOverReason;
    private String chargeStepCode;
    private String chargeStepName;
    private double chargeVal;
    private String currentI;
    private String currentP;
    private String currentU;
    private String custPhone;
    private String dealName;
    private double deductionElec;
    private String deductionWay;
    private String deductionWayName;
    private String endTime;
    private String gunPort;
    private String needEectric;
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
    private double tActFee;
    private double ttlVal;
    private String userPhone;
    private String weekDay;
    private String willChargeHour;
    private String willChargeMinute;

    /**
     * Returns deductionWayName followed by a full-width colon when it has text, so a name N
     * becomes N：. A null or empty name is passed back unchanged, so this getter can still return
     * null.
     */
    public String getDeductionWayNameFormat() {
        if (!TextUtils.isEmpty(getDeductionWayName())) {
            return getDeductionWayName() + "：";
        }
        return getDeductionWayName();
    }

    /**
     * Reformats beginTime from "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm:ss", dropping only the year.
     * An absent beginTime, or one in another pattern, gives "".
     */
    public String getBeginTimeFormat() {
        // The input pattern is fixed. DateFormat.parse(String) reads from the start and need not
        // consume the whole string, so text after the seconds field is ignored rather than
        // rejected.
        DateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        Date beginDate = null;
        try {
            // A ParseException is only printed. beginDate then stays null.
            beginDate = TextUtils.isEmpty(getBeginTime()) ? null : format.parse(getBeginTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both formatters use the default time zone, so no zone shift is applied between parsing
        // and printing. Only the pattern changes.
        return beginDate == null ? "" : TimeUtils.getSafeDateFormat("MM-dd HH:mm:ss").format(beginDate);
    }

    /**
     * Applies the same steps as getBeginTimeFormat to endTime. Null, empty or unparseable input
     * yields an empty string; otherwise the year is dropped and the month, day and time are kept.
     */
    public String getEndTimeFormat() {
        DateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endDate = null;
        try {
            endDate = TextUtils.isEmpty(getEndTime()) ? null : format.parse(getEndTime());
        } catch (ParseException e) {
            // On ParseException the trace is printed and endDate stays null, which the return line
            // turns into an empty string rather than an exception.
            e.printStackTrace();
        }
        return endDate == null ? "" : TimeUtils.getSafeDateFormat("MM-dd HH:mm:ss").format(endDate);
    }

    /**
     * Returned as stored text; no number formatting is applied here.
     */
    public String getActPayFee() {
        return actPayFee;
    }

    public void setActPayFee(String actPayFee) {
        this.actPayFee = actPayFee;
    }

    /**
     * Raw value read by getBeginTimeFormat, which shows something only when this text starts in
     * the yyyy-MM-dd HH:mm:ss pattern.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBookChargeNo() {
        return bookChargeNo;
    }

    public void setBookChargeNo(String bookChargeNo) {
        this.bookChargeNo = bookChargeNo;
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

    /**
     * An absent chargeMin reads as 0, which cannot be told apart from a real zero.
     */
    public int getChargeMin() {
        return chargeMin;
    }

    public void setChargeMin(int chargeMin) {
        this.chargeMin = chargeMin;
    }

    public String getChargeOverReason() {
        return chargeOverReason;
    }

    public void setChargeOverReason(String chargeOverReason) {
        this.chargeOverReason = chargeOverReason;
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

    public double getChargeVal() {
        return chargeVal;
    }

    public void setChargeVal(double chargeVal) {
        this.chargeVal = chargeVal;
    }

    public String getCurrentI() {
        return currentI;
    }

    public void setCurrentI(String currentI) {
        this.currentI = currentI;
    }

    public String getCurrentP() {
        return currentP;
    }

    public void setCurrentP(String currentP) {
        this.currentP = currentP;
    }

    public String getCurrentU() {
        return currentU;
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

    public double getDeductionElec() {
        return deductionElec;
    }

    public void setDeductionElec(double deductionElec) {
        this.deductionElec = deductionElec;
    }

    public String getDeductionWay() {
        return deductionWay;
    }

    public void setDeductionWay(String deductionWay) {
        this.deductionWay = deductionWay;
    }

    /**
     * Unformatted counterpart of getDeductionWayNameFormat, which reads its value through this
     * getter.
     */
    public String getDeductionWayName() {
        return deductionWayName;
    }

    public void setDeductionWayName(String deductionWayName) {
        this.deductionWayName = deductionWayName;
    }

    /**
     * Raw value consumed by getEndTimeFormat, with the same pattern requirement as beginTime.
     */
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

    public String getNeedEectric() {
        return needEectric;
    }

    public void setNeedEectric(String needEectric) {
        this.needEectric = needEectric;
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

    /**
     * This getter never returns null. An unset payModeName reads as an empty string, and a value
     * set explicitly, an empty string included, is returned as is.
     */
    public String getPayModeName() {
        return payModeName == null ? "" : payModeName;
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
     * Returned as stored. PublicOrderBean's getter of the same name swaps a zero or missing value
     * for a label, and this one does not.
     */
    public String getPrePayElec() {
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
     * The accessor names capitalise the t, as in getTActFee, while the field itself is spelled
     * tActFee.
     */
    public double getTActFee() {
        return tActFee;
    }

    public void setTActFee(double tActFee) {
        this.tActFee = tActFee;
    }

    public double getTtlVal() {
        return ttlVal;
    }

    public void setTtlVal(double ttlVal) {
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

    public String getWillChargeHour() {
        return willChargeHour;
    }

    public void setWillChargeHour(String willChargeHour) {
        this.willChargeHour = willChargeHour;
    }

    public String getWillChargeMinute() {
        return willChargeMinute;
    }

    public void setWillChargeMinute(String willChargeMinute) {
        this.willChargeMinute = willChargeMinute;
    }
}
