package com.melvario.activity.boxrecord;

/**
 * One blind box announcement; value is the text shown in the scrolling notice.
 */
public class AnnouncementListBean {
    private String value;

    public String getValue() {
        return value;
    }
}
