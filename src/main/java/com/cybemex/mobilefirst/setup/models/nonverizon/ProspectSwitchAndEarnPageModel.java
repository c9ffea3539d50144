package com.cybemex.mobilefirst.setup.models.nonverizon;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

/**
 * Page content for the prospect switch-and-earn screen: heading, title, message, three text lines
 * named primary, secondary and tertiary, a footer, a hint and one action.
 */
public class ProspectSwitchAndEarnPageModel extends SetupPageModel {

	private String screenHeading;
	private String title;
	private String message;
	/**
	 * The three text lines are independent fields; nothing here requires one to be set before
	 * another.
	 */
	private String primaryText;
	private String secondaryText;
	private String tertiaryText;
	private String footer;
	private String hint;
	private Action action;

	/**
	 * Takes only page type, header and presentation style from the given model; all nine fields
	 * declared here start null.
	 */
	public ProspectSwitchAndEarnPageModel(SetupPageModel pageModel) {
		super(pageModel.getPageType(), pageModel.getPageHeader(),
				pageModel.getPresentationStyle());
	}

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
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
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
	 * @return the primaryText
	 */
	public String getPrimaryText() {
		return primaryText;
	}

	/**
	 * @param primaryText
	 *            the primaryText to set
	 */
	public void setPrimaryText(String primaryText) {
		this.primaryText = primaryText;
	}

	/**
	 * @return the secondaryText
	 */
	public String getSecondaryText() {
		return secondaryText;
	}

	/**
	 * @param secondaryText
	 *            the secondaryText to set
	 */
	public void setSecondaryText(String secondaryText) {
		this.secondaryText = secondaryText;
	}

	/**
	 * @return the tertiaryText
	 */
	public String getTertiaryText() {
		return tertiaryText;
	}

	/**
	 * @param tertiaryText
	 *            the tertiaryText to set
	 */
	public void setTertiaryText(String tertiaryText) {
		this.tertiaryText = tertiaryText;
	}

	/**
	 * @return the footer
	 */
	public String getFooter() {
		return footer;
	}

	/**
	 * @param footer
	 *            the footer to set
	 */
	public void setFooter(String footer) {
		this.footer = footer;
	}

	/**
	 * @param hint
	 *            the hint to set
	 */
	public void setHint(String hint) {
		this.hint = hint;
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

}
