/*
 * Holds the label, value, hint, caption, note and footer texts for one input field, all nullable
 * strings, and moves them through a Parcel in declaration order.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac

import android.os.Parcel
import android.os.Parcelable

class VerizonDollarFieldModel() : Parcelable {

  var label: String? = null

  var value: String? = null

  var hint: String? = null

  var caption: String? = null

  var note: String? = null

  var footer: String? = null

  constructor(parcel: Parcel) : this() {
    label = parcel.readString()
    value = parcel.readString()
    hint = parcel.readString()
    caption = parcel.readString()
    note = parcel.readString()
    footer = parcel.readString()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(label)
    parcel.writeString(value)
    parcel.writeString(hint)
    parcel.writeString(caption)
    parcel.writeString(note)
    parcel.writeString(footer)
  }

  override fun describeContents() = 0

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
   * when readParcelable rebuilds dollarField. newArray returns an array of nulls for the caller to
   * fill.
   */
  companion object CREATOR : Parcelable.Creator<VerizonDollarFieldModel> {

    override fun createFromParcel(parcel: Parcel) = createField(parcel)

    override fun newArray(size: Int) = createFieldArray(size)

    fun createField(parcel: Parcel) = VerizonDollarFieldModel(parcel)

    fun createFieldArray(size: Int) = arrayOfNulls<VerizonDollarFieldModel>(size)

  }

}
