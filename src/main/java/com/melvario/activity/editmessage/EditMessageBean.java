package com.melvario.activity.editmessage;

/**
 * A ready-made message text the user can append to the gift message.
 */
public class EditMessageBean {

    private String info;

    public String getInfo() {
        return info;
    }
}
