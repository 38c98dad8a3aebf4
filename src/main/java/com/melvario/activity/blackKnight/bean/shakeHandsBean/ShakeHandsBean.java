package com.melvario.activity.blackKnight.bean.shakeHandsBean;

/**
 * A member that can be shaken hands with. status 1 means a request has already been sent.
 */
public class ShakeHandsBean {
    private String id;
    private String logo;
    private String nickname;
    private int status;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
