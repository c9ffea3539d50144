/*
 * Extends the label model with an optional mdn string and carries it through construction, Parcel
 * round trips, equality and hashing. The parcel constructor and writeToParcel both let
 * LabelAtomModel handle its own fields first and then handle mdn, so the two must keep the same
 * order.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.cybemex.hss.myverizon.atomic.models.TextAlignment
import unnamed.ToStringHelper

/**
 * Swap Mdn Label Atom with MDN number
 */
open class SwapMDNLabelAtomModel : LabelAtomModel {
    var mdn: String? = null

    /**
     * Reads the superclass fields first and then mdn. This mirrors writeToParcel, which writes mdn
     * last; with a different order the string read here would belong to another field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        mdn = parcel.readString()
    }

    /**
     * Every parameter has a default, so callers can pass only a leading part of the list, and Java
     * callers get generated overloads. Only mdn is kept here; every other argument goes to
     * LabelAtomModel.
     */
    @JvmOverloads
    constructor(
        text: String? = null, textColor: String? = null,
        accessibilityText: String? = null, fontName: String? = null,
        fontSize: Float? = null, html: String? = null,
        attributeStyles: List<AttributeStyleModel>? = null,
        fontStyle: String? = null, textAlignment: String = TextAlignment.LEFT.toString(),
        enabled: Boolean = true, disabledColor: String? = null,
        hero: Int? = null, visibility: Int = View.VISIBLE,
        mdn: String? = null
    ) : super(
            text, textColor,
            accessibilityText, fontName,
            fontSize, html,
            attributeStyles, fontStyle,
            textAlignment, enabled,
            disabledColor, hero, visibility
    ) {
        this.mdn = mdn
    }

    override fun toString() : String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass, such as
        // SwapMDNWithContactNameLabelAtomModel, never equals a plain instance, even when every
        // field matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SwapMDNLabelAtomModel

        if (mdn != other.mdn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null mdn adds 0, which keeps hashCode consistent with equals, since equals treats two
        // null mdn values as equal.
        result = 31 * result + (mdn?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(mdn)
    }

    override fun describeContents() : Int {
        return 0;
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as a static field; each instance is
     * rebuilt through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SwapMDNLabelAtomModel> {
        override fun createFromParcel(parcel: Parcel): SwapMDNLabelAtomModel {
            return SwapMDNLabelAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<SwapMDNLabelAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
