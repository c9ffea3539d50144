/*
 * Bundles six optional atom models (four labels, a button and an image) into one molecule that can
 * be compared, hashed, parceled and listed as children. Only the button takes part in form
 * handling: the validator is forwarded to it and it is the single reported action. Parceling
 * writes the base fields, then the six parts in a fixed order that the Parcel constructor reads
 * back in that same order, so the two must change together.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer

import unnamed.ToStringHelper

open class ListDeviceComplexButtonMediumMoleculeModel : BaseModel, MoleculeContainer, FormActionContainer {

    /**
     * Every part may be null; a null part is left out of getChildren, written as a null entry to
     * the Parcel and equal only to another null.
     */
    var eyebrow: LabelAtomModel? = null
    var headline: LabelAtomModel? = null
    var body: LabelAtomModel? = null
    var bodyTwo: LabelAtomModel? = null
    var button: ButtonAtomModel? = null
    var image: ImageAtomModel? = null

    @JvmOverloads
    constructor(
        eyebrow: LabelAtomModel? = null,
        headline: LabelAtomModel? = null,
        body: LabelAtomModel? = null,
        bodyTwo: LabelAtomModel? = null,
        button: ButtonAtomModel? = null,
        image: ImageAtomModel? = null
    ) : super() {
        this.eyebrow = eyebrow
        this.headline = headline
        this.body = body
        this.bodyTwo = bodyTwo
        this.button = button
        this.image = image
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime classes are compared because the class is open, so a subclass instance
        // never equals a plain one.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListDeviceComplexButtonMediumMoleculeModel

        if (eyebrow != other.eyebrow) return false
        if (headline != other.headline) return false
        if (body != other.body) return false
        if (bodyTwo != other.bodyTwo) return false
        if (button != other.button) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null part adds 0 while the total is still multiplied by 31, and the same fields as
        // equals are used, so equal models hash equally.
        result = 31 * result + (eyebrow?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (bodyTwo?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun registerAction(formValidator: AtomicFormValidator) {
        button?.registerAction(formValidator)
    }

    override fun getAction(): ArrayList<FormAction?> {
        // The list always holds exactly one entry, which is null when no button is set.
        return arrayListOf(this.button as FormAction?)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // writeParcelable stores a null marker for a missing part, which readParcelable turns back
        // into null.
        parcel.writeParcelable(eyebrow, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeParcelable(bodyTwo, flags)
        parcel.writeParcelable(button, flags)
        parcel.writeParcelable(image, flags)
    }

    override fun getChildren(): MutableList<BaseModel> {
        // Parts are added in declaration order without nulls, so with only headline and button set
        // the result is [headline, button].
        return mutableListOf<BaseModel>().apply {
            eyebrow?.let { add(it) }
            headline?.let { add(it) }
            body?.let { add(it) }
            bodyTwo?.let { add(it) }
            button?.let { add(it) }
            image?.let { add(it) }
        }
    }

    /**
     * Android looks up a static field named CREATOR to rebuild this type from a Parcel, hence the
     * companion's name.
     */
    companion object CREATOR : Parcelable.Creator<ListDeviceComplexButtonMediumMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListDeviceComplexButtonMediumMoleculeModel {
            return ListDeviceComplexButtonMediumMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListDeviceComplexButtonMediumMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    // Base fields are read by BaseModel first, then the fields in writeToParcel order
    constructor(parcel: Parcel) : super(parcel) {
        eyebrow = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bodyTwo = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        button = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }
}
