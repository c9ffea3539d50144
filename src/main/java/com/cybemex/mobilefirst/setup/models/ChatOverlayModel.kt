/*
 * Response model for a chat overlay. Besides the BaseResponse constructor arguments it holds a
 * title, chat items, one action, analytics data and a refresh interval.
 */
package com.cybemex.mobilefirst.setup.models

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.PageTypeHolder2

class ChatOverlayModel(pageType: String?, header: String?, presentationStyle: String?) : BaseResponse(pageType, header, presentationStyle) {

    /**
     * Nullable. Null means the response gave no interval.
     */
    var refreshInterval: Long? = null
    var overlayTitle: String? = null
    var chatItems: List<PageTypeHolder2>? = null
    var primaryAction: Action? = null
    var analyticsData: Map<String, String>? = null
}
