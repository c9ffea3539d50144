/*
 * Pairs two optional drop-down models side by side and lets them take part in form validation,
 * child traversal and Parcel transport. Validation calls are forwarded to each drop-down that is
 * set, and a missing side is skipped. Parcel data is the base class data followed by the left and
 * then the right drop-down, read back in that same order. equals and hashCode build on the base
 * class result plus both drop-downs.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import unnamed.ToStringHelper

open class ListTwoColumnDropDownSelectorsMoleculeModel : BaseModel, MoleculeContainer, FormFieldContainer {

    var leftDropDown: DropDownAtomModel? = null
    var rightDropDown: DropDownAtomModel? = null

    @JvmOverloads
    constructor(
            leftDropDown: DropDownAtomModel? = null,
            rightDropDown: DropDownAtomModel? = null
    ): super() {
        this.leftDropDown = leftDropDown
        this.rightDropDown = rightDropDown
    }

    /**
     * Reading order mirrors writeToParcel: base data through super, then left, then right. A
     * drop-down written as null comes back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftDropDown = parcel.readParcelable(DropDownAtomModel::class.java.classLoader)
        rightDropDown = parcel.readParcelable(DropDownAtomModel::class.java.classLoader)
    }

    /**
     * Only drop-downs present at call time are registered. One assigned afterwards is not
     * registered until this runs again.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        leftDropDown?.registerField(formValidator)
        rightDropDown?.registerField(formValidator)
    }

    /**
     * This walks the current fields, so a drop-down that was replaced or cleared after
     * registerField is not reached by this call.
     */
    override fun unregisterField(formValidator: AtomicFormValidator) {
        leftDropDown?.unregisterField(formValidator)
        rightDropDown?.unregisterField(formValidator)
    }

    // Missing drop-downs are skipped, so the list holds 0 to 2 entries, left before right.
    override fun getFields(): ArrayList<FormField> {
        return ArrayList(listOfNotNull<FormField>(leftDropDown, rightDropDown))
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means a subclass instance never equals an instance of this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListTwoColumnDropDownSelectorsMoleculeModel

        if (leftDropDown != other.leftDropDown) return false
        if (rightDropDown != other.rightDropDown) return false

        return true
    }

    /**
     * With base hash h and both drop-downs null, the result is 961 times h (31 times 31), wrapping
     * on overflow. A non-null drop-down adds its own hash at its step.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (leftDropDown?.hashCode() ?: 0)
        result = 31 * result + (rightDropDown?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftDropDown, flags)
        parcel.writeParcelable(rightDropDown, flags)
    }

    /**
     * As in getFields, absent drop-downs are skipped here, so this list holds 0 to 2 entries.
     */
    override fun getChildren(): List<BaseModel> {
      val list = ArrayList<BaseModel>()
        leftDropDown?.let {
            list.add(it)
        }
        rightDropDown?.let {
            list.add(it)
        }
        return list
    }



    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the framework finds it when unparceling. newArray returns
     * an array filled with nulls, sized as requested.
     */
    companion object CREATOR : Parcelable.Creator<ListTwoColumnDropDownSelectorsMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListTwoColumnDropDownSelectorsMoleculeModel {
            return ListTwoColumnDropDownSelectorsMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListTwoColumnDropDownSelectorsMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }


}
