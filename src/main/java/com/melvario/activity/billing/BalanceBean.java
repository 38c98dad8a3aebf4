package com.melvario.activity.billing;

import java.util.List;

/**
 * Bill details: income and outcome totals and the bill rows.
 */
public class BalanceBean {
    private String income;
    private String outcome;
    private List<ListBean> list;

    public String getIncome() {
        return income;
    }

    public String getOutcome() {
        return outcome;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One bill row. amountText is signed text, e.g. "+10.00" or "-5.00".
     */
    public static class ListBean {
        private String bizText;
        private String amountText;
        private String createTime;

        public String getBizText() {
            return bizText;
        }

        public String getAmountText() {
            return amountText;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
