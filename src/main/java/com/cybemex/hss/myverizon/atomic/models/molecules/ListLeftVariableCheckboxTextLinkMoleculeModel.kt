/*
 * Models a list row that combines an optional checkbox atom with an eyebrow, headline, body and
 * link text molecule, and carries it across Android parcels. Form validation reaches only the
 * checkbox: registering, unregistering and the field list delegate to it, while the text-and-link
 * model is only stored, compared, parceled and returned as a child. The parcel constructor reads
 * the base state, then the checkbox, then the text model, which mirrors writeToParcel, so any
 * added field has to go into both at the same position.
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

open class ListLeftVariableCheckboxTextLinkMoleculeModel : BaseModel, MoleculeContainer,
    FormFieldContainer {

    var checkBoxAtom: CheckboxAtomModel? = null
    var eyebrowHeadlineBodyLinkMoleculeModel: EyebrowHeadlineBodyLinkMoleculeModel? = null

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so objects of different subclasses are never equal, even with
        // identical fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVariableCheckboxTextLinkMoleculeModel

        if (checkBoxAtom != other.checkBoxAtom) return false
        if (eyebrowHeadlineBodyLinkMoleculeModel != other.eyebrowHeadlineBodyLinkMoleculeModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each null field adds 0, so two rows with no parts differ in hash only through the base
        // class hash.
        result = 31 * result + (checkBoxAtom?.hashCode() ?: 0)
        result = 31 * result + (eyebrowHeadlineBodyLinkMoleculeModel?.hashCode() ?: 0)
        return result
    }

    @JvmOverloads
    constructor(checkBoxAtom: CheckboxAtomModel? = null,
        eyebrowHeadlineBodyLinkMoleculeModel: EyebrowHeadlineBodyLinkMoleculeModel? = null
    ) : super() {
        this.checkBoxAtom = checkBoxAtom
        this.eyebrowHeadlineBodyLinkMoleculeModel = eyebrowHeadlineBodyLinkMoleculeModel
    }

    constructor(parcel: Parcel) : super(parcel) {
        checkBoxAtom = parcel.readParcelable(CheckboxAtomModel::class.java.classLoader)
        // The order matters because a parcel is read sequentially; swapping these two reads would
        // try to rebuild each part from the other's bytes.
        eyebrowHeadlineBodyLinkMoleculeModel = parcel.readParcelable(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
    }

    //FormValidation
    override fun registerField(formValidator: AtomicFormValidator) {
        // The text-and-link model is not registered, so only the checkbox takes part in
        // validation, and nothing happens when the checkbox is null.
        checkBoxAtom?.registerField(formValidator)
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        checkBoxAtom?.unregisterField(formValidator)
    }

    override fun getFields(): ArrayList<FormField?> {
        // The list has size one even if checkBoxAtom is null, because the null itself becomes the
        // entry.
        return arrayListOf(checkBoxAtom)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(checkBoxAtom, flags)
        parcel.writeParcelable(eyebrowHeadlineBodyLinkMoleculeModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getChildren(): MutableList<BaseModel> {
        val children = mutableListOf<BaseModel>()
        // Parts are added in a fixed order, checkbox before text, and absent parts are left out
        // rather than added as null.
        checkBoxAtom?.let { children.add(it) }
        eyebrowHeadlineBodyLinkMoleculeModel?.let { children.add(it) }
        return children
    }

    companion object CREATOR : Parcelable.Creator<ListLeftVariableCheckboxTextLinkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListLeftVariableCheckboxTextLinkMoleculeModel {
            return ListLeftVariableCheckboxTextLinkMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListLeftVariableCheckboxTextLinkMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
