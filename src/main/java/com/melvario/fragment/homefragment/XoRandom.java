/*
 * Holds one weighted prize entry for the XO draw in QuickSpellGroupDialog, as plain getters and
 * setters. That dialog reads only colkey and colvalue. It sums the colvalues into a total weight,
 * and each entry covers its own band of that total in list order.
 */
package com.melvario.fragment.homefragment;

public class XoRandom {
    private String id;
    private Object cid;
    private Object ct;
    private Object uid;
    private long ut;
    /**
     * Key reported through getConsumerXoSuc when a draw lands in this entry's band.
     */
    private String colkey;
    /**
     * Integer weight stored as a string; the dialog parses it with Integer.valueOf, so a
     * non-numeric value throws NumberFormatException. Example: weights 2, 6 and 2 turn a draw from
     * 0 to 9 into the first entry on 0 or 1, the second on 2 to 7 and the third on 8 or 9.
     */
    private String colvalue;
    private String title;
    private String tags;
    private Object nowCount;
    private Object sendCount;
    private Object xoCount;
    private Object delete;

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

    public long getUt() {
        return ut;
    }

    public void setUt(long ut) {
        this.ut = ut;
    }

    public String getColkey() {
        return colkey;
    }

    public void setColkey(String colkey) {
        this.colkey = colkey;
    }

    public String getColvalue() {
        return colvalue;
    }

    public void setColvalue(String colvalue) {
        this.colvalue = colvalue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Object getNowCount() {
        return nowCount;
    }

    public void setNowCount(Object nowCount) {
        this.nowCount = nowCount;
    }

    public Object getSendCount() {
        return sendCount;
    }

    public void setSendCount(Object sendCount) {
        this.sendCount = sendCount;
    }

    public Object getXoCount() {
        return xoCount;
    }

    public void setXoCount(Object xoCount) {
        this.xoCount = xoCount;
    }

    public Object getDelete() {
        return delete;
    }

    public void setDelete(Object delete) {
        this.delete = delete;
    }
}
