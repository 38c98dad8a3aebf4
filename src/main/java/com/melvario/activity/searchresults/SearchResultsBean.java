/*
 * Holds a search response as two separate lists, product hits and brand hits. There are no setters
 * or constructor, so the private fields can only be filled by reflection, for example by a JSON
 * parser, and callers read them through the getters.
 */
package com.melvario.activity.searchresults;

import java.util.List;

/**
 * Search answer: matching products and matching brands.
 */
public class SearchResultsBean {

    /**
     * Stays null unless the response fills it, because no empty list is created by default, so
     * callers must handle null before iterating.
     */
    private List<ProductListBean> productList;
    private List<BrandListBean> brandList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    /**
     * A matching product.
     */
    public static class ProductListBean {

        /**
         * Product ids are ints here, while BrandListBean keeps its id as a String.
         */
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

        /**
         * A missing value reads as the int default 0, which falls below 10.
         */
        public int getDiscountRate() {
            return discountRate;
        }
    }

    /**
     * A matching brand.
     */
    public static class BrandListBean {

        private String id;
        private String title;
        private String logo;
        private String backgroundImg;
        private String remark;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getRemark() {
            return remark;
        }
    }
}
