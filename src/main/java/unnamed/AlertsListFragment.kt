/*
 * Shows a list of alert items, using a cached server response as screen data when one is stored
 * for the page type. When an item is tapped, its action parameters are merged into the page-level
 * action, and both actions go to the injected presenter. The presenter field stays null until
 * injectFragment has run.
 */
package unnamed

import com.cybemex.atomic.models.AtomicAlertsListMoleculePageModel
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.atomic.presenters.AlertsListPresenter
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.cache.Key
import javax.inject.Inject

/**
 * Fragment with support to init Dependency injection.
 */
class AlertsListFragment : AtomicMoleculeListFragment() {

    companion object {
        /**
         * Static fragment builder helper
         *
         * @return AlertsListFragment
         */
        fun createInstance(): AlertsListFragment {
            return AlertsListFragment()
        }
    }

    /**
     * Filled by injectFragment through the application's dependency graph; if injection has not
     * happened, the ?. call in onItemClick quietly skips the action.
     */
    @JvmField
    @Inject
    var alertsListPresenter: AlertsListPresenter? = null

    /**
     * Get data from pageModelData and begin initialize  UI
     *
     * @param pageData T extends AtomicBasePageModel
     */
    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        var baseResponse: BaseResponse? = null
        // The cache is keyed by the page type string, so any page of the same type reuses the same
        // stored response.
        baseResponse = cacheRepository.findByKey(Key(pageData.pageType))

        // Let's feed our view as instance of AtomicBaseResponseModel
        if (baseResponse is AtomicBaseResponseModel) {
            // Only an AtomicBaseResponseModel replaces screenData; a missing or differently typed
            // cached response leaves the current screenData untouched, and it is assigned before
            // the base setup runs.
            screenData = baseResponse
        }

        super.setupScreenData(pageModelData as PageData)
    }

    /**
     * Will inject things
     */
    override fun injectFragment() {
        // context!! throws if the fragment is not attached, so this must run while it has a
        // context.
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    override fun onItemClick(model: DelegateModel?) {
        // Only alerts-list pages with a non-null item carrying an ActionModel react; any other
        // click is ignored.
        if (pageData is AtomicAlertsListMoleculePageModel && model != null && model.actionModel is ActionModel) {
            val pageData = pageData as AtomicAlertsListMoleculePageModel
            val pageAction: ActionModel? = pageData.pageAction
            val actionModel = model.actionModel
            val parameters = actionModel!!.extraParameters
            // If the page action's map is {a=1} and the item's is {a=2, b=3}, putAll leaves {a=2,
            // b=3}; item values win on duplicate keys, and because the same page action object is
            // changed in place, entries from earlier clicks stay.
            if (parameters != null && pageAction != null) {
                if (pageAction.extraParameters == null) {
                    pageAction.extraParameters = LinkedHashMap()
                }
                (pageAction.extraParameters as MutableMap<String, String>).putAll(parameters)
            }
            alertsListPresenter?.runAction(actionModel, pageAction)
        }
    }
}
