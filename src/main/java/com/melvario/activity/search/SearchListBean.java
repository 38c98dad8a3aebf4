/*
 * Holds one search-history entry returned to the search presenter. SearchActivity reads only
 * historyMsg, which it shows as the item label and passes on as the search keyword.
 */
package com.melvario.activity.search;

public class SearchListBean {

    private int id;
    /**
     * cid, uid and ut are typed Object, so they accept a value of any type, and a caller must cast
     * before using one.
     */
    private Object cid;
    private long ct;
    private Object uid;
    private Object ut;
    private String historyMsg;
    /**
     * consumerId is an int here, while the activity sends the consumer id as a String request
     * parameter.
     */
    private int consumerId;
    private String adress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getHistoryMsg() {
        return historyMsg;
    }

    public void setHistoryMsg(String historyMsg) {
        this.historyMsg = historyMsg;
    }

    public int getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(int consumerId) {
        this.consumerId = consumerId;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }
}
