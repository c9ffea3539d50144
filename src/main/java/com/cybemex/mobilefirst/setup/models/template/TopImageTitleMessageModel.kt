/*
 * Holds the content of a top-image page (title, message, header, description, image URL, rows,
 * links, actions and attributes) as a BaseResponse. It turns itself into an event that replaces
 * the current fragment with a TopImageFragment built from this same model.
 */
package com.cybemex.mobilefirst.setup.models.template

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.TopImageFragment

class TopImageTitleMessageModel(
    private val pt: String?,
    private val ph: String?,
    private val ps: String?
) :
    BaseResponse(pt, ph, ps) {
    /**
     * All content fields start as null and are set after construction, so consumers must handle
     * any of them being absent.
     */
    var actionMap: HashMap<String, Action>? = null
    var description: String? = null
    var headerValue: String? = null
    var imageURL: String? = null
    var links: List<Action>? = null
    var attributes: HashMap<String, String>? = null
    var message: String? = null
    var rows: List<RowItem>? = null
    var title: String? = null

    /**
     * The same instance is handed to the fragment factory and attached to the event.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            TopImageFragment.newInstance(
                this
            ), this
        )
    }
}
