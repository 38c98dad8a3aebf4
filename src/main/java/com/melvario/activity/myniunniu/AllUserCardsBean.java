/*
 * Plain data holder for one card entry the consumer owns, filled from the card-list response. The
 * card grid reads it and shows a face image chosen by point and a badge from count.
 */
package com.melvario.activity.myniunniu;

public class AllUserCardsBean {

    private String id;
    private Object cid;
    private long ct;
    private Object uid;
    private Object ut;
    private int pokerId;
    private String consumerId;
    /**
     * Number of copies of this card held; the grid shows it as a badge only when it is above zero.
     */
    private int count;
    private String pokerName;
    private Object msg;
    /**
     * Card value the grid maps to a face image: 1 is the ace, 2 to 10 the numbered cards, and 11
     * to 13 jack, queen and king; any other value selects no image resource.
     */
    private int point;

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

    public int getPokerId() {
        return pokerId;
    }

    public void setPokerId(int pokerId) {
        this.pokerId = pokerId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPokerName() {
        return pokerName;
    }

    public void setPokerName(String pokerName) {
        this.pokerName = pokerName;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
