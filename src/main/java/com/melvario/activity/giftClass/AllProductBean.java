package com.melvario.activity.giftClass;

/**
 * Product of the filtered gift product list.
 */
public class AllProductBean {

    private int id;
    private String title;
    private String img;
    private String price;
    /**
     * Discount in tenths ("折"), e.g. 8.5; 10 or more means no discount.
     */
    private double discountRate;
    /**
     * How many have been sent.
     */
    private int saleNum;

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

    public double getDiscountRate() {
        return discountRate;
    }

    public int getSaleNum() {
        return saleNum;
    }
}
