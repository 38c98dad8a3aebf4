package com.melvario.activity.address;

import java.io.Serializable;

/**
 * A delivery address of the member; passed whole to the editor as the "address" extra.
 */
public class AddressList implements Serializable {

    private String id;
    private String name;
    private String tel;
    /**
     * Province, city and area.
     */
    private String address;
    /**
     * House number and street.
     */
    private String detail;
    /**
     * 1 default address, 0 otherwise.
     */
    private int isDefault;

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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
