package com.melvario.activity.colonel;

/**
 * Product of the team leader list.
 */
public class ColonelBean {

    private String title;
    private String img;
    private String price;
    /**
     * A decimal string; the "pay" tab parses it as a double.
     */
    private String rebate;
    private String random;
    private String properties;
    /**
     * Number of groups completed.
     */
    private int groupCount;
    /**
     * Group size label such as "2人团" or "11人团".
     */
    private String commissionStr;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getRebate() {
        return rebate;
    }

    public String getRandom() {
        return random;
    }

    public String getProperties() {
        return properties;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public String getCommissionStr() {
        return commissionStr;
    }
}
