package com.melvario.activity.redEnvelope;

/**
 * Order created for a red envelope; id is the order id for the pay requests, totalFee the amount
 * to pay.
 */
public class HairRedEnvelopeBean {
    private String id;
    private String totalFee;

    public String getId() {
        return id;
    }

    public String getTotalFee() {
        return totalFee;
    }
}
