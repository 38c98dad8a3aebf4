package com.melvario.activity.boxrecord;

import com.melvario.activity.address.AddressList;

import java.util.List;

/**
 * A page of blind box records (own, given, asked for).
 */
public class BlindRecordBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One record: the bought sku, the product won once opened (bingo), the delivery address and
     * the other member of a gift or request.
     */
    public static class ListBean {
        private String id;
        private SkuBean sku;
        private BingoBean bingo;
        private AddressList address;
        /**
         * 1 once the box has been opened.
         */
        private int openStatus;
        /**
         * For requests sent by the user, 2 means the request can be deleted.
         */
        private int status;
        private String memberName;
        private String memberIdentifier;
        private String buyerName;
        private String message;
        private String totalFee;
        private String createTime;
        /**
         * Local state only: whether the address part of the row is expanded.
         */
        private boolean pull;

        public String getId() {
            return id;
        }

        public SkuBean getSku() {
            return sku;
        }

        public BingoBean getBingo() {
            return bingo;
        }

        public AddressList getAddress() {
            return address;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public int getStatus() {
            return status;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberIdentifier() {
            return memberIdentifier;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getMessage() {
            return message;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isPull() {
            return pull;
        }

        public void setPull(boolean pull) {
            this.pull = pull;
        }
    }

    /**
     * The bought sku; isBox 1 means a blind box, anything else a gift box.
     */
    public static class SkuBean {
        private String mainImg;
        private int isBox;
        private String productName;
        private String price;
        private String properties;

        public String getMainImg() {
            return mainImg;
        }

        public int getIsBox() {
            return isBox;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }

        public String getProperties() {
            return properties;
        }
    }

    /**
     * The product won when the box was opened; productId must parse as an int.
     */
    public static class BingoBean {
        private String productId;
        private String productName;
        private String mainImg;
        private String price;
        private String properties;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getPrice() {
            return price;
        }

        public String getProperties() {
            return properties;
        }
    }
}
