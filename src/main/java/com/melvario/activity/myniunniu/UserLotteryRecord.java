/*
 * Holds one lottery history entry as plain fields with getters and setters and no logic;
 * MyNiuView.GetPokerHistory receives a list of these, which PrizePoolDivideActivity leaves unused.
 * Its fields match SyntheticNiuniuBean by name, but amount and amountStr are String here.
 */
package com.melvario.activity.myniunniu;

public class UserLotteryRecord {

    private String id;
    /**
     * cid, uid, ut, msg, nickName, avatarUrl and hisCount stay Object-typed and need a cast or
     * check before use.
     */
    private Object cid;
    /**
     * A primitive long, so it reads 0 until set rather than null.
     */
    private long ct;
    private Object uid;
    private Object ut;
    private String consumerId;
    private String niuPoker;
    private String niuPokerType;
    /**
     * amount and amountStr are String, so callers can show them directly without a cast, unlike
     * the Object fields around them.
     */
    private String amount;
    private Object msg;
    private Object nickName;
    private Object avatarUrl;
    private String amountStr;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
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

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public Object getHisCount() {
        return hisCount;
    }

    public void setHisCount(Object hisCount) {
        this.hisCount = hisCount;
    }
}
