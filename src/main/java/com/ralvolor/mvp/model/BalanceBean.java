/*
 * Read-only holder of one balance value; the field has no setter, so only reflection-based parsing
 * can fill it.
 */
package com.ralvolor.mvp.model;

/**
 * The user's wallet balance.
 */
public class BalanceBean {
    private double tBalance;

    public double gettBalance() {
        return tBalance;
    }
}
