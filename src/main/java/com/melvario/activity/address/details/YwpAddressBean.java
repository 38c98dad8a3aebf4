package com.melvario.activity.address.details;

/**
 * A province, city or area for the address picker; id is the parentId of the next level.
 */
public class YwpAddressBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
