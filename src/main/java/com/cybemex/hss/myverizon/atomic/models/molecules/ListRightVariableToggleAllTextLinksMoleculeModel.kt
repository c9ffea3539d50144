/*
 * Model pairing an optional ToggleAtomModel with an optional EyebrowHeadlineBodyLinkMoleculeModel
 * that also serves as a form-field container. Form validation goes through the toggle alone:
 * registerField, unregisterField and getFields all look only at it, while getChildren lists both
 * parts. As a Parcelable, writeToParcel and the Parcel constructor handle the base state first,
 * then the toggle and then the text block, in matching order.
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

open class ListRightVariableToggleAllTextLinksMoleculeModel : BaseModel, MoleculeContainer, FormFieldContainer {
    var toggle: ToggleAtomModel? = null
    var eyebrowHeadlineBodyLink: EyebrowHeadlineBodyLinkMoleculeModel? = null

    /**
     * Does nothing when no toggle is set, and the text block is never registered with the
     * validator.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        toggle?.registerField(formValidator)
    }

    /**
     * Counterpart to registerField; it also touches only the toggle and does nothing when the
     * toggle is null.
     */
    override fun unregisterField(formValidator: AtomicFormValidator) {
        toggle?.unregisterField(formValidator)
    }

    /**
     * Always returns a list with exactly one entry, and that entry is null when no toggle is set,
     * so callers must allow for a null field.
     */
    override fun getFields(): ArrayList<FormField?> {
        return arrayListOf(toggle)
    }

    /**
     * Puts the toggle first and the text block second, and leaves out any part that is unset.
     */
    override fun getChildren(): List<BaseModel> {
        val list = mutableListOf<BaseModel>()
        toggle?.let { list.add(it) }
        eyebrowHeadlineBodyLink?.let { list.add(it) }
        return list
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a base instance with
        // the same fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as ListRightVariableToggleAllTextLinksMoleculeModel
        if (toggle != other.toggle) return false
        if (eyebrowHeadlineBodyLink != other.eyebrowHeadlineBodyLink) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With an inherited hash h, a toggle hash t and no text block, the result is 31*(31*h + t)
        // + 0.
        result = 31 * result + (toggle?.hashCode() ?: 0)
        result = 31 * result + (eyebrowHeadlineBodyLink?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads the base state first via super(parcel), then the toggle, then the text block, which
     * mirrors writeToParcel; changing one order without the other misreads the parcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        toggle = parcel.readParcelable(ToggleAtomModel::class.java.classLoader)
        eyebrowHeadlineBodyLink =
            parcel.readParcelable(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
    }

    /**
     * The generated Java overloads drop trailing arguments, so passing only a toggle leaves
     * eyebrowHeadlineBodyLink null.
     */
    @JvmOverloads
    constructor(
        toggle: ToggleAtomModel? = null,
        eyebrowHeadlineBodyLink: EyebrowHeadlineBodyLinkMoleculeModel? = null
    ) : super() {
        this.toggle = toggle
        this.eyebrowHeadlineBodyLink = eyebrowHeadlineBodyLink
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(toggle, flags)
        parcel.writeParcelable(eyebrowHeadlineBodyLink, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListRightVariableToggleAllTextLinksMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListRightVariableToggleAllTextLinksMoleculeModel {
            return ListRightVariableToggleAllTextLinksMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListRightVariableToggleAllTextLinksMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
