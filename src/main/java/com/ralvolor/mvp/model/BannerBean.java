/*
 * Holds one banner record as plain string fields and adapts it to the XBanner carousel by
 * extending SimpleBannerInfo. The carousel reads getXBannerTitle for the caption and getXBannerUrl
 * for the picture, and the picture address comes from picPath through getImagePath.
 */
package com.ralvolor.mvp.model;

import android.text.TextUtils;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerBean extends SimpleBannerInfo {
    private String bannerMessage;
    private String bannerName;
    private String bannerNo;
    /**
     * bannerPath and bannerUrl are only stored and returned; the picture shown by the carousel is
     * built from picPath, not from either of these.
     */
    private String bannerPath;
    private String bannerStatus;
    private String bannerType;
    private String bannerTypeName;
    private String bannerUrl;
    private String createdWhen;
    private String id;
    private String picPath;
    private String remark;

    public String getBannerMessage() {
        return this.bannerMessage;
    }

    public String getBannerName() {
        return this.bannerName;
    }

    public String getBannerNo() {
        return this.bannerNo;
    }

    public String getBannerPath() {
        return this.bannerPath;
    }

    public String getBannerStatus() {
        return this.bannerStatus;
    }

    public String getBannerType() {
        return this.bannerType;
    }

    public String getBannerTypeName() {
        return this.bannerTypeName;
    }

    public String getBannerUrl() {
        return this.bannerUrl;
    }

    public String getCreatedWhen() {
        return this.createdWhen;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Builds the absolute image address by putting picPath after a fixed server base; a null or
     * empty picPath yields "" rather than an address ending in "null". The base ends in a slash
     * and picPath is appended unchanged, so "img/a.png" follows it directly, while a picPath
     * starting with "/" produces a double slash.
     */
    public String getImagePath() {
        if (TextUtils.isEmpty(this.picPath)) {
            return "";
        }
        return new StringBuilder("http://charge.example:6777/").append(this.picPath).toString();
    }

    public String getPicPath() {
        return this.picPath;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * The caption is bannerName, which stays null until setBannerName is called.
     */
    @Override
    public String getXBannerTitle() {
        return this.bannerName;
    }

    /**
     * Delegates to getImagePath, so a banner without a picPath gives the carousel an empty
     * address.
     */
    @Override
    public String getXBannerUrl() {
        return getImagePath();
    }

    public void setBannerMessage(String str) {
        this.bannerMessage = str;
    }

    public void setBannerName(String str) {
        this.bannerName = str;
    }

    public void setBannerNo(String str) {
        this.bannerNo = str;
    }

    public void setBannerPath(String str) {
        this.bannerPath = str;
    }

    public void setBannerStatus(String str) {
        this.bannerStatus = str;
    }

    public void setBannerType(String str) {
        this.bannerType = str;
    }

    public void setBannerTypeName(String str) {
        this.bannerTypeName = str;
    }

    public void setBannerUrl(String str) {
        this.bannerUrl = str;
    }

    public void setCreatedWhen(String str) {
        this.createdWhen = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setPicPath(String str) {
        this.picPath = str;
    }

    public void setRemark(String str) {
        this.remark = str;
    }
}
