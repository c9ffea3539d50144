/*
 * Declares the callbacks a container offers for running actions and refreshing its navigation bar.
 */
package com.cybemex.hss.myverizon.atomic.views.templates

import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel

interface ContainerDelegate {
    fun executeRequest(actionModel: ActionModel, callback: () -> Unit)
    fun refreshNavBar()
}
