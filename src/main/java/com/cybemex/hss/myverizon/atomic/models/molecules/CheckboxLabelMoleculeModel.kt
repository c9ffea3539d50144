/*
 * Models a molecule that pairs an optional label atom with an optional checkbox atom and a
 * vertical alignment for the checkbox. The checkbox is the only part it exposes to form
 * validation: registering, unregistering and listing fields are all passed to the checkbox atom.
 * The model travels as a Parcelable, and the parcel constructor reads fields back in the same
 * order that writeToParcel writes them. Equality and hashing cover the base fields plus the label,
 * checkbox and alignment.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.CheckBoxVerticalAlignment
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.CheckboxAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

import unnamed.ToStringBuilder

open class CheckboxLabelMoleculeModel : BaseModel, MoleculeContainer, FormFieldContainer {
    var labelAtomModel: LabelAtomModel? = null
    var checkBoxAtom: CheckboxAtomModel? = null
    /**
     * The alignment is stored as a plain string, so any value can be assigned; by default it holds
     * the text of CheckBoxVerticalAlignment.CENTER.
     */
    var checkboxAlignment: String? = CheckBoxVerticalAlignment.CENTER.toString()

    @JvmOverloads
    constructor(labelAtomModel: LabelAtomModel? = null,
                checkBoxAtom: CheckboxAtomModel? = null,
                checkboxAlignment: String? =  CheckBoxVerticalAlignment.CENTER.toString()) : super() {
        this.labelAtomModel = labelAtomModel
        this.checkBoxAtom = checkBoxAtom
        this.checkboxAlignment = checkboxAlignment
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base-class fields are compared first, so two molecules with the same label and checkbox
        // still differ if their BaseModel state differs.
        if (!super.equals(other)) return false

        other as CheckboxLabelMoleculeModel

        if (labelAtomModel != other.labelAtomModel) return false
        if (checkBoxAtom != other.checkBoxAtom) return false
        if (checkboxAlignment != other.checkboxAlignment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each field is folded in as result * 31 + hash, with 0 for null, using the same fields as
        // equals so equal models give equal hashes.
        result = 31 * result + (labelAtomModel?.hashCode() ?: 0)
        result = 31 * result + (checkBoxAtom?.hashCode() ?: 0)
        result = 31 * result + (checkboxAlignment?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the checkbox takes part in validation; with a null checkbox, nothing is registered.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        checkBoxAtom?.registerField(formValidator)
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        checkBoxAtom?.unregisterField(formValidator)
    }

    // The list holds the checkbox even when it is null
    @Suppress("UNCHECKED_CAST")
    override fun getFields(): ArrayList<FormField> {
        // The result always has exactly one element, so callers iterating it must cope with a null
        // entry.
        return arrayListOf(checkBoxAtom as FormField?) as ArrayList<FormField>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here (base fields, label, checkbox, alignment) must match the read order in
     * the parcel constructor, or the fields will be read back wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(labelAtomModel, flags)
        parcel.writeParcelable(checkBoxAtom, flags)
        parcel.writeString(checkboxAlignment)
    }

    companion object CREATOR : Parcelable.Creator<CheckboxLabelMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): CheckboxLabelMoleculeModel {
            return CheckboxLabelMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckboxLabelMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Each read uses the class loader of the expected atom type so the parcel can resolve that
        // class, and returns null where null was written.
        labelAtomModel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        checkBoxAtom = parcel.readParcelable(CheckboxAtomModel::class.java.classLoader)
        checkboxAlignment = parcel.readString()
    }

    /**
     * The children list holds zero to two models, always with the label before the checkbox, and
     * null parts left out.
     */
    override fun getChildren(): MutableList<BaseModel> =
        arrayListOf<BaseModel>().apply {
            labelAtomModel?.let { add(it) }
            checkBoxAtom?.let { add(it) }
        }
}
