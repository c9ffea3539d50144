/*
 * A header model with an optional headline/body molecule and an optional button. The button also
 * takes part in form validation. The parcel order is the container fields, then the line, then
 * headlineBody, then button, and the Parcel constructor reads them back in that order.
 * registerAction and getAction expose the button to an AtomicFormValidator. getChildren lists the
 * line, then the button, then headlineBody.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction

import unnamed.ToStringHelper

open class HeaderH2TinyButtonBodyTextMoleculeModel: HeaderBaseMoleculeModel {

    var headlineBody: HeadlineBodyMoleculeModel?=null
    var button: ButtonAtomModel?=null

    companion object CREATOR : Parcelable.Creator<HeaderH2TinyButtonBodyTextMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeaderH2TinyButtonBodyTextMoleculeModel {
            return HeaderH2TinyButtonBodyTextMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeaderH2TinyButtonBodyTextMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both reads must follow super(parcel) and keep the order headlineBody then button, matching
     * writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        button =  parcel.readParcelable(ButtonAtomModel::class.java.classLoader)

    }
    /**
     * As in the other headers, super() applies the base defaults and only the top/bottom padding
     * is replaced, 24 each by default.
     */
    @JvmOverloads
    constructor(headlineBody: HeadlineBodyMoleculeModel?=null,
        button: ButtonAtomModel?=null,
        topPadding : Float = 24f,
        bottomPadding: Float = 24f):super(){
        this.headlineBody = headlineBody
        this.button = button
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HeaderH2TinyButtonBodyTextMoleculeModel

        if (headlineBody != other.headlineBody) return false
        if (button != other.button) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        return result
    }

    /**
     * Registration goes only through the button; with no button this method registers nothing. It
     * does not call super.registerAction.
     */
    override fun registerAction(formValidator: AtomicFormValidator) {
        button?.registerAction(formValidator)
    }
    override fun getAction(): ArrayList<FormAction> {
        // Copies the superclass actions into a new list and drops nulls, so the inherited list is
        // left unchanged. For example, actions [a, null] plus a button give [a, button].
        val action = ArrayList(super.getAction().filterNotNull())
        button?.let { action.add(it) }
        return action

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(button, flags)
    }


    override fun describeContents(): Int {
        return 0
    }


    /**
     * Because the button is appended before headlineBody, this order differs from the order used
     * in writeToParcel.
     */
    override fun getChildren( ): MutableList<BaseModel> {
        val children = super.getChildren()
        button?.let { children.add(it) }
        headlineBody?.let { children.add(it) }
        return children
    }

}
