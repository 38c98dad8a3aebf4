/*
 * Holds one synthesis result as plain fields with getters and setters and no logic;
 * MyNiuView.composeNiu receives it, and PrizePoolDivideActivity's composeNiu leaves it unused.
 * Most fields are typed Object, so they accept any value and must be cast or checked by whoever
 * reads them.
 */
package com.melvario.activity.myniunniu;

public class SyntheticNiuniuBean {

    private String id;
    /**
     * cid, uid, ut, amount, msg, nickName, avatarUrl, amountStr and hisCount are all Object here,
     * whereas UserLotteryRecord types amount and amountStr as String.
     */
    private Object cid;
    /**
     * A primitive long, so it reads 0 until set rather than null.
     */
    private long ct;
    private Object uid;
    private Object ut;
    private String consumerId;
    /**
     * niuPoker and niuPokerType are plain strings; no format is checked here.
     */
    private String niuPoker;
    private String niuPokerType;
    private Object amount;
    private Object msg;
    private Object nickName;
    private Object avatarUrl;
    private Object amountStr;
    private Object hisCount;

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

    public String getNiuPoker() {
        return niuPoker;
    }

    public void setNiuPoker(String niuPoker) {
        this.niuPoker = niuPoker;
    }

    public String getNiuPokerType() {
        return niuPokerType;
    }

    public void setNiuPokerType(String niuPokerType) {
        this.niuPokerType = niuPokerType;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public Object getNickName() {
        return nickName;
    }

    public void setNickName(Object nickName) {
        this.nickName = nickName;
    }

    public Object getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(Object avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Object getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(Object amountStr) {
        this.amountStr = amountStr;
    }

    public Object getHisCount() {
        return hisCount;
    }

    public void setHisCount(Object hisCount) {
        this.hisCount = hisCount;
    }
}
