/*
 * Holds a mutable data tree: a count and two lists of entries, where each entry carries four time
 * values, product identifiers and a list of sku records. Every class is a plain holder, and each
 * private field has one getter that returns it as stored and one setter that replaces it. No
 * validation, copying or derived value happens anywhere. Unset int and long fields read 0 and
 * unset references read null, so callers must handle null lists and strings.
 */
package com.melvario.fragment.xo;

import java.util.List;

/**
 * Top level of the tree. Both lists hold the same entry type, so code that reads one list can read
 * the other.
 */
public class XoMainBodyBean {

    /**
     * Primitive int, so an unset value reads 0 and cannot be told apart from a real zero.
     */
    private int voteCount;
    /**
     * Null until set; no empty list is substituted.
     */
    private List<VoteBargainingBean> voteBargaining;
    private List<VoteBargainingBean> voteSell;

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public List<VoteBargainingBean> getVoteBargaining() {
        // Returns the stored list itself, so a caller's edits to it are seen by every other holder
        // of this bean.
        return voteBargaining;
    }

    public void setVoteBargaining(List<VoteBargainingBean> voteBargaining) {
        // Keeps the caller's list by reference; later changes to that list show through this bean.
        this.voteBargaining = voteBargaining;
    }

    public List<VoteBargainingBean> getVoteSell() {
        return voteSell;
    }

    public void setVoteSell(List<VoteBargainingBean> voteSell) {
        this.voteSell = voteSell;
    }

    /**
     * Static nested class, so an entry can be created without an outer XoMainBodyBean instance.
     */
    public static class VoteBargainingBean {

        private String id;
        /**
         * cid, uid and msg are typed Object, so they accept any value, and a reader must check the
         * type before using one.
         */
        private Object cid;
        private long ct;
        private Object uid;
        private long ut;
        /**
         * The four time values are plain longs with no ordering enforced. A start later than its
         * end is stored as given, and 0 also stands for never set.
         */
        private long voteStartTime;
        private long voteEndTime;
        private long buyStartTime;
        private long buyEndTime;
        /**
         * A single String rather than a list; this class does not split or parse it.
         */
        private String productIds;
        /**
         * Kept as a String, not a boolean, so it is returned exactly as set, null included.
         */
        private String isUse;
        private Object msg;
        private Object productTitleList;
        /**
         * Null until set, like the outer lists.
         */
        private List<SkusBean> skus;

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

        public long getUt() {
            return ut;
        }

        public void setUt(long ut) {
            this.ut = ut;
        }

        public long getVoteStartTime() {
            return voteStartTime;
        }

        public void setVoteStartTime(long voteStartTime) {
            this.voteStartTime = voteStartTime;
        }

        public long getVoteEndTime() {
            return voteEndTime;
        }

        public void setVoteEndTime(long voteEndTime) {
            this.voteEndTime = voteEndTime;
        }

        public long getBuyStartTime() {
            return buyStartTime;
        }

        public void setBuyStartTime(long buyStartTime) {
            this.buyStartTime = buyStartTime;
        }

        public long getBuyEndTime() {
            return buyEndTime;
        }

        public void setBuyEndTime(long buyEndTime) {
            this.buyEndTime = buyEndTime;
        }

        public String getProductIds() {
            return productIds;
        }

        public void setProductIds(String productIds) {
            this.productIds = productIds;
        }

        public String getIsUse() {
            return isUse;
        }

