/*
 * One class serves two shapes. As a page of orders, only list is read, and each ListBean is one
 * order with its status, type, amounts, item and shipment. As a cash-back group-buy record, the
 * flat top-level fields are read instead. Amounts and times stay as text, so callers parse them,
 * and the nested SkuBean type is also reused by OrderDetailsBean.
 */
package com.melvario.activity.order;

import java.util.List;

/**
 * A page of orders (list), and also one cash-back group-buy record, whose fields are
 * read directly.
 */
public class OrderListBean {

    /**
     * Orders of the page; the flat fields below belong to the group-buy use of this class.
     */
    private List<ListBean> list;
    private String id;
    private String orderNo;
    private String productTitle;
    private String productSkuImg;
    private String productProperties;
    private String pskuAmountTotal;
    /**
     * Item count as an int, the only numeric field at this level.
     */
    private int pskuCount;
    private String orderAmountTotal;
    private String rebate;
    private String withdrawalId;
    /**
     * Creation time in epoch milliseconds, as text; may be null.
     */
    private String ct;
    /**
     * Payment time in epoch milliseconds, as text; may be null.
     */
    private String pt;

    public List<ListBean> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductSkuImg() {
        return productSkuImg;
    }

    public String getProductProperties() {
        return productProperties;
    }

    public String getPskuAmountTotal() {
        return pskuAmountTotal;
    }

    public int getPskuCount() {
        return pskuCount;
    }

    public String getOrderAmountTotal() {
        return orderAmountTotal;
    }

    public String getRebate() {
        return rebate;
    }

    public String getWithdrawalId() {
        return withdrawalId;
    }

    public String getCt() {
        return ct;
    }

    public String getPt() {
        return pt;
    }

    /**
     * One order in the list.
     */
    public static class ListBean {

        private String id;
        private String orderNo;
        /**
         * -1 closed, 0 unpaid, 1 paid, 2 shipped, 3 completed, 4 refund.
         */
        private int status;
        private String statusText;
        /**
         * 2 gift box, 3 blind box, 4 lottery, 5 U.CLUB, 6 buyback, others normal.
         */
        private int type;
        private int refundStatus;
        /**
         * Amount to pay and total fee, both as text; parse them before comparing or adding.
         */
        private String payAmount;
        private String totalFee;
        /**
         * Only checked for null: null means no delivery address yet.
         */
        private Object address;
        /**
         * Holds only the tracking number, which is the value the logistics screen expects as its
         * "expressNo" extra.
         */
        private OrderExpressBean orderExpress;
        private SkuBean sku;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }

        public int getType() {
            return type;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getTotalFee() {
            return totalFee;
        }

        /**
         * The address is returned untyped; only compare it with null, since its shape is not
         * modelled here.
         */
        public Object getAddress() {
            return address;
        }

        public OrderExpressBean getOrderExpress() {
            return orderExpress;
        }

        public SkuBean getSku() {
            return sku;
        }

        /**
         * The ordered SKU.
         */
        public static class SkuBean {

            /**
             * SKU id, distinct from productId below.
             */
            private String id;
            /**
             * Parsed as an int to open the product details.
             */
            private String productId;
            private String productName;
            private String mainImg;
            private String price;
            private String properties;
            /**
             * Quantity as an int, unlike the text price and amounts.
             */
            private int count;

            public String getId() {
                return id;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getMainImg() {
                return mainImg;
            }

            public String getPrice() {
                return price;
            }

            public String getProperties() {
                return properties;
            }

            public int getCount() {
                return count;
            }
        }

        /**
         * Shipping record.
         */
        public static class OrderExpressBean {

            /**
             * Tracking number to send as "expressNo" when looking up the logistics.
             */
            private String expressNo;

            public String getExpressNo() {
                return expressNo;
            }
        }
    }
}
