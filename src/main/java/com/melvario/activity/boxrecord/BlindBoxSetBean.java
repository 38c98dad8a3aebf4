package com.melvario.activity.boxrecord;

/**
 * A blind box category shown as a tab. selectIndex is local state only: 1 marks the highlighted
 * tab, 0 the others.
 */
public class BlindBoxSetBean {
    private String id;
    private String name;
    private String image;
    private int selectIndex;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
