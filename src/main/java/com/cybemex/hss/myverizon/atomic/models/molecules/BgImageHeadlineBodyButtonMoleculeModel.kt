/*
 * Models a molecule made of an optional button, a headline-and-body molecule and a background
 * image, and hands them to the form and view layers. As a FormActionContainer it passes its button
 * to form validation. As a MoleculeContainer it lists its present parts as children. As a
 * Parcelable it writes the three parts after the BaseModel state in one fixed order and reads them
 * back in that order. Any part may be null, and each method skips or passes along a missing part
 * without failing.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer

import unnamed.ToStringHelper

open class BgImageHeadlineBodyButtonMoleculeModel : BaseModel, MoleculeContainer, FormActionContainer {
    var button: ButtonAtomModel? = null
    var headlineBody: HeadlineBodyMoleculeModel? = null
    var image: ImageAtomModel? = null

    @JvmOverloads
    constructor(
        button: ButtonAtomModel? = null,
        headlineBody: HeadlineBodyMoleculeModel? = null,
        image: ImageAtomModel? = null
    ) : super() {
        this.button = button
        this.headlineBody = headlineBody
        this.image = image
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BgImageHeadlineBodyButtonMoleculeModel

        if (button != other.button) return false
        if (headlineBody != other.headlineBody) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        // With all three parts null the result is super.hashCode() * 29791, since each step
        // multiplies by 31 and adds 0.
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun getAction(): ArrayList<FormAction?> {
        // The list holds exactly one entry, and that entry is null when no button is set, so
        // callers must allow null elements.
        return arrayListOf(button)
    }

    override fun registerAction(formValidator: AtomicFormValidator) {
        // With no button, nothing is registered with the validator.
        button?.registerAction(formValidator)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // This order must match the reads in the Parcel constructor; swapping two writes would
        // break reading, because each field is read back as the type it expects.
        parcel.writeParcelable(button, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getChildren(): MutableList<BaseModel> {
        // A fresh list is built instead of calling super.getChildren(). It holds button,
        // headlineBody and image in that order, with absent parts left out.
        val children = mutableListOf<BaseModel>()
        button?.let(children::add)
        headlineBody?.let(children::add)
        image?.let(children::add)
        return children
    }

    /**
     * These reads follow the BaseModel state that super(parcel) consumes first.
     */
    constructor(parcel: Parcel) : super(parcel) {
        button = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<BgImageHeadlineBodyButtonMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): BgImageHeadlineBodyButtonMoleculeModel {
            return BgImageHeadlineBodyButtonMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<BgImageHeadlineBodyButtonMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
