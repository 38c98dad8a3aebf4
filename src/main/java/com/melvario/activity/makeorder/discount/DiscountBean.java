/*
 * Read-only holder for one voucher. The amount off and the minimum spend are kept as text, so
 * callers must parse them before any comparison or arithmetic.
 */
package com.melvario.activity.makeorder.discount;

/**
 * Discount voucher (coupon) entry.
 */
public class DiscountBean {

    private String id;
    private String couponName;
    /**
     * Amount taken off.
     */
    private String couponFee;
    /**
     * Minimum spend; "0.00" means no threshold.
     */
    private String totalFee;
    /**
     * Start and end of the validity window, kept as text; nothing here checks their order.
     */
    private String startTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponFee() {
        return couponFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
