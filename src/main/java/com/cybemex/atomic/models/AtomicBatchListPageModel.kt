/*
 * Adds one nullable ActionModel to list page data and writes it to a Parcel after the superclass
 * fields, reading it back in the same order. The action can be replaced after construction because
 * it is a var.
 */
package com.cybemex.atomic.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel

/**
 * Page data of a list loaded in batches. nextPageAction fetches the next batch; each loaded batch
 * replaces it with its own, and it is null after the last batch.
 */
open class AtomicBatchListPageModel : AtomicMoleculeListPageModel {

    var nextPageAction: ActionModel? = null

    /**
     * The analytics map is copied into a mutable map before it reaches the superclass; a null map
     * stays null.
     */
    constructor(
        listTemplateModel: ListTemplateModel,
        pageType: String?,
        template: String?,
        pageHeader: String?,
        presentationStyle: String?,
        analyticsData: Map<String, String>?,
        isCache: Boolean?,
        nextPageAction: ActionModel?
    ) : super(listTemplateModel, pageType, template, pageHeader, presentationStyle, analyticsData?.toMutableMap(), isCache) {
        this.nextPageAction = nextPageAction
    }

    /**
     * The action follows the superclass fields in the parcel, so it is read only after
     * super(parcel); a null action reads back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        nextPageAction = parcel.readParcelable(ActionModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(nextPageAction, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android's Parcelable machinery can rebuild this type.
     */
    companion object CREATOR : Parcelable.Creator<AtomicBatchListPageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicBatchListPageModel = AtomicBatchListPageModel(parcel)

        override fun newArray(size: Int): Array<AtomicBatchListPageModel?> = arrayOfNulls(size)
    }
}
