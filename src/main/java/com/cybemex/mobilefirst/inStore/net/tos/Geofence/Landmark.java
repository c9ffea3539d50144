/*
 * Describes one store landmark for geofencing: an id, a name, a centre point, a list of points,
 * several radii, an inner fence id and expiry, a fence flag and extra string attributes. Gson
 * fills it from JSON, and Android components move it as a Parcelable. Landmarks sort by distance
 * from one location that every instance shares through the static mCurrentLocation, which must be
 * set with setmCurrentLocation before compareTo runs. In the Parcel, a presence byte precedes each
 * nullable number so that null survives the round trip, and the Parcel constructor reads the same
 * sequence back.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;
import java.util.Map;

import unnamed.ToStringBuilder;

public class Landmark implements Parcelable, Comparable<Landmark> {

  @SerializedName("id")
  @Expose
  private String id;
  /**
   * Stays null when the JSON has no latlng key.
   */
  @SerializedName("latlng")
  @Expose
  private List<Latlng> latlng = null;
  /**
   * The boxed Integer and Double fields stay null when the JSON omits them, which is why
   * writeToParcel tags each one with a presence byte.
   */
  @SerializedName("exitRadius")
  @Expose
  private Integer exitRadius;
  @SerializedName("storeName")
  @Expose
  private String storeName;
  @SerializedName("longitude")
  @Expose
  private Double longitude;
  @SerializedName("latitude")
  @Expose
  private Double latitude;
  @SerializedName("dwellRadius")
  @Expose
  private Integer dwellRadius;
  @SerializedName("innerFenceID")
  @Expose
  private String innerFenceID;
  /**
   * Bound to the JSON key attributes rather than extraParams; because the field is protected,
   * subclasses can reach it directly.
   */
  @SerializedName("attributes")
  @Expose
  protected Map<String, String> extraParams;
  @SerializedName("launchRadius")
  @Expose
  private Integer launchRadius;
  @SerializedName("innerFenceRadius")
  @Expose
  private Integer innerFenceRadius;
  @SerializedName("innerFenceExpiry")
  @Expose
  private Integer innerFenceExpiry;

  /**
   * This field is a primitive, so a missing fence key leaves it false.
   */
  @SerializedName("fence")
  @Expose
  private boolean fence;
  /**
   * Static, so one value is shared by every Landmark. It is not written to the Parcel and keeps
   * whatever setInnerRadiusSet last stored.
   */
  private static boolean innerRadiusSet;
  public static final Creator<Landmark> CREATOR = new Creator<Landmark>() {
    @Override
    public Landmark createFromParcel(Parcel in) {
      return new Landmark(in);
    }

    @Override
    public Landmark[] newArray(int size) {
      return new Landmark[size];
    }
  };
  /**
   * Static reference point for compareTo, shared by all instances and not written to the Parcel.
   * It stays null until setmCurrentLocation is called.
   */
  private static Location mCurrentLocation;

  public Landmark() {
  }

  public String getStoreName() {
    return storeName;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }

  public boolean isFence() {
    return fence;
  }

  public void setFence(boolean fence) {
    this.fence = fence;
  }

  public static Location getmCurrentLocation() {
    return mCurrentLocation;
  }

  public static void setmCurrentLocation(Location mCurrentLocation) {
    Landmark.mCurrentLocation = mCurrentLocation;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public List<Latlng> getLatlng() {
    return latlng;
  }

  public void setLatlng(List<Latlng> latlng) {
    this.latlng = latlng;
  }

  public Integer getExitRadius() {
    return exitRadius;
  }

  public void setExitRadius(Integer exitRadius) {
    this.exitRadius = exitRadius;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Integer getDwellRadius() {
    return dwellRadius;
  }

  public Integer getLaunchRadius() {
    return launchRadius;
  }

  public void setLaunchRadius(Integer launchRadius) {
    this.launchRadius = launchRadius;
  }

  public void setDwellRadius(Integer dwellRadius) {
    this.dwellRadius = dwellRadius;
  }

  public Integer getInnerFenceRadius() {
    return innerFenceRadius;
  }

  public void setInnerFenceRadius(Integer innerFenceRadius) {
    this.innerFenceRadius = innerFenceRadius;
  }

  public String getInnerFenceID() {
    return innerFenceID;
  }

  public void setInnerFenceID(String innerFenceID) {
    this.innerFenceID = innerFenceID;
  }

  public Integer getInnerFenceExpiry() {
    return innerFenceExpiry;
  }

  public void setInnerFenceExpiry(Integer innerFenceExpiry) {
    this.innerFenceExpiry = innerFenceExpiry;
  }

  public static boolean isInnerRadiusSet() {
    return innerRadiusSet;
  }

  public static void setInnerRadiusSet(boolean innerRadiusSet) {
    Landmark.innerRadiusSet = innerRadiusSet;
  }

  public Map<String, String> getExtraParams() {
    return extraParams;
  }

  public void setExtraParams(Map<String, String> extraParams) {
    this.extraParams = extraParams;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

  /**
   * Orders landmarks by distance in metres from mCurrentLocation; Location.distanceBetween stores
   * each distance in element 0 of its array. If this landmark is 120 m away and the other is 80 m
   * away, it returns 1, so an ascending sort puts the nearer one first, and equal distances give
   * 0. A null mCurrentLocation, or a null latitude or longitude on either landmark, throws
   * NullPointerException.
   */
  @Override
  public int compareTo(Landmark another) {
    float[] distanceToAnother = new float[1];
    float[] distanceToThis = new float[1];

    Location.distanceBetween(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(),
        getLatitude(), getLongitude(), distanceToThis);
    Location.distanceBetween(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(),
        another.getLatitude(), another.getLongitude(), distanceToAnother);

    return distanceToThis[0] == distanceToAnother[0] ? 0 : distanceToThis[0] > distanceToAnother[0] ? 1 : -1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each nullable number is written as a byte 0 for null, or as a 1 followed by the value.
   * Landmark(Parcel) reads the same tags in the same order, so a new field must be added at the
   * same place in both methods.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(innerFenceID);
    // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
    // null.
    dest.writeTypedList(latlng);
    if (exitRadius == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(exitRadius);
    }
    dest.writeString(storeName);
    if (longitude == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(longitude);
    }
    if (latitude == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(latitude);
    }
    if (dwellRadius == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(dwellRadius);
    }
    if (launchRadius == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(launchRadius);
    }
    if (innerFenceRadius == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(innerFenceRadius);
    }
    if (innerFenceExpiry == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(innerFenceExpiry);
    }
    // The fence flag is written as one byte of 1 or 0.
    dest.writeByte((byte) (this.fence ? 1 : 0));
    ParcelableExtensor.writeMap(dest, extraParams);
  }

  /**
   * Mirrors writeToParcel step by step: a presence byte of 0 restores null, and any other value
   * means the number follows.
   */
  protected Landmark(Parcel in) {
    id = in.readString();
    innerFenceID = in.readString();
    latlng = in.createTypedArrayList(Latlng.CREATOR);
    if (in.readByte() == 0) {
      exitRadius = null;
    } else {
      exitRadius = in.readInt();
    }
    storeName = in.readString();
    if (in.readByte() == 0) {
      longitude = null;
    } else {
      longitude = in.readDouble();
    }
    if (in.readByte() == 0) {
      latitude = null;
    } else {
      latitude = in.readDouble();
    }
    if (in.readByte() == 0) {
      dwellRadius = null;
    } else {
      dwellRadius = in.readInt();
    }
    if (in.readByte() == 0) {
      launchRadius = null;
    } else {
      launchRadius = in.readInt();
    }
    if (in.readByte() == 0) {
      innerFenceRadius = null;
    } else {
      innerFenceRadius = in.readInt();
    }
    if (in.readByte() == 0) {
      innerFenceExpiry = null;
    } else {
      innerFenceExpiry = in.readInt();
    }
    this.fence = in.readByte() != 0;
    extraParams = ParcelableExtensor.readMap(in, String.class, String.class);
  }

}
