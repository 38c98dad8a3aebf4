/*
 * Plain data holder for one top-up option, with a getter and setter per field and no logic of its
 * own. TopUpDialog reads available as the amount shown and filtered against the maximum,
 * payDiscount for the discount text, and payAmount as the amount to pay. The sample values in the
 * field comment fit payAmount being available times payDiscount (81 × 0.9 = 72.9), but this class
 * computes nothing, so the three values agree only if whoever sets them keeps them so.
 */
package com.melvario.activity.mycard;

public class VoucherAvailableBean {

    /**
     * cid : null
     * ct : null
     * uid : null
     * ut : null
     * isUse : null
     * voucherType : null
     * available : 81
     * discount : 0.9
     * stock : null
     * isUseCount : null
     * availableType : null
     * catesPId : null
     * catesSId : null
     * isUseStr : null
     * availableTypeStr : null
     * voucherTypeStr : null
     * payDiscount : 0.9
     * payAmount : 72.9
     */

    private String id;
    /**
     * Fields typed Object take any value and are not read by TopUpDialog; callers must cast them.
     */
    private Object cid;
    private Object ct;
    private Object uid;
    private Object ut;
    private Object isUse;
    private Object voucherType;
    /**
     * Kept as text; TopUpDialog parses it with Double.valueOf, so it must hold a number such as
     * "81".
     */
    private String available;
    /**
     * Text form of a discount, separate from payDiscount, which is the field the dialog formats.
     */
    private String discount;
    private Object stock;
    private Object isUseCount;
    private Object availableType;
    private Object catesPId;
    private Object catesSId;
    private Object isUseStr;
    private Object availableTypeStr;
    private Object voucherTypeStr;
    /**
     * Primitive double, so it is 0 when never set and the dialog then shows "0.0折".
     */
    private double payDiscount;
    /**
     * Text, passed on unparsed as the dialog's payPrice.
     */
    private String payAmount;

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

    public Object getCt() {
        return ct;
    }

    public void setCt(Object ct) {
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

    public Object getIsUse() {
        return isUse;
    }

    public void setIsUse(Object isUse) {
        this.isUse = isUse;
    }

    public Object getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(Object voucherType) {
        this.voucherType = voucherType;
    }

    /**
     * Null here makes TopUpDialog's filter throw when it parses the value.
     */
    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Object getStock() {
        return stock;
    }

    public void setStock(Object stock) {
        this.stock = stock;
    }

    public Object getIsUseCount() {
        return isUseCount;
    }

    public void setIsUseCount(Object isUseCount) {
        this.isUseCount = isUseCount;
    }

    public Object getAvailableType() {
        return availableType;
    }

    public void setAvailableType(Object availableType) {
        this.availableType = availableType;
    }

    public Object getCatesPId() {
        return catesPId;
    }

    public void setCatesPId(Object catesPId) {
        this.catesPId = catesPId;
    }

    public Object getCatesSId() {
        return catesSId;
    }

    public void setCatesSId(Object catesSId) {
        this.catesSId = catesSId;
    }

    public Object getIsUseStr() {
        return isUseStr;
    }

    public void setIsUseStr(Object isUseStr) {
        this.isUseStr = isUseStr;
    }

    public Object getAvailableTypeStr() {
        return availableTypeStr;
    }

    public void setAvailableTypeStr(Object availableTypeStr) {
        this.availableTypeStr = availableTypeStr;
    }

    public Object getVoucherTypeStr() {
        return voucherTypeStr;
    }

    public void setVoucherTypeStr(Object voucherTypeStr) {
        this.voucherTypeStr = voucherTypeStr;
    }

    public double getPayDiscount() {
        return payDiscount;
    }

    public void setPayDiscount(double payDiscount) {
        this.payDiscount = payDiscount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
}
