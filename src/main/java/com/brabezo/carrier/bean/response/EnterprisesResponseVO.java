/*
 * Pairs a carrierNo with a source enterprise's id, name and logo string, plus an int count and
 * status. Every field is set and read directly, with no checks.
 */
package com.brabezo.carrier.bean.response;

public class EnterprisesResponseVO
{

	private String carrierNo;
	/**
	 * count and status default to 0 until set. count is a stored number, not a length derived from
	 * any list in this class.
	 */
	private int count;
	private String id;
	private String sourceEnterprisesId;
	private String sourceEnterprisesName;
	private int status;
	private String companyLogo;

	public String getCompanyLogo() {
		return companyLogo;
	}

	public void setCompanyLogo(String companyLogo) {
		this.companyLogo = companyLogo;
	}

	public String getCarrierNo() {
		return carrierNo;
	}

	public void setCarrierNo(String carrierNo) {
		this.carrierNo = carrierNo;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSourceEnterprisesId() {
		return sourceEnterprisesId;
	}

	public void setSourceEnterprisesId(String sourceEnterprisesId) {
		this.sourceEnterprisesId = sourceEnterprisesId;
	}

	public String getSourceEnterprisesName() {
		return sourceEnterprisesName;
	}

	public void setSourceEnterprisesName(String sourceEnterprisesName) {
		this.sourceEnterprisesName = sourceEnterprisesName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
