/*
 * Name and check are public fields; check starts false and is written directly.
 */
package com.ralvolor.mvp.model;

public class SettingPopBean {
    public String name;
    public boolean check;

    public SettingPopBean(String name) {
        this.name = name;
    }
}
