/*
 * Holds three settings, each split into a string key and an int value: the insurance reminder
 * advance days, the reference quote lower limit scale and the vehicle idle days for reporting.
 * Each key and its value are separate fields with their own setters, so a key can be set without
 * its value, which then reads 0.
 */
package com.brabezo.carrier.bean.response;

public class EmptyCarDayResponse
{

	private String insuranceRemindAdvanceDaysKey;
	private int insuranceRemindAdvanceDaysValue;
	private String referenceQuoteLowerLimitScaleKey;
	/**
	 * This value is an int, so it holds whole numbers only. A scale with a fractional part cannot
	 * be stored here without rounding or rescaling by the caller.
	 */
	private int referenceQuoteLowerLimitScaleValue;
	private String reportVehicleIdleDaysKey;
	private int reportVehicleIdleDaysValue;

	public String getInsuranceRemindAdvanceDaysKey() {
		return insuranceRemindAdvanceDaysKey;
	}

	public void setInsuranceRemindAdvanceDaysKey(String insuranceRemindAdvanceDaysKey) {
		this.insuranceRemindAdvanceDaysKey = insuranceRemindAdvanceDaysKey;
	}

	public int getInsuranceRemindAdvanceDaysValue() {
		return insuranceRemindAdvanceDaysValue;
	}

	public void setInsuranceRemindAdvanceDaysValue(int insuranceRemindAdvanceDaysValue) {
		this.insuranceRemindAdvanceDaysValue = insuranceRemindAdvanceDaysValue;
	}

	public String getReferenceQuoteLowerLimitScaleKey() {
		return referenceQuoteLowerLimitScaleKey;
	}

	public void setReferenceQuoteLowerLimitScaleKey(String referenceQuoteLowerLimitScaleKey) {
		this.referenceQuoteLowerLimitScaleKey = referenceQuoteLowerLimitScaleKey;
	}

	public int getReferenceQuoteLowerLimitScaleValue() {
		return referenceQuoteLowerLimitScaleValue;
	}

	public void setReferenceQuoteLowerLimitScaleValue(int referenceQuoteLowerLimitScaleValue) {
		this.referenceQuoteLowerLimitScaleValue = referenceQuoteLowerLimitScaleValue;
	}

	public String getReportVehicleIdleDaysKey() {
		return reportVehicleIdleDaysKey;
	}

	public void setReportVehicleIdleDaysKey(String reportVehicleIdleDaysKey) {
		this.reportVehicleIdleDaysKey = reportVehicleIdleDaysKey;
	}

	public int getReportVehicleIdleDaysValue() {
		return reportVehicleIdleDaysValue;
	}

	public void setReportVehicleIdleDaysValue(int reportVehicleIdleDaysValue) {
		this.reportVehicleIdleDaysValue = reportVehicleIdleDaysValue;
	}
}
