/*
 * Groups two nested beans, a front part and a back part, each with its own string fields and plain
 * accessors. The outer object only holds references to the two parts and creates neither, so a
 * caller checks each for null before reading its fields. Every value in both parts is text,
 * including dates and masses, so any parsing or unit stripping happens outside this class.
 */
package com.brabezo.carrier.bean.response;

/**
 * 行驶证识别结果：正页与副页。Either page is null when it was not recognised.
 */
public class ImageOcrVehicleResponseVO {

    /**
     * licenseFront and licenseBack are independent; setting one never fills or clears the other.
     */
    private LicenseFrontBean licenseFront;
    private LicenseBackBean licenseBack;

    public LicenseFrontBean getLicenseFront() {
        return licenseFront;
    }

    public void setLicenseFront(LicenseFrontBean licenseFront) {
        this.licenseFront = licenseFront;
    }

    public LicenseBackBean getLicenseBack() {
        return licenseBack;
    }

    public void setLicenseBack(LicenseBackBean licenseBack) {
        this.licenseBack = licenseBack;
    }

    /**
     * 行驶证正页。
     */
    public static class LicenseFrontBean {

        /**
         * plateNo is kept exactly as set; no normalisation of case or spacing happens here.
         */
        private String plateNo;
        private String vehicleType;
        private String owner;
        private String address;
        private String useCharacter;
        /**
         * vin and engineNo are separate strings with no length or format check in this class.
         */
        private String vin;
        private String engineNo;
        /**
         * registerDate is unparsed text, so comparing or formatting it needs parsing elsewhere.
         */
        private String registerDate;

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public void setUseCharacter(String useCharacter) {
            this.useCharacter = useCharacter;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }
    }

    /**
     * 行驶证副页。Masses carry a "kg" suffix; externalSize reads like 4200×1800×2000mm.
     */
    public static class LicenseBackBean {

        /**
         * Each mass field is a string, so if a value carries a unit suffix, Integer.parseInt on
         * the raw text throws NumberFormatException and the suffix has to be removed before any
         * arithmetic.
         */
        private String totalMass;
        private String curbWeight;
        private String loadQuality;
        private String totalQuasiMass;
        /**
         * externalSize is one string, not separate numbers, so any single dimension has to be
         * split out of the text elsewhere.
         */
        private String externalSize;

        public String getTotalMass() {
            return totalMass;
        }

        public void setTotalMass(String totalMass) {
            this.totalMass = totalMass;
        }

        public String getCurbWeight() {
            return curbWeight;
        }

        public void setCurbWeight(String curbWeight) {
            this.curbWeight = curbWeight;
        }

        public String getLoadQuality() {
            return loadQuality;
        }

        public void setLoadQuality(String loadQuality) {
            this.loadQuality = loadQuality;
        }

        public String getTotalQuasiMass() {
            return totalQuasiMass;
        }

        public void setTotalQuasiMass(String totalQuasiMass) {
            this.totalQuasiMass = totalQuasiMass;
        }

        public String getExternalSize() {
            return externalSize;
        }

        public void setExternalSize(String externalSize) {
            this.externalSize = externalSize;
        }
    }
}
