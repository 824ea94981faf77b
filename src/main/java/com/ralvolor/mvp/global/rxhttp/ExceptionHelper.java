/*
 * Turns a network failure into a message for the user. No known host and a refused connection
 * share one fixed text, timeouts get another, and any other throwable keeps its own message.
 */
package com.ralvolor.mvp.global.rxhttp;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ExceptionHelper {

    public static String handleNetworkException(Throwable throwable) {
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return "无法连接到服务器";
        } else if (throwable instanceof SocketTimeoutException) {
            return "连接超时，请确认网络连接正常后重试";
        }
        // The fallback is getMessage, which is null for exceptions created without a message.
        return throwable.getMessage();
    }
}
