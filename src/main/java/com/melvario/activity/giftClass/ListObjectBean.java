package com.melvario.activity.giftClass;

/**
 * A gift object (who the gift is for), such as shown in the home grid and the object list.
 */
public class ListObjectBean {

    private String id;
    private String title;
    private String img;
    /**
     * Short introduction of the object.
     */
    private String msg;
    private String isUse;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getMsg() {
        return msg;
    }

    public String getIsUse() {
        return isUse;
    }
}
