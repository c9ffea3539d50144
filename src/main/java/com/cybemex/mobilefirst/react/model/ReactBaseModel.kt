/*
 * Carries a page's content for a React-rendered screen, moves between components as a Parcelable,
 * and tells the navigation layer how to show itself. The Parcel constructor and writeToParcel must
 * agree on field order, with the base fields first. buildResponseHandlingEven chooses between
 * updating the current fragment and replacing it with a new ReactPageFragment, depending on
 * popAndUpdate.
 */
package com.cybemex.mobilefirst.react.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.ReactPageFragment

class ReactBaseModel : BaseResponse {
    var actions: List<Action>? = null
    var footer: String? = null
    var progressPercentage: Float = 0.toFloat()
    private val eventConfirmationPageType = "eventConfirmation"
    var titleText: String? = null
    var subtitle: String? = null
    var popAndUpdate: Boolean = false

    constructor(pageType: String, screenHeading: String?, presentationStyle: String?) : super(pageType, screenHeading, presentationStyle)

    /**
     * Reads values back in exactly the order writeToParcel writes them: the base fields via super,
     * then titleText, subtitle, and popAndUpdate as a byte where any non-zero value means true.
     */
    constructor(`in`: Parcel) : super(`in`) {
        titleText = `in`.readString()
        subtitle = `in`.readString()
        popAndUpdate = `in`.readByte().toInt() != 0
    }

    override fun getTabsList(): List<Action>? {
        return actions
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(titleText)
        dest.writeString(subtitle)
        dest.writeByte((if (popAndUpdate) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    // Event confirmation pages are not cached.
    override fun requiresToBeSaveInCache(): Boolean {
        // A null or empty pageType counts as cacheable. For example, "eventConfirmation" gives
        // false and "other" gives true.
        return TextUtils.isEmpty(pageType) || pageType != eventConfirmationPageType
    }

    override fun getCacheMode(): Int {
        return BaseResponse.CacheMode.DEEP
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // When popAndUpdate is true, the event carries this model to update an existing fragment
        // instead of creating a new one.
        if (popAndUpdate) {
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this)
        } else {
            return ResponseHandlingEvent.createEventToReplaceFragment(ReactPageFragment.newInstance(this) as Fragment, this)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReactBaseModel> = object : Parcelable.Creator<ReactBaseModel> {
            override fun createFromParcel(source: Parcel): ReactBaseModel {
                return ReactBaseModel(source)
            }

            override fun newArray(size: Int): Array<ReactBaseModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
