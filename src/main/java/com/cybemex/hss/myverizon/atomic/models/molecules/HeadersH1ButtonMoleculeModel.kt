/*
 * Models a header made of a headline-and-body molecule and a two-button molecule, layered on the
 * header base, with top and bottom padding defaulting to 32. Form actions are handed to the
 * buttons. The children are the base children followed by the two parts. Reading from a parcel
 * mirrors writing, with the base state coming first.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer

import java.util.ArrayList

import unnamed.ToStringHelper

open class HeadersH1ButtonMoleculeModel : HeaderBaseMoleculeModel {

    var headlineBody : HeadlineBodyMoleculeModel? = null
    var buttons :TwoButtonMoleculeModel?=null

    /**
     * Both paddings default to 32f, so a call with no arguments gives 32 above and 32 below.
     */
    @JvmOverloads
    constructor(headlineBody : HeadlineBodyMoleculeModel? = null, buttons :TwoButtonMoleculeModel?=null,
                topPadding:Float = 32f,bottomPadding:Float=32f) : super() {
        this.headlineBody = headlineBody
        this.buttons = buttons
        // Paddings are applied after the base model is built with its defaults
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }

    /**
     * Appends to the list the base returns, headlineBody before buttons, and leaves out null
     * parts.
     */
    override fun getChildren(): MutableList<BaseModel> {
        return super.getChildren().apply {
            this.let {
                headlineBody?.let {
                    add(it)
                }
                buttons?.let {
                    add(it)
                }
            }
        }
    }

    /**
     * The safe cast gives an empty list both when buttons is null and when it is not a
     * FormActionContainer.
     */
    override fun getAction(): List<FormAction?> {
        return (buttons as? FormActionContainer)?.getAction() ?: ArrayList();
    }

    /**
     * Does nothing when there are no buttons.
     */
    override fun registerAction(formValidator: AtomicFormValidator) {
        buttons?.registerAction(formValidator);
    }

    /**
     * Must read in the same order writeToParcel writes: base state, then headlineBody, then
     * buttons.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        buttons = parcel.readParcelable(TwoButtonMoleculeModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(buttons, flags )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can rebuild this type from a parcel; newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<HeadersH1ButtonMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadersH1ButtonMoleculeModel {
            return HeadersH1ButtonMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeadersH1ButtonMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this);
    }
}
