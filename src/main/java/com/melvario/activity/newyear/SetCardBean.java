/*
 * Holds one joined group-buy record and the product variant it refers to. Both classes are plain
 * mutable fields, each with a getter and setter that do no checking, copying or conversion, so
 * whatever is set comes back unchanged. The record carries the group's counts, time, prices, texts
 * and images, and the nested class carries the variant. The leaderboard fragment in this document
 * reads these records to fill its joined-groups rows: the number of people still needed, a
 * countdown, the head images and a share dialog opened with two parsed ids.
 */
package com.melvario.activity.newyear;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null
 * and every int and long field zero until a setter runs.
 */
public class SetCardBean {

    /**
     * Kept as text, but the fragment's share button passes it through Integer.valueOf, so it must
     * hold a decimal number within int range there, or the tap throws NumberFormatException.
     */
    private String id;
    private Object cid;
    private long ct;
    private Object uid;
    private long ut;
    private String consumerId;
    private String commissionId;
    /**
     * The fragment subtracts this from maxCount to get the number of people still needed. For
     * example, maxCount 5 and groupNowCount 3 show 2. Neither count is bounded here, so the shown
     * number is whatever that difference gives.
     */
    private int groupNowCount;
    private String groupMember;
    private String pskuId;
    /**
     * The fragment subtracts the current time from this value and divides by 1000 to get the
     * countdown seconds, so it must be on the same scale as TimeUtil.formatTimeConvertMsec's
     * result. Left at its default of zero, it gives a large negative countdown.
     */
    private long groupTime;
    private String isPublic;
    /**
     * The fragment loads this into the product image with rounded corners, and on a share tap it
     * puts this image alone into the dialog's image list.
     */
    private String img;
    private Object orderId;
    private String groupbuyOrderId;
    /**
     * A String, not a number. The fragment only concatenates it into the quantity and item-count
     * texts, so it appears exactly as received.
     */
    private String pskuCount;
    private int maxCount;
    /**
     * Shown after a ¥ sign as the order total, with no parsing, so any text is accepted.
     */
    private String amount;
    /**
     * Used both as the row's product name and as the title argument of the share dialog.
     */
    private String title;
    /**
     * Text here, while the variant's rebate is an Object. The two are held separately and nothing
     * here keeps them in step.
     */
    private String rebate;
    /**
     * Typed Object, like several fields below, so the getter returns exactly the object that was
     * assigned and a caller must check its runtime type before casting.
     */
    private Object isDraw;
    private Object isBrowse;
    private String isReal;
    /**
     * Unlike groupNowCount and maxCount, this count is typed Object and the fragment does not read
     * it.
     */
    private Object groupBuyCount;
    private String consumerName;
    /**
     * This is the price the fragment shows. The variant keeps its own price, which the row does
     * not display.
     */
    private String price;
    private Object time;
    /**
     * Appended after imgList to form the row of head images, and also loaded on its own into the
     * row's head image, so it appears twice in one bound row.
     */
    private String leadImg;
    /**
     * Must be set before the fragment binds this record, because binding reads the variant's
     * properties, and sharing reads its product id, with no null check.
     */
    private ProductSkuDTOBean productSkuDTO;
    private Object sysOrderDTO;
    /**
     * Separate from pskuCount. The fragment builds its quantity texts from pskuCount, not from
     * this field.
     */
    private String count;
    private Object random;
    private Object addressId;
    private Object isGroupBuy;
    private Object map;
    private Object productName;
    private Object voucherId;
    private Object leaderrebate;
    private Object whereGet;
    /**
     * The fragment copies this list before appending leadImg, so the stored list is left
     * unchanged. It must not be null at that point, because the ArrayList copy constructor throws
     * NullPointerException on null.
     */
    private List<String> imgList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getCid() {
        return cid;
    }

    public void setCid(Object cid) {
        this.cid = cid;
    }

