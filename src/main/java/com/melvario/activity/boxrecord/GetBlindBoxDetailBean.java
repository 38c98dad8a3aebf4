package com.melvario.activity.boxrecord;

import com.melvario.activity.address.AddressList;

import java.util.List;

/**
 * Detail of a blind box order before opening: the default address (may be null) and the
 * background images of the open buttons (index 0 silver key, 1 golden key, 2 direct).
 */
public class GetBlindBoxDetailBean {
    private AddressList address;
    private List<String> imageList;

    public AddressList getAddress() {
        return address;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
