/*
 * Holds one order's details. It reuses OrderListBean's SkuBean for the item but defines its own
 * address and shipping types, which carry more than the list's: a typed name, phone and address,
 * and a send time. Times and amounts stay as text.
 */
package com.melvario.activity.order.orderdetails;

import com.melvario.activity.order.OrderListBean;

/**
 * Details of one order.
 */
public class OrderDetailsBean {

    private String id;
    private String orderNo;
    /**
     * 0 unpaid, 1 paid, 2 shipped, 3 completed.
     */
    private int status;
    /**
     * 2 gift box, 3 blind box, 4 lottery, 5 U.CLUB, 6 buyback, others normal.
     */
    private int type;
    /**
     * Amounts as text; parse them before any arithmetic.
     */
    private String payAmount;
    private String totalFee;
    /**
     * Creation, payment and receipt times, kept as text; no format is checked here.
     */
    private String createTime;
    private String payTime;
    private String receiveTime;
    /**
     * Null when the order has no delivery address.
     */
    private AddressBean address;
    /**
     * Null until the order is shipped.
     */
    private OrderExpressBean orderExpress;
    /**
     * Uses the order list's SkuBean type, so the list and the details read item fields the same
     * way.
     */
    private OrderListBean.ListBean.SkuBean sku;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public AddressBean getAddress() {
        return address;
    }

    public OrderExpressBean getOrderExpress() {
        return orderExpress;
    }

    public OrderListBean.ListBean.SkuBean getSku() {
        return sku;
    }

    /**
     * Delivery address.
     */
    public static class AddressBean {

        private String name;
        private String tel;
        private String address;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Shipping record.
     */
    public static class OrderExpressBean {

        private String expressNo;
        /**
         * When the parcel was sent, as text; the list's shipping record has no such field.
         */
        private String sendTime;

        public String getExpressNo() {
            return expressNo;
        }

        public String getSendTime() {
            return sendTime;
        }
    }
}
