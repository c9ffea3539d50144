/*
 * Combines a headline/body molecule with a button and an integer gap between them, and lets the
 * button take part in form validation. registerAction and getAction both route only to the button,
 * so the headline/body part never registers with the validator. Equality, hashing and parcel data
 * cover the same three fields, with the superclass state handled before them, and the parcel
 * constructor must read in the order writeToParcel writes.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer

import unnamed.ToStringHelper

open class HeadlineBodyButtonMoleculeModel : BaseModel,
    MoleculeContainer, FormActionContainer {
    var headlineBody: HeadlineBodyMoleculeModel? = null
    var button: ButtonAtomModel? = null
    var buttonHeadlinePadding: Int = 16

    /**
     * All arguments are optional; buttonHeadlinePadding defaults to 16, the same as the field's
     * initial value.
     */
    @JvmOverloads
    constructor(
        headlineBody: HeadlineBodyMoleculeModel? = null,
        button: ButtonAtomModel? = null,
        buttonHeadlinePadding: Int = 16
    ) : super() {
        this.headlineBody = headlineBody
        this.button = button
        this.buttonHeadlinePadding = buttonHeadlinePadding
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    /**
     * Uses an is-check, so a subclass instance can equal a base instance when the inherited state
     * and all three fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadlineBodyButtonMoleculeModel) return false
        if (!super.equals(other)) return false

        if (headlineBody != other.headlineBody) return false
        if (button != other.button) return false
        if (buttonHeadlinePadding != other.buttonHeadlinePadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + buttonHeadlinePadding
        return result
    }
    
    override fun registerAction(formValidator: AtomicFormValidator) {
        button?.registerAction(formValidator)
    }

    /**
     * Always returns a one-element list; when button is null that element is null rather than the
     * list being empty.
     */
    override fun getAction(): ArrayList<FormAction?> = arrayListOf(button as FormAction?)

    /**
     * Reads the two parcelables and then the padding int, mirroring writeToParcel; swapping any of
     * these reads would misalign every value after it.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        button = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
        buttonHeadlinePadding = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(button, flags)
        parcel.writeInt(buttonHeadlinePadding)
    }

    /**
     * Builds a fresh list instead of extending the superclass children, so it holds only the
     * non-null headlineBody and button, in that order: zero, one or two entries.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val list = mutableListOf<BaseModel>()
        headlineBody?.let {
            list.add(it)
        }
        button?.let {
            list.add(it)
        }
        return list
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadlineBodyButtonMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadlineBodyButtonMoleculeModel {
            return HeadlineBodyButtonMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeadlineBodyButtonMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
