package com.melvario.activity.boxrecord;

import java.io.Serializable;

/**
 * A blind box bought to be opened at once: the box record screen receives it as the "order" extra
 * and the open dialog shows its title, price and image.
 */
public class DirectlyOpenBean implements Serializable {
    private String title;
    private String price;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
