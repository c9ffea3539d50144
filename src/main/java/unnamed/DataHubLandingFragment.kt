/*
 * Shows a tabbed data screen: a view pager whose pages come from the landing tab model's action
 * list, with a tab layout kept in step with it. The model arrives as a parcelable argument and is
 * read in loadFragmentArguments before initFragment builds the adapter and the tabs.
 * onLatestResponse later replaces or fills that model as responses arrive. Picking a tab either
 * reuses a response already stored in the model's response map under the tab's page type, or asks
 * the presenter to load it and sets awaitingResponse until the next response clears it. The
 * pending tab and the last selected index live in the companion object, so every instance shares
 * them.
 */
package unnamed

import android.content.Context
import android.database.DataSetObserver
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.cybemex.android.component.ui.MFViewPager
import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel
import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.LogHandler
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLineModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailsModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubNoHistoryModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubOverviewModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataInternationPlanModel
import com.cybemex.mobilefirst.prepay.datahub.presenters.PrepayDataHubPresenter
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel

class DataHubLandingFragment : PrepayBaseFragment() {
    private var viewPager: MFViewPager? = null
    private var tabLayout: TabLayout? = null
    /**
     * One title per tab in the layout, filled by setupTabs and indexed by selectedTab in
     * getAnalyticsExtras.
     */
    private var tabTitles: Array<String?>? = null
    private var selectedTab = 0
    private var tabModel: PrepayDataHubLandingTabModel? = null
    private var pagerAdapter: PrepayLandingTabPagerAdapter? = null
    /**
     * One action per tab, indexed by tab position. It is captured from the arguments only, so it
     * is not refreshed when onLatestResponse swaps tabModel.
     */
    private var tabActions: List<OpenPageActionWithAnalyticsData>? = null
    /**
     * Must match the literal key used in newInstance, or loadFragmentArguments finds no model.
     */
    private val tabArgumentKey = "DATAHUB_TAB"
    private val TAG = DataHubFragment::class.java.simpleName
    private var log: LogHandler? = null
    private var presenter: PrepayDataHubPresenter? = null
    /**
     * True from a selectTab that starts a load until the next onLatestResponse, whatever its
     * response type.
     */
    private var awaitingResponse = false

    /**
     * Assigned only when a landing tab model response arrives, and read only in that same branch,
     * so it is never touched before initialisation.
     */
    lateinit var resourseMap: HashMap<String, BaseResponse>

    private var component: UserPreferences? = null

    fun setLog(log: LogHandler) {
        this.log = log
    }

    fun setPresenter(presenter: PrepayDataHubPresenter) {
        this.presenter = presenter
    }

    fun setComponent(component: UserPreferences) {
        this.component = component
    }

    private var stickyEventBus: EventBus2? = null

    fun setStickyEventBus(stickyEventBus: EventBus2) {
        this.stickyEventBus = stickyEventBus
    }

    /**
     * Throws if the fragment is not attached. The component is looked up from the application
     * context, so injection does not depend on the hosting activity.
     */
    override fun injectFragment() {
        if (context == null) {
            throw NullPointerException()
        }

        val appContext: Context = context!!
        ComponentLocator.componentOf(appContext.applicationContext).inject(this)
    }

    /**
     * Builds the page analytics. With titles ["Overview","Details"] and selectedTab 1, the link
     * name becomes "Sub nav:Details". The page model's analytics are merged only if non-empty, and
     * the header status is added only inside that case and only when it is not empty.
     */
    override fun getAnalyticsExtras(): Map<String, String> {
        val data = HashMap<String, String>()
        val status = tabModel?.getHeader()
        if (tabTitles != null && (tabTitles as Array<out String?>).size > 0) {
            data["vzdl.page.linkName"] = "Sub nav:" + tabTitles!![selectedTab]
        }

        val model = tabModel?.pageModel
        if (model is PrepayPageModel && model.analyticsData != null) {
            if (!model.analyticsData.isEmpty()) {
                data.putAll(model.analyticsData)
                if (status != null && !TextUtils.isEmpty(status)) {
                    data["vzwi.mvmapp.dataStatus"] = status
                }
            }
        }

        return data
    }

    override fun getLayout(): Int {
        return R.layout.prepay_datahub_landing_fragment
    }

    override fun getPageType(): String? {
        return tabModel?.getPageType()
    }

