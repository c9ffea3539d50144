/*
 * Parcelable behavior model with no fields of its own. Its parcel constructor and writeToParcel
 * both hand off entirely to ActionHandlerBehaviorModel, so createFromParcel reads back exactly
 * what the base wrote.
 */
package com.cybemex.mobilefirst.commonviews.models.behaviors

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.behaviors.ActionHandlerBehaviorModel

open class PlayAudioBehaviorModel : ActionHandlerBehaviorModel {

    constructor(parcel: Parcel) : super(parcel)

    constructor() : super()

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable framework can find it; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PlayAudioBehaviorModel> {
        override fun createFromParcel(parcel: Parcel): PlayAudioBehaviorModel {
            return PlayAudioBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<PlayAudioBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }
}
