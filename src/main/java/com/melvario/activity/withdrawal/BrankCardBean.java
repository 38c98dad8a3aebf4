package com.melvario.activity.withdrawal;

/**
 * A bank card of the user; id is sent as cardId when withdrawing.
 */
public class BrankCardBean {
    private String id;
    private String bank;

    public String getId() {
        return id;
    }

    public String getBank() {
        return bank;
    }
}
