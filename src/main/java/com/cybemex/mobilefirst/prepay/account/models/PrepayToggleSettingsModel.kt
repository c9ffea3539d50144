/*
 * Carries a prepay toggle-settings response made of a top-bar notification, page type, heading,
 * module map, page and an optional confirm operation. It turns itself into an event that shows
 * PrepayToggleSettingsFragment. writeToParcel and CREATOR mirror each other field by field, so the
 * two must always change together.
 */
package com.cybemex.mobilefirst.prepay.account.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

import unnamed.PrepayToggleSettingsFragment

class PrepayToggleSettingsModel(
        val responseInfo: PrepayTopBarNotificationModel,
        private val pagetype: String,
        private val heading: String,
        val moduleMap: PrepayToggleSettingsModuleMapModel,
        val page: PrepayPageModel,
        val confirmOperation: ConfirmOperation?
) : BaseResponse(pagetype, heading) {
    /**
     * Wraps a new PrepayToggleSettingsFragment built from this model in a replace-fragment event
     * that keeps the previous screen on the back stack.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
            ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                    PrepayToggleSettingsFragment.newInstance(this), this)


    /**
     * The write order must match the argument order in CREATOR.createFromParcel. moduleMap is
     * written inline with no class header, so it has to be read back through its own CREATOR and
     * not through readParcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(responseInfo, flags)
        dest.writeString(pagetype)
        dest.writeString(heading)
        moduleMap.writeToParcel(dest, 0)
        dest.writeParcelable(page, flags)
        dest.writeParcelable(confirmOperation, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrepayToggleSettingsModel> {
            // Reads the six values in the order writeToParcel wrote them, and the three
            // readParcelable calls resolve their classes with this class's loader.
            override fun createFromParcel(parcel: Parcel) = PrepayToggleSettingsModel(
                    parcel.readParcelable(PrepayToggleSettingsModel::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    PrepayToggleSettingsModuleMapModel.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(PrepayToggleSettingsModel::class.java.classLoader),
                    parcel.readParcelable(PrepayToggleSettingsModel::class.java.classLoader))

            override fun newArray(size: Int): Array<PrepayToggleSettingsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
