/*
 * Describes a call-filter settings screen: headings and text, an on/off toggle with an enabled
 * flag and a default, primary and secondary actions, four numbered actions and a string-to-string
 * map of analytics data. It is built from a context id and page type id, or restored from a Parcel
 * through CREATOR. It returns true from requiresToBeSaveInCache, which no other model in this set
 * overrides. Its event replaces the current fragment with one made by CallFilterEventFactory.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.Map;

import unnamed.CallFilterEventFactory;

public class CallFilterModel extends BaseResponse {

    private String pageType;
    private String title;
    private String screenHeading;
    private String subtitle;
    private String description;
    /**
     * Both toggle flags start false, the Java default for boolean fields, until their setters run.
     */
    private boolean toggleEnabled;
    private boolean toggleDefault;
    private Action primaryAction;
    private Action secondaryAction;
    /**
     * firstAction through fourthAction are separate slots from primaryAction and secondaryAction.
     * Each may stay null if never set.
     */
    private Action firstAction;
    private Action secondAction;
    private Action thirdAction;
    private Action fourthAction;
    /**
     * Maps analytics keys to values. The map passed to setAnalyticsData is kept as the same
     * object, so later edits to it show through getAnalyticsData.
     */
    private Map<String,String> analyticsData;

    /**
     * Android finds this field by name when unmarshalling. The raw overrides return Object, so
     * they call typed helpers that produce a CallFilterModel or a null-filled CallFilterModel
     * array.
     */
    public static final Parcelable.Creator<CallFilterModel> CREATOR = new Parcelable.Creator() {

        @Override
        public Object[] newArray(int size) {
            return createModelArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createModel(source);
        }

        public CallFilterModel createModel(Parcel source) {
            return new CallFilterModel(source);
        }

        public CallFilterModel[] createModelArray(int size) {
            return new CallFilterModel[size];
        }

    };

    /**
     * Unlike the other BaseResponse models here, this one uses the two-argument super constructor,
     * which takes no subscriber number.
     */
    public CallFilterModel(String contextId, String pageTypeId) {
        super(contextId, pageTypeId);
    }

    /**
     * It is used to create an CallFilterModel out of a Parcel.
     *
     * @param in
     */
    protected CallFilterModel(Parcel in) {
        // Reached through CREATOR.createModel. Parcel reading is delegated to BaseResponse.
        super(in);

    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createEventToReplaceFragment(CallFilterEventFactory.create(this), this);
    }

    /**
     * Overrides the base accessors so page type lives in the field declared here, not in
     * BaseResponse state.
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isToggleEnabled() {
        return toggleEnabled;
    }

    public void setToggleEnabled(boolean toggleEnabled) {
        this.toggleEnabled = toggleEnabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    /**
     * Returns true on every call, opting this model into whatever handling callers and the base
     * class attach to that flag.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    public Action getFirstAction() {
        return firstAction;
    }

    public void setFirstAction(Action firstAction) {
        this.firstAction = firstAction;
    }

    public Action getSecondAction() {
        return secondAction;
    }

    public void setSecondAction(Action secondAction) {
        this.secondAction = secondAction;
    }

    public void setThirdAction(Action thirdAction) {
        this.thirdAction = thirdAction;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public void setToggleDefault(boolean toggleDefault) {
        this.toggleDefault = toggleDefault;
    }

	public Action getFourthAction() {
		return fourthAction;
	}

	public void setFourthAction(Action fourthAction) {
		this.fourthAction = fourthAction;
	}

}
