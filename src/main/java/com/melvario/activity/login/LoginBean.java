package com.melvario.activity.login;

/**
 * Member profile returned by the user lookups (getByUserId, getMemberInfo,
 * getConsumerByTelOrNo); every value is kept as text.
 */
public class LoginBean {

    private String id;
    /**
     * Null when the account has no bound mobile number yet.
     */
    private String mobile;
    private String level;
    /**
     * Avatar image URL.
     */
    private String logo;
    private String nickname;
    /**
     * Member number shown as the user ID and copied to the clipboard.
     */
    private String identifier;
    /**
     * Account balance as text, e.g. "0" or "12.5".
     */
    private String balance;
    private String password;
    /**
     * Null or empty when no pay password is set.
     */
    private String payPassword;
    private String xo;
    /**
     * Approximate cash value of the XO holding, shown after "≈¥".
     */
    private String xoExchange;
    private String avatarUrl;
    private String nickName;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevel() {
        return level;
    }

    public String getLogo() {
        return logo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getBalance() {
        return balance;
    }

    public String getPassword() {
        return password;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getXo() {
        return xo;
    }

    public String getXoExchange() {
        return xoExchange;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
