/*
 * Holds the settings of a carousel page indicator (colours, current index, position, single-page
 * hiding, enablement and action and accessibility flags) and carries them between Android
 * components through a Parcel. The parcel constructor reads the fields in the same order
 * writeToParcel writes them, after the base class has handled its own part, so the two lists must
 * always change together. equals and hashCode both cover the base fields plus all nine fields
 * here, which keeps them consistent for use as keys in sets and maps.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

/** base model for carousel model */
open class BaseCarouselIndicatorAtomModel : BaseModel {
    var indicatorColor: String? = null
    var disabledIndicatorColor: String? = null
    var hidesForSinglePage: Boolean = false
    var currentIndex: Int = 0
    var animated: Boolean = true
    var accessibilityHasSlidesInsteadOfPage: Boolean = false
    var enabled: Boolean = true
    var position: Float = 0f
    var alwaysSendAction: Boolean = false

    /**
     * Rebuilds the model from a parcel: super(parcel) reads the base fields first, then each field
     * is read with the same type and in the same order that writeToParcel used. A parcel stores no
     * field names, so one mismatch shifts every value read after it.
     */
    constructor(parcel: Parcel) : super(parcel) {
        indicatorColor = parcel.readString()
        disabledIndicatorColor = parcel.readString()
        // Booleans travel as a single byte, and any non-zero byte reads back as true, which
        // matches the 1 or 0 that writeToParcel stores.
        hidesForSinglePage = parcel.readByte() != 0.toByte()
        currentIndex = parcel.readInt()
        animated = parcel.readByte() != 0.toByte()
        accessibilityHasSlidesInsteadOfPage = parcel.readByte() != 0.toByte()
        enabled = parcel.readByte() != 0.toByte()
        position = parcel.readFloat()
        alwaysSendAction = parcel.readByte() != 0.toByte()
    }

    /**
     * JvmOverloads gives Java callers overloads that take any number of leading arguments,
     * including none, with the remaining ones taking the defaults shown here.
     */
    @JvmOverloads
    constructor(
        indicatorColor: String? = null,
        disabledIndicatorColor: String? = null,
        hidesForSinglePage: Boolean = false,
        currentIndex: Int = 0,
        animated: Boolean = true,
        accessibilityHasSlidesInsteadOfPage: Boolean = false,
        enabled: Boolean = true,
        position: Float = 0f,
        alwaysSendAction: Boolean = false
    ) : super() {
        this.indicatorColor = indicatorColor
        this.disabledIndicatorColor = disabledIndicatorColor
        this.hidesForSinglePage = hidesForSinglePage
        this.currentIndex = currentIndex
        this.animated = animated
        this.accessibilityHasSlidesInsteadOfPage = accessibilityHasSlidesInsteadOfPage
        this.enabled = enabled
        this.position = position
        this.alwaysSendAction = alwaysSendAction
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the base part first and then the fields in the order the parcel constructor reads
     * them. A null colour is written as a null string and reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(indicatorColor)
        parcel.writeString(disabledIndicatorColor)
        parcel.writeByte(if (hidesForSinglePage) 1 else 0)
        parcel.writeInt(currentIndex)
        parcel.writeByte(if (animated) 1 else 0)
        parcel.writeByte(if (accessibilityHasSlidesInsteadOfPage) 1 else 0)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeFloat(position)
        parcel.writeByte(if (alwaysSendAction) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BaseCarouselIndicatorAtomModel) return false
        if (!super.equals(other)) return false

        if (indicatorColor != other.indicatorColor) return false
        if (disabledIndicatorColor != other.disabledIndicatorColor) return false
        if (hidesForSinglePage != other.hidesForSinglePage) return false
        if (currentIndex != other.currentIndex) return false
        if (animated != other.animated) return false
        if (accessibilityHasSlidesInsteadOfPage != other
                .accessibilityHasSlidesInsteadOfPage
        ) return false
        if (enabled != other.enabled) return false
        if (position != other.position) return false
        return alwaysSendAction == other.alwaysSendAction
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies the running hash by 31 and adds the field's hash, with a null
        // colour counting as 0; for example, a base hash of 1 and a null indicatorColor give 31
        // after this line.
        result = 31 * result + (indicatorColor?.hashCode() ?: 0)
        result = 31 * result + (disabledIndicatorColor?.hashCode() ?: 0)
        result = 31 * result + hidesForSinglePage.hashCode()
        // currentIndex is an Int, so it is added as it is; an index of 2 adds exactly 2.
        result = 31 * result + currentIndex
        result = 31 * result + animated.hashCode()
        result = 31 * result + accessibilityHasSlidesInsteadOfPage.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + alwaysSendAction.hashCode()
        return result
    }

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as the static CREATOR field that
     * Android looks up to rebuild a Parcelable. createFromParcel delegates to the parcel
     * constructor, and newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BaseCarouselIndicatorAtomModel> {
        override fun createFromParcel(parcel: Parcel): BaseCarouselIndicatorAtomModel {
            return BaseCarouselIndicatorAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseCarouselIndicatorAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
