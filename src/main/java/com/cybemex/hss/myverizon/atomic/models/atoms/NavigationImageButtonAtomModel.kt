/*
 * Extends the base navigation button model with an optional image string and adds that string to
 * equality, hashing and parceling. The Parcel constructor lets the superclass read its own fields
 * before reading image. This matches writeToParcel, which writes the superclass data before image,
 * so both sides must keep that order.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import unnamed.ToStringHelper

open class NavigationImageButtonAtomModel : BaseNavigationButtonAtomModel {

  var image: String? = null

  constructor(parcel: Parcel) : super(parcel) {
    image = parcel.readString()
  }

  @JvmOverloads
  constructor(
    image: String? = null
  ) : super() {
    this.image = image
  }

  override fun toString(): String {
    return ToStringHelper.reflectionToString(this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Because runtime classes are compared, an instance of a subclass never equals an instance of
    // this class, even when the image matches.
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as NavigationImageButtonAtomModel

    if (image != other.image) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (image?.hashCode() ?: 0)
    return result
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeString(image)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<NavigationImageButtonAtomModel> {
    override fun createFromParcel(parcel: Parcel): NavigationImageButtonAtomModel {
      return NavigationImageButtonAtomModel(parcel)
    }

    override fun newArray(size: Int): Array<NavigationImageButtonAtomModel?> {
      return arrayOfNulls(size)
    }
  }

}
