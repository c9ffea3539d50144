/*
 * Holds one stage entry with an id and display texts, read by Gson and carried through a Parcel.
 * The nullable id is written as a presence flag followed by the value. The strings rely on
 * writeString handling null. Creator reads everything back in the same order.
 */
package com.cybemex.mobilefirst.gemini.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FotaStageModel(
    @field:Expose
    @field:SerializedName("id")
    var id: Int? = null,

    @field:Expose
    @field:SerializedName("stage")
    var stage: String? = null,

    @field:Expose
    @field:SerializedName("heading")
    var heading: String? = null,

    @field:Expose
    @field:SerializedName("altHeading")
    var altHeading: String? = null,

    @field:Expose
    @field:SerializedName("message")
    var message: String? = null,

    @field:Expose
    @field:SerializedName("subMessage")
    var subMessage: String? = null
) :Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets createFromParcel tell a missing id from a real one: id 7 writes 1 and then
        // 7, while a null id writes only 0.
        parcel.writeInt(if (id != null) 1 else 0)
        id?.let { parcel.writeInt(id as Int) }
        parcel.writeString(stage)
        parcel.writeString(heading)
        parcel.writeString(altHeading)
        parcel.writeString(message)
        parcel.writeString(subMessage)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FotaStageModel> = Creator()

        /**
         * These are var rather than const, so any caller can reassign them at runtime.
         */
        @JvmField
        var STAGE_STARTING = "Starting"
        @JvmField
        var STAGE_DOWNLOADING = "Downloading"
        @JvmField
        var STAGE_UPDATING = "Updating"
    }

    class Creator: Parcelable.Creator<FotaStageModel> {

        override fun createFromParcel(`in`: Parcel): FotaStageModel {

            var idValue: Int? = null
            // Only a nonzero flag is followed by an id; reading it unconditionally would shift
            // every string after it.
            if (`in`.readInt() != 0) {
                idValue = `in`.readInt()
            }
            // Kotlin evaluates named arguments in the order they are written, so the reads match
            // the write order: stage, heading, altHeading, message, subMessage.
            return FotaStageModel(id = idValue,
                    stage = `in`.readString(),
                    heading = `in`.readString(),
                    altHeading = `in`.readString(),
                    message = `in`.readString(),
                    subMessage = `in`.readString())
        }

        override fun newArray(size: Int): Array<FotaStageModel?> = arrayOfNulls(size)
    }

}
