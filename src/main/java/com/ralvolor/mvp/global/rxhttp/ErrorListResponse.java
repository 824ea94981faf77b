/*
 * Holds the msg text of an error answer; it can only be read, through getMsg.
 */
package com.ralvolor.mvp.global.rxhttp;

public class ErrorListResponse {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
