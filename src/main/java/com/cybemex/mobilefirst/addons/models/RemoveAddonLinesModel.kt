/*
 * A BaseResponse that carries actions, headings, usage errors, add-on line lists, a favorite
 * update and analytics data, all set through accessors after construction. Handling the response
 * hands the model to RemoveLinesAddonFragment through a replace-fragment event. Only the three
 * constructor values travel through a Parcel, and the creator rebuilds the model from them, so
 * every other field is null after a round trip.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.RemoveLinesAddonFragment

class RemoveAddonLinesModel(pageType: String?, header: String?, presentationStyle: String?) : BaseResponse(pageType, header, presentationStyle) {

    private var primaryAction: Action? = null

    private var secondaryAction: Action? = null

    private var linkActions: Map<String, Action>? = null

    private var sectionHeader: String? = null

    private var sectionFooter: String? = null

    private var sectionSubtitle: String? = null

    private var subHeading: String? = null

    private var favoriteUpdate: UpdateCustomerFavoriteModel? = null

    /**
     * Analytics key-value pairs, stored as given; like the other fields set after construction,
     * this map is not parceled.
     */
    private var analyticsData: Map<String, String>? = null

    private var usageErrors: List<UsageErrorListModel>? = null

    private var addonLines: List<AddonLinesListModel>? = null

    private var parentPageType: String? = null

    private var screenHeading: String? = null

    private var bottomMessage: String? = null

    private var title: String? = null

    // Constructor values kept for parceling
    private val parcelPageType: String? = pageType

    private val parcelHeader: String? = header

    private val parcelPresentationStyle: String? = presentationStyle

    fun getPrimaryAction(): Action? {
        return primaryAction
    }

    fun setPrimaryAction(primaryAction: Action?) {
        this.primaryAction = primaryAction
    }

    fun getSecondaryAction(): Action? {
        return secondaryAction
    }

    fun setSecondaryAction(secondaryAction: Action?) {
        this.secondaryAction = secondaryAction
    }

    fun setLinkActions(linkActions: Map<String, Action>?) {
        this.linkActions = linkActions
    }

    fun setParentPageType(parentPageType: String?) {
        this.parentPageType = parentPageType
    }

    fun getBottomMessage(): String? {
        return bottomMessage
    }

    fun setBottomMessage(bottomMessage: String?) {
        this.bottomMessage = bottomMessage
    }

    fun setScreenHeading(screenHeading: String?) {
        this.screenHeading = screenHeading
    }

    fun setSubHeading(subHeading: String?) {
        this.subHeading = subHeading
    }

    fun getSubHeading(): String? {
        return subHeading
    }

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setSectionHeader(sectionHeader: String?) {
        this.sectionHeader = sectionHeader
    }

    fun setSectionFooter(sectionFooter: String?) {
        this.sectionFooter = sectionFooter
    }

    fun setSectionSubtitle(sectionSubtitle: String?) {
        this.sectionSubtitle = sectionSubtitle
    }

    fun getUsageErrors(): List<UsageErrorListModel>? {
        return usageErrors
    }

    fun setUsageErrors(usageErrors: List<UsageErrorListModel>?) {
        this.usageErrors = usageErrors
    }

    fun getAddonLines(): List<AddonLinesListModel>? {
        return addonLines
    }

    /**
     * Keeps the caller's list reference as given, with no copy, so getAddonLines returns that same
     * list.
     */
    fun setAddonLines(addonLines: List<AddonLinesListModel>?) {
        this.addonLines = addonLines
    }

    fun setFavoriteUpdate(favoriteUpdate: UpdateCustomerFavoriteModel?) {
        this.favoriteUpdate = favoriteUpdate
    }

    fun getFavoriteUpdate(): UpdateCustomerFavoriteModel? {
        return favoriteUpdate
    }

    fun getAnalyticsData(): Map<String, String>? {
        return analyticsData
    }

    fun setAnalyticsData(analyticsData: Map<String, String>?) {
        this.analyticsData = analyticsData
    }

    /**
     * Passes this model both into RemoveLinesAddonFragment.newInstance and as the event's
     * response, so the fragment and the event refer to one instance.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(RemoveLinesAddonFragment.newInstance(this), this)
    }

    /**
     * Writes only the saved constructor values. It calls neither BaseResponse's own write nor
     * writes any field set later, so pageType, header and presentationStyle are the whole layout
     * the creator reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parcelPageType)
        parcel.writeString(parcelHeader)
        parcel.writeString(parcelPresentationStyle)
    }

    companion object {
        @JvmField
        val CREATOR = RemoveAddonLinesModelCreator()
        class RemoveAddonLinesModelCreator : Parcelable.Creator<RemoveAddonLinesModel> {
            override fun createFromParcel(source: Parcel): RemoveAddonLinesModel {
                // Kotlin evaluates arguments left to right, so the three reads land in pageType,
                // header and presentationStyle in the order writeToParcel wrote them; null strings
                // pass through as null.
                return RemoveAddonLinesModel(source.readString(), source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<RemoveAddonLinesModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
