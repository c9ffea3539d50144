/*
 * Holds the AR coverage map response: page info, a map of JSON objects, the module map and a map
 * of button actions. The page type and screen heading from pageInfo go to BaseResponse. Handling
 * the response opens GeminiArCoverageMapFragment, built from this model, through the
 * replace-in-back-stack-with-no-pop event.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageInfo
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo
import com.cybemex.mobilefirst.gemini.views.ar.GeminiArCoverageMapFragment

class GeminiARMapViewModel(val pageInfo: PageInfo? = null,
                           private val jsonMap: HashMap<String, JsonObject>? = null,
                           @Expose @SerializedName("ModuleMap") val moduleMap: PageModuleMapInfo? = null,
                           val buttonMap: Map<String, Action>? = null) : BaseResponse(pageInfo?.pageType, pageInfo?.screenHeading), Parcelable {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(GeminiArCoverageMapFragment.newInstance(this), this)
    }
}
