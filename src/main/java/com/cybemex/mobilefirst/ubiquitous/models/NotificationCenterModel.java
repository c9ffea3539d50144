/*
 * Holds notification-center data and carries it through an Android Parcel. The data is an optional
 * business error, a map from string keys to actions, one action, and three ints for notification
 * count, badge count and display order. The parcel constructor reads the fields in the order
 * writeToParcel writes them: error, button map, action, then the three ints. A change to one side
 * must be made on the other as well, or every later field is read from the wrong position.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.HashMap;
import java.util.Map;

import unnamed.ParcelAndInputUtils;

public class NotificationCenterModel implements Parcelable {



    /**
     * May stay null; writeParcelable writes a null marker and readParcelable turns it back into
     * null.
     */
    private BusinessError error;
    private Map<String, Action> buttonMap;
    private Action action;
    private int notificationCount;
    private int badgeCount;
    private int displayOrder;

   /**
    * Leaves every reference null and every count 0 until the setters run.
    */
   public NotificationCenterModel()
   {}

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and newArray when it rebuilds typed
     * arrays of this class.
     */
    public static final Creator<NotificationCenterModel> CREATOR = new Creator<NotificationCenterModel>() {
        public NotificationCenterModel createFromParcel(Parcel parcel) {
            return new NotificationCenterModel(parcel);
        }

        public NotificationCenterModel[] newArray(int size) {
            return new NotificationCenterModel[size];
        }
    };
    protected NotificationCenterModel(Parcel parcel) {
        error = parcel.readParcelable(BusinessError.class.getClassLoader());
        // A new empty map is created first so the helper has a map to fill with the entries that
        // writeMapToParcel wrote.
        buttonMap = new HashMap<>();
        ParcelAndInputUtils.readMapFromParcel(parcel,buttonMap);
        action = parcel.readParcelable(Action.class.getClassLoader());
        notificationCount = parcel.readInt();
        badgeCount = parcel.readInt();
        displayOrder = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(error, flags);
        ParcelAndInputUtils.writeMapToParcel(parcel, flags, buttonMap);
        parcel.writeParcelable(action, flags);
        parcel.writeInt(notificationCount);
        parcel.writeInt(badgeCount);
        parcel.writeInt(displayOrder);
    }

    public void setError(BusinessError error)
    {
        this.error=error;
    }

    public void setButtonMap(Map<String,Action> buttonMap)
    {
        this.buttonMap=buttonMap;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setBadgeCount(int badgeCount)
    {
        this.badgeCount=badgeCount;
    }

    public void setDisplayOrder(int displayOrder)
    {
        this.displayOrder=displayOrder;
    }

}
