package com.melvario.activity.makeorder;

/**
 * Checkout preview: the checkout id, the default address and the amounts.
 */
public class OrderBuyBean {

    private String checkoutId;
    /**
     * Null when the member has no address.
     */
    private AddressBean address;
    private String totalFee;
    /**
     * Amount to pay; parsed as a decimal after a voucher is applied.
     */
    private String payAmount;

    public String getCheckoutId() {
        return checkoutId;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getPayAmount() {
        return payAmount;
    }

    /**
     * Delivery address.
     */
    public static class AddressBean {

        private String id;
        private String name;
        private String tel;
        private String address;
        private String detail;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getDetail() {
            return detail;
        }
    }
}
