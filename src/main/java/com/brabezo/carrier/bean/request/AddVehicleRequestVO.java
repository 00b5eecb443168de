/*
 * Holds the details of one vehicle, from identity and ownership through size, weight, dates and
 * image references, each behind a plain getter and setter. Every value except the deleted flag is
 * a String, so sizes, weights and dates are kept as given text and nothing here parses, checks or
 * converts them. Each setter overwrites its field and each getter returns it unchanged, so a
 * caller can fill the fields in any order. Unlike several neighbouring types in this package, it
 * does not extend BaseBean.
 */
package com.brabezo.carrier.bean.request;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty, with String
 * fields null and deleted at 0, and is filled through the setters.
 */
public class AddVehicleRequestVO
{
    private String address;
    private String carImg;
    /**
     * Dates here and below are plain Strings and no format is enforced, so whatever text a caller
     * passes is stored as is.
     */
    private String checkEndDate;
    /**
     * This is the only primitive field, so when it is never set it reads 0 rather than null, and
     * an unset flag cannot be told apart from an explicit 0.
     */
    private int deleted;
    private String engineNumber;
    private String id;
    /**
     * Measurements such as length, width, height and the weight fields are Strings, so a caller
     * that compares or sums them must parse them first, and a non-numeric value is accepted
     * without complaint.
     */
    private String length;
    private String licensePicImg;
    private String owner;
    private String policyEndDate;
    private String policyEndRemind;
    private String policyImg;
    private String registerDate;
    private String useCharacter;
    private String vehicleNo;
    private String vehicleStatus;
    private String vehicleTonnage;
    private String vehicleType;
    private String vin;
    private String volume;

    private String width;
    private String trailerNo;
    private String vehicleHeight;
    private String totalMass;
    private String loadQuality;
    private String curbWeight;


    /**
     * Returns the stored String as is, or null if setCurbWeight was never called; every other
     * getter here follows the same pattern.
     */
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

    public String getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getCheckEndDate() {
        return checkEndDate;
    }

    public void setCheckEndDate(String checkEndDate) {
        this.checkEndDate = checkEndDate;
    }

    public int getDeleted() {
        return deleted;
    }

    /**
     * Accepts any int, because no range of allowed values is checked here.
     */
    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    /**
     * The id is a String, so an identifier of any form passes through unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getLicensePicImg() {
        return licensePicImg;
    }

    public void setLicensePicImg(String licensePicImg) {
        this.licensePicImg = licensePicImg;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPolicyEndDate() {
        return policyEndDate;
    }

    public void setPolicyEndDate(String policyEndDate) {
        this.policyEndDate = policyEndDate;
    }

    public String getPolicyEndRemind() {
        return policyEndRemind;
    }

    public void setPolicyEndRemind(String policyEndRemind) {
        this.policyEndRemind = policyEndRemind;
    }

    public String getPolicyImg() {
        return policyImg;
    }

    public void setPolicyImg(String policyImg) {
        this.policyImg = policyImg;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    /**
     * Stores the vehicle number exactly as passed, with no trimming or case change, so two
     * spellings of one plate stay distinct values.
     */
    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getVehicleTonnage() {
        return vehicleTonnage;
    }

    public void setVehicleTonnage(String vehicleTonnage) {
        this.vehicleTonnage = vehicleTonnage;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
