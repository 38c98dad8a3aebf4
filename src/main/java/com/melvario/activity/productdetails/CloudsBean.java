/*
 * Holds one record of plain fields with get/set pairs and no logic; because it implements
 * Serializable, standard Java serialization can write and read it.
 */
package com.melvario.activity.productdetails;

import java.io.Serializable;

public class CloudsBean implements Serializable {

    private int id;
    /**
     * Fields typed Object (cid, uid, ut, descs) accept any value, are returned uncast and stay
     * null until set. Callers must check their runtime type before casting.
     */
    private Object cid;
    private long ct;
    private Object uid;
    private Object ut;
    private String groupName;
    /**
     * Primitive fields such as gourpCount, rebateAmount and rebate read as 0 or 0.0 when never
     * set, which cannot be told apart from a real zero.
     */
    private int gourpCount;
    private Object descs;
    private double rebateAmount;
    private double rebate;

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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGourpCount() {
        return gourpCount;
    }

    public void setGourpCount(int gourpCount) {
        this.gourpCount = gourpCount;
    }

    public Object getDescs() {
        return descs;
    }

    public void setDescs(Object descs) {
        this.descs = descs;
    }

    public double getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }
}
