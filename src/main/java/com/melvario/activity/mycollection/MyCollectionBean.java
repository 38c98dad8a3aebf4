/*
 * Read-only holder for one favorited product. The id is numeric, while the title, image, price and
 * sales count stay as text, so the price and the sales count must be parsed before any arithmetic.
 */
package com.melvario.activity.mycollection;

/**
 * A favorited product.
 */
public class MyCollectionBean {

    /**
     * Product id.
     */
    private int id;
    private String title;
    private String img;
    private String price;
    private String saleNum;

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

    public String getSaleNum() {
        return saleNum;
    }
}
