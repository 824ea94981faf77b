/*
 * Station detail: everything a list entry holds, plus the county, a description, separate DC and
 * AC pile lists, and the operator's names and contact phone.
 */
package com.ralvolor.mvp.model;

import java.util.List;

/**
 * A station with its piles (DC and AC) and its operator, as station/info returns it.
 */
public class PublicStationDetail extends PublicStationBean {
    private String county;
    private String stationDesc;
    /**
     * Nothing here initialises the pile lists, so each stays null unless the parsed data fills it.
     * Check for null before iterating.
     */
    private List<PcPileBean> dcPileList;
    private List<PcPileBean> acPileList;
    private String dealName;
    private String contactPhone;
    private String dealAbbrName;

    public String getCounty() {
        return county;
    }

    public String getStationDesc() {
        return stationDesc;
    }

    public List<PcPileBean> getDcPileList() {
        return dcPileList;
    }

    public List<PcPileBean> getAcPileList() {
        return acPileList;
    }

    public String getDealName() {
        return dealName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDealAbbrName() {
        return dealAbbrName;
    }
}
