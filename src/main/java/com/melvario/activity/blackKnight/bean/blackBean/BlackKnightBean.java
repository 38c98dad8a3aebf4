/*
 * Carries one record of values as plain fields, each with a getter and a setter, so a parser or
 * caller can fill it and a screen can read it back. No method validates, converts or links fields,
 * and every setter just stores its argument. Text fields stay null and the two int fields stay 0
 * until set. UnhandshakeDialog reads shakeHandsName and xo from it to fill its labels.
 */
package com.melvario.activity.blackKnight.bean.blackBean;

import java.io.Serializable;

/**
 * Serializable lets an instance travel through Java serialization, for example inside an Android
 * Intent or Bundle. With no serialVersionUID declared, the runtime derives one from the class
 * shape, so adding, removing or retyping a field makes copies serialized earlier unreadable.
 */
public class BlackKnightBean implements Serializable {
    private String aura;
    /**
     * Amounts and counts are kept as text, so they display unchanged; any arithmetic must parse
     * them first and cope with null or non-numeric values.
     */
    private String buyBackAmount;
    private String buyBacked;
    private String days;
    private String handsId;
    private String id;
    private String identifier;
    private String inviteAmount;
    private String inviteCount;
    /**
     * An int rather than a boolean, so any integer is stored as given; an unset value reads as 0.
     */
    private int isVip;
    private String memberId;
    private String nftNo;
    private int progress;
    private String shakeHandsCommission;
    private String shakeHandsLogo;
    private String shakeHandsName;
    /**
     * UnhandshakeDialog appends a suffix to this value, so a null here shows as the literal text
     * null in front of that suffix.
     */
    private String xo;
    private String xot;

    public String getAura() {
        return aura;
    }

    public void setAura(String aura) {
        this.aura = aura;
    }

    public String getBuyBackAmount() {
        return buyBackAmount;
    }

    public void setBuyBackAmount(String buyBackAmount) {
        this.buyBackAmount = buyBackAmount;
    }

    public String getBuyBacked() {
        return buyBacked;
    }

    public void setBuyBacked(String buyBacked) {
        this.buyBacked = buyBacked;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getHandsId() {
        return handsId;
    }

    public void setHandsId(String handsId) {
        this.handsId = handsId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getInviteAmount() {
        return inviteAmount;
    }

    public void setInviteAmount(String inviteAmount) {
        this.inviteAmount = inviteAmount;
    }

    public String getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(String inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNftNo() {
        return nftNo;
    }

    public void setNftNo(String nftNo) {
        this.nftNo = nftNo;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getShakeHandsCommission() {
        return shakeHandsCommission;
    }

    public void setShakeHandsCommission(String shakeHandsCommission) {
        this.shakeHandsCommission = shakeHandsCommission;
    }

    public String getShakeHandsLogo() {
        return shakeHandsLogo;
    }

    public void setShakeHandsLogo(String shakeHandsLogo) {
        this.shakeHandsLogo = shakeHandsLogo;
    }

    public String getShakeHandsName() {
        return shakeHandsName;
    }

    public void setShakeHandsName(String shakeHandsName) {
        this.shakeHandsName = shakeHandsName;
    }

    public String getXo() {
        return xo;
    }

    public void setXo(String xo) {
        this.xo = xo;
    }

    public String getXot() {
        return xot;
    }

    public void setXot(String xot) {
        this.xot = xot;
    }
}
