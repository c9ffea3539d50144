/*
 * Models a list item that holds tab data together with rows of delegate molecules, and can travel
 * through a Parcel. The Parcel constructor and writeToParcel must keep the same sequence of
 * superclass data, molecule, molecules, tabs, style name, line, selectedColor and selectedTab.
 * getChildren flattens the molecules rows into one list for MoleculeContainer users. Selection
 * state sits in selectedTab and prevSelectedItem, apart from selectedIndex inside TabsModel.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

import unnamed.ToStringBuilder

open class TabsListItemMoleculeModel : BaseModel, MoleculeContainer {
    var selectedColor : String ?= null
    /**
     * Nullable and starts at 0; it is written with writeValue, so a null value survives the Parcel
     * round trip.
     */
    var selectedTab: Int ?= 0
    /**
     * Starts at -1 and is neither parcelled nor compared, so every unparcelled instance has it
     * back at -1.
     */
    var prevSelectedItem = -1
    var listItemStyle: ListItemStyle = ListItemStyle.NULL
    var molecule: BaseModel? = null
    var molecules: List<List<DelegateModel>>? = null
    var line: LineAtomModel? = null
    var tabs: TabsListItemMoleculeModel.TabsModel? = null

    @JvmOverloads
    constructor(
        molecule: BaseModel? = null,
        molecules: List<List<DelegateModel>>? = null,
        tabs: TabsListItemMoleculeModel.TabsModel? = null,
        listItemStyle: ListItemStyle = ListItemStyle.NULL,
        line: LineAtomModel? = null
    ) : super() {
        this.molecule = molecule
        this.molecules = molecules
        this.tabs = tabs
        this.listItemStyle = listItemStyle
        this.line = line
    }

    /**
     * The reads must mirror writeToParcel exactly: superclass data, molecule, molecules, tabs,
     * style name, line, selected color, then selected tab.
     */
    constructor(parcel: Parcel) : super(parcel) {
        molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
        // Reading into a fresh list means molecules is never null after unparcelling: a null list
        // that was written comes back as an empty list.
        val molecules = ArrayList<List<DelegateModel>>()
        parcel.readList(molecules, DelegateModel::class.java.classLoader)

        this.molecules = molecules
        // tabs is written with writeValue, so it has to be consumed before the style string
        this.tabs = parcel.readValue(TabsListItemMoleculeModel.TabsModel::class.java.classLoader) as TabsListItemMoleculeModel.TabsModel?
        this.listItemStyle = ListItemStyle.valueOf(parcel.readString()!!)
        this.line = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        this.selectedColor = parcel.readString()
        // readValue returns a boxed Integer or null, hence the cast to Int?.
        this.selectedTab = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeParcelable(molecule, flags)
        parcel.writeList(molecules)
        parcel.writeValue(tabs)
        parcel.writeString(listItemStyle.toString())
        parcel.writeParcelable(line, flags)
        parcel.writeString(selectedColor)
        parcel.writeValue(selectedTab)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check, so an instance of a subclass can equal an instance of this class.
        if (other !is TabsListItemMoleculeModel) return false
        if (!super.equals(other)) return false

        // Only molecule, molecules, listItemStyle and line are added to superclass equality. tabs,
        // selectedColor, selectedTab and prevSelectedItem are not, and hashCode uses the same four
        // fields.
        if (molecule != other.molecule) return false
        if (molecules != other.molecules) return false

        if (listItemStyle != other.listItemStyle) return false
        if (line != other.line) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (molecule?.hashCode() ?: 0)
        result = 31 * result + (molecules?.hashCode() ?: 0)
        result = 31 * result + listItemStyle.hashCode()
        result = 31 * result + (line?.hashCode() ?: 0)
        return result
    }

    /**
     * Concatenates the rows in order, for example [[a, b], [c]] gives [a, b, c]. Null molecules
     * gives an empty list, and molecule and tabs are never included.
     */
    override fun getChildren(): List<BaseModel> {
        val list = ArrayList<BaseModel>()
        this.molecules?.forEach {
            list.addAll(it)
        }
        return list
    }

    /**
     * Returns 0 because no written field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android needs to rebuild this
     * type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TabsListItemMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): TabsListItemMoleculeModel {
            return TabsListItemMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<TabsListItemMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Holds the tab entries and the chosen position. selectedIndex starts at 0, and tabs starts as
     * an empty list rather than null.
     */
    open class TabsModel {
        var selectedIndex:Int ?= 0
        var tabs: List<TabsListItemMoleculeModel.TabModel>? = ArrayList()
    }

    /**
     * Pairs a label with an action for one tab, and both are null until set.
     */
    open class TabModel{
        var label: LabelAtomModel? = null
        var action: ActionModel? = null
    }

}
