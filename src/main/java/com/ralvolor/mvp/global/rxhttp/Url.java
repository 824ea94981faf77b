/*
 * Holds the default API root, which the zdj.baseUrl system property can override, plus other fixed
 * addresses.
 */
package com.ralvolor.mvp.global.rxhttp;

public class Url {
    public static String baseUrl = System.getProperty("zdj.baseUrl", "http://api.charging.example:6777/");
    public static String update = "http://update.9158.com";

    public static String URL_ZHUFU = "url_name:zhufu"; //特殊处理的地址
}
