/*
 * Holds a toggle switch's colors, actions and state, and lets the toggle take part in form
 * validation as a single field whose value is the nullable state. A validator receives the model
 * through registerField. It then reads fieldValue, isValidStateForRequired and isValueChanged,
 * while getValue turns the state into a map keyed by fieldKey. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, after the base class data, and CREATOR
 * rebuilds instances from that stream.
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

open class ToggleAtomModel : BaseModel, RequiredField, ValueChangedField {
    var onTintColor: String? = null
    var offTintColor: String? = null
    var onKnobTintColor: String? = null
    var offKnobTintColor: String? = null
    /**
     * Three states: null means unset, and fieldValue, isValidStateForRequired and getValue each
     * treat null differently from false.
     */
    var state: Boolean? = null
    var actionModel: ActionModel? = null
    var alternateActionModel: ActionModel? = null
    var enabled: Boolean = true
    var accessibilityText: String? = null
    override var fieldKey: String? = null
    /**
     * Typed Any? rather than Boolean, so isValueChanged compares it with state by equals, and a
     * value of any other type never matches.
     */
    override var initialValue: Any? = null
    override var groupName: String = FormGroup.default.toString()
    override var isValid: Boolean = true
    /**
     * Compared in equals and hashed in hashCode, while isValid is in neither.
     */
    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * JvmOverloads generates Java overloads for the trailing defaults, so Java callers can leave
     * out parameters from the end.
     */
    @JvmOverloads
    constructor(
        onTintColor: String? = null,
        offTintColor: String? = null,
        onKnobTintColor: String? = null,
        offKnobTintColor: String? = null,
        state: Boolean? = null,
        actionModel: ActionModel? = null,
        alternateActionModel: ActionModel? = null,
        enabled: Boolean = true,
        accessibilityText: String? = null,
        fieldKey: String? = null,
        initialValue: Any? = null,
        groupName: String = FormGroup.default.toString(),
        isValid: Boolean = true,
        isValidMap: MutableMap<String, Boolean> = mutableMapOf()
    ) : super() {
        this.onTintColor = onTintColor
        this.offTintColor = offTintColor
        this.onKnobTintColor = onKnobTintColor
        this.offKnobTintColor = offKnobTintColor
        this.state = state
        this.actionModel = actionModel
        this.alternateActionModel = alternateActionModel
        this.enabled = enabled
        this.accessibilityText = accessibilityText
        this.fieldKey = fieldKey
        this.initialValue = initialValue
        this.groupName = groupName
        this.isValid = isValid
        // The passed map is stored by reference, so the caller and this model share the same
        // instance.
        this.isValidMap = isValidMap
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        // Hands the whole model to the validator, because the model is itself the FormField, as
        // getFields also shows.
        formValidator.registerField(this)
    }

    override fun fieldValue(): Any? {
        // Returns state unchanged, so an unset toggle reports null rather than false.
        return state
    }

    override fun isValidStateForRequired(): Boolean {
        // Only an explicit true passes a required check; false and null both fail.
        return state == true
    }

    override fun isValueChanged(): Boolean {
        // Example: state true with initialValue null counts as changed, while state null with
        // initialValue null does not.
        return state != initialValue
    }

    fun getValue(): HashMap<String, Any> {
        val value: HashMap<String, Any> = hashMapOf()
        val currentFieldKey = fieldKey
        val currentState = state
        // A null or empty key, or a null state, yields an empty map; for example, fieldKey "x"
        // with state false gives {x=false}.
        if (!currentFieldKey.isNullOrEmpty() && (currentState != null)) {
            value[currentFieldKey] = currentState
        }

        return value
    }

    override fun getFields(): ArrayList<FormField> {
        return arrayListOf(this)
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering or adding a field in one but not
     * the other puts values into the wrong fields.
     */
    constructor(parcel: Parcel) : super(parcel) {
        onTintColor = parcel.readString()
        offTintColor = parcel.readString()
        onKnobTintColor = parcel.readString()
        offKnobTintColor = parcel.readString()
        // readValue preserves the null case, so an unset state is still null after a parcel round
        // trip.
        state = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        alternateActionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        // Non-null booleans travel as one byte, 1 for true and 0 for false.
        enabled = parcel.readByte() != 0.toByte()
        accessibilityText = parcel.readString()
        fieldKey = parcel.readString()
        initialValue = parcel.readValue(Any::class.java.classLoader)
        // The assertion holds because writeToParcel always writes the non-null groupName at this
        // position.
        groupName = parcel.readString()!!
        isValid = parcel.readByte() != 0.toByte()
        isValidMap = ParcelableExtensor.readMap(parcel, String::class.java, Boolean::class.java)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base class data goes first to match super(parcel) in the reading constructor.
        super.writeToParcel(parcel, flags)
        parcel.writeString(onTintColor)
        parcel.writeString(offTintColor)
        parcel.writeString(onKnobTintColor)
        parcel.writeString(offKnobTintColor)
        // writeValue rather than writeByte, because state may be null.
        parcel.writeValue(state)
        parcel.writeParcelable(actionModel, flags)
        parcel.writeParcelable(alternateActionModel, flags)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeString(accessibilityText)
        parcel.writeString(fieldKey)
        // writeValue records the value's type with it, so initialValue must be a type Parcel can
        // write, or writing throws.
        parcel.writeValue(initialValue)
        parcel.writeString(groupName)
        parcel.writeByte(if (isValid) 1 else 0)
        ParcelableExtensor.writeMap(parcel, isValidMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Named CREATOR so the Android Parcelable mechanism finds it as the class's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<ToggleAtomModel> {
        override fun createFromParcel(parcel: Parcel): ToggleAtomModel {
            return ToggleAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<ToggleAtomModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses javaClass rather than is because the class is open, so a subclass instance never
        // equals a plain ToggleAtomModel.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ToggleAtomModel

        if (onTintColor != other.onTintColor) return false
        if (offTintColor != other.offTintColor) return false
        if (onKnobTintColor != other.onKnobTintColor) return false
        if (offKnobTintColor != other.offKnobTintColor) return false
        if (state != other.state) return false
        if (actionModel != other.actionModel) return false
        if (alternateActionModel != other.alternateActionModel) return false
        if (enabled != other.enabled) return false
        if (accessibilityText != other.accessibilityText) return false
        if (fieldKey != other.fieldKey) return false
        if (initialValue != other.initialValue) return false
        if (groupName != other.groupName) return false
        // isValid is left out here and in hashCode, so two models that differ only in isValid are
        // equal and hash alike.
        if (isValidMap != other.isValidMap) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + hash, with 0 for null, over the same fields
        // that equals compares.
        var result = super.hashCode()
        result = 31 * result + (onTintColor?.hashCode() ?: 0)
        result = 31 * result + (offTintColor?.hashCode() ?: 0)
        result = 31 * result + (onKnobTintColor?.hashCode() ?: 0)
        result = 31 * result + (offKnobTintColor?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        result = 31 * result + (alternateActionModel?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (fieldKey?.hashCode() ?: 0)
        result = 31 * result + (initialValue?.hashCode() ?: 0)
        result = 31 * result + groupName.hashCode()
        result = 31 * result + isValidMap.hashCode()
        return result
    }


}
