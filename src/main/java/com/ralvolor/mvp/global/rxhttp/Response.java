/*
 * Generic envelope of a server answer: an int status, a message read through getMessge, and a
 * payload of type T.
 */
package com.ralvolor.mvp.global.rxhttp;

public class Response<T> {

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessge() {
        return message;
    }
}
