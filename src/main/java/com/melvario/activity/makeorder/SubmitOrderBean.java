package com.melvario.activity.makeorder;

/**
 * Order created by orderToBuy; id and payBiz are sent on to the payment requests.
 */
public class SubmitOrderBean {

    private String id;
    /**
     * Payment business type.
     */
    private String payBiz;

    public String getId() {
        return id;
    }

    public String getPayBiz() {
        return payBiz;
    }
}
