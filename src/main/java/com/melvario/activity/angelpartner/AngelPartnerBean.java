/*
 * Holds the partner summary shown by AngelPartnerFragment, plus two nested entry types for popup
 * entries and the consumer list. Every numeric-looking value in the outer class is kept as a
 * String, so formatting is left to the reader. The fragment adds "¥" or "XO" itself and shows "¥0"
 * or "0" when a value is null. Every field starts null, except ConsumerListBean.ct, which starts
 * at 0, until its setter runs.
 */
package com.melvario.activity.angelpartner;

import java.util.List;

public class AngelPartnerBean {

    /**
     * The fragment copies this to the clipboard as the invitation code.
     */
    private String consumerNo;
    private String name;
    /**
     * Inserted as the day count in the fragment's "已成为天使合伙人 N 天" line.
     */
    private String leaderFrindDays;
    /**
     * Loaded into both head images of the fragment.
     */
    private String avatarUrl;
    /**
     * Personal result; shown with a "¥" prefix, or "¥0" when null.
     */
    private String consumerYj;
    /**
     * Shown with an "XO" suffix, for example "12" becomes "12XO"; null becomes "0" with no suffix.
     */
    private String xo;
    /**
     * Shown as a "¥" amount; null becomes "¥0".
     */
    private String ydhAchievement;
    private String ddhAchievement;
    private String ljAchievement;
    /**
     * Kept as text like the other counters; the fragment does no arithmetic on these values.
     */
    private String invitedCount;
    private String jjInvitedCount;
    private String zjInvitedCount;
    private String allAmount;
    private String allXO;
    /**
     * Each entry makes the fragment open one dialog; the entry's title is not passed to the
     * dialog.
     */
    private List<PopupListBean> popupList;
    /**
     * Ordered list where index 0 fills the fragment's top section and the later indexes fill its
     * ranked list.
     */
    private List<ConsumerListBean> consumerList;

    /**
     * Read by GetAngelFrindDataSuc for the personal-result text; a null result is shown as "¥0".
     */
    public String getConsumerYj() {
        return consumerYj;
    }

    public void setConsumerYj(String consumerYj) {
        this.consumerYj = consumerYj;
    }

    /**
     * Returned as stored; the fragment adds the "¥" prefix.
     */
    public String getYdhAchievement() {
        return ydhAchievement;
    }

    public void setYdhAchievement(String ydhAchievement) {
        this.ydhAchievement = ydhAchievement;
    }

    /**
     * The fragment turns null into "0" and any other value into value + "XO".
     */
    public String getXo() {
        return xo;
    }

    public void setXo(String xo) {
        this.xo = xo;
    }

    /**
     * A null return makes the fragment show "¥0".
     */
    public String getDdhAchievement() {
        return ddhAchievement;
    }

    public void setDdhAchievement(String ddhAchievement) {
        this.ddhAchievement = ddhAchievement;
    }

    /**
     * The fragment shows it as the effective result with a "¥" prefix.
     */
    public String getLjAchievement() {
        return ljAchievement;
    }

    public void setLjAchievement(String ljAchievement) {
        this.ljAchievement = ljAchievement;
    }

    /**
     * The fragment reads size() of the returned list and opens one dialog per entry.
     */
    public List<PopupListBean> getPopupList() {
        return popupList;
    }

    public void setPopupList(List<PopupListBean> popupList) {
        this.popupList = popupList;
    }

    /**
     * The fragment appends "" to this value before copying it, so a null value would be copied as
     * the text "null".
     */
    public String getConsumerNo() {
        return consumerNo;
    }

    public void setConsumerNo(String consumerNo) {
        this.consumerNo = consumerNo;
    }

    public String getInvitedCount() {
        return invitedCount;
    }

    public void setInvitedCount(String invitedCount) {
        this.invitedCount = invitedCount;
    }

    public String getAllXO() {
        return allXO;
    }

    public void setAllXO(String allXO) {
        this.allXO = allXO;
    }

    public String getJjInvitedCount() {
        return jjInvitedCount;
    }

