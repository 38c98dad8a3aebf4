/*
 * Models one open group-buy offer as three levels of getter-only beans: the outer object holds the
 * offer's id, title, counts and deadline, MapBean the group starter and the members who joined,
 * and ProductSkuDTOBean the SKU on sale. No class has setters, so the values come only from
 * filling the private fields.
 */
package com.melvario.fragment.homefragment.home;

import java.util.List;

/**
 * An open group-buy offer: the group starter and members (map), the SKU on offer and the group
 * deadline.
 */
public class HomeSpellGroupBean {

    private String id;
    private String title;
    /**
     * Counts are plain ints, so a missing value reads as 0 rather than null.
     */
    private int maxCount;
    private int groupNowCount;
    private int pskuCount;
    /**
     * Group deadline in epoch milliseconds.
     */
    private long groupTime;
    /**
     * Null unless filled; a caller reading the starter's img or name must check it first.
     */
    private MapBean map;
    /**
     * Null unless filled; the SKU price and image are only reachable through it.
     */
    private ProductSkuDTOBean productSkuDTO;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getGroupNowCount() {
        return groupNowCount;
    }

    public int getPskuCount() {
        return pskuCount;
    }

    public long getGroupTime() {
        return groupTime;
    }

    public MapBean getMap() {
        return map;
    }

    public ProductSkuDTOBean getProductSkuDTO() {
        return productSkuDTO;
    }

    /**
     * The group starter (img, name) and the members who joined; groupList may be null.
     */
    public static class MapBean {

        private String img;
        private String name;
        private List<GroupListBean> groupList;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        /**
         * Holds only an image and a name per member, with no id, so two members with the same name
         * and image cannot be told apart.
         */
        public static class GroupListBean {

            private String img;
            private String name;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class ProductSkuDTOBean {

        private String id;
        /**
         * The parent product's id, kept apart from this SKU's own id.
         */
        private String productId;
        private String mainImg;
        /**
         * Kept as text, so any arithmetic on the price needs the caller to parse it, which throws
         * on text that is not a number.
         */
        private String price;
        private String properties;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getPrice() {
            return price;
        }

        public String getProperties() {
            return properties;
        }
    }
}
