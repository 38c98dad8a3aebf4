/*
 * Holds one activity record as plain fields with a getter and setter for each and no other logic.
 * Strings carry the id, title, date, length and flag values, ct is a long, and the fields typed
 * Object accept any value, including null.
 */
package com.melvario.fragment.homefragment;

public class AllActivityBean {
    private String id;
    /**
     * Typed Object, so callers must cast or check the runtime type before use; the same holds for
     * uid, ut, img and describes.
     */
    private Object cid;
    /**
     * ct is the only primitive field, so it reads as 0, never null, when it was never set.
     */
    private long ct;
    private Object uid;
    private Object ut;
    private String title;
    private Object img;
    private String activityDate;
    private String activityLong;
    private Object describes;
    /**
     * isUse, isStart and isSHow are strings, so checks must compare string values rather than
     * booleans.
     */
    private String isUse;
    /**
     * Held as a plain Object rather than a typed list, so its structure is not checked here.
     */
    private Object sessionsDTOS;

    private String isStart;
    /**
     * The capital H in isSHow also appears in getIsSHow and setIsSHow, so a rename must update
     * every caller of those accessors.
     */
    private String isSHow;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getImg() {
        return img;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public String getActivityLong() {
        return activityLong;
    }

    public void setActivityLong(String activityLong) {
        this.activityLong = activityLong;
    }

    public Object getDescribes() {
        return describes;
    }

    public void setDescribes(Object describes) {
        this.describes = describes;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public Object getSessionsDTOS() {
        return sessionsDTOS;
    }

    public void setSessionsDTOS(Object sessionsDTOS) {
        this.sessionsDTOS = sessionsDTOS;
    }

    public String getIsStart() {
        return isStart;
    }

    public void setIsStart(String isStart) {
        this.isStart = isStart;
    }

    public String getIsSHow() {
        return isSHow;
    }

    public void setIsSHow(String isSHow) {
        this.isSHow = isSHow;
    }
}
