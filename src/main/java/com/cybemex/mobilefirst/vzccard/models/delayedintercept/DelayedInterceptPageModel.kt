/*
 * Holds the title, messages, redirect timer and close action for a delayed-intercept page, on top
 * of the SetupPageModel fields it passes to its superclass. writeToParcel and
 * PageModelCreator.createFromParcel must keep the same order: the wrapped SetupPageModel, four
 * strings, the close action, then three nullable booleans. Each nullable Boolean is written as a
 * presence flag, followed by its value only when present.
 */
package com.cybemex.mobilefirst.vzccard.models.delayedintercept

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.setup.models.SetupPageModel

data class DelayedInterceptPageModel(
        private val setupPageModel: SetupPageModel,
        val title: String?,
        val message: String?,
        val subMessage: String?,
        val redirectTimer: String?,
        val closeAction: Action?,
        val hideCloseButton: Boolean? = false,
        val disableBackButton: Boolean? = false,
        var startTimerWhenBecomeActive: Boolean? = false
): SetupPageModel(setupPageModel.pageType, setupPageModel.pageHeader, setupPageModel.presentationStyle, setupPageModel.analyticsData) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(setupPageModel, flags)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(subMessage)
        parcel.writeString(redirectTimer)
        parcel.writeParcelable(closeAction, flags)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0, so a
        // reader must check the flag before reading a value.
        if(hideCloseButton != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hideCloseButton) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if(disableBackButton != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (disableBackButton) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (startTimerWhenBecomeActive != null) {
            parcel.writeInt(1)
            // Compared with == true because a var property cannot be smart-cast to Boolean.
            parcel.writeInt(if (startTimerWhenBecomeActive == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for a Parcelable
         * creator.
         */
        @JvmField
        val CREATOR = PageModelCreator()
    }

    class PageModelCreator : Parcelable.Creator<DelayedInterceptPageModel> {
        override fun createFromParcel(parcel: Parcel): DelayedInterceptPageModel {
            // Reads in write order. The first readParcelable is forced non-null with !!, so a
            // parcel without the wrapped SetupPageModel throws here.
            return DelayedInterceptPageModel(
                    parcel.readParcelable(DelayedInterceptPageModel::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(DelayedInterceptPageModel::class.java.classLoader),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<DelayedInterceptPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
