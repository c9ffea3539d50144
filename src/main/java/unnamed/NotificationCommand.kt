/*
 * When run on an activity, reports a top notification to analytics and announces it on the sticky
 * event bus. handleNotification builds an analytics map from the model and tracks it, then posts a
 * NotificationEvent2.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import com.cybemex.hss.myverizon.atomic.models.molecules.TopNotificationContainerModel
import com.cybemex.mobilefirst.core.commands.ActivityCommand
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.presenters.BasePresenter

class NotificationCommand(private var topNotificationContainerModel: TopNotificationContainerModel? = null,
        private var analyticsUtil: AnalyticsReporter? = null,
        private var stickyEventBus: EventBus2? = null,
        private var basePresenter: BasePresenter? = null,
        private var pageType: String? = null) : ActivityCommand() {

    companion object {
        private var GLOBAL_ERROR = "GlobalError"
        private var analyticsNotificationKey = "vzwi.mvmapp.notification"
        private var notificationPrefix = "notification:"
        private var ERROR = "error:"
    }

    override fun execute(app: AppCompatActivity) {
        handleNotification(app)
    }

    fun handleNotification(activity: AppCompatActivity){
        topNotificationContainerModel?.let { topNotificationContainerModel ->

            val prefix = if (GLOBAL_ERROR.equals(topNotificationContainerModel.type, true)) ERROR else notificationPrefix

            var analyticsData = topNotificationContainerModel.analyticsData?.toMutableMap() ?: mutableMapOf()

            // A type equal to "GlobalError" in any case selects the error prefix. For example,
            // type "globalerror" with headline "Payment failed" gives "error:Payment failed", and
            // a missing headline gives just "error:".
            val linkName = prefix + (topNotificationContainerModel.molecule?.headline?.text ?: "")

            // A link name already in the model's analytics data is kept, while the notification
            // flag is always overwritten with 1.
            if (!analyticsData.containsKey("vzdl.page.linkName")) {
                analyticsData["vzdl.page.linkName"] = linkName
            }

            analyticsData[analyticsNotificationKey] = 1

            analyticsUtil?.let {
                if (!analyticsData.containsKey("vzdl.page.pageLinkName")) {
                    analyticsData["vzdl.page.pageLinkName"] = "${it.currentPageName}|$linkName"
                }
                it.trackAction(linkName, analyticsData)
            }

        }
        // This is posted even when the model is null or no analytics reporter is set, so listeners
        // still receive the event.
        stickyEventBus?.postEvent(NotificationEvent2(topNotificationContainerModel = topNotificationContainerModel, pageType = pageType))

    }
}
