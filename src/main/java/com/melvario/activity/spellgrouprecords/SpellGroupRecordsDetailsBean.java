/*
 * Holds one record's details as String fields plus a list of nested LoseImgBean entries, each a
 * loseImg and name pair. It has getters and setters only, with no logic.
 */
package com.melvario.activity.spellgrouprecords;

import java.util.List;

public class SpellGroupRecordsDetailsBean {

    private String productTitle;
    private String winName;
    /**
     * amount, rebate and productCount are Strings, so any arithmetic needs parsing first, and
     * parsing fails on null or non-numeric text.
     */
    private String amount;
    private String productId;
    private String rebate;
    private String XO;
    private String productImg;
    private String winImg;
    private String productCount;
    private String properties;
    /**
     * Stays null until setLoseImg runs. A caller iterating it must check for null, and an empty
     * list is a separate case from null.
     */
    private List<LoseImgBean> loseImg;

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getWinName() {
        return winName;
    }

    public void setWinName(String winName) {
        this.winName = winName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getXO() {
        return XO;
    }

    public void setXO(String XO) {
        this.XO = XO;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getWinImg() {
        return winImg;
    }

    public void setWinImg(String winImg) {
        this.winImg = winImg;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    /**
     * Returns the list object itself, so edits made by the caller change this bean's list.
     */
    public List<LoseImgBean> getLoseImg() {
        return loseImg;
    }

    public void setLoseImg(List<LoseImgBean> loseImg) {
        this.loseImg = loseImg;
    }

    /**
     * Static nested, so instances can be created without an outer bean. Its loseImg field shares
     * its name with the outer list field but holds a single String.
     */
    public static class LoseImgBean {

        private String loseImg;
        private String name;

        public String getLoseImg() {
            return loseImg;
        }

        public void setLoseImg(String loseImg) {
            this.loseImg = loseImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
