/*
 * Holds the data for an expandable list row as a parcelable model: a main molecule, an optional
 * line atom, a list of DelegateModel items exposed through getListItemsToAddOrRemove, and the
 * AdapterAction and State that go with them. writeToParcel writes the base state and then each
 * field in a fixed order. The Parcel constructor reads them back in that same order, so the two
 * must always change together. getChildren flattens the nested models into one list, and equals
 * and hashCode cover the base model plus every field.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil
import com.cybemex.hss.myverizon.atomic.views.molecules.ListItemsAdderRemover

import unnamed.ToStringHelper

open class AccordionListItemMoleculeModel : BaseModel, MoleculeContainer, ListItemsAdderRemover {

    var hideLineWhenExpanded: Boolean = false
    var molecule: BaseModel? = null
    /**
     * Items returned by getListItemsToAddOrRemove and also appended to getChildren. Null and an
     * empty list stay distinct through parceling and in equals.
     */
    var molecules: List<DelegateModel>? = null
    /**
     * Defaults to ADD and is non-null, so the cast in the Parcel constructor has no null case to
     * handle.
     */
    var action: UpdateAdapterListUtil.AdapterAction = UpdateAdapterListUtil.AdapterAction.ADD
    var listItemStyle: ListItemStyle = ListItemStyle.NULL
    var lineAtomModel: LineAtomModel? = null
    override var shouldAddListItemsWhenMoleculeAdded: Boolean = false
    /**
     * Starts as LIST_ITEMS_REMOVED. It is part of equals, hashCode and the parcel, so two models
     * with otherwise equal fields differ once their states differ.
     */
    override var currentState: ListItemsAdderRemover.State = ListItemsAdderRemover.State.LIST_ITEMS_REMOVED

    /**
     * Must read in exactly the order writeToParcel writes, after super(parcel) has consumed the
     * base class's part.
     */
    constructor(parcel: Parcel) : super(parcel) {
        hideLineWhenExpanded = parcel.readByte() != 0.toByte()
        molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
        // A null list written by writeList comes back here as null, so a model with no molecules
        // keeps the same equals and getListItemsToAddOrRemove results after a round trip.
        @Suppress("UNCHECKED_CAST")
        molecules = parcel.readArrayList(DelegateModel::class.java.classLoader) as ArrayList<DelegateModel>?
        action = parcel.readValue(UpdateAdapterListUtil.AdapterAction::class.java.classLoader) as UpdateAdapterListUtil.AdapterAction
        // valueOf needs the exact constant name, so this works only while ListItemStyle's toString
        // returns its name. An unknown name throws IllegalArgumentException, and a missing string
        // fails the !! check.
        listItemStyle = ListItemStyle.valueOf( parcel.readString()!!)
        lineAtomModel = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        shouldAddListItemsWhenMoleculeAdded = parcel.readByte() != 0.toByte()
        currentState = ListItemsAdderRemover.State.valueOf( parcel.readString()!!)
    }

    @JvmOverloads
    constructor(
        hideLineWhenExpanded: Boolean = false,
        molecule: BaseModel? = null,
        molecules: List<DelegateModel>? = null,
        action: UpdateAdapterListUtil.AdapterAction = UpdateAdapterListUtil.AdapterAction.ADD,
        listItemStyle: ListItemStyle = ListItemStyle.NULL,
        lineAtomModel: LineAtomModel? = null,
        shouldAddListItemsWhenMoleculeAdded: Boolean = false,
        currentState: ListItemsAdderRemover.State = ListItemsAdderRemover.State.LIST_ITEMS_REMOVED
    ) : super() {
        this.hideLineWhenExpanded = hideLineWhenExpanded
        this.molecule = molecule
        this.molecules = molecules
        this.action = action
        this.listItemStyle = listItemStyle
        this.lineAtomModel = lineAtomModel
        this.shouldAddListItemsWhenMoleculeAdded = shouldAddListItemsWhenMoleculeAdded
        this.currentState = currentState
    }

    /**
     * The order here is the wire format: base fields, the line flag as one byte (1 or 0),
     * molecule, molecules, action, style name, line atom, the add flag byte, then the state name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (hideLineWhenExpanded) 1 else 0)
        parcel.writeParcelable(molecule, flags)
        parcel.writeList(molecules)
        parcel.writeValue(action)
        parcel.writeString(listItemStyle.toString())
        parcel.writeParcelable(lineAtomModel, flags)
        parcel.writeByte(if (shouldAddListItemsWhenMoleculeAdded) 1 else 0)
        parcel.writeString( currentState.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns molecule first, then each entry of molecules in order, then lineAtomModel, skipping
     * nulls. For example, with only lineAtomModel set the result has one item, and with nothing
     * set it is empty. A new list is built on each call.
     */
    override fun getChildren(): List<BaseModel> {
        val baseModels: MutableList<BaseModel> = mutableListOf()

        molecule?.let { baseModels.add(it) }


        molecules?.let { baseModels.addAll(it) }

        lineAtomModel?.let { baseModels.add(it) }

        return baseModels
    }

    /**
     * Returns the molecules property itself, not a copy, and null when it is unset.
     */
    override fun getListItemsToAddOrRemove(): List<DelegateModel>? {
        return molecules
    }

    companion object CREATOR : Parcelable.Creator<AccordionListItemMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): AccordionListItemMoleculeModel {
            return AccordionListItemMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<AccordionListItemMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Uses an is-check, so a subclass instance can compare equal to this class when super.equals
     * agrees and all listed fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccordionListItemMoleculeModel) return false
        if (!super.equals(other)) return false

        if (hideLineWhenExpanded != other.hideLineWhenExpanded) return false
        if (molecule != other.molecule) return false
        if (molecules != other.molecules) return false
        if (listItemStyle != other.listItemStyle) return false
        if (action != other.action) return false
        if (lineAtomModel != other.lineAtomModel) return false
        if (shouldAddListItemsWhenMoleculeAdded != other.shouldAddListItemsWhenMoleculeAdded) return false
        if (currentState != other.currentState) return false

        return true
    }

    /**
     * Starts from the base hash and folds in the same fields as equals, using the multiplier 31. A
     * null field adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + hideLineWhenExpanded.hashCode()
        result = 31 * result + (molecule?.hashCode() ?: 0)
        result = 31 * result + (molecules?.hashCode() ?: 0)
        result = 31 * result + listItemStyle.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (lineAtomModel?.hashCode() ?: 0)
        result = 31 * result + shouldAddListItemsWhenMoleculeAdded.hashCode()
        result = 31 * result + currentState.hashCode()
        return result
    }
}
