package com.cybemex.mobilefirst.setup.models.nonverizon;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.template.RowItem;

import java.util.List;

/**
 * Page content for the prospect root metrics screen: heading, title, message, description, a
 * location as longitude and latitude, a caption, rows, an action, a footer, an enabled flag and a
 * bottom description.
 */
public class ProspectRootMetricsPageModel extends SetupPageModel {

	private String screenHeading;
	private String title;
	private String message;
	private String description;
	/**
	 * Longitude and latitude are held as strings with no parsing or range check here, so a
	 * malformed value is stored exactly as given.
	 */
	private String longitude;
	private String latitude;
	private String caption;
	/**
	 * The setter stores the caller's list by reference, and the field stays null until it is set.
	 */
	private List<RowItem> rows;
	private Action action;
	private String footer;
	/**
	 * Defaults to false until setEnabled is called.
	 */
	private boolean enabled;
	private String bottomDescription;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Copies only page type, header and presentation style; the fields above start null, and
	 * enabled starts false.
	 */
	public ProspectRootMetricsPageModel(SetupPageModel pageModel) {
		super(pageModel.getPageType(), pageModel.getPageHeader(),
				pageModel.getPresentationStyle());
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * @param caption
	 *            the caption to set
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * @return the Row List
	 */
	public List<RowItem> getRows() {
		return rows;
	}

	/**
	 * @param rows
	 *            rows
	 */
	public void setRows(List<RowItem> rows) {
		this.rows = rows;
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
	 * @return the bottomDescription
	 */
	public String getBottomDescription() {
		return bottomDescription;
	}

	/**
	 * @param bottomDescription
	 *            the bottomDescription to set
	 */
	public void setBottomDescription(String bottomDescription) {
		this.bottomDescription = bottomDescription;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
