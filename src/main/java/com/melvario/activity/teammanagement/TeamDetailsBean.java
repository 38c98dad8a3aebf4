/*
 * Plain data holder for one balance entry in a friend's detail list. Each value has a private
 * field and a getter/setter pair that store and return it unchanged. TeamDetailsActivity reads
 * only msg, ct, amount and tags when drawing a row. The remaining fields are carried without being
 * shown. Many fields are typed Object, so a reader gets back whatever value was set and must check
 * or cast its type before use.
 */
package com.melvario.activity.teammanagement;

public class TeamDetailsBean {

    private String id;
    private Object cid;
    /**
     * A primitive long, so an entry whose ct was never set reads as 0 rather than null.
     * TeamDetailsActivity passes it to TimeUtil.formatMsecConvertTime as a millisecond time.
     */
    private long ct;
    private Object uid;
    private Object ut;
    private String type;
    /**
     * Kept as text and shown exactly as stored after a sign, with no rounding or number
     * formatting. For example, "12.50" with tags "+" is displayed as "+12.50".
     */
    private String amount;
    private Object bankId;
    private String consumerId;
    private Object typeStr;
    /**
     * Shown as the title line of the entry's row.
     */
    private String msg;
    private Object remarks;
    /**
     * Decides the row's sign and color. Only "+" (after trimming) is shown as a plus; every other
     * value, including an empty one, is shown as a minus. A null value fails when the adapter
     * trims it.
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
    private Object price;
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

    /**
     * Returns the raw stored value with no conversion. Callers treat it as milliseconds.
     */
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

    /**
     * Returns the raw text with surrounding spaces kept. The adapter does the trimming itself
     * before comparing.
     */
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

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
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
