package com.melvario.fragment.xo;

/**
 * One bargaining earning record of the consumer, shown in the withdrawal dialog.
 */
public class XoConsumerBargainingDetailsBean {

    private String nickName;
    private String date;
    private String amount;

    public String getNickName() {
        return nickName;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }
}
