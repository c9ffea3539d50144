/*
 * Holds one graph entry for a usage display as fourteen strings: category, used, allowed, percent,
 * remaining and limit values, a unit, and color, labelColor, backgroundColor, highlight, secondary
 * and tertiary. Every value is kept as text, and nothing here parses numbers or does arithmetic.
 * Objects are filled through the no-argument constructor and setters, or rebuilt from a Parcel
 * that holds the fourteen strings in one fixed order. equals, hashCode and toString all cover
 * every field.
 */
package com.cybemex.mobilefirst.ubiquitous.models.americafirst;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LegacyGraphDataModel implements Parcelable{
  /**
   * Any of these strings may be null; Parcel writes and reads null strings without error, so nulls
   * survive a round trip.
   */
  private String category;
  private String totalUsed;
  private String totalAllowed;
  private String usagePercent;
  private String remaining;
  private String limit;
  private String color;
  private String unit;
  private String percentage;
  private String labelColor;
  private String backgroundColor;
  private String highlight;
  private String secondary;
  private String tertiary;


  /**
   * Reads the strings in exactly the order writeToParcel writes them. Because every field is a
   * String, a reordering would not fail; values would silently land in the wrong fields.
   */
  protected LegacyGraphDataModel(Parcel parcel) {
    category = parcel.readString();
    totalUsed = parcel.readString();
    totalAllowed = parcel.readString();
    usagePercent = parcel.readString();
    remaining = parcel.readString();
    limit = parcel.readString();
    color = parcel.readString();
    unit = parcel.readString();
    percentage = parcel.readString();
    labelColor = parcel.readString();
    backgroundColor = parcel.readString();
    highlight = parcel.readString();
    secondary = parcel.readString();
    tertiary = parcel.readString();
  }

  /**
   * Leaves every field null until the setters run.
   */
  public LegacyGraphDataModel(){
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(category);
    parcel.writeString(totalUsed);
    parcel.writeString(totalAllowed);
    parcel.writeString(usagePercent);
    parcel.writeString(remaining);
    parcel.writeString(limit);
    parcel.writeString(color);
    parcel.writeString(unit);
    parcel.writeString(percentage);
    parcel.writeString(labelColor);
    parcel.writeString(backgroundColor);
    parcel.writeString(highlight);
    parcel.writeString(secondary);
    parcel.writeString(tertiary);
  }

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setTotalUsed(String totalUsed) {
    this.totalUsed = totalUsed;
  }

  public void setTotalAllowed(String totalAllowed) {
    this.totalAllowed = totalAllowed;
  }

  public void setUsagePercent(String usagePercent) {
    this.usagePercent = usagePercent;
  }

  public void setRemaining(String remaining) {
    this.remaining = remaining;
  }

  public String getLimit() {
    return limit;
  }

  public void setLimit(String limit) {
    this.limit = limit;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public void setLabelColor(String labelColor) {
    this.labelColor = labelColor;
  }

  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public String getColor() {
    return color;
  }

  public String getTotalUsed() {
    return totalUsed;
  }

  public String getHighlight() {
    return highlight;
  }

  public void setHighlight(String highlight) {
    this.highlight = highlight;
  }

  public String getSecondary() {
    return secondary;
  }

  public void setSecondary(String secondary) {
    this.secondary = secondary;
  }

  public String getTertiary() {
    return tertiary;
  }

  public void setTertiary(String tertiary) {
    this.tertiary = tertiary;
  }

  @Override
  public boolean equals(Object pObj) {
    if (this == pObj)
      return true;
    if (pObj == null || getClass() != pObj.getClass())
      return false;
    LegacyGraphDataModel model = (LegacyGraphDataModel) pObj;
    // Compares all fourteen strings; two entries are equal only if every value matches, nulls
    // included.
    return new EqualsBuilder().append(category, model.category)
        .append(totalUsed, model.totalUsed)
        .append(totalAllowed, model.totalAllowed)
        .append(usagePercent, model.usagePercent)
        .append(remaining, model.remaining)
        .append(limit, model.limit)
        .append(color, model.color)
        .append(unit, model.unit)
        .append(percentage, model.percentage)
        .append(labelColor, model.labelColor)
        .append(backgroundColor, model.backgroundColor)
        .append(highlight, model.highlight)
        .append(secondary, model.secondary)
        .append(tertiary, model.tertiary)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields as equals, seeded with 19 and 23, so equal entries hash
    // alike.
    return new HashCodeBuilder(19, 23).append(category)
        .append(totalUsed)
        .append(totalAllowed)
        .append(usagePercent)
        .append(remaining)
        .append(limit)
        .append(color)
        .append(unit)
        .append(percentage)
        .append(labelColor)
        .append(backgroundColor)
        .append(highlight)
        .append(secondary)
        .append(tertiary)
        .toHashCode();
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  /**
   * Android calls createFromParcel, which runs the protected Parcel constructor.
   */
  public static final Creator<LegacyGraphDataModel> CREATOR = new Creator<LegacyGraphDataModel>() {
    @Override
    public LegacyGraphDataModel createFromParcel(Parcel in) {
      return new LegacyGraphDataModel(in);
    }

    @Override
    public LegacyGraphDataModel[] newArray(int size) {
      return new LegacyGraphDataModel[size];
    }
  };
}
