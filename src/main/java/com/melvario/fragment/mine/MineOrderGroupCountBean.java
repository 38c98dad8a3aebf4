/*
 * Holds order and group-buy counts as plain strings, with a getter and setter for each field and
 * no parsing or checking. Every value stays null until its setter is called. Callers that need
 * numbers must convert the strings themselves and handle null or non-numeric text.
 */
package com.melvario.fragment.mine;

/**
 * description:我的订单数量bean
 */
public class MineOrderGroupCountBean {

    /**
     * The counts are Strings, so a value such as "3" reaches the caller unchanged and must be
     * parsed before any arithmetic.
     */
    private String niuCount;
    private String zhOrderCount;
    private String dct;
    private String ywc;
    private String zhAllCount;
    private String dfh;
    private String dfk;
    private String dsh;
    private String nowGroupBuyCount;
    /**
     * These two fields start with a capital letter, but their accessors, getDkjGroupBuyCount and
     * getAllGroupBuyCount, follow the usual bean casing.
     */
    private String DkjGroupBuyCount;
    private String AllGroupBuyCount;

    public String getNiuCount() {
        return niuCount;
    }

    public void setNiuCount(String niuCount) {
        this.niuCount = niuCount;
    }

    public String getZhOrderCount() {
        return zhOrderCount;
    }

    public void setZhOrderCount(String zhOrderCount) {
        this.zhOrderCount = zhOrderCount;
    }

    public String getDct() {
        return dct;
    }

    public void setDct(String dct) {
        this.dct = dct;
    }

    public String getYwc() {
        return ywc;
    }

    public void setYwc(String ywc) {
        this.ywc = ywc;
    }

    public String getZhAllCount() {
        return zhAllCount;
    }

    public void setZhAllCount(String zhAllCount) {
        this.zhAllCount = zhAllCount;
    }

    public String getDfh() {
        return dfh;
    }

    public void setDfh(String dfh) {
        this.dfh = dfh;
    }

    public String getDfk() {
        return dfk;
    }

    public void setDfk(String dfk) {
        this.dfk = dfk;
    }

    public String getDsh() {
        return dsh;
    }

    public void setDsh(String dsh) {
        this.dsh = dsh;
    }

    public String getNowGroupBuyCount() {
        return nowGroupBuyCount;
    }

    public void setNowGroupBuyCount(String nowGroupBuyCount) {
        this.nowGroupBuyCount = nowGroupBuyCount;
    }

    public String getDkjGroupBuyCount() {
        return DkjGroupBuyCount;
    }

    /**
     * The setter stores the argument as given, with no trimming, default or null check.
     */
    public void setDkjGroupBuyCount(String DkjGroupBuyCount) {
        this.DkjGroupBuyCount = DkjGroupBuyCount;
    }

    public String getAllGroupBuyCount() {
        return AllGroupBuyCount;
    }

    public void setAllGroupBuyCount(String AllGroupBuyCount) {
        this.AllGroupBuyCount = AllGroupBuyCount;
    }
}
