/*
 * Serializable data holder carrying ids, counts, a long value and many loosely typed values. Each
 * field is read and written only through a plain getter and setter pair, with no checks or derived
 * values.
 */
package com.melvario.activity.makeorder;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes the stream id from
 * the class shape; adding, removing or retyping a field makes earlier serialized forms unreadable.
 */
public class AskBoxBean implements Serializable {

    /**
     * Fields declared as Object accept any value and stay null until set, so callers must check
     * the runtime type or cast before use.
     */
    private Object addressDTO;
    /**
     * Primitive int fields default to 0 when never set, so 0 cannot be told apart from an absent
     * value.
     */
    private int addressId;
    private int blindId;
    private Object blindKeyId;
    private Object blindPrice;
    private Object buyOrderId;
    private int cconsumerId;
    private Object cconsumerNo;
    private Object cid;
    private Object cnickName;
    private int count;
    /**
     * ct is the only long field; its getter and setter keep the full 64-bit width.
     */
    private long ct;
    private int id;
    private Object img;
    /**
     * isBlind is an int, not a boolean, and nothing here limits it to particular values.
     */
    private int isBlind;
    /**
     * msg is the only String-typed field and is null until set.
     */
    private String msg;
    private Object openSku;
    private int openStatus;
    private Object orderlogistics;
    private Object price;
    private Object productTitle;
    private Object properties;
    private Object sendOrderId;
    private Object title;
    private int uconsumerId;
    private Object uconsumerNo;
    private Object uid;
    private Object unickName;
    private Object ut;

    /**
     * getId returns the int id, or 0 if it was never assigned.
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

    /**
     * uid and ut are untyped, and the getter hands back the stored reference itself with no copy.
     */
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

    public Object getBuyOrderId() {
        return buyOrderId;
    }

    public void setBuyOrderId(Object buyOrderId) {
        this.buyOrderId = buyOrderId;
    }

    public Object getSendOrderId() {
        return sendOrderId;
    }

    public void setSendOrderId(Object sendOrderId) {
        this.sendOrderId = sendOrderId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsBlind() {
        return isBlind;
    }

    public void setIsBlind(int isBlind) {
        this.isBlind = isBlind;
    }

    /**
     * count is a plain int with no lower bound, so negative counts pass through unchanged.
     */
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

    /**
     * price and blindPrice are Object, not numbers, so any arithmetic needs a cast or conversion
     * by the caller.
     */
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

    /**
     * orderlogistics and addressDTO are held as Object, so nested structures keep whatever
     * representation they were given.
     */
    public Object getOrderlogistics() {
        return orderlogistics;
    }

    public void setOrderlogistics(Object orderlogistics) {
        this.orderlogistics = orderlogistics;
    }

    /**
     * cconsumerId and uconsumerId are int ids, while the matching cconsumerNo and uconsumerNo are
     * untyped Objects.
     */
    public int getCconsumerId() {
        return cconsumerId;
    }

    public void setCconsumerId(int cconsumerId) {
        this.cconsumerId = cconsumerId;
    }

    public int getUconsumerId() {
        return uconsumerId;
    }

    public void setUconsumerId(int uconsumerId) {
        this.uconsumerId = uconsumerId;
    }

    public Object getUconsumerNo() {
        return uconsumerNo;
    }

    public void setUconsumerNo(Object uconsumerNo) {
        this.uconsumerNo = uconsumerNo;
    }

    public Object getCnickName() {
        return cnickName;
    }

    public void setCnickName(Object cnickName) {
        this.cnickName = cnickName;
    }

    public Object getCconsumerNo() {
        return cconsumerNo;
    }

    public void setCconsumerNo(Object cconsumerNo) {
        this.cconsumerNo = cconsumerNo;
    }

    public Object getUnickName() {
        return unickName;
    }

    public void setUnickName(Object unickName) {
        this.unickName = unickName;
    }
}
