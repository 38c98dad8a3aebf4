package com.melvario.activity.branddetails;

import java.util.List;

/**
 * Products of one brand.
 */
public class BrandDetailsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A product of the brand.
     */
    public static class ListBean {

        private int id;
        private String title;
        private String img;
        private String price;
        /**
         * Discount in tenths ("8" means 80%); below 10 shows the badge.
         */
        private int discountRate;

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

        public int getDiscountRate() {
            return discountRate;
        }
    }
}
