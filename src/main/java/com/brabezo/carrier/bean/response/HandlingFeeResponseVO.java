/*
 * Holds a fee total plus a list of per-entry fee records, and each entry carries its own fee,
 * subtotal, sku code, sku name and sku type name as Strings. The outer total is a separate field
 * that nothing here sums from the entries, so it matches the list only if it was set that way.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

public class HandlingFeeResponseVO {

    private String handlingFeeTotal;
    /**
     * Null until setHandlingList is called. The setter keeps the caller's list reference, so later
     * changes to that list show through getHandlingList.
     */
    private List<HandlingListBean> handlingList;

    public String getHandlingFeeTotal() {
        return handlingFeeTotal;
    }

    public void setHandlingFeeTotal(String handlingFeeTotal) {
        this.handlingFeeTotal = handlingFeeTotal;
    }

    public List<HandlingListBean> getHandlingList() {
        return handlingList;
    }

    public void setHandlingList(List<HandlingListBean> handlingList) {
        this.handlingList = handlingList;
    }

    public static class HandlingListBean {

        private String handlingFee;
        /**
         * A per-entry total, distinct from the outer handlingFeeTotal of the same name.
         */
        private String handlingFeeTotal;
        private String skuCode;
        private String skuName;
        private String skuTypeName;

        public String getSkuTypeName() {
            return skuTypeName;
        }

        public void setSkuTypeName(String skuTypeName) {
            this.skuTypeName = skuTypeName;
        }

        public String getHandlingFee() {
            return handlingFee;
        }

        public void setHandlingFee(String handlingFee) {
            this.handlingFee = handlingFee;
        }

        public String getHandlingFeeTotal() {
            return handlingFeeTotal;
        }

        public void setHandlingFeeTotal(String handlingFeeTotal) {
            this.handlingFeeTotal = handlingFeeTotal;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }
    }
}
