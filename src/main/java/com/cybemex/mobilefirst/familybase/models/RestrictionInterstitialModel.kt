/*
 * Carries the data for a restriction interstitial and turns it into an event that replaces the
 * current fragment with a RestrictionInterstitialFragment built from this model. Only the three
 * header strings given to the constructor are parceled, compared and hashed; analyticsData, title,
 * subTitle, message, subMessage and action are set later and are left out of all three.
 * ParcelCreator, exposed as the static CREATOR, reads those strings back in the order
 * writeToParcel writes them.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.RestrictionInterstitialFragment

class RestrictionInterstitialModel :
    BaseResponse {
    /**
     * These are copies of the values also handed to BaseResponse; writeToParcel, equals, hashCode
     * and toString read these copies.
     */
    private var pageTypeSub: String? = null
    private var headerSub: String? = null
    private var presentationStyleSub: String? = null
    var analyticsData: Map<String, String>? = null
    var title: String? = null
    var subTitle: String? = null
    var message: String? = null
    var subMessage: String? = null
    var action: Action? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Uses the replace variant of the event, where SelectRolesModel uses the add variant, and
        // passes the model itself along with the fragment.
        return ResponseHandlingEvent.createEventToReplaceFragment(
            RestrictionInterstitialFragment.newInstance(
                this
            ), this
        )
    }

    constructor(
        pageTypeSub: String?,
        headerSub: String?,
        presentationStyleSub: String?
    ) : super(
        pageTypeSub, headerSub, presentationStyleSub
    ) {
        this.pageTypeSub = pageTypeSub
        this.headerSub = headerSub
        this.presentationStyleSub = presentationStyleSub
    }

    class ParcelCreator :
        Parcelable.Creator<RestrictionInterstitialModel> {
        override fun createFromParcel(`in`: Parcel): RestrictionInterstitialModel {
            // Reads in the same order writeToParcel writes: page type, header, then presentation
            // style; swapping any two calls would move values between fields.
            return RestrictionInterstitialModel(`in`.readString(), `in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int): Array<RestrictionInterstitialModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTypeSub)
        dest.writeString(headerSub)
        dest.writeString(presentationStyleSub)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((javaClass != other?.javaClass)) return false

        other as RestrictionInterstitialModel

        if (pageTypeSub != other.pageTypeSub) return false
        if (headerSub != other.headerSub) return false
        if (presentationStyleSub != other.presentationStyleSub) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a model with all three strings null hashes to 0, which agrees
        // with equals treating two nulls as equal.
        var result = pageTypeSub?.hashCode() ?: 0
        result = 31 * result + (headerSub?.hashCode() ?: 0)
        result = 31 * result + (presentationStyleSub?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RestrictionInterstitialModel(pageTypeSub=$pageTypeSub, headerSub=$headerSub, presentationStyleSub=$presentationStyleSub)"
    }

    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator()
    }
}
