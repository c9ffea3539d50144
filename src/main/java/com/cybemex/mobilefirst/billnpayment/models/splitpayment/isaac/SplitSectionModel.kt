/*
 * Groups rows under a sectionKey and parcels them. The key is written first, then the rows as a
 * typed list that SplitRowValueModel.CREATOR rebuilds element by element.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac

import android.os.Parcel
import android.os.Parcelable

class SplitSectionModel() : Parcelable {

  var sectionKey: String? = null

  var rows: List<SplitRowValueModel>? = null

  constructor(parcel: Parcel) : this() {
    sectionKey = parcel.readString()
    // A null rows list is written as a null typed list and comes back as null, not as an empty
    // list.
    rows = parcel.createTypedArrayList(SplitRowValueModel.CREATOR)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(sectionKey)
    parcel.writeTypedList(rows)
  }

  override fun describeContents() = 0

  companion object CREATOR: Parcelable.Creator<SplitSectionModel> {

    override fun createFromParcel(parcel: Parcel) = createSection(parcel)

    override fun newArray(size: Int) = createSectionArray(size)

    fun createSection(parcel: Parcel) = SplitSectionModel(parcel)

    fun createSectionArray(size: Int) = arrayOfNulls<SplitSectionModel>(size)

  }

}
