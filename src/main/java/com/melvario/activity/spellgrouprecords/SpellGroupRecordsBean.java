/*
 * Holds one group-buy record of the consumer as text fields, plus the nested order it belongs to.
 * With no setters, the fields can only be filled by reflection and are read through the getters.
 */
package com.melvario.activity.spellgrouprecords;

/**
 * One group-buy record of the consumer, with the order it belongs to.
 */
public class SpellGroupRecordsBean {

    private String id;
    /**
     * The group starter's consumer id.
     */
    private String consumerId;
    private String title;
    private String img;
    /**
     * Kept as a String here, while InGroupBean holds a field of the same name as an int, so
     * comparing the two needs parsing.
     */
    private String pskuCount;
    private String leaderrebate;
    private String rebate;
    private SysOrderDTOBean sysOrderDTO;

    public String getId() {
        return id;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPskuCount() {
        return pskuCount;
    }

    public String getLeaderrebate() {
        return leaderrebate;
    }

    public String getRebate() {
        return rebate;
    }

    /**
     * Null when the record comes without an order, since nothing creates a default one.
     */
    public SysOrderDTOBean getSysOrderDTO() {
        return sysOrderDTO;
    }

    /**
     * The status and both totals are text, so callers parse them before any arithmetic or
     * comparison.
     */
    public static class SysOrderDTOBean {

        private String orderNo;
        private String status;
        private String productProperties;
        private String pskuAmountTotal;
        private String orderAmountTotal;

        public String getOrderNo() {
            return orderNo;
        }

        public String getStatus() {
            return status;
        }

        public String getProductProperties() {
            return productProperties;
        }

        public String getPskuAmountTotal() {
            return pskuAmountTotal;
        }

        public String getOrderAmountTotal() {
            return orderAmountTotal;
        }
    }
}
