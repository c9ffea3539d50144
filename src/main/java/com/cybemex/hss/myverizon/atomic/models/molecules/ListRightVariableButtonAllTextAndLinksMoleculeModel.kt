package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer

import unnamed.ToStringHelper

/**
 * object model for List_RightVariableButtonAllTextAndLinks Molecule
 *
 * ListRightVariableButtonAllTextAndLinksMolecule
 * hold the instances of eyebrow_headline_body_link, right_tiny_button
 */
open class ListRightVariableButtonAllTextAndLinksMoleculeModel : BaseModel, MoleculeContainer, FormActionContainer {

    var eyebrowHeadlineBodyLink: EyebrowHeadlineBodyLinkMoleculeModel? = null
    var rightTinyButton: ButtonAtomModel? = null

    /**
     * contructor to get the instances [eyebrowHeadlineBodyLink], [rightTinyButton]
     *
     */

    @JvmOverloads
    constructor(
        eyebrowHeadlineBodyLink: EyebrowHeadlineBodyLinkMoleculeModel? = null,
        rightTinyButton: ButtonAtomModel? = null
    ) : super() {
        this.eyebrowHeadlineBodyLink = eyebrowHeadlineBodyLink
        this.rightTinyButton = rightTinyButton
    }

    /**
     * contructor to get the instances using parcelable object
     *
     */

    constructor(parcel: Parcel) : super(parcel) {
        // Reads must mirror the order of writeToParcel, after the base fields read by
        // super(parcel), or the parcel data lands in the wrong field.
        eyebrowHeadlineBodyLink =
            parcel.readParcelable(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
        rightTinyButton = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
    }

    /**
     * returns the key values of eyebrowHeadlineBodyLink, rightTinyButton as string
     */
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * returns true if the passed object is an equal model, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Requires the exact same class, so a subclass of this open class never equals a base
        // instance.
        if (javaClass != other?.javaClass) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        other as ListRightVariableButtonAllTextAndLinksMoleculeModel
        if (eyebrowHeadlineBodyLink != other.eyebrowHeadlineBodyLink) {
            return false
        }
        return rightTinyButton == other.rightTinyButton
    }

    /**
     * generate hash code value using super.hashCode(), eyebrowHeadlineBodyLink, rightTinyButton
     */

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Follows the same fields as equals, with null counted as 0, so equal models always give
        // the same hash.
        result = 31 * result + (eyebrowHeadlineBodyLink?.hashCode() ?: 0)
        result = 31 * result + (rightTinyButton?.hashCode() ?: 0)
        return result
    }

    /**
     * describes the contents of the parcelable object.
     */

    override fun describeContents(): Int {
        return 0
    }

    /**
     * insert the object in to parcelable object
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(eyebrowHeadlineBodyLink, flags)
        // A null button is written as a null marker and read back as null.
        parcel.writeParcelable(rightTinyButton, flags)
    }

    /**
     * returns the mutable collection of base model.
     */

    override fun getChildren(): MutableList<BaseModel> {
        var list = mutableListOf<BaseModel>()
        // Null parts are skipped, so the list has 0 to 2 entries, the text molecule first.
        eyebrowHeadlineBodyLink?.let { list.add(it) }
        rightTinyButton?.let { list.add(it) }
        return list
    }

    /**
     * registers the validator.
     */

    override fun registerAction(formValidator: AtomicFormValidator) {
        // Only the button takes part in form validation. The text molecule is never registered
        // here, and nothing happens when the button is null.
        rightTinyButton?.registerAction(formValidator)
    }

    /**
     * returns the form actions of this molecule
     */

    override fun getAction(): ArrayList<FormAction?> {
        // Always a single-element list. The element is null when rightTinyButton is null, which is
        // why the list type allows nulls.
        return arrayListOf(rightTinyButton)
    }

    /**
     * static creator method for object
     */

    companion object CREATOR :
        Parcelable.Creator<ListRightVariableButtonAllTextAndLinksMoleculeModel> {

        override fun createFromParcel(parcel: Parcel): ListRightVariableButtonAllTextAndLinksMoleculeModel {
            return ListRightVariableButtonAllTextAndLinksMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListRightVariableButtonAllTextAndLinksMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }


}
