/*
 * Describes a radio box: two labels, an action, selected, enabled and strikethrough state, size,
 * an accent color and a field value. Equality and hash code extend those of BaseModel with every
 * field declared here, and both include the same fields. writeToParcel writes three parcelables,
 * three flag bytes, two boxed floats and two strings. The Parcel constructor must read them in
 * that exact order.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open class BotRadioBoxModel : BaseModel {

    var label: LabelAtomModel? = null
    var subLabel: LabelAtomModel? = null
    var actionModel: ActionModel? = null
    var selected: Boolean = false
    var enabled: Boolean = true
    var strikethrough: Boolean = false
    /**
     * The 0f initializers are overwritten by either constructor; the value constructor defaults to
     * 64 for height and 200 for width.
     */
    var height: Float = 0f
    var width: Float = 0f
    var selectedAccentColor: String? = null
    var fieldValue: String? = null

    /**
     * Every argument is optional, so calling BotRadioBoxModel() gives an unselected, enabled box
     * that is 200 wide and 64 high.
     */
    constructor( label: LabelAtomModel? = null, subLabel: LabelAtomModel? = null, actionModel: ActionModel? = null, selected: Boolean = false,
                 enabled: Boolean = true, strikethrough: Boolean = false, height: Float = 64f, width: Float = 200f, selectedAccentColor: String? = null
                 ,fieldValue: String? = null
    ) : super() {

        this.label = label
        this.subLabel = subLabel
        this.actionModel = actionModel
        this.selected = selected
        this.enabled = enabled
        this.strikethrough = strikethrough
        this.height = height
        this.width = width
        this.selectedAccentColor = selectedAccentColor
        this.fieldValue = fieldValue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // Base fields are compared first, and a mismatch there returns false before any field here
        // is checked.
        if (!super.equals(other)) return false

        val that = other as BotRadioBoxModel?

        if (if (label != null) label != that!!.label else that!!.label != null) return false
        if (if (subLabel != null) subLabel != that.subLabel else that.subLabel != null) return false
        if (if (actionModel != null) actionModel != that.actionModel else that.actionModel != null)
            return false
        if (selected != that.selected) return false
        if (enabled != that.enabled) return false
        if (strikethrough != that.strikethrough) return false
        if (height != that.height) return false
        if (width != that.width) return false
        if (selectedAccentColor != that.selectedAccentColor) return false
        // Returns true only when every earlier comparison has also matched.
        return if (fieldValue != that.fieldValue) false else true

    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null field contributes 0. For example, if super gives h and label is null, result
        // becomes 31*h.
        result = 31 * result + if (label != null) label!!.hashCode() else 0
        result = 31 * result + if (subLabel != null) subLabel!!.hashCode() else 0
        result = 31 * result + if (actionModel != null) actionModel!!.hashCode() else 0
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the flags change the hash.
        result = 31 * result + selected.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + strikethrough.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + if (selectedAccentColor != null) selectedAccentColor!!.hashCode() else 0
        result = 31 * result + if (fieldValue != null) fieldValue!!.hashCode() else 0
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(label, flags)
        parcel.writeParcelable(subLabel, flags)
        parcel.writeParcelable(actionModel, flags)
        // Each flag takes one byte: 1 for true and 0 for false.
        parcel.writeByte((if (selected) 1 else 0).toByte())
        parcel.writeByte((if (enabled) 1 else 0).toByte())
        parcel.writeByte((if (strikethrough) 1 else 0).toByte())
        // writeValue stores a type tag with the boxed float, so the reader must use readValue and
        // cast.
        parcel.writeValue(height)
        parcel.writeValue(width)
        parcel.writeString(selectedAccentColor)
        parcel.writeString(fieldValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BotRadioBoxModel> = object : Parcelable.Creator<BotRadioBoxModel> {
            override fun createFromParcel(parcel: Parcel): BotRadioBoxModel = readRadioBoxModel(parcel)
            override fun newArray(size: Int): Array<BotRadioBoxModel?> = newRadioBoxModelArray(size)
        }

        private fun readRadioBoxModel(parcel: Parcel): BotRadioBoxModel = with(parcel) {
            BotRadioBoxModel(this)
        }

        private fun newRadioBoxModelArray(size: Int): Array<BotRadioBoxModel?> = arrayOfNulls(size)

    }

    constructor(parcel: Parcel) : super(parcel) {
        label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        subLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        // Any nonzero byte reads back as true.
        selected = parcel.readByte().toInt() != 0
        enabled = parcel.readByte().toInt() != 0
        strikethrough = parcel.readByte().toInt() != 0
        // The cast to Float succeeds for values written by writeToParcel, which always writes a
        // boxed float here.
        height = parcel.readValue(Float::class.java.classLoader) as Float
        width = parcel.readValue(Float::class.java.classLoader) as Float
        selectedAccentColor = parcel.readString()
        fieldValue = parcel.readString()
    }
}
