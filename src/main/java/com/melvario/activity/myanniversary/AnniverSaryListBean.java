/*
 * Groups anniversaries into month sections, each with a dateStr label and its entries. Valid and
 * expired entries sit in separate lists with separate entry types. Valid entries carry a days
 * count and setters for their editable fields, and they are Serializable so one can be passed to
 * the editor. Expired entries are read-only and have no days count.
 */
package com.melvario.activity.myanniversary;

import java.io.Serializable;
import java.util.List;

/**
 * The consumer's anniversaries by month: normalList holds the valid ones, expireList the expired
 * ones.
 */
public class AnniverSaryListBean {

    private List<NormalListBean> normalList;
    private List<ExpireListBean> expireList;

    public List<NormalListBean> getNormalList() {
        return normalList;
    }

    public List<ExpireListBean> getExpireList() {
        return expireList;
    }

    /**
     * One month section of valid anniversaries; dateStr labels the group and list holds its
     * entries.
     */
    public static class NormalListBean {

        private String dateStr;
        private List<ListBean> list;

        public String getDateStr() {
            return dateStr;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A valid anniversary; passed as the "data" extra to the editor.
         */
        public static class ListBean implements Serializable {

            private String id;
            /**
             * 1 is the lunar calendar; any other value is the solar calendar.
             */
            private int anniversaryType;
            /**
             * Dates as "year-month-day".
             */
            private String anniversaryDay;
            private String anniversaryChineseDay;
            private String msg;
            /**
             * Days left; 0 is today.
             */
            private int days;
            /**
             * 1 when a reminder is set.
             */
            private int isRemind;

            public String getId() {
                return id;
            }

            public int getAnniversaryType() {
                return anniversaryType;
            }

            /**
             * These setters let the editor change a passed entry in place. id and days have no
             * setter, so they keep the values they were loaded with.
             */
            public void setAnniversaryType(int anniversaryType) {
                this.anniversaryType = anniversaryType;
            }

            public String getAnniversaryDay() {
                return anniversaryDay;
            }

            public void setAnniversaryDay(String anniversaryDay) {
                this.anniversaryDay = anniversaryDay;
            }

            public String getAnniversaryChineseDay() {
                return anniversaryChineseDay;
            }

            public void setAnniversaryChineseDay(String anniversaryChineseDay) {
                this.anniversaryChineseDay = anniversaryChineseDay;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public int getDays() {
                return days;
            }

            public int getIsRemind() {
                return isRemind;
            }

            public void setIsRemind(int isRemind) {
                this.isRemind = isRemind;
            }
        }
    }

    /**
     * One month section of expired anniversaries. Its entries use ListBeanX, which mirrors
     * ListBean but has no days field, no setters and is not Serializable.
     */
    public static class ExpireListBean {

        private String dateStr;
        private List<ListBeanX> list;

        public String getDateStr() {
            return dateStr;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * An expired anniversary.
         */
        public static class ListBeanX {

            private String id;
            private int anniversaryType;
            private String anniversaryDay;
            private String anniversaryChineseDay;
            private String msg;
            /**
             * Reminder flag with no setter, unlike the one in ListBean.
             */
            private int isRemind;

            public String getId() {
                return id;
            }

            public int getAnniversaryType() {
                return anniversaryType;
            }

            public String getAnniversaryDay() {
                return anniversaryDay;
            }

            public String getAnniversaryChineseDay() {
                return anniversaryChineseDay;
            }

            public String getMsg() {
                return msg;
            }

            public int getIsRemind() {
                return isRemind;
            }
        }
    }
}
