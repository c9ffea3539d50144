/*
 * Carries the text and actions for an informational screen: heading, title, secondary, help,
 * footer and footnote text, a primary button label, a navigation action, a header action and an
 * analytics item. The setters fill it field by field after one of the two constructors has run.
 * When the response framework asks for its event, it returns one that replaces the current
 * fragment with the fragment ReplaceFragmentEventFactory builds from this model. CREATOR and the
 * protected Parcel constructor let Android rebuild it after it has been written to a Parcel.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.DeviceNickname;
import unnamed.InformationItem;
import unnamed.ParticipationButtonMap;
import unnamed.ReplaceFragmentEventFactory;

public class VzSelectInfoModel extends BaseResponse {

    private String screenHeading;
    private ParticipationButtonMap navigationAction;
    private DeviceNickname headerAction;
    private String pageType;
    private String primaryButtonText;
    private String helpText;
    private String title;
    private String secondaryText;
    private String footerText;
    private String footnote;

    private InformationItem analyticsEvent;

    /**
     * Android finds this static field by its name, CREATOR, to unmarshal the class. The raw
     * Creator overrides return Object, so they delegate to typed helpers that return a
     * VzSelectInfoModel and a VzSelectInfoModel array.
     */
    public static final Parcelable.Creator<VzSelectInfoModel> CREATOR = new Parcelable.Creator() {

        @Override
        public Object[] newArray(int size) {
            return createModelArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createModel(source);
        }

        public VzSelectInfoModel createModel(Parcel source) {
            return new VzSelectInfoModel(source);
        }

        public VzSelectInfoModel[] createModelArray(int size) {
            // A new Java array of the requested length, with every element null.
            return new VzSelectInfoModel[size];
        }

    };

    /**
     * Passes the three identifiers straight to BaseResponse. Every field declared here is a
     * reference type, so each starts null until its setter runs.
     */
    public VzSelectInfoModel(String contextId, String pageTypeId, String subscriberNumber) {
        super(contextId, pageTypeId, subscriberNumber);
    }

    /**
     * It is used to create an VzSelectInfoModel out of a Parcel.
     *
     * @param in
     */
    protected VzSelectInfoModel(Parcel in) {
        // Called through CREATOR.createModel. Reading the Parcel is left to BaseResponse's
        // constructor.
        super(in);

    }

    /**
     * The model is passed twice: once to ReplaceFragmentEventFactory to build the fragment, and
     * again as the event's second argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createEventToReplaceFragment(ReplaceFragmentEventFactory.create(this), this);
    }

    public DeviceNickname getHeaderAction() {
        return headerAction;
    }

    public void setHeaderAction(DeviceNickname headerAction) {
        this.headerAction = headerAction;
    }

    /**
     * Overrides the base accessor to return the pageType field declared in this class rather than
     * state held by BaseResponse. setPageType below writes the same field.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public ParticipationButtonMap getNavigationAction() {
        return navigationAction;
    }

    public void setNavigationAction(ParticipationButtonMap navigationAction) {
        this.navigationAction = navigationAction;
    }

    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    public void setPrimaryButtonText(String primaryButtonText) {
        this.primaryButtonText = primaryButtonText;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

	/**
	 * Returns the analytics item by reference, exactly as last set; it is null if
	 * setAnalyticsEvent never ran.
	 */
	public InformationItem getAnalyticsEvent() {
		return analyticsEvent;
	}

	public void setAnalyticsEvent(InformationItem analyticsEvent) {
		this.analyticsEvent = analyticsEvent;
	}
}
