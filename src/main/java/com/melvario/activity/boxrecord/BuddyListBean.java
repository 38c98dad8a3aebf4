package com.melvario.activity.boxrecord;

/**
 * A friend with an intimacy ratio, who can be picked as the receiver of a gift.
 */
public class BuddyListBean {
    private String memberId;
    private String nickname;
    private String mobile;
    private String logo;
    private String ratio;

    public String getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLogo() {
        return logo;
    }

    public String getRatio() {
        return ratio;
    }
}
