/*
 * Event posted on the sticky bus that carries a top notification model together with a page type.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.models.molecules.TopNotificationContainerModel

class NotificationEvent2(private val notificationType: String? = null,
                         val topNotificationContainerModel: TopNotificationContainerModel? = null,
                         val pageType: String? = null)
