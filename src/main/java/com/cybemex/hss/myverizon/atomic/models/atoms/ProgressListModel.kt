/*
 * A standalone Parcelable pair of a color string and a fill percent, with no base model fields.
 * writeToParcel writes color and then percent, and the Parcel constructor reads them back in that
 * order.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import unnamed.ToStringHelper

open class ProgressListModel : Parcelable {
  var color: String? = null
  var percent: Float? = null

  constructor(parcel: Parcel) {
    color = parcel.readString()
    // percent uses readValue, so a null written by writeValue comes back as null rather than a
    // default number.
    percent = parcel.readValue(Float::class.java.classLoader) as? Float
  }

  constructor(
    color: String? = null,
    percent: Float? = null
  ) {
    this.color = color
    this.percent = percent
  }

  override fun toString(): String {
    return ToStringHelper.reflectionToString(this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ProgressListModel

    if (color != other.color) return false
    if (percent != other.percent) return false

    return true
  }

  override fun hashCode(): Int {
    var result = color?.hashCode() ?: 0
    result = 31 * result + (percent?.hashCode() ?: 0)
    return result
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(color)
    parcel.writeValue(percent)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProgressListModel> {
    override fun createFromParcel(parcel: Parcel): ProgressListModel {
      return ProgressListModel(parcel)
    }

    override fun newArray(size: Int): Array<ProgressListModel?> {
      return arrayOfNulls(size)
    }
  }
}
