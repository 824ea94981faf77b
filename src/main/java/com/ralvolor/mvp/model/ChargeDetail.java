/*
 * Carries one charging record's fields as strings and extends PileStatus. Most accessors are
 * plain, but several getters return defaults for empty values: "00:00" for the start and end
 * times, "00" for the planned hour and minute, and "" for the charge value. Callers can therefore
 * show these values without null checks. getTimeSpan depends on this: it reads the start time
 * through getStartChargeTime and renders the gap from the current clock time as a Chinese days,
 * hours and minutes string.
 */
package com.ralvolor.mvp.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

public class ChargeDetail extends PileStatus {
    private String actPayFee;
    private String beginTime;
    private String bookChargeNo;
    private String chargeCardElecBalance;
    private String chargeHourMinute;
    private String chargeMin;
    private String chargeNow;
    private String chargeStepCode;
    private String chargeStepName;
    private String chargeTypeCode;
    private String chargeVal;
    private String currentI;
    private String currentP;
    private String currentU;
    private String custPhone;
    private String dealName;
    private String deductionElec;
    private String deductionWay;
    private String deductionWayName;
    private String endChargeTime;
    private String endTime;
    private String gunPort;
    /**
     * isChecked compares onOff against the exact text "ON", so any other value, including null or
     * "on", reads as off.
     */
    private String onOff;
    private String orderNo;
    private String payMode;
    private String payModeName;
    private String pileCode;
    private String pileName;
    private String pileStatus;
    private String pileStatusName;
    private String prePayElec;
    private String startChargeTime;
    private String stationAddr;
    private String stationName;
    private String status;
    private String statusName;
    private String tActFee;
    private String ttlVal;
    private String userPhone;
    /**
     * userPhoneCount is the only numeric field and is 0 until setUserPhoneCount is called.
     */
    private int userPhoneCount;
    private String weekDay;
    private String willChargeHour;
    private String willChargeMinute;

    /**
     * Returns how long it is until the start clock time next comes round, measured from the
     * current minute. The start time and now are parsed with the same "HH:mm" pattern, so both
     * fall on the same reference day and only their times of day are compared.
     */
    public String getTimeSpan() {
        // Formatting now as "HH:mm" and then parsing it back drops the date and the seconds, which
        // puts now on the same reference day as the start time.
        String format = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH:mm"));
        // An absent start time counts as the "00:00" default of getStartChargeTime.
        long parseMillis = TimeUtils.string2Millis(getStartChargeTime(), TimeUtils.getSafeDateFormat("HH:mm"));
        long parseMillis2 = TimeUtils.string2Millis(format, TimeUtils.getSafeDateFormat("HH:mm"));
        // A start time later than now belongs to the previous day
        if (parseMillis < parseMillis2) {
            // A start clock time earlier than now is moved one day (86,400,000 ms) forward, so the
            // gap counts ahead to the next occurrence. Example: at 22:30 with a start of 06:15,
            // the gap is 7 h 45 min rather than a negative value.
            parseMillis += 86400000;
        }
        // For two parsed times, the wrap above keeps gap between 0 and just under one day, so the
        // days unit does not appear.
        long gap = parseMillis - parseMillis2;
        // min is always 3, so only days, hours and minutes are considered; seconds and
        // milliseconds are dropped.
        int min = Math.min(3, 5);
        String[] unitNames = {"天", "小时", "分钟", "秒", "毫秒"};
        // Equal clock times give "0分钟" from unitNames[min - 1], not 24 hours.
        if (gap == 0) {
            return "0" + unitNames[min - 1];
        }
        StringBuilder sb = new StringBuilder();
        // A negative gap gets a leading "-" and is then formatted by its size.
        if (gap < 0) {
            sb.append("-");
            gap = -gap;
        }
        // The length of each unit in milliseconds, matched by index with unitNames.
        int[] unitMillis = {86400000, 3600000, 60000, 1000, 1};
        // Each unit takes as many whole units as fit and passes the remainder on. A unit with a
        // zero count is skipped, so a gap of exactly 2 h gives "2小时" with no "0分钟". For the 7 h 45
        // min example, i=0 is skipped, i=1 appends "7小时" and i=2 appends "45分钟", giving "7小时45分钟".
        for (int i = 0; i < min; i++) {
            if (gap >= unitMillis[i]) {
                long count = gap / unitMillis[i];
                // unitMillis[i] * count is an int times a long, evaluated as long, so it cannot overflow.
                gap -= unitMillis[i] * count;
                sb.append(count);
                sb.append(unitNames[i]);
            }
        }
        return sb.toString();
    }

