/*
 * Carries free and total pile counts with a rated power string, and getRatePower turns a null or
 * empty value into an empty string.
 */
package com.ralvolor.mvp.model;

import android.text.TextUtils;

public class PcPileBean {

    private int freePileCount;
    private String ratePower;
    private int totalPileCount;

    public int getFreePileCount() {
        return freePileCount;
    }

    public void setFreePileCount(int freePileCount) {
        this.freePileCount = freePileCount;
    }

    public String getRatePower() {
        // TextUtils.isEmpty treats null and an empty string alike; text made only of spaces is not
        // empty and passes through unchanged.
        if (TextUtils.isEmpty(ratePower)) {
            return "";
        }
        return ratePower;
    }

    public void setRatePower(String ratePower) {
        this.ratePower = ratePower;
    }

    public int getTotalPileCount() {
        return totalPileCount;
    }

    public void setTotalPileCount(int totalPileCount) {
        this.totalPileCount = totalPileCount;
    }
}
