/*
 * Holds page info, a raw page map, a module map and button actions, and turns them into an event
 * that shows a GeminiVerifyLocationFragment built from this model.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcelable
import com.google.gson.JsonObject
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo
import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiVerifyLocationFragment
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo

/**
 * pageInfo here is the homesetup PageInfo, not the mapview one the sibling models use, and every
 * argument defaults to null.
 */
class GeminiVerifyLocationModel(
    val pageInfo: PageInfo? = null,
    private val pageMapInfo: HashMap<String, JsonObject>? = null,
    val moduleMap: PageModuleMapInfo? = null,
    val buttonMap: Map<String, Action>? = null
)
    : BaseResponse(pageInfo?.pageType, pageInfo?.screenHeading), Parcelable {
    /**
     * This same instance is handed to the fragment factory and to the event.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
        ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
            GeminiVerifyLocationFragment.newInstance(this),
            this
        )
}
