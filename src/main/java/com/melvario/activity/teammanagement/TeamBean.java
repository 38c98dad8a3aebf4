package com.melvario.activity.teammanagement;

import java.util.List;

/**
 * The user's team; its size is the number of fans.
 */
public class TeamBean {
    private List<FansBean> fans;

    public List<FansBean> getFans() {
        return fans;
    }

    /**
     * One team member.
     */
    public static class FansBean {
        private String logo;
        private String nickname;

        public String getLogo() {
            return logo;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
