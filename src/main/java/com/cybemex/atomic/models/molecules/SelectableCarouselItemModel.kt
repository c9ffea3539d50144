/*
 * Describes one selectable carousel item: accent and border colors, an optional action, a disabled
 * flag and a height, plus the selection state and field value it reports as a
 * SelectableCarouselItem. The nested molecule is the only link to form validation. Field
 * registration, unregistration, action registration and the action and field lists are each
 * forwarded to the molecule when it implements the matching container interface. Otherwise they
 * are no-ops or return empty lists. writeToParcel and the Parcel constructor must keep one field
 * order, and equals and hashCode cover the same eight properties on top of the base model.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.SelectableCarouselItem
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

open class SelectableCarouselItemModel : BaseModel, SelectableCarouselItem, FormActionContainer, FormFieldContainer {

    var selectedAccentColor: String
    var action: ActionModel? = null
    var borderColor: String
    /**
     * Nullable so that "not given" stays distinct from false; writeValue and readValue carry that
     * null across parceling.
     */
    var itemDisabled: Boolean? = null
    var height: Float? = null

    /**
     * The value constructor leaves this null, so it must be assigned afterwards for any form
     * forwarding to take effect.
     */
    var molecule: BaseModel? = null

    override var fieldValue: String? = null

    /**
     * Selection state and field value are reached through the SelectableCarouselItem properties.
     */
    override var selected: Boolean = false

    /**
     * Defaults supply hex color strings for accent and border. The parameters actionModel and
     * isItemDisabled are stored in action and itemDisabled.
     */
    constructor(
        selectedAccentColor: String = "#d52b1e",
        selected: Boolean = false,
        fieldValue: String? = null,
        actionModel: ActionModel? = null,
        borderColor: String = "#000000",
        isItemDisabled: Boolean? = null,
        height: Float? = null
    ) : super() {
        this.selectedAccentColor = selectedAccentColor
        this.selected = selected
        this.fieldValue = fieldValue
        this.borderColor = borderColor
        action = actionModel
        itemDisabled = isItemDisabled
        this.height = height
    }


    /**
     * The is check also rules out null, so a missing molecule or one that is not a
     * FormFieldContainer registers nothing.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        if (molecule is FormFieldContainer) {
           ( molecule as FormFieldContainer).registerField(formValidator)
        }
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        if (molecule is FormFieldContainer) {
            ( molecule as FormFieldContainer).unregisterField(formValidator)
        }
    }

    /**
     * Forwards only to a molecule that is a FormActionContainer; any other molecule, or none,
     * leaves the validator untouched.
     */
    override fun registerAction(formValidator: AtomicFormValidator) {
        if (molecule is FormActionContainer) {
            ( molecule as FormActionContainer).registerAction(formValidator)
        }
    }

    /**
     * Copies the child's actions into a new list with nulls removed, so callers get an empty list
     * rather than null when there is no suitable child.
     */
    override fun getAction(): ArrayList<FormAction> {
        val actions = arrayListOf<FormAction>()

        if (molecule is FormActionContainer) {
            actions.addAll((molecule as FormActionContainer).getAction().filterNotNull())
        }
        return actions
    }


    /**
     * Builds the field list the same way as getAction: a fresh list with the child's non-null
     * fields, or an empty list.
     */
    override fun getFields(): ArrayList<FormField> {
        val fields = arrayListOf<FormField>()

        if (molecule is FormFieldContainer) {
            fields.addAll((molecule as FormFieldContainer).getFields().filterNotNull())
        }
        return fields
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(selectedAccentColor)
        parcel.writeString(borderColor)
        // The molecule is written right after the action, so it must be read back with the base
        // model class loader at that same step.
        parcel.writeParcelable(action, flags)
        parcel.writeParcelable(molecule, flags)
        // writeValue tags each value with its type, so a null Boolean or Float is written as null
        // and comes back as null.
        parcel.writeValue(itemDisabled)
        parcel.writeValue(height)
        parcel.writeString(fieldValue)
        // Stored as one byte, 1 for true and 0 for false; the reader treats any non-zero byte as
        // true.
        parcel.writeByte(if (selected) 1.toByte() else 0.toByte())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // SelectableCarouselItemModel holding the same values.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SelectableCarouselItemModel

        if (selectedAccentColor != other.selectedAccentColor) return false
        if (borderColor != other.borderColor) return false
        if (action != other.action) return false
        if (molecule != other.molecule) return false
        if (itemDisabled != other.itemDisabled) return false
        if (height != other.height) return false
        if (fieldValue != other.fieldValue) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies the running value by 31 before adding the next property's hash, so
        // swapping two properties usually changes the result.
        result = 31 * result + (selectedAccentColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (molecule?.hashCode() ?: 0)
        result = 31 * result + (itemDisabled?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    // Reads the values in the order writeToParcel writes them
    constructor(parcel: Parcel) : super(parcel) {
        selectedAccentColor = parcel.readString()
        borderColor = parcel.readString()
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
        molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
        // readValue returns an untyped value, which is cast back to the nullable type that was
        // written.
        itemDisabled = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        height = parcel.readValue(Float::class.java.classLoader) as Float?
        fieldValue = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<SelectableCarouselItemModel> {

        override fun createFromParcel(parcel: Parcel): SelectableCarouselItemModel {
            return SelectableCarouselItemModel(parcel)
        }

        override fun newArray(size: Int): Array<SelectableCarouselItemModel?> {
            return arrayOfNulls(size)
        }


    }
}
