/*
 * Holds an optional list of button models and presents them to a form validator as one source of
 * actions. getAction gathers the non-null actions of each button into a new list, and
 * registerAction passes the validator on to each button in list order. Equality and hashing cover
 * the base model state plus the list. The list is written to a Parcel after the base model's own
 * fields and read back in that same order.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer

import unnamed.ToStringHelper

open class ScrollerWithButtonsMoleculeModel : BaseModel, FormActionContainer {

    var buttons: List<ButtonAtomModel>? = null

    constructor(buttons: List<ButtonAtomModel>? = null) : super() {
        this.buttons = buttons
    }

    /**
     * Returns an empty list when buttons is null or empty. Each button is treated as a FormAction,
     * and null entries in its action list are dropped before they are appended.
     */
    override fun getAction(): ArrayList<FormAction> {
        val actionList = ArrayList<FormAction>()
        buttons?.forEach {
            actionList.addAll((it as FormAction).getAction().filterNotNull())
        }
        return actionList
    }

    override fun registerAction(formValidator: AtomicFormValidator) {
        // Forwards the same validator to every button, so each button handles its own
        // registration; a null list registers nothing.
        buttons?.forEach {
            it.registerAction(formValidator)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ScrollerWithButtonsMoleculeModel

        if (buttons != other.buttons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // For example, a base hash of 7 with null buttons gives 31 * 7 + 0 = 217.
        result = 31 * result + (buttons?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after the base fields so that the Parcel constructor reads the list at the same
        // position.
        parcel.writeList(buttons)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * buttons is never null after this constructor, because it is always assigned a freshly
     * created list.
     */
    constructor(parcel: Parcel) : super(parcel) {
        val buttonList = ArrayList<ButtonAtomModel>()
        parcel.readList(buttonList, ButtonAtomModel::class.java.classLoader)
        buttons = buttonList
    }

    companion object CREATOR : Parcelable.Creator<ScrollerWithButtonsMoleculeModel> {

    override fun createFromParcel(parcel: Parcel): ScrollerWithButtonsMoleculeModel {
        return ScrollerWithButtonsMoleculeModel(parcel)
    }

    override fun newArray(size: Int): Array<ScrollerWithButtonsMoleculeModel?> {
        return arrayOfNulls(size)
    }
}
}
