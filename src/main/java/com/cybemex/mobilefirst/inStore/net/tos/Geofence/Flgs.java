/*
 * Holds on/off switches and report-bundling settings for geofencing, filled by Gson from the JSON
 * keys in the annotations and carried between Android components as a Parcelable. The five
 * booleans travel through the Parcel as single bytes, 1 for true and 0 for false. writeToParcel
 * and Flgs(Parcel) must keep the same field sequence, because values are matched by position, not
 * by name.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ToStringBuilder;

public class Flgs implements Parcelable {
  /**
   * Stays null when the JSON has no enabledRpts key; writeStringList and createStringArrayList
   * carry that null through the Parcel unchanged.
   */
  @SerializedName("enabledRpts")
  @Expose
  private List<String> enabledRpts = null;
  /**
   * The JSON key contains an underscore (rptBundlePeriod_Min) while the Java field does not, so
   * the annotation maps one to the other.
   */
  @SerializedName("rptBundlePeriod_Min")
  @Expose
  private int rptBundlePeriodMin;
  @SerializedName("rptBundleMaxCnt")
  @Expose
  private int rptBundleMaxCnt;
  @SerializedName("enabled")
  @Expose
  private boolean enabled;
  @SerializedName("callonEntryAfterAsync")
  @Expose
  private boolean callonEntryAfterAsync;
  @SerializedName("callonEntryOnLaunch")
  @Expose
  private boolean callonEntryOnLaunch;
  @SerializedName("reportEnabled")
  @Expose
  private boolean reportEnabled;
  @SerializedName("latlngInRpt")
  @Expose
  private boolean latlngInRpt;
  /**
   * A null value survives the Parcel, because writeString and readString both handle null.
   */
  @SerializedName("reportPageType")
  @Expose
  private String reportPageType;

  /**
   * Reads fields in the order writeToParcel writes them. A boolean comes back true for any
   * non-zero byte, although writeToParcel only ever writes 0 or 1.
   */
  protected Flgs(Parcel in) {
    this.enabled = in.readByte() != 0;
    this.callonEntryAfterAsync = in.readByte() != 0;
    this.reportEnabled = in.readByte() != 0;
    this.reportPageType = in.readString();
    this.enabledRpts = in.createStringArrayList();
    this.rptBundlePeriodMin = in.readInt();
    this.latlngInRpt = in.readByte() != 0;
    this.rptBundleMaxCnt = in.readInt();
    this.callonEntryOnLaunch = in.readByte() != 0;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isCallonEntryAfterAsync() {
    return callonEntryAfterAsync;
  }

  public void setCallonEntryAfterAsync(boolean callonEntryAfterAsync) {
    this.callonEntryAfterAsync = callonEntryAfterAsync;
  }

  public boolean isReportEnabled() {
    return reportEnabled;
  }

  public void setReportEnabled(boolean reportEnabled) {
    this.reportEnabled = reportEnabled;
  }

  public String getReportPageType() {
    return reportPageType;
  }

  public void setReportPageType(String reportPageType) {
    this.reportPageType = reportPageType;
  }

  public List<String> getEnabledRpts() {
    return enabledRpts;
  }

  public void setEnabledRpts(List<String> enabledRpts) {
    this.enabledRpts = enabledRpts;
  }

  public int getRptBundlePeriodMin() {
    return rptBundlePeriodMin;
  }

  public void setRptBundlePeriodMin(int rptBundlePeriodMin) {
    this.rptBundlePeriodMin = rptBundlePeriodMin;
  }

  public boolean isLatlngInRpt() {
    return latlngInRpt;
  }

  public void setLatlngInRpt(boolean latlngInRpt) {
    this.latlngInRpt = latlngInRpt;
  }

  public int getRptBundleMaxCnt() {
    return rptBundleMaxCnt;
  }

  public void setRptBundleMaxCnt(int rptBundleMaxCnt) {
    this.rptBundleMaxCnt = rptBundleMaxCnt;
  }

  public boolean isCallonEntryOnLaunch() {
    return callonEntryOnLaunch;
  }

  public void setCallonEntryOnLaunch(boolean callonEntryOnLaunch) {
    this.callonEntryOnLaunch = callonEntryOnLaunch;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each boolean is written as one byte of 1 or 0. Moving or adding a field here needs the same
   * change at the same position in Flgs(Parcel).
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (this.enabled ? 1 : 0));
    dest.writeByte((byte) (this.callonEntryAfterAsync ? 1 : 0));
    dest.writeByte((byte) (this.reportEnabled ? 1 : 0));
    dest.writeString(this.reportPageType);
    dest.writeStringList(this.enabledRpts);
    dest.writeInt(this.rptBundlePeriodMin);
    dest.writeByte((byte) (this.latlngInRpt ? 1 : 0));
    dest.writeInt(this.rptBundleMaxCnt);
    dest.writeByte((byte) (this.callonEntryOnLaunch ? 1 : 0));
  }

  public static final Creator<Flgs> CREATOR = new Creator<Flgs>() {
    @Override
    public Flgs createFromParcel(Parcel source) {
      return new Flgs(source);
    }

    @Override
    public Flgs[] newArray(int size) {
      return new Flgs[size];
    }
  };
}
