package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

public open class ListStarRatingMoleculeModel : BaseModel, MoleculeContainer {

    public var countLabel: LabelAtomModel? = null

    public var stars: StarsMoleculeModel? = null

    /**
     * Restores a [ListStarRatingMoleculeModel] from a [Parcel].
     * @param parcel The parcel to read the model from.
     */
    public constructor(parcel: Parcel) : super(parcel) {
        // Read order must mirror writeToParcel: base state, then countLabel, then stars.
        this.countLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.stars = parcel.readParcelable(StarsMoleculeModel::class.java.classLoader)
    }

    @JvmOverloads
    public constructor(
            countLabel: LabelAtomModel? = null,
            stars: StarsMoleculeModel? = null
    ) : super() {
        this.countLabel = countLabel
        this.stars = stars
    }

    /**
     * @param parcel The [Parcel] to write out the [ListStarRatingMoleculeModel] to.
     * @param flags See [Parcelable.describeContents], [Parcelable.CONTENTS_FILE_DESCRIPTOR]
     * and [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base state goes first because the parcel constructor hands it to super before reading
        // the fields.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(countLabel, flags)
        parcel.writeParcelable(stars, flags)
    }

    /**
     * Creates [ListStarRatingMoleculeModel] instances from a [Parcel].
     */
    public companion object CREATOR : Parcelable.Creator<ListStarRatingMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListStarRatingMoleculeModel = ListStarRatingMoleculeModel(parcel)

        override fun newArray(size: Int): Array<ListStarRatingMoleculeModel?> = arrayOfNulls(size)
    }

    /**
     * @return int
     */
    override fun describeContents(): Int = 0

    /**
     * @param other The other object to compare this [ListStarRatingMoleculeModel] against.
     * @return True if both objects are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Requires the exact same class, so a subclass never compares equal to this type.
        if (javaClass != other?.javaClass) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        other as ListStarRatingMoleculeModel
        if (countLabel != other.countLabel) {
            return false
        }

        if (stars != other.stars) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Uses the same fields as equals so equal objects hash alike. With both null the result is
        // super.hashCode() * 961.
        result = 31 * result + (countLabel?.hashCode() ?: 0)
        result = 31 * result + (stars?.hashCode() ?: 0)
        return result
    }

    /**
     * @return A string representation of the [ListStarRatingMoleculeModel].
     */
    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun getChildren(): List<BaseModel> {
        val childList = mutableListOf<BaseModel>()
        // Absent parts are left out, giving zero to two children, with the count label before the
        // stars.
        countLabel?.let { childList.add(it) }
        stars?.let { childList.add(it) }
        return childList
    }

}
