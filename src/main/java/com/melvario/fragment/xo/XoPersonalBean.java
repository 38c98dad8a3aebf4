/*
 * Holds five String values, each with a plain getter and setter and no parsing, so numeric-looking
 * values such as canUseCount stay text and unset ones read null.
 */
package com.melvario.fragment.xo;

public class XoPersonalBean {
    /**
     * Declared ahead of the other fields but otherwise the same: stored and returned exactly as
     * given.
     */
    private String isNewConsumer;

    public String getIsNewConsumer() {
        return isNewConsumer;
    }

    public void setIsNewConsumer(String isNewConsumer) {
        this.isNewConsumer = isNewConsumer;
    }


    private String canUseCount;
    private String xo;
    private String canWithdrawalAmount;
    private String canNotUseXo;

    public String getCanUseCount() {
        return canUseCount;
    }

    public void setCanUseCount(String canUseCount) {
        this.canUseCount = canUseCount;
    }

    public String getXo() {
        return xo;
    }

    public void setXo(String xo) {
        this.xo = xo;
    }

    public String getCanWithdrawalAmount() {
        return canWithdrawalAmount;
    }

    public void setCanWithdrawalAmount(String canWithdrawalAmount) {
        this.canWithdrawalAmount = canWithdrawalAmount;
    }

    public String getCanNotUseXo() {
        return canNotUseXo;
    }

    public void setCanNotUseXo(String canNotUseXo) {
        this.canNotUseXo = canNotUseXo;
    }

}
