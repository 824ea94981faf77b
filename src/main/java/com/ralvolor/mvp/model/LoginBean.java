/*
 * Holds a login result as four plain strings (user number, username, display name and phone) with
 * matching getters and setters; no checks or defaults are applied, so any value that is never set
 * stays null.
 */
package com.ralvolor.mvp.model;

public class LoginBean {
    private String showUserName;
    private String userNo;
    private String userPhone;
    private String username;

    public String getShowUserName() {
        return this.showUserName;
    }

    public String getUserNo() {
        return this.userNo;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public String getUsername() {
        return this.username;
    }

    public void setShowUserName(String str) {
        this.showUserName = str;
    }

    public void setUserNo(String str) {
        this.userNo = str;
    }

    public void setUserPhone(String str) {
        this.userPhone = str;
    }

    public void setUsername(String str) {
        this.username = str;
    }
}
