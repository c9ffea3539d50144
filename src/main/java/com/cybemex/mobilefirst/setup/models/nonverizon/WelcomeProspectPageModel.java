package com.cybemex.mobilefirst.setup.models.nonverizon;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

/**
 * Page content for the welcome prospect screen: a subheading, a text color, an action and a list
 * of WelcomeTemplatesModel.
 */
public class WelcomeProspectPageModel extends SetupPageModel {

	private String subheading;
	/**
	 * Kept as the raw string it was set with; nothing here checks its format.
	 */
	private String textColor;
	private Action action;
	private List<WelcomeTemplatesModel> templates;

	/**
	 * @return the subheading
	 */
	public String getSubheading() {
		return subheading;
	}

	/**
	 * @param subheading
	 *            the subheading to set
	 */
	public void setSubheading(String subheading) {
		this.subheading = subheading;
	}

	/**
	 * @return the textColor
	 */
	public String getTextColor() {
		return textColor;
	}

	/**
	 * @param textColor
	 *            the textColor to set
	 */
	public void setTextColor(String textColor) {
		this.textColor = textColor;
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
	 * @return the templates
	 */
	public List<WelcomeTemplatesModel> getTemplates() {
		return templates;
	}

	/**
	 * @param templates
	 *            the templates to set
	 */
	public void setTemplates(List<WelcomeTemplatesModel> templates) {
		this.templates = templates;
	}

	/**
	 * Copies only page type, header and presentation style; templates and the other fields start
	 * null.
	 */
	public WelcomeProspectPageModel(SetupPageModel pageModel) {
		super(pageModel.getPageType(), pageModel.getPageHeader(),
				pageModel.getPresentationStyle());
	}

}
