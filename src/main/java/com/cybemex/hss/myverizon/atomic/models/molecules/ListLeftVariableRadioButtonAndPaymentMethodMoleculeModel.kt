/*
 * Models a payment-method list row made of an optional radio button, an optional image and an
 * optional eyebrow-headline-body-link molecule, and also acts as a form field container. Only the
 * radio button takes part in form validation, through registerField, unregisterField and
 * getFields. The Parcel constructor reads the superclass state and then radio button, image and
 * molecule in the order writeToParcel writes them. getChildren returns the set children in a
 * different order from those fields.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

import unnamed.ToStringHelper

open class ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel : BaseModel, MoleculeContainer, FormFieldContainer {

    var radioButton: RadioButtonAtomModel? = null

    var image: ImageAtomModel? = null

    var eyebrowHeadlineBodyLinkMolecule: EyebrowHeadlineBodyLinkMoleculeModel? = null

    /**
     * Each shorter constructor fills in one more null and passes down, ending at the
     * three-argument one, so any child that is not given stays null.
     */
    constructor() : this(radioButton = null)

    constructor(radioButton: RadioButtonAtomModel?) : this(radioButton, image = null)

    constructor(radioButton: RadioButtonAtomModel?, image: ImageAtomModel?) : this(radioButton, image, null)

    constructor(radioButton: RadioButtonAtomModel?, image: ImageAtomModel?, eyebrowHeadlineBodyLinkMolecule: EyebrowHeadlineBodyLinkMoleculeModel?) {
        this.radioButton = radioButton
        this.image = image
        this.eyebrowHeadlineBodyLinkMolecule = eyebrowHeadlineBodyLinkMolecule
    }

    /**
     * The reads must follow the write order exactly: superclass, radio button, image, molecule.
     * Inserting a field into only one side would shift every value after it.
     */
    constructor(parcel: Parcel) : super(parcel) {
        radioButton = parcel.readParcelable(RadioButtonAtomModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        eyebrowHeadlineBodyLinkMolecule = parcel.readParcelable(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps subclass instances from equalling this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel
        if (radioButton != other.radioButton) return false
        if (image != other.image) return false
        if (eyebrowHeadlineBodyLinkMolecule != other.eyebrowHeadlineBodyLinkMolecule) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (radioButton?.hashCode() ?: 0)
        // Fields are folded in declaration order; with super 1, radio button 2, no image and
        // molecule 3, the steps are 31+2=33, 33*31+0=1023, then 1023*31+3=31716.
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (eyebrowHeadlineBodyLinkMolecule?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    /**
     * Only the radio button is registered with the validator; the image and the molecule are not
     * registered here, and a null radio button makes this call do nothing.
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
     * These writes use radio button, image, molecule order to match the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(radioButton, flags)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(eyebrowHeadlineBodyLinkMolecule, flags)
    }

    /**
     * The children come in the order radio button, molecule, image, unlike the field and Parcel
     * order, and null children are skipped, so the list holds zero to three entries.
     */
    override fun getChildren(): MutableList<BaseModel> {
        return mutableListOf<BaseModel>().apply {
            radioButton?.let {
                add(it)
            }
            eyebrowHeadlineBodyLinkMolecule?.let {
                add(it)
            }
            image?.let {
                add(it)
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel {
            return ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

}