    public String getActPayFee() {
        return this.actPayFee;
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public String getBookChargeNo() {
        return this.bookChargeNo;
    }

    public String getChargeCardElecBalance() {
        return this.chargeCardElecBalance;
    }

    public String getChargeHourMinute() {
        if (TextUtils.isEmpty(this.chargeHourMinute)) {
            return this.chargeHourMinute;
        }
        return this.chargeHourMinute;
    }

    public String getChargeMin() {
        return this.chargeMin;
    }

    public String getChargeNow() {
        return this.chargeNow;
    }

    public String getChargeStepCode() {
        return this.chargeStepCode;
    }

    public String getChargeStepName() {
        return this.chargeStepName;
    }

    public String getChargeTypeCode() {
        return this.chargeTypeCode;
    }

    public String getChargeVal() {
        // Both null and empty come back as "", so the result can be shown directly.
        if (TextUtils.isEmpty(this.chargeVal)) {
            return "";
        }
        return this.chargeVal;
    }

    public String getCurrentI() {
        if (TextUtils.isEmpty(this.currentI)) {
            return this.currentI;
        }
        return this.currentI;
    }

    public String getCurrentP() {
        return this.currentP;
    }

    public String getCurrentU() {
        if (TextUtils.isEmpty(this.currentU)) {
            return this.currentU;
        }
        return this.currentU;
    }

    public String getCustPhone() {
        return this.custPhone;
    }

    public String getDealName() {
        return this.dealName;
    }

    public String getDeductionElec() {
        return this.deductionElec;
    }

    public String getDeductionWay() {
        return this.deductionWay;
    }

    public String getDeductionWayName() {
        return this.deductionWayName;
    }

    /**
     * Returns "00:00" when the value is unset or empty, the same fallback the start time uses.
     */
    public String getEndChargeTime() {
        return TextUtils.isEmpty(this.endChargeTime) ? "00:00" : this.endChargeTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getGunPort() {
        return this.gunPort;
    }

    public String getOnOff() {
        return this.onOff;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPayMode() {
        return this.payMode;
    }

    public String getPayModeName() {
        return this.payModeName;
    }

    public String getPileCode() {
        return this.pileCode;
    }

    public String getPileName() {
        return this.pileName;
    }

    public String getPileStatus() {
        return this.pileStatus;
    }

    public String getPileStatusName() {
        return this.pileStatusName;
    }

    public String getPrePayElec() {
        return this.prePayElec;
    }

    /**
     * With no start time, getTimeSpan measures up to midnight. At 21:10, for example, 00:00 is
     * earlier than now, so it wraps a day forward and the result is "2小时50分钟".
     */
    public String getStartChargeTime() {
        return TextUtils.isEmpty(this.startChargeTime) ? "00:00" : this.startChargeTime;
    }

    public String getStationAddr() {
        return this.stationAddr;
    }

    public String getStationName() {
        return this.stationName;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public String getTActFee() {
        return this.tActFee;
    }

    public String getTtlVal() {
        return this.ttlVal;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public int getUserPhoneCount() {
        return this.userPhoneCount;
    }

    public String getWeekDay() {
        return this.weekDay;
    }

    /**
     * The planned hour and minute fall back to the two-digit "00" when unset or empty. Any
     * non-empty value is returned without padding, so "7" stays "7".
     */
    public String getWillChargeHour() {
        return TextUtils.isEmpty(this.willChargeHour) ? "00" : this.willChargeHour;
    }

    public String getWillChargeMinute() {
        return TextUtils.isEmpty(this.willChargeMinute) ? "00" : this.willChargeMinute;
    }

    /**
     * True only for the exact, case-sensitive text "ON"; null, "on" and "OFF" all give false.
     */
    public boolean isChecked() {
        return "ON".equals(this.onOff);
    }

    public void setActPayFee(String str) {
        this.actPayFee = str;
    }

    public void setBeginTime(String str) {
        this.beginTime = str;
    }

    public void setBookChargeNo(String str) {
        this.bookChargeNo = str;
    }

    public void setChargeCardElecBalance(String str) {
        this.chargeCardElecBalance = str;
    }

    public void setChargeHourMinute(String str) {
        this.chargeHourMinute = str;
    }

    public void setChargeMin(String str) {
        this.chargeMin = str;
    }

    public void setChargeNow(String str) {
        this.chargeNow = str;
    }

    public void setChargeStepCode(String str) {
        this.chargeStepCode = str;
    }

    public void setChargeStepName(String str) {
        this.chargeStepName = str;
    }

    public void setChargeTypeCode(String str) {
        this.chargeTypeCode = str;
    }

    public void setChargeVal(String str) {
        this.chargeVal = str;
    }

    public void setCurrentI(String str) {
        this.currentI = str;
    }

    public void setCurrentP(String str) {
        this.currentP = str;
    }

    public void setCurrentU(String str) {
        this.currentU = str;
    }

    public void setCustPhone(String str) {
        this.custPhone = str;
    }

    public void setDealName(String str) {
        this.dealName = str;
    }

    public void setDeductionElec(String str) {
        this.deductionElec = str;
    }

    public void setDeductionWay(String str) {
        this.deductionWay = str;
    }

    public void setDeductionWayName(String str) {
        this.deductionWayName = str;
    }

    public void setEndChargeTime(String str) {
        this.endChargeTime = str;
    }

    public void setEndTime(String str) {
        this.endTime = str;
    }

    public void setGunPort(String str) {
        this.gunPort = str;
    }

    public void setOnOff(String str) {
        this.onOff = str;
    }

    public void setOrderNo(String str) {
        this.orderNo = str;
    }

    public void setPayMode(String str) {
        this.payMode = str;
    }

    public void setPayModeName(String str) {
        this.payModeName = str;
    }

    public void setPileCode(String str) {
        this.pileCode = str;
    }

    public void setPileName(String str) {
        this.pileName = str;
    }

    public void setPileStatus(String str) {
        this.pileStatus = str;
    }

    public void setPileStatusName(String str) {
        this.pileStatusName = str;
    }

    public void setPrePayElec(String str) {
        this.prePayElec = str;
    }

    public void setStartChargeTime(String str) {
        this.startChargeTime = str;
    }

    public void setStationAddr(String str) {
        this.stationAddr = str;
    }

    public void setStationName(String str) {
        this.stationName = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setStatusName(String str) {
        this.statusName = str;
    }

    public void setTActFee(String str) {
        this.tActFee = str;
    }

    public void setTtlVal(String str) {
        this.ttlVal = str;
    }

    public void setUserPhone(String str) {
        this.userPhone = str;
    }

    public void setUserPhoneCount(int i) {
        this.userPhoneCount = i;
    }

    public void setWeekDay(String str) {
        this.weekDay = str;
    }

    public void setWillChargeHour(String str) {
        this.willChargeHour = str;
    }

    public void setWillChargeMinute(String str) {
        this.willChargeMinute = str;
    }
}
