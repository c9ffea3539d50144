/*
 * Declares what a template exposes to its host: a container delegate, a permission helper, a form
 * validator and redraw hooks, where the per-item redraw does nothing by default.
 */
package com.cybemex.hss.myverizon.atomic.views.templates

import com.cybemex.hss.myverizon.atomic.views.PermissionHelper
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

interface TemplateDelegate {
    val containerDelegate: ContainerDelegate?

    val permissionHelper: PermissionHelper?

    fun reDrawTemplate()

    fun reDrawTemplateItem(position: Int) {
    }

    val formValidator: AtomicFormValidator?
}
