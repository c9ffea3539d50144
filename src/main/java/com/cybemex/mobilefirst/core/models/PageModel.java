/*
 * Holds the settings of one screen: type, heading, title, style and parent-type strings, three
 * flags, optional tab/navigation and search-field sub-models, and a scroll-hint string. Callers
 * pick one of five constructors that fill more string fields in turn and set the rest through
 * setters. The object moves between Android components as a Parcel, so writeToParcel and the
 * Parcel constructor must keep one field order. equals and hashCode both cover ten fields and
 * leave out showScrollHint, which keeps them consistent.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * 
 * This is a java class with model for page.
 */

public class PageModel implements Parcelable {

	private String pageType;
	private String screenHeading;
	private String presentationStyle;
	private String title;
	private String parentPageType;
	/**
	 * Stays false unless the six-argument constructor or setCache sets it, and travels through the
	 * parcel as one byte.
	 */
	private boolean isCache;
	private boolean hideFabOverlay;
	private boolean shouldExpandFab;
	/**
	 * Either sub-model may be null: writeParcelable then stores a null marker and readParcelable
	 * returns null.
	 */
	private TabAndNavModel tabAndNavModel;
	private SearchFieldModel searchFieldModel;
	/**
	 * Kept as a string rather than a boolean, and written last to the parcel.
	 */
	private String showScrollHint;

	/**
	 * Passed as the two arguments of the HashCodeBuilder in hashCode below.
	 */
	public static final int INITIAL_ODD_NUMBER = 19;
	public static final int MULTIPLIER_ODD_NUMBER = 23;

	/**
	 * Every field other than page type and heading keeps its default: null for strings and
	 * sub-models, false for flags.
	 */
	public PageModel(String pageType, String screenHeading) {
		this.pageType = pageType;
		this.screenHeading = screenHeading;
	}

	public PageModel(String pageType, String screenHeading, String presentationStyle) {
		this.pageType = pageType;
		this.screenHeading = screenHeading;
		this.presentationStyle = presentationStyle;
	}

	/**
	 * Title comes before presentationStyle here, while the three-argument form takes
	 * presentationStyle third.
	 */
	public PageModel(String pageType, String screenHeading, String title,
			String presentationStyle) {
		this.pageType = pageType;
		this.screenHeading = screenHeading;
		this.presentationStyle = presentationStyle;
		this.title = title;
	}

	public PageModel(String pageType, String screenHeading, String title,
			String presentationStyle, String parentPageType) {
		this.pageType = pageType;
		this.screenHeading = screenHeading;
		this.presentationStyle = presentationStyle;
		this.title = title;
		this.parentPageType = parentPageType;
	}

	/**
	 * The only constructor that sets isCache; the other two flags, the sub-models and
	 * showScrollHint still need setters.
	 */
	public PageModel(String pageType, String screenHeading, String title,
			String presentationStyle, String parentPageType, boolean isCache) {
		this.pageType = pageType;
		this.screenHeading = screenHeading;
		this.presentationStyle = presentationStyle;
		this.title = title;
		this.parentPageType = parentPageType;
		this.isCache = isCache;
	}

	/**
	 * Reads must follow the exact order of writeToParcel: five strings, three flag bytes, then the
	 * two nested models, then the scroll hint string.
	 */
	protected PageModel(Parcel in) {
		pageType = in.readString();
		screenHeading = in.readString();
		presentationStyle = in.readString();
		title = in.readString();
		parentPageType = in.readString();
		// Any non-zero byte reads back as true, and writeToParcel only writes 0 or 1.
		isCache = in.readByte() != 0;
		hideFabOverlay = in.readByte() != 0;
		shouldExpandFab = in.readByte() != 0;
		// Each nested model's own class loader is passed so that readParcelable can load the class
		// whose name writeParcelable stored.
		tabAndNavModel = in.readParcelable(TabAndNavModel.class.getClassLoader());
		searchFieldModel = in.readParcelable(SearchFieldModel.class.getClassLoader());
		showScrollHint = in.readString();
	}

	public boolean isCache() {
		return isCache;
	}

