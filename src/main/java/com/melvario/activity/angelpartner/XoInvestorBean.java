package com.melvario.activity.angelpartner;

import java.util.List;

/**
 * Investors list; count is the total number, which may differ from the list size.
 */
public class XoInvestorBean {
    private int count;
    private List<XoInvestorAllBean> xoInvestorAll;

    public int getCount() {
        return count;
    }

    public List<XoInvestorAllBean> getXoInvestorAll() {
        return xoInvestorAll;
    }

    /**
     * One investor; leaderTime is epoch milliseconds.
     */
    public static class XoInvestorAllBean {
        private String avatarUrl;
        private String nickName;
        private long leaderTime;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public long getLeaderTime() {
            return leaderTime;
        }
    }
}
