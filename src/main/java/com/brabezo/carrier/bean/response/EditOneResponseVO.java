/*
 * Carries the full record of one vehicle: registration, engine and VIN numbers, owner, insurance
 * and inspection dates, image strings, dimensions and weights, each behind a plain getter and
 * setter. It shares several field names with CarrierVehicleResponseVO, such as vehicleNo,
 * vehicleType, length, width and curbWeight. The two types are unrelated, though, so data moves
 * between them only by copying each field. Nothing is validated or converted, and the int fields
 * read 0 until assigned.
 */
package com.brabezo.carrier.bean.response;

public class EditOneResponseVO
{

	/**
	 * The weight fields and the size fields (length, width, vehicleHeight and volume) are strings.
	 * Arithmetic such as checking loadQuality against totalMass therefore needs both values parsed
	 * first.
	 */
	private String curbWeight;
	private String loadQuality;
	private String totalMass;
	private String vehicleHeight;
	private String trailerNo;
	private String vehicleTypeName;
	private String address;
	/**
	 * carImg, licensePicImg and policyImg hold strings only; no image content passes through this
	 * class.
	 */
	private String carImg;
	/**
	 * checkEndDate, policyEndDate and registerDate are plain strings with no date format enforced,
	 * so comparing them as dates requires parsing them first.
	 */
	private String checkEndDate;
	/**
	 * deleted is an int that defaults to 0. The class gives its values no meaning and never
	 * filters on it.
	 */
	private int deleted;
	private String engineNumber;
	private String id;
	private String insuranceNo;
	private String length;
	private String licensePicImg;
	private String owner;
	private String policyEndDate;
	/**
	 * policyEndRemind is stored alongside policyEndDate but is not computed from it, so both must
	 * be set for them to agree.
	 */
	private String policyEndRemind;
	private String policyImg;
	private String registerDate;
	private String useCharacter;
	private String vehicleNo;
	/**
	 * vehicleStatus is an int code that defaults to 0. vehicleType is a string with
	 * vehicleTypeName kept in a separate field, and setting one does not update the other.
	 */
	private int vehicleStatus;
	private String vehicleTonnage;
	private String vehicleType;
	private String vin;
	private String volume;
	private String width;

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

	public String getVehicleTypeName() {
		return vehicleTypeName;
	}

	public void setVehicleTypeName(String vehicleTypeName) {
		this.vehicleTypeName = vehicleTypeName;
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

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	public String getEngineNumber() {
		return engineNumber;
	}

	public void setEngineNumber(String engineNumber) {
		this.engineNumber = engineNumber;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInsuranceNo() {
		return insuranceNo;
	}

	public void setInsuranceNo(String insuranceNo) {
		this.insuranceNo = insuranceNo;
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

	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}

	public int getVehicleStatus() {
		return vehicleStatus;
	}

	public void setVehicleStatus(int vehicleStatus) {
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

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
