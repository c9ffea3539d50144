/*
 * Event object carrying an optional TopNotificationContainerModel, which defaults to null when
 * omitted.
 */
package com.cybemex.mobilefirst.core.events

import com.cybemex.hss.myverizon.atomic.models.molecules.TopNotificationContainerModel

class TopNotificationActionEvent constructor(
        var topNotificationContainerModel: TopNotificationContainerModel? = null) {
}
