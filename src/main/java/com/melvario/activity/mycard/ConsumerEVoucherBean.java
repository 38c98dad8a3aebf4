/*
 * Holds one record's values as plain fields, each with a getter and a setter; no method validates,
 * converts or derives anything. Fields declared String or long carry text or a number. Fields
 * declared Object accept a value of any type, so callers must check and cast whatever they read
 * from them. ct is the only primitive field, so an instance never filled in reports 0 for it
 * rather than null.
 */
package com.melvario.activity.mycard;

public class ConsumerEVoucherBean {


    /**
     * Every String and Object field starts out null until its setter runs.
     */
    private String id;
    /**
     * Declared Object, like most fields below, so it accepts any type; a reader has to test it
     * with instanceof before casting.
     */
    private Object cid;
    /**
     * Being a primitive long, this field can never be null and reads 0 when unset, so a check for
     * a missing value has to test for 0.
     */
    private long ct;
    private Object uid;
    private Object ut;
    private String consumerId;
    private String pskuId;
    private String name;
    private String tel;
    /**
     * A count held as text; parsing it for arithmetic has to handle the NumberFormatException that
     * Integer.parseInt throws for null or non-numeric text.
     */
    private String pskuCount;
    /**
     * An amount held as text; compared as strings "10" sorts before "9", so any numeric comparison
     * needs parsing first.
     */
    private String pskuAmountTotal;
    private Object commissionId;
    /**
     * Stored as text like pskuAmountTotal, while logisticsFee below is Object, so the two cannot
     * be added without converting both.
     */
    private String orderAmountTotal;
    private Object logisticsFee;
    private String orderNo;
    /**
     * Status as text; compare it with equals, since == on two String objects compares references,
     * not contents.
     */
    private String status;
    /**
     * Text like status, with no fixed set of allowed values enforced by this class.
     */
    private String payChannel;
    private Object channelNo;
    private Object addressId;
    private Object logistics;
    private Object orderlogistics;
    private Object invoice;
    private Object inum;
    private Object pt;
    private Object ot;
    private Object et;
    /**
     * Display text; stored and returned without trimming or formatting.
     */
    private String productTitle;
    private String productProperties;
    private Object productSkuDTO;
    private Object tzImg;
    private Object tzName;
    private Object tyImg;
    private Object productSkuImg;
    /**
     * Object, unlike the String pskuCount above, so any number read from it needs a type check
     * before use.
     */
    private Object count;
    private Object groupBuyOutTime;
    private Object onePrice;
    private Object groupBuyId;
    private Object refund;
    private String remarks;
    private Object voucherId;
    /**
     * A flag kept as a String rather than a boolean, so testing it means comparing text with
     * equals, and null is possible when it was never set.
     */
    private String isCheck;
    private Object voucherTypeyId;
    private Object code;
    private Object fanhuistring;
    private Object imgList;
    private Object address;
    private Object addressName;
    private Object withdrawalDTO;
    private Object productId;
    private Object groupBuyCt;
    private Object isRobot;
    private Object consumerNo;
    private Object rebate;
    private Object ranks;
    private Object withdrawalId;
    private Object otAfterTenDays;
    private Object isPopup;

    /**
     * Getters return the stored reference unchanged and setters replace it without copying or
     * checks, so a mutable value stored in an Object field stays shared with whoever set it.
     */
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

    /**
     * Returns 0 for a bean whose ct was never set.
     */
    public long getCt() {
        return ct;
    }

    /**
     * Accepts any long, including negatives; nothing here limits the range.
     */
    public void setCt(long ct) {
        this.ct = ct;
    }

