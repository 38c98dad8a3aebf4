package com.melvario.activity.blackKnight.bean.blackBean;

import java.util.List;

/**
 * Gift packages offered on the U·CLUB screen, one pager page per entry of giftList.
 */
public class KNightGiftListBean {
    private List<GiftListBean> giftList;

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    /**
     * One gift package; its id is sent as giftId when the package is bought.
     */
    public static class GiftListBean {
        private String id;
        private String img;
        private String title;
        private String price;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
