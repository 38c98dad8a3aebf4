package com.melvario.fragment.homefragment;

import java.util.List;

/**
 * Banner data of the home pages, grouped by position: list (tag based sections of the old home
 * page), banner (top carousel), customGift and box (entry images) and groupChoose (group
 * selection carousel).
 */
public class HomeBanner {

    private List<ListBean> list;
    private List<BannerBean> banner;
    private List<CustomGiftBean> customGift;
    private List<BoxBean> box;
    private List<GroupChooseBean> groupChoose;

    public List<ListBean> getList() {
        return list;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<CustomGiftBean> getCustomGift() {
        return customGift;
    }

    public List<BoxBean> getBox() {
        return box;
    }

    public List<GroupChooseBean> getGroupChoose() {
        return groupChoose;
    }

    /**
     * One entry of a tag section; address is both the caption and the click target.
     */
    public static class ListBean {

        /**
         * The product id as text; it is parsed with Integer.valueOf when a banner opens a product.
         */
        private String id;
        private String img;
        private String address;
        private String backgroundImg;
        private String commend;
        private String title;
        private String logo;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getAddress() {
            return address;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getCommend() {
            return commend;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * Carousel entry. redirectType is "1" (product refId), "2" (web page appLink) or "3" (tab 1).
     */
    public static class BannerBean {

        private String img;
        private String refId;
        private String redirectType;
        private String appLink;

        public String getImg() {
            return img;
        }

        public String getRefId() {
            return refId;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public String getAppLink() {
            return appLink;
        }
    }

    public static class CustomGiftBean {

        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class BoxBean {

        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class GroupChooseBean {

        private String id;
        private String img;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }
    }
}
