/*
 * Holds a response made of two String values and a list of ListBean records, each a flat set of
 * fields with get/set pairs and no logic. Nothing here validates or converts values; whatever is
 * assigned is returned unchanged. The list is stored and returned by reference, so changes made
 * through getList() are seen by every holder of this object. Unlike CloudsBean, neither class
 * implements Serializable.
 */
package com.melvario.activity.productdetails;

import java.util.List;

public class PinTuanDialogBean {

    /**
     * rebate here is a String, while ListBean.rebate is a double, so moving a value between the
     * two needs explicit parsing or formatting; for example, "0.5" must be parsed to give 0.5.
     */
    private String rebate;
    private String commission;
    /**
     * The list is null until setList is called, so code iterating getList() must handle null as
     * well as an empty list.
     */
    private List<ListBean> list;

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is a static nested class, so its instances are created without an enclosing
     * PinTuanDialogBean and hold no reference to one.
     */
    public static class ListBean {

        /**
         * Numeric fields such as id, consumerId, pskuId and count are primitives, so an unset
         * value reads as 0 and cannot be told from a real 0. Fields declared Object stay null
         * until set.
         */
        private int id;
        private Object cid;
        private long ct;
        private Object uid;
        /**
         * Both ct and ut are long here, whereas CloudsBean declares ut as Object, so code copying
         * between the two must convert.
         */
        private long ut;
        private int consumerId;
        private int commissionId;
        /**
         * Nothing here relates groupNowCount to maxCount or pskuCount; each setter stores its
         * value as given, so any bound between them has to be checked by the caller.
         */
        private int groupNowCount;
        /**
         * groupMember is kept as a single String, and any structure inside it is not parsed here.
         */
        private String groupMember;
        private int pskuId;
        private long groupTime;
        private int isPublic;
        private String img;
        private Object orderId;
        private int groupbuyOrderId;
        private int pskuCount;
        private int maxCount;
        /**
         * amount is a String, not a number, so arithmetic on it needs parsing first;
         * PinTuanListBean declares amount as Object instead.
         */
        private String amount;
        private Object title;
        /**
         * This rebate is a double, unlike the outer class's String rebate.
         */
        private double rebate;
        private Object isDraw;
        private Object isBrowse;
        private int isReal;
        /**
         * From here on, most fields are Object and their getters return them uncast. A caller must
         * check the runtime type (for example Number versus String) before casting, or risk a
         * ClassCastException.
         */
        private Object groupBuyCount;
        private Object imgList;
        private String consumerName;
        private Object price;
        private Object time;
        private Object leadImg;
        /**
         * productSkuDTO and sysOrderDTO are also held as Object, so no nested structure is typed
         * here.
         */
        private Object productSkuDTO;
        private Object sysOrderDTO;
        /**
         * count is an int here but an Object in PinTuanListBean.
         */
        private int count;
        private Object random;
        private Object addressId;
        private Object isGroupBuy;
        private Object map;
        private Object productName;
        private Object voucherId;
        /**
         * leaderrebate is a separate Object field from rebate; setting one leaves the other
         * unchanged.
         */
        private Object leaderrebate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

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

        public long getUt() {
            return ut;
        }

        public void setUt(long ut) {
            this.ut = ut;
        }

        public int getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(int consumerId) {
            this.consumerId = consumerId;
        }

        public int getCommissionId() {
            return commissionId;
        }

        public void setCommissionId(int commissionId) {
            this.commissionId = commissionId;
        }

        public int getGroupNowCount() {
            return groupNowCount;
        }

        public void setGroupNowCount(int groupNowCount) {
            this.groupNowCount = groupNowCount;
        }

        public String getGroupMember() {
            return groupMember;
        }

        public void setGroupMember(String groupMember) {
            this.groupMember = groupMember;
        }

        public int getPskuId() {
            return pskuId;
        }

        public void setPskuId(int pskuId) {
            this.pskuId = pskuId;
        }

        public long getGroupTime() {
            return groupTime;
        }

        public void setGroupTime(long groupTime) {
            this.groupTime = groupTime;
        }

        public int getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public int getGroupbuyOrderId() {
            return groupbuyOrderId;
        }

        public void setGroupbuyOrderId(int groupbuyOrderId) {
            this.groupbuyOrderId = groupbuyOrderId;
        }

        public int getPskuCount() {
            return pskuCount;
        }

        public void setPskuCount(int pskuCount) {
            this.pskuCount = pskuCount;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public double getRebate() {
            return rebate;
        }

        public void setRebate(double rebate) {
            this.rebate = rebate;
        }

        public Object getIsDraw() {
            return isDraw;
        }

        public void setIsDraw(Object isDraw) {
            this.isDraw = isDraw;
        }

        public Object getIsBrowse() {
            return isBrowse;
        }

        public void setIsBrowse(Object isBrowse) {
            this.isBrowse = isBrowse;
        }

        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public Object getGroupBuyCount() {
            return groupBuyCount;
        }

        public void setGroupBuyCount(Object groupBuyCount) {
            this.groupBuyCount = groupBuyCount;
        }

        public Object getImgList() {
            return imgList;
        }

        public void setImgList(Object imgList) {
            this.imgList = imgList;
        }

        public String getConsumerName() {
            return consumerName;
        }

        public void setConsumerName(String consumerName) {
            this.consumerName = consumerName;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getTime() {
            return time;
        }

        public void setTime(Object time) {
            this.time = time;
        }

        public Object getLeadImg() {
            return leadImg;
        }

        public void setLeadImg(Object leadImg) {
            this.leadImg = leadImg;
        }

        public Object getProductSkuDTO() {
            return productSkuDTO;
        }

        public void setProductSkuDTO(Object productSkuDTO) {
            this.productSkuDTO = productSkuDTO;
        }

        public Object getSysOrderDTO() {
            return sysOrderDTO;
        }

        public void setSysOrderDTO(Object sysOrderDTO) {
            this.sysOrderDTO = sysOrderDTO;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Object getRandom() {
            return random;
        }

        public void setRandom(Object random) {
            this.random = random;
        }

        public Object getAddressId() {
            return addressId;
        }

        public void setAddressId(Object addressId) {
            this.addressId = addressId;
        }

        public Object getIsGroupBuy() {
            return isGroupBuy;
        }

        public void setIsGroupBuy(Object isGroupBuy) {
            this.isGroupBuy = isGroupBuy;
        }

        public Object getMap() {
            return map;
        }

        public void setMap(Object map) {
            this.map = map;
        }

        public Object getProductName() {
            return productName;
        }

        public void setProductName(Object productName) {
            this.productName = productName;
        }

        public Object getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(Object voucherId) {
            this.voucherId = voucherId;
        }

        public Object getLeaderrebate() {
            return leaderrebate;
        }

        /**
         * Setters only assign, and no equals or hashCode is defined, so two ListBean instances
         * holding identical values are unequal under equals.
         */
        public void setLeaderrebate(Object leaderrebate) {
            this.leaderrebate = leaderrebate;
        }
    }
}
