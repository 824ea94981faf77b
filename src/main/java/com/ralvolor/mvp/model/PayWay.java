/*
 * Payment option with a fixed name and type. It also holds a checked flag that is set once at
 * construction and a deduction amount that can be replaced later.
 */
package com.ralvolor.mvp.model;

/**
 * A way to pay an order: WeChat ("03") or the wallet balance ("04").
 */
public class PayWay {
    private final String name;
    private final String type;
    private boolean checked;
    private double deduction;

    public PayWay(String name, String type) {
        // The two-argument form always starts unchecked.
        this(name, type, false);
    }

    public PayWay(String name, String type, boolean checked) {
        this.name = name;
        this.type = type;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * The only setter; name and type are final.
     */
    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }
}
