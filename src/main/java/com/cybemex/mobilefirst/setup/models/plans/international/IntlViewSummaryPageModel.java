/*
 * Page content for the international summary screen: header and page titles, footer text, three
 * button labels, a disclaimer, a list of link rows, a map of named Actions and a string map of
 * analytics data. It is filled through setters after construction and read back through getters.
 * Parceling writes the superclass data, then eight strings, then actionMap, then lineItems, and
 * the Parcel constructor reads them back in that same order. analyticsData is neither written nor
 * read, so a copy recreated from a Parcel has it null.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.List;
import java.util.Map;

public class IntlViewSummaryPageModel extends PageModel {

	private String headerTitle;
	private String headerSubtitle;
	private String pageTitle;
	private String footerText;
	private String primaryButtonText;
	private String secondaryButtonText;
	private String tertiaryButtonText;
	/**
	 * Starts as an explicit null, so getLineItems returns null until setLineItems runs.
	 */
	private List<IntlViewSummaryLinkItemModel> lineItems = null;
	private String disclaimerText;
	/**
	 * Actions keyed by name. The map is parceled with writeMap, so each Action value is stored
	 * with its class name next to its string key.
	 */
	private Map<String, Action> actionMap;
	/**
	 * Key/value pairs that are set and read only through their accessor pair.
	 */
	private Map<String, String> analyticsData;

        public IntlViewSummaryPageModel(String pageType, String pageHeader) {
                super(pageType, pageHeader);
        }

        /**
         * Reads the fields in writeToParcel's order. Reordering either method without the other
         * would shift every later value onto the wrong field.
         */
        protected IntlViewSummaryPageModel(Parcel in) {
                super(in);
                this.headerTitle = in.readString();
                this.headerSubtitle = in.readString();
                this.pageTitle = in.readString();
                this.footerText = in.readString();
                this.primaryButtonText = in.readString();
                this.secondaryButtonText = in.readString();
                this.tertiaryButtonText = in.readString();
                this.disclaimerText = in.readString();
                // readHashMap builds a new HashMap, and Action's class loader lets it recreate the
                // Action values.
                this.actionMap = in.readHashMap(Action.class.getClassLoader());
                // Line items are recreated through IntlViewSummaryLinkItemModel.CREATOR to match
                // writeTypedList in writeToParcel. A null list reads back as null.
                this.lineItems = in.createTypedArrayList(IntlViewSummaryLinkItemModel.CREATOR);
        }

        public static final Creator<IntlViewSummaryPageModel> CREATOR = new Creator<IntlViewSummaryPageModel>() {
                @Override
                public IntlViewSummaryPageModel createFromParcel(Parcel source) {
                        return new IntlViewSummaryPageModel(source);
                }

                @Override
                public IntlViewSummaryPageModel[] newArray(int size) {
                        return new IntlViewSummaryPageModel[size];
                }
        };

        public String getHeaderTitle() {
		return headerTitle;
	}

	public void setHeaderTitle(String headerTitle) {
		this.headerTitle = headerTitle;
	}

	public String getHeaderSubtitle() {
		return headerSubtitle;
	}

	public void setHeaderSubtitle(String headerSubtitle) {
		this.headerSubtitle = headerSubtitle;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public String getFooterText() {
		return footerText;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public void setPrimaryButtonText(String primaryButtonText) {
		this.primaryButtonText = primaryButtonText;
	}

	public void setSecondaryButtonText(String secondaryButtonText) {
		this.secondaryButtonText = secondaryButtonText;
	}

	public void setTertiaryButtonText(String tertiaryButtonText) {
		this.tertiaryButtonText = tertiaryButtonText;
	}
	
	public void setDisclaimerText(String disclaimerText) {
		this.disclaimerText = disclaimerText;
	}
	
	public List<IntlViewSummaryLinkItemModel> getLineItems() {
		return lineItems;
	}

	public void setLineItems(List<IntlViewSummaryLinkItemModel> lineItems) {
		this.lineItems = lineItems;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}

	public Map<String, Action> getActionMap() {
		return actionMap;
	}

	public void setActionMap(Map<String, Action> actionMap) {
		this.actionMap = actionMap;
	}

	@Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                dest.writeString(this.headerTitle);
                dest.writeString(this.headerSubtitle);
                dest.writeString(this.pageTitle);
                dest.writeString(this.footerText);
                dest.writeString(this.primaryButtonText);
                dest.writeString(this.secondaryButtonText);
                dest.writeString(this.tertiaryButtonText);
                dest.writeString(this.disclaimerText);
                // writeMap must come before writeTypedList, because the constructor reads
                // actionMap first and lineItems second.
                dest.writeMap(this.actionMap);
                dest.writeTypedList(this.lineItems);
        }
}
