/*
 * Models the message center response: a wrapper holding one list of payment message records.
 * MessageActivity copies getGroupBuyPayMsg() into its own list and shows only the first record's
 * msg and ct on row 0. Most record fields are typed Object, so they hold whatever value was set
 * and need a type check before use.
 */
package com.melvario.activity.message;

import java.util.List;

/**
 * Unlike BlindBoxMsgListBean, this class does not implement Serializable, so it cannot go through
 * Java serialization as it stands.
 */
public class MessagePayGroupBean {

    /**
     * Null until set; MessageActivity hands it straight to ArrayList.addAll, which throws on null.
     */
    private List<GroupBuyPayMsgBean> groupBuyPayMsg;

    /**
     * Returns the field itself, so changes made to the returned list show up in this bean.
     */
    public List<GroupBuyPayMsgBean> getGroupBuyPayMsg() {
        return groupBuyPayMsg;
    }

    public void setGroupBuyPayMsg(List<GroupBuyPayMsgBean> groupBuyPayMsg) {
        this.groupBuyPayMsg = groupBuyPayMsg;
    }

    /**
     * Static, so records can be created without an outer MessagePayGroupBean instance.
     */
    public static class GroupBuyPayMsgBean {

        private String id;
        /**
         * Typed Object rather than String; its getter returns that Object unchanged, so callers
         * must check the runtime type before casting.
         */
        private Object cid;
        /**
         * Primitive long, so a record without a time reads as 0; MessageActivity formats it with
         * TimeUtil.formatMsecConvertTime4.
         */
        private long ct;
        private Object uid;
        private Object ut;
        private String type;
        private String amount;
        private Object bankId;
        private String consumerId;
        private Object typeStr;
        /**
         * The text MessageActivity shows as row 0's content, taken from the first record only.
         */
        private String msg;
        private Object remarks;
        private String tags;
        private Object subadd;
        private Object consumerNo;
        private Object consumerName;
        private Object bankNo;
        private Object bankName;
        private Object userName;
        private Object tel;
        private Object ctStr;
        /**
         * Typed Object here while BlindBoxMsgListBean types its price as String, so code that
         * reads both must handle them differently.
         */
        private Object price;
        private Object xo;
        /**
         * img and productName are typed String; the message screen reads neither.
         */
        private String img;
        private String productName;
        private Object isExchange;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public Object getUt() {
            return ut;
        }

        public void setUt(Object ut) {
            this.ut = ut;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public Object getBankId() {
            return bankId;
        }

        public void setBankId(Object bankId) {
            this.bankId = bankId;
        }

        public String getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(String consumerId) {
            this.consumerId = consumerId;
        }

        public Object getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(Object typeStr) {
            this.typeStr = typeStr;
        }

        /**
         * May return null; the value goes unchanged to the holder's setText.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public Object getSubadd() {
            return subadd;
        }

        public void setSubadd(Object subadd) {
            this.subadd = subadd;
        }

        public Object getConsumerNo() {
            return consumerNo;
        }

        public void setConsumerNo(Object consumerNo) {
            this.consumerNo = consumerNo;
        }

        public Object getConsumerName() {
            return consumerName;
        }

        public void setConsumerName(Object consumerName) {
            this.consumerName = consumerName;
        }

        public Object getBankNo() {
            return bankNo;
        }

        public void setBankNo(Object bankNo) {
            this.bankNo = bankNo;
        }

        public Object getBankName() {
            return bankName;
        }

        public void setBankName(Object bankName) {
            this.bankName = bankName;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getTel() {
            return tel;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public Object getCtStr() {
            return ctStr;
        }

        public void setCtStr(Object ctStr) {
            this.ctStr = ctStr;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getXo() {
            return xo;
        }

        public void setXo(Object xo) {
            this.xo = xo;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * Like the other Object getters, returns the stored value with no conversion.
         */
        public Object getIsExchange() {
            return isExchange;
        }

        public void setIsExchange(Object isExchange) {
            this.isExchange = isExchange;
        }
    }
}
