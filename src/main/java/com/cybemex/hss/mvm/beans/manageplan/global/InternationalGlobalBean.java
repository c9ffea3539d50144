package com.cybemex.hss.mvm.beans.manageplan.global;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import unnamed.LineOption;
import unnamed.PageNode;

/**
 * The international/global plan answer: the plan totals (strings, as the server sends amounts),
 * the service options and plan details with their categories, the international and global
 * monthly charges per line, the order fields sent back on submit, and the labels ("strings") the
 * screen reads. When the user picks options the screen stores its choice here (option type, new,
 * default and deselected option, change of total) before handing the bean to the next page.
 */
public class InternationalGlobalBean extends PageNode {

	@SerializedName("currentPlanPrice")
	private String currentPlanPrice;
	@SerializedName("currentTotal")
	private String currentTotal;
	@SerializedName("updatedPrice")
	private String updatedPrice;
	@SerializedName("totalMonthlyAccess")
	private String totalMonthlyAccess;
	@SerializedName("selectedType")
	private String selectedType;
	@SerializedName("orderType")
	private String orderType;
	@SerializedName("orderAction")
	private String orderAction;
	@SerializedName("orderSource")
	private String orderSource;
	@SerializedName("serviceOptions")
	private ServiceOptions serviceOptions;
	@SerializedName("planDetails")
	private GlobalPlanDetails planDetails;
	@SerializedName("intlMonthlyCharges")
	private List<MonthlyChargesCategory> intlMonthlyCharges;
	@SerializedName("globalMonthlyCharges")
	private List<MonthlyChargesCategory> globalMonthlyCharges;
	@SerializedName("intlServiceCharges")
	private List<InternationalMonthlyChargesCategory> intlServiceCharges;

	private Map<String, String> strings;
	private Map<String, Object> metadata;

	private String optionType;
	private LineOption newLine;
	private LineOption defaultLine;
	private LineOption deselectedLine;
	private String totalChange;

	public InternationalGlobalBean(){
		
	}

	public String getCurrentPlanPrice() {
		return currentPlanPrice;
	}

	public String getCurrentTotal() {
		return currentTotal;
	}

	public String getUpdatedPrice() {
		return updatedPrice;
	}

	public String getTotalMonthlyAccess() {
		return totalMonthlyAccess;
	}

	public String getSelectedType() {
		return selectedType;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getOrderAction() {
		return orderAction;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public ServiceOptions getServiceOptions() {
		return serviceOptions;
	}

	public GlobalPlanDetails getPlanDetails() {
		return planDetails;
	}

	public List<MonthlyChargesCategory> getIntlMonthlyCharges() {
		return intlMonthlyCharges;
	}

	public List<MonthlyChargesCategory> getGlobalMonthlyCharges() {
		return globalMonthlyCharges;
	}

	public List<InternationalMonthlyChargesCategory> getIntlServiceCharges() {
		return intlServiceCharges;
	}

	public Map<String, String> getStrings() {
		return strings;
	}

	public void setStrings(Map<String, String> strings) {
		this.strings = strings;
	}

	public Map<String, Object> getMetadata() {
		return metadata;
	}

	public void setMetadata(Map<String, Object> metadata) {
		this.metadata = metadata;
	}

	public String getOptionType() {
		return optionType;
	}

	public void setOptionType(String optionType) {
		this.optionType = optionType;
	}

	public LineOption getNewLine() {
		return newLine;
	}

	public void setNewLine(LineOption newLine) {
		this.newLine = newLine;
	}

	public LineOption getDefaultLine() {
		return defaultLine;
	}

	public void setDefaultLine(LineOption defaultLine) {
		this.defaultLine = defaultLine;
	}

	public LineOption getDeselectedLine() {
		return deselectedLine;
	}

	public void setDeselectedLine(LineOption deselectedLine) {
		this.deselectedLine = deselectedLine;
	}

	public String getTotalChange() {
		return totalChange;
	}

	public void setTotalChange(String totalChange) {
		this.totalChange = totalChange;
	}
}
