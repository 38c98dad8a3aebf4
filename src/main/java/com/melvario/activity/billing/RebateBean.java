package com.melvario.activity.billing;

import java.util.List;

/**
 * Withdrawal records: the total already withdrawn (may be null) and the record rows.
 */
public class RebateBean {
    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One withdrawal. action 0 is pending review, 2 rejected (message gives the reason), anything
     * else issued.
     */
    public static class ListBean {
        private String text;
        private String withdrawTime;
        private int action;
        private String message;

        public String getText() {
            return text;
        }

        public String getWithdrawTime() {
            return withdrawTime;
        }

        public int getAction() {
            return action;
        }

        public String getMessage() {
            return message;
        }
    }
}
