/*
 * Holds a title, two flags, a tint colour string, a line, a back image button, left and right
 * button lists and a title model. It can flatten all of this into an Android Parcel and rebuild it
 * from one. Callers build it with the keyword constructor, and the CREATOR companion rebuilds it
 * through the Parcel constructor. Both sides handle the BaseModel fields first and then these
 * fields in one fixed order. getChildren hands the nested models to MoleculeContainer callers, and
 * equals and hashCode compare every field on top of the base class.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseNavigationButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationImageButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class NavigationBarMoleculeModel : BaseModel, MoleculeContainer {

    var title: String? = null
    var hidden: Boolean = false
    var tintColor: String = "#000000"
    var translucent: Boolean = false
    var line: LineAtomModel? = null
    var backImageButton: NavigationImageButtonAtomModel? = null
    /**
     * The field is nullable, but after a Parcel round trip a null list comes back as an empty
     * ArrayList, because the reading constructor always allocates one. A rebuilt copy can then
     * fail equals against its source, since null and an empty list differ.
     */
    var additionalLeftButtons: List<BaseNavigationButtonAtomModel>? = null
    var additionalRightButtons: List<BaseNavigationButtonAtomModel>? = null
    var titleBaseModel: BaseModel? = null

    // backImageButton is part of the parcel, right after line
    constructor(parcel: Parcel) : super(parcel) {
        // Fields are read in exactly the order writeToParcel writes them, after the superclass
        // fields. Reordering either side corrupts every later field. backImageButton follows
        // line.
        title = parcel.readString()
        // Each flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        hidden = parcel.readByte() != 0.toByte()
        // writeString(null) reads back as null, so the elvis keeps tintColor non-null with the
        // same default the field declares.
        tintColor = parcel.readString() ?: "#000000"
        translucent = parcel.readByte() != 0.toByte()
        line = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        backImageButton = parcel.readParcelable(NavigationImageButtonAtomModel::class.java.classLoader)
        // readList appends into the fresh list, so a list written as null leaves it empty rather
        // than null.
        additionalLeftButtons = ArrayList<BaseNavigationButtonAtomModel>().apply {
            parcel.readList(this, BaseNavigationButtonAtomModel::class.java.classLoader)
        }
        additionalRightButtons = ArrayList<BaseNavigationButtonAtomModel>().apply {
            parcel.readList(this, BaseNavigationButtonAtomModel::class.java.classLoader)
        }
        titleBaseModel = parcel.readParcelable(BaseModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
            title: String? = null,
            hidden: Boolean = false,
            tintColor: String = "#000000",
            translucent: Boolean = false,
            line: LineAtomModel? = null,
            backImageButton: NavigationImageButtonAtomModel? = null,
            additionalLeftButtons: List<BaseNavigationButtonAtomModel>? = null,
            additionalRightButtons: List<BaseNavigationButtonAtomModel>? = null,
            titleBaseModel: BaseModel? = null
    ) : super() {
        this.title = title
        this.hidden = hidden
        this.tintColor = tintColor
        this.translucent = translucent
        this.line = line
        this.backImageButton = backImageButton
        this.additionalLeftButtons = additionalLeftButtons
        this.additionalRightButtons = additionalRightButtons
        this.titleBaseModel = titleBaseModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The superclass goes first so that super(parcel) in the reading constructor consumes
        // exactly the base fields before title.
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeByte(if (hidden) 1 else 0)
        parcel.writeString(tintColor)
        parcel.writeByte(if (translucent) 1 else 0)
        parcel.writeParcelable(line, flags)
        parcel.writeParcelable(backImageButton, flags)
        parcel.writeList(additionalLeftButtons)
        parcel.writeList(additionalRightButtons)
        parcel.writeParcelable(titleBaseModel, flags)
    }

    /**
     * Builds a new list on each call in the order line, left buttons, right buttons, title model.
     * Null parts are skipped, so it is empty when all are null, and backImageButton is never
     * included.
     */
    override fun getChildren(): List<BaseModel> {
        val children: ArrayList<BaseModel> = arrayListOf()
        line?.run {
            children.add(this)
        }
        additionalLeftButtons?.run {
            children.addAll(this)
        }
        additionalRightButtons?.run {
            children.addAll(this)
        }
        titleBaseModel?.run {
            children.add(this)
        }
        return children
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means a subclass instance never equals a base instance with the
        // same fields, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NavigationBarMoleculeModel

        if (title != other.title) return false
        if (hidden != other.hidden) return false
        if (tintColor != other.tintColor) return false
        if (translucent != other.translucent) return false
        if (line != other.line) return false
        if (backImageButton != other.backImageButton) return false
        if (additionalLeftButtons != other.additionalLeftButtons) return false
        if (additionalRightButtons != other.additionalRightButtons) return false
        if (titleBaseModel != other.titleBaseModel) return false

        return true
    }

    /**
     * Covers the same fields as equals, so equal objects hash alike. Each null field adds 0 and
     * each Boolean adds 1231 or 1237, and every step multiplies the running value by 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + hidden.hashCode()
        result = 31 * result + tintColor.hashCode()
        result = 31 * result + translucent.hashCode()
        result = 31 * result + (line?.hashCode() ?: 0)
        result = 31 * result + (backImageButton?.hashCode() ?: 0)
        result = 31 * result + (additionalLeftButtons?.hashCode() ?: 0)
        result = 31 * result + (additionalRightButtons?.hashCode() ?: 0)
        result = 31 * result + (titleBaseModel?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android looks
     * up to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<NavigationBarMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): NavigationBarMoleculeModel {
            return NavigationBarMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<NavigationBarMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
