/*
 * Holds a drop-down together with one group of child molecules per drop-down option, and routes
 * form validation through them. Field registration and unregistration touch the drop-down plus
 * only the group whose index matches the drop-down's selectedItem, or group 0 when there is none.
 * Action registration, getAction and getFields walk every group whatever the selection. The model
 * survives parceling by reading and writing the drop-down first and then the nested list, in the
 * same order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import unnamed.ToStringBuilder

open class DropDownListItemMoleculeModel : BaseModel, MoleculeContainer, FormActionContainer, FormFieldContainer {

    var dropDown: DropDownAtomModel? = null
    var molecules: List<List<DelegateModel>>? = null

    /**
     * Reads in the same order writeToParcel writes, so the drop-down comes before the list.
     * molecules is always a fresh ArrayList here, even if null was written, because readList only
     * fills the list it is given.
     */
    constructor(parcel: Parcel) : super(parcel) {
        dropDown = parcel.readParcelable(DropDownAtomModel::class.java.classLoader)
        molecules = ArrayList<List<DelegateModel>>().also {
            parcel.readList(it, DelegateModel::class.java.classLoader)
        }
    }

    @JvmOverloads
    constructor(
        dropDown: DropDownAtomModel? = null,
        molecules: List<List<DelegateModel>>? = null
    ) : super() {
        this.dropDown = dropDown
        this.molecules = molecules
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Parent fields are compared first, so two models with equal drop-downs and groups still
        // differ if their base state differs.
        if (!super.equals(other)) return false

        other as DropDownListItemMoleculeModel

        if (dropDown != other.dropDown) return false
        if (molecules != other.molecules) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null field adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (dropDown?.hashCode() ?: 0)
        result = 31 * result + (molecules?.hashCode() ?: 0)
        return result
    }

    // Only the molecules of the currently selected drop-down option take part in field validation.
    override fun registerField(formValidator: AtomicFormValidator) {
        // The drop-down registers itself even when molecules is null.
        dropDown?.registerField(formValidator)
        molecules?.forEachIndexed { index, children ->
            if (index == dropDown?.selectedItem ?: 0) {
                children.forEach { delegate ->
                    (delegate.molecule as? FormFieldContainer)?.registerField(formValidator)
                }
            }
        }
    }

    /**
     * Picks the group from the selection at the moment of the call, so the selection must be the
     * same as at registerField. If it changed in between, the group registered earlier stays
     * registered.
     */
    override fun unregisterField(formValidator: AtomicFormValidator) {
        dropDown?.unregisterField(formValidator)
        molecules?.forEachIndexed { index, children ->
            if (index == dropDown?.selectedItem ?: 0) {
                children.forEach { delegate ->
                    (delegate.molecule as? FormFieldContainer)?.unregisterField(formValidator)
                }
            }
        }
    }

    override fun registerAction(formValidator: AtomicFormValidator) {
        // Unlike registerField, every group registers its actions, not just the selected one.
        molecules?.forEach { children ->
            children.forEach { delegate ->
                (delegate.molecule as? FormActionContainer)?.registerAction(formValidator)
            }
        }
    }

    override fun getAction(): ArrayList<FormAction> {
        val formAction = ArrayList<FormAction>()
        molecules?.forEach { children ->
            children.forEach { delegate ->
                if (delegate.molecule is FormActionContainer) {
                    // Null entries from a child's list are dropped, so the result holds only
                    // non-null actions.
                    formAction.addAll((delegate.molecule as FormActionContainer).getAction().filterNotNull())
                }
            }
        }
        return formAction
    }

    override fun getFields(): ArrayList<FormField?> {
        val formField = ArrayList<FormField?>()
        // Added even when null, so the first element may be null. Every group's fields follow, not
        // only the selected group's.
        formField.add(dropDown)
        molecules?.forEach { children ->
            children.forEach { delegate ->
                if (delegate.molecule is FormFieldContainer) {
                    formField.addAll((delegate.molecule as FormFieldContainer).getFields())
                }
            }
        }
        return formField
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(dropDown, flags)
        // Must stay after writeParcelable to match the read order in the Parcel constructor.
        parcel.writeList(molecules)
    }

    override fun getChildren(): List<BaseModel> {
        val children = ArrayList<BaseModel>()
        // Order is the drop-down first, then each group's delegates in order, flattened into one
        // list.
        dropDown?.apply { children.add(this) }
        molecules?.forEach { molecules ->
            children.addAll(molecules)
        }
        return children
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropDownListItemMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): DropDownListItemMoleculeModel {
            return DropDownListItemMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<DropDownListItemMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
