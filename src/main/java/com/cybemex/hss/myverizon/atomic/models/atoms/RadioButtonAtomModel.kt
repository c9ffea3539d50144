/*
 * Models a radio button that also acts as a form field. It keeps an on/off state, a radio group
 * name, a field key and value, and the validation bookkeeping (group name, valid flag and per-key
 * validity map) that RequiredField and ValueChangedField require. registerField hands the model
 * itself to an AtomicFormValidator, which can then ask for its value, whether it changed from
 * initialValue, and whether it passes a required check. In a Parcel, the base model's data comes
 * first and then this class's fields, in a fixed order that the Parcel constructor mirrors.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField
import unnamed.ToStringHelper

open class RadioButtonAtomModel : BaseModel, RequiredField, ValueChangedField {
    override var fieldKey: String? = null
    override var initialValue: Any? = null

    /**
     * The state is nullable, so it has three values: true, false and null. Only true satisfies the
     * required check, and isValueChanged compares this value directly against initialValue.
     */
    var state: Boolean? = false

    var radioGroupName: String? = FormGroup.DEFAULTRADIOGROUP.toString()

    override var groupName: String = FormGroup.default.toString()
    override var isValid: Boolean = true
    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()

    var enabled: Boolean? = null
    var fieldValue: String? = null
    var actionModel: ActionModel? = null

    @JvmOverloads
    constructor(
        state: Boolean? = false,
        enabled: Boolean? = null,
        fieldValue: String? = null,
        actionModel: ActionModel? = null,
        radioGroupName: String? = FormGroup.DEFAULTRADIOGROUP.toString(),
        fieldKey: String? = null,
        initialValue: Any? = null,
        groupName: String = FormGroup.default.toString(),
        isValid: Boolean = true,
        isValidMap: MutableMap<String, Boolean> = mutableMapOf()
    ) : super() {
        this.state = state
        this.enabled = enabled
        this.fieldValue = fieldValue
        this.actionModel = actionModel

        this.radioGroupName = radioGroupName

        this.fieldKey = fieldKey
        this.initialValue = initialValue
        this.groupName = groupName
        this.isValid = isValid
        this.isValidMap = isValidMap
    }

    /**
     * Reads in exactly the order writeToParcel writes. The nullable booleans use readValue, which
     * restores null as well as true or false. groupName is asserted non-null because writeToParcel
     * writes it from a non-null property.
     */
    constructor(parcel: Parcel) : super(parcel) {
        state = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        fieldValue = parcel.readString()
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        radioGroupName = parcel.readString()

        fieldKey = parcel.readString()
        initialValue = parcel.readValue(Any::class.java.classLoader)
        groupName = parcel.readString()!!
        isValid = parcel.readByte() != 0.toByte()
        // The map was written by ParcelableExtensor.writeMap. A null result here throws rather
        // than leaving isValidMap empty.
        isValidMap = ParcelableExtensor.readMap(parcel, String::class.java, Boolean::class.java)!!

    }


    /**
     * Any change in the order or the type of a write here must be matched in the Parcel
     * constructor, or later fields are read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeValue(state)
        parcel.writeValue(enabled)
        parcel.writeString(fieldValue)
        parcel.writeParcelable(actionModel, flags)
        parcel.writeString(radioGroupName)
        parcel.writeString(fieldKey)
        parcel.writeValue(initialValue)
        parcel.writeString(groupName)
        parcel.writeByte(if (isValid) 1 else 0)
        ParcelableExtensor.writeMap(parcel, isValidMap)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString() = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // RadioButtonAtomModel, even with the same field values.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RadioButtonAtomModel

        if (state != other.state) return false
        if (enabled != other.enabled) return false
        if (fieldValue != other.fieldValue) return false
        if (actionModel != other.actionModel) return false
        if (radioGroupName != other.radioGroupName) return false
        if (fieldKey != other.fieldKey) return false
        if (initialValue != other.initialValue) return false
        if (groupName != other.groupName) return false
        if (isValid != other.isValid) return false
        if (isValidMap != other.isValidMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        result = 31 * result + (radioGroupName?.hashCode() ?: 0)
        result = 31 * result + (fieldKey?.hashCode() ?: 0)
        result = 31 * result + (initialValue?.hashCode() ?: 0)
        result = 31 * result + groupName.hashCode()
        result = 31 * result + isValid.hashCode()
        result = 31 * result + isValidMap.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<RadioButtonAtomModel> {
        override fun createFromParcel(parcel: Parcel): RadioButtonAtomModel {
            return RadioButtonAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<RadioButtonAtomModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        formValidator.registerField(this)
    }

    /**
     * Reports the fieldValue string, not the checked state, as the form field's value.
     */
    override fun fieldValue(): Any? = fieldValue

    /**
     * Compares the Boolean? state with the untyped initialValue. A state of true with an
     * initialValue of false reports a change. A state of false with an initialValue of null also
     * reports a change, because false differs from null.
     */
    override fun isValueChanged() = state != initialValue

    /**
     * Returns a list holding only this model, so the validator sees a single field for this
     * button.
     */
    override fun getFields(): ArrayList<FormField> {
        return arrayListOf(this)
    }

    /**
     * A null or false state fails the required check, and only an explicit true passes.
     */
    override fun isValidStateForRequired() = state == true
}
