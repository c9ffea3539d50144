/*
 * Holds one page response, made of page info, a raw page map, a module map and button actions, and
 * turns it into an event that shows a GeminiEnterOrderIdFragment built from this model.
 */
package com.cybemex.mobilefirst.gemini.model

import com.google.gson.JsonObject
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageInfo
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo
import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiEnterOrderIdFragment
import android.os.Parcelable

/**
 * Every argument defaults to null, and a missing pageInfo gives BaseResponse a null page type and
 * a null heading through the safe calls.
 */
class GeminiEnterOrderidModel(
    val pageInfo: PageInfo? = null,
    private val pageMapInfo: HashMap<String, JsonObject>? = null,
    val moduleMap: PageModuleMapInfo? = null,
val buttonMap: Map<String, Action>? = null) : BaseResponse(pageInfo?.pageType, pageInfo?.screenHeading), Parcelable {
    /**
     * The same instance goes to the fragment factory and to the event, so both refer to one model.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent? =
        ResponseHandlingEvent.createEventToReplaceFragment(
            GeminiEnterOrderIdFragment.newInstance(this),
            this
        )

    /**
     * Returns true whatever the model holds.
     */
    override fun requiresToBeSaveInCache(): Boolean {
        return true
    }
}
