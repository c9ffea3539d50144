/*
 * Models a tab bar as a list of tab models plus a selected index, two color strings and three
 * display flags. A chain of constructors fills in defaults, and a Parcel constructor and
 * writeToParcel must read and write the same fields in the same order after BaseModel's part.
 * getChildren exposes the tabs as the bar's child models.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class TabBarAtomModel : BaseModel, MoleculeContainer {
    /**
     * Every constructor replaces this list; the parcel constructor fills a new ArrayList.
     */
    var tabs: List<TabItemAtomModel> = ArrayList<TabItemAtomModel>()
    /**
     * Colors are held as strings. Color.BLACK.toString() gives the packed ARGB int in decimal,
     * -16777216, and an R.color id stringifies as its resource id number, not as a color value.
     */
    var selectedColor: String? = Color.BLACK.toString()
    var unSelectedColor: String? = R.color.coolGray6.toString()
    var isHidden : Boolean = false
    var shouldShowLabels: Boolean = true
    var invalidateMenu: Boolean = true

    /**
     * Index into tabs; no constructor checks it against the list size.
     */
    var selectedTab: Int = 0

    /**
     * Each constructor in the chain adds one argument and passes a default for the next, ending at
     * the seven-argument one. The defaults are selectedTab 0, black selected color, coolGray3
     * unselected color, not hidden, labels shown and menu invalidated.
     */
    constructor() : this(ArrayList<TabItemAtomModel>())
    constructor(tabs: List<TabItemAtomModel>) : this(tabs, 0)
    constructor(tabs: List<TabItemAtomModel>, selectedTab: Int) : this(tabs, selectedTab, Color.BLACK.toString())
    constructor(tabs: List<TabItemAtomModel>, selectedTab: Int, selectedColor: String?) : this(tabs, selectedTab, selectedColor, R.color.coolGray3.toString())
    constructor(tabs: List<TabItemAtomModel>, selectedTab: Int, selectedColor: String?, unSelectedColor: String?) : this(tabs, selectedTab, selectedColor, unSelectedColor, false)
    constructor(tabs: List<TabItemAtomModel>, selectedTab: Int, selectedColor: String?, unSelectedColor: String?, isHidden: Boolean) : this(tabs, selectedTab, selectedColor, unSelectedColor, isHidden, true)
    constructor(tabs: List<TabItemAtomModel>, selectedTab: Int, selectedColor: String?, unSelectedColor: String?, isHidden: Boolean, shouldShowLabels: Boolean) : this(tabs, selectedTab, selectedColor, unSelectedColor, isHidden, shouldShowLabels, true)


    /**
     * Sets every field. It has no explicit delegation, so BaseModel's no-argument constructor runs
     * first.
     */
    constructor(tabs: List<TabItemAtomModel>, selectedTab: Int, selectedColor: String?, unSelectedColor: String?, isHidden : Boolean, shouldShowLabels: Boolean, invalidateMenu: Boolean){

        this.tabs = tabs
        this.selectedTab = selectedTab
        this.selectedColor = selectedColor
        this.unSelectedColor = unSelectedColor
        this.isHidden = isHidden
        this.shouldShowLabels = shouldShowLabels
        this.invalidateMenu = invalidateMenu
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * would shift every later value.
     */
    constructor(parcel: Parcel) : super(parcel) {

        tabs = ArrayList<TabItemAtomModel>()
        // Each element is rebuilt with TabItemAtomModel's class loader.
        parcel.readList(tabs, TabItemAtomModel::class.java.classLoader)

        // writeValue stores a type tag with the boxed Int, so readValue returns an Integer that is
        // cast back.
        selectedTab = parcel.readValue(Int::class.java.classLoader) as Int
        selectedColor = parcel.readString()
        unSelectedColor = parcel.readString()
        // Booleans travel as bytes, 1 for true and 0 for false; any nonzero byte reads as true.
        isHidden = parcel.readByte() != 0.toByte()
        shouldShowLabels = parcel.readByte() != 0.toByte()
        invalidateMenu = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString() : String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TabBarAtomModel

        // List equality compares elements pairwise and in order, using each TabItemAtomModel's
        // equals.
        if (tabs != other.tabs) return false
        if (selectedTab != other.selectedTab) return false
        if (selectedColor != other.selectedColor) return false
        if (unSelectedColor != other.unSelectedColor) return false
        if (isHidden != other.isHidden) return false
        if (shouldShowLabels != other.shouldShowLabels) return false

        return (invalidateMenu == other.invalidateMenu)
    }

    override fun hashCode(): Int {
        // Uses the multiply-by-31 pattern over the same fields as equals. Boolean hash codes are
        // 1231 for true and 1237 for false, and a null color adds 0.
        var result = super.hashCode()
        result = 31 * result + tabs.hashCode()
        result = 31 * result + selectedTab
        result = 31 * result + (selectedColor?.hashCode() ?: 0)
        result = 31 * result + (unSelectedColor?.hashCode() ?: 0)
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + shouldShowLabels.hashCode()
        result = 31 * result + invalidateMenu.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(tabs)
        parcel.writeValue(selectedTab)
        parcel.writeString(selectedColor)
        parcel.writeString(unSelectedColor)
        parcel.writeByte(if (isHidden) 1 else 0)
        parcel.writeByte(if (shouldShowLabels) 1 else 0)
        parcel.writeByte(if (invalidateMenu) 1 else 0)

    }

    /**
     * Returns a new list each call, so adding to it or removing from it leaves tabs untouched,
     * though the tab objects themselves are shared.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children: MutableList<BaseModel> = ArrayList<BaseModel>()
        children.addAll(tabs)
        return children
    }

    /**
     * Named CREATOR for Android's Parcelable lookup; it delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TabBarAtomModel> {
        override fun createFromParcel(parcel: Parcel): TabBarAtomModel {
            return TabBarAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<TabBarAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
