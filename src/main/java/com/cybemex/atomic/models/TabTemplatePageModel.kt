/*
 * Page data for a tab template that adds an optional response, optional actions and a page count
 * defaulting to zero to the base page fields.
 */
package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

class TabTemplatePageModel(pageType: String?, template: String?, pageHeader: String?, presentationStyle: String?, analyticsData: MutableMap<String, String>?, isCache: Boolean?) : AtomicBasePageModel(pageType, template, pageHeader, presentationStyle, analyticsData, isCache) {
    var response: BaseResponse? = null
    var actions:List<Action>? = null
    var pageCount:Int = 0
}
