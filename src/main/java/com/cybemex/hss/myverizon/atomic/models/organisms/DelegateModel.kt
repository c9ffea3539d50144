/*
 * Describes one list item: an optional child molecule plus an optional line, action, percent,
 * spacing, style, axis and arrow flag. `getChildren` exposes only the molecule as the item's
 * child. `writeToParcel` writes the base fields through `super`, then these eight in a fixed order
 * that the Parcel constructor reads back in the same order. `equals` and `hashCode` extend the
 * base class's result with the same eight fields.
 */
package com.cybemex.hss.myverizon.atomic.models.organisms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.Orientation
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class DelegateModel : BaseModel, MoleculeContainer {

    /**
     * This is the only field `getChildren` reports, so `lineAtomModel` and `actionModel` never
     * appear as children.
     */
    var molecule: BaseModel? = null
    var lineAtomModel: LineAtomModel? = null
    var actionModel: ActionModel? = null
    /**
     * `percent` and `spacing` stay nullable through the Parcel because `writeValue` records null
     * distinctly from 0.
     */
    var percent: Int? = null
    var spacing: Int? = null
    /**
     * `ListItemStyle.NULL` is an enum constant, not Kotlin null, so `style` always has a name to
     * write.
     */
    var style: ListItemStyle = ListItemStyle.NULL
    var axis: Orientation? = null
    var hideArrow: Boolean = false

    @JvmOverloads
    constructor(
        molecule: BaseModel? = null,
        lineAtomModel: LineAtomModel? = null,
        actionModel: ActionModel? = null,
        percent: Int? = null,
        spacing: Int? = null,
        style: ListItemStyle = ListItemStyle.NULL,
        axis: Orientation? = null,
        hideArrow: Boolean = false
    ) : super() {
        this.molecule = molecule
        this.lineAtomModel = lineAtomModel
        this.actionModel = actionModel
        this.percent = percent
        this.spacing = spacing
        this.style = style
        this.axis = axis
        this.hideArrow = hideArrow
    }

    /**
     * The reads below must mirror `writeToParcel` field for field. Inserting or reordering one
     * shifts every later read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // `readParcelable` returns null where null was written, so absent sub-models round-trip as
        // null.
        this.molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
        this.lineAtomModel = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        this.actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        // `readValue` yields a boxed Integer or null. `as? Int` maps null, or any non-Int value,
        // to null.
        val percent = parcel.readValue(Int::class.java.classLoader) as? Int
        this.percent = percent
        val spacing = parcel.readValue(Int::class.java.classLoader) as? Int
        this.spacing = spacing
        // `style` is restored by name. A null string fails at `!!`, and an unknown name fails in
        // `valueOf`.
        this.style = ListItemStyle.valueOf(parcel.readString()!!)
        // The axis went through `writeValue`, so it is read with `readValue`, and the nullable
        // cast lets a missing axis come back as null.
        this.axis = parcel.readValue(Orientation::class.java.classLoader) as Orientation?
        this.hideArrow = parcel.readByte() != 0.toByte()
    }


    /**
     * Builds a new list on each call: empty when `molecule` is null, otherwise holding only
     * `molecule`.
     */
    override fun getChildren(): List<BaseModel> {
        var children: MutableList<BaseModel> = mutableListOf()
        molecule?.let {
            children.add(it)
        }
        return children
    }


    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base class's fields must match before this class's fields are compared.
        if (!super.equals(other)) return false

        other as DelegateModel

        if (molecule != other.molecule) return false
        if (lineAtomModel != other.lineAtomModel) return false
        if (actionModel != other.actionModel) return false
        if (percent != other.percent) return false
        if (spacing != other.spacing) return false
        if (style != other.style) return false
        if (axis != other.axis) return false
        if (hideArrow != other.hideArrow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (molecule?.hashCode() ?: 0)
        result = 31 * result + (lineAtomModel?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        // A null `percent` and a `percent` of 0 hash the same here, yet `equals` still tells them
        // apart.
        result = 31 * result + (percent ?: 0)
        result = 31 * result + (spacing ?: 0)
        result = 31 * result + style.hashCode()
        result = 31 * result + (axis?.hashCode() ?: 0)
        result = 31 * result + hideArrow.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // `writeParcelable` records the concrete class name, so the reader can rebuild the right
        // `BaseModel` subclass with the given class loader.
        parcel.writeParcelable(molecule, flags)
        parcel.writeParcelable(lineAtomModel, flags)
        parcel.writeParcelable(actionModel, flags)
        parcel.writeValue(percent)
        parcel.writeValue(spacing)
        parcel.writeString(style.toString())
        parcel.writeValue(axis)
        parcel.writeByte(if (hideArrow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This CREATOR always produces a plain `DelegateModel`. `CollectionDelegateModel` declares its
     * own CREATOR to read its extra fields.
     */
    companion object CREATOR : Parcelable.Creator<DelegateModel> {
        override fun createFromParcel(parcel: Parcel): DelegateModel {
            return DelegateModel(parcel)
        }

        override fun newArray(size: Int): Array<DelegateModel?> {
            return arrayOfNulls(size)
        }
    }

}
