/*
 * Holds a progress bar's thickness, fill percent, color string and rounded-corner flag on top of
 * the base model. All four fields are nullable. The Parcel constructor reads them after the base
 * fields in the same order writeToParcel writes them, so reordering either side shifts every later
 * value.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class ProgressBarAtomModel : BaseModel {

  /**
   * Defaults to 8 when built through the default constructor, but a null written to a parcel is
   * still null when read back.
   */
  var thickness: Int? = 8
  var percent: Float? = null
  var color: String? = null
  var roundedCorners: Boolean? = null

  constructor(parcel: Parcel) : super(parcel) {
    // readValue returns null for a null written by writeValue. The safe cast also turns a value of
    // any other type into null instead of throwing.
    thickness = parcel.readValue(Int::class.java.classLoader) as? Int
    percent = parcel.readValue(Float::class.java.classLoader) as? Float
    color = parcel.readString()
    roundedCorners = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
  }

  @JvmOverloads
  constructor(
    thickness: Int? = 8,
    percent: Float? = null,
    color: String? = null,
    roundedCorners: Boolean? = null
  ) : super() {
    this.thickness = thickness
    this.percent = percent
    this.color = color
    this.roundedCorners = roundedCorners
  }

  override fun toString(): String {
    return ToStringHelper.reflectionToString(this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as ProgressBarAtomModel

    if (thickness != other.thickness) return false
    if (percent != other.percent) return false
    if (color != other.color) return false
    if (roundedCorners != other.roundedCorners) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // An Int's hash is its own value, so a thickness of 8 adds 8 here and null adds 0.
    result = 31 * result + (thickness ?: 0)
    result = 31 * result + (percent?.hashCode() ?: 0)
    result = 31 * result + (color?.hashCode() ?: 0)
    result = 31 * result + (roundedCorners?.hashCode() ?: 0)
    return result
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeValue(thickness)
    parcel.writeValue(percent)
    parcel.writeString(color)
    parcel.writeValue(roundedCorners)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProgressBarAtomModel> {
    override fun createFromParcel(parcel: Parcel): ProgressBarAtomModel {
      return ProgressBarAtomModel(parcel)
    }

    override fun newArray(size: Int): Array<ProgressBarAtomModel?> {
      return arrayOfNulls(size)
    }
  }
}
