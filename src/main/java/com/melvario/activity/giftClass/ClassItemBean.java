package com.melvario.activity.giftClass;

import java.util.List;

/**
 * A tag group (row of filter chips). The gift class screen also builds one by hand for the
 * object row.
 */
public class ClassItemBean {

    private String id;
    private String name;
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * One chip of the row.
     */
    public static class ChildrenBean {

        private String id;
        private String name;
        private String isUse;
        /**
         * Not sent by the server: 1 marks the chip as selected, anything else as not selected.
         */
        private int selectIndex;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsUse() {
            return isUse;
        }

        public void setIsUse(String isUse) {
            this.isUse = isUse;
        }

        public int getSelectIndex() {
            return selectIndex;
        }

        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
        }
    }
}
