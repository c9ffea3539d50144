/*
 * Wraps one child model with an optional line below it in the model tree, and passes form
 * validation wiring on to that child. registerField, unregisterField and registerAction forward
 * the validator only when molecule implements the matching container interface. getFields and
 * getAction likewise delegate to molecule, or return a new empty list otherwise. The object goes
 * into a Parcel as the superclass state followed by molecule and then lineAtomModel, and the
 * Parcel constructor reads them back in that same order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

import unnamed.ToStringBuilder

open class HeaderMoleculeContainerModel : BaseModel, MoleculeContainer, FormActionContainer, FormFieldContainer {
    var molecule: BaseModel? = null
    var lineAtomModel: LineAtomModel? = null

    constructor(molecule: BaseModel?, lineAtomModel: LineAtomModel?)
            : super() {
        this.molecule = molecule
        this.lineAtomModel = lineAtomModel
    }

    constructor()
            : this(null, null)

    /**
     * Leaves lineAtomModel null, so getChildren then holds at most the molecule.
     */
    constructor(molecule: BaseModel?) : this(molecule, null)

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // instance even when all fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HeaderMoleculeContainerModel

        if (molecule != other.molecule) return false
        if (lineAtomModel != other.lineAtomModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null member adds 0, so with both members null the result is 961 times the superclass
        // hash.
        result = 31 * result + (molecule?.hashCode() ?: 0)
        result = 31 * result + (lineAtomModel?.hashCode() ?: 0)
        return result
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        // molecule is a mutable property, so Kotlin cannot smart-cast it after the is check and an
        // explicit cast is needed; a molecule that is not a container makes this call do nothing.
        if (molecule is FormFieldContainer) {
            (molecule as FormFieldContainer).registerField(formValidator)
        }
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        if (molecule is FormFieldContainer) {
            (molecule as FormFieldContainer).unregisterField(formValidator)
        }
    }

    override fun registerAction(formValidator: AtomicFormValidator) {
        if (molecule is FormActionContainer) {
            (molecule as FormActionContainer).registerAction(formValidator)
        }
    }

    override fun getAction(): List<FormAction?> {
        if (molecule is FormActionContainer) {
            return (molecule as FormActionContainer).getAction()
        }
        // Returns an empty list rather than null, so callers can iterate the result without a null
        // check.
        return arrayListOf<FormAction>()
    }

    override fun getFields(): List<FormField?> {
        if (molecule is FormFieldContainer) {
            return (molecule as FormFieldContainer).getFields()
        }

        return arrayListOf<FormField>()
    }

    companion object CREATOR : Parcelable.Creator<HeaderMoleculeContainerModel> {
        override fun createFromParcel(parcel: Parcel): HeaderMoleculeContainerModel {
            return HeaderMoleculeContainerModel(parcel)
        }

        override fun newArray(size: Int): Array<HeaderMoleculeContainerModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The write order must match the reads in the Parcel constructor; a null member is written
        // as a null marker and comes back as null.
        parcel.writeParcelable(molecule, flags)
        parcel.writeParcelable(lineAtomModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Each read uses the class loader of the declared type to resolve the concrete class
        // recorded in the Parcel.
        molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
        lineAtomModel = parcel.readParcelable(LineAtomModel::class.java.classLoader)
    }

    override fun getChildren(): List<BaseModel> {
        var children = mutableListOf<BaseModel>()
        // The order is molecule, then line; null members are skipped, so the list holds zero to
        // two items.
        molecule?.let { children.add(it) }
        lineAtomModel?.let { children.add(it) }
        return children
    }
}
