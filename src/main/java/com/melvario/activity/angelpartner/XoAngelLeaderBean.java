package com.melvario.activity.angelpartner;

import java.util.List;

/**
 * Angel leaders list; count is the total number, which may differ from the list size.
 */
public class XoAngelLeaderBean {
    private int count;
    private List<XoAngelLeaderAllBean> xoAngelLeaderAll;

    public int getCount() {
        return count;
    }

    public List<XoAngelLeaderAllBean> getXoAngelLeaderAll() {
        return xoAngelLeaderAll;
    }

    /**
     * One angel leader; leaderTime is epoch milliseconds.
     */
    public static class XoAngelLeaderAllBean {
        private String avatarUrl;
        private String nickName;
        private long leaderTime;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public long getLeaderTime() {
            return leaderTime;
        }
    }
}
