/*
 * Holds one hot product's id, title, image and price through getters only; price stays text, and
 * unset fields stay 0 or null.
 */
package com.melvario.activity.giftClass;

/**
 * Hot recommended product of the gift class screen.
 */
public class HotProductBean {

    private int id;
    private String title;
    private String img;
    private String price;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }
}
