/*
 * Models a header with a headline/body child and a two-button child, with top and bottom padding
 * that both default to 24. Form validation reaches the buttons through this model: registerAction
 * and getAction both go straight to the buttons, so the headline plays no part in form handling.
 * The buttons come after the headline in the child list. Both children are written to and read
 * from a Parcel after the base fields, in that same order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer

import unnamed.ToStringHelper

open class HeadersH2ButtonsBodyTextMoleculeModel : HeaderBaseMoleculeModel {
    var headlineBody: HeadlineBodyMoleculeModel? = null
    var buttons: TwoButtonMoleculeModel? = null

    @JvmOverloads constructor(
        headlineBody: HeadlineBodyMoleculeModel? = null,
        buttons: TwoButtonMoleculeModel? = null,
        topPadding: Float = 24f,
        bottomPadding: Float = 24f
    ) {
        this.headlineBody = headlineBody
        this.buttons = buttons
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    /**
     * Registers the action specific elements of the buttons.
     */
    override fun registerAction(formValidator: AtomicFormValidator) {
        // When buttons is null, nothing is registered, and getAction below falls back to an empty
        // list.
        buttons?.registerAction(formValidator)
    }

    /**
     * To access FormAction elements from [buttons].
     */
    override fun getAction() =
        (buttons as FormActionContainer?)?.getAction() ?: arrayListOf()

    /**
     * Adds headlineBody and then buttons to the base list and skips whichever is null, so the
     * order is base children, headline, buttons.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = super.getChildren()
        headlineBody?.let {
            children.add(it)
        }
        buttons?.let {
            children.add(it)
        }
        return children
    }

    /**
     * Reads the base fields, then headlineBody, then buttons; this must mirror the order in
     * writeToParcel, or each field would be read from the wrong position.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        buttons = parcel.readParcelable(TwoButtonMoleculeModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(buttons, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls this creator to rebuild the model from a Parcel through the Parcel
     * constructor; newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<HeadersH2ButtonsBodyTextMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadersH2ButtonsBodyTextMoleculeModel {
            return HeadersH2ButtonsBodyTextMoleculeModel(
                parcel
            )
        }

        override fun newArray(size: Int): Array<HeadersH2ButtonsBodyTextMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
