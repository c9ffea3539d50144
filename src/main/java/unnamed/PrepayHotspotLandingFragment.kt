/*
 * Shows the tabs of a PrepayPlanLandingTabModel as pages in a ViewPager, with a TabLayout above
 * it. newInstance stores the starting tab index in a shared companion field and puts the model in
 * the argument bundle. loadFragmentArguments reads the model back, and initFragment then builds
 * the adapter, links pager and tabs, and opens the stored tab. Tapping a tab moves the pager. It
 * then asks the presenter to load that tab's page when the model holds no response for it, or else
 * only logs the action. Server responses are kept in the model's response map, set the header, and
 * are passed back to the adapter on the UI thread.
 */
package unnamed

import android.database.DataSetObserver
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlCurrentPlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlPlanNotAvailableModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel
import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel
import java.util.HashMap

class PrepayHotspotLandingFragment : PrepayBaseFragment(), ViewPager.OnPageChangeListener {
    /**
     * Index of the tab on screen. Swipes, tab taps and the stored start index set it, and it is
     * applied to the pager again after each server response.
     */
    private var selectedPosition: Int = 0
    /**
     * Tab actions taken from the model when the arguments load. getPageAction, selectTab and
     * trackPageAnalytics index it by tab position.
     */
    private var pageList: List<OpenPageActionWithAnalyticsData>? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: PlanLandingPagerAdapter? = null
    private var mTabLayout: TabLayout? = null
    private var tabTitles: Array<String?>? = null
    private var landingTabModel: PrepayPlanLandingTabModel? = null
    /**
     * Starts at -1 and follows selectedPosition once a page has been selected.
     */
    private var mLastSelectedPosition = -1
    private var presenter: PrepayPlanPresenter? = null

    fun setPresenter(presenter: PrepayPlanPresenter) {
        this.presenter = presenter
    }

    override fun injectFragment() {
        PrepayInjector.getComponent(context!!.getApplicationContext()).inject(this)
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // The key must match the one newInstance writes.
            this.landingTabModel = arguments!!.getParcelable<Parcelable>("MOBILE_HOTSPOT_PAGE_LIST") as PrepayPlanLandingTabModel?
            var list: List<OpenPageActionWithAnalyticsData>?
            if (this.landingTabModel != null && this.landingTabModel!!.getPrepayPage() != null) {
                list = this.landingTabModel!!.getPrepayPage().getTab()
            } else {
                list = null
            }
            pageList = list
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_pricing_mobile_hotspot_landing_fragment
    }

    override fun getPageType(): String {
        // Needs loadFragmentArguments to have set a model whose page and page type are present,
        // because the trailing !! throws on null.
        return this.landingTabModel?.getPrepayPage()?.getPageType()!!
    }

