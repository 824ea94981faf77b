/*
 * Holds one boolean outcome, false unless the parsed data sets it.
 */
package com.ralvolor.mvp.model;

public class UnbindResult {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
