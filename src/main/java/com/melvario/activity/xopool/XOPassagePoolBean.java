/*
 * Holds the pool summary returned by getNowRank as strings. XOPassagePoolActivity's GetNowRankSuc
 * puts nowAmount, beforeAmount, historyGrant and haveXo straight into its four summary views, and
 * img and xoRank have accessors too.
 */
package com.melvario.activity.xopool;

public class XOPassagePoolBean {

    /**
     * The amounts stay as strings and are shown without parsing, so their format is whatever the
     * response carries.
     */
    private String nowAmount;
    private String historyGrant;
    private String beforeAmount;
    private String img;
    private String haveXo;
    private String xoRank;


    public String getNowAmount() {
        return nowAmount;
    }

    public void setNowAmount(String nowAmount) {
        this.nowAmount = nowAmount;
    }

    public String getHistoryGrant() {
        return historyGrant;
    }

    public void setHistoryGrant(String historyGrant) {
        this.historyGrant = historyGrant;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBeforeAmount() {
        return beforeAmount;
    }

    public void setBeforeAmount(String beforeAmount) {
        this.beforeAmount = beforeAmount;
    }

    public String getHaveXo() {
        return haveXo;
    }

    public void setHaveXo(String haveXo) {
        this.haveXo = haveXo;
    }

    public String getXoRank() {
        return xoRank;
    }

    public void setXoRank(String xoRank) {
        this.xoRank = xoRank;
    }
}
