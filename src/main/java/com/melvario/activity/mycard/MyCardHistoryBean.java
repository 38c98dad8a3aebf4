/*
 * Plain data holder for one voucher usage record, with a getter and setter per field and no logic;
 * MyCardHistoryActivity reads remarks and ct from it. The fields typed Object accept any value, so
 * callers must cast them before use.
 */
package com.melvario.activity.mycard;

public class MyCardHistoryBean {

    private String id;
    private Object cid;
    private long ct;   //生成时间
    private Object uid;
    private Object ut;
    private String voucherId;
    private String remarks;
    private String consumerId;
    private Object voucherTypeStr;
    private Object voucherType;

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
     * Returns 0 when never set, since ct is a primitive long; MyCardHistoryActivity passes this
     * value to TimeUtil.formatMsecConvertTime.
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

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * Null if never set; MyCardHistoryActivity puts it straight into the tv_content text.
     */
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public Object getVoucherTypeStr() {
        return voucherTypeStr;
    }

    public void setVoucherTypeStr(Object voucherTypeStr) {
        this.voucherTypeStr = voucherTypeStr;
    }

    public Object getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(Object voucherType) {
        this.voucherType = voucherType;
    }
}
