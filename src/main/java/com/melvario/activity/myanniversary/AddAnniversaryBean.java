/*
 * Serializable holder for one anniversary record, with plain getters and setters and no logic.
 * Here anniversaryDay is a long, while the add screen handles the Gregorian day as dash-separated
 * text. Several fields are declared as Object, so callers must inspect or cast their values before
 * use.
 */
package com.melvario.activity.myanniversary;

import java.io.Serializable;

public class AddAnniversaryBean implements Serializable {

    /**
     * id, ct and consumerId are numeric; cid, uid and ut accept any object.
     */
    private int id;
    private Object cid;
    private long ct;
    private Object uid;
    private Object ut;
    private int consumerId;
    /**
     * anniversaryType and isRemind are int codes; on the add screen the matching values are 0 or 1
     * (Gregorian or lunar, no reminder or reminder).
     */
    private int anniversaryType;
    /**
     * Stored as a long rather than as yyyy-MM-dd text; this class does not fix its unit.
     */
    private long anniversaryDay;
    private int isRemind;
    private String msg;
    private int isUse;
    /**
     * Kept as text, matching the lunar string the add screen sends.
     */
    private String anniversaryChineseDay;
    private Object anniversaryTypeString;
    private Object toAnniversaryDay;
    private Object anniversaryDayStr;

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

    public int getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(int consumerId) {
        this.consumerId = consumerId;
    }

    public int getAnniversaryType() {
        return anniversaryType;
    }

    public void setAnniversaryType(int anniversaryType) {
        this.anniversaryType = anniversaryType;
    }

    public long getAnniversaryDay() {
        return anniversaryDay;
    }

    public void setAnniversaryDay(long anniversaryDay) {
        this.anniversaryDay = anniversaryDay;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public String getAnniversaryChineseDay() {
        return anniversaryChineseDay;
    }

    public void setAnniversaryChineseDay(String anniversaryChineseDay) {
        this.anniversaryChineseDay = anniversaryChineseDay;
    }

    public Object getAnniversaryTypeString() {
        return anniversaryTypeString;
    }

    public void setAnniversaryTypeString(Object anniversaryTypeString) {
        this.anniversaryTypeString = anniversaryTypeString;
    }

    public Object getToAnniversaryDay() {
        return toAnniversaryDay;
    }

    public void setToAnniversaryDay(Object toAnniversaryDay) {
        this.toAnniversaryDay = toAnniversaryDay;
    }

    public Object getAnniversaryDayStr() {
        return anniversaryDayStr;
    }

    public void setAnniversaryDayStr(Object anniversaryDayStr) {
        this.anniversaryDayStr = anniversaryDayStr;
    }
}
