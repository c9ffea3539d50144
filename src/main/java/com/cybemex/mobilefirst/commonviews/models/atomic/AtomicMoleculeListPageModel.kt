/*
 * Parcelable page model holding one list template alongside the base page fields. The template is
 * written after the base fields and read back right after super(parcel), so both sides must keep
 * the same order. The constructor takes a non-null template, but the property is nullable because
 * reading from a parcel can yield null.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel

open class AtomicMoleculeListPageModel: AtomicBasePageModel {

    var listTemplate: ListTemplateModel?

    constructor(listTemplateModel: ListTemplateModel, pageType: String?, template: String?, pageHeader: String?, presentationStyle: String?, analyticsData: Map<String, String>?, isCache: Boolean?) : super(pageType, template, pageHeader, presentationStyle, analyticsData, isCache) {
        this.listTemplate = listTemplateModel
    }

    constructor(parcel: Parcel) : super(parcel) {
        listTemplate = parcel.readParcelable(ListTemplateModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(listTemplate, flags)
    }

    companion object CREATOR : Parcelable.Creator<AtomicMoleculeListPageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicMoleculeListPageModel = AtomicMoleculeListPageModel(parcel)
        override fun newArray(size: Int): Array<AtomicMoleculeListPageModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
