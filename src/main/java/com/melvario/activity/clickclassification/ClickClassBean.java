/*
 * Holds two separate lists of product records, one of WeekProductDTOSBean and one of
 * XlProductDTOSBean, where each entry is a plain mutable bean read and written through getter and
 * setter pairs. The outer class only stores and returns the list references; no method here
 * computes, validates or converts anything, so whatever code fills these objects decides their
 * contents. The two nested types share their field names but declare several of those fields with
 * different types, so a value that fits one bean may not fit the other. No call order is enforced:
 * a getter called before its setter returns the Java default, null for references and 0 for int.
 */
package com.melvario.activity.clickclassification;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument constructor leaves both list fields null
 * until their setters run.
 */
public class ClickClassBean {

    /**
     * Entries are WeekProductDTOSBean instances; the list may be null, empty or contain null
     * elements, since nothing in this class checks it.
     */
    private List<WeekProductDTOSBean> weekProductDTOS;
    /**
     * Kept apart from weekProductDTOS because its element type, despite the shared field names,
     * types several fields differently, such as nowGroupBuyCount (Object in WeekProductDTOSBean,
     * int in XlProductDTOSBean).
     */
    private List<XlProductDTOSBean> xlProductDTOS;

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * what later callers of this getter see.
     */
    public List<WeekProductDTOSBean> getWeekProductDTOS() {
        return weekProductDTOS;
    }

    /**
     * Stores the caller's list by reference without copying it; later changes the caller makes to
     * that list show through getWeekProductDTOS.
     */
    public void setWeekProductDTOS(List<WeekProductDTOSBean> weekProductDTOS) {
        this.weekProductDTOS = weekProductDTOS;
    }

    /**
     * Yields null when setXlProductDTOS has never been called, so callers that iterate the result
     * need a null check first.
     */
    public List<XlProductDTOSBean> getXlProductDTOS() {
        return xlProductDTOS;
    }

    /**
     * Replaces any earlier list outright; passing null clears the field.
     */
    public void setXlProductDTOS(List<XlProductDTOSBean> xlProductDTOS) {
        this.xlProductDTOS = xlProductDTOS;
    }

    /**
     * Static nested bean, so instances need no enclosing ClickClassBean and are built with the
     * implicit no-argument constructor. Only id, title, price, img, weekGroupBuyCount and
     * toGroupBuyCount have concrete types; every other field is declared Object and accepts any
     * value.
     */
    public static class WeekProductDTOSBean {

        /**
         * Primitive int, so it can never be null: an instance whose setId was never called reports
         * 0, which cannot be told apart from a real id of 0.
         */
        private int id;
        /**
         * Declared as Object, like most fields here, so a reader must check the runtime type
         * before casting; a wrong cast fails with ClassCastException at the caller, not in this
         * bean.
         */
        private Object cid;
        private Object ct;
        private Object uid;
        private Object ut;
        private Object catesid;
        private String title;
        private Object descs;
        private Object memberId;
        private Object rebate;
        /**
         * Held as text rather than a number, so any arithmetic needs parsing first, and a value
         * such as "12.50" keeps exactly the form it was set with.
         */
        private String price;
        private String img;
        private Object stock;
        private Object costPrice;
        private Object number;
        private Object barcode;
        private Object isUse;
        private Object detail;
        private Object brandId;
        private Object groupCount;
        private Object isCollection;
        private Object productSkuDTOS;
        private Object propertiesList;
        private Object propertiesMap;
        private Object imgList;
        private Object rebateDTOS;
        private Object commissionCount;
        private Object rebateStr;
        private Object commissionCountList;
        private Object xl;
        private Object nowGroupBuyCount;
        private Object random;
        private Object cates;
        /**
         * Object here, whereas XlProductDTOSBean declares commissionList as List<String>; moving a
         * value between the two bean types needs a cast or a conversion.
         */
        private Object commissionList;
        private Object leaderReward;
        /**
         * Two of the three GroupBuyCount fields in this bean are String (this one and
         * toGroupBuyCount) while nowGroupBuyCount is Object; XlProductDTOSBean reverses this,
         * typing nowGroupBuyCount as int and the other two as Object.
         */
        private String weekGroupBuyCount;
        private String toGroupBuyCount;
        private Object zhRetunM;

