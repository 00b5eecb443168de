/*
 * Carries one page of cash-flow entries together with paging counters and summary amounts. The
 * entries themselves are kept in the nested ListBean type. Every amount, both the totals and each
 * entry's money fields, is a string, so summing or comparing amounts means parsing them first. The
 * class never derives a total from the list, so a total matches the sum of the entries only if
 * whoever fills the object sets it that way. Paging values and counts are ints that read 0 until
 * set.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

public class CashFlowResponseVO
{

	/**
	 * pageNum, pageSize and total are stored exactly as given. Nothing checks that the length of
	 * list matches pageSize, or that the page lies within total.
	 */
	private int pageNum;
	private int pageSize;
	private int total;
	private String bondFreezingTotal;
	private String bondUnfreezingTotal;
	/**
	 * The getter and setter repeat this spelling. Renaming the field therefore means renaming
	 * getRefundServiceDhargeTotal and setRefundServiceDhargeTotal as well, since the property name
	 * follows the accessor names.
	 */
	private String refundServiceDhargeTotal;
	private String refundServiceDeductionTotal;
	/**
	 * Like every other total here, it is a string set directly and independently. No field in this
	 * class is computed from rechargeTotal, refundsTotal, deductionTotal or any other field.
	 */
	private String cashFlowTotal;
	private String rechargeTotal;
	private String refundsTotal;
	private String deductionTotal;
	private String serviceChargeTotal;
	/**
	 * Null until setList is called. The getter returns the same list reference that was set, so a
	 * change made through either the caller's reference or getList is visible through both.
	 */
	private List<ListBean> list;

	public String getBondFreezingTotal() {
		return bondFreezingTotal;
	}

	public void setBondFreezingTotal(String bondFreezingTotal) {
		this.bondFreezingTotal = bondFreezingTotal;
	}

	public String getBondUnfreezingTotal() {
		return bondUnfreezingTotal;
	}

	public void setBondUnfreezingTotal(String bondUnfreezingTotal) {
		this.bondUnfreezingTotal = bondUnfreezingTotal;
	}

	public String getCashFlowTotal() {
		return cashFlowTotal;
	}

	public void setCashFlowTotal(String cashFlowTotal) {
		this.cashFlowTotal = cashFlowTotal;
	}

	public String getDeductionTotal() {
		return deductionTotal;
	}

	public void setDeductionTotal(String deductionTotal) {
		this.deductionTotal = deductionTotal;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getRechargeTotal() {
		return rechargeTotal;
	}

	public void setRechargeTotal(String rechargeTotal) {
		this.rechargeTotal = rechargeTotal;
	}

	public String getRefundServiceDeductionTotal() {
		return refundServiceDeductionTotal;
	}

	public void setRefundServiceDeductionTotal(String refundServiceDeductionTotal) {
		this.refundServiceDeductionTotal = refundServiceDeductionTotal;
	}

	public String getRefundServiceDhargeTotal() {
		return refundServiceDhargeTotal;
	}

	public void setRefundServiceDhargeTotal(String refundServiceDhargeTotal) {
		this.refundServiceDhargeTotal = refundServiceDhargeTotal;
	}

	public String getRefundsTotal() {
		return refundsTotal;
	}

	public void setRefundsTotal(String refundsTotal) {
		this.refundsTotal = refundsTotal;
	}

	public String getServiceChargeTotal() {
		return serviceChargeTotal;
	}

	public void setServiceChargeTotal(String serviceChargeTotal) {
		this.serviceChargeTotal = serviceChargeTotal;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<ListBean> getList()
	{
		return list;
	}

	public void setList(List<ListBean> list)
	{
		this.list = list;
	}

	/**
	 * One cash-flow entry. flowType and flowStatus are int codes that default to 0. The money
	 * fields and all time and date fields are strings kept exactly as set. Because the class is
	 * static, it has no link to an enclosing CashFlowResponseVO, so an entry can be created and
	 * filled on its own before it is added to a list.
	 */
	public static class ListBean
	{

		private String id;
		private String createTime;
		private int flowType;
		private String waybillNo;
		private String repayableNo;
		private String cargoSourceNo;
		private String repayableMoney;
		private String flowMoney;
		/**
		 * balance is stored per entry as given; it is not recomputed from the flowMoney of other
		 * entries.
		 */
		private String balance;
		private String bankTransId;
		private String flowNo;
		private int flowStatus;
		private String flowTime;
		private String remark;
		/**
		 * These times have no format enforced. Sorting them as plain strings orders them correctly
		 * only if every value uses the same fixed-width layout; otherwise they need parsing.
		 */
		private String cancelTime;
		private String handleTime;
		private String refundExpireDate;
		private String cellPhone;
		private String carrierNo;
		private String carrierName;
		private String frozenMoney;
		/**
		 * refundPerson and refundPersonName are independent fields, and setting one does not fill
		 * the other.
		 */
		private String refundPerson;
		private String refundPersonName;

		public String getCancelTime() {
			return cancelTime;
		}

		public void setCancelTime(String cancelTime) {
			this.cancelTime = cancelTime;
		}

		public String getHandleTime() {
			return handleTime;
		}

		public void setHandleTime(String handleTime) {
			this.handleTime = handleTime;
		}

		public String getRefundExpireDate() {
			return refundExpireDate;
		}

		public void setRefundExpireDate(String refundExpireDate) {
			this.refundExpireDate = refundExpireDate;
		}

		public String getCellPhone() {
			return cellPhone;
		}

		public void setCellPhone(String cellPhone) {
			this.cellPhone = cellPhone;
		}

		public String getCarrierNo() {
			return carrierNo;
		}

		public void setCarrierNo(String carrierNo) {
			this.carrierNo = carrierNo;
		}

		public String getCarrierName() {
			return carrierName;
		}

		public void setCarrierName(String carrierName) {
			this.carrierName = carrierName;
		}

		public String getFrozenMoney() {
			return frozenMoney;
		}

		public void setFrozenMoney(String frozenMoney) {
			this.frozenMoney = frozenMoney;
		}

		public String getRefundPerson() {
			return refundPerson;
		}

		public void setRefundPerson(String refundPerson) {
			this.refundPerson = refundPerson;
		}

		public String getRefundPersonName() {
			return refundPersonName;
		}

		public void setRefundPersonName(String refundPersonName) {
			this.refundPersonName = refundPersonName;
		}

		public String getId()
		{
			return id;
		}

		public void setId(String id)
		{
			this.id = id;
		}

		public String getCreateTime()
		{
			return createTime;
		}

		public void setCreateTime(String createTime)
		{
			this.createTime = createTime;
		}

		public int getFlowType()
		{
			return flowType;
		}

		public void setFlowType(int flowType)
		{
			this.flowType = flowType;
		}

		public String getWaybillNo()
		{
			return waybillNo;
		}

		public void setWaybillNo(String waybillNo)
		{
			this.waybillNo = waybillNo;
		}

		public String getRepayableNo()
		{
			return repayableNo;
		}

		public void setRepayableNo(String repayableNo)
		{
			this.repayableNo = repayableNo;
		}

		public String getCargoSourceNo()
		{
			return cargoSourceNo;
		}

		public void setCargoSourceNo(String cargoSourceNo)
		{
			this.cargoSourceNo = cargoSourceNo;
		}

		public String getRepayableMoney()
		{
			return repayableMoney;
		}

		public void setRepayableMoney(String repayableMoney)
		{
			this.repayableMoney = repayableMoney;
		}

		public String getFlowMoney()
		{
			return flowMoney;
		}

		public void setFlowMoney(String flowMoney)
		{
			this.flowMoney = flowMoney;
		}

		public String getBalance()
		{
			return balance;
		}

		public void setBalance(String balance)
		{
			this.balance = balance;
		}

		public String getBankTransId()
		{
			return bankTransId;
		}

		public void setBankTransId(String bankTransId)
		{
			this.bankTransId = bankTransId;
		}

		public String getFlowNo()
		{
			return flowNo;
		}

		public void setFlowNo(String flowNo)
		{
			this.flowNo = flowNo;
		}

		public int getFlowStatus()
		{
			return flowStatus;
		}

		public void setFlowStatus(int flowStatus)
		{
			this.flowStatus = flowStatus;
		}

		public String getFlowTime()
		{
			return flowTime;
		}

		public void setFlowTime(String flowTime)
		{
			this.flowTime = flowTime;
		}

		public String getRemark()
		{
			return remark;
		}

		public void setRemark(String remark)
		{
			this.remark = remark;
		}
	}
}
