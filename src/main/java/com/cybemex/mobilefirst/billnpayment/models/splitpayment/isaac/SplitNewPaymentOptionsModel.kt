/*
 * Page model for a split payment options screen that adds a subtitle, an alternate title, an auto
 * pay flag, a dollarInfo block, selectable rows and the chosen row to SplitPaymentBaseModel.
 * findDefaultRowIndex picks the row to preselect. buildResponseHandlingEven turns pageType into a
 * fragment-replacement event that carries this model. The Parcel constructor and writeToParcel
 * mirror each other after the base class's own fields.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentBaseModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import unnamed.BasePage2
import unnamed.SplitManagePaymentSettingsFragment
import unnamed.SplitPaymentAdapter
import unnamed.SplitPaymentLandingFragment
import unnamed.SplitPaymentSettingsFragment

class SplitNewPaymentOptionsModel: SplitPaymentBaseModel {

  var subtitle: String? = null

  var alternateTitle: String? = null

  var autoPayEnabled: Boolean? = null

  var dollarInfo: VerizonDollarInfoModel? = null

  var rows: List<SplitRowValueModel>? = null

  var selectedRow: SplitRowValueModel? = null

  // Index of the last visible, default-selected row with the default row key, or -1
  fun findDefaultRowIndex(): Int {
    // Every row is scanned with no early exit, so the last match wins: if rows 1 and 3 both
    // qualify, 3 is returned. A row whose defaultSelected or hidden is null never matches. Null or
    // empty rows give -1.
    var index= -1
    rows?.forEachIndexed { i, rowModel ->
      if(rowModel.rowKey == SplitPaymentAdapter.radioType && rowModel.defaultSelected == true && rowModel.hidden == false) {
        index= i
      }
    }
    return index
  }

  constructor(pageType: String?, pageTitle: String?, pageSubtitle: String?, buttonMapProvider: BasePage2?): super(pageType, pageTitle, pageSubtitle, buttonMapProvider)

  /**
   * super(parcel) consumes the base fields first, which matches super.writeToParcel running first
   * in writeToParcel. After that, selectedRow is read before rows, the reverse of declaration
   * order.
   */
  constructor(parcel: Parcel) : super(parcel) {
    subtitle = parcel.readString()
    alternateTitle= parcel.readString()
    autoPayEnabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    dollarInfo= parcel.readParcelable<VerizonDollarInfoModel>(VerizonDollarInfoModel::class.java.classLoader)
    // selectedRow is parcelled on its own, so after unparcelling it is a separate object, not the
    // same instance as any element of rows.
    selectedRow= parcel.readParcelable<SplitRowValueModel>(SplitRowValueModel::class.java.classLoader)
    rows= parcel.createTypedArrayList(SplitRowValueModel.CREATOR)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeString(subtitle)
    parcel.writeString(alternateTitle)
    parcel.writeValue(autoPayEnabled)
    parcel.writeParcelable(dollarInfo, flags)
    parcel.writeParcelable(selectedRow, flags)
    parcel.writeTypedList(rows)
  }

  override fun buildResponseHandlingEven(): ResponseHandlingEvent {
    var fragment:Fragment
    // A null pageType, or any value other than the two checked here, falls through to the landing
    // fragment. For example, "rdManagePayment" opens the manage settings fragment, while "autoPay"
    // opens the landing one.
    pageType?.apply {
      if(this == "editScheduledRDPayment") {
        fragment= SplitPaymentSettingsFragment.newInstance(this@SplitNewPaymentOptionsModel) as Fragment
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this@SplitNewPaymentOptionsModel)
      } else if(this == "rdManagePayment") {
        fragment= SplitManagePaymentSettingsFragment.newInstance(this@SplitNewPaymentOptionsModel) as Fragment
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this@SplitNewPaymentOptionsModel)
      }
    }
    fragment= SplitPaymentLandingFragment.createInstance(this@SplitNewPaymentOptionsModel) as Fragment
    return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this@SplitNewPaymentOptionsModel)
  }

  override fun describeContents() = 0

  companion object CREATOR: Parcelable.Creator<SplitNewPaymentOptionsModel> {

    override fun createFromParcel(parcel: Parcel) = createPaymentOptions(parcel)

    override fun newArray(size: Int) = createPaymentOptionsArray(size)

    fun createPaymentOptions(parcel: Parcel) = SplitNewPaymentOptionsModel(parcel)

    fun createPaymentOptionsArray(size: Int) = arrayOfNulls<SplitNewPaymentOptionsModel>(size)

  }

}
