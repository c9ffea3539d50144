/*
 * A BaseResponse for text activity that wraps an ActivityMacroResponse made from the same page
 * type and heading, together with a tab list, a common detail and an analytics map. When handled,
 * it stores itself in the macro response's data results under "fbTextActivity", the key that
 * TextActivityTab.isAvailable checks. It then hands its tabs to the macro response and returns an
 * event that replaces the fragment with an ActivityInsightsFragment given the macro response and
 * the tab count.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityInsightsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class TextActivityResponseModel extends BaseResponse implements Parcelable {
    public static final Parcelable.Creator<TextActivityResponseModel> CREATOR = new Parcelable.Creator<TextActivityResponseModel>() {
        public TextActivityResponseModel createFromParcel(Parcel parcel) {
            return new TextActivityResponseModel(parcel);
        }

        public TextActivityResponseModel[] newArray(int size) {
            return new TextActivityResponseModel[size];
        }

    };
    private CommonDetailModel commonDetail;
    /**
     * The responses map starts empty and no code here adds to it, because putResponse writes into
     * the macro response instead. The map only affects equals.
     */
    private Map<String, BaseResponse> responses = new HashMap<>();
    private ActivityMacroResponse macroResponse;
    private Map<String, String> analyticsData;
    /**
     * tab has no setter here, so it stays 0 unless it is read from a parcel. It is parcelled and
     * compared in equals.
     */
    private int tab;

    /**
     * setTabs must be called before buildResponseHandlingEven, which calls tabs.size() on the
     * field. Only writeToParcel replaces a null list with an empty one.
     */
    public void setTabs(List<ActivityTab> tabs) {
        this.tabs = tabs;
    }

    private List<ActivityTab> tabs;

    /**
     * Reads in the same order writeToParcel writes: superclass state, macro response, tab index,
     * tabs, common detail, then analytics data.
     */
    private TextActivityResponseModel(Parcel paramParcel) {
        super(paramParcel);
        macroResponse = paramParcel.readParcelable(ActivityMacroResponse.class.getClassLoader());
        tab = paramParcel.readInt();
        tabs = paramParcel.createTypedArrayList(ActivityTab.CREATOR);
        // readValue pairs with the writeValue calls, which tag each value's type, so a null
        // commonDetail or null analyticsData comes back as null.
        commonDetail = (CommonDetailModel) paramParcel.readValue(CommonDetailModel.class.getClassLoader());
        analyticsData = (Map<String, String>) paramParcel.readValue(getClass().getClassLoader());
    }

    public TextActivityResponseModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
        // The macro response gets this response's page type and heading. putResponse and
        // buildResponseHandlingEven both need it to be non-null; the parcel constructor restores
        // it from the parcel instead.
        macroResponse = new ActivityMacroResponse(pageType, screenHeading);
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(macroResponse, flags);
        dest.writeInt(tab);
        // Writes a null tab list as an empty one. This also replaces the field, so tabs is no
        // longer null after parceling.
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        ParcelableExtensor.write(dest, flags, tabs);
        dest.writeValue(commonDetail);
        dest.writeValue(analyticsData);
    }

    public int describeContents() {
        return 0;
    }

    public CommonDetailModel getCommonDetail() {
        return commonDetail;
    }

    public void setCommonDetail(CommonDetailModel commonDetail) {
        this.commonDetail = commonDetail;
    }

    public <R extends BaseResponse> void putResponse(String name, R response) {
        // The response is wrapped by DataResult.createDataResult and stored under the given name
        // in the macro response's data results.
        macroResponse.getDataResults().put(name, DataResult.createDataResult(response));
    }

    public ResponseHandlingEvent buildResponseHandlingEven() {
        putResponse("fbTextActivity", this);
        macroResponse.setTabs(tabs);
        // For example, with three tabs set, the fragment is created with the macro response and 3.
        return ResponseHandlingEvent.createEventToReplaceFragment(ActivityInsightsFragment.newInstance(macroResponse, tabs.size()), this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o.getClass() != this.getClass()) {
            return false;
        }
        TextActivityResponseModel that = (TextActivityResponseModel) o;

        // equals compares the macro response, the responses map and tab, while hashCode uses only
        // the macro response. These still agree, because objects that are equal have equal macro
        // responses.
        return new EqualsBuilder().append(this.macroResponse, that.macroResponse).append(this.responses, that.responses).append(this.tab, that.tab).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.macroResponse).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
