package com.melvario.activity.makeorder;

import com.melvario.activity.address.AddressList;

/**
 * Checkout preview: the checkout id, the default address and the amounts.
 */
public class OrderBuyBean {

    private String checkoutId;
    /**
     * Null when the member has no address.
     */
    private AddressList address;
    private String totalFee;
    /**
     * Amount to pay; parsed as a decimal after a voucher is applied.
     */
    private String payAmount;

    public String getCheckoutId() {
        return checkoutId;
    }

    public AddressList getAddress() {
        return address;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
