/*
 * Holds an action detail made of a HeadlineBodyButtonMoleculeModel and an ImageAtomModel as a
 * parcelable model. writeToParcel puts the base state first and then the two child models, and the
 * Parcel constructor reads them in that same order. Either child may be null. getChildren exposes
 * the non-null children, and equals and hashCode cover the base model plus both fields.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ActionDetailWithImageMoleculeModel : BaseModel, MoleculeContainer {

    var headlineBodyButton: HeadlineBodyButtonMoleculeModel? = null
    var image: ImageAtomModel? = null

    /**
     * Reads after the base class's part, headline first and image second, matching the order in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBodyButton = parcel.readParcelable(HeadlineBodyButtonMoleculeModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        headlineBodyButton: HeadlineBodyButtonMoleculeModel? = null,
        image: ImageAtomModel? = null
    ) : super() {
        this.headlineBodyButton = headlineBodyButton
        this.image = image
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBodyButton, flags)
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is headline-body-button then image. With both null the list is empty.
     */
    override fun getChildren(): List<BaseModel> {
        val baseModels: MutableList<BaseModel> = mutableListOf()

        headlineBodyButton?.let { baseModels.add(it) }

        image?.let { baseModels.add(it) }

        return baseModels
    }

    companion object CREATOR : Parcelable.Creator<ActionDetailWithImageMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ActionDetailWithImageMoleculeModel {
            return ActionDetailWithImageMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ActionDetailWithImageMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Compares runtime classes, so a subclass instance never equals an instance of this class even
     * when every field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ActionDetailWithImageMoleculeModel

        if (headlineBodyButton != other.headlineBodyButton) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Starts from the base hash and folds in both fields with the multiplier 31. A null field adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headlineBodyButton?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }
}
