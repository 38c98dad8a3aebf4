/*
 * Read-only holder for one self-pickup point: a name and two address texts, address and
 * realaddress, exposed through getters only.
 */
package com.melvario.activity.pickgood;

/**
 * Self-pickup point.
 */
public class PickGoodBean {

    private String name;
    private String address;
    private String realaddress;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getRealaddress() {
        return realaddress;
    }
}
