/*
 * Models a group of radio swatches as one form field, with an optional label, an optional right
 * image and a list of swatch models. The field value is the value of the first selected swatch.
 * The required check passes once any swatch is selected, and a change is detected by comparing the
 * selected position with initialValue. Registration with a validator and the field list both reach
 * down into each swatch's radioBoxes when that object is a FormFieldContainer, so the group and
 * its nested fields are validated together. Equality, hashing and parceling cover every declared
 * property after the base class state, and the Parcel constructor must read in the same order that
 * writeToParcel writes.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField

class BotRadioSwatchesModel : BaseModel, RequiredField, ValueChangedField {

    var label: LabelAtomModel? = null
    var rightImage: ImageAtomModel? = null
    /**
     * When this is null, the group behaves as if it had no swatches: fieldValue returns null and
     * both the required check and the change check return false.
     */
    var swatches: MutableList<BotRadioSwatchModel>? = null
    override var groupName: String = FormGroup.default.toString()
    override var fieldKey: String? = null
    /**
     * Only an Int here is treated as a swatch position by isValueChanged. Any other type makes a
     * selection count as a change.
     */
    override var initialValue: Any? = null
    override var isValid: Boolean = true
    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()

    constructor(
            label: LabelAtomModel? = null,
            rightImage: ImageAtomModel? = null,
            swatches: MutableList<BotRadioSwatchModel>? = null,
            groupName: String = FormGroup.default.toString(),
            fieldKey: String? = null,
            initialValue: Any? = null,
            isValid: Boolean = true,
            isValidMap: MutableMap<String, Boolean> = mutableMapOf()
    ) : super() {
        this.label = label
        this.rightImage = rightImage
        this.swatches = swatches
        this.groupName = groupName
        this.fieldKey = fieldKey
        this.initialValue = initialValue
        this.isValid = isValid
        this.isValidMap = isValidMap
    }

    /**
     * Passes the same defaults as the primary constructor explicitly, which gives a true
     * zero-argument constructor.
     */
    constructor() : this(null, null, null, FormGroup.default.toString(), null, null, true, mutableMapOf())

    override fun describeContents() = 0

    /**
     * find stops at the first swatch whose selected flag is true. If no swatch is selected, or
     * swatches is null, the result is null.
     */
    override fun fieldValue(): Any? =
        swatches?.find { radioButton ->
            radioButton.selected
        }?.fieldValue

    /**
     * The group itself is always first, followed by the non-null fields of each nested container
     * in swatch order.
     */
    override fun getFields(): ArrayList<FormField> {
        val fields = ArrayList<FormField>()
        fields.add(this)
            swatches?.forEach {
                if(it.radioBoxes is FormFieldContainer) {
                    fields.addAll((it.radioBoxes!! as FormFieldContainer).getFields().filterNotNull())
                }
            }
        return fields
    }

    /**
     * Returns true as soon as one swatch is selected. An empty or null list gives false.
     */
    override fun isValidStateForRequired(): Boolean {
            swatches?.forEach {
                if (it.selected)
                    return@isValidStateForRequired true
            }
            return@isValidStateForRequired false
        }


    /**
     * The group is registered before its nested radioBoxes fields.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        formValidator.registerField(this)
            swatches?.forEach {
                if(it.radioBoxes is FormFieldContainer) {
                    (it.radioBoxes!! as FormFieldContainer).registerField(formValidator)
                }
            }
    }

    /**
     * Mirrors registerField: the group is unregistered first, then each nested container.
     */
    override fun unregisterField(formValidator: AtomicFormValidator) {
        formValidator.unregisterField(this)
            swatches?.forEach {
                if(it.radioBoxes is FormFieldContainer) {
                    (it.radioBoxes!! as FormFieldContainer).unregisterField(formValidator)
                }
            }
    }

    // initialValue holds the index of the initially selected swatch
    override fun isValueChanged(): Boolean {
            swatches?.forEachIndexed { index, radioSwatchModel ->
                if (radioSwatchModel.selected) {
                    // Only the first selected swatch is compared. For example, with swatches [a,
                    // b(selected), c] and initialValue 1, the result is false. With initialValue
                    // 0, or with the String "1", the result is true. With nothing selected, the
                    // loop finishes and false is returned.
                    return@isValueChanged !(initialValue is Int && index == initialValue as Int)
                }
            }
            return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base class state must also match, so two groups with equal fields can still differ.
        if (!super.equals(other)) return false

        other as BotRadioSwatchesModel

        if (label != other.label) return false
        if (rightImage != other.rightImage) return false
        if (swatches != other.swatches) return false
        if (groupName != other.groupName) return false
        if (fieldKey != other.fieldKey) return false
        if (initialValue != other.initialValue) return false
        if (isValid != other.isValid) return false
        if (isValidMap != other.isValidMap) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same properties as equals, folded with the usual 31 multiplier. Each null
        // property contributes 0.
        var result = super.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (rightImage?.hashCode() ?: 0)
        result = 31 * result + (swatches?.hashCode() ?: 0)
        result = 31 * result + groupName.hashCode()
        result = 31 * result + (fieldKey?.hashCode() ?: 0)
        result = 31 * result + (initialValue?.hashCode() ?: 0)
        result = 31 * result + isValid.hashCode()
        result = 31 * result + isValidMap.hashCode()
        return result
    }

    /**
     * The write order here is the read order in the Parcel constructor. Adding, removing or
     * reordering a line on one side breaks reading on the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(label, flags)
        parcel.writeParcelable(rightImage, flags)
        parcel.writeList(swatches)
        parcel.writeString(groupName)
        parcel.writeString(fieldKey)
        // writeValue records a type tag alongside the value, so initialValue comes back through
        // readValue with its original supported type, for example an Int position.
        parcel.writeValue(initialValue)
        // The Boolean is stored as a byte, 1 or 0. The read side treats any non-zero byte as true.
        parcel.writeByte(if (isValid) 1 else 0)
        parcel.writeMap(isValidMap)

    }

    companion object CREATOR : Parcelable.Creator<BotRadioSwatchesModel> {
        override fun createFromParcel(parcel: Parcel): BotRadioSwatchesModel {
            return BotRadioSwatchesModel(parcel)
        }

        override fun newArray(size: Int): Array<BotRadioSwatchesModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightImage = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        // The restored list is always a new non-null MutableList filled by readList.
        swatches = mutableListOf<BotRadioSwatchModel>().apply {
            parcel.readList(this, BotRadioSwatchModel::class.java.classLoader)
        }
        // groupName is declared non-null and is always written from a non-null String, which is
        // what the !! assertion relies on.
        groupName = parcel.readString()!!
        fieldKey = parcel.readString()
        initialValue = parcel.readValue(Object::class.java.classLoader)
        isValid = parcel.readByte() != 0.toByte()
        // The restored map is always a new mutable map filled by readMap.
        isValidMap = mutableMapOf<String, Boolean>().apply {
            parcel.readMap(this, Boolean::class.java.classLoader)
        }
    }

}
