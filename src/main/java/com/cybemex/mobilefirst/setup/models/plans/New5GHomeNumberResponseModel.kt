/*
 * Response model that carries one page model for the 5G home number screen and turns itself into
 * an event that shows that screen. Parcelling writes the base fields and then the page model as a
 * nested Parcelable, and the parcel constructor reads them back in that order. Helpers build its
 * hash and string forms.
 */
package com.cybemex.mobilefirst.setup.models.plans

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.HashCodeHelper
import unnamed.New5GHomeNumberFragment
import unnamed.ToStringHelper

class New5GHomeNumberResponseModel : BaseResponse, Parcelable {
    private var pageModel: New5GHomeNumberPageModel? = null
    fun getNew5GHomeNumberPageModel(): New5GHomeNumberPageModel? {
        return pageModel
    }

    fun setNew5GHomeNumberPageModel(new5GHomeNumberPageModel: New5GHomeNumberPageModel) {
        this.pageModel = new5GHomeNumberPageModel
    }

    //----------------------------------------------constructors--------------------------------------------

    constructor(pageType: String?, header: String?, presentationStyle: String?) : super(
        pageType,
        header,
        presentationStyle
    )

    //-----------------------------------------parcelable methods------------------------------------------
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // writeParcelable records the page model's class name before its data, so a null page
        // model is written as a null marker and read back as null.
        out.writeParcelable(pageModel, flags)
    }

    protected constructor(parcel: Parcel) : super(parcel) {
        // The page model's class loader is passed so that its class can be found while
        // unparcelling.
        pageModel = parcel.readParcelable(New5GHomeNumberPageModel::class.java.classLoader)
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Unlike the setup models, this uses the back-stack variant of the replace-fragment event
        // factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
            New5GHomeNumberFragment.newInstance(this),
            this
        )
    }

    //--------------------------------------------------base methods-----------------------------------------------------------
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun hashCode(): Int {
        // Only pageModel feeds the hash; base-class fields do not contribute.
        return HashCodeHelper()
            .append(pageModel)
            .toHashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<New5GHomeNumberResponseModel> {
            override fun createFromParcel(parcel: Parcel): New5GHomeNumberResponseModel {
                return New5GHomeNumberResponseModel(parcel)
            }

            override fun newArray(size: Int): Array<New5GHomeNumberResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
