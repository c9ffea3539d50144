/*
 * Adds a nullable String id to stack page data and carries it through a Parcel after the
 * superclass fields. The first constructor stores its loggedInMdn argument under this id, and the
 * parcel constructor reads it back in the order writeToParcel wrote it.
 */
package com.cybemex.atomic.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.templates.StackTemplateModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeStackPageModel

/**
 * Page data of the feed interstitial stack. interstitialStackId is the signed-in line's MDN value
 * from the page; the fragment stores it so the interstitial is shown once per line.
 */
open class AtomicFeedInterstitialStackPageModel : AtomicMoleculeStackPageModel {

    var interstitialStackId: String? = null

    /**
     * The analytics map is passed on as given, without being copied.
     */
    constructor(
        loggedInMdn: String?,
        stackTemplateModel: StackTemplateModel,
        pageType: String?,
        template: String?,
        pageHeader: String?,
        presentationStyle: String?,
        analyticsData: Map<String, String>?,
        isCache: Boolean?
    ) : super(stackTemplateModel, pageType, template, pageHeader, presentationStyle, analyticsData, isCache) {
        this.interstitialStackId = loggedInMdn
    }

    /**
     * The id is read only after super(parcel) has consumed the superclass fields; a null id
     * written by writeString reads back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        interstitialStackId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(interstitialStackId)
    }

    override fun describeContents(): Int = 0

    /**
     * Android locates the creator through this companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<AtomicFeedInterstitialStackPageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicFeedInterstitialStackPageModel = AtomicFeedInterstitialStackPageModel(parcel)

        override fun newArray(size: Int): Array<AtomicFeedInterstitialStackPageModel?> = arrayOfNulls(size)
    }
}
