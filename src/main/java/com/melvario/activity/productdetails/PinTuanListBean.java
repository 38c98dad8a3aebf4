/*
 * Holds one flat record of fields with get/set pairs and no logic, using largely the same field
 * names as PinTuanDialogBean.ListBean but different types. Identifiers such as id, consumerId,
 * commissionId, pskuId, groupbuyOrderId and pskuCount are Strings here, where ListBean uses int.
 * amount, isReal and count are Object here. Values therefore cannot be copied field by field
 * between the two without conversion; for example, ListBean's int pskuCount 3 must become "3".
 */
package com.melvario.activity.productdetails;

public class PinTuanListBean {

    /**
     * ct, ut and groupTime are long and read as 0 when never set, while every String or Object
     * field reads as null until set.
     */
    private long ct;
    private Object uid;
    private long ut;
    /**
     * Because consumerId is a String, comparing it with an int id needs conversion; String.equals
     * against an Integer always returns false.
     */
    private String consumerId;
    private String consumerName;
    private String commissionId;
    /**
     * groupNowCount and maxCount are ints, so unlike the String count fields here they default to
     * 0 rather than null.
     */
    private int groupNowCount;
    private String groupMember;
    private String pskuId;
    /**
     * productSkuDTO is held as an untyped Object, so callers must check its runtime type before
     * casting.
     */
    private Object productSkuDTO;
    private long groupTime;
    private String isPublic;
    private String img;
    private Object orderId;
    /**
     * productName is a String here but an Object in ListBean.
     */
    private String productName;
    private String groupbuyOrderId;
    private String pskuCount;
    private int maxCount;
    /**
     * amount and price are both Object, so their getters return whatever was stored, uncast, and
     * callers must check the type before doing arithmetic.
     */
    private Object amount;
    private Object title;
    /**
     * rebate is the only floating-point field, a double that reads 0.0 when never set;
     * leaderrebate below is a separate Object field.
     */
    private double rebate;
    private Object isDraw;
    private Object isBrowse;
    private Object isReal;
    private Object groupBuyCount;
    private Object imgList;
    private Object price;
    private Object time;
    private Object leadImg;
    private Object sysOrderDTO;
    private Object count;
    private Object random;
    private Object addressId;
    private Object isGroupBuy;
    private Object map;
    private Object voucherId;
    private Object leaderrebate;
    /**
     * id is a String that stays null until setId is called, so lookups by id must handle null.
     */
    private String id;
    private Object cid;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public Object getProductSkuDTO() {
        return productSkuDTO;
    }

    public void setProductSkuDTO(Object productSkuDTO) {
        this.productSkuDTO = productSkuDTO;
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

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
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

    public Object getIsReal() {
        return isReal;
    }

    public void setIsReal(Object isReal) {
        this.isReal = isReal;
    }

    public Object getGroupBuyCount() {
        return groupBuyCount;
    }

    public void setGroupBuyCount(Object groupBuyCount) {
        this.groupBuyCount = groupBuyCount;
    }

    public Object getImgList() {
        return imgList;
    }

    public void setImgList(Object imgList) {
        this.imgList = imgList;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public Object getLeadImg() {
        return leadImg;
    }

    public void setLeadImg(Object leadImg) {
        this.leadImg = leadImg;
    }

    public Object getSysOrderDTO() {
        return sysOrderDTO;
    }

    public void setSysOrderDTO(Object sysOrderDTO) {
        this.sysOrderDTO = sysOrderDTO;
    }

    /**
     * getCount returns an Object, so summing counts needs a type check and a conversion first.
     */
    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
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

    public Object getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Object voucherId) {
        this.voucherId = voucherId;
    }

    public Object getLeaderrebate() {
        return leaderrebate;
    }

    /**
     * Setters only assign, and the class defines no equals or hashCode, so two records with
     * identical values are unequal under equals and are kept as separate HashSet entries.
     */
    public void setLeaderrebate(Object leaderrebate) {
        this.leaderrebate = leaderrebate;
    }
}
