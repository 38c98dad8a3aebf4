/*
 * Holds one message record as plain get/set properties with no logic of its own. Every field is a
 * String except ct, which is a long, so unset Strings read as null and an unset ct reads as 0.
 * MessageActivity fills a list of these in GtBlindBoxMsgListSuc and reads only the first entry's
 * title and ct, for the text and time on its fifth row. Because the class implements Serializable,
 * instances can be written with Java serialization.
 */
package com.melvario.activity.message;

import java.io.Serializable;

/**
 * Serialization works because every field type here is String or long, and both are serializable;
 * any new field must also be a serializable type or be marked transient.
 */
public class BlindBoxMsgListBean implements Serializable{

    private String id;
    private String cid;
    /**
     * A primitive long, so a missing value reads as 0 rather than null; MessageActivity passes it
     * straight to TimeUtil.formatMsecConvertTime4 for the row's time label.
     */
    private long ct;
    private String uid;
    private String ut;
    private String blindId;
    private String addressId;
    /**
     * Held as text rather than a boolean, as are openStatus and isPay; nothing in this class
     * checks or converts the value.
     */
    private String isBlind;
    private String openStatus;
    private String blindKeyId;
    private String openSku;
    private String buyOrderId;
    private String sendOrderId;
    private String msg;
    private String count;
    /**
     * Despite the name this is a plain String, not a nested object, so any structure inside it is
     * left to whoever reads it.
     */
    private String addressDTO;
    private String title;
    private String productTitle;
    /**
     * price and blindPrice are stored as text exactly as set; no parsing or range check happens
     * here.
     */
    private String price;
    private String blindPrice;
    private String img;
    private String properties;
    private String orderlogistics;
    private String remark;
    private String isPay;
    /**
     * Kept separately from ct: setCtString does not touch ct and setCt does not update this text,
     * so the two can disagree.
     */
    private String ctString;
    private String uconsumerId;
    private String cconsumerId;
    private String unickName;
    private String cnickName;
    private String cconsumerNo;
    private String uconsumerNo;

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

    /**
     * Returns 0 for a record whose time was never set, and the activity still formats that 0 into
     * a time label.
     */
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

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getBlindId() {
        return blindId;
    }

    public void setBlindId(String blindId) {
        this.blindId = blindId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public String getBlindKeyId() {
        return blindKeyId;
    }

    public void setBlindKeyId(String blindKeyId) {
        this.blindKeyId = blindKeyId;
    }

    public String getOpenSku() {
        return openSku;
    }

    public void setOpenSku(String openSku) {
        this.openSku = openSku;
    }

    public String getBuyOrderId() {
        return buyOrderId;
    }

    public void setBuyOrderId(String buyOrderId) {
        this.buyOrderId = buyOrderId;
    }

    public String getSendOrderId() {
        return sendOrderId;
    }

    public void setSendOrderId(String sendOrderId) {
        this.sendOrderId = sendOrderId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIsBlind() {
        return isBlind;
    }

    public void setIsBlind(String isBlind) {
        this.isBlind = isBlind;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAddressDTO() {
        return addressDTO;
    }

    public void setAddressDTO(String addressDTO) {
        this.addressDTO = addressDTO;
    }

    /**
     * The only String getter the message screen calls; its result becomes the content line of the
     * fifth row, and a null is passed unchanged to the holder's setText.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBlindPrice() {
        return blindPrice;
    }

    public void setBlindPrice(String blindPrice) {
        this.blindPrice = blindPrice;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getOrderlogistics() {
        return orderlogistics;
    }

    public void setOrderlogistics(String orderlogistics) {
        this.orderlogistics = orderlogistics;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getCtString() {
        return ctString;
    }

    public void setCtString(String ctString) {
        this.ctString = ctString;
    }

    public String getUconsumerId() {
        return uconsumerId;
    }

    public void setUconsumerId(String uconsumerId) {
        this.uconsumerId = uconsumerId;
    }

    public String getCconsumerId() {
        return cconsumerId;
    }

    public void setCconsumerId(String cconsumerId) {
        this.cconsumerId = cconsumerId;
    }

    public String getUnickName() {
        return unickName;
    }

    public void setUnickName(String unickName) {
        this.unickName = unickName;
    }

    public String getCnickName() {
        return cnickName;
    }

    public void setCnickName(String cnickName) {
        this.cnickName = cnickName;
    }

    public String getCconsumerNo() {
        return cconsumerNo;
    }

    public void setCconsumerNo(String cconsumerNo) {
        this.cconsumerNo = cconsumerNo;
    }

    public String getUconsumerNo() {
        return uconsumerNo;
    }

    public void setUconsumerNo(String uconsumerNo) {
        this.uconsumerNo = uconsumerNo;
    }
}
