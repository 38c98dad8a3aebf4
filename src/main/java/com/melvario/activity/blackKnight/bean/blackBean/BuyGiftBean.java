package com.melvario.activity.blackKnight.bean.blackBean;

/**
 * Order created when a gift package is bought; id is the order id sent to the pay requests and
 * payAmount is the total shown in the password dialog.
 */
public class BuyGiftBean {
    private String id;
    private String payAmount;

    public String getId() {
        return id;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
