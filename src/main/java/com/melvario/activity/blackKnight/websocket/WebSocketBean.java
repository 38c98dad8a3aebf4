/*
 * Serializable data holder for a payload in two parts: one statistics block and a list of entries.
 * Each part is exposed only through plain getters and setters, with no logic or validation. Every
 * value, including amounts, rates and prices, is kept as a String, so callers must parse any
 * figure before doing arithmetic and must handle null for fields that were never set. Because the
 * classes implement Serializable, whole instances can be put into an Android Bundle. The nested
 * classes are static, so they serialize without a reference to an outer instance.
 */
package com.melvario.activity.blackKnight.websocket;

import java.io.Serializable;
import java.util.List;

public class WebSocketBean implements Serializable {

    /**
     * Aggregate figures, one block per payload; null until setStatistics is called.
     */
    private StatisticsBean statistics;
    /**
     * Holds whatever List instance is passed to setList. Serializing the whole bean therefore also
     * needs that list's implementation to be serializable.
     */
    private List<ListBean> list;

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Summary figures kept as received text. A comparison such as rate against limitAmount needs
     * each value parsed first, and parsing throws on null or non-numeric text.
     */
    public static class StatisticsBean implements Serializable {

        private String currentBackBuyTotal;
        private String currentRoundFee;
        private String dailyAmount;
        private String dailyCommission;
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

    /**
     * One row of the list part. isXo is a String rather than a boolean, so callers test its text,
     * and a missing value reads as null.
     */
    public static class ListBean implements Serializable {

        private String apy;
        private String isXo;
        private String tvl;
        private String xotAmount;
        private String xotCount;

        public String getApy() {
            return apy;
        }

        public void setApy(String apy) {
            this.apy = apy;
        }

        public String getIsXo() {
            return isXo;
        }

        public void setIsXo(String isXo) {
            this.isXo = isXo;
        }

        public String getTvl() {
            return tvl;
        }

        public void setTvl(String tvl) {
            this.tvl = tvl;
        }

        public String getXotAmount() {
            return xotAmount;
        }

        public void setXotAmount(String xotAmount) {
            this.xotAmount = xotAmount;
        }

        public String getXotCount() {
            return xotCount;
        }

        public void setXotCount(String xotCount) {
            this.xotCount = xotCount;
        }
    }
}
