package com.melvario.activity.bean;

import java.util.List;

/**
 * Product list entry (hot products, products by category).
 */
public class ProductBean {

    private int id;
    private String title;
    private String img;
    private String price;
    private String saleNum;
    private String rebate;
    private String random;
    /**
     * Direct-purchase cash back; null when the product has none.
     */
    private String zhRetunM;
    /**
     * Number of group-buy orders about to complete; 0 hides the counter.
     */
    private int nowGroupBuyCount;
    /**
     * Commission tags such as "11", "7", "5" and "2".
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

    public String getSaleNum() {
        return saleNum;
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