    public void setJjInvitedCount(String jjInvitedCount) {
        this.jjInvitedCount = jjInvitedCount;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getZjInvitedCount() {
        return zjInvitedCount;
    }

    public void setZjInvitedCount(String zjInvitedCount) {
        this.zjInvitedCount = zjInvitedCount;
    }

    /**
     * Passed straight to the nickname TextView.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Concatenated into the sentence as is; for example, "30" gives "已成为天使合伙人 30 天".
     */
    public String getLeaderFrindDays() {
        return leaderFrindDays;
    }

    public void setLeaderFrindDays(String leaderFrindDays) {
        this.leaderFrindDays = leaderFrindDays;
    }

    /**
     * For a list of 5 entries, index 0 is the top entry, indexes 1 to 3 show at first, and "view
     * more" later shows indexes 1 to 4.
     */
    public List<ConsumerListBean> getConsumerList() {
        return consumerList;
    }

    public void setConsumerList(List<ConsumerListBean> consumerList) {
        this.consumerList = consumerList;
    }

    /**
     * One popup entry; only its title is stored.
     */
    public static class PopupListBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One consumer in the ranking. Most fields are typed Object, so whatever value is set is kept
     * as is, with no conversion. The fragment reads only avatarUrl and achievement.
     */
    public static class ConsumerListBean {

        private Object id;
        private Object cid;
        /**
         * The only primitive field; it reads 0 until setCt runs.
         */
        private long ct;
        private Object uid;
        private Object ut;
        private Object openId;
        private String nickName;
        /**
         * Loaded into each ranked row's head image and into the top-section head.
         */
        private String avatarUrl;
        private Object gender;
        private Object province;
        private Object city;
        private Object country;
        private Object language;
        private Object ranks;
        /**
         * Stored as text like the outer class's amounts.
         */
        private String balance;
        private Object commission;
        private Object voucher;
        private Object tel;
        private Object code;
        private Object consumerNo;
        private Object invited;
        private Object isSupplier;
        private Object password;
        private Object leaderInvited;
        private Object leaderTime;
        private Object loginPassword;
        private Object salt;
        private Object unionid;
        private Object registrationid;
        private Object circleRole;
        private Object count;
        private Object wonCount;
        private Object loseCount;
        private Object buyCount;
        private Object consumerRank;
        private Object getAllXO;
        private Object isShowNewConsumerGetXo;
        private Object bonusShares;
        private Object isHasTel;
        private Object isLeaderAngel;
        private Object isAngelFriend;
        /**
         * Stored as text; no code shown here reads it.
         */
        private String invitedCj;
        /**
         * The fragment prints it through string concatenation, so a Double 12.5 shows as "¥12.5",
         * and null shows as "¥0".
         */
        private Object achievement;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        /**
         * Returns 0 when no value was ever set, since long cannot be null.
         */
        public long getCt() {
            return ct;
        }

        public void setCt(long ct) {
            this.ct = ct;
        }

        public Object getUid() {
            return uid;
        }

        public void setUid(Object uid) {
            this.uid = uid;
        }

        public Object getUt() {
            return ut;
        }

        public void setUt(Object ut) {
            this.ut = ut;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public Object getGender() {
            return gender;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public Object getLanguage() {
            return language;
        }

        public void setLanguage(Object language) {
            this.language = language;
        }

        public Object getRanks() {
            return ranks;
        }

        public void setRanks(Object ranks) {
            this.ranks = ranks;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public Object getCommission() {
            return commission;
        }

        public void setCommission(Object commission) {
            this.commission = commission;
        }

        public Object getVoucher() {
            return voucher;
        }

        public void setVoucher(Object voucher) {
            this.voucher = voucher;
        }

        public Object getTel() {
            return tel;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getConsumerNo() {
            return consumerNo;
        }

        public void setConsumerNo(Object consumerNo) {
            this.consumerNo = consumerNo;
        }

        public Object getInvited() {
            return invited;
        }

        public void setInvited(Object invited) {
            this.invited = invited;
        }

        public Object getIsSupplier() {
            return isSupplier;
        }

        public void setIsSupplier(Object isSupplier) {
            this.isSupplier = isSupplier;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getLeaderInvited() {
            return leaderInvited;
        }

        public void setLeaderInvited(Object leaderInvited) {
            this.leaderInvited = leaderInvited;
        }

        public Object getLeaderTime() {
            return leaderTime;
        }

        public void setLeaderTime(Object leaderTime) {
            this.leaderTime = leaderTime;
        }

        public Object getLoginPassword() {
            return loginPassword;
        }

        public void setLoginPassword(Object loginPassword) {
            this.loginPassword = loginPassword;
        }

        public Object getSalt() {
            return salt;
        }

        public void setSalt(Object salt) {
            this.salt = salt;
        }

        public Object getUnionid() {
            return unionid;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        public Object getRegistrationid() {
            return registrationid;
        }

        public void setRegistrationid(Object registrationid) {
            this.registrationid = registrationid;
        }

        public Object getCircleRole() {
            return circleRole;
        }

        public void setCircleRole(Object circleRole) {
            this.circleRole = circleRole;
        }

        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public Object getWonCount() {
            return wonCount;
        }

        public void setWonCount(Object wonCount) {
            this.wonCount = wonCount;
        }

        public Object getLoseCount() {
            return loseCount;
        }

        public void setLoseCount(Object loseCount) {
            this.loseCount = loseCount;
        }

        public Object getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(Object buyCount) {
            this.buyCount = buyCount;
        }

        public Object getConsumerRank() {
            return consumerRank;
        }

        public void setConsumerRank(Object consumerRank) {
            this.consumerRank = consumerRank;
        }

        public Object getGetAllXO() {
            return getAllXO;
        }

        public void setGetAllXO(Object getAllXO) {
            this.getAllXO = getAllXO;
        }

        public Object getIsShowNewConsumerGetXo() {
            return isShowNewConsumerGetXo;
        }

        public void setIsShowNewConsumerGetXo(Object isShowNewConsumerGetXo) {
            this.isShowNewConsumerGetXo = isShowNewConsumerGetXo;
        }

        public Object getBonusShares() {
            return bonusShares;
        }

        public void setBonusShares(Object bonusShares) {
            this.bonusShares = bonusShares;
        }

        public Object getIsHasTel() {
            return isHasTel;
        }

        public void setIsHasTel(Object isHasTel) {
            this.isHasTel = isHasTel;
        }

        public Object getIsLeaderAngel() {
            return isLeaderAngel;
        }

        public void setIsLeaderAngel(Object isLeaderAngel) {
            this.isLeaderAngel = isLeaderAngel;
        }

        public Object getIsAngelFriend() {
            return isAngelFriend;
        }

        public void setIsAngelFriend(Object isAngelFriend) {
            this.isAngelFriend = isAngelFriend;
        }

        public String getInvitedCj() {
            return invitedCj;
        }

        public void setInvitedCj(String invitedCj) {
            this.invitedCj = invitedCj;
        }

        /**
         * Returns the stored object, whatever its type; callers convert it to text themselves.
         */
        public Object getAchievement() {
            return achievement;
        }

        public void setAchievement(Object achievement) {
            this.achievement = achievement;
        }
    }
}
