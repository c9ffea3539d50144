/*
 * Holds one analytics record as five public strings and moves it between Android components as a
 * Parcelable. CREATOR builds instances through the parcel constructor, which reads the fields back
 * in the same order that writeToParcel writes them. Identity rests on appName alone, compared
 * without regard to case. hashCode folds case the same way, so objects that are equal also hash
 * alike.
 */
package com.cybemex.vzwanalytics;

import android.os.Parcel;
import android.os.Parcelable;

public class AnalyticData implements Parcelable {
    /**
     * The read order must match writeToParcel: sessionId, value, category, subCategory, appName.
     * If two reads were swapped, those two fields would be exchanged without any error.
     */
    protected AnalyticData(Parcel in) {
        sessionId = in.readString();
        value = in.readString();
        category = in.readString();
        subCategory = in.readString();
        appName = in.readString();
    }

    public AnalyticData() {

    }

    public static final Creator<AnalyticData> CREATOR = new Creator<AnalyticData>() {
        @Override
        public AnalyticData createFromParcel(Parcel in) {
            return new AnalyticData(in);
        }

        @Override
        public AnalyticData[] newArray(int size) {
            return new AnalyticData[size];
        }
    };

    public String getAppName() {
        return appName;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality looks only at appName and ignores case. Two null appNames are equal.
        if (obj instanceof AnalyticData) {
            AnalyticData temp = (AnalyticData) obj;
            return temp.getAppName() == null ? appName == null : temp.getAppName().equalsIgnoreCase(appName);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((appName == null) ? 0 : caseInsensitiveHash(appName));
        return result;
    }

    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            // Upper-casing and then lower-casing maps both cases of a letter to one char. So "App"
            // and "APP" give the same hash, which equalsIgnoreCase in equals requires.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String sessionId;
    public String value;
    public String category;
    public String subCategory;
    public String appName;

    public String getSessionId() {
        return sessionId;
    }

    public String getValue() {
        return value;
    }

    public String getCategory() {
        return category;
    }

    //parcel part
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(value);
        dest.writeString(category);
        dest.writeString(subCategory);
        dest.writeString(appName);

    }


}
