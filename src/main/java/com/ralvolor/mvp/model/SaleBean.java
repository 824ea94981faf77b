/*
 * Deduction option holding a card energy balance, a way code with its name and a dealer flag. It
 * also holds a checked flag, the only value that can be set after parsing.
 */
package com.ralvolor.mvp.model;

/**
 * A way to deduct an order's energy (a charge card with its energy balance).
 */
public class SaleBean {
    private double cardElectricBalance;
    private String deductionWay;
    private String deductionWayName;
    private boolean dealer;
    private boolean checked;

    public double getCardElectricBalance() {
        return cardElectricBalance;
    }

    public String getDeductionWay() {
        return deductionWay;
    }

    public String getDeductionWayName() {
        return deductionWayName;
    }

    public boolean isDealer() {
        return dealer;
    }

    /**
     * True only for a balance above zero. 0.0, a negative value and NaN all give false.
     */
    public boolean hasMoney() {
        return cardElectricBalance > 0;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
