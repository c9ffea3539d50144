/*
 * Groups the geofencing landmarks, link data and a string-to-string cache under the JSON keys of
 * one module, and carries them between Android components as a Parcelable. The two nested objects
 * go through the Parcel with writeParcelable and readParcelable, and the map goes through
 * ParcelableExtensor's writeMap and readMap, in the order link, cache, landmarks. equals and
 * hashCode use all three fields, so a change to either nested type's equality also changes this
 * type's equality.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class GeofenceModuleMap implements Parcelable{

  /**
   * These JSON keys start with an upper-case letter, unlike the Java field names, so the
   * annotations are what bind them.
   */
  @SerializedName("RetailGeofencingLandmarks")
  @Expose
  private RetailGeofencingLandmarks retailGeofencingLandmarks;
  @SerializedName("RetailGeofencingCache")
  @Expose
  private Map<String, String> retailGeofencingCache;
  @SerializedName("RetailGeofencingLnk")
  @Expose
  private RetailGeofencingLnk retailGeofencingLnk;

  public RetailGeofencingLnk getRetailGeofencingLnk() {
    return retailGeofencingLnk;
  }

  public void setRetailGeofencingLnk(RetailGeofencingLnk retailGeofencingLnk) {
    this.retailGeofencingLnk = retailGeofencingLnk;
  }

  public RetailGeofencingLandmarks getRetailGeofencingLandmarks() {
    return retailGeofencingLandmarks;
  }

  public void setRetailGeofencingLandmarks(RetailGeofencingLandmarks retailGeofencingLandmarks) {
    this.retailGeofencingLandmarks = retailGeofencingLandmarks;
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

  /**
   * The order link, cache, landmarks must match GeofenceModuleMap(Parcel). The flags value is
   * passed on to each nested writeParcelable.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.retailGeofencingLnk, flags);
    ParcelableExtensor.writeMap(dest, retailGeofencingCache);
    dest.writeParcelable(this.retailGeofencingLandmarks, flags);
  }

  /**
   * readParcelable receives each nested class's class loader, so the platform can find that
   * class's CREATOR when rebuilding it.
   */
  protected GeofenceModuleMap(Parcel in) {
    this.retailGeofencingLnk = in.readParcelable(RetailGeofencingLnk.class.getClassLoader());
    retailGeofencingCache = ParcelableExtensor.readMap(in, String.class, String.class);
    this.retailGeofencingLandmarks = in.readParcelable(RetailGeofencingLandmarks.class.getClassLoader());
  }

  public static final Creator<GeofenceModuleMap> CREATOR = new Creator<GeofenceModuleMap>() {
    @Override
    public GeofenceModuleMap createFromParcel(Parcel source) {
      return new GeofenceModuleMap(source);
    }

    @Override
    public GeofenceModuleMap[] newArray(int size) {
      return new GeofenceModuleMap[size];
    }
  };

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

  /**
   * Hashes the same three fields that equals compares.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
                  .append(retailGeofencingLnk)
                  .append(retailGeofencingLandmarks)
                  .append(retailGeofencingCache)
                  .toHashCode();
  }

  /**
   * Returns true for the same reference, and false for null or any object that is not a
   * GeofenceModuleMap. Otherwise it compares the link, the landmarks and the cache in turn.
   */
  @Override
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof GeofenceModuleMap)) return false;
    GeofenceModuleMap o = (GeofenceModuleMap)obj;

    return new EqualsBuilder().append(retailGeofencingLnk, o.retailGeofencingLnk)
            .append(retailGeofencingLandmarks, o.retailGeofencingLandmarks)
            .append(retailGeofencingCache, o.retailGeofencingCache)
            .isEquals();
  }
}
