/*
 * Response for the activity insights landing screen. The public constructor also creates an
 * ActivityMacroResponse with the same handling and title, and the setters fill the tabs, common
 * detail and analytics data. buildResponseHandlingEven registers this response in the macro
 * response's data results, copies the tabs across and opens ActivityInsightsFragment with the
 * macro response and the tab count. setTabs must therefore be called with a non-null list first.
 * Parceling writes the base fields, macro response, tab index, tabs, common detail and analytics
 * data in that order.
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

public class ActivityResponseModel extends BaseResponse implements Parcelable {
    public static final Creator<ActivityResponseModel> CREATOR = new Creator<ActivityResponseModel>() {
        @Override
        public ActivityResponseModel createFromParcel(Parcel in) {
            return new ActivityResponseModel(in);
        }

        @Override
        public ActivityResponseModel[] newArray(int size) {
            return new ActivityResponseModel[size];
        }
    };
    private Map<String, String> analyticsData;
    /**
     * Starts empty and is compared in equals.
     */
    private Map<String, BaseResponse> responseMap = new HashMap<>();
    private CommonDetailModel commonDetail;
    /**
     * Tab index; parceled and compared in equals, and 0 unless set.
     */
    private int tab;
    private ActivityMacroResponse macroResponse;
    private List<ActivityTab> tabs;


    /**
     * Reads the base fields, macro response, tab index, tab list, common detail and analytics
     * data in the same order writeToParcel writes them.
     */
    private ActivityResponseModel(Parcel in) {
        super(in);
        this.macroResponse = in.readParcelable(ActivityMacroResponse.class.getClassLoader());
        this.tab = in.readInt();
        this.tabs = in.createTypedArrayList(ActivityTab.CREATOR);
        this.commonDetail = (CommonDetailModel) in.readValue(CommonDetailModel.class.getClassLoader());
        @SuppressWarnings("unchecked")
        Map<String, String> analytics = (Map<String, String>) in.readValue(ActivityResponseModel.class.getClassLoader());
        this.analyticsData = analytics;
    }

    public ActivityResponseModel(String responseHandling, String pageTitle) {
        super(responseHandling, pageTitle);
        this.macroResponse = new ActivityMacroResponse(responseHandling, pageTitle);
    }

    public void setTabs(List<ActivityTab> tabs) {
        this.tabs = tabs;

    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.macroResponse, flags);
        dest.writeInt(this.tab);
        // A null list is replaced with an empty one before writing, which also changes the field
        // on this object.
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        ParcelableExtensor.write(dest, flags, tabs);
        // writeValue accepts null for both values; the parcel constructor reads them back with
        // readValue in the same order.
        dest.writeValue(this.commonDetail);
        dest.writeValue(this.analyticsData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CommonDetailModel getCommonDetail() {
        return commonDetail;
    }

    public void setCommonDetail(CommonDetailModel commonDetail) {
        this.commonDetail = commonDetail;
    }

    /**
     * Wraps the response with DataResult.createDataResult and stores it in the macro response's
     * data results under key.
     */
    private <R extends BaseResponse> void addResponse(String key, R data) {
        macroResponse.getDataResults().put(key, DataResult.createDataResult(data));
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Stores this response under "fbActivityInsightsLanding" in the macro response before the
        // fragment is created from it.
        addResponse("fbActivityInsightsLanding", this);
        macroResponse.setTabs(tabs);
        // tabs.size() throws NullPointerException if setTabs was never called with a list.
        return ResponseHandlingEvent.createEventToReplaceFragment(ActivityInsightsFragment.newInstance(macroResponse,tabs.size()), this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (o.getClass() != this.getClass()) return false;
        ActivityResponseModel that = (ActivityResponseModel) o;
        return new EqualsBuilder()
                .append(macroResponse, that.macroResponse)
                .append(responseMap, that.responseMap)
                .append(tab, that.tab)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only macroResponse, which equals also compares, so equal objects share a hash
        // code.
        return new HashCodeBuilder().append(macroResponse).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
