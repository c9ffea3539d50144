/*
 * Holds a button's display and behaviour settings (title, action, size, style, colours for the
 * enabled and disabled states, inversion and group name) and lets them cross process boundaries
 * through Android's Parcelable contract. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, after the BaseModel fields that super handles. As a FormAction, the
 * model registers itself with an AtomicFormValidator, which can then flip the enabled flag through
 * enable() and disable(). Equality and hashing cover every field plus the BaseModel state.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction

import unnamed.ToStringHelper

/**
 * enabled and groupName are FormAction members; enabled starts true, so a new button is clickable
 * until disable() runs.
 */
open class ButtonAtomModel : BaseModel, FormAction {

    override var enabled = true
    var title: String? = null
    // Setter keeps the name setAction; the getter name would clash with getAction() of FormAction
    @set:JvmName("setAction")
    var actionModel: ActionModel? = null
    var style: String? = null
    var size: String? = null
    var fillColor: String? = null
    var textColor: String? = null
    var borderColor: String? = null
    var disabledFillColor: String? = null
    var disabledTextColor: String? = null
    var disabledBorderColor: String? = null
    var inverted: Boolean = false
    override var groupName: String? = null

    @JvmOverloads
    constructor(
            title: String? = null,
            action: ActionModel? = null,
            size: String? = null,
            style: String? = null,
            enabled: Boolean = true,
            fillColor: String? = null,
            textColor: String? = null,
            borderColor: String? = null,
            disabledFillColor: String? = null,
            disabledTextColor: String? = null,
            disabledBorderColor: String? = null,
            groupName: String? = null,
            inverted: Boolean = false
    ) : super() {
        this.title = title
        actionModel = action
        this.size = size
        this.style = style
        this.enabled = enabled
        this.fillColor = fillColor
        this.textColor = textColor
        this.borderColor = borderColor
        this.disabledFillColor = disabledFillColor
        this.disabledTextColor = disabledTextColor
        this.disabledBorderColor = disabledBorderColor
        this.groupName = groupName
        this.inverted = inverted
    }

    /**
     * The read order must match writeToParcel field for field; moving or adding a read without
     * doing the same in the writer shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        // The ActionModel class loader is passed so the nested parcelable can be rebuilt; a null
        // written action reads back as null.
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        size = parcel.readString()
        style = parcel.readString()
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads back as true.
        enabled = parcel.readByte() != 0.toByte()
        fillColor = parcel.readString()
        textColor = parcel.readString()
        borderColor = parcel.readString()
        disabledFillColor = parcel.readString()
        disabledTextColor = parcel.readString()
        disabledBorderColor = parcel.readString()
        groupName = parcel.readString()
        inverted = parcel.readByte() != 0.toByte()
    }

    /**
     * BaseModel data is written first, because the parcel constructor calls super(parcel) before
     * reading these fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeParcelable(actionModel, flags)
        parcel.writeString(size)
        parcel.writeString(style)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeString(fillColor)
        parcel.writeString(textColor)
        parcel.writeString(borderColor)
        parcel.writeString(disabledFillColor)
        parcel.writeString(disabledTextColor)
        parcel.writeString(disabledBorderColor)
        parcel.writeString(groupName)
        parcel.writeByte(if (inverted) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ButtonAtomModel> {
        override fun createFromParcel(parcel: Parcel): ButtonAtomModel {
            return ButtonAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<ButtonAtomModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain
        // ButtonAtomModel, even with identical fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ButtonAtomModel

        if (title != other.title) return false
        if (actionModel != other.actionModel) return false
        if (size != other.size) return false
        if (style != other.style) return false
        if (enabled != other.enabled) return false
        if (fillColor != other.fillColor) return false
        if (textColor != other.textColor) return false
        if (borderColor != other.borderColor) return false
        if (disabledFillColor != other.disabledFillColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (disabledBorderColor != other.disabledBorderColor) return false
        if (groupName != other.groupName) return false
        if (inverted != other.inverted) return false

        return true
    }

    /**
     * Each field is folded in by multiplying by 31 and adding; a null field adds 0, so with only
     * title set to null the first step gives 31 * super.hashCode().
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (fillColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (disabledFillColor?.hashCode() ?: 0)
        result = 31 * result + (disabledTextColor?.hashCode() ?: 0)
        result = 31 * result + (disabledBorderColor?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + inverted.hashCode()
        return result
    }

    /**
     * The button hands itself to the validator, which can later call enable() or disable() on it.
     */
    override fun registerAction(formValidator: AtomicFormValidator) {
        formValidator.registerAction(this)
    }

    override fun enable() {
        this.enabled = true
    }

    override fun disable() {
        this.enabled = false
    }

    /**
     * The returned list always holds only this button, built fresh on each call.
     */
    override fun getAction(): java.util.ArrayList<FormAction> {
        return arrayListOf(this)
    }
}
