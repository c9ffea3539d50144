/*
 * A carousel indicator model that adds no state of its own. Its parcel layout is exactly the base
 * class's, and the CREATOR only forwards to the Parcel constructor.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import unnamed.ToStringHelper

open class NumericalCarouselIndicatorAtomModel: BaseCarouselIndicatorAtomModel {
  constructor(parcel: Parcel) : super(parcel)
  constructor() : super()

  /**
   * Equality is decided by the superclass alone. hashCode is left to the superclass, which stays
   * consistent because no fields are added here.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NumericalCarouselIndicatorAtomModel) return false
    if (!super.equals(other)) return false

    return true
  }

  override fun toString(): String {
    return  ToStringHelper.reflectionToString(this)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<NumericalCarouselIndicatorAtomModel> {
    override fun createFromParcel(parcel: Parcel): NumericalCarouselIndicatorAtomModel {
      return NumericalCarouselIndicatorAtomModel(parcel)
    }

    override fun newArray(size: Int): Array<NumericalCarouselIndicatorAtomModel?> {
      return arrayOfNulls(size)
    }
  }
}
