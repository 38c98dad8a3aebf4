package com.melvario.activity.productdetails;

import java.io.Serializable;
import java.util.List;

/**
 * Product details with its SKUs.
 */
public class ProductDetailsBean {

    private String id;
    private String title;
    /**
     * Comma-separated banner image URLs.
     */
    private String bannerImg;
    private String price;
    /**
     * Member price; equal text to price means there is no member price.
     */
    private String discountPrice;
    /**
     * "true" when the user is a club member.
     */
    private String isVip;
    /**
     * Detail HTML.
     */
    private String detail;
    /**
     * 0 not favorited, otherwise favorited.
     */
    private int isFavorite;
    /**
     * 1 gift product.
     */
    private int type;
    private String saleNum;
    private List<SkuListBean> skuList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getDetail() {
        return detail;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getType() {
        return type;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * One SKU; also built by callers and passed to the order screen as the "sku" extra.
     */
    public static class SkuListBean implements Serializable {

        private String id;
        private String productId;
        private String mainImg;
        private String price;
        private String discountPrice;
        private int stock;
        private String properties;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public int getStock() {
            return stock;
        }

        public String getProperties() {
            return properties;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }
    }

    /**
     * SKU of a group-buy product, read from the "sku" extra of the group-buy screen.
     */
    public static class ProductSkuDTOSBean extends SkuListBean {
    }
}
