/*
 * Holds a video element's source string and three playback flags, and carries them across Android
 * Parcels. The Parcel constructor reads exactly what writeToParcel writes, in the same order and
 * after the base class data, and CREATOR builds instances from that stream. equals and hashCode
 * cover the same four fields on top of the base class's own comparison.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

class VideoAtomModel : BaseModel {
    var video: String? = null
    /**
     * All three flags default to false, both here and in the constructor.
     */
    var showControls: Boolean = false
    var autoPlay: Boolean = false
    var alwaysReset: Boolean = false

    @JvmOverloads
    constructor(
        video: String? = null,
        showControls: Boolean = false,
        autoPlay: Boolean = false,
        alwaysReset: Boolean = false
    ) : super() {
        this.video = video
        this.showControls = showControls
        this.autoPlay = autoPlay
        this.alwaysReset = alwaysReset
    }

    /**
     * The order must match writeToParcel: video, then showControls, autoPlay and alwaysReset, each
     * flag as one byte where any non-zero byte reads as true.
     */
    constructor(parcel: Parcel) : super(parcel) {
        video = parcel.readString()
        showControls = parcel.readByte() != 0.toByte()
        autoPlay = parcel.readByte() != 0.toByte()
        alwaysReset = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base data is written first, matching super(parcel) in the reading constructor.
        super.writeToParcel(parcel, flags)
        parcel.writeString(video)
        parcel.writeByte(if (showControls) 1 else 0)
        parcel.writeByte(if (autoPlay) 1 else 0)
        parcel.writeByte(if (alwaysReset) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable mechanism finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<VideoAtomModel> {
        override fun createFromParcel(parcel: Parcel): VideoAtomModel {
            return VideoAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<VideoAtomModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so an is check cannot let a subclass make equals asymmetric.
        if (other !is VideoAtomModel) return false
        if (!super.equals(other)) return false

        if (video != other.video) return false
        if (showControls != other.showControls) return false
        if (autoPlay != other.autoPlay) return false
        if (alwaysReset != other.alwaysReset) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the base hash and folds in each field as 31 * result + hash, with 0 for a
        // null video, matching the fields equals checks.
        var result = super.hashCode()
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + showControls.hashCode()
        result = 31 * result + autoPlay.hashCode()
        result = 31 * result + alwaysReset.hashCode()
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
