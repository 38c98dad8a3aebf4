package com.melvario.fragment.xo;

/**
 * A SKU offered for bargain buying.
 */
public class XoProductSkuDetailsBean {

    private String id;
    private String title;
    private String mainImg;
    private String properties;
    /**
     * A decimal string; parsed as a double.
     */
    private String price;
    /**
     * A whole number as a string; parsed with Integer.valueOf.
     */
    private String stock;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getProperties() {
        return properties;
    }

    public String getPrice() {
        return price;
    }

    public String getStock() {
        return stock;
    }
}