        public void setIsUse(String isUse) {
            this.isUse = isUse;
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public Object getProductTitleList() {
            return productTitleList;
        }

        public void setProductTitleList(Object productTitleList) {
            this.productTitleList = productTitleList;
        }

        public List<SkusBean> getSkus() {
            // Returns the held list reference, or null if setSkus was never called.
            return skus;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        /**
         * Static nested record held in an entry's skus list. It repeats the entry's header fields
         * and adds price, profit, stock and count values.
         */
        public static class SkusBean {

            private String id;
            private Object cid;
            private long ct;
            private Object uid;
            private long ut;
            /**
             * Prices, profits, stock and counts are Strings, so no arithmetic or comparison
             * happens here. A caller that needs numbers must parse them and handle null or
             * malformed text; a highPrice lower than lowPrice is also accepted as is.
             */
            private String highPrice;
            private String lowPrice;
            /**
             * voteId is an independent String; nothing here ties it to the id of the entry whose
             * skus list holds this record.
             */
            private String voteId;
            private String productId;
            private String productSkuIds;
            private String profitLow;
            private String profitHigh;
            private String stock;
            private Object msg;
            /**
             * ranges and productSkuDTOS are typed Object, so this class fixes no shape for them.
             */
            private Object ranges;
            private Object productSkuDTOS;
            private String title;
            private String productImg;
            private String nowPrice;
            private String bargainingPrice;
            private String allBargainingCount;
            private String consumerBargainingCount;
            /**
             * Text rather than a boolean, returned unchanged.
             */
            private String consumerIsBargaining;
            private String voteBuyCount;

            /**
             * Returns the text as stored, with no trimming or formatting.
             */
            public String getHighPrice() {
                return highPrice;
            }

            public void setHighPrice(String highPrice) {
                this.highPrice = highPrice;
            }

            public String getLowPrice() {
                return lowPrice;
            }

            public void setLowPrice(String lowPrice) {
                this.lowPrice = lowPrice;
            }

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

            public long getUt() {
                return ut;
            }

            public void setUt(long ut) {
                this.ut = ut;
            }

            public String getVoteId() {
                return voteId;
            }

            public void setVoteId(String voteId) {
                this.voteId = voteId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductSkuIds() {
                return productSkuIds;
            }

            public void setProductSkuIds(String productSkuIds) {
                this.productSkuIds = productSkuIds;
            }

            public String getProfitLow() {
                return profitLow;
            }

            public void setProfitLow(String profitLow) {
                this.profitLow = profitLow;
            }

            public String getProfitHigh() {
                return profitHigh;
            }

            public void setProfitHigh(String profitHigh) {
                this.profitHigh = profitHigh;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public Object getMsg() {
                return msg;
            }

            public void setMsg(Object msg) {
                this.msg = msg;
            }

            public Object getRanges() {
                return ranges;
            }

            public void setRanges(Object ranges) {
                this.ranges = ranges;
            }

            public Object getProductSkuDTOS() {
                return productSkuDTOS;
            }

            public void setProductSkuDTOS(Object productSkuDTOS) {
                this.productSkuDTOS = productSkuDTOS;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getNowPrice() {
                // nowPrice and bargainingPrice are independent fields; neither is computed from
                // the other or from the price bounds.
                return nowPrice;
            }

            public void setNowPrice(String nowPrice) {
                this.nowPrice = nowPrice;
            }

            public String getBargainingPrice() {
                return bargainingPrice;
            }

            public void setBargainingPrice(String bargainingPrice) {
                this.bargainingPrice = bargainingPrice;
            }

            public String getAllBargainingCount() {
                return allBargainingCount;
            }

            public void setAllBargainingCount(String allBargainingCount) {
                this.allBargainingCount = allBargainingCount;
            }

            public String getConsumerBargainingCount() {
                return consumerBargainingCount;
            }

            public void setConsumerBargainingCount(String consumerBargainingCount) {
                this.consumerBargainingCount = consumerBargainingCount;
            }

            public String getConsumerIsBargaining() {
                return consumerIsBargaining;
            }

            public void setConsumerIsBargaining(String consumerIsBargaining) {
                this.consumerIsBargaining = consumerIsBargaining;
            }

            public String getVoteBuyCount() {
                return voteBuyCount;
            }

            public void setVoteBuyCount(String voteBuyCount) {
                this.voteBuyCount = voteBuyCount;
            }
        }
    }
}
