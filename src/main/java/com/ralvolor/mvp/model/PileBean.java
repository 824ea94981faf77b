/*
 * Describes one charging pile with its identity, ratings and a list of per-gun statuses, and it
 * implements Serializable so it can be passed in serialized form. getRatedCurrentFormat and
 * getRatedPowerFormat attach a unit suffix to the raw rating strings for display and leave the
 * stored values untouched. Each StatusListBean entry extends PileStatus, so the icon and text
 * colour logic there applies to every gun in statusList.
 */
package com.ralvolor.mvp.model;

import java.io.Serializable;
import java.util.List;

public class PileBean implements Serializable {

    private double chargeAmt;
    private String dealAbbrName;
    private String dealName;
    private int gunCount;
    private String pileCode;
    private String ratedCurrent;
    private String ratedPower;
    private String stationName;
    /**
     * The element type extends PileStatus, which is Serializable, so the entries can be serialized
     * along with this bean.
     */
    private List<StatusListBean> statusList;

    public double getChargeAmt() {
        return chargeAmt;
    }

    public void setChargeAmt(double chargeAmt) {
        this.chargeAmt = chargeAmt;
    }

    public String getDealAbbrName() {
        return dealAbbrName;
    }

    public void setDealAbbrName(String dealAbbrName) {
        this.dealAbbrName = dealAbbrName;
    }

    public String getDealName() {
        return dealName;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public int getGunCount() {
        return gunCount;
    }

    public void setGunCount(int gunCount) {
        this.gunCount = gunCount;
    }

    public String getPileCode() {
        return pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public String getRatedCurrent() {
        return ratedCurrent;
    }

    public void setRatedCurrent(String ratedCurrent) {
        this.ratedCurrent = ratedCurrent;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public List<StatusListBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<StatusListBean> statusList) {
        this.statusList = statusList;
    }


    /**
     * Adds "A" only when the text has no A anywhere, so "32" becomes "32A", "32A" is returned
     * unchanged and null gives an empty string. The check is case-sensitive and is not limited to
     * the end of the string.
     */
    public String getRatedCurrentFormat() {
        if (ratedCurrent == null) {
            return "";
        }
        if (!ratedCurrent.contains("A")) {
            return ratedCurrent + "A";
        }
        return ratedCurrent;
    }

    public String getRatedPowerFormat() {
        if (ratedPower == null) {
            return "";
        }
        // Follows the same rule as the current: "7" becomes "7KW", "7KW" stays as it is, and an
        // empty string yields just "KW".
        if (!ratedPower.contains("KW")) {
            return ratedPower + "KW";
        }
        return ratedPower;
    }


    /**
     * Adds gun port and pile status fields on top of the detailed status code held in PileStatus.
     */
    public static class StatusListBean extends PileStatus {

        private String gunPort;
        private String pileStatus;
        private String pileStatusName;


        public String getGunPort() {
            return gunPort;
        }

        public void setGunPort(String gunPort) {
            this.gunPort = gunPort;
        }

        public String getPileStatus() {
            return pileStatus;
        }

        public void setPileStatus(String pileStatus) {
            this.pileStatus = pileStatus;
        }

        public String getPileStatusName() {
            return pileStatusName;
        }

        public void setPileStatusName(String pileStatusName) {
            this.pileStatusName = pileStatusName;
        }

   }
}
