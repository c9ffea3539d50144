package com.cybemex.atomic.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel

/**
 * Page data of a search list: the list template plus the search actions. searchAction runs as the
 * user types (after inputDelay ms), searchDoneAction when the search is submitted, and
 * searchEmptyAction gives the cached results shown while the field is empty.
 */
open class AtomicSearchListMoleculePageModel : AtomicMoleculeListPageModel {

    @get:JvmName("getTypeAheadSearchAction")
    var searchAction: ActionModel? = null
    var searchDoneAction: ActionModel? = null
    var searchEmptyAction: ActionModel? = null
    var inputDelay: Long? = null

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
        searchEmptyAction: ActionModel?,
        inputDelay: Long?
    ) : super(listTemplateModel, pageType, template, pageHeader, presentationStyle, analyticsData?.toMutableMap(), isCache) {
        this.searchAction = searchAction
        this.searchDoneAction = searchDoneAction
        this.searchEmptyAction = searchEmptyAction
        this.inputDelay = inputDelay
    }

    /**
     * Same as the full constructor, for pages that have no empty-field action.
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
    ) : this(listTemplateModel, pageType, template, pageHeader, presentationStyle, analyticsData, isCache,
        searchAction, searchDoneAction, null, inputDelay)

    /**
     * Read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        searchAction = parcel.readParcelable(ActionModel::class.java.classLoader)
        searchDoneAction = parcel.readParcelable(ActionModel::class.java.classLoader)
        searchEmptyAction = parcel.readParcelable(ActionModel::class.java.classLoader)
        inputDelay = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    /**
     * The action sent with the typed text while the user types.
     */
    fun getTypeAheadAction(): ActionModel? = searchAction

    /**
     * The action sent when the search is submitted.
     */
    fun getSearchAction(): ActionModel? = searchDoneAction

    /**
     * The action whose cached page is shown while the search field is empty.
     */
    fun getCachedResultsAction(): ActionModel? = searchEmptyAction

    /**
     * Milliseconds to wait after the last keystroke before the type-ahead request.
     */
    fun getDelay(): Long? = inputDelay

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(searchAction, flags)
        parcel.writeParcelable(searchDoneAction, flags)
        parcel.writeParcelable(searchEmptyAction, flags)
        parcel.writeValue(inputDelay)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AtomicSearchListMoleculePageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicSearchListMoleculePageModel = AtomicSearchListMoleculePageModel(parcel)

        override fun newArray(size: Int): Array<AtomicSearchListMoleculePageModel?> = arrayOfNulls(size)
    }
}