    /**
     * The model and its tab actions must be loaded here before initFragment, which throws when the
     * actions are missing.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            tabModel = arguments!!.getParcelable<PrepayDataHubLandingTabModel>(tabArgumentKey)
            tabActions = tabModel?.getDataPage()?.getActions2()
        }
    }

    /**
     * Relies on tabModel already being loaded; otherwise the top bar notification is skipped and
     * the adapter setup throws.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        viewPager = rootView?.findViewById<View>(R.id.container) as MFViewPager
        tabLayout = rootView?.findViewById(R.id.tabLayout)
        updateTopBarNotification()

        if (viewPager == null) throw NullPointerException()
        viewPager!!.clipToPadding = false
        // Stops the pager from restoring its own saved page state; the current page comes from
        // selectedTab instead.
        viewPager!!.setSaveEnabled(false)

        if (tabModel?.getDataPage()?.getActions2() == null) throw NullPointerException()
        if (tabModel == null) throw NullPointerException()
        pagerAdapter = PrepayLandingTabPagerAdapter(
            childFragmentManager,
            tabModel!!.getDataPage()!!.getActions2()!!,
            tabModel!!
        )

        // Rebuilds titles and custom tab views whenever the adapter reports a data change.
        pagerAdapter!!.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                setupTabs()
            }
        })

        viewPager!!.setOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        viewPager!!.setAdapter(pagerAdapter)
        // With autoRefresh false, the tab layout does not repopulate itself on adapter changes;
        // the observer above handles that. This call must come before setupTabs, which sizes its
        // titles from the tab count it creates.
        tabLayout?.setupWithViewPager(viewPager, false)
        setupTabs()
        // Picks the start tab from the page type, or from a pending request, before the pager is
        // moved to it.
        selectTabFromPageType()

        if (tabModel?.getDataPage()?.getActions2()?.size == null) throw NullPointerException()
        // Keeps every tab page alive once created, since the limit equals the number of tab
        // actions.
        viewPager!!.setOffscreenPageLimit(tabModel!!.getDataPage()!!.getActions2()!!.size)
        viewPager!!.setCurrentItem(selectedTab)
    }

    /**
     * Routes a response to its tab. Each known model is stored in tabModel's response map under a
     * fixed page-type key and selects that tab. An error model only logs, and a select-line model
     * is forwarded to the presenter.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        var hubResponse: BaseResponse? = null

        if (baseResponse is PrepayDataHubLandingTabModel) {
            // baseResponse becomes tabModel here, and its map is cleared below, so the entries are
            // copied out first.
            resourseMap = HashMap()
            resourseMap.putAll(baseResponse.getResponseMap())
            tabModel = baseResponse
        }

        // A null response throws here, before any branch runs.
        val pageType: String? = baseResponse!!.getPageType()
        if (baseResponse is PrepayDataHubLandingTabModel) {
            getLog().d(TAG, "SELECTED TAB : OVERVIEW ")
            // After the clear, only the overview entry is put back. For example, a landing map
            // holding myDataPR and myDataDetailsPR ends up holding just myDataPR, so other tabs
            // load again when selected.
            tabModel?.getResponseMap()?.clear()
            selectedTab = TAB_OVERVIEW
            tabModel?.setTabName("myDataPR")
            // Yields null when the landing map had no overview entry, and that null is what gets
            // stored.
            hubResponse = resourseMap["myDataPR"] as PrepayDataHubOverviewModel?
            if (tabModel?.getResponseMap() == null) throw NullPointerException()
            tabModel!!.getResponseMap()["myDataPR"] = hubResponse
        } else if (baseResponse is PrepayDataHubDetailsModel) {
            getLog().d(TAG, "SELECTED TAB : DETAILS ")
            hubResponse = baseResponse
            selectedTab = TAB_DETAILS
            tabModel?.setTabName("myDataDetailsPR")
            if (tabModel?.getResponseMap() == null) throw NullPointerException()
            tabModel!!.getResponseMap()["myDataDetailsPR"] = hubResponse
        } else if (baseResponse is PrepayConfirmationModel) {
            getLog().d(TAG, "SELECTED TAB : INTERNATIONAL ")
            hubResponse = baseResponse
            selectedTab = TAB_INTERNATIONAL
            tabModel?.setTabName("intlTabNoActivityPR")
            if (tabModel?.getResponseMap() == null) throw NullPointerException()
            tabModel!!.getResponseMap()["intlTabNoActivityPR"] = hubResponse
        } else if (baseResponse is PrepayDataInternationPlanModel) {
            hubResponse = baseResponse
            selectedTab = TAB_INTERNATIONAL
            getLog().d(TAG, "SELECTED TAB : INTERNATIONAL ACTIVITY")
            tabModel?.setTabName("intlTabWithActivityPR")
            if (tabModel?.getResponseMap() == null) throw NullPointerException()
            tabModel!!.getResponseMap()["intlTabWithActivityPR"] = hubResponse
        } else if (baseResponse is PrepayDataHubHistoryModel) {
            hubResponse = baseResponse
            selectedTab = TAB_HISTORY
            tabModel?.setTabName("myDataHistoryPR")
            if (tabModel?.getResponseMap() == null) throw NullPointerException()
            tabModel!!.getResponseMap()["myDataHistoryPR"] = hubResponse
        } else if (baseResponse is PrepayDataHubNoHistoryModel) {
            hubResponse = baseResponse
            selectedTab = TAB_HISTORY
            getLog().d(TAG, "SELECTED TAB : HISTORY ACTIVITY")
            tabModel?.setTabName("myDataNoHistoryPR")
            if (tabModel?.getResponseMap() == null) throw NullPointerException()
            tabModel!!.getResponseMap()["myDataNoHistoryPR"] = hubResponse
        } else if (baseResponse is MFErrorModel) {
            getLog().d(TAG, "SELECTED TAB : Error")
        } else if (baseResponse is PrepaySelectLineModel) {
            presenter?.publishResponseEvent(baseResponse)
        }

        // The header is updated only when the map holds an entry under the response's own page
        // type.
        if (tabModel?.getResponseMap()?.get(pageType) != null) {
            val headerResponse = tabModel?.getResponseMap()?.get(pageType)
            if (headerResponse == null) {
                throw NullPointerException()
            }
            setHeaderTitle(headerResponse.getHeader())
        }

        if (activity == null) throw NullPointerException()
        // Pager and adapter updates are posted to the UI thread, whatever thread delivered the
        // response.
        activity!!.runOnUiThread {
            if (viewPager != null) {
                viewPager!!.currentItem = selectedTab
            }
            if (pagerAdapter != null) {
                if (tabModel == null) throw NullPointerException()
                pagerAdapter!!.setTabModel(tabModel!!)
            }
        }

        awaitingResponse = false
    }

    /**
     * Does nothing before the fragment is attached or before a model is loaded.
     */
    private fun updateTopBarNotification() {
        if (context == null || tabModel == null) {
            return
        }
        val notificationModel: PrepayTopBarNotificationModel? = tabModel!!.getTopBarNotification()
        if (notificationModel != null) {
            postTopNotification(notificationModel, notificationModel.getDisableType())
        }
    }

