package com.melvario.activity.blackKnight.bean.nftNumber;

import java.util.List;

/**
 * A group of numbers under one letter header; text is the letter used by the side index.
 */
public class MoreBean {
    private String text;
    private List<ListBean> list;

    public String getText() {
        return text;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One number of the group with its price.
     */
    public static class ListBean {
        private String no;
        private String price;

        public String getNo() {
            return no;
        }

        public String getPrice() {
            return price;
        }
    }
}
