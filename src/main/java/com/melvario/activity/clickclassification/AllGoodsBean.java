/*
 * Holds one product row returned for the all-goods list, as plain serializable getters and setters
 * with no logic. Almost every value, prices and counts included, is kept as a String, so callers
 * join them as text and compare them with string equality. AllGoodsActivity reads title, price,
 * rebate, random, zhRetunM, nowGroupBuyCount, img and id.
 */
package com.melvario.activity.clickclassification;

import java.io.Serializable;

/**
 * Serializable lets instances be passed whole; no serialVersionUID is declared, so the default
 * computed one applies.
 */
public class AllGoodsBean implements Serializable {

    /**
     * The only int field; it is sent unchanged as the "id" extra when a product is opened.
     */
    private int id;
    private String cid;
    private String ct;
    private String uid;
    private String ut;
    private String catesid;
    private String title;
    private String descs;
    private String memberId;
    /**
     * rebate and price are shown after a "¥" prefix with no number formatting, so "12.5" displays
     * as "¥12.5".
     */
    private String rebate;
    private String price;
    /**
     * A comma-separated list of image URLs; the list screen loads only the part before the first
     * comma.
     */
    private String img;
    private String stock;
    private String costPrice;
    private String number;
    private String barcode;
    private String isUse;
    private String detail;
    private String brandId;
    private String tradeType;
    private String groupCount;
    private String bannerImg;
    private String isCollection;
    /**
     * List-like values such as productSkuDTOS, propertiesList and imgList are typed String, so
     * they are held as raw text.
     */
    private String productSkuDTOS;
    private String blindTagDTOS;
    private String propertiesList;
    private String propertiesMap;
    private String imgList;
    private String rebateDTOS;
    private String commissionCount;
    private String rebateStr;
    private String commissionCountList;
    private String xl;
    /**
     * A count held as text; the list compares it with "0" to decide whether to hide the group-buy
     * line.
     */
    private String nowGroupBuyCount;
    /**
     * May be null; the list then shows an empty string for it.
     */
    private String random;
    private String cates;
    private String commissionList;
    private String leaderReward;
    private String weekGroupBuyCount;
    private String toGroupBuyCount;
    /**
     * A null value hides the cash-back row; any non-null value, even an empty one, is shown after
     * the label.
     */
    private String zhRetunM;
    private String isUseKey;
    private String keyTitle;

    /**
     * The pc field is declared after these accessors, which Java allows. The name matches the "pc"
     * sort tag that AllGoodsActivity sends.
     */
    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    private String pc;

    /**
     * Returns a primitive, so a missing id reads as 0 rather than null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getCatesid() {
        return catesid;
    }

    public void setCatesid(String catesid) {
        this.catesid = catesid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    /**
     * The price comes back exactly as stored and nothing parses it, so non-numeric text is shown
     * as it is.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * A value without commas is still usable, because splitting on "," yields it as the only
     * element.
     */
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(String groupCount) {
        this.groupCount = groupCount;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getProductSkuDTOS() {
        return productSkuDTOS;
    }

    public void setProductSkuDTOS(String productSkuDTOS) {
        this.productSkuDTOS = productSkuDTOS;
    }

    public String getBlindTagDTOS() {
        return blindTagDTOS;
    }

    public void setBlindTagDTOS(String blindTagDTOS) {
        this.blindTagDTOS = blindTagDTOS;
    }

    public String getPropertiesList() {
        return propertiesList;
    }

    public void setPropertiesList(String propertiesList) {
        this.propertiesList = propertiesList;
    }

    public String getPropertiesMap() {
        return propertiesMap;
    }

    public void setPropertiesMap(String propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public String getRebateDTOS() {
        return rebateDTOS;
    }

    public void setRebateDTOS(String rebateDTOS) {
        this.rebateDTOS = rebateDTOS;
    }

    public String getCommissionCount() {
        return commissionCount;
    }

    public void setCommissionCount(String commissionCount) {
        this.commissionCount = commissionCount;
    }

    public String getRebateStr() {
        return rebateStr;
    }

    public void setRebateStr(String rebateStr) {
        this.rebateStr = rebateStr;
    }

    public String getCommissionCountList() {
        return commissionCountList;
    }

    public void setCommissionCountList(String commissionCountList) {
        this.commissionCountList = commissionCountList;
    }

    public String getXl() {
        return xl;
    }

    public void setXl(String xl) {
        this.xl = xl;
    }

    public String getNowGroupBuyCount() {
        return nowGroupBuyCount;
    }

    public void setNowGroupBuyCount(String nowGroupBuyCount) {
        this.nowGroupBuyCount = nowGroupBuyCount;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getCates() {
        return cates;
    }

    public void setCates(String cates) {
        this.cates = cates;
    }

    public String getCommissionList() {
        return commissionList;
    }

    public void setCommissionList(String commissionList) {
        this.commissionList = commissionList;
    }

    public String getLeaderReward() {
        return leaderReward;
    }

    public void setLeaderReward(String leaderReward) {
        this.leaderReward = leaderReward;
    }

    public String getWeekGroupBuyCount() {
        return weekGroupBuyCount;
    }

    public void setWeekGroupBuyCount(String weekGroupBuyCount) {
        this.weekGroupBuyCount = weekGroupBuyCount;
    }

    public String getToGroupBuyCount() {
        return toGroupBuyCount;
    }

    public void setToGroupBuyCount(String toGroupBuyCount) {
        this.toGroupBuyCount = toGroupBuyCount;
    }

    /**
     * The list checks this for null before it uses it in a row.
     */
    public String getZhRetunM() {
        return zhRetunM;
    }

    public void setZhRetunM(String zhRetunM) {
        this.zhRetunM = zhRetunM;
    }

    public String getIsUseKey() {
        return isUseKey;
    }

    public void setIsUseKey(String isUseKey) {
        this.isUseKey = isUseKey;
    }

    public String getKeyTitle() {
        return keyTitle;
    }

    /**
     * Setters only assign; nothing validates or trims, so whatever text is set is what the screen
     * shows.
     */
    public void setKeyTitle(String keyTitle) {
        this.keyTitle = keyTitle;
    }
}
