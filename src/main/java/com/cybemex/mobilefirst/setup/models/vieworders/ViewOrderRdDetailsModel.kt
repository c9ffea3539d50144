/*
 * Represents a page response with a page type, heading, presentation style and an optional page
 * model; the first three are also passed up to BaseResponse. When handled, it builds a
 * ResponseHandlingEvent that replaces the current fragment with a ViewOrderRdDetailsFragment
 * created from this model. writeToParcel writes the three strings, then a presence flag followed
 * by the page model's own fields. DetailsModelCreator reads them back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.ViewOrderRdDetailsFragment

class ViewOrderRdDetailsModel(pagetype: String?,
                              private val screenHeading: String?,
                              private val presentationstyle: String?,
                              val pageModel: ViewOrderRdDetailsPageModel?) : BaseResponse(
  pagetype, screenHeading, presentationstyle) {

  /**
   * This public property of the class is the value that equals, hashCode, toString and
   * writeToParcel use.
   */
  val pagetype: String? = pagetype

  override fun buildResponseHandlingEven(): ResponseHandlingEvent {
    // The fragment is created from this model itself, and the same model is also handed to the
    // event.
    return ResponseHandlingEvent.createEventToReplaceFragment(
      ViewOrderRdDetailsFragment.create(this) as Fragment, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewOrderRdDetailsModel) return false

    if (pagetype != other.pagetype) return false
    if (screenHeading != other.screenHeading) return false
    if (presentationstyle != other.presentationstyle) return false
    if (pageModel != other.pageModel) return false

    return true
  }

  override fun hashCode(): Int {
    var result = pagetype?.hashCode() ?: 0
    result = 31 * result + (screenHeading?.hashCode() ?: 0)
    result = 31 * result + (presentationstyle?.hashCode() ?: 0)
    result = 31 * result + (pageModel?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ViewOrderRdDetailsModel(pagetype=$pagetype, screenHeading=$screenHeading, presentationstyle=$presentationstyle, pageModel=$pageModel)"
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    parcel.run {
      writeString(pagetype)
      writeString(screenHeading)
      writeString(presentationstyle)
      if (pageModel != null) {
        writeInt(1)
        // The page model is written inline without class information, so the creator must read it
        // with ViewOrderRdDetailsPageModel.CREATOR right after the flag; a null page model leaves
        // only the 0.
        pageModel.writeToParcel(parcel, 0)
      } else {
        writeInt(0)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = DetailsModelCreator()
  }

  class DetailsModelCreator : android.os.Parcelable.Creator<ViewOrderRdDetailsModel> {
    override fun createFromParcel(parcel: android.os.Parcel): ViewOrderRdDetailsModel {
      // The three strings are read in the write order before the flag; any swap would shift every
      // following field.
      return ViewOrderRdDetailsModel(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ViewOrderRdDetailsPageModel.CREATOR.createFromParcel(parcel)
        else null
      )
    }

    override fun newArray(size: Int): Array<ViewOrderRdDetailsModel?> {
      return arrayOfNulls(size)
    }
  }

}
