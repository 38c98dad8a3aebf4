package com.melvario.activity.productdetails;

import java.io.Serializable;
import java.util.List;

/**
 * A group buy that can be joined: its product SKU, the group owner and the members so far.
 */
public class InGroupBean {

    private String id;
    private String title;
    private String img;
    private String amount;
    private int pskuCount;
    /**
     * Number of people needed to complete the group.
     */
    private int maxCount;
    /**
     * Group deadline in epoch milliseconds.
     */
    private long groupTime;
    /**
     * Handed to the order screen as its "sku" extra, which reads it as a SkuListBean.
     */
    private ProductDetailsBean.SkuListBean productSkuDTO;
    private MapBean map;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getAmount() {
        return amount;
    }

    public int getPskuCount() {
        return pskuCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public long getGroupTime() {
        return groupTime;
    }

    public ProductDetailsBean.SkuListBean getProductSkuDTO() {
        return productSkuDTO;
    }

    public MapBean getMap() {
        return map;
    }

    /**
     * Group owner (name and img) and the members who joined.
     */
    public static class MapBean implements Serializable {

        private String name;
        private String img;
        private List<GroupListBean> groupList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        public void setGroupList(List<GroupListBean> groupList) {
            this.groupList = groupList;
        }

        /**
         * One group member.
         */
        public static class GroupListBean implements Serializable {

            private String name;
            private String img;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