	public void setCache(boolean isCache) {
		this.isCache = isCache;
	}

	public String getParentPageType() {
		return parentPageType;
	}

	public void setParentPageType(String parentPageType) {
		this.parentPageType = parentPageType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	/**
	 * Returns screenHeading.
	 *
	 * @return the screen heading
	 */
	public String getHeader() {
		return screenHeading;
	}

	/**
	 * Writes the same screenHeading field that the constructors set; there is no separate header
	 * field.
	 */
	public void setHeader(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public void setPresentationStyle(String presentationStyle) {
		this.presentationStyle = presentationStyle;
	}

	public String getPresentationStyle() {
		return this.presentationStyle;
	}

	public TabAndNavModel getTabAndNavModel() {
		return tabAndNavModel;
	}

	public void setTabAndNavModel(TabAndNavModel tabAndNavModel) {
		this.tabAndNavModel = tabAndNavModel;
	}

	public SearchFieldModel getSearchFieldModel() {
		return searchFieldModel;
	}

	public void setSearchFieldModel(SearchFieldModel searchFieldModel) {
		this.searchFieldModel = searchFieldModel;
	}

	public boolean isHideFabOverlay() {
		return hideFabOverlay;
	}

	public void setHideFabOverlay(boolean hideFabOverlay) {
		this.hideFabOverlay = hideFabOverlay;
	}

	/** "true" when the page asks for the hand-scroll hint on content taller than the screen. */
	public String getShowScrollHint() {
		return showScrollHint;
	}

	public void setShowScrollHint(String showScrollHint) {
		this.showScrollHint = showScrollHint;
	}

	public boolean isShouldExpandFab() {
		return shouldExpandFab;
	}

	public void setShouldExpandFab(boolean shouldExpandFab) {
		this.shouldExpandFab = shouldExpandFab;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pageType);
		dest.writeString(screenHeading);
		dest.writeString(presentationStyle);
		dest.writeString(title);
		dest.writeString(parentPageType);
		// Each boolean takes a single byte, 1 for true and 0 for false, in the slot where the
		// constructor reads it back.
		dest.writeByte((byte) (isCache ? 1 : 0));
		dest.writeByte((byte) (hideFabOverlay ? 1 : 0));
		dest.writeByte((byte) (shouldExpandFab ? 1 : 0));
		dest.writeParcelable(tabAndNavModel, flags);
		dest.writeParcelable(searchFieldModel, flags);
		dest.writeString(showScrollHint);
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances and arrays from a parcel, so
	 * its name and type must stay.
	 */
	public static final Creator<PageModel> CREATOR = new Creator<PageModel>() {
		@Override
		public PageModel createFromParcel(Parcel in) {
			return new PageModel(in);
		}

		@Override
		public PageModel[] newArray(int size) {
			return new PageModel[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Exact class match rather than instanceof: a subclass instance never equals a plain
		// PageModel, even with identical fields.
		if (obj.getClass() != getClass()) {
			return false;
		}

		PageModel pageObj = (PageModel) obj;
		return new EqualsBuilder().append(pageType, pageObj.pageType)
				.append(screenHeading, pageObj.screenHeading)
				.append(presentationStyle, pageObj.presentationStyle)
				.append(title, pageObj.title)
				.append(parentPageType, pageObj.parentPageType)
				.append(isCache, pageObj.isCache)
				.append(hideFabOverlay, pageObj.hideFabOverlay)
				.append(shouldExpandFab, pageObj.shouldExpandFab)
				.append(tabAndNavModel, pageObj.tabAndNavModel)
				.append(searchFieldModel, pageObj.searchFieldModel)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same ten fields as equals, so equal objects give equal hashes.
		return new HashCodeBuilder(INITIAL_ODD_NUMBER, MULTIPLIER_ODD_NUMBER)
				.append(pageType).append(screenHeading)
				.append(presentationStyle).append(title).append(parentPageType)
				.append(isCache).append(hideFabOverlay).append(shouldExpandFab)
				.append(tabAndNavModel).append(searchFieldModel)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}
}
