/*
 * Wraps a single optional molecule and forwards form-validation calls to it. Field registration
 * and field lookup are forwarded only when the molecule is a FormFieldContainer, and action
 * registration and action lookup only when it is a FormActionContainer. When the molecule lacks
 * the interface, registration does nothing and lookup returns a new empty list. Parceling writes
 * the superclass state and then the molecule, and the Parcel constructor reads them back in that
 * same order.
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

/**
 * @exclude
 */
open class FooterMoleculeContainerModel : BaseModel, MoleculeContainer, FormActionContainer, FormFieldContainer {

    var molecule: BaseModel? = null

    @JvmOverloads
    constructor(molecule: BaseModel? = null) : super() {
        this.molecule = molecule
    }

    /**
     * Calls nothing when molecule is null or not a FormFieldContainer, so wrapping a molecule with
     * no form fields leaves the validator unchanged.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        if (molecule is FormFieldContainer) {
            (molecule as FormFieldContainer).registerField(formValidator)
        }
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        if (molecule is FormFieldContainer) {
            (molecule as FormFieldContainer).unregisterField(formValidator)
        }
    }

    /**
     * Only a molecule that implements FormActionContainer receives the validator; any other
     * molecule, or null, is skipped without error.
     */
    override fun registerAction(formValidator: AtomicFormValidator) {
        if (molecule is FormActionContainer) {
            (molecule as FormActionContainer).registerAction(formValidator)
        }
    }

    /**
     * Returns the wrapped molecule's own list unchanged when it has actions; otherwise it returns
     * a fresh empty list instead of null, so callers can iterate without a null check.
     */
    override fun getAction(): List<FormAction?> {
        return if (molecule is FormActionContainer) {
            (molecule as FormActionContainer).getAction()
        } else {
            arrayListOf()
        }
    }

    override fun getFields(): List<FormField?> {
        return if (molecule is FormFieldContainer) {
            (molecule as FormFieldContainer).getFields()
        } else {
            arrayListOf()
        }
    }

    /**
     * The result holds at most one element: the molecule if it is set, otherwise nothing.
     */
    override fun getChildren(): List<BaseModel> = arrayListOf<BaseModel>().apply {
        molecule?.let { add(it) }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // writeParcelable records the concrete class in the Parcel, so readParcelable can rebuild
        // any BaseModel subclass here when given the BaseModel class loader.
        molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FooterMoleculeContainerModel

        // Equality of the wrapper depends on the wrapped model's own equals.
        if (molecule != other.molecule) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (molecule?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(molecule, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FooterMoleculeContainerModel> {
        override fun createFromParcel(parcel: Parcel): FooterMoleculeContainerModel {
            return FooterMoleculeContainerModel(parcel)
        }

        override fun newArray(size: Int): Array<FooterMoleculeContainerModel?> {
            return arrayOfNulls(size)
        }
    }
}
