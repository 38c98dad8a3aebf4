/*
 * Data holder for a consumer's bonus history response: an overall amount string, a list of
 * per-month rows, and a consumer summary. The history activity reads allAmount for its header and
 * list for its rows. For each row it shows dateYearMonth, amount, amountRank and ranks. ListBean
 * keeps most values as Strings, so any numeric handling happens where they are displayed. The only
 * conversion the activity makes is turning amountRank into a percentage.
 */
package com.melvario.activity.xopool;

import java.util.List;

public class XOBonusRankingBean {
    /**
     * Shown directly after the "总分红(元):" label with no formatting.
     */
    private String allAmount;
    /**
     * One entry per history row. The activity copies these into its own list, so this field must
     * be non-null when the history callback fires.
     */
    private List<ListBean> list;

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
    /**
     * Separate summary for the consumer, held alongside the monthly rows.
     */
    private ConsumerBean consumer;

    public ConsumerBean getConsumer() {
        return consumer;
    }

    public void setConsumer(ConsumerBean consumer) {
        this.consumer = consumer;
    }

    /**
     * Summary of one consumer. Its amounts are strings as in ListBean, but its ranks are ints and
     * its ids and month are untyped Objects, so the same JSON field can map to different Java
     * types in the two classes.
     */
    public static class ConsumerBean {
        private Object id;
        private Object cid;
        private Object ct;
        private Object uid;
        private Object ut;
        private Object dateYearMonth;
        private Object consumerId;
        private String amount;
        private String amountRank;
        /**
         * Held as ints here, while the same names are Strings in ListBean.
         */
        private int ranks;
        private int rank;
        private String name;
        private String img;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        public Object getCt() {
            return ct;
        }

        public void setCt(Object ct) {
            this.ct = ct;
        }

        public Object getUid() {
            return uid;
        }

        public void setUid(Object uid) {
            this.uid = uid;
        }

        public Object getUt() {
            return ut;
        }

        public void setUt(Object ut) {
            this.ut = ut;
        }

        public Object getDateYearMonth() {
            return dateYearMonth;
        }

        public void setDateYearMonth(Object dateYearMonth) {
            this.dateYearMonth = dateYearMonth;
        }

        public Object getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(Object consumerId) {
            this.consumerId = consumerId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmountRank() {
            return amountRank;
        }

        public void setAmountRank(String amountRank) {
            this.amountRank = amountRank;
        }

        public int getRanks() {
            return ranks;
        }

        public void setRanks(int ranks) {
            this.ranks = ranks;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * One month of bonus history as it appears in a list row. Its id, month and consumer id are
     * Strings, whereas ConsumerBean holds these fields as Objects.
     */
    public static class ListBean {
        private String id;
        private Object cid;
        /**
         * The only primitive field in this class. It defaults to 0 when unset.
         */
        private long ct;
        private Object uid;
        private Object ut;
        /**
         * Shown as-is as the row's month label.
         */
        private String dateYearMonth;
        private String consumerId;
        /**
         * Displayed unparsed as the month's bonus, so any value format is passed through to the
         * screen.
         */
        private String amount;
        /**
         * Expected to be a decimal fraction: the activity parses it with Double.valueOf and
         * multiplies by 100, so "0.5" is shown as 50.00%.
         */
        private String amountRank;
        /**
         * Shown as-is in the row's ranking column.
         */
        private String ranks;
        /**
         * Like ranks, held as a String here, unlike the int in ConsumerBean.
         */
        private String rank;
        private String name;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        public long getCt() {
            return ct;
        }

        public void setCt(long ct) {
            this.ct = ct;
        }

        public Object getUid() {
            return uid;
        }

        public void setUid(Object uid) {
            this.uid = uid;
        }

        public Object getUt() {
            return ut;
        }

        public void setUt(Object ut) {
            this.ut = ut;
        }

        public String getDateYearMonth() {
            return dateYearMonth;
        }

        public void setDateYearMonth(String dateYearMonth) {
            this.dateYearMonth = dateYearMonth;
        }

        public String getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(String consumerId) {
            this.consumerId = consumerId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmountRank() {
            return amountRank;
        }

        public void setAmountRank(String amountRank) {
            this.amountRank = amountRank;
        }

        public String getRanks() {
            return ranks;
        }

        public void setRanks(String ranks) {
            this.ranks = ranks;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
