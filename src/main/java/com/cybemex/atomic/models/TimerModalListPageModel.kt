/*
 * List page data for a timer modal that adds an optional action, a timeout defaulting to 0 and a
 * dismissOnTimeout flag defaulting to false. Both are nullable, so readers must handle null.
 */
package com.cybemex.atomic.models

import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel
import com.cybemex.mobilefirst.core.models.Action

class TimerModalListPageModel(listTemplateModel: ListTemplateModel,pageType: String?, template: String?, pageHeader: String?, presentationStyle: String?, analyticsData: MutableMap<String, String>?, isCache: Boolean?) : AtomicMoleculeListPageModel(listTemplateModel,pageType, template, pageHeader, presentationStyle, analyticsData, isCache) {
    var action: Action? = null
    var timeout: Long? = 0
    var dismissOnTimeout: Boolean? = false
}
