/*
 * Holds one product of the highest-reward list: ColonelActivityFragment shows its title, price,
 * rebate, random, leaderReward, image and commissionList, and turns propertiesMap into SKU choices
 * for the spec dialog. Apart from the list and the map, only ct, ut and groupCount are numeric;
 * amounts and counts are kept as strings, so readers parse them themselves, as the fragment does
 * with leaderReward. The nested PropertiesMapBean maps four numeric JSON keys onto named fields.
 */
package com.melvario.activity.colonel;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Getters and setters only read and write the fields; nothing is checked or converted.
 */
public class ColonelHighestRewardBean {

    private String id;

    private String cid;

    /**
     * ct and ut are longs, unlike the other scalar fields; when never set they stay 0.
     */
    private long ct;

    private String uid;

    private long ut;

    private String catesid;

    private String title;

    private String descs;

    private String memberId;

    /**
     * rebate is a string; rows of this list print it after "¥" unchanged, with no rounding.
     */
    private String rebate;

    private String price;

    private String img;

    private String stock;

    private String costPrice;

    private String number;

    private String barcode;

    private String isUse;

    private String detail;

    private String brandId;

    private String rebateDTOS;

    private String commissionCount;

    private String rebateStr;

    private String commissionCountList;

    private String xl;

    private String nowGroupBuyCount;

    /**
     * random is shown unchanged in the tv_medianRate view of each row.
     */
    private String random;

    private String cates;

    /**
     * leaderReward must parse as a number when a row is bound: "5" shows as 5.00, while null or
     * non-numeric text throws there.
     */
    private String leaderReward;

    private String weekGroupBuyCount;

    private String toGroupBuyCount;

    private String zhRetunM;

    /**
     * Group sizes as strings; only "11", "7", "5" and "2" turn on a tag in the row, and an empty
     * list hides the tag group.
     */
    private List<String> commissionList;
    /**
     * 用于规格展示
     */
    private String productSkuDTOS;
    /**
     * 用于规格展示
     */

    private String propertiesList;
    /**
     * 用于规格展示
     */

    private LinkedHashMap<String, String> propertiesMap;
    /**
     * 用于查看图片
     */
    private String imgList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public long getCt() {
        return ct;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getUt() {
        return ut;
    }

    public void setUt(long ut) {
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
     * Shown after "¥" in the row and copied unchanged into every SKU of the spec dialog.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Passed straight to Glide for the row picture and copied as mainImg into each SKU built from
     * propertiesMap.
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

    /**
     * An int, so it stays 0 when never set.
     */
    private int groupCount;//拼团数

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    /**
     * 是否收藏参数
     */

    private String isCollection;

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

    public String getPropertiesList() {
        return propertiesList;
    }

    public void setPropertiesList(String propertiesList) {
        this.propertiesList = propertiesList;
    }

    /**
     * Returns the stored map itself; its LinkedHashMap order sets the order of SKUs in the spec
     * dialog, where each key becomes an SKU id and each value its properties.
     */
    public LinkedHashMap<String, String> getPropertiesMap() {
        return propertiesMap;
    }

    public void setPropertiesMap(LinkedHashMap<String, String> propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    public static class PropertiesMapBean {

        @SerializedName(value = "177")
        private String prop177;
        @SerializedName(value = "178")
        private String prop178;
        @SerializedName(value = "179")
        private String prop179;
        @SerializedName(value = "180")
        private String prop180;

        public String get_$177() {
            return prop177;
        }

        public void set_$177(String prop177) {
            this.prop177 = prop177;
        }

        public String get_$178() {
            return prop178;
        }

        public void set_$178(String prop178) {
            this.prop178 = prop178;
        }

        public String get_$179() {
            return prop179;
        }

        public void set_$179(String prop179) {
            this.prop179 = prop179;
        }

        public String get_$180() {
            return prop180;
        }

        public void set_$180(String prop180) {
            this.prop180 = prop180;
        }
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

    public String getZhRetunM() {
        return zhRetunM;
    }

    public void setZhRetunM(String zhRetunM) {
        this.zhRetunM = zhRetunM;
    }

    /**
     * Returns the field itself, which is null until set; rows need it non-null, since binding
     * calls size() on it.
     */
    public List<String> getCommissionList() {
        return commissionList;
    }

    public void setCommissionList(List<String> commissionList) {
        this.commissionList = commissionList;
    }
}
