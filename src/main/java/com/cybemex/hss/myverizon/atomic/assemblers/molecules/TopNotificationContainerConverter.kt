/*
 * Maps a TopNotificationContainer onto a TopNotificationContainerModel without using
 * BaseAtomicConverter. Plain fields are copied as they are, and only the inner molecule goes
 * through NotificationMoleculeConverter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.molecules.TopNotificationContainerModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TopNotificationContainer

class TopNotificationContainerConverter {

    fun toModel(topNotificationContainer: TopNotificationContainer?): TopNotificationContainerModel {
        var notificationContainerModel: TopNotificationContainerModel =
            TopNotificationContainerModel()

        // A null container returns a freshly constructed model with its defaults. Otherwise each
        // field is assigned directly, nulls included, replacing those defaults.
        topNotificationContainer?.let {
            notificationContainerModel.type = it.type
            notificationContainerModel.persistent = it.persistent
            notificationContainerModel.molecule = NotificationMoleculeConverter().convert(it.molecule)
            notificationContainerModel.priority = it.priority
            notificationContainerModel.dismissTime = it.dismissTime
            notificationContainerModel.pages = it.pages
            notificationContainerModel.analyticsData = it.analyticsData
        }

        return notificationContainerModel

    }
}
