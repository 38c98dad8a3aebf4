package com.melvario.fragment.mine;

/**
 * Announcement shown in the "mine" page's scrolling notice.
 */
public class AnnounCementBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