        /**
         * Returns 0 for a bean whose id was never assigned, because the field is a primitive.
         */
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

        public Object getCt() {
            return ct;
        }

        public void setCt(Object ct) {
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

        public Object getCatesid() {
            return catesid;
        }

        public void setCatesid(Object catesid) {
            this.catesid = catesid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getDescs() {
            return descs;
        }

        public void setDescs(Object descs) {
            this.descs = descs;
        }

        public Object getMemberId() {
            return memberId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public Object getRebate() {
            return rebate;
        }

        public void setRebate(Object rebate) {
            this.rebate = rebate;
        }

        /**
         * Returns the text exactly as stored; no formatting, trimming or numeric checking happens
         * here.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public Object getStock() {
            return stock;
        }

        public void setStock(Object stock) {
            this.stock = stock;
        }

        public Object getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(Object costPrice) {
            this.costPrice = costPrice;
        }

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getBarcode() {
            return barcode;
        }

        public void setBarcode(Object barcode) {
            this.barcode = barcode;
        }

        public Object getIsUse() {
            return isUse;
        }

        public void setIsUse(Object isUse) {
            this.isUse = isUse;
        }

        public Object getDetail() {
            return detail;
        }

        public void setDetail(Object detail) {
            this.detail = detail;
        }

        public Object getBrandId() {
            return brandId;
        }

        public void setBrandId(Object brandId) {
            this.brandId = brandId;
        }

        public Object getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(Object groupCount) {
            this.groupCount = groupCount;
        }

        public Object getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(Object isCollection) {
            this.isCollection = isCollection;
        }

        public Object getProductSkuDTOS() {
            return productSkuDTOS;
        }

        public void setProductSkuDTOS(Object productSkuDTOS) {
            this.productSkuDTOS = productSkuDTOS;
        }

        public Object getPropertiesList() {
            return propertiesList;
        }

        public void setPropertiesList(Object propertiesList) {
            this.propertiesList = propertiesList;
        }

        public Object getPropertiesMap() {
            return propertiesMap;
        }

        public void setPropertiesMap(Object propertiesMap) {
            this.propertiesMap = propertiesMap;
        }

        public Object getImgList() {
            return imgList;
        }

        public void setImgList(Object imgList) {
            this.imgList = imgList;
        }

        public Object getRebateDTOS() {
            return rebateDTOS;
        }

        public void setRebateDTOS(Object rebateDTOS) {
            this.rebateDTOS = rebateDTOS;
        }

        public Object getCommissionCount() {
            return commissionCount;
        }

        public void setCommissionCount(Object commissionCount) {
            this.commissionCount = commissionCount;
        }

        public Object getRebateStr() {
            return rebateStr;
        }

        public void setRebateStr(Object rebateStr) {
            this.rebateStr = rebateStr;
        }

        public Object getCommissionCountList() {
            return commissionCountList;
        }

        public void setCommissionCountList(Object commissionCountList) {
            this.commissionCountList = commissionCountList;
        }

        public Object getXl() {
            return xl;
        }

        public void setXl(Object xl) {
            this.xl = xl;
        }

        public Object getNowGroupBuyCount() {
            return nowGroupBuyCount;
        }

        public void setNowGroupBuyCount(Object nowGroupBuyCount) {
            this.nowGroupBuyCount = nowGroupBuyCount;
        }

        public Object getRandom() {
            return random;
        }

        public void setRandom(Object random) {
            this.random = random;
        }

        public Object getCates() {
            return cates;
        }

        public void setCates(Object cates) {
            this.cates = cates;
        }

        public Object getCommissionList() {
            return commissionList;
        }

        public void setCommissionList(Object commissionList) {
            this.commissionList = commissionList;
        }

        public Object getLeaderReward() {
            return leaderReward;
        }

        public void setLeaderReward(Object leaderReward) {
            this.leaderReward = leaderReward;
        }

        public String getWeekGroupBuyCount() {
            return weekGroupBuyCount;
        }

        /**
         * Accepts any string, including null or non-numeric text, since nothing is parsed or
         * validated.
         */
        public void setWeekGroupBuyCount(String weekGroupBuyCount) {
            this.weekGroupBuyCount = weekGroupBuyCount;
        }

        public String getToGroupBuyCount() {
            return toGroupBuyCount;
        }

        public void setToGroupBuyCount(String toGroupBuyCount) {
            this.toGroupBuyCount = toGroupBuyCount;
        }

        /**
         * Returns the stored value as a bare Object; as with every Object-typed getter here, the
         * caller decides how to interpret it.
         */
        public Object getZhRetunM() {
            return zhRetunM;
        }

        public void setZhRetunM(Object zhRetunM) {
            this.zhRetunM = zhRetunM;
        }
    }

    /**
     * Same field names as WeekProductDTOSBean, but rebate, stock, rebateStr and random are String,
     * nowGroupBuyCount is int and commissionList is List<String>, while weekGroupBuyCount and
     * toGroupBuyCount are Object. Code handling both beans therefore cannot use one field mapping
     * for those members.
     */
    public static class XlProductDTOSBean {

        /**
         * Primitive, as in WeekProductDTOSBean, so an unset id reads as 0.
         */
        private int id;
        private Object cid;
        private Object ct;
        private Object uid;
        private Object ut;
        private Object catesid;
        private String title;
        private Object descs;
        private Object memberId;
        /**
         * String here but Object in WeekProductDTOSBean, so a rebate value moved between the two
         * beans has to be turned into text first.
         */
        private String rebate;
        private String price;
        private String img;
        /**
         * Stock is text in this bean; comparing quantities requires parsing, and the caller must
         * handle a null or non-numeric string itself.
         */
        private String stock;
        private Object costPrice;
        private Object number;
        private Object barcode;
        private Object isUse;
        private Object detail;
        private Object brandId;
        private Object groupCount;
        private Object isCollection;
        private Object productSkuDTOS;
        private Object propertiesList;
        private Object propertiesMap;
        private Object imgList;
        private Object rebateDTOS;
        private Object commissionCount;
        private String rebateStr;
        private Object commissionCountList;
        private Object xl;
        /**
         * Primitive int, the only GroupBuyCount field in this bean that cannot hold null; an unset
         * bean reports 0, and passing a null Integer to setNowGroupBuyCount throws
         * NullPointerException while unboxing at the call.
         */
        private int nowGroupBuyCount;
        /**
         * String here, Object in WeekProductDTOSBean; the bean only stores the text it is given
         * and produces no value itself.
         */
        private String random;
        private Object cates;
        /**
         * The only generically typed field in either nested bean, so reading its elements needs no
         * cast, unlike the Object-typed commissionList of WeekProductDTOSBean.
         */
        private List<String> commissionList;
        private Object leaderReward;
        /**
         * Object here while WeekProductDTOSBean types it as String; callers must check the runtime
         * type before treating it as text.
         */
        private Object weekGroupBuyCount;
        private Object toGroupBuyCount;
        private Object zhRetunM;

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

        public Object getCt() {
            return ct;
        }

        public void setCt(Object ct) {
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

        public Object getCatesid() {
            return catesid;
        }

        public void setCatesid(Object catesid) {
            this.catesid = catesid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getDescs() {
            return descs;
        }

        public void setDescs(Object descs) {
            this.descs = descs;
        }

        public Object getMemberId() {
            return memberId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public Object getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(Object costPrice) {
            this.costPrice = costPrice;
        }

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getBarcode() {
            return barcode;
        }

        public void setBarcode(Object barcode) {
            this.barcode = barcode;
        }

        public Object getIsUse() {
            return isUse;
        }

        public void setIsUse(Object isUse) {
            this.isUse = isUse;
        }

        public Object getDetail() {
            return detail;
        }

        public void setDetail(Object detail) {
            this.detail = detail;
        }

        public Object getBrandId() {
            return brandId;
        }

        public void setBrandId(Object brandId) {
            this.brandId = brandId;
        }

        public Object getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(Object groupCount) {
            this.groupCount = groupCount;
        }

        public Object getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(Object isCollection) {
            this.isCollection = isCollection;
        }

        public Object getProductSkuDTOS() {
            return productSkuDTOS;
        }

        public void setProductSkuDTOS(Object productSkuDTOS) {
            this.productSkuDTOS = productSkuDTOS;
        }

        public Object getPropertiesList() {
            return propertiesList;
        }

        public void setPropertiesList(Object propertiesList) {
            this.propertiesList = propertiesList;
        }

        public Object getPropertiesMap() {
            return propertiesMap;
        }

        public void setPropertiesMap(Object propertiesMap) {
            this.propertiesMap = propertiesMap;
        }

        public Object getImgList() {
            return imgList;
        }

        public void setImgList(Object imgList) {
            this.imgList = imgList;
        }

        public Object getRebateDTOS() {
            return rebateDTOS;
        }

        public void setRebateDTOS(Object rebateDTOS) {
            this.rebateDTOS = rebateDTOS;
        }

        public Object getCommissionCount() {
            return commissionCount;
        }

        public void setCommissionCount(Object commissionCount) {
            this.commissionCount = commissionCount;
        }

        public String getRebateStr() {
            return rebateStr;
        }

        public void setRebateStr(String rebateStr) {
            this.rebateStr = rebateStr;
        }

        public Object getCommissionCountList() {
            return commissionCountList;
        }

        public void setCommissionCountList(Object commissionCountList) {
            this.commissionCountList = commissionCountList;
        }

        public Object getXl() {
            return xl;
        }

        public void setXl(Object xl) {
            this.xl = xl;
        }

        /**
         * Returns 0 both for a bean explicitly set to 0 and for one never set, so an absent count
         * cannot be detected from this value.
         */
        public int getNowGroupBuyCount() {
            return nowGroupBuyCount;
        }

        /**
         * Any int is accepted, including negative values; no range check is made.
         */
        public void setNowGroupBuyCount(int nowGroupBuyCount) {
            this.nowGroupBuyCount = nowGroupBuyCount;
        }

        public String getRandom() {
            return random;
        }

        public void setRandom(String random) {
            this.random = random;
        }

        public Object getCates() {
            return cates;
        }

        public void setCates(Object cates) {
            this.cates = cates;
        }

        public Object getLeaderReward() {
            return leaderReward;
        }

        public void setLeaderReward(Object leaderReward) {
            this.leaderReward = leaderReward;
        }

        /**
         * Returns whatever object was set, which may be a String, a number or null; nothing here
         * narrows the type.
         */
        public Object getWeekGroupBuyCount() {
            return weekGroupBuyCount;
        }

        public void setWeekGroupBuyCount(Object weekGroupBuyCount) {
            this.weekGroupBuyCount = weekGroupBuyCount;
        }

        public Object getToGroupBuyCount() {
            return toGroupBuyCount;
        }

        public void setToGroupBuyCount(Object toGroupBuyCount) {
            this.toGroupBuyCount = toGroupBuyCount;
        }

        public Object getZhRetunM() {
            return zhRetunM;
        }

        public void setZhRetunM(Object zhRetunM) {
            this.zhRetunM = zhRetunM;
        }

        /**
         * Returns the stored list reference, or null if never set; changes made to the returned
         * list change this bean's state.
         */
        public List<String> getCommissionList() {
            return commissionList;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to it are
         * reflected in this bean.
         */
        public void setCommissionList(List<String> commissionList) {
            this.commissionList = commissionList;
        }
    }
}
