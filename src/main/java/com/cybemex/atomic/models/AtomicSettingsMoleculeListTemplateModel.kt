package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListTemplateModel
import com.cybemex.mobilefirst.core.models.BusinessError

/**
 * Response of a settings list page. It is shown like any molecule list page.
 */
class AtomicSettingsMoleculeListTemplateModel(
    pageData: AtomicBasePageModel,
    businessError: BusinessError?
) : AtomicMoleculeListTemplateModel(pageData, businessError)
