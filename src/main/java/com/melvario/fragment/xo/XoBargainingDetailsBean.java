package com.melvario.fragment.xo;

import java.util.List;

/**
 * Bargaining details of a SKU: the consumer's own votes (nickName is null when the consumer has
 * not bargained) and the list of all bargainers.
 */
public class XoBargainingDetailsBean {

    private String nickName;
    private String count;
    private String amount;
    private List<ListBean> list;

    public String getNickName() {
        return nickName;
    }

    public String getCount() {
        return count;
    }

    public String getAmount() {
        return amount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String nickName;
        private String count;
        private String amount;

        public String getNickName() {
            return nickName;
        }

        public String getCount() {
            return count;
        }

        public String getAmount() {
            return amount;
        }
    }
}
