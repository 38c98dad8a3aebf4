package com.melvario.activity.boxrecord;

import java.util.List;

/**
 * The user's keys. info is the key announcement as HTML; keyList holds the key kinds, and callers
 * expect at least two entries.
 */
public class BlindBoxkeyRecordBean {
    private String info;
    private List<KeyListBean> keyList;

    public String getInfo() {
        return info;
    }

    public List<KeyListBean> getKeyList() {
        return keyList;
    }

    /**
     * One key kind: how many the user holds, and ratio, the price of one key used on the exchange
     * button.
     */
    public static class KeyListBean {
        private String id;
        private String name;
        private String img;
        private int count;
        private String ratio;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getCount() {
            return count;
        }

        public String getRatio() {
            return ratio;
        }
    }
}
