/*
 * Holds an editable email field, an email string and a label shown beneath them, and carries all
 * three through Android parcels and form validation. The parcel constructor reads the base data
 * and then emailField, email and bottomMolecule in the same order that writeToParcel writes them,
 * so any new field must go in at the same position in both. Form registration and getFields go
 * only to emailField, so the string and label take no part in validation.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

import java.util.ArrayList

class EmailEditLabelMoleculeModel : BaseModel, FormFieldContainer {

    var emailField: EditTextAtomModel? = null

    var email: String? = null

    var bottomMolecule: LabelAtomModel? = null

    /**
     * Makes Java overloads for each run of leading arguments, which includes a no-argument
     * constructor with every property null.
     */
    @JvmOverloads
    constructor(
        emailField: EditTextAtomModel? = null,
        email: String? = null,
        bottomMolecule: LabelAtomModel? = null
    ): super() {
        this.emailField = emailField
        this.email = email
        this.bottomMolecule = bottomMolecule
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Passing the atom class's loader lets the parcel rebuild the nested model; this read
        // order has to match writeToParcel, or later fields read the wrong bytes.
        emailField = parcel.readParcelable(EditTextAtomModel::class.java.classLoader)
        email = parcel.readString()
        bottomMolecule = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        with(parcel){
            writeParcelable(emailField, flags)
            writeString(email)
            writeParcelable(bottomMolecule, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals this class, even when
        // it has the same fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EmailEditLabelMoleculeModel

        if (emailField != other.emailField) return false
        if (email != other.email) return false
        if (bottomMolecule != other.bottomMolecule) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each null property adds 0, so a model with all three null hashes to 31 * 31 * 31 *
        // super.hashCode().
        result = 31 * result + (emailField?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (bottomMolecule?.hashCode() ?: 0)
        return result
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        // With no emailField, nothing is registered and the molecule adds no validation.
        emailField?.registerField(formValidator)
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        emailField?.unregisterField(formValidator)
    }

    override fun getFields(): ArrayList<FormField?> {
        // The list always has exactly one slot, which holds null when emailField is unset.
        return arrayListOf<FormField?>(emailField)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field that Parcelable unparceling looks up.
     */
    companion object CREATOR : Parcelable.Creator<EmailEditLabelMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): EmailEditLabelMoleculeModel {
            return EmailEditLabelMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<EmailEditLabelMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
