/*
 * Holds a headline-body molecule paired with a toggle atom as one model that can cross an Android
 * Parcel and take part in form validation. The parcel constructor and writeToParcel share one
 * fixed order: base fields first, then headlineBody, then toggle. Only the toggle is involved in
 * validation. Both parts appear as children, and both count in equals and hashCode.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

import unnamed.ToStringHelper

open class HeadlineBodyToggleMoleculeModel : BaseModel, MoleculeContainer, FormFieldContainer {
    var headlineBody: HeadlineBodyMoleculeModel? = null
    var toggle: ToggleAtomModel? = null

    @JvmOverloads
    constructor(headlineBody: HeadlineBodyMoleculeModel? = null, toggle: ToggleAtomModel? = null) : super() {
        this.headlineBody = headlineBody
        this.toggle = toggle
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so swapping two reads would give
     * one part the other part's bytes. A part written as null reads back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        toggle = parcel.readParcelable(ToggleAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(toggle, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the exact runtime classes are compared, an instance of a subclass is never equal
        // to a plain instance, even when their parts match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HeadlineBodyToggleMoleculeModel

        if (headlineBody != other.headlineBody) return false
        if (toggle != other.toggle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies by 31 and adds the part's hash, using 0 for a null part. For
        // example, a base hash of 1, a null headlineBody and a toggle hash of 5 give (31*1+0)*31+5
        // = 966.
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        result = 31 * result + (toggle?.hashCode() ?: 0)
        return result
    }

    // A missing toggle is kept as a null entry rather than failing the cast.
    override fun getFields(): ArrayList<FormField?> = arrayListOf(toggle as FormField?)

    /**
     * When there is no toggle, registering and unregistering do nothing.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        toggle?.registerField(formValidator)
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        toggle?.unregisterField(formValidator)
    }

    /**
     * Lists the parts that are present, headlineBody before toggle and without nulls, so the list
     * holds zero to two entries.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = mutableListOf<BaseModel>()

        headlineBody?.let { children.add(it) }
        toggle?.let { children.add(it) }

        return children
    }

    companion object CREATOR : Parcelable.Creator<HeadlineBodyToggleMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadlineBodyToggleMoleculeModel {
            return HeadlineBodyToggleMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeadlineBodyToggleMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
