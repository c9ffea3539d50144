/*
 * Groups the smart-store sections of a server response, one object per JSON key plus a string map,
 * so they can be passed around as one Parcelable. Gson fills the fields by their serialized names.
 * writeToParcel and the parcel constructor then handle the eight nested Parcelables and the map in
 * one fixed order, which both sides must keep in step. Equality and hashing look at only four of
 * the nine fields, so instances that differ only in the other fields still compare equal.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ReturnParams;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class StoreModuleMap implements Parcelable {

    @Expose
    @SerializedName("SmartFlags")
    private Flags flags;

    @Expose
    @SerializedName("SmartTopAlert")
    private TopAlert topAlert;

    @Expose
    @SerializedName("SmartNotification")
    private Notification notification;

    @Expose
    @SerializedName("SmartReturnParams")
    private ReturnParams returnParams;

    @Expose
    @SerializedName("RetailFeedRefreshByPolling")
    private RetailFeedRefreshByPolling feedRefreshByPolling;

    @Expose
    @SerializedName("Wearables")
    private Wearables wearables;

    @Expose
    @SerializedName("SmartStoreDetails")
    private SmartStoreDetails smartStoreDetails;

    @Expose
    @SerializedName("SmartPromos")
    private SmartPromos smartPromos;

    @SerializedName("RetailGeofencingCache")
    private Map<String, String> retailGeofencingCache;

    public TopAlert getTopAlert() {
        return topAlert;
    }

    public void setTopAlert(final TopAlert topAlert) {
        this.topAlert = topAlert;
    }

    public Flags getFlags() {
        return flags;
    }

    public void setFlags(final Flags flags) {
        this.flags = flags;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(final Notification notification) {
        this.notification = notification;
    }

    public ReturnParams getReturnParams() {
        return returnParams;
    }

    public void setReturnParams(final ReturnParams returnParams) {
        this.returnParams = returnParams;
    }

    public RetailFeedRefreshByPolling getFeedRefreshByPolling() {
        return feedRefreshByPolling;
    }

    public void setFeedRefreshByPolling(final RetailFeedRefreshByPolling feedRefreshByPolling) {
        this.feedRefreshByPolling = feedRefreshByPolling;
    }

    public Wearables getWearables() {
        return wearables;
    }

    public void setWearables(final Wearables wearables) {
        this.wearables = wearables;
    }

    public SmartStoreDetails getSmartStoreDetails() {
        return smartStoreDetails;
    }

    public void setSmartStoreDetails(SmartStoreDetails smartStoreDetails) {
        this.smartStoreDetails = smartStoreDetails;
    }

    public SmartPromos getSmartPromos() {
        return smartPromos;
    }

    public void setSmartPromos(SmartPromos smartPromos) {
        this.smartPromos = smartPromos;
    }

    public Map<String, String> getRetailGeofencingCache() {
        return retailGeofencingCache;
    }

    public void setRetailGeofencingCache(Map<String, String> retailGeofencingCache) {
        this.retailGeofencingCache = retailGeofencingCache;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parameter named flags hides the field of the same name, so this.flags is needed to
        // write the field rather than the int. Each writeParcelable records the object's class
        // name ahead of its data, and a null field is written as a null marker.
        dest.writeParcelable(this.flags, flags);
        dest.writeParcelable(topAlert, flags);
        dest.writeParcelable(notification, flags);
        dest.writeParcelable(returnParams, flags);
        dest.writeParcelable(feedRefreshByPolling, flags);
        dest.writeParcelable(wearables, flags);
        dest.writeParcelable(smartStoreDetails, flags);
        dest.writeParcelable(smartPromos, flags);
        // Written last so that it lines up with the last read in the parcel constructor.
        ParcelableExtensor.writeMap(dest, retailGeofencingCache);
    }

    protected StoreModuleMap(Parcel in) {
        // Each read passes the class loader of the expected type so that the nested Creator can be
        // found. The reads follow the write order exactly, and a null written at one position
        // comes back as null.
        this.flags = in.readParcelable(Flags.class.getClassLoader());
        this.topAlert = in.readParcelable(TopAlert.class.getClassLoader());
        this.notification = in.readParcelable(Notification.class.getClassLoader());
        this.returnParams = in.readParcelable(ReturnParams.class.getClassLoader());
        this.feedRefreshByPolling = in.readParcelable(RetailFeedRefreshByPolling.class.getClassLoader());
        this.wearables = in.readParcelable(Wearables.class.getClassLoader());
        this.smartStoreDetails = in.readParcelable(SmartStoreDetails.class.getClassLoader());
        this.smartPromos = in.readParcelable(SmartPromos.class.getClassLoader());
        // Must mirror the ParcelableExtensor.writeMap call in writeToParcel, with String as both
        // the key and the value type.
        this.retailGeofencingCache = ParcelableExtensor.readMap(in, String.class, String.class);
    }

    public static final Creator<StoreModuleMap> CREATOR = new Creator<StoreModuleMap>() {
        @Override
        public StoreModuleMap createFromParcel(Parcel source) {
            return new StoreModuleMap(source);
        }

        @Override
        public StoreModuleMap[] newArray(int size) {
            return new StoreModuleMap[size];
        }
    };

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals (flags, notification, returnParams and the
        // geofencing map), so equal objects yield equal hash codes.
        return new HashCodeBuilder().append(flags)
                .append(notification).append(returnParams)
                .append(retailGeofencingCache).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // An object is equal to itself without any field comparison; the instanceof test also
        // returns false for null.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StoreModuleMap)) {
            return false;
        }
        final StoreModuleMap other = (StoreModuleMap) obj;
        // Compares the four fields pairwise; topAlert, feedRefreshByPolling, wearables,
        // smartStoreDetails and smartPromos are not compared.
        return new EqualsBuilder()
                .append(flags, other.flags)
                .append(notification, other.notification)
                .append(returnParams, other.returnParams)
                .append(retailGeofencingCache,other.retailGeofencingCache)
                .isEquals();

    }

}
