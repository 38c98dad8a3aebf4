/*
 * Serializable holder for one blind box entry: its id, title, image, price, open type, number and
 * product text as Strings, plus several fields typed Object. It has getters and setters only, with
 * no validation or conversion. The Object fields hold whatever value was assigned, so callers must
 * check for null and cast before use. Serializing an instance succeeds only if the values stored
 * in those Object fields are themselves serializable. In BlindBoxList2Activity, GetBlindBoxListSuc
 * receives a list of these beans and does nothing with it.
 */
package com.melvario.activity.boxrecord;

import java.io.Serializable;

/**
 * 盲盒列表
 */

public class BlindBoxListBean implements Serializable {

    private String id;
    /**
     * Typed Object, so its real type is known only at run time. The same holds for uid, msg, map,
     * productDTOS and keyDTOS.
     */
    private Object cid;
    private String ct;
    private Object uid;
    private String ut;
    private String isUse;
    private String blindBoxTitle;
    private String blindBoxImg;
    /**
     * The price is text, not a number, so it must be parsed before any sum or comparison.
     */
    private String blindBoxPrice;
    private String blindBoxOpenType;
    private Object msg;
    private String number;
    private String blindBoxProduct;
    /**
     * Like productDTOS and keyDTOS, this field has no declared element type; reading it needs an
     * instanceof check before casting.
     */
    private Object map;
    private Object productDTOS;
    private Object keyDTOS;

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

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public Object getUid() {
        return uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getBlindBoxTitle() {
        return blindBoxTitle;
    }

    public void setBlindBoxTitle(String blindBoxTitle) {
        this.blindBoxTitle = blindBoxTitle;
    }

    public String getBlindBoxImg() {
        return blindBoxImg;
    }

    public void setBlindBoxImg(String blindBoxImg) {
        this.blindBoxImg = blindBoxImg;
    }

    public String getBlindBoxPrice() {
        return blindBoxPrice;
    }

    public void setBlindBoxPrice(String blindBoxPrice) {
        this.blindBoxPrice = blindBoxPrice;
    }

    public String getBlindBoxOpenType() {
        return blindBoxOpenType;
    }

    public void setBlindBoxOpenType(String blindBoxOpenType) {
        this.blindBoxOpenType = blindBoxOpenType;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBlindBoxProduct() {
        return blindBoxProduct;
    }

    public void setBlindBoxProduct(String blindBoxProduct) {
        this.blindBoxProduct = blindBoxProduct;
    }

    public Object getMap() {
        return map;
    }

    public void setMap(Object map) {
        this.map = map;
    }

    public Object getProductDTOS() {
        return productDTOS;
    }

    public void setProductDTOS(Object productDTOS) {
        this.productDTOS = productDTOS;
    }

    public Object getKeyDTOS() {
        return keyDTOS;
    }

    public void setKeyDTOS(Object keyDTOS) {
        this.keyDTOS = keyDTOS;
    }
}
