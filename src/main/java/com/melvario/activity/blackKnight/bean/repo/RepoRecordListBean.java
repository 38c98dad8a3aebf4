package com.melvario.activity.blackKnight.bean.repo;

import java.util.List;

/**
 * A page of repurchase fund records, also used for commission records. The header totals are
 * strings shown as they come; the rows are in list.
 */
public class RepoRecordListBean {
    private String dailyAmount;
    private String totalAmount;
    private String totalXot;
    private String xot;
    private List<ListBean> list;

    public String getDailyAmount() {
        return dailyAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalXot() {
        return totalXot;
    }

    public String getXot() {
        return xot;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One record row. amount is a decimal string, signed by the server.
     */
    public static class ListBean {
        private String nickname;
        private String productName;
        private String properties;
        private String count;
        private String amount;
        private String remark;
        private String xot;
        private String createTime;

        public String getNickname() {
            return nickname;
        }

        public String getProductName() {
            return productName;
        }

        public String getProperties() {
            return properties;
        }

        public String getCount() {
            return count;
        }

        public String getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getXot() {
            return xot;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
