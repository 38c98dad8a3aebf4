package com.melvario.fragment.homefragment.home;

/**
 * Result of one draw: id is the won prize's cell id, type decides how the prize is shown.
 */
public class OneLuckDrawBean {

    private String id;
    /**
     * 2 coupon (name), 4 reward amount, 5 red packet amount; 6 to 8 show img.
     */
    private int type;
    private String name;
    private String amount;
    private String img;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getImg() {
        return img;
    }
}
