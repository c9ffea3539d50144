/*
 * Carries a text, an amount and a color, all nullable strings, through a Parcel, with the CREATOR
 * companion rebuilding it through the Parcel constructor.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac

import android.os.Parcel
import android.os.Parcelable

class SplitDetailInfoModel() : Parcelable {

  var text: String?= null

  var amount: String?= null

  var color: String?= null

  /**
   * Reads in writeToParcel's order: text, then amount, then color. Parcel values are positional,
   * so reordering either side puts values into the wrong fields.
   */
  constructor(parcel: Parcel) : this() {
    text= parcel.readString()
    amount= parcel.readString()
    color= parcel.readString()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeString(amount)
    parcel.writeString(color)
  }

  override fun describeContents() = 0

  companion object CREATOR: Parcelable.Creator<SplitDetailInfoModel> {

    override fun createFromParcel(parcel: Parcel) = createDetailInfo(parcel)

    override fun newArray(size: Int) = createDetailInfoArray(size)

    fun createDetailInfo(parcel: Parcel) = SplitDetailInfoModel(parcel)

    fun createDetailInfoArray(size: Int) = arrayOfNulls<SplitDetailInfoModel>(size)

  }

}
