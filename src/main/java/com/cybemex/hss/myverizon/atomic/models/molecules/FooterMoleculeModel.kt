/*
 * Pairs an optional two-button molecule with an optional link label. It exposes both as children
 * in that order and writes and reads them through a Parcel after the superclass state. equals and
 * hashCode use the superclass state plus both fields.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

/**
 * @exclude
 */
open class FooterMoleculeModel : BaseModel, MoleculeContainer {

    var twoButtonMoleculeModel: TwoButtonMoleculeModel? = null
    var link: LabelAtomModel? = null

    @JvmOverloads
    constructor(
            twoButtonMoleculeModel: TwoButtonMoleculeModel? = null,
            link: LabelAtomModel? = null
    ) : super() {
        this.twoButtonMoleculeModel = twoButtonMoleculeModel
        this.link = link
    }

    /**
     * Returns a new list that skips null fields, with the buttons always before the link. For
     * example, with only link set the result is [link].
     */
    override fun getChildren(): List<BaseModel> = arrayListOf<BaseModel>().apply {
        twoButtonMoleculeModel?.let { add(it) }
        link?.let { add(it) }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Reads must follow the order of writeToParcel: buttons first, then link. Otherwise each
        // value would be decoded from the other field's bytes.
        twoButtonMoleculeModel = parcel.readParcelable(TwoButtonMoleculeModel::class.java.classLoader)
        link = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching on the exact runtime class keeps a subclass instance from ever equalling this
        // base type.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FooterMoleculeModel

        if (twoButtonMoleculeModel != other.twoButtonMoleculeModel) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null field adds 0, and each step multiplies the running result by 31, so swapping the
        // two values changes the hash.
        result = 31 * result + (twoButtonMoleculeModel?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(twoButtonMoleculeModel, flags)
        parcel.writeParcelable(link, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FooterMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): FooterMoleculeModel {
            return FooterMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<FooterMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
