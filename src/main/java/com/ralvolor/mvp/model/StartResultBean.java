/*
 * The flag is a primitive, so a missing field reads as false. Remark and chargeStepName then stay
 * null.
 */
package com.ralvolor.mvp.model;

/**
 * Answer of chargeon: whether the pile started, and why not.
 */
public class StartResultBean {
    private boolean flag;
    private String remark;
    private String chargeStepName;

    public boolean isFlag() {
        return flag;
    }

    public String getRemark() {
        return remark;
    }

    public String getChargeStepName() {
        return chargeStepName;
    }
}
