/*
 * Holds page info, a raw page map, a module map and button actions, and turns them into an event
 * that shows a GeminiSelectAntennaFragment created from this model.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcelable
import com.google.gson.JsonObject
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageInfo
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo
import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiSelectAntennaFragment

/**
 * Every argument defaults to null, and a missing pageInfo gives the base response a null page type
 * and heading.
 */
class GeminiMapViewSelectionModel (
     val pageInfo: PageInfo? = null,
    private val pageMapInfo: HashMap<String, JsonObject>? = null,
    val moduleMap: PageModuleMapInfo? = null,
    val buttonMap: Map<String, Action>? = null
)
    : BaseResponse(pageInfo?.pageType, pageInfo?.screenHeading), Parcelable {
    /**
     * The fragment factory and the event receive this same instance, so both share one model.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
        ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
            GeminiSelectAntennaFragment.create(this),
            this
        )
}
