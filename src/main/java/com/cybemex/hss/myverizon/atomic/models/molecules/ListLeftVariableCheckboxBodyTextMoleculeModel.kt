/*
 * Holds the data for a list row that pairs an optional checkbox atom with a headline-and-body
 * molecule, and moves it through Android parcels. The checkbox is the only part exposed to form
 * validation: registering, unregistering and listing fields all go to it, while the text model is
 * only carried, compared and reported as a child. Parceling writes the base data first, then the
 * checkbox, then the text model, and the parcel constructor reads them back in that same order, so
 * both sides must change together.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.CheckboxAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import unnamed.ToStringBuilder

open class ListLeftVariableCheckboxBodyTextMoleculeModel : BaseModel, MoleculeContainer,
    FormFieldContainer {

    var checkBoxAtom: CheckboxAtomModel? = null
    var headlineBodyMoleculeModel: HeadlineBodyMoleculeModel? = null

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals an instance of this
        // class, even when every field matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVariableCheckboxBodyTextMoleculeModel

        if (checkBoxAtom != other.checkBoxAtom) return false
        if (headlineBodyMoleculeModel != other.headlineBodyMoleculeModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null field adds 0; with both fields null and a base hash h, the result is 31 * (31 * h
        // + 0) + 0 = 961 * h.
        result = 31 * result + (checkBoxAtom?.hashCode() ?: 0)
        result = 31 * result + (headlineBodyMoleculeModel?.hashCode() ?: 0)
        return result
    }

    @JvmOverloads
    constructor(checkBoxAtom: CheckboxAtomModel? = null,
        headlineBodyMoleculeModel: HeadlineBodyMoleculeModel? = null
    ) : super() {
        this.checkBoxAtom = checkBoxAtom
        this.headlineBodyMoleculeModel = headlineBodyMoleculeModel
    }

    constructor(parcel: Parcel) : super(parcel) {
        // super(parcel) consumes the base data first, and these reads must then follow
        // writeToParcel's order: checkbox, then text model.
        checkBoxAtom = parcel.readParcelable(CheckboxAtomModel::class.java.classLoader)
        headlineBodyMoleculeModel = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
    }

    //FormValidation
    override fun registerField(formValidator: AtomicFormValidator) {
        // Only the checkbox joins the validator, and a null checkbox registers nothing.
        checkBoxAtom?.registerField(formValidator)
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        checkBoxAtom?.unregisterField(formValidator)
    }

    override fun getFields(): ArrayList<FormField?> {
        // Always holds exactly one entry, which is null when no checkbox is set.
        return arrayListOf(checkBoxAtom)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(checkBoxAtom, flags)
        parcel.writeParcelable(headlineBodyMoleculeModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getChildren(): MutableList<BaseModel> {
        val children = mutableListOf<BaseModel>()
        // The checkbox comes first, then the text model, and null parts are skipped, so the list
        // has zero to two entries.
        checkBoxAtom?.let { children.add(it) }
        headlineBodyMoleculeModel?.let { children.add(it) }
        return children
    }

    companion object CREATOR : Parcelable.Creator<ListLeftVariableCheckboxBodyTextMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListLeftVariableCheckboxBodyTextMoleculeModel {
            return ListLeftVariableCheckboxBodyTextMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListLeftVariableCheckboxBodyTextMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
