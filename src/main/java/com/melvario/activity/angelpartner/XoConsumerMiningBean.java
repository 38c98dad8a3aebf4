/*
 * Holds one consumption mining record from the xoConsumerMiningAll response, as a getter and
 * setter pair per field with no other logic. The activity's list reads only msg, price, tags,
 * amount and ct. Many fields are typed Object, so each keeps whatever value the response held
 * without a fixed type. Java serialization of an instance fails at runtime if any Object field
 * holds a value that is not serializable.
 */
package com.melvario.activity.angelpartner;

import java.io.Serializable;

public class XoConsumerMiningBean implements Serializable {

    private String id;
    private Object cid;
    /**
     * This is the record's timestamp as a long. It stays 0 when it is never set, and the activity
     * formats it as HH:mm:ss through TimeUtil.formatMsecConvertTime.
     */
    private long ct;
    private Object uid;
    private Object ut;
    private String type;
    /**
     * The amount is kept as text and shown between the tags text and the XO suffix, so it is never
     * parsed as a number here.
     */
    private String amount;
    private Object bankId;
    private String consumerId;
    private Object typeStr;
    /**
     * This text fills the title row of each list item.
     */
    private String msg;
    private Object remarks;
    /**
     * This prefix is joined directly to the amount in the list row, with no separator between
     * them.
     */
    private String tags;
    private Object subadd;
    private Object consumerNo;
    private Object consumerName;
    private Object bankNo;
    private Object bankName;
    private Object userName;
    private Object tel;
    private Object ctStr;
    /**
     * The price is kept as text and shown after the ¥ sign exactly as received, with no numeric
     * formatting. A null value would be concatenated as the word null.
     */
    private String price;
    private Object xo;
    private Object img;
    private Object productName;
    private Object isExchange;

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

    public Object getUt() {
        return ut;
    }

    public void setUt(Object ut) {
        this.ut = ut;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Object getBankId() {
        return bankId;
    }

    public void setBankId(Object bankId) {
        this.bankId = bankId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public Object getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(Object typeStr) {
        this.typeStr = typeStr;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Object getSubadd() {
        return subadd;
    }

    public void setSubadd(Object subadd) {
        this.subadd = subadd;
    }

    public Object getConsumerNo() {
        return consumerNo;
    }

    public void setConsumerNo(Object consumerNo) {
        this.consumerNo = consumerNo;
    }

    public Object getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(Object consumerName) {
        this.consumerName = consumerName;
    }

    public Object getBankNo() {
        return bankNo;
    }

    public void setBankNo(Object bankNo) {
        this.bankNo = bankNo;
    }

    public Object getBankName() {
        return bankName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getTel() {
        return tel;
    }

    public void setTel(Object tel) {
        this.tel = tel;
    }

    public Object getCtStr() {
        return ctStr;
    }

    public void setCtStr(Object ctStr) {
        this.ctStr = ctStr;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Object getXo() {
        return xo;
    }

    public void setXo(Object xo) {
        this.xo = xo;
    }

    public Object getImg() {
        return img;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    public Object getProductName() {
        return productName;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public Object getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(Object isExchange) {
        this.isExchange = isExchange;
    }
}
