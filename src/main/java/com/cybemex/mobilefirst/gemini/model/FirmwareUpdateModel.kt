/*
 * Holds a firmware update response whose page type and screen heading come from pageInfo and feed
 * BaseResponse; both are null when pageInfo is null. The response asks to be kept in the cache in
 * DEEP mode. Handling it logs a debug line and produces an event that pops and updates a fragment
 * with this model.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcelable
import com.google.gson.JsonObject
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageInfo
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo
import unnamed.FileLogger

class FirmwareUpdateModel(val pageInfo: PageInfo? = null,
                          private val jsonMap: HashMap<String, JsonObject>? = null,
                          private val pageModuleMapInfo: PageModuleMapInfo? = null,
                          val buttonMap: Map<String, Action>? = null
                          ) : BaseResponse(pageInfo?.pageType, pageInfo?.screenHeading), Parcelable {

    override fun getCacheMode(): Int {
        return CacheMode.DEEP
    }

    override fun requiresToBeSaveInCache(): Boolean {
        return true
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        FileLogger.debug("5GHome", "FirmwareUpdateModel buildREsponseHandlingEvent")
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this)
    }
}
