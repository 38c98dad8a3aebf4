package com.melvario.fragment.homefragment.home;

/**
 * One prize cell of the lottery dialog.
 */
public class LuckDrawListBean {

    private String id;
    private String img;
    /**
     * Not sent by the server: the dialog stores the cell position here before a spin.
     */
    private int indexId;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIndexId() {
        return indexId;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }
}
