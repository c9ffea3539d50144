/*
 * Base response for web punch-out screens, carrying the URL action, parameter maps, buttons,
 * navigation bar, cookies and flags. buildResponseHandlingEven opens PIPActivity for
 * picture-in-picture pages and otherwise replaces the current fragment with the in-app web view
 * fragment. Parceling goes through one ParcelHelper held in the companion, which writes a fixed
 * subset of the fields in a fixed order.
 */
package com.cybemex.mobilefirst.setup.models.webpunchout

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenURLAction

import unnamed.Cookie

@SuppressLint("ParcelCreator", "MissingSuperCall")
open class WebPunchOutModel(pageType: String?, screenH: String?) : BaseResponse(pageType, screenH) {
    var openUrlAction: OpenURLAction? = null
    var title: String? = null
    var extraParams: Map<String, String>? = null
    var urlParams: Map<String, String>? = null
    var headerParameters: Map<String, String>? = null
    var footerParams: Map<String, String>? = null
    var buttonMap: Map<String?, Action?>? = null
    var navigationBar: NavigationBarMoleculeModel? = null
    /**
     * Both copy the constructor arguments at creation, so later changes to pageType do not update
     * page.
     */
    var screenHeading: String? = screenH
    var page: String? = pageType
    var cookies: List<Cookie>? = null
    var cookiesRequired: Boolean = false
    var flagOne: Boolean? = false
    var flagTwo: Boolean? = false
    var flagThree: Boolean? = false
    override fun describeContents(): Int {
        return 0
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        var event: ResponseHandlingEvent
        // Picture-in-picture needs API 26 (O), so on older devices a webPIPPunchOut page falls
        // back to the web view fragment.
        event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pageType == "webPIPPunchOut") {
            ResponseHandlingEvent.createNavigateActivityEvent(PIPActivity::class.java, this)
        } else {
            ResponseHandlingEvent.createEventToReplaceFragment(WebViewOpenURLInAppWebPunchOutFragment.createWithModel(this), this)
        }
        return event
    }

    override fun requiresToBeSaveInCache(): Boolean {
        // Every page type is cached except fiosSettingsWebPunchOut, and a null pageType is cached
        // too.
        return pageType == null || pageType != "fiosSettingsWebPunchOut"
    }

    companion object CREATOR : Parcelable.Creator<WebPunchOutModel> {
        /**
         * One instance is shared by CREATOR and writeToParcel.
         */
        val parcelHelper: ParcelHelper = ParcelHelper()
        override fun createFromParcel(parcel: Parcel): WebPunchOutModel {
            return parcelHelper.createFromParcel2(parcel)
        }

        override fun newArray(size: Int): Array<WebPunchOutModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcelHelper.writeFields(this, parcel, flags)
    }
    class ParcelHelper() {
        fun createFromParcel2(parcel: Parcel): WebPunchOutModel {

            return parseWebPunchOutModel(parcel)

        }
        /**
         * Writes title, openUrlAction, extraParams, urlParams, headerParameters, buttonMap,
         * navigationBar and then footerParams. Cookies, flags, screenHeading and page are not
         * written, and any reader must consume values in this same order.
         */
        fun writeFields(webPunchOutModel: WebPunchOutModel, parcel: Parcel, flags: Int) {
            parcel.writeString(webPunchOutModel.title)
            parcel.writeParcelable(webPunchOutModel.openUrlAction, flags)
            parcel.writeMap(webPunchOutModel.extraParams)
            parcel.writeMap(webPunchOutModel.urlParams)
            parcel.writeMap(webPunchOutModel.headerParameters)
            // The cast lets the nullable-keyed action map go to writeMap's untyped Map parameter.
            parcel.writeMap(webPunchOutModel.buttonMap as Map<*, *>?)
            parcel.writeParcelable(webPunchOutModel.navigationBar, flags)
            parcel.writeMap(webPunchOutModel.footerParams)
        }
        // Reading a model back from a parcel is not supported.
        fun parseWebPunchOutModel(parcel: Parcel): WebPunchOutModel {
            TODO()
        }


    }


}
