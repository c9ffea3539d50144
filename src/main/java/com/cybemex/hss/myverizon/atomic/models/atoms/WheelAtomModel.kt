/*
 * Holds the settings for a spinning wheel atom (a color list, line width, diameter, style and size
 * names, direction and duration of one rotation) on top of the state kept by BaseModel, and
 * carries them through Android Parcels. The property initializers use the same defaults as the
 * constructor parameters. The Parcel constructor must read fields in the same order and with the
 * same types that writeToParcel uses. equals and hashCode build on the superclass result and cover
 * all seven fields.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.WheelSize
import com.cybemex.hss.myverizon.atomic.models.WheelStyle
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class WheelAtomModel : BaseModel {

  var colors: List<String>? = null
  var lineWidth: Float = 4f
  var diameter: Float = 20f
  /**
   * Style and size are stored as the toString names of WheelStyle and WheelSize values, not as
   * those types, so any string is accepted.
   */
  var style: String = WheelStyle.unlimited.toString()
  var size: String = WheelSize.small.toString()
  var isClockwise: Boolean = true
  var duration: Float = 1000f

  // parcel stuffs
  constructor(parcel: Parcel) : super(parcel) {
    // createStringArrayList returns null when writeStringList was given null, so a null colors
    // list survives the round trip.
    colors = parcel.createStringArrayList()
    lineWidth = parcel.readFloat()
    diameter = parcel.readFloat()
    // The !! operator throws if the parcel holds a null string here. Because style and size are
    // non-null, a parcel written by writeToParcel always passes this check.
    style = parcel.readString()!!
    size = parcel.readString()!!
    // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
    isClockwise = (parcel.readByte() != 0.toByte())
    duration = parcel.readFloat()
  }

  /**
   * @param colors       color values of the wheel
   * @param lineWidth    line width
   * @param diameter     line height and width
   * @param style        wheel style
   * @param size         wheel size
   * @param isClockwise  direction of rotation
   * @param duration     duration of one rotation
   */
  @JvmOverloads
  constructor(
      colors: List<String>? = null,
      lineWidth: Float = 4f,
      diameter: Float = 20f,
      style: String = WheelStyle.unlimited.toString(),
      size: String = WheelSize.small.toString(),
      isClockwise: Boolean = true,
      duration: Float = 1000f
  ) : super() {
    this.colors = colors
    this.lineWidth = lineWidth
    this.diameter = diameter
    this.style = style
    this.size = size
    this.isClockwise = isClockwise
    this.duration = duration
  }

  override fun toString(): String {
    return ToStringHelper.reflectionToString(this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as WheelAtomModel

    if (colors != other.colors) return false
    if (lineWidth != other.lineWidth) return false
    if (diameter != other.diameter) return false
    if (style != other.style) return false
    if (size != other.size) return false
    if (isClockwise != other.isClockwise) return false
    if (duration != other.duration) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (colors?.hashCode() ?: 0)
    // Only colors can be null, so the other fields are hashed directly without a fallback to 0.
    result = 31 * result + lineWidth.hashCode()
    result = 31 * result + diameter.hashCode()
    result = 31 * result + style.hashCode()
    result = 31 * result + size.hashCode()
    result = 31 * result + isClockwise.hashCode()
    result = 31 * result + duration.hashCode()
    return result
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeStringList(colors)
    parcel.writeFloat(lineWidth)
    parcel.writeFloat(diameter)
    parcel.writeString(style)
    parcel.writeString(size)
    // Parcel has no boolean writer before newer API levels, so a byte is written here, 1 for
    // clockwise and 0 otherwise.
    parcel.writeByte(if (isClockwise) 1.toByte() else 0.toByte())
    parcel.writeFloat(duration)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The Parcelable framework looks up this CREATOR to rebuild instances, and newArray returns an
   * array filled with nulls.
   */
  companion object CREATOR : Parcelable.Creator<WheelAtomModel> {
    override fun createFromParcel(parcel: Parcel): WheelAtomModel {
      return WheelAtomModel(parcel)
    }

    override fun newArray(size: Int): Array<WheelAtomModel?> {
      return arrayOfNulls(size)
    }

  }


}
