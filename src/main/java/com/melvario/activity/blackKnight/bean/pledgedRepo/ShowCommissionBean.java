/*
 * Holds four text values, a balance and three xot-prefixed figures, as a plain Serializable
 * holder. Each setter stores its argument unchanged, nothing is parsed or checked, and unset
 * fields read as null, so formatting and arithmetic happen wherever the values are used.
 */
package com.melvario.activity.blackKnight.bean.pledgedRepo;

import java.io.Serializable;

public class ShowCommissionBean implements Serializable {
    private String balance;
    private String xotCommission;
    private String xotExchange;
    private String xotPrice;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getXotCommission() {
        return xotCommission;
    }

    public void setXotCommission(String xotCommission) {
        this.xotCommission = xotCommission;
    }

    public String getXotExchange() {
        return xotExchange;
    }

    public void setXotExchange(String xotExchange) {
        this.xotExchange = xotExchange;
    }

    public String getXotPrice() {
        return xotPrice;
    }

    public void setXotPrice(String xotPrice) {
        this.xotPrice = xotPrice;
    }
}
