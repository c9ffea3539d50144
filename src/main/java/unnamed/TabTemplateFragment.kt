/*
 * Shows a tab strip bound to a ViewPager whose pages come from a TabTemplatePagerAdapter fed by a
 * TabTemplatePageModel. setupScreenData stores the model, builds the adapter once and calls
 * configureTabs, which links the pager to the TabLayout and reports a screen name for the opening
 * tab. onLatestResponse later swaps in a newer model and relabels the tabs. Tab titles come from
 * the model's actions by position, and the model's pageCount holds the current tab index:
 * TabSelectionListener writes it, and onLatestResponse, getTabAndNavModel and onSetScreenHeading
 * read it. The tabHidden and paused flags decide when the strip is shown and whether pager swiping
 * is locked.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cybemex.atomic.models.TabTemplateModel
import com.cybemex.atomic.models.TabTemplatePageModel
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.views.fragments.billoverview.SwipeViewPager
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.events.atomic.CancelOperationEvent
import com.cybemex.mobilefirst.commonviews.events.atomic.ToggleRequestErrorEvent
import com.cybemex.mobilefirst.commonviews.events.atomic.ToggleRequestSuccessEvent
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.LogHandler
import com.cybemex.mobilefirst.core.models.TabAndNavModel

class TabTemplateFragment : AtomicBaseFragment() {

    /**
     * Current page data. It is replaced by setupScreenData and onLatestResponse, and its pageCount
     * is read as the index of the active tab.
     */
    private var pageModel: TabTemplatePageModel? = null

    /**
     * True while a TopTabsVisibilityEvent has hidden the strip. It is also the value handed to
     * setSwipeEnabled, so swipe locking follows the hidden state.
     */
    private var tabHidden = false

    /**
     * Set in onPause and cleared at the end of onResume, so onResume can tell a return from pause
     * apart from a first resume.
     */
    private var paused = false

    private var tabLayout: TabLayout? = null

    private var tabAdapter: TabTemplatePagerAdapter? = null

    private var logHandler: LogHandler? = null

    private var viewPager: ViewPager? = null
    /**
     * Position of the last tab passed to TabSelectionListener. It stays -1 until a tab is selected
     * and is read by isPunchOutActive and onBackPressed.
     */
    private var selectedTab = -1

    /**
     * Makes one title per tab in the layout, taken from the action at the same position. The array
     * is sized by tabCount, so a null actions list gives an array of nulls. For example, 3 tabs
     * with actions titled A, B and C give [A, B, C].
     */
    private fun getTabTitles(
        tabLayout: TabLayout,
        pageModel: TabTemplatePageModel
    ): Array<String?> {
        val tabTitles = arrayOfNulls<String>(tabLayout.tabCount)
        for (tabNumber in 0 until tabLayout.tabCount) {
            val action = pageModel.actions?.get(tabNumber)
            action?.let {
                tabTitles[tabNumber] = action.title
            }
        }
        return tabTitles
    }

    /**
     * Turns a clicked model into an ActionModel, either directly or from a ButtonAtomModel's
     * actionModel. It then moves the pager to the first tab whose action has the same pageType. A
     * carousel click only reports analytics and never changes tab.
     */
    open inner class ClickObserver : ClickLiveDataObserver() {
        override fun onChanged(it: ClickLiveDataObject?) {
            if(it != null) {
                val requestParams: Map<String, Any?>? = it.requestParams as Map<String, Any?>?
                if (requestParams != null && !requestParams.isEmpty()) {
                }

                var action: ActionModel? = null
                if (it.model is ActionModel) {
                    action = it.model as ActionModel
                } else if (it.model is ButtonAtomModel) {
                    val model = it.model as? ButtonAtomModel
                    val action2 = model?.actionModel
                    if(action2 != null){
                        action = action2
                    }
                } else if (it.model is CarouselMoleculeModel) {
                    val model = it.model as CarouselMoleculeModel
                    // The carousel index must lie within molecules before it picks the molecule
                    // whose analyticsData is tracked.
                    if(model.molecules != null && model.index >= 0 && model.index < model.molecules?.size!!){
                        // This Action only carries the molecule's analytics data to trackAction.
                        val carouselAction = Action("")
                        carouselAction.analyticsData = model.molecules!![model.index].analyticsData

                        basePresenter.trackAction(carouselAction)
                    }
                }

                val pageModel: TabTemplatePageModel? = this@TabTemplateFragment.getPageModel()

                if (pageModel != null) {
                    val actions: List<Action>? = pageModel.actions
                    if (actions != null) {
                        val totalTabs: Int = actions.size
                        // Tabs are scanned in order and the loop stops at the first pageType
                        // match, so a duplicate pageType always resolves to the lowest tab index.
                        for (i in 0 until totalTabs) {
                            val tabAction: Action = actions[i]
                            if (action != null && tabAction.pageType != null && action.pageType != null
                                && tabAction.pageType.equals(action.pageType)
                            ) {
                                if(this@TabTemplateFragment.getViewPager2() != null)
                                    this@TabTemplateFragment.getViewPager2()!!.currentItem = i
                                // The model is set to null once its tab is shown, so this click
                                // object no longer carries a model that matches a tab.
                                it.model = null
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps fragment state in step with the selected tab. It records the position, writes it into
     * pageModel.pageCount, gives the content fragment its tab action, shows a hidden strip again,
     * updates the heading and reports a screen name. Unselection only clears the outgoing
     * fragment's selection.
     */
    inner class TabSelectionListener : TabLayoutHelper2.TabSelectionListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            val tabAdapter = this@TabTemplateFragment.getTabAdapter()
            if(tabAdapter != null) {
                // A selection is ignored when the adapter has no fragment at that position, so
                // none of the state below changes.
                val contentFragment: ContentFragment? = tabAdapter.getFragmentAt(tab.position)
                if (contentFragment != null) {
                    // Remember the selected tab
                    this@TabTemplateFragment.setSelectedTab(tab.position)
                    val pageModel = this@TabTemplateFragment.getPageModel()
                    if (pageModel != null) {
                        //close keyboard if we switch to a different tab.
                        this@TabTemplateFragment.hideKeyBoard()
                        // pageCount becomes the current tab for getTabAndNavModel,
                        // onSetScreenHeading and a later onLatestResponse.
                        pageModel.pageCount = tab.position
                        pageModel.actions?.let { actions ->
                            contentFragment.onPageChanged(actions[tab.position])
                        }
                    }

                    // Show tabs if they are hidden
                    val tabLayout = this@TabTemplateFragment.getTabLayout()
                    if (tabLayout != null && tabLayout.visibility == View.GONE) {
                        // The swipe lock follows tabHidden as it stands at selection time, even
                        // though the strip itself is made visible next.
                        this@TabTemplateFragment.setSwipeEnabled(this@TabTemplateFragment.isTabHidden())
                        this@TabTemplateFragment.getTabLayout()!!.visibility = View.VISIBLE
                    }
                    // The heading is only changed while this fragment still has a view.
                    if(this@TabTemplateFragment.view != null) {
                        contentFragment.onSetScreenHeading()  // Change title based on selected tab
                    }

                    val tabLayout2 = this@TabTemplateFragment.getTabLayout()
                    if (tabLayout2 != null) {
                        val model = this@TabTemplateFragment.getPageModel()
                        if(model != null) {
                            val titles = this@TabTemplateFragment.getTabTitles(
                                tabLayout2,
                                model
                            )
                            // The reported name is the page name, or else the page type, joined to
                            // the tab title with " - ". For example, page name "Usage" and title
                            // "Data" give "Usage - Data". Nothing is reported when the
                            // isStripeEnabled flag is set.
                            if (titles.size >= tab.position) {
                                if (!AppConfig5.getInstance().isStripeEnabled) {
                                    if (!TextUtils.isEmpty(this@TabTemplateFragment.getContentSquarePageName())) {
                                        ContentsquareApi.trackScreenName(this@TabTemplateFragment.getContentSquarePageName() + " - " + titles[tab.position])
                                    } else {
                                        if (StringUtils.isNotEmpty(this@TabTemplateFragment.getPageType())) {
                                            val pageType: String? = this@TabTemplateFragment.getPageType()
                                            if (pageType != null) {
                                                ContentsquareApi.trackScreenName(pageType + " - " + titles[tab.position])
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Only the fragment that loses selection is told to clear its selection; the reselection
         * callback below does nothing.
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {
            val tabAdapter = this@TabTemplateFragment.getTabAdapter()
            if (tabAdapter != null) {
                val contentFragment: ContentFragment? = tabAdapter.getFragmentAt(tab.position)

                if (contentFragment != null){
                    contentFragment.clearSelection()
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    companion object TabFragmentFactory {

        private val TAG = TabTemplateFragment::class.java.simpleName

        /**
         * The model is stored in the arguments under SCREEN_INFO, the same key onLatestResponse
         * overwrites with each later atomic response.
         */
        fun newInstance(tabTemplateModel: TabTemplateModel): TabTemplateFragment {
            val bundle = Bundle()
            bundle.putParcelable(AtomicBaseFragment.SCREEN_INFO, tabTemplateModel)
            val fragment = TabTemplateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun isTabHidden(): Boolean { return tabHidden }

    fun setSelectedTab(selectedTab: Int){this.selectedTab = selectedTab}

    fun getTabLayout(): TabLayout? { return tabLayout }

    fun getViewPager2(): ViewPager? { return viewPager }

    fun getTabAdapter(): TabTemplatePagerAdapter? {  return tabAdapter}


    fun getPageModel(): TabTemplatePageModel? {
        return this.pageModel
    }

    fun setLogHandler(logHandler2: LogHandler?) {
        this.logHandler = logHandler2
    }

    /**
     * Page data that is not a TabTemplatePageModel sets pageModel to null and leaves the tabs
     * untouched. The adapter is built only on the first call with a tab model; newer models reach
     * it through onLatestResponse.
     */
    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        this.pageModel = (pageData as? TabTemplatePageModel)
        val pageModel = this.pageModel

        if (pageModel != null) {

            // create the pager adapter only once
            if(tabAdapter == null) {
                tabAdapter = TabTemplatePagerAdapter(childFragmentManager, pageModel)
            }
            configureTabs()
        }
    }

    /**
     * Only creates the observer; initObservers attaches it.
     */
    override fun initializeObservers() {
        clickLiveDataObserver = ClickObserver()
    }

    /**
     * Attaches the click observer to the view model's LiveData under the view's lifecycle owner,
     * so events stop when the view is destroyed. Nothing is attached when either the observer or
     * the view model is null.
     */
    override fun initObservers() {
        val observer = clickLiveDataObserver
        if (observer != null) {
            val viewModel = viewModel
            if (viewModel != null) {
                val clickLiveData = viewModel.clickLiveData
                clickLiveData?.observe(viewLifecycleOwner, observer)
            }
        }
    }

    /**
     * Always shows the strip and unlocks swiping first. For an atomic response, it then stores the
     * response as screenData and in the arguments, moves the pager to the new pageCount, and
     * passes the model to the adapter. The adapter must already exist, so setupScreenData must
     * have run with a tab model first.
     */
    override fun onLatestResponse(response: BaseResponse?) {

        CommonUtils.hideHeaderDivider(getContext())
        // Show tabs
        tabHidden = false
        // tabHidden was just cleared, so this passes false.
        setSwipeEnabled(tabHidden)
        val tabLayout = tabLayout
        if (tabLayout != null && tabLayout.getVisibility() == View.GONE) {
            tabLayout.setVisibility(View.VISIBLE)
        }

        if (response is AtomicBaseResponseModel) {
            screenData = response
            if (arguments != null) {
                arguments!!.putParcelable(AtomicBaseFragment.SCREEN_INFO, screenData as Parcelable?)
            }
            val screenData = screenData
            val pageModel = screenData?.pageData as? TabTemplatePageModel
            this.pageModel = pageModel
            if (pageModel != null) {
                // The pager moves before the adapter gets the new model and before titles are
                // rebuilt from the layout's current tab count.
                viewPager?.currentItem = pageModel.pageCount
                tabAdapter!!.setPageModel(pageModel)
                val tabLayout = this.tabLayout
                if (tabLayout != null) {
                    val tabTitles = getTabTitles(tabLayout, pageModel)
                    TabLayoutHelper2.setUpTabText(tabLayout, context, tabTitles)
                    TabLayoutHelper2.styleTabLayout(tabLayout)
                }
            }
        }
    }


    /**
     * Prefers the nav model of the content fragment at pageCount. It falls back to the base
     * implementation when the adapter, model, fragment, view or fragment model is missing.
     */
    override fun getTabAndNavModel(): TabAndNavModel? {
        if (tabAdapter != null && pageModel != null) {
            val contentFragment =
                tabAdapter!!.getFragmentAt(pageModel!!.pageCount)
            if (contentFragment != null && view != null) {
                val model = contentFragment.tabAndNavModel
                if (model != null) {
                    return model
                }
            }
        }
        return super.getTabAndNavModel()
    }

    /**
     * Does nothing until initViews has found the tab layout, so views must exist before
     * setupScreenData. The adapter and starting item are set before setupWithViewPager, which
     * builds the tabs from the adapter. Custom tabs are then made with titles for that tab count.
     */
    private fun configureTabs() {
        var tabLayout: TabLayout? = this.tabLayout
        if (tabLayout != null) {
            val pageModel = pageModel
            if (pageModel != null) {
                viewPager?.setAdapter(tabAdapter)
                viewPager?.setCurrentItem(pageModel.pageCount)
                tabLayout.setupWithViewPager(viewPager)
                TabLayoutHelper2.createCustomTabWithListener(
                    tabLayout,
                    context,
                    getTabTitles(tabLayout, pageModel),
                    viewPager,
                    TabSelectionListener()
                )
                val tabTitles: Array<String?> =
                    getTabTitles(tabLayout, pageModel)
                // The opening screen name is reported only when pageCount indexes an existing
                // title; for example, pageCount 2 needs at least 3 titles.
                if (tabTitles.isNotEmpty() && tabTitles.size > pageModel.pageCount) {
                    if (!AppConfig5.getInstance().isStripeEnabled) {
                        if (!TextUtils.isEmpty(getContentSquarePageName())) {
                            ContentsquareApi.trackScreenName(getContentSquarePageName() + " - " + tabTitles[pageModel.pageCount])
                        } else {
                            if (StringUtils.isNotEmpty(getPageType())) {
                                val pageType = getPageType()
                                if (pageType != null) {
                                    ContentsquareApi.trackScreenName(pageType + " - " + tabTitles[pageModel.pageCount])
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Has an effect only when the pager is a SwipeViewPager. The argument goes straight to
     * setLocked, and every caller passes tabHidden.
     */
    private fun setSwipeEnabled(enabled: Boolean) {
        val viewPager = viewPager
        if (viewPager is SwipeViewPager) {
            viewPager.setLocked(enabled)
        }
    }

    /**
     * True only when the selected tab holds a ContentFragment with a punch-out child whose web
     * view can go back.
     */
    val isPunchOutActive: Boolean
        get() {
            if ((tabAdapter?.getFragmentAt(selectedTab)) is ContentFragment) {
                val fragment = tabAdapter?.getFragmentAt(selectedTab) as ContentFragment
                if (fragment.hasPunchOutFragment() && fragment.childFragment != null) {
                    val childFragment =
                        fragment.childFragment as TopTabsWebPunchOutFragment
                    if (childFragment.canGoBackInWebView()) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * While the selected tab's web view has history, Back goes to that tab's content fragment;
     * otherwise it goes to the base fragment.
     */
    override fun onBackPressed() {
        if (isPunchOutActive) {
            val contentFragment: ContentFragment? =
                this.tabAdapter?.getFragmentAt(this.selectedTab) as ContentFragment
            if (contentFragment != null) {
                contentFragment.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayout(): Int {
        return R.layout.atomic_tab_fragment_layout
    }


    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        if (logHandler != null) {
            logHandler!!.d(TAG, "tab fragment onCreateView()")
        }
        viewPager = rootView?.findViewById<ViewPager>(R.id.viewPager)
        // With state saving off, the pager's position comes only from pageModel.pageCount, set in
        // configureTabs and onLatestResponse.
        viewPager?.setSaveEnabled(false)
        tabLayout =
            rootView?.findViewById<TabLayout>(R.id.tabLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (logHandler != null) {
            logHandler!!.d(TAG, "tab fragment onDestroyView()")
        }
        // The listeners include inner-class instances that hold this fragment, so they are removed
        // from the views being torn down.
        viewPager?.clearOnPageChangeListeners()
        tabLayout?.clearOnTabSelectedListeners()
    }


    override fun injectFragment() {
        // Needs an attached context; context!! throws before injection otherwise.
        val context = context!!
        MobileFirstApplication.dependencyGraphOf(context.applicationContext).inject(this)
    }

    /**
     * The current tab's content fragment sets its heading first, then the base fragment runs its
     * own heading logic.
     */
    override fun onSetScreenHeading() {
        if (tabAdapter != null && pageModel != null) {
            val contentFragment =
                tabAdapter!!.getFragmentAt(pageModel!!.pageCount)
            if (contentFragment != null && view != null) {
                contentFragment.onSetScreenHeading()
            }
        }
        super.onSetScreenHeading()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (logHandler != null) {
            logHandler!!.d(TAG, "tab fragment onActivityCreated()")
        }
    }

    /**
     * Needs the tab layout from initViews. The sticky event is removed so it is not delivered
     * again. A hidden event hides the strip, and swiping is set from the new flag.
     */
    fun onEventMainThread(event: TopTabsVisibilityEvent) {
        MobileFirstApplication.getLogHandler().d(TAG, "Hide Event")
        //remove the sticky event
        stickyEventBus.removeStickyEvent(event)
        tabHidden = event.isHidden
        if (event.isHidden) {
            tabLayout!!.visibility = View.GONE
        } else if (tabLayout!!.visibility == View.GONE) {
            tabLayout!!.visibility = View.VISIBLE
        }
        setSwipeEnabled(tabHidden)
    }

    override fun onStart() {
        super.onStart()
        if (logHandler != null) {
            logHandler!!.d(TAG, "tab fragment onStart()")
        }
    }

    override fun onResume() {
        super.onResume()
        CommonUtils.hideHeaderDivider(getContext())
        val tabLayout2 = tabLayout
        if (tabLayout2 != null && tabLayout2.visibility == View.GONE) {
            // The strip stays gone only when it was hidden by an event and this resume follows a
            // pause. For example, tabHidden true on a first resume still shows it.
            if (!tabHidden || !paused) {
                tabLayout?.visibility = View.VISIBLE
            } // Show tabs
            setSwipeEnabled(tabHidden)
        }
        if (logHandler != null) {
            logHandler!!.d(TAG, "tab fragment onResume()")
        }
        // Cleared last, so the check above still sees the pause that came before this resume.
        paused = false
    }

    override fun onPause() {
        super.onPause()
        paused = true
        if (logHandler != null) {
            logHandler!!.d(TAG, "tab fragment onPause()")
        }
    }

    override fun onStop() {
        super.onStop()
        if (logHandler != null) {
            logHandler!!.d(TAG, "tab fragment onStop()")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (logHandler != null) {
            logHandler!!.d(TAG, "tab fragment onDestroy()")
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (logHandler != null) {
            logHandler!!.d(TAG, "tab fragment onDetach()")
        }
    }

    fun hideKeyBoard() {
        // Any failure, such as no activity or no focused view, is caught and logged, so tab
        // switching goes on without closing the keyboard.
        try {
            var system = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            var imm = system as? InputMethodManager
            if (imm != null)
                imm.hideSoftInputFromWindow(activity!!.currentFocus!!.windowToken, 0)
        }catch (e: Exception) {
            Log.e("AddonSearch", "hideKeyboardException :" + e)
        }
    }

    // Content Square page name from the analytics info, or an empty string
    fun getContentSquarePageName(): String {
        // A value under contentSquarePageName is cast to String, so a non-string value throws
        // here; a missing key or missing map yields an empty string.
        val eventData: Map<String, Any?>? = getAdditionalInfoForAnalytics()
        val pageName = eventData?.get("contentSquarePageName")
        return if(pageName != null)
            pageName as String
        else
            ""
    }


    override fun <T> getRequestParams(pageType: String): T? {
        // Returns null for every pageType.
        return null
    }


    /**
     * The toggle error, toggle success and cancel events are received and ignored by this
     * fragment.
     */
    override fun onEventMainThread(event: ToggleRequestErrorEvent?) {

    }


    override fun onEventMainThread(event: ToggleRequestSuccessEvent?) {

    }

    override fun onEventMainThread(event: CancelOperationEvent?) {

    }
}
