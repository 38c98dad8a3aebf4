package com.melvario.fragment.homefragment.home;

import java.util.List;

/**
 * Anniversaries shown on the home page for the current month.
 */
public class HomeAnniversaryBean {

    /**
     * English name of the month.
     */
    private String monthEn;
    /**
     * "year-month"; callers split it on '-'.
     */
    private String dateStr;
    private List<ListBean> list;

    public String getMonthEn() {
        return monthEn;
    }

    public String getDateStr() {
        return dateStr;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * 1 is the lunar calendar; any other value is the solar calendar.
         */
        private int anniversaryType;
        private String anniversaryDay;
        private String anniversaryChineseDay;
        /**
         * The anniversary's note, shown as its name.
         */
        private String msg;
        /**
         * Days left until the anniversary; 0 is today.
         */
        private int days;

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

        public int getDays() {
            return days;
        }
    }
}
