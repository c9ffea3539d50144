/*
 * Page model for prepay screens that adds many optional display strings, action lists and maps,
 * analytics data and two flags on top of PageModel. Every field is sent through a Parcel after the
 * superclass's data, and the read and write sequences must match slot for slot. copyFrom lets one
 * page take over a chosen subset of another page's content. getScreenHeading exposes the
 * superclass header, and getAnalyticsData turns an empty map into null.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;

import java.util.List;
import java.util.Map;

public class PrepayPageModel extends PageModel {

	private Map<String, Action> buttonMap;
	private BusinessError businessError;
	private List<OpenPageActionWithAnalyticsData> tab;
	/**
	 * privatePolicy and pageName are package-private, so copyFrom and other classes in this
	 * package can reach them directly, not only through the accessors.
	 */
	Action privatePolicy;
	private String subTitle;
	private String appUrl;
	private String browserUrl;
	private String message;
	private String progressPercent;
	private String pageDesriptive;
	private List<OpenPageAction> buttonLinks;
	private List<String> options;
	private PrepayCardRegexModel cardRegex;
	private String description;
	private String message2;
	private String accessibilityText;
	private String helpText;
	private Map<String, String> analyticsData;
	private String disclaimer;
	private String termsUrl;
	private String ctaText;
	private boolean autoRenew;
	private String creditCardBIN;
	private String checkoutUrl;
	private boolean isProduction;
	String pageName;
	private String promoCode;
	private String actionType;
	private String amount;
	private String legalNote;
	private String footerText;

	/**
	 * Parceled with writeTypedList and read back through the nested PlanFeatureModel CREATOR as
	 * the second-to-last slot.
	 */
	private List<PrepayExplorePlanModel.PlanFeatureModel> planFeatures;

	public List<PrepayExplorePlanModel.PlanFeatureModel> getPlanFeatures() {
		return planFeatures;
	}

	public void setPlanFeatures(List<PrepayExplorePlanModel.PlanFeatureModel> planFeatures) {
		this.planFeatures = planFeatures;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getLegalNote() {
		return legalNote;
	}

	public void setLegalNote(String legalNote) {
		this.legalNote = legalNote;
	}

	public String getFooterText() {
		return footerText;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public String getHelpText() {
		return helpText;
	}

	public String getCtaText() {
		return ctaText;
	}

	public void setCtaText(String ctaText) {
		this.ctaText = ctaText;
	}

	public boolean isAutoRenew() {
		return autoRenew;
	}

	public void setAutoRenew(boolean autoRenew) {
		this.autoRenew = autoRenew;
	}

	public String getCreditCardBIN() {
		return creditCardBIN;
	}

	public void setCreditCardBIN(String creditCardBIN) {
		this.creditCardBIN = creditCardBIN;
	}

	public String getCheckoutUrl() {
		return checkoutUrl;
	}

	public void setCheckoutUrl(String checkoutUrl) {
		this.checkoutUrl = checkoutUrl;
	}

	public boolean isProduction() {
		return isProduction;
	}

	public void setProduction(boolean isProduction) {
		this.isProduction = isProduction;
	}

	public String getTermsUrl() {
		return termsUrl;
	}

	public void setTermsUrl(String termsUrl) {
		this.termsUrl = termsUrl;
	}

	public String getAccessibilityText() {
		return accessibilityText;
	}

	public void setAccessibilityText(String accessibilityText) {
		this.accessibilityText = accessibilityText;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	/**
	 * Mirrors writeToParcel exactly: superclass data first, then each field in the same order.
	 * Inserting a new field at one spot on only one side would shift every later value; for
	 * example, a missing read before termsUrl would load ctaText's string into termsUrl.
	 */
	protected PrepayPageModel(Parcel in) {
		super(in);
		businessError = in.readParcelable(BusinessError.class.getClassLoader());
		tab = in.createTypedArrayList(OpenPageActionWithAnalyticsData.CREATOR);
		privatePolicy = in.readParcelable(Action.class.getClassLoader());
		subTitle = in.readString();
		appUrl = in.readString();
		browserUrl = in.readString();
		message = in.readString();
		progressPercent = in.readString();
		pageDesriptive = in.readString();
		buttonLinks = in.createTypedArrayList(OpenPageAction.CREATOR);
		cardRegex = in.readParcelable(PrepayCardRegexModel.class.getClassLoader());
		description = in.readString();
		message2 = in.readString();
		accessibilityText = in.readString();
		helpText = in.readString();
		buttonMap = in.readHashMap(Action.class.getClassLoader());
		// The String key and value types passed here must match what ParcelableExtensor.writeMap
		// stored for analyticsData.
		analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
		termsUrl = in.readString();
		ctaText = in.readString();
		// autoRenew and isProduction go through the ParcelableExtensor read and write pair, not
		// through a raw Parcel boolean call, so both sides must use the helper.
		autoRenew = ParcelableExtensor.read(in);
		checkoutUrl = in.readString();
		isProduction = ParcelableExtensor.read(in);
		promoCode = in.readString();
		actionType = in.readString();
		amount =  in.readString();
		legalNote = in.readString();
		footerText = in.readString();
		creditCardBIN = in.readString();
		disclaimer = in.readString();
		options = in.createStringArrayList();
		planFeatures = in.createTypedArrayList(PrepayExplorePlanModel.PlanFeatureModel.CREATOR);
		pageName = in.readString();
	}

	public String getMessage2() {
		return message2;
	}

	public void setMessage2(String message2) {
		this.message2 = message2;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public PrepayCardRegexModel getCardRegex() {
		return cardRegex;
	}

	public void setCardRegex(PrepayCardRegexModel cardRegex) {
		this.cardRegex = cardRegex;
	}

	public List<OpenPageAction> getButtonLinks() {
		return buttonLinks;
	}

	public void setButtonLinks(List<OpenPageAction> buttonLinks) {
		this.buttonLinks = buttonLinks;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Title and page type go to PageModel; the header stays whatever PageModel's two-argument
	 * constructor leaves it as.
	 */
	public PrepayPageModel(String pageType, String title) {
		super(pageType, title);
	}

	/**
	 * The header passed here is what getScreenHeading later returns.
	 */
	public PrepayPageModel(String pageType, String title, String header) {
		super(pageType, title, header);
	}

	/**
	 * Copies only the listed fields. Others such as ctaText, autoRenew, amount, checkoutUrl,
	 * options, cardRegex and planFeatures keep their current values. Maps and lists are assigned
	 * by reference, so the two pages share buttonMap, tab, buttonLinks and analyticsData
	 * afterwards, and a change through either page shows in both. The title lives in the
	 * superclass, so it is copied through setTitle and getTitle.
	 */
	public void copyFrom(PrepayPageModel prepayPageModel) {
		buttonMap = prepayPageModel.getButtonMap();
		privatePolicy = prepayPageModel.privatePolicy;
		subTitle = prepayPageModel.subTitle;
		appUrl = prepayPageModel.appUrl;
		browserUrl = prepayPageModel.browserUrl;
		message = prepayPageModel.message;
		setTitle(prepayPageModel.getTitle());
		progressPercent = prepayPageModel.progressPercent;
		pageDesriptive = prepayPageModel.pageDesriptive;
		analyticsData = prepayPageModel.analyticsData;
		tab = prepayPageModel.tab;
		description = prepayPageModel.description;
		buttonLinks = prepayPageModel.buttonLinks;
		message2 = prepayPageModel.message2;
		businessError = prepayPageModel.businessError;
		analyticsData = prepayPageModel.analyticsData;
		termsUrl = prepayPageModel.termsUrl;
	}

	public Action getPrivatePolicy() {
		return privatePolicy;
	}

	public void setPrivatePolicy(Action privatePolicy) {
		this.privatePolicy = privatePolicy;
	}

	public BusinessError getBusinessError() {
		return businessError;
	}

	public void setBusinessError(BusinessError businessError) {
		this.businessError = businessError;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Map<String, Action> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, Action> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public List<OpenPageActionWithAnalyticsData> getTab() {
		return tab;
	}

	public void setTab(List<OpenPageActionWithAnalyticsData> tab) {
		this.tab = tab;
	}

	/**
	 * Reads the superclass header, because this class keeps no separate heading field.
	 */
	public String getScreenHeading() {
		return super.getHeader();
	}

	public void setProgressPercent(String progressPercent) {
		this.progressPercent = progressPercent;
	}

	/**
	 * Calls super first, so PageModel's data leads the parcel, which matches the super(in) call in
	 * the parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(businessError, flags);
		dest.writeTypedList(tab);
		dest.writeParcelable(privatePolicy, flags);
		dest.writeString(subTitle);
		dest.writeString(appUrl);
		dest.writeString(browserUrl);
		dest.writeString(message);
		dest.writeString(progressPercent);
		dest.writeString(pageDesriptive);
		dest.writeTypedList(buttonLinks);
		dest.writeParcelable(cardRegex,flags);
		dest.writeString(description);
		dest.writeString(message2);
		dest.writeString(accessibilityText);
		dest.writeString(helpText);
		// Written with writeMap and read back with readHashMap and Action's class loader, so the
		// map values must be parcelable Actions.
		dest.writeMap(buttonMap);
		ParcelableExtensor.writeMap(dest, analyticsData);
		dest.writeString(termsUrl);
		dest.writeString(ctaText);
		ParcelableExtensor.write(dest, autoRenew);
		dest.writeString(checkoutUrl);
		ParcelableExtensor.write(dest, isProduction);
		dest.writeString(promoCode);
		dest.writeString(actionType);
		dest.writeString(amount);
		dest.writeString(legalNote);
		dest.writeString(footerText);
		dest.writeString(creditCardBIN);
		dest.writeString(disclaimer);
		// Paired with createStringArrayList; a null options list is written as null and comes back
		// null.
		dest.writeStringList(options);
		dest.writeTypedList(planFeatures);
		dest.writeString(pageName);
	}

	public static final Creator<PrepayPageModel> CREATOR = new Creator<PrepayPageModel>() {
		@Override
		public PrepayPageModel createFromParcel(Parcel in) {
			return new PrepayPageModel(in);
		}

		@Override
		public PrepayPageModel[] newArray(int size) {
			return new PrepayPageModel[size];
		}
	};

	/**
	 * An empty map is reported as null: a page with an empty analytics map returns null, while one
	 * entry returns the map itself.
	 */
	public Map<String, String> getAnalyticsData() {
		return analyticsData != null && analyticsData.size() > 0 ? analyticsData : null;
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}

	public void setOptions(List<String> options) {
		this.options = options;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}
}
