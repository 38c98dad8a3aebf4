package com.melvario.activity.blackKnight.bean.blackBean;

/**
 * Member privilege info: the privileged order with its sku, and the accumulated discount amount.
 */
public class PrivilegeBean {
    private String amount;
    private OrderBean order;

    public String getAmount() {
        return amount;
    }

    public OrderBean getOrder() {
        return order;
    }

    /**
     * The privileged order; only its sku is read.
     */
    public static class OrderBean {
        private SkuBean sku;

        public SkuBean getSku() {
            return sku;
        }
    }

    /**
     * Product sku of the order: image, price and product name.
     */
    public static class SkuBean {
        private String mainImg;
        private String price;
        private String productName;

        public String getMainImg() {
            return mainImg;
        }

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }
    }
}