    public Object getUid() {
        return uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public Object getUt() {
        return ut;
    }

    public void setUt(Object ut) {
        this.ut = ut;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getPskuId() {
        return pskuId;
    }

    public void setPskuId(String pskuId) {
        this.pskuId = pskuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPskuCount() {
        return pskuCount;
    }

    public void setPskuCount(String pskuCount) {
        this.pskuCount = pskuCount;
    }

    public String getPskuAmountTotal() {
        return pskuAmountTotal;
    }

    public void setPskuAmountTotal(String pskuAmountTotal) {
        this.pskuAmountTotal = pskuAmountTotal;
    }

    public Object getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(Object commissionId) {
        this.commissionId = commissionId;
    }

    /**
     * Returns the text as stored with no parsing; null if it was never set.
     */
    public String getOrderAmountTotal() {
        return orderAmountTotal;
    }

    public void setOrderAmountTotal(String orderAmountTotal) {
        this.orderAmountTotal = orderAmountTotal;
    }

    /**
     * Returns whatever type was stored, possibly null; callers cast only after checking.
     */
    public Object getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(Object logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public Object getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(Object channelNo) {
        this.channelNo = channelNo;
    }

    public Object getAddressId() {
        return addressId;
    }

    public void setAddressId(Object addressId) {
        this.addressId = addressId;
    }

    public Object getLogistics() {
        return logistics;
    }

    public void setLogistics(Object logistics) {
        this.logistics = logistics;
    }

    public Object getOrderlogistics() {
        return orderlogistics;
    }

    public void setOrderlogistics(Object orderlogistics) {
        this.orderlogistics = orderlogistics;
    }

    public Object getInvoice() {
        return invoice;
    }

    public void setInvoice(Object invoice) {
        this.invoice = invoice;
    }

    public Object getInum() {
        return inum;
    }

    public void setInum(Object inum) {
        this.inum = inum;
    }

    public Object getPt() {
        return pt;
    }

    public void setPt(Object pt) {
        this.pt = pt;
    }

    public Object getOt() {
        return ot;
    }

    public void setOt(Object ot) {
        this.ot = ot;
    }

    public Object getEt() {
        return et;
    }

    public void setEt(Object et) {
        this.et = et;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductProperties() {
        return productProperties;
    }

    public void setProductProperties(String productProperties) {
        this.productProperties = productProperties;
    }

    public Object getProductSkuDTO() {
        return productSkuDTO;
    }

    public void setProductSkuDTO(Object productSkuDTO) {
        this.productSkuDTO = productSkuDTO;
    }

    public Object getTzImg() {
        return tzImg;
    }

    public void setTzImg(Object tzImg) {
        this.tzImg = tzImg;
    }

    public Object getTzName() {
        return tzName;
    }

    public void setTzName(Object tzName) {
        this.tzName = tzName;
    }

    public Object getTyImg() {
        return tyImg;
    }

    public void setTyImg(Object tyImg) {
        this.tyImg = tyImg;
    }

    public Object getProductSkuImg() {
        return productSkuImg;
    }

    public void setProductSkuImg(Object productSkuImg) {
        this.productSkuImg = productSkuImg;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getGroupBuyOutTime() {
        return groupBuyOutTime;
    }

    public void setGroupBuyOutTime(Object groupBuyOutTime) {
        this.groupBuyOutTime = groupBuyOutTime;
    }

    public Object getOnePrice() {
        return onePrice;
    }

    public void setOnePrice(Object onePrice) {
        this.onePrice = onePrice;
    }

    public Object getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(Object groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public Object getRefund() {
        return refund;
    }

    public void setRefund(Object refund) {
        this.refund = refund;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Object voucherId) {
        this.voucherId = voucherId;
    }

    public String getIsCheck() {
        return isCheck;
    }

    /**
     * Takes any text; nothing here restricts it to values the screens compare against.
     */
    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public Object getVoucherTypeyId() {
        return voucherTypeyId;
    }

    public void setVoucherTypeyId(Object voucherTypeyId) {
        this.voucherTypeyId = voucherTypeyId;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getFanhuistring() {
        return fanhuistring;
    }

    public void setFanhuistring(Object fanhuistring) {
        this.fanhuistring = fanhuistring;
    }

    public Object getImgList() {
        return imgList;
    }

    public void setImgList(Object imgList) {
        this.imgList = imgList;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getAddressName() {
        return addressName;
    }

    public void setAddressName(Object addressName) {
        this.addressName = addressName;
    }

    public Object getWithdrawalDTO() {
        return withdrawalDTO;
    }

    public void setWithdrawalDTO(Object withdrawalDTO) {
        this.withdrawalDTO = withdrawalDTO;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public Object getGroupBuyCt() {
        return groupBuyCt;
    }

    public void setGroupBuyCt(Object groupBuyCt) {
        this.groupBuyCt = groupBuyCt;
    }

    public Object getIsRobot() {
        return isRobot;
    }

    public void setIsRobot(Object isRobot) {
        this.isRobot = isRobot;
    }

    public Object getConsumerNo() {
        return consumerNo;
    }

    public void setConsumerNo(Object consumerNo) {
        this.consumerNo = consumerNo;
    }

    public Object getRebate() {
        return rebate;
    }

    public void setRebate(Object rebate) {
        this.rebate = rebate;
    }

    public Object getRanks() {
        return ranks;
    }

    public void setRanks(Object ranks) {
        this.ranks = ranks;
    }

    public Object getWithdrawalId() {
        return withdrawalId;
    }

    public void setWithdrawalId(Object withdrawalId) {
        this.withdrawalId = withdrawalId;
    }

    /**
     * Object like its neighbours, so whatever was stored keeps its runtime type when read back.
     */
    public Object getOtAfterTenDays() {
        return otAfterTenDays;
    }

    public void setOtAfterTenDays(Object otAfterTenDays) {
        this.otAfterTenDays = otAfterTenDays;
    }

    public Object getIsPopup() {
        return isPopup;
    }

    /**
     * No field in this bean depends on another, so setters can run in any order.
     */
    public void setIsPopup(Object isPopup) {
        this.isPopup = isPopup;
    }
    
}
