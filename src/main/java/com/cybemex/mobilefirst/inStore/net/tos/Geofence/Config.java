/*
 * Holds geofence configuration values that Gson fills from JSON by the keys in the @SerializedName
 * annotations, and that Android components can pass as a Parcelable. writeToParcel and the Parcel
 * constructor move the eight fields in one fixed order that differs from the declaration order, so
 * the two must always be changed together. equals and hashCode compare and hash those same eight
 * fields, so two instances with matching values behave as the same key in maps and sets.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class Config implements Parcelable {
  @SerializedName("dwellTimeInMS")
  @Expose
  private int dwellTimeInMS;
  @SerializedName("locationTrackingDurationInMinutes")
  @Expose
  private int locationTrackingDurationInMinutes;
  @SerializedName("fenceCnt")
  @Expose
  private int fenceCnt;
  @SerializedName("lat")
  @Expose
  private double lat;
  @SerializedName("searchRadius")
  @Expose
  private int searchRadius;
  /**
   * This field is a long, unlike the other whole-number fields, so it goes through writeLong and
   * readLong rather than writeInt and readInt.
   */
  @SerializedName("expiryTime")
  @Expose
  private long expiryTime;
  @SerializedName("lng")
  @Expose
  private double lng;
  @SerializedName("expiryInMinutes")
  @Expose
  private int expiryInMinutes;

  public int getDwellTimeInMS() {
    return dwellTimeInMS;
  }

  public void setDwellTimeInMS(int dwellTimeInMS) {
    this.dwellTimeInMS = dwellTimeInMS;
  }

  public long getExpiryTime() {
    return expiryTime;
  }

  public void setExpiryTime(long expiryTime) {
    this.expiryTime = expiryTime;
  }

  public int getFenceCnt() {
    return fenceCnt;
  }

  public void setFenceCnt(int fenceCnt) {
    this.fenceCnt = fenceCnt;
  }

  public int getExpiryInMinutes() {
    return expiryInMinutes;
  }

  public void setExpiryInMinutes(int expiryInMinutes) {
    this.expiryInMinutes = expiryInMinutes;
  }

  public double getLng() {
    return lng;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }

  public int getSearchRadius() {
    return searchRadius;
  }

  public void setSearchRadius(int searchRadius) {
    this.searchRadius = searchRadius;
  }

  public int getLocationTrackingDurationInMinutes() {
    return locationTrackingDurationInMinutes;
  }

  public void setLocationTrackingDurationInMinutes(int locationTrackingDurationInMinutes) {
    this.locationTrackingDurationInMinutes = locationTrackingDurationInMinutes;
  }

  public double getLat() {
    return lat;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes expiryTime first and dwellTimeInMS last. Config(Parcel) must read the same types in the
   * same order, because a Parcel has no field names and any mismatch shifts every later value onto
   * the wrong bytes.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.expiryTime);
    dest.writeInt(this.fenceCnt);
    dest.writeInt(this.expiryInMinutes);
    dest.writeDouble(this.lng);
    dest.writeInt(this.searchRadius);
    dest.writeInt(this.locationTrackingDurationInMinutes);
    dest.writeDouble(this.lat);
    dest.writeInt(this.dwellTimeInMS);
  }

  /**
   * Rebuilds an instance by reading values back in exactly the order writeToParcel wrote them, and
   * is reached through CREATOR.
   */
  protected Config(Parcel in) {
    this.expiryTime = in.readLong();
    this.fenceCnt = in.readInt();
    this.expiryInMinutes = in.readInt();
    this.lng = in.readDouble();
    this.searchRadius = in.readInt();
    this.locationTrackingDurationInMinutes = in.readInt();
    this.lat = in.readDouble();
    this.dwellTimeInMS = in.readInt();
  }

  /**
   * Android uses this to recreate Config objects and arrays from a Parcel; newArray returns an
   * array of the requested size holding only nulls.
   */
  public static final Creator<Config> CREATOR = new Creator<Config>() {
    @Override
    public Config createFromParcel(Parcel source) {
      return new Config(source);
    }

    @Override
    public Config[] newArray(int size) {
      return new Config[size];
    }
  };

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

  /**
   * Hashes the same eight fields that equals compares, so equal objects always get equal hash
   * codes.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
                  .append(expiryTime)
                  .append(fenceCnt)
                  .append(expiryInMinutes)
                  .append(lng)
                  .append(searchRadius)
                  .append(locationTrackingDurationInMinutes)
                  .append(lat)
                  .append(dwellTimeInMS)
                  .toHashCode();
  }

  /**
   * The same reference returns true at once, and a null or non-Config argument fails the
   * instanceof test and returns false. Otherwise all eight fields must match.
   */
  @Override
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof Config)) return false;
    Config o = (Config)obj;

    return new EqualsBuilder()
                  .append(expiryTime, o.expiryTime)
                  .append(fenceCnt, o.fenceCnt)
                  .append(expiryInMinutes, o.expiryInMinutes)
                  .append(lng, o.lng)
                  .append(searchRadius, o.searchRadius)
                  .append(locationTrackingDurationInMinutes, o.locationTrackingDurationInMinutes)
                  .append(lat, o.lat)
                  .append(dwellTimeInMS , o.dwellTimeInMS)
                  .isEquals();
  }
}
