package com.cybemex.mobilefirst.setup.models.nonverizon;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

import unnamed.ProspectPlanItemModel;

/**
 * Page content for prospect plan details. Price, promo text and image URL are plain strings,
 * passed through without parsing or checks here.
 */
public class ProspectPlanDetailsPageModel extends SetupPageModel {

	private String screenHeading;
	/**
	 * Null, not empty, until setPlanDetails runs. The setter keeps the caller's list itself, so
	 * later changes to that list show through getPlanDetails.
	 */
	private List<ProspectPlanItemModel> planDetails = null;
	private Action action;
	private String subtitle;
	private String price;
	private String promoText;
	private String imageURL;
	private String message;

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * @param screenHeading
	 *            the screenHeading to set
	 */
	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	/**
	 * @return the price
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * @return the imageURL
	 */
	public String getImageURL() {
		return imageURL;
	}

	/**
	 * @param imageURL
	 *            the imageURL to set
	 */
	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	/**
	 * @return the promoText
	 */
	public String getPromoText() {
		return promoText;
	}

	/**
	 * @param promoText
	 *            the promoText to set
	 */
	public void setPromoText(String promoText) {
		this.promoText = promoText;
	}

	/**
	 * @return the subtitle
	 */
	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * @param subtitle
	 *            the subtitle to set
	 */
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the planDetails
	 */
	public List<ProspectPlanItemModel> getPlanDetails() {
		return planDetails;
	}

	/**
	 * @param planDetails
	 *            planDetails
	 */
	public void setPlanDetails(List<ProspectPlanItemModel> planDetails) {
		this.planDetails = planDetails;
	}

	/**
	 * @return the action
	 */
	public Action getAction() {
		return action;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(Action action) {
		this.action = action;
	}

	/**
	 * Only page type, header and presentation style come from the given model; every field
	 * declared here starts null.
	 */
	public ProspectPlanDetailsPageModel(SetupPageModel pageModel) {
		super(pageModel.getPageType(), pageModel.getPageHeader(),
				pageModel.getPresentationStyle());
	}

}
