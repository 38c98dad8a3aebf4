/*
 * Wraps the product list of one group selection tab in productDTOS, each entry a ProductDTOSBean
 * read through getters only.
 */
package com.melvario.activity.groupselection;

import java.util.List;

/**
 * Products of one group selection tab.
 */
public class GroupProductListBean {

    /**
     * The getter hands back this same list object, so any change made through it also changes this
     * bean.
     */
    private List<ProductDTOSBean> productDTOS;

    public List<ProductDTOSBean> getProductDTOS() {
        return productDTOS;
    }

    /**
     * One product entry with ProductBean's fields except saleNum; price, rebate and random are
     * kept as text, while id and nowGroupBuyCount are ints.
     */
    public static class ProductDTOSBean {

        private int id;
        private String title;
        private String img;
        private String price;
        private String rebate;
        private String random;
        /**
         * Direct-purchase cashback price; null when there is none.
         */
        private String zhRetunM;
        private int nowGroupBuyCount;
        /**
         * Group sizes offered, as strings such as "2", "5", "7" and "11".
         */
        private List<String> commissionList;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getRebate() {
            return rebate;
        }

        public String getRandom() {
            return random;
        }

        public String getZhRetunM() {
            return zhRetunM;
        }

        public int getNowGroupBuyCount() {
            return nowGroupBuyCount;
        }

        public List<String> getCommissionList() {
            return commissionList;
        }
    }
}
