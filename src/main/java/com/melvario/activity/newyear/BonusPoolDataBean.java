/*
 * Holds bonus-pool figures: an amount, a pool count and a niu count. Each is kept as a String
 * exactly as set, with no parsing or validation, so callers must convert them before doing
 * arithmetic.
 */
package com.melvario.activity.newyear;

public class BonusPoolDataBean {

    private String amount;
    private String poolCount;
    private String niuCount;
    public String getAmount() {
        return amount;
    }
    public void setAmount(String value) {
        this.amount = value;
    }
    public String getPoolCount() {
        return poolCount;
    }
    public void setPoolCount(String value) {
        this.poolCount = value;
    }
    public String getNiuCount() {
        return niuCount;
    }
    public void setNiuCount(String value) {
        this.niuCount = value;
    }

}
