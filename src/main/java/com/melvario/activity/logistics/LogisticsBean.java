package com.melvario.activity.logistics;

import java.util.List;

/**
 * An order's shipment as viewLogistics answers it: the carrier, the tracking number and the
 * tracking entries, newest first.
 */
public class LogisticsBean {
    private String expressName;
    private String expressNo;
    private List<TraceBean> list;

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public List<TraceBean> getList() {
        return list;
    }

    public static class TraceBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
