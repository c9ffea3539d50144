/*
 * Carries display text, colors, two action flags and link strings, read from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel flattens nine strings and two
 * booleans in declaration order. The nested creator, reached through CREATOR, reads them back in
 * that order and turns null strings into empty ones. equals and hashCode cover the same eleven
 * fields.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are private and non-null with no defaults, so within this code they are read only by
 * equals, hashCode and writeToParcel.
 */
data class ErrorSignal(
    @Expose
    @SerializedName("videoTitle")
    private val videoTitle: String,
    @Expose
    @SerializedName("descriptionBgColor")
    private val descriptionBgColor: String,
    @Expose
    @SerializedName("descriptionTextColor")
    private val descriptionTextColor: String,
    @Expose
    @SerializedName("descriptionHeading")
    private val descriptionHeading: String,
    @Expose
    @SerializedName("description")
    private val description: String,
    @Expose
    @SerializedName("primaryDisableAction")
    private val primaryDisableAction: Boolean,
    @Expose
    @SerializedName("secondaryDisableAction")
    private val secondaryDisableAction: Boolean,
    @Expose
    @SerializedName("bannerText")
    private val bannerText: String,
    @Expose
    @SerializedName("additionalInfo")
    private val additionalInfo: String,
    @Expose
    @SerializedName("screenHeading")
    private val screenHeading: String,
    @Expose
    @SerializedName("audioLink")
    private val audioLink: String
) : Parcelable {

    /**
     * Returns 0 since only strings and ints are written, and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eleven fields, the two booleans by value and the strings with null-safe ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorSignal) return false

        return videoTitle == other.videoTitle &&
                descriptionBgColor == other.descriptionBgColor &&
                descriptionTextColor == other.descriptionTextColor &&
                descriptionHeading == other.descriptionHeading &&
                description == other.description &&
                primaryDisableAction == other.primaryDisableAction &&
                secondaryDisableAction == other.secondaryDisableAction &&
                bannerText == other.bannerText &&
                additionalInfo == other.additionalInfo &&
                screenHeading == other.screenHeading &&
                audioLink == other.audioLink
    }

    // Gson may leave fields null despite their non-null types, so null is hashed as 0
    override fun hashCode(): Int {
        var result = videoTitle?.hashCode() ?: 0
        result = 31 * result + (descriptionBgColor?.hashCode() ?: 0)
        result = 31 * result + (descriptionTextColor?.hashCode() ?: 0)
        result = 31 * result + (descriptionHeading?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // Each boolean adds 1 for true and 0 for false, in the same position that equals checks
        // it.
        result = 31 * result + (if (primaryDisableAction) 1 else 0)
        result = 31 * result + (if (secondaryDisableAction) 1 else 0)
        result = 31 * result + (bannerText?.hashCode() ?: 0)
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        result = 31 * result + (screenHeading?.hashCode() ?: 0)
        result = 31 * result + (audioLink?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes the fields in declaration order, and the creator must read them in this same order
     * because a parcel stores no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoTitle)
        parcel.writeString(descriptionBgColor)
        parcel.writeString(descriptionTextColor)
        parcel.writeString(descriptionHeading)
        parcel.writeString(description)
        // Booleans are written as the ints 1 or 0, and the creator reads any non-zero int as true.
        parcel.writeInt(if (primaryDisableAction) 1 else 0)
        parcel.writeInt(if (secondaryDisableAction) 1 else 0)
        parcel.writeString(bannerText)
        parcel.writeString(additionalInfo)
        parcel.writeString(screenHeading)
        parcel.writeString(audioLink)
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; one instance is held in
     * CREATOR.
     */
    class ErrorSignalParcelCreator : Parcelable.Creator<ErrorSignal> {
        /**
         * Reads in the order written. A null string that was written is read back as an empty
         * string, so the object can still be rebuilt.
         */
        override fun createFromParcel(inParcel: Parcel): ErrorSignal {
            // Kotlin evaluates named arguments in the order they are written at the call, not in
            // parameter order. It is therefore the textual order of these reads that must match
            // writeToParcel.
            return ErrorSignal(
                    videoTitle = inParcel.readString() ?: "",
                    descriptionBgColor = inParcel.readString() ?: "",
                    descriptionTextColor = inParcel.readString() ?: "",
                    descriptionHeading = inParcel.readString() ?: "",
                    description = inParcel.readString() ?: "",
                    primaryDisableAction = inParcel.readInt() != 0,
                    secondaryDisableAction = inParcel.readInt() != 0,
                    bannerText = inParcel.readString() ?: "",
                    additionalInfo = inParcel.readString() ?: "",
                    screenHeading = inParcel.readString() ?: "",
                    audioLink = inParcel.readString() ?: ""
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<ErrorSignal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorSignal> = ErrorSignalParcelCreator()
    }
}
