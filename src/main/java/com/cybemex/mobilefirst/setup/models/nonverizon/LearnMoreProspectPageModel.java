package com.cybemex.mobilefirst.setup.models.nonverizon;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

import unnamed.LearnMoreItem;

/**
 * Page content for the learn-more prospect screen: a heading, a list of LearnMoreItem entries and
 * one action.
 */
public class LearnMoreProspectPageModel extends SetupPageModel {

	private String screenHeading;
	/**
	 * Null, not empty, until setItems runs, so readers of getItems must handle null.
	 */
	private List<LearnMoreItem> items = null;
	private Action action;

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
	 * @return the Item List
	 */
	public List<LearnMoreItem> getItems() {
		return items;
	}

	/**
	 * @param items
	 *            items
	 */
	public void setItems(List<LearnMoreItem> items) {
		this.items = items;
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
	 * Takes only page type, header and presentation style from the given model; the fields
	 * declared here start unset.
	 */
	public LearnMoreProspectPageModel(SetupPageModel pageModel) {
		super(pageModel.getPageType(), pageModel.getPageHeader(),
				pageModel.getPresentationStyle());
	}

}
