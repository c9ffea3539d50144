/*
 * Extends the background-image container with an optional video and a flag recording whether that
 * video finished playing. The video joins the inherited image in the child list, equality and
 * hashing. Both new fields are appended to the Parcel after the inherited state and are read back
 * in the same order, so the two sides must change together.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.VideoAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class BgVideoImageMoleculeModel : BgImageContainerMoleculeModel {
    var video: VideoAtomModel? = null
    /**
     * This flag is left out of equals and hashCode, so two models that differ only here compare
     * equal and hash alike.
     */
    var didVideoFinishPlaying: Boolean = false

    @JvmOverloads
    constructor(
        video: VideoAtomModel? = null,
        useVerticalMargins: Boolean = true,
        useHorizontalMargins: Boolean = true,
        topPadding: Float = 24f,
        bottomPadding: Float = 24f,
        didVideoFinishPlaying: Boolean = false
    ) : super() {
        // The parent constructor ran with its defaults, which leaves image null; the assignments
        // below then replace its margins and paddings with this constructor's arguments.
        this.video = video
        this.useVerticalMargins = useVerticalMargins
        this.useHorizontalMargins = useHorizontalMargins
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
        this.didVideoFinishPlaying = didVideoFinishPlaying
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check alone would admit subclasses, but super.equals still compares javaClass, so
        // only instances of the same class can match.
        if (other !is BgVideoImageMoleculeModel) return false
        if (!super.equals(other)) return false

        if (video != other.video) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (video?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(video, flags)
        // The flag travels as one byte, 1 for true and 0 for false, and the read side treats any
        // nonzero byte as true.
        parcel.writeByte(if (didVideoFinishPlaying) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getChildren(): MutableList<BaseModel> {
        // Children come out as whatever ContainerMoleculeModel lists, then the image if set, then
        // the video if set.
        val children = super.getChildren()
        video?.let(children::add)
        return children
    }

    constructor(parcel: Parcel) : super(parcel) {
        video = parcel.readParcelable(VideoAtomModel::class.java.classLoader)
        didVideoFinishPlaying = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<BgVideoImageMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): BgVideoImageMoleculeModel {
            return BgVideoImageMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<BgVideoImageMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
