/*
 * Turns a failed RxHttp call into a message for display. ExceptionHelper supplies the default
 * text, which is replaced for a status exception whose localized message is 416 and for a Gson
 * syntax error.
 */
package com.ralvolor.mvp.global.rxhttp;

import com.google.gson.JsonSyntaxException;

import rxhttp.wrapper.exception.HttpStatusCodeException;

public class ErrorInfo {

    private int errorCode;
    private String errorMsg;
    private Throwable throwable;
    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        String errorMsg = ExceptionHelper.handleNetworkException(throwable);
        if (throwable instanceof HttpStatusCodeException){
            if("416".equals(throwable.getLocalizedMessage())){
                errorMsg = "请求范围不符合要求";
            }
        }else if (throwable instanceof JsonSyntaxException){
          errorMsg = "数据解析失败,请稍后再试";
        }
        this.errorMsg = errorMsg;
    }

    /**
     * 是否显示错误信息
     */
    public  boolean  show(){
        // Always true, so every error is treated as displayable.
        return true;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

}
