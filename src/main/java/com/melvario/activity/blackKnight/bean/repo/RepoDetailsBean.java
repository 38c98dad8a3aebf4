package com.melvario.activity.blackKnight.bean.repo;

/**
 * One repurchase entry, used both for the list rows and for the sell dialog. Type 1 is a money
 * fund (remain is an amount), any other type is a product (remain and total are stock counts).
 * Numbers the callers parse (minNum, currentRatio, total) are kept as strings.
 */
public class RepoDetailsBean {
    private String id;
    private int type;
    private String bannerImg;
    private String productName;
    private String skuName;
    private String minNum;
    /**
     * Highest count the user can sell; 0 or less means not enough beans.
     */
    private int maxCount;
    private String remain;
    private String total;
    private String initialPrice;
    private String currentRatio;
    private String xot;
    /**
     * 0 while the entry can still be sold, anything else once it is completed.
     */
    private int isFinish;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getMinNum() {
        return minNum;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getRemain() {
        return remain;
    }

    public String getTotal() {
        return total;
    }

    public String getInitialPrice() {
        return initialPrice;
    }

    public String getCurrentRatio() {
        return currentRatio;
    }

    public String getXot() {
        return xot;
    }

    public int getIsFinish() {
        return isFinish;
    }
}
