/*
 * Pairs a web view model with a checkbox label molecule and an enable flag, and exposes the
 * checkbox to form validation. getFields hands back the checkbox's atom as the single field.
 * registerField and unregisterField forward to the checkbox molecule only when it is itself a
 * FormFieldContainer. The three properties are parceled after the base model state in a fixed
 * order that the Parcel constructor reads back. equals and hashCode cover those same three
 * properties.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.CheckboxAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.WebViewAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CheckboxLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

class WebViewWithCheckboxModel : BaseModel, FormFieldContainer {

    var webView: WebViewAtomModel? = null
    var checkbox: CheckboxLabelMoleculeModel? = null
    /**
     * Defaults to true; it is compared, hashed and parceled, but it does not gate getFields or
     * field registration here.
     */
    var enableCheckbox: Boolean = true

    // groupName, fieldKey, initialValue, isValid and isValidMap are accepted but not stored
    constructor(
            webview: WebViewAtomModel? = null,
            checkbox: CheckboxLabelMoleculeModel? = null,
            enableCheckbox: Boolean = true,
            groupName: String = FormGroup.default.toString(),
            fieldKey: String? = null,
            initialValue: Any? = null,
            isValid: Boolean = true,
            isValidMap: MutableMap<String, Boolean> = mutableMapOf()
    ) : super() {
        this.webView = webview
        this.checkbox = checkbox
        this.enableCheckbox = enableCheckbox
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so only another WebViewWithCheckboxModel can be equal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WebViewWithCheckboxModel

        if (webView != other.webView) return false
        if (checkbox != other.checkbox) return false

        return enableCheckbox == other.enableCheckbox
    }

    /**
     * The list always has exactly one entry, and that entry is null when checkbox is null.
     */
    override fun getFields(): ArrayList<FormField?> {
        val fieldList = ArrayList<FormField?>()
        fieldList.add(checkbox?.checkBoxAtom)
        return fieldList
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (webView?.hashCode() ?: 0)
        result = 31 * result + (checkbox?.hashCode() ?: 0)
        result = 31 * result + enableCheckbox.hashCode()
        return result
    }

    /**
     * Does nothing when checkbox is null or not a FormFieldContainer. Registration can therefore
     * reach nothing even while getFields still reports the checkbox atom.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        if (this.checkbox is FormFieldContainer)
            (this.checkbox as FormFieldContainer).registerField(formValidator)
    }

    /**
     * Mirrors registerField with the same condition, so a pair of calls reaches the same target.
     */
    override fun unregisterField(formValidator: AtomicFormValidator) {
        if (this.checkbox is FormFieldContainer)
            (this.checkbox as FormFieldContainer).unregisterField(formValidator)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written in the order webView, checkbox, then the flag. Reordering this or the Parcel
        // constructor shifts every later read.
        parcel.writeParcelable(webView, flags)
        parcel.writeParcelable(checkbox, flags)
        // Byte 1 for true and 0 for false; it is read back with a non-zero test.
        parcel.writeByte(if (enableCheckbox) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        webView = parcel.readParcelable(WebViewAtomModel::class.java.classLoader)
        checkbox = parcel.readParcelable(CheckboxAtomModel::class.java.classLoader)
        // Any non-zero byte gives true, which matches the 1 that writeToParcel writes for an
        // enabled checkbox.
        enableCheckbox = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<WebViewWithCheckboxModel> {

        override fun createFromParcel(parcel: Parcel): WebViewWithCheckboxModel {
            return WebViewWithCheckboxModel(parcel)
        }

        override fun newArray(size: Int): Array<WebViewWithCheckboxModel?> {
            return arrayOfNulls(size)
        }


    }
}
