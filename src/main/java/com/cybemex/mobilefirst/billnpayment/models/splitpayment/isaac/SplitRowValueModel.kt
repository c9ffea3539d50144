/*
 * Describes one row of a split payment list: display texts with their colors, an icon, a group
 * label, footnotes, two Action objects, a detail link, extra string parameters, and flags for
 * default selection, visibility and expansion. The Parcel constructor and writeToParcel pass the
 * fields in a fixed order that differs from declaration order, so both must be changed together.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor

class SplitRowValueModel() : Parcelable {

  /**
   * Nullable, so an unset value differs from false. findDefaultRowIndex treats null like false.
   */
  var defaultSelected: Boolean? = null

  var expandable: Boolean= false

  var hidden: Boolean? = null

  var icon: String? = null

  var extraParams : HashMap<String, String>? = null

  var footerText: String?= null

  var groupLabel: String? = null

  var message: String? = null

  var messageColor: String? = null

  var title: String? = null

  var titleColor: String? = null

  var subMessage: String? = null

  var subMessageColor: String? = null

  var footnote: String? = null

  var primaryAction: Action? = null

  var secondaryAction: Action? = null

  var detailUrl: String? = null

  var detailLabel: String?= null

  var rowKey: String? = null

  /**
   * Reads in writeToParcel's exact order, starting with defaultSelected and icon and ending with
   * rowKey and footerText. The Boolean? fields go through readValue and a safe cast, so a written
   * null comes back as null.
   */
  constructor(parcel: Parcel) : this() {
    defaultSelected= parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    icon= parcel.readString()
    groupLabel= parcel.readString()
    title= parcel.readString()
    message= parcel.readString()
    messageColor= parcel.readString()
    subMessage= parcel.readString()
    footnote= parcel.readString()
    primaryAction= parcel.readParcelable<Action>(Action::class.java.classLoader)
    secondaryAction= parcel.readParcelable<Action>(Action::class.java.classLoader)
    hidden= parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    detailUrl= parcel.readString()
    detailLabel= parcel.readString()
    // extraParams is set to a new HashMap before the helper fills it, so after unparcelling the
    // property is never null.
    extraParams= HashMap()
    ParcelableExtensor.readStringMapFromParcel(parcel, extraParams)
    titleColor= parcel.readString()
    subMessageColor= parcel.readString()
    // expandable is non-null and is written through writeValue as a Boolean, so this cast holds
    // for data produced by writeToParcel.
    expandable= parcel.readValue(Boolean::class.java.classLoader) as Boolean
    rowKey= parcel.readString()
    footerText= parcel.readString()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeValue(defaultSelected)
    parcel.writeString(icon)
    parcel.writeString(groupLabel)
    parcel.writeString(title)
    parcel.writeString(message)
    parcel.writeString(messageColor)
    parcel.writeString(subMessage)
    parcel.writeString(footnote)
    parcel.writeParcelable(primaryAction, flags)
    parcel.writeParcelable(secondaryAction, flags)
    parcel.writeValue(hidden)
    parcel.writeString(detailUrl)
    parcel.writeString(detailLabel)
    ParcelableExtensor.writeStringMapToParcel(parcel, flags, extraParams)
    parcel.writeString(titleColor)
    parcel.writeString(subMessageColor)
    parcel.writeValue(expandable)
    parcel.writeString(rowKey)
    parcel.writeString(footerText)
  }

  override fun describeContents() = 0

  companion object CREATOR: Parcelable.Creator<SplitRowValueModel> {

    override fun createFromParcel(parcel: Parcel) = createRowValue(parcel)

    override fun newArray(size: Int) = createRowValueArray(size)

    fun createRowValue(parcel: Parcel) = SplitRowValueModel(parcel)

    fun createRowValueArray(size: Int) = arrayOfNulls<SplitRowValueModel>(size)

  }

}
