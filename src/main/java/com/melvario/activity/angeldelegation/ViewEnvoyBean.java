/*
 * Holds one answer for the angel leader screen and is read only through getters. There are no
 * setters, so its fields can only be filled directly, as a JSON parser does. Every count, day
 * figure and amount arrives as text, so it must be parsed before any arithmetic. Both lists stay
 * null unless the data fills them.
 */
package com.melvario.activity.angeldelegation;

import java.util.List;

/**
 * Angel leader data: profile, group buy counts, deduction history and invited leaders.
 */
public class ViewEnvoyBean {
    private String consumerNo;
    private String avatarUrl;
    private String name;
    private String leaderDays;
    /**
     * The deduction total, kept as text just as it arrives.
     */
    private String dkHistoryAmount;
    private String invitedAmount;
    private String invitedXo;
    /**
     * Public and private figures come in pairs: the group buy count and the all count of each.
     */
    private String publicGroupBuyCount;
    private String publicAllCount;
    private String privateGroupBuyCount;
    private String privateAllCount;
    /**
     * Null when never filled, so check it before iterating; the same holds for invitedConsumers.
     */
    private List<DkHistoryDataBean> dkHistoryData;
    private List<InvitedConsumersBean> invitedConsumers;

    public String getConsumerNo() {
        return consumerNo;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public String getLeaderDays() {
        return leaderDays;
    }

    public String getDkHistoryAmount() {
        return dkHistoryAmount;
    }

    public String getInvitedAmount() {
        return invitedAmount;
    }

    public String getInvitedXo() {
        return invitedXo;
    }

    public String getPublicGroupBuyCount() {
        return publicGroupBuyCount;
    }

    public String getPublicAllCount() {
        return publicAllCount;
    }

    public String getPrivateGroupBuyCount() {
        return privateGroupBuyCount;
    }

    public String getPrivateAllCount() {
        return privateAllCount;
    }

    public List<DkHistoryDataBean> getDkHistoryData() {
        return dkHistoryData;
    }

    public List<InvitedConsumersBean> getInvitedConsumers() {
        return invitedConsumers;
    }

    /**
     * One past deduction: product image and deducted amount.
     */
    public static class DkHistoryDataBean {
        private String img;
        /**
         * The amount is text, like the totals above.
         */
        private String amount;

        public String getImg() {
            return img;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * One invited angel leader.
     */
    public static class InvitedConsumersBean {
        private String avatarUrl;
        /**
         * The name shown for the invited leader, next to the avatarUrl image.
         */
        private String nickName;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
