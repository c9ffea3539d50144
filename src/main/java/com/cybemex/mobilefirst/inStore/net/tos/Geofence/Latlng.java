/*
 * Holds one point with an optional minimum distance. Gson fills it from JSON, and it travels
 * through a Parcel, where Landmark carries a list of these. The fields are boxed so they can be
 * null, but the latitude and longitude getters return a primitive double and throw
 * NullPointerException when the field is null. equals and hashCode use all three fields.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class Latlng implements Parcelable{

  @SerializedName("minDistance")
  @Expose
  private Integer minDistance;
  @SerializedName("longitude")
  @Expose
  private Double longitude;
  @SerializedName("latitude")
  @Expose
  private Double latitude;

  public Integer getMinDistance() {
    return minDistance;
  }

  public void setMinDistance(Integer minDistance) {
    this.minDistance = minDistance;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written with writeValue so that null fields are kept, like the nullable fields in
    // Landmark. Latlng(Parcel) must read them in this order.
    dest.writeValue(this.minDistance);
    dest.writeValue(this.longitude);
    dest.writeValue(this.latitude);
  }

  /**
   * Casts each readValue result back to its boxed type, so a null written by writeToParcel comes
   * back as null. The class loader argument is the one for that boxed type.
   */
  protected Latlng(Parcel in) {
    this.minDistance = (Integer) in.readValue(Integer.class.getClassLoader());
    this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    this.latitude = (Double) in.readValue(Double.class.getClassLoader());
  }

  public static final Creator<Latlng> CREATOR = new Creator<Latlng>() {
    @Override
    public Latlng createFromParcel(Parcel source) {
      return new Latlng(source);
    }

    @Override
    public Latlng[] newArray(int size) {
      return new Latlng[size];
    }
  };

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

  @Override
  public int hashCode() {
    // Appends latitude before longitude, in the same order equals uses, which differs from the
    // Parcel order.
    return new HashCodeBuilder()
                  .append(minDistance)
                  .append(latitude)
                  .append(longitude)
                  .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    // Returns true for the same reference and false for null or any object that is not a Latlng;
    // otherwise the three boxed fields must all match.
    if(obj == this) return true;
    if(!(obj instanceof Latlng)) return false;
    Latlng o = (Latlng)obj;

    return new EqualsBuilder()
                  .append(minDistance, o.minDistance)
                  .append(latitude, o.latitude)
                  .append(longitude, o.longitude)
                  .isEquals();
  }
}
