/*
 * Plain holder for an account's balance and payment fields, filled through setters and read
 * through getters. Only the current balance is altered on the way out: a "$" is stripped and null
 * becomes an empty string.
 */
package com.cybemex.hss.myverizon.wearable.mvm.model;

public class BalanceInfo {
	private String currentBalance;
	
	/**
	 * Strips every "$" from the stored text, so "$12.50" comes back as "12.50"; a null balance
	 * gives "" and never null.
	 */
	public String getCurrentBalance() {
		return currentBalance == null ? "" : currentBalance.replace("$", "");
	}
	
	private String lastPaymentAmount;
	private String lastPaymentDate; 
	private String paymentDueDate;
	
	public String getLastPaymentAmount() {
		return lastPaymentAmount;
	}
	public String getLastPaymentDate() {
		return lastPaymentDate;
	}
	public String getPaymentDueDate() {
		return paymentDueDate;
	}
	public String getTotalAmountDue() {
		return totalAmountDue;
	}
	private String totalAmountDue;
	/**
	 * Both flags default to false until their setters are called.
	 */
	private boolean isPaymentRequired;
	private boolean isPaidInFull;
	
	public boolean isPaidInFull() {
		return isPaidInFull; 
	}
	public boolean isPaymentRequired() {
		return isPaymentRequired;
	}
	public void setIsPaymentRequired(boolean is) {
		this.isPaymentRequired = is;
	}
	
	public void setIsPaidInFull(boolean is) {
		this.isPaidInFull = is;
	}
	
	
	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}
	public void setLastPaymentAmount(String lastPaymentAmount) {
		this.lastPaymentAmount = lastPaymentAmount;
	}
	public void setLastPaymentDate(String lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}
	public void setPaymentDueDate(String paymentDueDate) {
		this.paymentDueDate = paymentDueDate;
	}
	public void setTotalAmountDue(String totalAmountDue) {
		this.totalAmountDue = totalAmountDue;
	}
	/**
	 * Returns the same value as getCurrentBalance, with every "$" removed and null mapped to "".
	 */
	public String getCurrentBalanceWithDolorSign() {
		return currentBalance == null ? "" : currentBalance.replace("$", "");
	}

}
