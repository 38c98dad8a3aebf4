/*
 * Holds one record as plain private fields with getter and setter pairs and no other logic. It is
 * Serializable so it can travel in a Bundle or Intent. OpenBlindBoxActivity receives it through
 * GetOpenBlindBoxNeedOrderIdSuc but does nothing with it. Fields typed Object take whatever value
 * is assigned, so readers must check the runtime type before casting, while the int and long
 * fields read 0 when never set.
 */
package com.melvario.activity.boxrecord;

import java.io.Serializable;

public class OpenBlindBoxNeedOrderIdBean implements Serializable {

    /**
     * A primitive id cannot be null, so a missing id reads as 0 rather than as absent.
     */
    private int id;
    /**
     * Object-typed fields such as this accept any value, including null, with no conversion on set
     * or get.
     */
    private Object cid;
    /**
     * ct is a long while the other numeric fields are int; the class only stores it and never
     * interprets it.
     */
    private long ct;
    private Object uid;
    private Object ut;
    private int blindId;
    /**
     * addressId is an int here, whereas OpenBlindBoxActivity keeps its own addressId as a String.
     */
    private int addressId;
    /**
     * openStatus and isBlind are plain ints; the class gives no meaning to their values.
     */
    private int openStatus;
    private Object blindKeyId;
    private Object openSku;
    /**
     * buyOrderId is a primitive int while sendOrderId is an Object that may be null.
     */
    private int buyOrderId;
    private Object sendOrderId;
    private Object msg;
    private int isBlind;
    /**
     * count is an int defaulting to 0; nothing here limits its range.
     */
    private int count;
    private Object addressDTO;
    private Object title;
    private Object productTitle;
    private Object price;
    private Object blindPrice;
    private Object img;
    private Object properties;
    private Object orderlogistics;
    private Object uconsumerId;
    /**
     * cconsumerId is an int while the similar uconsumerId is an Object, so only the latter can be
     * null.
     */
    private int cconsumerId;
    private Object unickName;
    private Object cconsumerNo;
    private Object cnickName;
    private Object uconsumerNo;

    /**
     * Getters return the stored value directly, and setters replace it without checks, so any
     * value can be stored.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public Object getUt() {
        return ut;
    }

    public void setUt(Object ut) {
        this.ut = ut;
    }

    public int getBlindId() {
        return blindId;
    }

    public void setBlindId(int blindId) {
        this.blindId = blindId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public Object getBlindKeyId() {
        return blindKeyId;
    }

    public void setBlindKeyId(Object blindKeyId) {
        this.blindKeyId = blindKeyId;
    }

    public Object getOpenSku() {
        return openSku;
    }

    public void setOpenSku(Object openSku) {
        this.openSku = openSku;
    }

    public int getBuyOrderId() {
        return buyOrderId;
    }

    public void setBuyOrderId(int buyOrderId) {
        this.buyOrderId = buyOrderId;
    }

    public Object getSendOrderId() {
        return sendOrderId;
    }

    public void setSendOrderId(Object sendOrderId) {
        this.sendOrderId = sendOrderId;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public int getIsBlind() {
        return isBlind;
    }

    public void setIsBlind(int isBlind) {
        this.isBlind = isBlind;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Object getAddressDTO() {
        return addressDTO;
    }

    public void setAddressDTO(Object addressDTO) {
        this.addressDTO = addressDTO;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(Object productTitle) {
        this.productTitle = productTitle;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getBlindPrice() {
        return blindPrice;
    }

    public void setBlindPrice(Object blindPrice) {
        this.blindPrice = blindPrice;
    }

    public Object getImg() {
        return img;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    public Object getProperties() {
        return properties;
    }

    public void setProperties(Object properties) {
        this.properties = properties;
    }

    public Object getOrderlogistics() {
        return orderlogistics;
    }

    public void setOrderlogistics(Object orderlogistics) {
        this.orderlogistics = orderlogistics;
    }

    public Object getUconsumerId() {
        return uconsumerId;
    }

    public void setUconsumerId(Object uconsumerId) {
        this.uconsumerId = uconsumerId;
    }

    public int getCconsumerId() {
        return cconsumerId;
    }

    public void setCconsumerId(int cconsumerId) {
        this.cconsumerId = cconsumerId;
    }

    public Object getUnickName() {
        return unickName;
    }

    public void setUnickName(Object unickName) {
        this.unickName = unickName;
    }

    public Object getCconsumerNo() {
        return cconsumerNo;
    }

    public void setCconsumerNo(Object cconsumerNo) {
        this.cconsumerNo = cconsumerNo;
    }

    public Object getCnickName() {
        return cnickName;
    }

    public void setCnickName(Object cnickName) {
        this.cnickName = cnickName;
    }

    public Object getUconsumerNo() {
        return uconsumerNo;
    }

    public void setUconsumerNo(Object uconsumerNo) {
        this.uconsumerNo = uconsumerNo;
    }
}
