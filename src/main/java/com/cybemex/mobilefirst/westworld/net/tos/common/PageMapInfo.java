/*
 * Parcelable with no fields: its constructor reads nothing and writeToParcel writes nothing, so a
 * round trip yields an empty instance. CREATOR lets an enclosing parcel rebuild it.
 */
package com.cybemex.mobilefirst.westworld.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

public class PageMapInfo implements Parcelable {

    protected PageMapInfo(Parcel in) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PageMapInfo> CREATOR = new Creator<PageMapInfo>() {
        @Override
        public PageMapInfo createFromParcel(Parcel in) {
            return new PageMapInfo(in);
        }

        @Override
        public PageMapInfo[] newArray(int size) {
            return new PageMapInfo[size];
        }
    };
}
