package com.melvario.activity.boxrecord;

import java.util.List;

/**
 * Detail of a blind box order before opening: the default address (may be null) and the
 * background images of the open buttons (index 0 silver key, 1 golden key, 2 direct).
 */
public class GetBlindBoxDetailBean {
    private AddressBean address;
    private List<String> imageList;

    public AddressBean getAddress() {
        return address;
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * Default delivery address.
     */
    public static class AddressBean {
        private String id;
        private String name;
        private String tel;
        private String address;
        private String detail;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getDetail() {
            return detail;
        }
    }
}
