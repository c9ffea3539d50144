/*
 * Models a landing page header made of up to five labels and a two-button molecule, layered on the
 * header base, with paddings defaulting to 32. The six fields move together through every method.
 * equals and hashCode compare and mix them in the same order, and getChildren lists the non-null
 * ones after the base children. The parcel constructor reads them in exactly the order
 * writeToParcel writes them. In this class only the buttons take part in form actions.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer

import java.util.ArrayList

import unnamed.ToStringHelper

open class HeadersH1LandingPageHeaderMoleculeModel : HeaderBaseMoleculeModel {

    /**
     * headline2 sits between headline and subHeadline in every ordered method, so its position
     * must stay the same across equals, hashCode, getChildren and the parcel code.
     */
    var headline: LabelAtomModel? = null
    var headline2: LabelAtomModel? = null
    var subHeadline: LabelAtomModel? = null
    var body: LabelAtomModel? = null
    var textLink: LabelAtomModel? = null
    var buttons :TwoButtonMoleculeModel?=null

    /**
     * With JvmOverloads, Java callers can pass any leading run of the arguments; omitted labels
     * and buttons stay null, and the paddings default to 32f.
     */
    @JvmOverloads
    constructor(
        headline: LabelAtomModel? = null, headline2: LabelAtomModel? = null,
        subHeadline: LabelAtomModel? = null, body: LabelAtomModel? = null,
        textLink: LabelAtomModel? = null, buttons :TwoButtonMoleculeModel?=null,
        topPadding:Float = 32f,bottomPadding:Float=32f)
        : super() {
        this.headline = headline
        this.headline2 = headline2
        this.subHeadline = subHeadline
        this.body = body
        this.textLink = textLink
        this.buttons = buttons
        // Paddings are applied after the base model is built with its defaults
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps a subclass from equalling this class even when all six
        // fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HeadersH1LandingPageHeaderMoleculeModel

        if (headline != other.headline) return false
        if (headline2 != other.headline2) return false
        if (subHeadline != other.subHeadline) return false
        if (body != other.body) return false
        if (textLink != other.textLink) return false
        if (buttons != other.buttons) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null giving 0. With base
     * hash h and all six fields null, the result is 31^6 * h = 887503681 * h, which wraps as an
     * Int on overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (headline2?.hashCode() ?: 0)
        result = 31 * result + (subHeadline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (textLink?.hashCode() ?: 0)
        result = 31 * result + (buttons?.hashCode() ?: 0)
        return result
    }

    override fun getAction(): List<FormAction?> {
        // Returns an empty list when buttons is null.
        return (buttons as FormActionContainer?)?.getAction() ?: ArrayList();
    }

    override fun registerAction(formValidator: AtomicFormValidator) {
        // Does nothing without buttons.
        buttons?.registerAction(formValidator);
    }

    /**
     * The order is base children, headline, headline2, subHeadline, body, textLink, buttons; with
     * only body and buttons set, two entries are appended.
     */
    override fun getChildren(): MutableList<BaseModel> {
        return super.getChildren().apply {
            this.let {
                headline?.let {
                    add(it)
                }
                (headline2)?.let {
                    add(it)
                }
                subHeadline?.let {
                    add(it)
                }
                body?.let {
                    add(it)
                }
                textLink?.let {
                    add(it)
                }
                buttons?.let {
                    add(it)
                }
            }
        }
    }

    /**
     * Reads the base state first, then the six fields in write order, and any field written as
     * null comes back as null. A new field needs the same slot here and in writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        headline2 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        subHeadline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        textLink = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        buttons= parcel.readParcelable(TwoButtonMoleculeModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(headline2, flags)
        parcel.writeParcelable(subHeadline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeParcelable(textLink, flags)
        parcel.writeParcelable(buttons, flags)
    }

    /**
     * Zero reports that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, the name Android's Parcelable loading looks up; newArray returns an array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<HeadersH1LandingPageHeaderMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadersH1LandingPageHeaderMoleculeModel {
            return HeadersH1LandingPageHeaderMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeadersH1LandingPageHeaderMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Builds the text through ToStringHelper.
     */
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this);
    }
}
