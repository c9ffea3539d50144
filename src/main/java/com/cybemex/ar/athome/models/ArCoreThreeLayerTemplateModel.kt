/*
 * Holds the parts of a three-layer AR screen and carries them through Android Parcels. These parts
 * are two side panels of image buttons, sheet buttons, a tab bar, color swatch groups, a case-size
 * radio group and two category strings. The Parcel constructor must read values in exactly the
 * order writeToParcel writes them, with the parent's share always first. Only part of the state
 * travels: colorMap, bandMap and swatchGroup are never written, so a recreated copy has them null.
 * equals compares every parcelled field on top of the parent's own check.
 */
package com.cybemex.ar.athome.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioBoxesMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TabLayoutAtomModel
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerStyleTemplateModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ARRadioSwatchesMoleculeModel

import unnamed.ToStringHelper

/**
 * Open so subclasses can extend it, but a subclass instance never equals a base instance because
 * equals compares runtime classes.
 */
open class ArCoreThreeLayerTemplateModel : ThreeLayerStyleTemplateModel {
    var leftPanel: List<ImageButtonMoleculeModel>? = null
    var rightPanel: List<ImageButtonMoleculeModel>? = null
    var sheetButton: ButtonAtomModel? = null
    var sheetCaretViewInHand: ButtonAtomModel? = null
    var sheetCaretViewInSpace: ButtonAtomModel? = null
    var sheetTabBar: TabLayoutAtomModel? = null
    var sheetColorSwatches: List<ARRadioSwatchesMoleculeModel>? = null
    var sheetCaseSize: RadioBoxesMoleculeModel? = null
    var category: String? = null
    var subCategory: String? = null
    /**
     * Swatch groups looked up by string key; kept only in memory and left out of equals, hashCode
     * and the parcel.
     */
    var colorMap: HashMap<String, ARRadioSwatchesMoleculeModel>? = null
    /**
     * Same rules as colorMap: never parcelled and never compared.
     */
    var bandMap: HashMap<String, RadioBoxesMoleculeModel>? = null
    /** The swatch group whose last picked swatch the PDP screen records; not parcelled. */
    var swatchGroup: ARRadioSwatchesMoleculeModel? = null

    @JvmOverloads
    constructor(
            leftPanel: List<ImageButtonMoleculeModel>? = null,
            rightPanelPDP: List<ImageButtonMoleculeModel>? = null,
            sheetCaretViewInHand: ButtonAtomModel? = null,
            sheetCaretViewInSpace: ButtonAtomModel? = null,
            sheetButton: ButtonAtomModel? = null,
            sheetColorSwatches: List<ARRadioSwatchesMoleculeModel>? = null,
            sheetTabBar: TabLayoutAtomModel? = null,
            sheetCaseSize: RadioBoxesMoleculeModel? = null,
            colorMap: HashMap<String, ARRadioSwatchesMoleculeModel>? = null,
            bandMap: HashMap<String, RadioBoxesMoleculeModel>? = null,
            category: String? = null,
            subCategory: String? = null
    ) : super() {
        this.leftPanel = leftPanel
        this.rightPanel = rightPanelPDP
        this.sheetCaretViewInHand = sheetCaretViewInHand
        this.sheetCaretViewInSpace = sheetCaretViewInSpace
        this.sheetButton = sheetButton
        this.sheetColorSwatches = sheetColorSwatches
        this.sheetTabBar = sheetTabBar
        this.sheetCaseSize = sheetCaseSize
        this.category = category
        this.subCategory = subCategory
        this.colorMap = colorMap
        this.bandMap = bandMap
    }

    /**
     * Reads must follow writeToParcel's order exactly, or every later field is decoded from the
     * wrong bytes.
     */
    constructor(`in`: Parcel) : super(`in`) {
        // readList fills this fresh list, so a panel written as null comes back as an empty list
        // rather than null.
        leftPanel = ArrayList()
        `in`.readList(leftPanel as MutableList<*>?, ImageButtonMoleculeModel::class.java?.classLoader)

        rightPanel = ArrayList()
        `in`.readList(rightPanel as MutableList<*>?, ImageButtonMoleculeModel::class.java?.classLoader)

        sheetCaretViewInHand = `in`.readParcelable(ButtonAtomModel::class.java.classLoader)
        sheetCaretViewInSpace = `in`.readParcelable(ButtonAtomModel::class.java.classLoader)
        sheetButton = `in`.readParcelable(ButtonAtomModel::class.java.classLoader)

        sheetColorSwatches = ArrayList()
        `in`.readList(sheetColorSwatches as MutableList<*>?, ARRadioSwatchesMoleculeModel::class.java?.classLoader)

        sheetTabBar = `in`.readParcelable(TabLayoutAtomModel::class.java.classLoader)
        sheetCaseSize = `in`.readParcelable(RadioBoxesMoleculeModel::class.java.classLoader)
        category = `in`.readString()
        subCategory = `in`.readString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is-check keeps equals symmetric between
        // this class and its subclasses.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ArCoreThreeLayerTemplateModel

        if (leftPanel != other.leftPanel) return false
        if (rightPanel != other.rightPanel) return false
        if (sheetCaretViewInHand != other.sheetCaretViewInHand) return false
        if (sheetCaretViewInSpace != other.sheetCaretViewInSpace) return false
        if (sheetButton != other.sheetButton) return false
        if (sheetColorSwatches != other.sheetColorSwatches) return false
        if (sheetTabBar != other.sheetTabBar) return false
        if (sheetCaseSize != other.sheetCaseSize) return false
        if (category != other.category) return false
        if (subCategory != other.subCategory) return false
        return true
    }

    /**
     * Folds each field's hash into the parent's with the 31 multiplier, and a null field adds 0
     * but still shifts the total. For example, a parent hash of 2 and a leftPanel hash of 5 give
     * 2*31+5 = 67 after the first step, and each later line multiplies by 31 again, wrapping on
     * Int overflow. sheetCaretViewInSpace is not mixed in, which is harmless because objects that
     * are equal still hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (leftPanel?.hashCode() ?: 0)
        result = 31 * result + (rightPanel?.hashCode() ?: 0)
        result = 31 * result + (sheetCaretViewInHand?.hashCode() ?: 0)
        result = 31 * result + (sheetButton?.hashCode() ?: 0)
        result = 31 * result + (sheetColorSwatches?.hashCode() ?: 0)
        result = 31 * result + (sheetTabBar?.hashCode() ?: 0)
        result = 31 * result + (sheetCaseSize?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (subCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parent fields are written first so that super(in) in the Parcel constructor reads them
        // back before this class's fields.
        super.writeToParcel(dest, flags)
        with(dest) {
            writeList(leftPanel)
            writeList(rightPanel)
            writeParcelable(sheetCaretViewInHand, flags)
            writeParcelable(sheetCaretViewInSpace, flags)
            writeParcelable(sheetButton, flags)
            writeList(sheetColorSwatches)
            writeParcelable(sheetTabBar, flags)
            writeParcelable(sheetCaseSize, flags)
            writeString(category)
            writeString(subCategory)
        }
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field it uses to rebuild instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<ArCoreThreeLayerTemplateModel> {
        override fun createFromParcel(parcel: Parcel): ArCoreThreeLayerTemplateModel {
            return ArCoreThreeLayerTemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<ArCoreThreeLayerTemplateModel?> {
            // Every slot starts null until the caller fills it.
            return arrayOfNulls(size)
        }
    }
}
