// Stand-in for the Baidu location SDK (not served): the options the client is started with.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public String coorType = "gcj02";
    public int scanSpan;

    /**
     * Ignored here, as are the other empty setters; the Baidu SDK applies these options.
     */
    public void setLocationMode(LocationMode mode) {}

    public void setCoorType(String type) { coorType = type; }

    public void setScanSpan(int span) { scanSpan = span; }

    public void setIsNeedAddress(boolean b) {}

    public void setIsNeedLocationDescribe(boolean b) {}

    public void setNeedDeviceDirect(boolean b) {}

    public void setLocationNotify(boolean b) {}

    public void setIgnoreKillProcess(boolean b) {}

    public void SetIgnoreCacheException(boolean b) {}

    public void setOpenGps(boolean b) {}

    public void setIsNeedAltitude(boolean b) {}

    public void disableCache(boolean b) {}

    public void setWifiCacheTimeOut(int ms) {}
}
