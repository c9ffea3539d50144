package com.cybemex.mobilefirst.commons.models.sitecatalyst;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends OpenPageAction with a string-to-string map of analytics data. The getter reports null
 * whenever the map is null or empty, and the setter stores whatever map it is given. Parcelling
 * delegates to the base class.
 */
public class OpenPageActionWithAnalyticsData extends OpenPageAction implements Parcelable {

    /**
     * Starts as an empty map, so getAnalyticsData returns null until a non-empty map is set.
     */
    private Map<String,String> analyticsData = new HashMap<>();


    /**
     * Only the base constructor reads from the parcel, so analyticsData keeps its initial empty
     * map after this runs.
     */
    protected OpenPageActionWithAnalyticsData(Parcel in) {
        super(in);

    }

    public OpenPageActionWithAnalyticsData(String actionTitle, String pageUrl, String presentationStyle, String requestType, String eventName) {
        super(actionTitle, pageUrl, presentationStyle, requestType, eventName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);

    }

    /**
     * Returns null for both null and empty maps. For example, an empty map gives null, while a map
     * holding one entry is returned as the same instance.
     */
    @Override
    public Map<String, String> getAnalyticsData() {
        if(analyticsData == null || analyticsData.size()<=0) {
            return null;
        }
        return analyticsData;
    }

    /**
     * Stores the reference as given. A null argument is accepted, and later changes to the
     * caller's map show through the getter.
     */
    @Override
    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public static final Creator<OpenPageActionWithAnalyticsData> CREATOR = new Creator<OpenPageActionWithAnalyticsData>() {
        @Override
        public OpenPageActionWithAnalyticsData createFromParcel(Parcel source) {
            return new OpenPageActionWithAnalyticsData(source);
        }

        @Override
        public OpenPageActionWithAnalyticsData[] newArray(int size) {
            return new OpenPageActionWithAnalyticsData[size];
        }
    };
}