    /**
     * Matches ignoring case, so "INTLDATADETAILSPR" selects TAB_INTERNATIONAL. A null or unknown
     * page type leaves selectedTab as it was.
     */
    private fun selectTabFromPageType() {
        val currentPageType = getPageType()

        if (currentPageType.equals("myDataPR", ignoreCase = true)) {
            selectedTab = TAB_OVERVIEW
        } else if (currentPageType.equals("myDataDetailsPR", ignoreCase = true)) {
            selectedTab = TAB_DETAILS
        } else if (currentPageType.equals("intlTabNoActivityPR", ignoreCase = true)
            || currentPageType.equals("intlTabWithActivityPR", ignoreCase = true)
            || currentPageType.equals("intlDataDetailsPR", ignoreCase = true)
        ) {
            selectedTab = TAB_INTERNATIONAL
        } else if (currentPageType.equals("myDataHistoryPR", ignoreCase = true)
            || currentPageType.equals("myDataNoHistoryPR", ignoreCase = true)
        ) {
            selectedTab = TAB_HISTORY
        }

        // A tab requested from outside overrides the one derived from the page type, once
        if (pendingTabIndex != 0) {
            // A request for index 0 cannot be told apart from no request, so it never overrides
            // the derived tab. The request is reset after use.
            selectedTab = pendingTabIndex
            pendingTabIndex = 0
        }
    }

