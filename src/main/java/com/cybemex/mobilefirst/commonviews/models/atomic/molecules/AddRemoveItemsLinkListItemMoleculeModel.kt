/*
 * Holds a list-item molecule's label, a list of delegate models to add to or remove from a list,
 * the add and remove titles, an adapter action and the current added or removed state. getChildren
 * exposes the label and molecules as child models, and getListItemsToAddOrRemove returns the same
 * molecules list reference. Equality and hashing use every field plus the base model's. Parceling
 * writes the base fields first, then each field in a fixed order that the Parcel constructor reads
 * back in that same order, so the two must change together.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil
import com.cybemex.hss.myverizon.atomic.views.molecules.ListItemsAdderRemover

import unnamed.ToStringBuilder

open class AddRemoveItemsLinkListItemMoleculeModel : BaseModel, MoleculeContainer, ListItemsAdderRemover {
    var molecules: MutableList<DelegateModel>? = null
    var label: LabelAtomModel? = null
    var addTitle: String? = null
    var removeTitle: String? = null
    var action: UpdateAdapterListUtil.AdapterAction = UpdateAdapterListUtil.AdapterAction.ADD
    override var shouldAddListItemsWhenMoleculeAdded: Boolean = false
    override var currentState: ListItemsAdderRemover.State = ListItemsAdderRemover.State.LIST_ITEMS_REMOVED

    @JvmOverloads
    constructor(
        label: LabelAtomModel? = null,
        molecules: MutableList<DelegateModel>? = null,
        addTitle: String? = null,
        removeTitle: String? = null,
        action: UpdateAdapterListUtil.AdapterAction = UpdateAdapterListUtil.AdapterAction.ADD,
        shouldAddListItemsWhenMoleculeAdded: Boolean = false,
        currentState: ListItemsAdderRemover.State = ListItemsAdderRemover.State.LIST_ITEMS_REMOVED): super() {
        this.label = label
        this.molecules = molecules
        this.addTitle = addTitle
        this.removeTitle = removeTitle
        this.action = action
        this.shouldAddListItemsWhenMoleculeAdded = shouldAddListItemsWhenMoleculeAdded
        this.currentState = currentState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base-model fields take part in equality, so two instances with equal own fields can
        // still differ.
        if (!super.equals(other)) return false

        // Safe cast: the javaClass check above guarantees the type.
        other as AddRemoveItemsLinkListItemMoleculeModel

        if (molecules != other.molecules) return false
        if (label != other.label) return false
        if (addTitle != other.addTitle) return false
        if (removeTitle != other.removeTitle) return false
        if (action != other.action) return false
        if (shouldAddListItemsWhenMoleculeAdded != other.shouldAddListItemsWhenMoleculeAdded) return false
        if (currentState != other.currentState) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the base hash so hashCode stays consistent with equals, which also defers to
        // super.
        var result = super.hashCode()
        result = 31 * result + (molecules?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (addTitle?.hashCode() ?: 0)
        result = 31 * result + (removeTitle?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        result = 31 * result + shouldAddListItemsWhenMoleculeAdded.hashCode()
        result = 31 * result + currentState.hashCode()
        return result
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * Label comes first, then molecules in list order; null label or list is skipped, so the
     * result may be empty.
     */
    override fun getChildren(): List<BaseModel> {
        val children = mutableListOf<BaseModel>()
        this.label?.let { children.add(it) }
        this.molecules?.let { children.addAll(it) }
        return children
    }

    /**
     * Returns the live list, so callers that mutate it change this model's molecules too.
     */
    override fun getListItemsToAddOrRemove(): MutableList<out DelegateModel>? {
        return molecules
    }

    /**
     * Reads must mirror writeToParcel exactly, after the base constructor consumes its own fields.
     */
    constructor(parcel: Parcel) : super(parcel) {
        val moleculeList: MutableList<DelegateModel> = mutableListOf()
        // A null list written by writeList comes back as an empty list, not null.
        parcel.readList(moleculeList, DelegateModel::class.java.classLoader)
        molecules = moleculeList
        label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        addTitle = parcel.readString()
        removeTitle = parcel.readString()
        // Read with readValue to match writeValue; the cast throws if the stored value is not an
        // AdapterAction.
        action =  parcel.readValue(UpdateAdapterListUtil.AdapterAction::class.java.classLoader) as UpdateAdapterListUtil.AdapterAction
        // Boolean travels as a byte: 1 for true, 0 for false.
        shouldAddListItemsWhenMoleculeAdded = parcel.readByte() != 0.toByte()
        // Expects the constant name written below; a missing or unknown name throws here.
        currentState = ListItemsAdderRemover.State.valueOf(parcel.readString()!!)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base fields must be written first, because the base constructor reads them first.
        super.writeToParcel(parcel, flags)
        parcel.writeList(molecules)
        parcel.writeParcelable(label, flags)
        parcel.writeString(addTitle)
        parcel.writeString(removeTitle)
        parcel.writeValue(action)
        parcel.writeByte(if (shouldAddListItemsWhenMoleculeAdded) 1 else 0)
        // Relies on toString giving the name that valueOf parses on the read side.
        parcel.writeString(currentState.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddRemoveItemsLinkListItemMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): AddRemoveItemsLinkListItemMoleculeModel {
            return AddRemoveItemsLinkListItemMoleculeModel(
                parcel
            )
        }

        override fun newArray(size: Int): Array<AddRemoveItemsLinkListItemMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
