/*
 * Extends the search list page model with the store locator's data: a map model, the store list,
 * an action, a label and an enabled flag. One constructor builds it from parsed template values
 * and leaves these extras unset; the other restores it from a Parcel. Reading and writing must
 * walk the fields in the same order, after the superclass's own fields.
 */
package com.cybemex.atomic.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel

import java.util.ArrayList

class AtomicStoreLocatorListMoleculePageModel : AtomicSearchListMoleculePageModel {
    var storeMap: StoreMapModel? = null
    var stores:List<AtomicStore>? = null
    var action:ActionModel? = null
    var label:String? = null
    var enabled = false

    /**
     * The superclass consumes its fields first, so these reads start where super.writeToParcel
     * stopped writing.
     */
    constructor(parcel: Parcel) : super(parcel) {
        storeMap = parcel.readParcelable<StoreMapModel>(StoreMapModel::class.java.classLoader)
        // The list is always a fresh ArrayList filled by readList, so stores is never null after
        // unparcelling, though it may be empty.
        stores = ArrayList<AtomicStore>().apply {
            parcel.readList(this,AtomicStore::class.java.classLoader)
        }
        action = parcel.readParcelable<ActionModel>(ActionModel::class.java.classLoader)
        label = parcel.readString()
        // Any stored int other than 1 reads back as false.
        enabled = parcel.readInt() == 1
    }

    /**
     * Passes everything to the superclass; storeMap, stores, action and label stay null and
     * enabled stays false until a caller sets them.
     */
    constructor(
        listTemplateModel: ListTemplateModel,
        pageType: String?,
        template: String?,
        pageHeader: String?,
        presentationStyle: String?,
        analyticsData: Map<String, String>?,
        isCache: Boolean?,
        searchAction: ActionModel?,
        searchDoneAction: ActionModel?,
        inputDelay: Long?
    ) : super(
        listTemplateModel,
        pageType,
        template,
        pageHeader,
        presentationStyle,
        analyticsData,
        isCache,
        searchAction,
        searchDoneAction,
        inputDelay
    )

    /**
     * Write order must mirror the parcel constructor: superclass fields, then storeMap, stores,
     * action, label and enabled as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(storeMap, flags)
        parcel.writeList(stores)
        parcel.writeParcelable(action, flags)
        parcel.writeString(label)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtomicStoreLocatorListMoleculePageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicStoreLocatorListMoleculePageModel {
            return AtomicStoreLocatorListMoleculePageModel(parcel)
        }

        override fun newArray(size: Int): Array<AtomicStoreLocatorListMoleculePageModel?> {
            return arrayOfNulls(size)
        }
    }

}
