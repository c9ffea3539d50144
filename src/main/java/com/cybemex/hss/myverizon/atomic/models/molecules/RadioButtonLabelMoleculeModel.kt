/*
 * Bundles an optional radio button model and an optional label model into one parcelable unit,
 * exposes both as children, and passes form-validation calls only to the radio button, so the
 * label never takes part in validation. Equality, hashing and parceling each handle the base-class
 * state first and then both children. The parcel constructor must read values in the same order
 * that writeToParcel writes them.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

open class RadioButtonLabelMoleculeModel : BaseModel, MoleculeContainer, FormFieldContainer {
    var radioButtonAtomModel: RadioButtonAtomModel? = null
    var labelAtomModel: LabelAtomModel? = null

    @JvmOverloads
    constructor(
        radioButtonAtomModel: RadioButtonAtomModel? = null,
        labelAtomModel: LabelAtomModel? = null
    ) : super() {
        this.radioButtonAtomModel = radioButtonAtomModel
        this.labelAtomModel = labelAtomModel
    }

    /**
     * The radio button registers itself; when no radio button is set, nothing is registered.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        radioButtonAtomModel?.registerField(formValidator)
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        radioButtonAtomModel?.unregisterField(formValidator)
    }

    // The list is empty when no radio button model is set.
    override fun getFields(): ArrayList<FormField> {
        // listOfNotNull drops a null radio button, and copying into an ArrayList meets the mutable
        // return type.
        return ArrayList(listOfNotNull<FormField>(radioButtonAtomModel))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base-model state is compared first, so two instances with equal children but different
        // base fields are not equal.
        if (!super.equals(other)) return false

        other as RadioButtonLabelMoleculeModel

        if (radioButtonAtomModel != other.radioButtonAtomModel) return false
        if (labelAtomModel != other.labelAtomModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null child adds 0, so an unset child hashes consistently with equals treating two
        // nulls as equal.
        result = 31 * result + (radioButtonAtomModel?.hashCode() ?: 0)
        result = 31 * result + (labelAtomModel?.hashCode() ?: 0)
        return result
    }

    override fun getChildren(): List<BaseModel> {
        val list = mutableListOf<BaseModel>()
        // The order is radio button, then label; null children are skipped, so the list holds
        // zero, one or two entries.
        radioButtonAtomModel?. let {list.add(it)}
        labelAtomModel?.let { list.add(it) }
        return list
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base state is written first, matching the parcel constructor, which calls super(parcel)
        // before it reads the children.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(radioButtonAtomModel, flags)
        parcel.writeParcelable(labelAtomModel, flags)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Each child is read with its own class loader, and a child written as null reads back as
        // null.
        radioButtonAtomModel = parcel.readParcelable(RadioButtonAtomModel::class.java.classLoader)
        labelAtomModel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<RadioButtonLabelMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): RadioButtonLabelMoleculeModel {
            return RadioButtonLabelMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<RadioButtonLabelMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
