/*
 * Station list entry as f_2.e0 parses it: identity, address, coordinates, picture, price, pile
 * counts and display strings. PublicStationDetail extends it with piles and operator data, and it
 * inherits Serializable from here. So a whole station, list entry or detail, can be put into an
 * Intent or a Bundle.
 */
package com.ralvolor.mvp.model;

import java.io.Serializable;

/**
 * A public charging station as the station list returns it.
 */
public class PublicStationBean implements Serializable {
    private String stationNo;
    private String stationName;
    private String stationAddr;
    /**
     * Coordinates are held twice: lat and lon as numbers, read through getlat and getlon, and
     * rtLat and rtLon as raw strings. Nothing here converts one form into the other.
     */
    private double lat;
    private double lon;
    private String rtLat;
    private String rtLon;
    private String imageUrl;
    private double chargeAmt;
    private boolean portTypeShow;
    private String parkRateName;
    private String portTypeName;
    /**
     * The distance is kept as the text received; it is not computed from the coordinates.
     */
    private String stationDistance;
    /**
     * Free and total counts are separate ints that read 0 when absent, so 0 of 0 also covers a
     * missing count.
     */
    private int freePileCount;
    private int totalPileCount;
    private String externalVehicleFlag;
    private String predictTime;

    public String getStationNo() {
        return stationNo;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public double getlat() {
        return lat;
    }

    public double getlon() {
        return lon;
    }

    public String getRtLat() {
        return rtLat;
    }

    public String getRtLon() {
        return rtLon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getChargeAmt() {
        return chargeAmt;
    }

    public boolean getPortTypeShow() {
        return portTypeShow;
    }

    public String getParkRateName() {
        return parkRateName;
    }

    public String getPortTypeName() {
        return portTypeName;
    }

    public String getStationDistance() {
        return stationDistance;
    }

    public int getFreePileCount() {
        return freePileCount;
    }

    public int getTotalPileCount() {
        return totalPileCount;
    }

    public String getExternalVehicleFlag() {
        return externalVehicleFlag;
    }

    public String getPredictTime() {
        return predictTime;
    }
}