    override fun initFragment(view: View?) {
        super.initFragment(view)
        var tabs: List<OpenPageActionWithAnalyticsData>?
        viewPager = view?.findViewById<View>(R.id.container) as ViewPager
        mTabLayout = view?.findViewById<View>(R.id.tabLayout) as TabLayout?
        val oka = viewPager

        // Turning off clipping and adding 40dp of right padding lets the next page show at the
        // right edge. Turning off saving stops the pager from restoring its own state, so
        // selectedPosition decides the page.
        oka!!.setClipToPadding(false)
        oka!!.setPadding(0, 0, CommonUtils.dpToPx(context!!, 40), 0)
        oka!!.setSaveEnabled(false)
        // Registers this fragment as a listener, so its onPageSelected keeps selectedPosition in
        // step with swipes.
        oka.addOnPageChangeListener(this)

        val childFragmentManager = getChildFragmentManager()
        if (this.landingTabModel?.getPrepayPage() != null) {
            tabs = this.landingTabModel!!.getPrepayPage().getTab()
        } else {
            tabs = null
        }
        pagerAdapter = PlanLandingPagerAdapter(childFragmentManager, tabs!!, this.landingTabModel!!)
        if (pagerAdapter != null) {
            // Rebuild the tabs whenever the data set changes; the pager keeps this adapter, which
            // rebuilds its own pages
            pagerAdapter!!.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() {
                    super.onChanged()
                    if (isAdded()) {
                        setupTabs()
                    }
                }
            })
        }
        // This single legacy listener is separate from the list that addOnPageChangeListener
        // fills. So both this fragment and the TabLayout hear page changes.
        oka.setOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mTabLayout))
        oka.setAdapter(pagerAdapter)
        // Creates one tab per adapter page. setupTabs later sizes its title array from that tab
        // count.
        mTabLayout?.setupWithViewPager(viewPager)
        // An empty string means newInstance found no tab matching the model's tab name, and the
        // first tab is used. For example "2" opens the third tab.
        if (!CURRENT_HOTSPOT_TAB_INDEX.isEmpty()) {
            selectedPosition = CURRENT_HOTSPOT_TAB_INDEX.toInt()
        }
        oka.setCurrentItem(selectedPosition)
        // Replaces the default tabs only after the adapter and current item are set, so the tab
        // count is already known.
        setupTabs()
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        return if ((this.landingTabModel?.getPrepayPage() != null) ) this.landingTabModel?.getPrepayPage()?.getAnalyticsData() else null
    }

    private fun setupTabs() {
        // Titles are read by index from the model's current tab list. That list must have at least
        // as many entries as the layout has tabs.
        tabTitles = arrayOfNulls<String>(mTabLayout!!.getTabCount())
        var i = 0
        val intValue = mTabLayout!!.getTabCount()
        while (i < intValue) {
            tabTitles!![i] = landingTabModel!!.getPrepayPage().getTab()!![i].getTitle()
            i++
        }
        // Only a selection reaches selectTab. Reselecting or unselecting a tab does nothing.
        TabLayoutHelper2.createCustomTabWithListener(
            mTabLayout,
            getContext(),
            tabTitles,
            viewPager,
             object: TabLayoutHelper2.TabSelectionListener {
                 override fun onTabSelected(tab: TabLayout.Tab) {
                     selectTab(tab)
                 }

                 override fun onTabReselected(tab: TabLayout.Tab) {
                 }

                 override fun onTabUnselected(tab: TabLayout.Tab) {
                 }
             }
        )
    }

    override fun onPageSelected(position: Int) {
        val i = position
        // Keeps the swiped position, so a later server response brings the pager back to this same
        // page.
        selectedPosition = i
        mLastSelectedPosition = i
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is PrepayPlanLandingTabModel) {
            this.landingTabModel = baseResponse
            // The button text comes from the "PrimaryButton" entry of the new model's button map.
            primaryButton.setText(this.landingTabModel?.getPrepayPage()?.getButtonMap()!!["PrimaryButton"]?.getTitle())
        }
    }

    override fun processServerResponse(baseResponse: BaseResponse?) {
        super.processServerResponse(baseResponse)
        getLog().d(TAG, "On Tab Change Response. ")

        // The header lookup below uses the response's own page type, while each branch stores
        // under a fixed key. For example, a PrepayChangePlanModel whose page type is
        // "myCurrentPlanPR" sets the header from itself.
        var pageType: String? = baseResponse!!.getPageType()
        // Errors go to the presenter and are not stored in the response map.
        if (baseResponse is MFErrorModel) {
            presenter?.publishResponseEvent(baseResponse)
        } else if (baseResponse is PrepayPlanLandingTabModel && (pageType == "myMobileHotspotPlanPR")) {
            pageType = baseResponse.getPageType()
            if (landingTabModel != null && this.landingTabModel!!.getResponseMap() != null) this.landingTabModel!!.getResponseMap().put("myMobileHotspotPlanPR", baseResponse)
        } else if (baseResponse is PrepayChangePlanModel) {
            pageType = baseResponse.getPageType()
            if (landingTabModel != null && this.landingTabModel!!.getResponseMap() != null) this.landingTabModel!!.getResponseMap().put("myCurrentPlanPR", baseResponse)
        } else if (baseResponse is PrepayIntlPlanNotAvailableModel) {
            pageType = baseResponse.getPageType()
            if (landingTabModel != null && this.landingTabModel!!.getResponseMap() != null) this.landingTabModel!!.getResponseMap().put("myCurrentIntPlanPR", baseResponse)
        } else if (baseResponse is PrepayIntlCurrentPlanModel) {
            pageType = baseResponse.getPageType()
            // The international and devices branches all store under "myCurrentIntPlanPR", so the
            // latest of these responses replaces the earlier ones.
            if (landingTabModel != null && this.landingTabModel!!.getResponseMap() != null) this.landingTabModel!!.getResponseMap()
                .put("myCurrentIntPlanPR", baseResponse)
        } else if (baseResponse is PrepayManageDevicesModel) {
            pageType = baseResponse.getPageType()
            if (landingTabModel != null && this.landingTabModel!!.getResponseMap() != null) this.landingTabModel!!.getResponseMap().put("myCurrentIntPlanPR", baseResponse)
        }
        if (landingTabModel?.getResponseMap()?.get(pageType) != null) {
            setHeaderTitle(landingTabModel?.getResponseMap()?.get(pageType)!!.getHeader())
        }
        // The view changes below run on the UI thread. The pager goes back to selectedPosition,
        // and then the adapter gets the model that now holds the new response.
        activity!!.runOnUiThread(object : Runnable {
            override fun run() {
                if (viewPager != null)  viewPager!!.setCurrentItem(selectedPosition)
                if (pagerAdapter != null ) pagerAdapter!!.updatePlanLandingTab(landingTabModel!!)
            }
        })
    }

    private fun selectTab(tab: TabLayout.Tab) {
        val pageList: OpenPageActionWithAnalyticsData?
        var response: BaseResponse? = null

        // The tapped tab's position becomes the current position before anything else reads it.
        selectedPosition = tab.getPosition()
        getLog().d(TAG, "TAB SELECTED # $selectedPosition")
        pageList = getPageAction(selectedPosition)
        // Moves the pager only when it is on another page. After a swipe it is already there.
        if ((viewPager == null) || (viewPager!!.currentItem != selectedPosition)) viewPager?.setCurrentItem(selectedPosition)
        // The cached response is looked up by the tab's page type. No result means this tab's page
        // has not been loaded yet.
        if (landingTabModel != null ) response= landingTabModel!!.getResponse(this.pageList?.get(selectedPosition)?.getPageType())
        // Asks the presenter to load an unloaded tab. A cached tab only has its action, with the
        // log map from getPageAction, logged.
        if (response == null) presenter?.loadTabPage(this.pageList?.get(selectedPosition)) else presenter?.logAction(pageList)
        trackPageAnalytics(selectedPosition)
    }

    private fun trackPageAnalytics(i: Int) {
        // Tracks a page view only when the tab has non-empty analytics data. The data is copied
        // into a HashMap<String, Any> for trackPageView.
        if (pageList != null && pageList!![i] != null && pageList!![i]!!.getAnalyticsData() != null && !pageList!![i]!!.getAnalyticsData()!!.isEmpty()) {
            val analyticsMap = HashMap<String, Any>(this.pageList!![i]!!.getAnalyticsData())
            getAnalyticsUtil().trackPageView(pageList?.get(i)?.getPageType(), analyticsMap)
        }
    }

    private fun getPageAction(i: Int): OpenPageActionWithAnalyticsData? {
        // Returns null when there is no page list. When there is one, the index must be within it.
        val openPageActionWithAnalyticsData = if (pageList != null) pageList!![i] else null
        val logMap = HashMap<String, String>()

        if (openPageActionWithAnalyticsData != null) {
            // The link name is "sub nav:" plus the tab title, for example "sub nav:Plans". A new
            // map replaces any earlier one on each call.
            logMap.put("vzdl.page.linkName", "sub nav:" + openPageActionWithAnalyticsData.getTitle())
            openPageActionWithAnalyticsData.setLogMap(logMap)
        }
        return openPageActionWithAnalyticsData
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared by every instance through the companion, so the most recent newInstance call sets
         * it. It holds a decimal index or an empty string and is read in initFragment.
         */
        lateinit var CURRENT_HOTSPOT_TAB_INDEX: String

        /**
         * The landing of the model's page, opened on the tab of the model's tab name (the first
         * tab when no tab has that page type).
         */
        @JvmStatic
        fun newInstance(model: PrepayPlanLandingTabModel): PrepayHotspotLandingFragment {
            // For example, tabs with page types A, B and C and a tab name of C give 2. No match,
            // or a missing page or tab list, gives -1.
            val index = model.getPrepayPage()?.getTab()?.indexOfFirst { it.getPageType() == model.getTabName() } ?: -1
            CURRENT_HOTSPOT_TAB_INDEX = if (index < 0) "" else index.toString()
            val args = Bundle()
            args.putParcelable("MOBILE_HOTSPOT_PAGE_LIST", model)
            val fragment = PrepayHotspotLandingFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
