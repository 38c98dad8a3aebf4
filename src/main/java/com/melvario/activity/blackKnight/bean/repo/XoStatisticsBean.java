/*
 * Holds fourteen text values, among them currentRoundFee, dailyCommission, limitAmount,
 * waitExtract and endTime, each with one getter and setter. Every value is a String, so the class
 * stores whatever text it is given and leaves parsing, formatting and null checks to its readers.
 * No field is derived from another here; totalCommission, for instance, is not summed from the
 * daily values but set on its own.
 */
package com.melvario.activity.blackKnight.bean.repo;

import java.io.Serializable;

public class XoStatisticsBean implements Serializable {
    private String currentBackBuyTotal;
    private String currentRoundFee;
    private String dailyAmount;
    private String dailyCommission;
    /**
     * doing is text, not a boolean, so its states are whatever strings the source sends; compare
     * them with equals rather than ==.
     */
    private String doing;
    /**
     * endTime is a String here, while XotStatisticalBean holds a field of the same name as a long,
     * so values cannot move between the two without conversion.
     */
    private String endTime;
    private String extracted;
    private String limitAmount;
    private String outputAmount;
    private String rate;
    private String totalCommission;
    private String waitExtract;
    private String xotPrice;
    private String yesterdayCommission;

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

    public String getDailyAmount() {
        return dailyAmount;
    }

    public void setDailyAmount(String dailyAmount) {
        this.dailyAmount = dailyAmount;
    }

    public String getDailyCommission() {
        return dailyCommission;
    }

    public void setDailyCommission(String dailyCommission) {
        this.dailyCommission = dailyCommission;
    }

    public String getDoing() {
        return doing;
    }

    public void setDoing(String doing) {
        this.doing = doing;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExtracted() {
        return extracted;
    }

    public void setExtracted(String extracted) {
        this.extracted = extracted;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public String getOutputAmount() {
        return outputAmount;
    }

    public void setOutputAmount(String outputAmount) {
        this.outputAmount = outputAmount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public String getWaitExtract() {
        return waitExtract;
    }

    public void setWaitExtract(String waitExtract) {
        this.waitExtract = waitExtract;
    }

    public String getXotPrice() {
        return xotPrice;
    }

    public void setXotPrice(String xotPrice) {
        this.xotPrice = xotPrice;
    }

    public String getYesterdayCommission() {
        return yesterdayCommission;
    }

    public void setYesterdayCommission(String yesterdayCommission) {
        this.yesterdayCommission = yesterdayCommission;
    }
}
