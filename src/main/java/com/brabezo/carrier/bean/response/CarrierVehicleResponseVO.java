/*
 * Holds one vehicle record as plain mutable fields, with a getter and a setter for each field. No
 * method computes, checks or converts anything, so every value comes back exactly as it was set.
 * Sizes and weights such as tonnage, length, width, total mass, curb weight and load quality are
 * strings, so any arithmetic on them needs parsing by the caller. The status and authentication
 * flags are ints that read 0 until set.
 */
package com.brabezo.carrier.bean.response;

public class CarrierVehicleResponseVO
{

	private String id;
	private String vehicleNo;
	private String vehicleType;
	private String vehicleTypeName;
	private String vehicleTonnage;
	/**
	 * vehicleStatus and ifAuth default to 0 when never set, so a zero cannot be told apart from an
	 * unset value.
	 */
	private int vehicleStatus;
	private int ifAuth;
	private String authenticationMsg;
	private String length;
	private String width;
	private String policyEndRemind;
	/**
	 * This message is set separately from policyEndRemind, and nothing here keeps the two
	 * consistent.
	 */
	private String policyEndRemindMessage;
	private String totalMass;
	private String curbWeight;
	private String loadQuality;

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

	public String getCurbWeight() {
		return curbWeight;
	}

	public void setCurbWeight(String curbWeight) {
		this.curbWeight = curbWeight;
	}

	public String getAuthenticationMsg() {
		return authenticationMsg;
	}

	public void setAuthenticationMsg(String authenticationMsg) {
		this.authenticationMsg = authenticationMsg;
	}

	public String getPolicyEndRemindMessage() {
		return policyEndRemindMessage;
	}

	public void setPolicyEndRemindMessage(String policyEndRemindMessage) {
		this.policyEndRemindMessage = policyEndRemindMessage;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getIfAuth() {
		return ifAuth;
	}

	public void setIfAuth(int ifAuth) {
		this.ifAuth = ifAuth;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getPolicyEndRemind() {
		return policyEndRemind;
	}

	public void setPolicyEndRemind(String policyEndRemind) {
		this.policyEndRemind = policyEndRemind;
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

	public String getVehicleTypeName() {
		return vehicleTypeName;
	}

	public void setVehicleTypeName(String vehicleTypeName) {
		this.vehicleTypeName = vehicleTypeName;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
