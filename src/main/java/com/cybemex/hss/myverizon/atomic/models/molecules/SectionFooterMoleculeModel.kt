/*
 * Holds one optional child model and hands form-validation work to it: field registration and
 * lookup go to the child only when it is a FormFieldContainer, and action registration and lookup
 * only when it is a FormActionContainer. If the child is any other model, or null, those calls do
 * nothing or return an empty list. Equality, hashing and parceling all extend the base-class state
 * with the child, so the parcel constructor and writeToParcel must keep the same order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

import unnamed.ToStringHelper

open class SectionFooterMoleculeModel : BaseModel, FormActionContainer, MoleculeContainer, FormFieldContainer {
    var molecule: BaseModel? = null

    @JvmOverloads
    constructor(molecule: BaseModel? = null) : super() {
        this.molecule = molecule
    }

    /**
     * Reads the child back after the base-class state, matching the order writeToParcel writes it;
     * reordering either side would misread the parcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass ) return false
        if (!super.equals(other)) return false

        other as SectionFooterMoleculeModel

        if (molecule != other.molecule) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (molecule?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        // The when has no else branch, so a null or non-field child is silently skipped.
        when (molecule) {
            is FormFieldContainer -> (molecule as FormFieldContainer).registerField(formValidator)
        }
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        when (molecule) {
            is FormFieldContainer -> (molecule as FormFieldContainer).unregisterField(formValidator)
        }
    }

    override fun registerAction(formValidator: AtomicFormValidator) {
        when (molecule) {
            is FormActionContainer -> (molecule as FormActionContainer).registerAction(formValidator)
        }
    }

    /**
     * Returns a new empty list rather than null when the child cannot supply actions, so callers
     * can iterate without a null check.
     */
    override fun getAction(): List<FormAction?> {
        when (molecule) {
            is FormActionContainer -> return (molecule as FormActionContainer).getAction()
        }

        return arrayListOf()
    }

    override fun getFields(): List<FormField?> {
        when (molecule) {
            is FormFieldContainer -> return (molecule as FormFieldContainer).getFields()
        }

        return arrayListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(molecule, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionFooterMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): SectionFooterMoleculeModel {
            return SectionFooterMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<SectionFooterMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The result has at most one entry, the child, and is empty when no child is set.
     */
    override fun getChildren(): List<BaseModel> {
        val list: MutableList<BaseModel> = ArrayList()
        if (molecule != null) {
            list.add(molecule!!)
        }
        return list
    }

}
