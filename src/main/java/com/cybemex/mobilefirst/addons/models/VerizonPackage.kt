/*
 * Represents one add-on package: a fixed title, a next-button flag, two optional link actions and
 * plan details, plus a mutable feature list whose selection state drives userHasMadeASelection,
 * selectedFeature and clearCurrentSelection. Selection is found by scanning features for the first
 * one whose isSelected is true. equals and hashCode draw on the same eight fields. Parcelling goes
 * through the nested VerizonPackageCreator, which rebuilds the object from the five constructor
 * values that writeToParcel writes.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import unnamed.EqualsBuilder
import unnamed.HashCodeBuilder
import unnamed.ToStringBuilder

class VerizonPackage(val title: String, val nextButtonEnable: Boolean, val deleteLink: Action?, val manageStorageLink: Action?, val plan_details: String?) : Parcelable {

    var features: ArrayList<Feature>? = null
    var headline: String? = null
    var footnote: String? = null
    var legalText: String? = null
    var buttonLabel: String? = null
    var helpText: String? = null
    var showProgressBar: Boolean = false
    var buttonActionMap: Map<String, Action>? = null
    var analyticsData: Map<String, String>? = null

    companion object {
        private val DEFAULT_VERSION = 1

        private var INITIAL_ODD_NUMBER = 17
        private var MULTIPLIER_ODD_NUMBER = 37

        @JvmField
        val CREATOR: Parcelable.Creator<VerizonPackage> = VerizonPackageCreator()
    }

    /**
     * Creates the list on first use, so features stays null until a feature is added.
     */
    fun addFeature(verizonFeature: Feature) {
        if (features == null) {
            features = ArrayList()
        }
        features!!.add(verizonFeature)
    }

    fun isSelectedAt(i: Int): Boolean {
        return userHasMadeASelection()
    }

    /**
     * Returns false when features is null or empty, or when no feature is marked selected.
     */
    fun userHasMadeASelection(): Boolean {
        return selectedFeature != null
    }

    /**
     * Returns the first selected feature in list order, so any later selected features are never
     * reported.
     */
    val selectedFeature: Feature?
        get() {
            if (null != features) {
                for (feature in features!!) {
                    // a feature without a selection state fails the cast
                    if (feature?.isSelected as Boolean) {
                        return feature
                    }
                }
            }
            return null
        }

    /**
     * This is useful for clearing the current selection.
     */
    fun clearCurrentSelection() {
        // Only the first selected feature is reset. If several were selected, the rest stay
        // selected and userHasMadeASelection still returns true.
        if (userHasMadeASelection()) {
            val selectedFeature = selectedFeature
            if (selectedFeature != null) {
                selectedFeature.isSelected = false
            }
        }
    }

    fun setSelection(currentItem: Int, selected: Boolean) {
        // Throws when features is null or when currentItem is outside 0 until features.size. The
        // selection state of other features is left untouched.
        features!![currentItem].isSelected = selected
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * headline, buttonLabel, helpText, showProgressBar and the two maps take no part in equality.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val vp = obj as VerizonPackage?


        val equalsBuilder = EqualsBuilder()
                .append(nextButtonEnable, vp!!.nextButtonEnable)
                .append(title, vp.title)
                .append(features, vp.features)
                .append(footnote, vp.footnote)
                .append(legalText, vp.legalText)
                .append(deleteLink, vp.deleteLink)
                .append(manageStorageLink, vp.manageStorageLink)
                .append(plan_details, vp.plan_details)
        return equalsBuilder.isEquals()
    }

    override fun hashCode(): Int {
        // Hashes the same eight fields that equals compares, so equal packages produce equal
        // hashes.
        return HashCodeBuilder(INITIAL_ODD_NUMBER, MULTIPLIER_ODD_NUMBER)
                .append(title)
                .append(features)
                .append(footnote)
                .append(legalText)
                .append(deleteLink)
                .append(manageStorageLink)
                .append(plan_details)
                .append(nextButtonEnable).toHashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The Boolean is stored as 1 or 0, and the creator treats any non-zero int as true.
        parcel.writeInt(if (nextButtonEnable) 1 else 0)
        parcel.writeParcelable(deleteLink, flags)
        parcel.writeParcelable(manageStorageLink, flags)
        parcel.writeString(plan_details)
    }

    class VerizonPackageCreator : Parcelable.Creator<VerizonPackage> {
        override fun createFromParcel(parcel: Parcel): VerizonPackage {
            // Reads the title, the flag, the two actions and the plan details in exactly the order
            // writeToParcel wrote them.
            return VerizonPackage(parcel.readString()
                    , parcel.readInt() != 0
                    , parcel.readParcelable(VerizonPackage::class.java.classLoader)
                    , parcel.readParcelable(VerizonPackage::class.java.classLoader)
                    , parcel.readString())

        }

        override fun newArray(size: Int): Array<VerizonPackage?> {
            return arrayOfNulls(size)
        }
    }
}
