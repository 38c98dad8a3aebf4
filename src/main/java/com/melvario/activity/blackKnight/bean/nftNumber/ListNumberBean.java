package com.melvario.activity.blackKnight.bean.nftNumber;

/**
 * One NFT number: the number itself (its first character is shown as the letter), its price, and
 * isUse, where 1 means the number is taken and must be bought at price.
 */
public class ListNumberBean {
    private String no;
    private String price;
    private int isUse;

    public String getNo() {
        return no;
    }

    public String getPrice() {
        return price;
    }

    public int getIsUse() {
        return isUse;
    }
}
