/*
 * Holds summary totals and counts as text, together with a list of per-member rows of the nested
 * ListBean type. Both levels are plain holders: setters store their argument and getters return
 * the same reference. Nothing is computed or checked here, and the outer totals are not derived
 * from the rows; they arrive as separate values. An unset list reads as null, not empty, so check
 * it before iterating.
 */
package com.melvario.activity.blackKnight.bean.pledgedRepo;

import java.io.Serializable;
import java.util.List;

public class PledgePollBean implements Serializable {
    private String cumulativeBackBuy;
    private String cumulativeCount;
    private String cumulativeTotal;
    private String dailyTotal;
    private String pledgeCount;
    private String pledgeTotal;
    /**
     * setList does not copy, so later changes to the passed list show through getList, and a
     * caller mutating the returned list changes this object.
     */
    private List<ListBean> list;

    public String getCumulativeBackBuy() {
        return cumulativeBackBuy;
    }

    public void setCumulativeBackBuy(String cumulativeBackBuy) {
        this.cumulativeBackBuy = cumulativeBackBuy;
    }

    public String getCumulativeCount() {
        return cumulativeCount;
    }

    public void setCumulativeCount(String cumulativeCount) {
        this.cumulativeCount = cumulativeCount;
    }

    public String getCumulativeTotal() {
        return cumulativeTotal;
    }

    public void setCumulativeTotal(String cumulativeTotal) {
        this.cumulativeTotal = cumulativeTotal;
    }

    public String getDailyTotal() {
        return dailyTotal;
    }

    public void setDailyTotal(String dailyTotal) {
        this.dailyTotal = dailyTotal;
    }

    public String getPledgeCount() {
        return pledgeCount;
    }

    public void setPledgeCount(String pledgeCount) {
        this.pledgeCount = pledgeCount;
    }

    public String getPledgeTotal() {
        return pledgeTotal;
    }

    public void setPledgeTotal(String pledgeTotal) {
        this.pledgeTotal = pledgeTotal;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so rows can be created without an outer instance. Serializable is required
     * because serializing the outer object also serializes every row held in its list.
     */
    public static class ListBean implements Serializable {
        private String cumulativeTotal;
        private String dailyTotal;
        private String memberId;
        private String nickname;
        private String pledgeTotal;
        /**
         * The rate arrives as text whose scale or format is not fixed here, so parse it before
         * comparing or summing.
         */
        private String rate;

        public String getCumulativeTotal() {
            return cumulativeTotal;
        }

        public void setCumulativeTotal(String cumulativeTotal) {
            this.cumulativeTotal = cumulativeTotal;
        }

        public String getDailyTotal() {
            return dailyTotal;
        }

        public void setDailyTotal(String dailyTotal) {
            this.dailyTotal = dailyTotal;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPledgeTotal() {
            return pledgeTotal;
        }

        public void setPledgeTotal(String pledgeTotal) {
            this.pledgeTotal = pledgeTotal;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
