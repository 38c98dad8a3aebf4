package com.melvario.activity.groupselection;

/**
 * A tab of the group selection screen; id is sent as bannerProductId to load its products.
 */
public class GroupTitleListBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
