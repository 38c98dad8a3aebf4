/*
 * Holds one record as plain mutable fields, with a getter and a setter for each and no other
 * logic, so every check, parse and conversion falls to the reading code. The fields have three
 * typings. long is used for the time-like values, and String for identifiers, counts, flags and
 * rebate. Object is used for the rest, which keep whatever value was set with no type enforced.
 * Nothing sets defaults: a String or Object field reads null and a long reads 0 until its setter
 * runs.
 */
package com.melvario.activity.spellgrouprecords;

public class LotteryBean {

    /**
     * Kept as a String, so ids are compared with equals and are never parsed here.
     */
    private String id;
    private Object cid;
    private long ct;
    private Object uid;
    private long ut;
    private String consumerId;
    private String commissionId;
    /**
     * groupNowCount and groupMember are Strings. A caller doing arithmetic must parse them first,
     * and Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String groupNowCount;
    private String groupMember;
    private String pskuId;
    /**
     * groupTime is a primitive long, so an unset value reads 0 rather than null, and a reader
     * cannot tell an unset time from a real 0.
     */
    private long groupTime;
    /**
     * isPublic, isDraw and isReal are textual flags, not booleans. Compare them with equals on the
     * String and guard for null, since nothing here gives them a value.
     */
    private String isPublic;
    private String img;
    private String orderId;
    private String groupbuyOrderId;
    /**
     * pskuCount is text as well, so the same parsing rule as for groupNowCount applies.
     */
    private String pskuCount;
    /**
     * From here down most fields are declared Object, so the getters return whatever was stored. A
     * caller must check the runtime type with instanceof before casting, or a ClassCastException
     * follows.
     */
    private Object maxCount;
    private Object amount;
    private Object title;
    /**
     * rebate is a String while leaderrebate is an Object, so the same code cannot handle both
     * without a type check.
     */
    private String rebate;
    private String isDraw;
    private Object isBrowse;
    private String isReal;
    private Object groupBuyCount;
    /**
     * imgList is an Object, not a List, so iterating it needs an instanceof check and a cast.
     */
    private Object imgList;
    private Object consumerName;
    private Object price;
    private Object time;
    private Object leadImg;
    /**
     * productSkuDTO and sysOrderDTO are also typed Object, so any nested data must be read by
     * casting the value to a concrete type.
     */
    private Object productSkuDTO;
    private Object sysOrderDTO;
    private Object count;
    private Object random;
    private Object addressId;
    private Object isGroupBuy;
    private Object map;
    private Object productName;
    private Object voucherId;
    private Object leaderrebate;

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

    public String getGroupNowCount() {
        return groupNowCount;
    }

    public void setGroupNowCount(String groupNowCount) {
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
     * Returns the stored long unchanged; it is 0 when setGroupTime has never been called.
     */
    public long getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(long groupTime) {
        this.groupTime = groupTime;
    }

    /**
     * Returns the raw flag text, which may be null.
     */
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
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

    public Object getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Object maxCount) {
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

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getIsDraw() {
        return isDraw;
    }

    public void setIsDraw(String isDraw) {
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

    /**
     * Returns the field itself with no copy made here, so a change a caller makes to a mutable
     * value is seen by every later reader.
     */
    public Object getImgList() {
        return imgList;
    }

    public void setImgList(Object imgList) {
        this.imgList = imgList;
    }

    public Object getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(Object consumerName) {
        this.consumerName = consumerName;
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

    public Object getProductSkuDTO() {
        return productSkuDTO;
    }

    public void setProductSkuDTO(Object productSkuDTO) {
        this.productSkuDTO = productSkuDTO;
    }

    public Object getSysOrderDTO() {
        return sysOrderDTO;
    }

    public void setSysOrderDTO(Object sysOrderDTO) {
        this.sysOrderDTO = sysOrderDTO;
    }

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

    /**
     * Accepts any object with no type or range check; whatever is passed is exactly what
     * getLeaderrebate returns later.
     */
    public void setLeaderrebate(Object leaderrebate) {
        this.leaderrebate = leaderrebate;
    }
}
