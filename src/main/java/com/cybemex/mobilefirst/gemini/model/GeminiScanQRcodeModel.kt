/*
 * Holds page info, a raw page map, a module map and button actions, and turns them into an event
 * that shows a GeminiFivegScanBarcodeFragment built from this model.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcelable
import com.google.gson.JsonObject
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageInfo
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo
import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiFivegScanBarcodeFragment

/**
 * Every argument defaults to null, and moduleMap is private here, so unlike pageInfo and buttonMap
 * it cannot be read from outside.
 */
class GeminiScanQRcodeModel (
    val pageInfo: PageInfo? = null,
    private val pageMapInfo: HashMap<String, JsonObject>? = null,
    private val moduleMap: PageModuleMapInfo? = null,
    val buttonMap: Map<String, Action>? = null) : BaseResponse(pageInfo?.pageType, pageInfo?.screenHeading),Parcelable {

    /**
     * The same instance goes to the fragment factory and to the event.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent?=
        ResponseHandlingEvent.createEventToReplaceFragment(
            GeminiFivegScanBarcodeFragment.newInstance(this),
            this)

    /**
     * Returns true regardless of content.
     */
    override fun requiresToBeSaveInCache(): Boolean {
        return true
    }

}
