/*
 * Holds one boolean flag, false unless the parsed data sets it.
 */
package com.ralvolor.mvp.model;

public class PrivateCheckPile {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
