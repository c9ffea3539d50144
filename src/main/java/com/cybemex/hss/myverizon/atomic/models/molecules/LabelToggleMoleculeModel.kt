/*
 * Holds a title label, a link label and a toggle as one molecule that exposes those parts as child
 * models and takes part in form validation through the toggle. The shorter constructors pass nulls
 * on to the three-argument one. The parcel constructor rebuilds the fields in the same order that
 * writeToParcel writes them: base state, then title, link and toggle. Validator calls are
 * forwarded only when a toggle is present.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import unnamed.ToStringHelper

class LabelToggleMoleculeModel : BaseModel, MoleculeContainer,
    FormFieldContainer {

    var title: LabelAtomModel?
    var link: LabelAtomModel?
    var toggle: ToggleAtomModel?

    constructor() : this(null, null, null)

    constructor(title: LabelAtomModel?) : this(title, null, null)

    constructor(title: LabelAtomModel?, link: LabelAtomModel?) : this(title, link, null)

    constructor(title: LabelAtomModel?, link: LabelAtomModel?, toggle: ToggleAtomModel?) : super() {
        this.title = title
        this.link = link
        this.toggle = toggle
    }

    /**
     * Base state must be read first through super, then the three fields in exactly the order
     * writeToParcel writes them; swapping reads on either side would put the link value into
     * title.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        link = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        toggle = parcel.readParcelable(ToggleAtomModel::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<LabelToggleMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): LabelToggleMoleculeModel {
            return LabelToggleMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<LabelToggleMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns only the parts that are set, in title, link, toggle order, so a model holding only a
     * toggle yields a one-element list.
     */
    override fun getChildren(): List<BaseModel> {
        val children = arrayListOf<BaseModel>()
        title?.let {
            children.add(it)
        }
        link?.let {
            children.add(it)
        }
        toggle?.let {
            children.add(it)
        }
        return children
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(link, flags)
        parcel.writeParcelable(toggle, flags)
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    /**
     * The runtime class must match exactly, so a subclass instance never equals this one; base
     * state is compared before the three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        if (!super.equals(other)) return false

        other as LabelToggleMoleculeModel
        if (title != other.title) return false
        if (link != other.link) return false
        if (toggle != other.toggle) return false

        return true
    }

    /**
     * Mixes the base hash with each field and counts a null field as 0, so objects that are equal
     * by equals get equal hashes; with all three fields null the result is the base hash times
     * 29791.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (toggle?.hashCode() ?: 0)
        return result
    }

    // The toggle is always the single entry, even when it is not set
    override fun getFields(): ArrayList<FormField?> = arrayListOf(toggle)

    /**
     * With no toggle set, registration and unregistration do nothing, even though getFields still
     * lists a null entry.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        toggle?.registerField(formValidator)
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        toggle?.unregisterField(formValidator)
    }
}
