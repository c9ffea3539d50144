/*
 * Bundles an optional radio button and an optional headline/body model into one parcelable list
 * molecule. The radio button is the only form field, so validator registration goes to it alone
 * and is skipped when it is null. Both parts are returned as children for the container tree.
 * Parcel reading and writing must keep the same order: base state, then radioButton, then
 * headlineBody. Equality and hashing add these two fields to the base class result.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import unnamed.ToStringHelper

open class ListLeftVariableRadioButtonBodyTextMoleculeModel : BaseModel, MoleculeContainer,
    FormFieldContainer {

    /**
     * The only form field here; when null, registerField and unregisterField do nothing and
     * getFields yields an empty list.
     */
    var radioButton: RadioButtonAtomModel? = null
    var headlineBody: HeadlineBodyMoleculeModel? = null

    /**
     * Reads the base state through super first, then radioButton, then headlineBody, mirroring
     * writeToParcel; swapping any two reads would load a value into the wrong field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        radioButton = parcel.readParcelable(RadioButtonAtomModel::class.java.classLoader)
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
    }

    /**
     * Registers only the radio button; headlineBody is never handed to the validator.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        radioButton?.registerField(formValidator)
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        radioButton?.unregisterField(formValidator)
    }

    /**
     * Builds a new ArrayList on every call, so a caller can change the result without changing
     * this model.
     */
    override fun getFields(): ArrayList<FormField> {
        // radioButton may be null; the list is then empty
        return ArrayList(listOfNotNull<FormField>(radioButton))
    }

    /**
     * Each nested model is written after the base state, and a null field is written as a null
     * entry, which the parcel constructor reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(radioButton, flags)
        parcel.writeParcelable(headlineBody, flags)
    }

    /**
     * Order is radio button, then headline body, and null fields are left out; with only
     * headlineBody set, the list has one element.
     */
    override fun getChildren(): List<BaseModel> {
        val list: ArrayList<BaseModel> = arrayListOf()
        radioButton?.let { list.add(it) }
        headlineBody?.let { list.add(it) }

        return list
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Comparing javaClass means a subclass instance never equals this type, even when every field
     * matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVariableRadioButtonBodyTextMoleculeModel

        if (radioButton != other.radioButton) return false
        if (headlineBody != other.headlineBody) return false

        return true
    }

    /**
     * Null fields count as 0, so two instances that are equal under equals also get the same hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (radioButton?.hashCode() ?: 0)
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    @JvmOverloads
    constructor(radioButton: RadioButtonAtomModel? = null, headlineBody: HeadlineBodyMoleculeModel? = null) : super() {
        this.radioButton = radioButton
        this.headlineBody = headlineBody
    }

    companion object CREATOR : Parcelable.Creator<ListLeftVariableRadioButtonBodyTextMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListLeftVariableRadioButtonBodyTextMoleculeModel {
            return ListLeftVariableRadioButtonBodyTextMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListLeftVariableRadioButtonBodyTextMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
