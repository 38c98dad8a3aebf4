/*
 * Holds three text values and one numeric endTime, with plain getters and setters and no checks.
 * Some field names match XoStatisticsBean, but the types differ.
 */
package com.melvario.activity.blackKnight.bean.repo;

import java.io.Serializable;

public class XotStatisticalBean implements Serializable {
    private String currentBackBuyTotal;
    private String currentRoundFee;
    private String doing;
    /**
     * A primitive long, so an unset value reads as 0 and never as null; a missing time cannot be
     * told apart from zero, and this class does not fix its unit.
     */
    private long endTime;

    public String getCurrentBackBuyTotal() {
        return currentBackBuyTotal;
    }

    public void setCurrentBackBuyTotal(String currentBackBuyTotal) {
        this.currentBackBuyTotal = currentBackBuyTotal;
    }

    public String getCurrentRoundFee() {
        return currentRoundFee;
    }

    public void setCurrentRoundFee(String currentRoundFee) {
        this.currentRoundFee = currentRoundFee;
    }

    public String getDoing() {
        return doing;
    }

    public void setDoing(String doing) {
        this.doing = doing;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
