/*
 * Page model that adds one collection template to the base page fields and makes it Parcelable.
 * writeToParcel writes the base fields first and then the template, and the Parcel constructor
 * reads them back in the same order after super(parcel), so any new field must be added at the
 * same position on both sides. CREATOR is the companion Android uses to rebuild instances.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.templates.CollectionTemplateModel

open class AtomicCollectionPageModel : AtomicBasePageModel {

    var collectionTemplateModel: CollectionTemplateModel?

    constructor(collectionTemplateModel: CollectionTemplateModel, pageType: String?, template: String?, pageHeader: String?, presentationStyle: String?, analyticsData: Map<String, String>?, isCache: Boolean?) : super(pageType, template, pageHeader, presentationStyle, analyticsData, isCache) {
        this.collectionTemplateModel = collectionTemplateModel
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Reading returns null if null was written, which is why the property is nullable.
        collectionTemplateModel = parcel.readParcelable(CollectionTemplateModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(collectionTemplateModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<AtomicCollectionPageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicCollectionPageModel = AtomicCollectionPageModel(parcel)
        override fun newArray(size: Int): Array<AtomicCollectionPageModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
