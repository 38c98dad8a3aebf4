/*
 * Holds one card kind in the remaining pool shown by RemainingCardsDialog. point selects the card
 * face (1 to 13) and count is shown as the badge number. Values are stored as set, with no range
 * checks.
 */
package com.melvario.activity.newyear;

public class RemainingCardsBean {

    private String id;
    private Object cid;
    private long ct;
    private Object uid;
    private Object ut;
    /**
     * A point outside 1 to 13 matches no case in RemainingCardsDialog, which then passes image id
     * 0.
     */
    private int point;
    private String name;
    /**
     * count is a primitive int, so an unset value reads 0 and the dialog shows "0".
     */
    private int count;
    private String isUse;
    private Object msg;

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

    public int getPoint() {
        return point;
    }
    public void setPoint(int value) {
        this.point = value;
    }
    public String getName() {
        return name;
    }
    public void setName(String value) {
        this.name = value;
    }
    public int getCount() {
        return count;
    }
    public void setCount(int value) {
        this.count = value;
    }
    public String getIsUse() {
        return isUse;
    }
    public void setIsUse(String value) {
        this.isUse = value;
    }
    public Object getMsg() {
        return msg;
    }
    public void setMsg(Object value) {
        this.msg = value;
    }

}
