/*
 * A mutable holder for eight String fields, each with a plain getter and setter and no validation.
 * Every field starts null and keeps whatever was last set, including null or empty. Nothing here
 * ties the fields to one another, so callers decide which ones to fill.
 */
package com.ralvolor.mvp.model;

public class SendCodeBean {

    private String sysId;
    private String custType;
    private String custName;
    private String mobile;
    private String userPhone;

    private String validCode;


    /**
     * The two passwords are stored separately and never compared here; each setter simply replaces
     * the earlier value.
     */
    private String oldPassword;
    private String newPassword;

    public String getCustName() {
        return custName;
    }

    public String getCustType() {
        return custType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getSysId() {
        return sysId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}
