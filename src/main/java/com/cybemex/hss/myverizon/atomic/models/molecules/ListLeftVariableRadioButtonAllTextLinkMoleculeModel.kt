/*
 * Models a list row made of an optional radio button and an optional eyebrow-headline-body-link
 * molecule, and also acts as a form field container. Only the radio button takes part in form
 * validation: it is passed to the validator on register and unregister, and it is the only entry
 * getFields can return. Both children go through a Parcel after the superclass state and are read
 * back in the same order, and getChildren lists whichever children are set.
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

open class ListLeftVariableRadioButtonAllTextLinkMoleculeModel : BaseModel, MoleculeContainer, FormFieldContainer {

    var radioButton: RadioButtonAtomModel? = null

    var eyebrowHeadlineBodyLinkMoleculeModel: EyebrowHeadlineBodyLinkMoleculeModel? = null

    /**
     * Both shorter constructors pass down to the two-argument one, so any child that is not given
     * starts as null.
     */
    constructor() : this(radioButton = null)

    constructor(radioButton: RadioButtonAtomModel?) : this(radioButton, null)

    constructor(radioButton: RadioButtonAtomModel?, eyebrowHeadlineBodyLinkMoleculeModel: EyebrowHeadlineBodyLinkMoleculeModel?) {
        this.radioButton = radioButton
        this.eyebrowHeadlineBodyLinkMoleculeModel = eyebrowHeadlineBodyLinkMoleculeModel
    }

    /**
     * The read order has to mirror writeToParcel: superclass state first, then the radio button,
     * then the molecule.
     */
    constructor(parcel: Parcel) : super(parcel) {
        radioButton = parcel.readParcelable(RadioButtonAtomModel::class.java.classLoader)
        eyebrowHeadlineBodyLinkMoleculeModel = parcel.readParcelable(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Since javaClass is compared, instances of different subclasses are never equal, even
        // with matching fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVariableRadioButtonAllTextLinkMoleculeModel
        if (radioButton != other.radioButton) return false
        if (eyebrowHeadlineBodyLinkMoleculeModel != other.eyebrowHeadlineBodyLinkMoleculeModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With super hash 0, radio button hash 5 and no molecule, the result is (0*31+5)*31+0 =
        // 155.
        result = 31 * result + (radioButton?.hashCode() ?: 0)
        result = 31 * result + (eyebrowHeadlineBodyLinkMoleculeModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    /**
     * Only the radio button is passed to the validator; the text-and-link molecule is not
     * registered here, and nothing happens when the radio button is null.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        radioButton?.registerField(formValidator)
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        radioButton?.unregisterField(formValidator)
    }

    // The list is empty when no radio button is set.
    override fun getFields(): ArrayList<FormField> = ArrayList(listOfNotNull<FormField>(radioButton))

    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the order the Parcel constructor reads them back in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(radioButton, flags)
        parcel.writeParcelable(eyebrowHeadlineBodyLinkMoleculeModel, flags)
    }

    /**
     * The radio button comes before the molecule, and any null child is left out.
     */
    override fun getChildren(): MutableList<BaseModel> {
        return mutableListOf<BaseModel>().apply {
            radioButton?.let {
                add(it)
            }
            eyebrowHeadlineBodyLinkMoleculeModel?.let {
                add(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ListLeftVariableRadioButtonAllTextLinkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListLeftVariableRadioButtonAllTextLinkMoleculeModel {
            return ListLeftVariableRadioButtonAllTextLinkMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListLeftVariableRadioButtonAllTextLinkMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
