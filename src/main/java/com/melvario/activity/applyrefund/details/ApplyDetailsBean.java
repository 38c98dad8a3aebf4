/*
 * Carries one order's refund request in three parts: the order number, the refund record in
 * OrderRefundBean and the ordered item in SkuBean. Each class has getters only, with no setters or
 * constructors taking arguments, so nothing here fills the fields. Each getter returns its field
 * as stored.
 */
package com.melvario.activity.applyrefund.details;

/**
 * Refund request of an order, with the order number and the ordered SKU.
 */
public class ApplyDetailsBean {

    private String orderNo;
    private OrderRefundBean orderRefund;
    private SkuBean sku;

    public String getOrderNo() {
        return orderNo;
    }

    public OrderRefundBean getOrderRefund() {
        return orderRefund;
    }

    public SkuBean getSku() {
        return sku;
    }

    /**
     * The refund request.
     */
    public static class OrderRefundBean {

        private String id;
        /**
         * 0 waiting, 1 refunded, 2 and 3 refused.
         */
        private int status;
        private String reason;
        /**
         * amount and createTime are kept as text and nothing here parses them, so callers must
         * handle their format and null.
         */
        private String amount;
        private String createTime;
        private String refundNo;

        public String getId() {
            return id;
        }

        /**
         * An unfilled status keeps Java's default 0, which reads as waiting.
         */
        public int getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRefundNo() {
            return refundNo;
        }
    }

    /**
     * The ordered SKU.
     */
    public static class SkuBean {

        private String mainImg;
        private String productName;
        private String properties;

        public String getMainImg() {
            return mainImg;
        }

        public String getProductName() {
            return productName;
        }

        public String getProperties() {
            return properties;
        }
    }
}