    /**
     * Tab i takes the title of action i, so the layout must not have more tabs than there are
     * actions, or the lookup goes out of range.
     */
    private fun setupTabs() {
        if (tabLayout?.tabCount == null) throw NullPointerException()
        tabTitles = kotlin.arrayOfNulls(tabLayout!!.tabCount)
        log?.d(TAG, "setupTabs:" + tabLayout?.tabCount)

        if (tabLayout?.tabCount == null) throw NullPointerException()
        for (i: Int in 0 until tabLayout!!.tabCount) {
            if (tabTitles == null) throw NullPointerException()
            if (tabModel?.getDataPage()?.getActions2() == null) throw NullPointerException()
            tabTitles!![i] = tabModel!!.getDataPage()!!.getActions2()!![i].getTitle()
            log?.d(TAG, "Tab :" + tabTitles!![i])
        }

        // Only selection is routed onward; reselecting the current tab starts no load or tracking.
        val listener = object : TabLayoutHelper2.TabSelectionListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        }
        TabLayoutHelper2.createCustomTabWithListener(tabLayout, context, tabTitles, viewPager, listener)
    }

    private fun selectTab(tab: TabLayout.Tab) {
        // A selection made while waiting for a tab's response only updates the index
        if (awaitingResponse && selectedTab != 0) {
            // This applies only when selectedTab is not 0; while it is 0, a pending wait is
            // ignored and the selection runs the full path below.
            awaitingResponse = false
            selectedTab = tab.getPosition()
            return
        }
        selectedTab = tab.getPosition()
        log?.d(PrepayBaseFragment.TAG, "TAB SELECTED # $selectedTab")
        // Stored in the shared companion, so getSelectedTabIndex reports it for any instance.
        lastSelectedTabIndex = selectedTab
        // Also attaches the sub-nav log map that logAction sends on the cached path.
        val tabPosition: OpenPageActionWithAnalyticsData? = getTabAction(lastSelectedTabIndex)

        // Moves the pager only when it is not already on the tab, so a swipe-driven selection does
        // not set the page again.
        if (viewPager == null || viewPager!!.getCurrentItem() != selectedTab) {
            viewPager?.setCurrentItem(selectedTab)
        }

        var action: Action? = null
        var cachedResponse: BaseResponse? = null
        if (tabModel != null) {
            // The cache is keyed by the tab action's page type, the same key onLatestResponse
            // stores under.
            cachedResponse = tabModel!!.findResponseByPageType(tabActions?.get(selectedTab)?.pageType)
        }

        // For example, tab 1 with a details response already stored only logs the action. Without
        // one, the wait flag is set and the presenter loads the page, whose result comes back
        // through onLatestResponse.
        if (cachedResponse == null) {
            awaitingResponse = true
            action = tabActions?.get(selectedTab) as Action?
            presenter?.startLoadingWithTab(action, this)
        } else {
            presenter?.logAction(tabPosition as Action?)
        }

        // Runs on both the cached and the loading path.
        trackTabPageView(selectedTab)
    }

    /**
     * Tracks nothing when the tab's analytics map is missing or empty. The map is copied into a
     * String-to-Any map for the tracking call.
     */
    private fun trackTabPageView(position: Int) {
        val analytics = tabActions?.get(position)?.getAnalyticsData()
        if (analytics != null && !analytics.isEmpty()) {
            val analyticsData = HashMap<String, Any>(analytics)
            analyticsUtil.trackPageView(tabActions?.get(position)?.pageType, analyticsData)
        }
    }

    /**
     * Throws when there are no actions, and throws for a position past the last action. The log
     * map holds one link-name entry built from the tab's title.
     */
    private fun getTabAction(position: Int): OpenPageActionWithAnalyticsData? {
        if (tabModel?.getDataPage()?.getActions2() == null) throw NullPointerException()
        val tabAction: OpenPageActionWithAnalyticsData? = tabModel!!.getDataPage()!!.getActions2()!![position]
        val logMap: MutableMap<String, String> = HashMap()

        if (tabAction != null) {
            logMap["vzdl.page.linkName"] = "sub nav:" + tabAction.title
            tabAction.setLogMap(logMap)
        }
        return tabAction
    }

    companion object {
        /**
         * Read once and reset to 0 by selectTabFromPageType during initFragment.
         */
        private var pendingTabIndex = 0
        private var lastSelectedTabIndex = 0

        private const val TAB_OVERVIEW = 0
        /**
         * Page indices used for selectedTab and exposed through the getters below. TAB_OVERVIEW's
         * value 0 also means that no tab is pending.
         */
        private var TAB_DETAILS = 1
        private var TAB_INTERNATIONAL = 2
        private var TAB_HISTORY = 3

        /**
         * Takes effect only if called before the next fragment's initFragment. Passing 0 has no
         * effect.
         */
        fun setPendingTab(pendingTabIndex: Int) {
            this.pendingTabIndex = pendingTabIndex
        }

        /**
         * Updated only by selectTab, not by onLatestResponse or the initial page-type selection.
         */
        fun getSelectedTabIndex(): Int {
            return lastSelectedTabIndex
        }

        fun getDetailsTabIndex(): Int {
            return TAB_DETAILS
        }

        fun getInternationalTabIndex(): Int {
            return TAB_INTERNATIONAL
        }

        fun getHistoryTabIndex(): Int {
            return TAB_HISTORY
        }

        /**
         * This function creates a new instance of the DataHubLandingFragment object
         *
         * @param explorePlansModel The landing tab model passed as the fragment argument
         * @return A new instance of fragment DataHubLandingFragment.
         */
        @JvmStatic
        fun newInstance(explorePlansModel: Parcelable): DataHubLandingFragment {
            val bundle = Bundle()
            // The key literal must match tabArgumentKey for loadFragmentArguments to find the
            // model.
            bundle.putParcelable("DATAHUB_TAB", explorePlansModel)
            val explorePlansFragment = DataHubLandingFragment()
            explorePlansFragment.arguments = bundle
            return explorePlansFragment
        }
    }
}
