/*
 * Carries the payment answer as read-only data: eight private fields, each with a getter and none
 * with a setter. Until something fills them, they hold the defaults false and null.
 */
package com.example.zdj.wxapi;

/**
 * Answer of payOrder: whether WeChat must be opened and the signed pay request for it.
 */
public class WxParam {
    private boolean jumpToWx;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public boolean isJumpToWx() {
        return jumpToWx;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
