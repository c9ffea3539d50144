/*
 * Page model for the refresh list template that adds no state and forwards its seven template
 * values unchanged to the molecule list page model.
 */
package com.cybemex.atomic.models

import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel

/**
 * Open so other page models can extend it; every parameter goes to the superclass in the same
 * order.
 */
open class RefreshListTemplatePageModel(
    listTemplateModel: ListTemplateModel,
    pageType: String?,
    template: String?,
    pageHeader: String?,
    presentationStyle: String?,
    analyticsData: Map<String, String>?,
    isCache: Boolean?
) : AtomicMoleculeListPageModel(
    listTemplateModel,
    pageType,
    template,
    pageHeader,
    presentationStyle,
    analyticsData,
    isCache
) {
}
