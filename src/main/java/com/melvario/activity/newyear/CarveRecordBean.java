/*
 * Holds one pool record of the kind delivered as a list to MyNiuView.GetConsumerNiuPool: consumer
 * id, amount and its string form, niu count, a title and record ids. Values are stored exactly as
 * set, with no checks.
 */
package com.melvario.activity.newyear;

public class CarveRecordBean {

    private String amount;
    private String id;
    private Object cid;
    /**
     * ct is a primitive long, so an unset record reads 0 rather than null, unlike the Object-typed
     * fields beside it.
     */
    private long ct;
    private Object uid;
    private Object ut;
    private String consumerId;
    private String niuCount;
    private String amountStr;
    /**
     * title is typed Object, so a reader must check its type before treating it as text.
     */
    private Object title;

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

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getAmount() {
        return amount;
    }
    public void setAmount(String value) {
        this.amount = value;
    }
    public String getNiuCount() {
        return niuCount;
    }
    public void setNiuCount(String value) {
        this.niuCount = value;
    }
    public String getAmountStr() {
        return amountStr;
    }
    public void setAmountStr(String value) {
        this.amountStr = value;
    }
    public Object getTitle() {
        return title;
    }
    public void setTitle(Object value) {
        this.title = value;
    }

}
