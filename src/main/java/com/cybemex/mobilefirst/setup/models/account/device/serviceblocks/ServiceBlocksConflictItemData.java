/*
 * Holds five strings describing one conflict entry (title, status text, user name, start time and
 * end time) so it can cross Android component boundaries as a Parcel. writeToParcel and the Parcel
 * constructor use the same field order. The no-argument constructor leaves every field null for
 * the setters to fill.
 */
package com.cybemex.mobilefirst.setup.models.account.device.serviceblocks;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceBlocksConflictItemData implements Parcelable {

    /**
     * These fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String title;
    String statusText;
    String userName;
    String startTime;
    String endTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, and the Parcel constructor reads the same five strings
        // in the same sequence. Null strings round-trip as null.
        dest.writeString(title);
        dest.writeString(statusText);
        dest.writeString(userName);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    protected ServiceBlocksConflictItemData(Parcel in) {
        title = in.readString();
        statusText = in.readString();
        userName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    /**
     * ServiceBlocksConflictItemModel uses this creator through createTypedArrayList to rebuild
     * each list element.
     */
    public static final Parcelable.Creator<ServiceBlocksConflictItemData> CREATOR = new Parcelable.Creator<ServiceBlocksConflictItemData>() {
        @Override
        public ServiceBlocksConflictItemData createFromParcel(Parcel in) {
            return new ServiceBlocksConflictItemData(in);
        }

        @Override
        public ServiceBlocksConflictItemData[] newArray(int size) {
            return new ServiceBlocksConflictItemData[size];
        }
    };

    public ServiceBlocksConflictItemData() {
    }
}
