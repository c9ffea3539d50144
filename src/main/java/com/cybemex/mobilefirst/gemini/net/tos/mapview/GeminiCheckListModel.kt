/*
 * Turns a check-list page into a response whose handling event shows a GeminiCheckListFragment
 * built from this very model. BaseResponse gets the page type and screen heading from PageInfo,
 * with an empty string used for either when null, and the action map is read back through
 * getButtonMap.
 */
package com.cybemex.mobilefirst.gemini.net.tos.mapview

import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.views.GeminiCheckListFragment
import com.cybemex.mobilefirst.westworld.net.tos.common.PageInfo

open class GeminiCheckListModel(pageInfo: PageInfo, private val buttonMap: Map<String, Action>?) :
    BaseResponse(pageInfo.pageType ?: "", pageInfo.screenHeading ?: ""), Parcelable {

    val pageInfo: PageInfo

    init {
        this.pageInfo = pageInfo
    }


    /**
     * The fragment is handed this model itself, and the event replaces the current fragment while
     * keeping it on the back stack.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val fragment = GeminiCheckListFragment.newInstance(this)
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
            fragment,
            this
        )
    }

    fun getButtonMap(): Map<String, Action>? {
        return buttonMap
    }

}
