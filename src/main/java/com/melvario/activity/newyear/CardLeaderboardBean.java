/*
 * Holds one leaderboard row of the kind delivered to NewYearView.GetPokerRank. The consumer id,
 * nickname, avatar URL, amount in two forms and count are Strings, and several other fields are
 * typed Object. Each field has a plain getter and setter with no checks, so nulls pass straight
 * through.
 */
package com.melvario.activity.newyear;

public class CardLeaderboardBean {

    /**
     * The Object-typed fields accept a value of any type, so readers must check and cast before
     * use. In CarveRecordBean and RemainingCardsBean, id is a String and ct is a long instead.
     */
    private Object id;
    private Object cid;
    private Object ct;
    private Object uid;
    private Object ut;
    private String consumerId;
    private Object niuPoker;
    private Object niuPokerType;
    /**
     * amount and amountStr are separate fields. Nothing here keeps them in step, so setting one
     * leaves the other unchanged.
     */
    private String amount;
    private Object msg;
    private String nickName;
    private String avatarUrl;
    private String amountStr;
    private String count;
    public Object getId() {
        return id;
    }
    public void setId(Object value) {
        this.id = value;
    }
    public Object getCid() {
        return cid;
    }
    public void setCid(Object value) {
        this.cid = value;
    }
    public Object getCt() {
        return ct;
    }
    public void setCt(Object value) {
        this.ct = value;
    }
    public Object getUid() {
        return uid;
    }
    public void setUid(Object value) {
        this.uid = value;
    }
    public Object getUt() {
        return ut;
    }
    public void setUt(Object value) {
        this.ut = value;
    }
    public String getConsumerId() {
        return consumerId;
    }
    public void setConsumerId(String value) {
        this.consumerId = value;
    }
    public Object getNiuPoker() {
        return niuPoker;
    }
    public void setNiuPoker(Object value) {
        this.niuPoker = value;
    }
    public Object getNiuPokerType() {
        return niuPokerType;
    }
    public void setNiuPokerType(Object value) {
        this.niuPokerType = value;
    }
    public String getAmount() {
        return amount;
    }
    public void setAmount(String value) {
        this.amount = value;
    }
    public Object getMsg() {
        return msg;
    }
    public void setMsg(Object value) {
        this.msg = value;
    }
    public String getNickName() {
        return nickName;
    }
    public void setNickName(String value) {
        this.nickName = value;
    }
    public String getAvatarUrl() {
        return avatarUrl;
    }
    public void setAvatarUrl(String value) {
        this.avatarUrl = value;
    }
    public String getAmountStr() {
        return amountStr;
    }
    public void setAmountStr(String value) {
        this.amountStr = value;
    }
    public String getCount() {
        return count;
    }
    public void setCount(String value) {
        this.count = value;
    }

}
