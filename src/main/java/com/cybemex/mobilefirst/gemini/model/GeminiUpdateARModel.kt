/*
 * Holds page info, a raw page map and button actions, and turns them into an event that shows a
 * GeminiUpdateARFragment built from this model.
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
import com.cybemex.mobilefirst.gemini.views.ar.GeminiUpdateARFragment

/**
 * Every argument defaults to null, and a missing pageInfo gives BaseResponse a null page type and
 * heading.
 */
class GeminiUpdateARModel (
     val pageInfo: PageInfo? = null,
    private val pageMapInfo: HashMap<String, JsonObject>? = null,
    @SerializedName("ModuleMap")
    @Expose val buttonMap: Map<String, Action>? = null)
    : BaseResponse(pageInfo?.pageType, pageInfo?.screenHeading), Parcelable {
    /**
     * The fragment factory and the event share this one instance.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
        ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
            GeminiUpdateARFragment.newInstance(this),
            this
        )
}
