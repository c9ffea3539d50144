/*
 * Wraps the header, page, footer, business error and page map of an order appointment confirmation
 * response. It shows the response by replacing the current fragment with an
 * OrderApptConfirmedFragment. It adds no fields of its own, so writeToParcel and the Parcel
 * constructor both defer entirely to SetupBaseResponseModel, and CREATOR rebuilds instances
 * through that protected constructor.
 */
package com.cybemex.mobilefirst.routermanagement.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.homesetup.model.SetupBaseResponseModel
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel
import unnamed.OrderApptConfirmedFragment

/**
 * Silences the lint ParcelCreator check for this class.
 */
@SuppressLint("ParcelCreator")
class FgOrderApptConfirmedModel : SetupBaseResponseModel {

    constructor(headerData: SetupHeaderModel, pageData: SetupPageModel, footerData: SetupFooterModel,
                businessError: BusinessError,
                pageMap: Map<String, BaseResponse>) :
            super(headerData, pageData, footerData, businessError, pageMap)


    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Each call builds a new fragment from this model and pairs it with the model in the
        // replace event.
        return ResponseHandlingEvent.createEventToReplaceFragment(OrderApptConfirmedFragment.newInstance(this) as Fragment, this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0;
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FgOrderApptConfirmedModel> = object : Parcelable.Creator<FgOrderApptConfirmedModel> {
            override fun createFromParcel(source: Parcel): FgOrderApptConfirmedModel {
                return FgOrderApptConfirmedModel(source)
            }

            override fun newArray(size: Int): Array<FgOrderApptConfirmedModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * CREATOR can reach this constructor because a companion object may call the protected
     * constructors of its class.
     */
    protected constructor(`in`: Parcel) : super(`in`)
}
