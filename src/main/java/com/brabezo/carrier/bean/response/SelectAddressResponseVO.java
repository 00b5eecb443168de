/*
 * Holds one page of saved addresses: total is an int that reads 0 when never set, and list holds
 * this page's ListBean rows, null until set. Only ListBean implements Serializable, so a single
 * row can be put into an Intent or Bundle while the page object cannot.
 */
package com.brabezo.carrier.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 一页装货地址。total counts every address across pages.
 */
public class SelectAddressResponseVO {

    private int total;
    /**
     * Its size can be smaller than total; for example total 23 with 10 rows here means the other
     * 13 are on other pages.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一个装货地址。select only marks the row chosen on the list screen; it is false until set.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String companyName;
        private String contactName;
        private String contactPhone;
        /**
         * address and detailAddress are separate strings; this class never joins them, so a full
         * display line has to combine both.
         */
        private String address;
        private String detailAddress;
        /**
         * Province, city and country codes are stored as given, with no check that they form a
         * matching chain.
         */
        private String provinceCode;
        private String cityCode;
        private String countryCode;
        /**
         * Not transient, so a serialized copy of a row keeps its selected state along with the
         * address data.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
