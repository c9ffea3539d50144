/*
 * Holds the content of a standard header: two label models for headline and body, plain strings
 * for message2, screenHeading and contentColor, an action model for ctaButton, and an optional
 * line. Equality, hashing and parceling all cover the same seven properties plus the superclass
 * state, in one fixed order. A chain of constructors lets callers supply a leading prefix of the
 * properties; each shorter one fills the rest with null through the seven-argument constructor.
 * getChildren exposes only the nested label and line models to the model tree.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class HeaderMoleculeModel : BaseModel, MoleculeContainer {
    var headline: LabelAtomModel? = null
    var body: LabelAtomModel? = null
    var message2: String? = null
    var screenHeading: String? = null
    var ctaButton: ActionModel? = null
    var line: LineAtomModel? = null
    var contentColor: String? = null

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The superclass state is compared first, so two headers with equal properties still
        // differ if their inherited state differs.
        if (!super.equals(other)) return false

        other as HeaderMoleculeModel

        if (headline != other.headline) return false
        if (body != other.body) return false
        if (message2 != other.message2) return false
        if (screenHeading != other.screenHeading) return false
        if (ctaButton != other.ctaButton) return false
        if (line != other.line) return false
        if (contentColor != other.contentColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Properties fold in with multiplier 31 in the same order that equals compares them, and a
        // null property counts as 0.
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (message2?.hashCode() ?: 0)
        result = 31 * result + (screenHeading?.hashCode() ?: 0)
        result = 31 * result + (ctaButton?.hashCode() ?: 0)
        result = 31 * result + (line?.hashCode() ?: 0)
        result = 31 * result + (contentColor?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<HeaderMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeaderMoleculeModel {
            return HeaderMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeaderMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Strings and nested models are interleaved here, and the Parcel constructor must read them in
     * exactly this order; otherwise later values would be taken from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeString(message2)
        parcel.writeString(screenHeading)
        parcel.writeParcelable(ctaButton, flags)
        parcel.writeParcelable(line, flags)
        parcel.writeString(contentColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        // readString returns null where null was written, so a null message2 survives the round
        // trip.
        message2 = parcel.readString()
        screenHeading = parcel.readString()
        ctaButton = parcel.readParcelable(ActionModel::class.java.classLoader)
        line = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        contentColor = parcel.readString()
    }

    /**
     * This is the full constructor, and every other non-Parcel constructor delegates to it.
     */
    constructor(headline: LabelAtomModel?,
                body: LabelAtomModel?,
                message2: String?,
                screenHeading: String?,
                ctaButton: ActionModel?,
                line: LineAtomModel?,
                contentColor: String?)
            : super() {
        this.headline = headline
        this.body = body
        this.message2 = message2
        this.screenHeading = screenHeading
        this.ctaButton = ctaButton
        this.line = line
        this.contentColor = contentColor
    }

    constructor()
            : this(null, null, null, null, null, null, null)

    /**
     * For example, HeaderMoleculeModel(label) sets headline and leaves the other six properties
     * null.
     */
    constructor(headline: LabelAtomModel?)
            : this(headline, null, null, null, null, null, null)

    constructor(headline: LabelAtomModel?,
                body: LabelAtomModel?)
            : this(headline, body, null, null, null, null, null)

    constructor(headline: LabelAtomModel?,
                body: LabelAtomModel?,
                message2: String?)
            : this(headline, body, message2, null, null, null, null)

    constructor(headline: LabelAtomModel?,
                body: LabelAtomModel?,
                message2: String?,
                screenHeading: String?)
            : this(headline, body, message2, screenHeading, null, null, null)

    constructor(headline: LabelAtomModel?,
                body: LabelAtomModel?,
                message2: String?,
                screenHeading: String?,
                ctaButton: ActionModel?
    ) : this(headline, body, message2, screenHeading,ctaButton,null,null)
    constructor(headline: LabelAtomModel?,
                body: LabelAtomModel?,
                message2: String?,
                screenHeading: String?,
                ctaButton: ActionModel?,
                line: LineAtomModel? ) : this(headline, body, message2, screenHeading,ctaButton,line,null)

    /**
     * ctaButton and the string properties are left out of this list, so code walking the children
     * sees at most headline, body and line, in that order.
     */
    override fun getChildren(): List<BaseModel> {
        var children = mutableListOf<BaseModel>()
        headline?.let { children.add(it) }
        body?.let { children.add(it) }
        line?.let { children.add(it) }
        return children
    }
}
