package com.melvario.activity.xopool;

import java.util.List;

/**
 * XO holding ranking: the ranked rows and the current user's own entry.
 */
public class XORankingBean {
    private List<ListBean> list;
    private ConsumerBean consumer;

    public List<ListBean> getList() {
        return list;
    }

    public ConsumerBean getConsumer() {
        return consumer;
    }

    /**
     * One ranked holder. bonusShares is already a percentage.
     */
    public static class ListBean {
        private String avatarUrl;
        private String nickName;
        private String voucher;
        private String bonusShares;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getVoucher() {
            return voucher;
        }

        public String getBonusShares() {
            return bonusShares;
        }
    }

    /**
     * The current user's entry; voucher is a decimal string, bonusShares a percentage.
     */
    public static class ConsumerBean {
        private String avatarUrl;
        private String nickName;
        private String consumerRank;
        private String voucher;
        private String bonusShares;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getConsumerRank() {
            return consumerRank;
        }

        public String getVoucher() {
            return voucher;
        }

        public String getBonusShares() {
            return bonusShares;
        }
    }
}
