package com.melvario.activity.blackKnight.bean.shakeHandsBean;

import java.util.List;

/**
 * A page of profit records earned through the shake-hands partner.
 */
public class HandshakeProfitDetails {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One profit record: who bought, what, when, and the amount as a decimal string.
     */
    public static class ListBean {
        private String nickname;
        private String info;
        private String createTime;
        private String amount;

        public String getNickname() {
            return nickname;
        }

        public String getInfo() {
            return info;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAmount() {
            return amount;
        }
    }
}
