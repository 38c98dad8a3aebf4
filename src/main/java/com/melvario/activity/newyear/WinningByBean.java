package com.melvario.activity.newyear;

import java.util.List;

/**
 * Text for the scrolling announcements: poolMsg about the prize pool and list of winner lines.
 */
public class WinningByBean {

    private String poolMsg;
    private List<String> list;

    public String getPoolMsg() {
        return poolMsg;
    }

    public List<String> getList() {
        return list;
    }
}
