/*
 * Holds an image and four labels (top, middle, bottom and outer) for a card molecule, and every
 * one of them may be null. Equality, hashing and toString cover all five properties on top of the
 * base class. Parceling writes them in the order image, top, middle, bottom, outer, and the Parcel
 * constructor must read them back in that same order.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class CardWithImageMoleculeModel : BaseModel {

    var image: ImageAtomModel? = null
    var topLabel: LabelAtomModel? = null
    var middleLabel: LabelAtomModel? = null
    var bottomLabel: LabelAtomModel? = null
    var outerLabel: LabelAtomModel? = null

    /**
     * Parameter names carry a Model suffix that the properties do not, so named arguments use
     * imageModel and the other suffixed names.
     */
    constructor(
            imageModel: ImageAtomModel? = null,
            topLabelModel: LabelAtomModel? = null,
            middleLabelModel: LabelAtomModel? = null,
            bottomLabelModel: LabelAtomModel? = null,
            outerLabelModel: LabelAtomModel? = null
    ) : super() {
        image = imageModel
        topLabel = topLabelModel
        middleLabel = middleLabelModel
        bottomLabel = bottomLabelModel
        outerLabel = outerLabelModel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base class state must also be equal.
        if (!super.equals(other)) return false

        other as CardWithImageMoleculeModel

        if (image != other.image) return false
        if (topLabel != other.topLabel) return false
        if (middleLabel != other.middleLabel) return false
        if (bottomLabel != other.bottomLabel) return false
        if (outerLabel != other.outerLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds the same five properties that equals compares. A null property contributes 0.
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (topLabel?.hashCode() ?: 0)
        result = 31 * result + (middleLabel?.hashCode() ?: 0)
        result = 31 * result + (bottomLabel?.hashCode() ?: 0)
        result = 31 * result + (outerLabel?.hashCode() ?: 0)
        return result
    }

    /**
     * Base state is written first because the Parcel constructor reads it first through
     * super(parcel). The five properties follow in a fixed order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(topLabel, flags)
        parcel.writeParcelable(middleLabel, flags)
        parcel.writeParcelable(bottomLabel, flags)
        parcel.writeParcelable(outerLabel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // The labels in the output use the constructor parameter names, but the values printed are
        // the current properties.
        return "CardWithImageMoleculeModel(imageModel=$image, topLabelModel=$topLabel, middleLabelModel=$middleLabel, bottomLabelModel=$bottomLabel, outerLabelModel=$outerLabel)"
    }

    companion object CREATOR : Parcelable.Creator<CardWithImageMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): CardWithImageMoleculeModel {
            return CardWithImageMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<CardWithImageMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the five properties in exactly the order writeToParcel writes them. All four labels
     * share the LabelAtomModel class loader.
     */
    constructor(parcel: Parcel) : super(parcel) {
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        topLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        middleLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bottomLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        outerLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

 }
