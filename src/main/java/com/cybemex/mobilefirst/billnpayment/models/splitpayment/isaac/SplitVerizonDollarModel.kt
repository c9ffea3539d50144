/*
 * Page model for applying dollars to a split payment. On top of SplitPaymentBaseModel it holds an
 * input field description, total and balance strings, and three fixed detail slots.
 * buildResponseHandlingEven opens the apply-dollars fragment with this model whatever pageType is.
 * After the base fields, the Parcel constructor reads in the order writeToParcel writes.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentBaseModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import unnamed.BasePage2
import unnamed.SplitApplyDollarsFragment

class SplitVerizonDollarModel : SplitPaymentBaseModel {

  var dollarField: VerizonDollarFieldModel? = null

  var total: String? = null

  var balance: String? = null

  /**
   * The three details are separate nullable fields rather than a list. Each goes through
   * writeParcelable, which keeps an empty slot null after unparcelling.
   */
  var firstDetail: SplitDetailInfoModel?= null

  var secondDetail: SplitDetailInfoModel?= null

  var thirdDetail: SplitDetailInfoModel?= null

  constructor(pageType: String?, pageTitle: String?, pageSubtitle: String?, buttonMapProvider: BasePage2?): super(pageType, pageTitle, pageSubtitle, buttonMapProvider)

  constructor(parcel: Parcel) : super(parcel) {
    dollarField = parcel.readParcelable<VerizonDollarFieldModel>(VerizonDollarFieldModel::class.java.classLoader)
    total = parcel.readString()
    balance= parcel.readString()
    firstDetail= parcel.readParcelable<SplitDetailInfoModel>(SplitDetailInfoModel::class.java.classLoader)
    secondDetail= parcel.readParcelable<SplitDetailInfoModel>(SplitDetailInfoModel::class.java.classLoader)
    thirdDetail= parcel.readParcelable<SplitDetailInfoModel>(SplitDetailInfoModel::class.java.classLoader)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeParcelable(dollarField, flags)
    parcel.writeString(total)
    parcel.writeString(balance)
    parcel.writeParcelable(firstDetail, flags)
    parcel.writeParcelable(secondDetail, flags)
    parcel.writeParcelable(thirdDetail, flags)
  }

  /**
   * Unlike the payment options model, nothing branches on pageType here, so every instance maps to
   * the same fragment.
   */
  override fun buildResponseHandlingEven(): ResponseHandlingEvent {
    var fragment = SplitApplyDollarsFragment.newInstance(this@SplitVerizonDollarModel) as Fragment
    return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this@SplitVerizonDollarModel)
  }

  override fun describeContents() = 0

  companion object CREATOR: Parcelable.Creator<SplitVerizonDollarModel> {

    override fun createFromParcel(parcel: Parcel) = createVerizonDollar(parcel)

    override fun newArray(size: Int) = createVerizonDollarArray(size)

    fun createVerizonDollar(parcel: Parcel) = SplitVerizonDollarModel(parcel)

    fun createVerizonDollarArray(size: Int) = arrayOfNulls<SplitVerizonDollarModel>(size)

  }

}
