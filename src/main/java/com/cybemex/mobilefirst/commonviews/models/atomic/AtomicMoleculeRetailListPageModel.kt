/*
 * Retail variant of the list page model that adds two optional string-keyed maps to the list
 * template: edwTags with values of any type and stateMap with string values. Parcelling writes the
 * base fields, then the template, then edwTags, then stateMap, and the Parcel constructor reads
 * them in that same order. Swapping the order on either side would load one map's data into the
 * other.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel

class AtomicMoleculeRetailListPageModel: AtomicBasePageModel {

    var listTemplate: ListTemplateModel?
    var edwTags: HashMap<String, Any>? = null
    var stateMap:HashMap<String, String>? = null

    constructor(listTemplateModel: ListTemplateModel, edwTags: HashMap<String, Any>?, stateMap: HashMap<String,String>?, pageType: String?, template: String?, pageHeader: String?, presentationStyle: String?, analyticsData: MutableMap<String, String>?, isCache: Boolean?) : super(pageType, template, pageHeader, presentationStyle, analyticsData, isCache) {
        this.listTemplate = listTemplateModel
        this.edwTags = edwTags
        this.stateMap = stateMap
    }

    constructor(parcel: Parcel) : super(parcel) {
        listTemplate = parcel.readParcelable(AtomicMoleculeRetailListTemplateModel::class.java.classLoader)
        edwTags = parcel.readHashMap(String.javaClass.classLoader) as HashMap<String, Any>?
        stateMap = parcel.readHashMap(String.javaClass.classLoader) as HashMap<String, String>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(listTemplate, flags)
        // writeMap accepts null and readHashMap then returns null, so absent maps come back as
        // null; edwTags values must be types Parcel.writeValue supports, or writing throws.
        parcel.writeMap(edwTags)
        parcel.writeMap(stateMap)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AtomicMoleculeRetailListPageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicMoleculeRetailListPageModel =
                AtomicMoleculeRetailListPageModel(parcel)

        override fun newArray(size: Int): Array<AtomicMoleculeRetailListPageModel?> = arrayOfNulls(size)
    }

}
