/*
 * Base fragment that routes an Action to navigation or to the presenter. handleAction checks the
 * page type first, so back-type actions only trigger onBackPressed. Otherwise it picks by action
 * type or class, and some branches report to analytics before calling the presenter. Subclasses
 * supply a string map through getAnalyticsInfo, which getAdditionalInfoForAnalytics uses in place
 * of the inherited analytics data whenever it is non-empty.
 */
package unnamed

import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.core.presenters.BasePresenter

abstract class ActionFragment: BaseFragment() {

    var presenter: BasePresenter? = null

    private val BACK_BUTTON = "backButton"
    private val BACK        = "back"
    private val messageLinkName = "MessageLink"

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    fun <act : Action> handleAction(action : act?) {
        // Both comparisons ignore case. A null action gives a null pageType, so neither matches,
        // and no later branch matches either, so a null action does nothing.
        if (BACK_BUTTON.equals(action?.pageType, true) || BACK.equals(action?.pageType, true)) {
            onBackPressed()
        } else {
            // This check runs before the class checks, so an "openPanel" action of any subclass is
            // reported and executed, never published.
            if ("openPanel".equals(action?.actionType, true)) {
                reportAction(action)
                presenter?.executeAction(action)
            } else if (action is OpenPageAction) {
                // Page openings are executed without an analytics report, unlike the branches
                // around them.
                presenter?.executeAction(action)
            } else if (action is OpenURLAction) {
                reportAction(action)
                presenter?.publishResponseEvent(action as OpenURLAction)
            } else if (action is OpenDialerAction) {
                reportAction(action)
                presenter?.publishResponseEvent(action as OpenDialerAction)
            } else if (action is ReturnPreviousPageAction) {
                reportAction(action)
                onBackPressed()
            } else if (action is Action) {
                presenter?.executeAction(action)
            }
        }
    }

    fun getMessageLinkName(): String {
        return messageLinkName
    }

    /**
     * Null actions are skipped silently.
     */
    protected fun reportAction(action: Action?) {
        action?.let { analyticsActionCall(it) }
    }

    abstract fun getAnalyticsInfo(): HashMap<String, String>?

    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any>? {
        // A non-empty subclass map is copied into this new map and returned. A null or empty one
        // falls through to the inherited result.
        var analyticsMap = HashMap<String, Any>()
        val analyticsInfo = getAnalyticsInfo()
        if (null != analyticsInfo && MapChecks.isNonEmptyMap(analyticsInfo)) {
            val currentInfo = getAnalyticsInfo()
            if (currentInfo != null) {
                analyticsMap.putAll(currentInfo)
                return analyticsMap
            }
        }
        return super.getAdditionalInfoForAnalytics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