    public long getCt() {
        return ct;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public Object getUid() {
        return uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public long getUt() {
        return ut;
    }

    public void setUt(long ut) {
        this.ut = ut;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(String commissionId) {
        this.commissionId = commissionId;
    }

    public int getGroupNowCount() {
        return groupNowCount;
    }

    public void setGroupNowCount(int groupNowCount) {
        this.groupNowCount = groupNowCount;
    }

    public String getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(String groupMember) {
        this.groupMember = groupMember;
    }

    public String getPskuId() {
        return pskuId;
    }

    public void setPskuId(String pskuId) {
        this.pskuId = pskuId;
    }

    /**
     * Returns zero if setGroupTime was never called, since long fields start at zero.
     */
    public long getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(long groupTime) {
        this.groupTime = groupTime;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getGroupbuyOrderId() {
        return groupbuyOrderId;
    }

    public void setGroupbuyOrderId(String groupbuyOrderId) {
        this.groupbuyOrderId = groupbuyOrderId;
    }

    public String getPskuCount() {
        return pskuCount;
    }

    public void setPskuCount(String pskuCount) {
        this.pskuCount = pskuCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public Object getIsDraw() {
        return isDraw;
    }

    public void setIsDraw(Object isDraw) {
        this.isDraw = isDraw;
    }

    public Object getIsBrowse() {
        return isBrowse;
    }

    public void setIsBrowse(Object isBrowse) {
        this.isBrowse = isBrowse;
    }

    public String getIsReal() {
        return isReal;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    public Object getGroupBuyCount() {
        return groupBuyCount;
    }

    public void setGroupBuyCount(Object groupBuyCount) {
        this.groupBuyCount = groupBuyCount;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public String getLeadImg() {
        return leadImg;
    }

    public void setLeadImg(String leadImg) {
        this.leadImg = leadImg;
    }

    /**
     * Returns the stored variant object itself, which is null until setProductSkuDTO runs.
     */
    public ProductSkuDTOBean getProductSkuDTO() {
        return productSkuDTO;
    }

    /**
     * Stores the reference, not a copy, so later changes made through the caller's object show up
     * in this record.
     */
    public void setProductSkuDTO(ProductSkuDTOBean productSkuDTO) {
        this.productSkuDTO = productSkuDTO;
    }

    public Object getSysOrderDTO() {
        return sysOrderDTO;
    }

    public void setSysOrderDTO(Object sysOrderDTO) {
        this.sysOrderDTO = sysOrderDTO;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Object getRandom() {
        return random;
    }

    public void setRandom(Object random) {
        this.random = random;
    }

    public Object getAddressId() {
        return addressId;
    }

    public void setAddressId(Object addressId) {
        this.addressId = addressId;
    }

    public Object getIsGroupBuy() {
        return isGroupBuy;
    }

    public void setIsGroupBuy(Object isGroupBuy) {
        this.isGroupBuy = isGroupBuy;
    }

    public Object getMap() {
        return map;
    }

    public void setMap(Object map) {
        this.map = map;
    }

    public Object getProductName() {
        return productName;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public Object getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Object voucherId) {
        this.voucherId = voucherId;
    }

    public Object getLeaderrebate() {
        return leaderrebate;
    }

    public void setLeaderrebate(Object leaderrebate) {
        this.leaderrebate = leaderrebate;
    }

    public Object getWhereGet() {
        return whereGet;
    }

    public void setWhereGet(Object whereGet) {
        this.whereGet = whereGet;
    }

    /**
     * Returns the stored list object itself, so a caller that edits it changes this record's list.
     */
    public List<String> getImgList() {
        return imgList;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list are seen through
     * getImgList.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /**
     * A static nested class, so an instance needs no enclosing record and can be built and filled
     * on its own. Like the outer class, it has only the implicit no-argument constructor.
     */
    public static class ProductSkuDTOBean {

        private String id;
        private Object cid;
        private long ct;
        private Object uid;
        private long ut;
        /**
         * Text that the share button converts with Integer.valueOf, so it must be a decimal number
         * within int range when sharing, or the tap throws NumberFormatException.
         */
        private String productId;
        /**
         * Shown as is in the joined-group row's variant line.
         */
        private String properties;
        /**
         * Held independently of the outer record's price, and the row does not show it.
         */
        private String price;
        private String costPrice;
        private Object number;
        private Object barcode;
        /**
         * Kept as text, like groupCount below. Nothing here parses it or checks it against any
         * count.
         */
        private String stock;
        private Object descs;
        private Object groupId;
        private Object commission;
        private Object nums;
        private String mainImg;
        private Object rotationImg;
        private String purchase;
        private String groupCount;
        private String propername;
        private Object key1;
        private Object value1;
        private Object key2;
        private Object value2;
        private Object commissionId;
        private Object rebate;
        private Object img;
        private Object title;
        private Object random;
        private Object commissionStr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        public long getCt() {
            return ct;
        }

        public void setCt(long ct) {
            this.ct = ct;
        }

        public Object getUid() {
            return uid;
        }

        public void setUid(Object uid) {
            this.uid = uid;
        }

        public long getUt() {
            return ut;
        }

        public void setUt(long ut) {
            this.ut = ut;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProperties() {
            return properties;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getBarcode() {
            return barcode;
        }

        public void setBarcode(Object barcode) {
            this.barcode = barcode;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public Object getDescs() {
            return descs;
        }

        public void setDescs(Object descs) {
            this.descs = descs;
        }

        public Object getGroupId() {
            return groupId;
        }

        public void setGroupId(Object groupId) {
            this.groupId = groupId;
        }

        public Object getCommission() {
            return commission;
        }

        public void setCommission(Object commission) {
            this.commission = commission;
        }

        public Object getNums() {
            return nums;
        }

        public void setNums(Object nums) {
            this.nums = nums;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public Object getRotationImg() {
            return rotationImg;
        }

        public void setRotationImg(Object rotationImg) {
            this.rotationImg = rotationImg;
        }

        public String getPurchase() {
            return purchase;
        }

        public void setPurchase(String purchase) {
            this.purchase = purchase;
        }

        public String getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(String groupCount) {
            this.groupCount = groupCount;
        }

        public String getPropername() {
            return propername;
        }

        public void setPropername(String propername) {
            this.propername = propername;
        }

        public Object getKey1() {
            return key1;
        }

        public void setKey1(Object key1) {
            this.key1 = key1;
        }

        public Object getValue1() {
            return value1;
        }

        public void setValue1(Object value1) {
            this.value1 = value1;
        }

        public Object getKey2() {
            return key2;
        }

        public void setKey2(Object key2) {
            this.key2 = key2;
        }

        public Object getValue2() {
            return value2;
        }

        public void setValue2(Object value2) {
            this.value2 = value2;
        }

        public Object getCommissionId() {
            return commissionId;
        }

        public void setCommissionId(Object commissionId) {
            this.commissionId = commissionId;
        }

        public Object getRebate() {
            return rebate;
        }

        public void setRebate(Object rebate) {
            this.rebate = rebate;
        }

        public Object getImg() {
            return img;
        }

        public void setImg(Object img) {
            this.img = img;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getRandom() {
            return random;
        }

        public void setRandom(Object random) {
            this.random = random;
        }

        public Object getCommissionStr() {
            return commissionStr;
        }

        public void setCommissionStr(Object commissionStr) {
            this.commissionStr = commissionStr;
        }
    }
}
