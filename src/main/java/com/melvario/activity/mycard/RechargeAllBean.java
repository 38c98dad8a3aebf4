package com.melvario.activity.mycard;

/**
 * The top-up offer for the whole amount: aamount is the most that can be topped up, disCount the
 * discount as a fraction (0.9 is 9折) and amount the price paid for it.
 */
public class RechargeAllBean {
    private String aamount;
    private double disCount;
    private String amount;

    public String getAamount() {
        return aamount;
    }

    public double getDisCount() {
        return disCount;
    }

    public String getAmount() {
        return amount;
    }
}
