/*
 * Describes one step in a sequence: a state string, an optional state image and connecting line,
 * three optional labels, and line and icon colors. It moves this across Android Parcels in a fixed
 * order after the BaseModel part. The CREATOR companion rebuilds instances and also holds four
 * named state values. Through MoleculeContainer, it exposes its nested model fields as children,
 * skipping any that are null.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class StepAtomModel : BaseModel, MoleculeContainer {
    /**
     * Plain string. The companion constants name complete, incomplete, cancel and invalid, but
     * nothing in this class checks state against them, so any value, including null, is stored and
     * parceled as given.
     */
    var state: String? = null
    var stateImage: ImageAtomModel? = null
    var stateLine: LineAtomModel? = null
    var headline: LabelAtomModel? = null
    var bodyTop: LabelAtomModel? = null
    var bodyBottom: LabelAtomModel? = null
    /**
     * These two color strings are not models, so getChildren never includes them.
     */
    var lineColor: String? = null
    var iconColor: String? = null

    /**
     * With JvmOverloads, Java callers can omit any trailing run of these arguments; every argument
     * defaults to null.
     */
    @JvmOverloads
    constructor(state: String? = null,
                stateImage: ImageAtomModel? = null,
                stateLine: LineAtomModel? = null,
                headline: LabelAtomModel? = null,
                bodyTop: LabelAtomModel? = null,
                bodyBottom: LabelAtomModel? = null,
                lineColor: String? = null,
                iconColor: String? = null) {
        this.state = state
        this.stateImage = stateImage
        this.stateLine = stateLine
        this.headline = headline
        this.bodyTop = bodyTop
        this.bodyBottom = bodyBottom
        this.lineColor = lineColor
        this.iconColor = iconColor
    }

    /**
     * Reads in the same order writeToParcel writes: BaseModel first, then state, the five nested
     * models, and the two colors. Adding a field means inserting it at the same position on both
     * sides.
     */
    constructor(parcel: Parcel) : super(parcel) {
        state = parcel.readString()
        // Each nested model is read with its own class's loader; a null written on the other side
        // reads back as null.
        stateImage = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        stateLine = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bodyTop = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bodyBottom = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        lineColor = parcel.readString()
        iconColor = parcel.readString()
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only models of the exact same runtime class can be equal, so a subclass instance never
        // equals a plain StepAtomModel.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as StepAtomModel

        if (state != other.state) return false
        if (stateImage != other.stateImage) return false
        if (stateLine != other.stateLine) return false
        if (headline != other.headline) return false
        if (bodyTop != other.bodyTop) return false
        if (bodyBottom != other.bodyBottom) return false
        if (lineColor != other.lineColor) return false
        if (iconColor != other.iconColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the BaseModel hash with all eight fields compared in equals, in the same order,
        // each multiplied in with 31 and null counting as 0.
        var result = super.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateImage?.hashCode() ?: 0)
        result = 31 * result + (stateLine?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (bodyTop?.hashCode() ?: 0)
        result = 31 * result + (bodyBottom?.hashCode() ?: 0)
        result = 31 * result + (lineColor?.hashCode() ?: 0)
        result = 31 * result + (iconColor?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(state)
        parcel.writeParcelable(stateImage, flags)
        parcel.writeParcelable(stateLine, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(bodyTop, flags)
        parcel.writeParcelable(bodyBottom, flags)
        parcel.writeString(lineColor)
        parcel.writeString(iconColor)
    }

    /**
     * Returns a new list in a fixed order: stateImage, stateLine, headline, bodyTop, then
     * bodyBottom, with nulls left out. For example, a step with only headline and bodyBottom
     * yields a two-element list. The state and color strings are never included.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = mutableListOf<BaseModel>()
        stateImage?.let { children.add(it) }
        stateLine?.let { children.add(it) }
        headline?.let { children.add(it) }
        bodyTop?.let { children.add(it) }
        bodyBottom?.let { children.add(it) }
        return children
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android resolves it as the static creator for this class; createFromParcel
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<StepAtomModel> {
        override fun createFromParcel(parcel: Parcel): StepAtomModel {
            return StepAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<StepAtomModel?> {
            return arrayOfNulls(size)
        }
        /**
         * Compile-time constants declared beside the creator, so they are reachable as
         * StepAtomModel.COMPLETE_STATE and so on.
         */
        const val COMPLETE_STATE = "complete"
        const val INCOMPLETE_STATE = "incomplete"
        const val CANCEL_STATE = "cancel"
        const val INVALID_STATE = "invalid"
    }
}
