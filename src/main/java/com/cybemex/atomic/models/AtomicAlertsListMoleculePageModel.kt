/*
 * Adds one nullable ActionModel to list page data and carries it through a Parcel after the
 * superclass fields. Both parcel paths follow the same order: superclass fields first, then
 * pageAction.
 */
package com.cybemex.atomic.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel

/**
 * Page data of the alerts list. pageAction is the page's silent action, sent without showing
 * anything when the alerts are opened.
 */
open class AtomicAlertsListMoleculePageModel : AtomicMoleculeListPageModel {

    var pageAction: ActionModel? = null

    /**
     * The analytics map is copied into a mutable map before it is passed on; null stays null.
     */
    constructor(
        listTemplateModel: ListTemplateModel,
        pageType: String?,
        template: String?,
        pageHeader: String?,
        presentationStyle: String?,
        analyticsData: Map<String, String>?,
        isCache: Boolean?,
        pageAction: ActionModel?
    ) : super(listTemplateModel, pageType, template, pageHeader, presentationStyle, analyticsData?.toMutableMap(), isCache) {
        this.pageAction = pageAction
    }

    /**
     * super(parcel) has already consumed the superclass fields, so the next value is the action,
     * and ActionModel's class loader resolves its class.
     */
    constructor(parcel: Parcel) : super(parcel) {
        pageAction = parcel.readParcelable(ActionModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(pageAction, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through this companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<AtomicAlertsListMoleculePageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicAlertsListMoleculePageModel = AtomicAlertsListMoleculePageModel(parcel)

        override fun newArray(size: Int): Array<AtomicAlertsListMoleculePageModel?> = arrayOfNulls(size)
    }
}
