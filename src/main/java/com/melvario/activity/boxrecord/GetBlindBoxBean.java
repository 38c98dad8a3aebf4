/*
 * Serializable holder for one box entry: image, price and title as strings, plus an int id, with
 * plain getters and setters.
 */
package com.melvario.activity.boxrecord;

import java.io.Serializable;

public class GetBlindBoxBean implements Serializable {

    private String boxImg;
    private String boxPrice;
    private String boxTitle;
    /**
     * A primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int id;

    public String getBoxImg() {
        return boxImg;
    }

    public void setBoxImg(String boxImg) {
        this.boxImg = boxImg;
    }

    public String getBoxPrice() {
        return boxPrice;
    }

    public void setBoxPrice(String boxPrice) {
        this.boxPrice = boxPrice;
    }

    public String getBoxTitle() {
        return boxTitle;
    }

    public void setBoxTitle(String boxTitle) {
        this.boxTitle = boxTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
