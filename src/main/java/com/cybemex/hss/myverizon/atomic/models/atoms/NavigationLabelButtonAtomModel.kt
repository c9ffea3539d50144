/*
 * Adds an optional title string to the base navigation button model and includes it in equality,
 * hashing and parceling. writeToParcel writes the superclass data and then title. The Parcel
 * constructor reads them back in that same sequence, so a field added on one side needs the same
 * position on the other.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import unnamed.ToStringHelper

open class NavigationLabelButtonAtomModel : BaseNavigationButtonAtomModel {

  var title: String? = null

  constructor(parcel: Parcel) : super(parcel) {
    title = parcel.readString()
  }

  @JvmOverloads
  constructor(
    title: String? = null
  ) : super() {
    this.title = title
  }

  override fun toString(): String {
    return ToStringHelper.reflectionToString(this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Matching on the exact runtime class keeps subclasses from comparing equal to this class,
    // whatever their title.
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as NavigationLabelButtonAtomModel

    if (title != other.title) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    return result
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeString(title)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<NavigationLabelButtonAtomModel> {
    override fun createFromParcel(parcel: Parcel): NavigationLabelButtonAtomModel {
      return NavigationLabelButtonAtomModel(parcel)
    }

    override fun newArray(size: Int): Array<NavigationLabelButtonAtomModel?> {
      return arrayOfNulls(size)
    }
  }
}
