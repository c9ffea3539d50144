/*
 * Timer list page model that adds nothing and forwards every template value to the molecule list
 * page model, staying open for subclasses.
 */
package com.cybemex.atomic.models

import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel

/**
 * All seven parameters pass through unchanged in the same order.
 */
open class AtomicTimerListPageModel(
    listTemplateModel:ListTemplateModel,pageType:String?,template:String?,
    pageHeader:String?,presentationStyle:String?,analyticsData:Map<String,String>?,
    isCache:Boolean?
): AtomicMoleculeListPageModel(listTemplateModel,pageType,template,pageHeader,presentationStyle,analyticsData,isCache) {

}
