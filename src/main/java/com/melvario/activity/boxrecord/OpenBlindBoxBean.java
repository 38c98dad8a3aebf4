package com.melvario.activity.boxrecord;

import java.io.Serializable;

/**
 * One card of an opened blind box. The result list is passed between screens as a Serializable
 * extra. type "2", "4" and "5" are vouchers, anything else a product; bingo 1 marks the prize
 * won; keyType is the open mode (2 silver key, 3 golden key).
 */
public class OpenBlindBoxBean implements Serializable {
    private String type;
    private int bingo;
    private int keyType;
    private String name;
    private String productImg;
    private String skuName;
    private String amount;

    public String getType() {
        return type;
    }

    public int getBingo() {
        return bingo;
    }

    public int getKeyType() {
        return keyType;
    }

    public String getName() {
        return name;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getAmount() {
        return amount;
    }
}
