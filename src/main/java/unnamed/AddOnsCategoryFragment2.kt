/*
 * Shows add-on categories as swipeable tabs, one page per action in an AddOnsCategoryListModel
 * that newInstance stores in the arguments and loadFragmentArguments reads back. initFragment
 * wires the AddOnsTabAdapter, the ViewPager and the TabLayout, and it opens the tab whose title
 * matches the model's buttonLabel. New models arriving through onLatestResponse or
 * processServerResponse are pushed into the adapter, and the matching tab is selected again. When
 * the page changes, model is swapped for the response the adapter cached for that tab, and the
 * header, page-view tag and accessibility announcement are refreshed.
 */
package unnamed

import android.content.Context
import android.database.DataSetObserver
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cybemex.android.component.ui.TabLayoutHelper
import com.cybemex.android.component.ui.utils.AccessibilityUtils
import com.cybemex.mobilefirst.addons.models.AddOnsCategoryListModel
import com.cybemex.mobilefirst.addons.models.ExtraInfo
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

class AddOnsCategoryFragment2 : BaseAddOnsFragment() {

    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var tabAdapter: AddOnsTabAdapter? = null
    /**
     * Filled by populateTabs from the model's action titles, in action order; findTabIndex reads
     * it, so populateTabs must run before any lookup.
     */
    lateinit var tabTitles: Array<String?>
    var presenter: AddOnsCategoryPresenter? = null
    private var selectedTabIndex = 0
    /**
     * The current model, which changes over time: it comes from the arguments, from server
     * responses, or from the selected tab's cached response.
     */
    private var model: AddOnsCategoryListModel? = null

    /**
     * Reads the same key that newInstance writes; without arguments, model stays null and the
     * title, tabs and page type are all empty.
     */
    override fun loadFragmentArguments() {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            this.model = bundle.getParcelable("AddOnTabFragmentExtra")
        }
    }

    override fun getLayout(): Int {
        return AppResources11.Layout2.fragment_addons_landing
    }

    override fun getPageType(): String? {
        if (this.model != null) {
            return this.model!!.getPageType()
        }
        return null
    }

    /**
     * Order matters: the adapter and its observer exist before the pager uses them, and
     * populateTabs fills tabTitles before findTabIndex searches it.
     */
    override fun initFragment(rootView: View?) {
        setTitle(this.model?.screenHeading)
        this.tabAdapter = AddOnsTabAdapter(getChildFragmentManager(), this.model)
        // Any data-set change in the adapter rebuilds the custom tab views, so the tab labels
        // follow model updates.
        this.tabAdapter?.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                populateTabs()
            }
        })
        this.viewPager = rootView?.findViewById<View>(AppResources11.Id.container) as ViewPager
        this.viewPager?.setAdapter(this.tabAdapter)
        // Registered before setupWithViewPager, so this listener is already in place for later
        // page changes.
        attachPageListener()
        this.tabLayout = rootView!!.findViewById<View>(AppResources11.Id.tabLayout) as TabLayout
        this.tabLayout?.setupWithViewPager(this.viewPager)
        populateTabs()
        val category: String? = this.model?.buttonLabel
        if (category != null) {
            setCurrentTab(findTabIndex(category))
        }
    }

    /**
     * Moves the pager and then redraws the custom tabs, so the selected tab's view matches the new
     * page.
     */
    fun setCurrentTab(position: Int) {
        this.viewPager?.setCurrentItem(position)
        populateTabs()
    }

    /**
     * Returns the first title that contains category, case-sensitive, or 0 if none does; for
     * example, titles ["Data plans", "Calling"] with category "Call" give 1.
     */
    private fun findTabIndex(category: String): Int {
        var tabTitlesLength: Int = this.tabTitles.size
        for (i in 0 until tabTitlesLength) {
            if (this.tabTitles[i] != null && this.tabTitles[i]!!.contains(category)) {
                return i
            }
        }
        return 0
    }

    override fun getAnalyticsData(): Map<String, String>? {
        return if (this.model != null) this.model!!.analyticsData else null
    }

    private fun isTabLoaded(position: Int): Boolean {
        return this.tabAdapter?.isTabLoaded(position) as Boolean
    }

    /**
     * The safe cast sets model to null for any response that is not an AddOnsCategoryListModel,
     * and then null is passed to the adapter.
     */
    override fun onLatestResponse(message: BaseResponse?) {
        if (message != null) {
            this.model = message as? AddOnsCategoryListModel
            if (this.tabAdapter != null) {
                this.tabAdapter!!.updateModel(this.model)
            }
            setHeaderName(this.model?.getHeader())
            val category: String? = this.model?.buttonLabel
            if (category != null) {
                setCurrentTab(findTabIndex(category))
            }
        }
    }

    /**
     * If the model has no actions, the earlier tabTitles are kept and only the tab views are
     * redrawn.
     */
    private fun populateTabs() {
        var actions: List<Action>? = null
        if (this.model != null) {
            actions = this.model!!.actions
        }
        if (actions != null) {
            this.tabTitles = arrayOfNulls(actions.size)
            for (i in actions.indices) {
                this.tabTitles[i] = actions.get(i).getTitle()
            }
        }
        TabLayoutHelper.createCustomTab(this.tabLayout, getContext(), this.tabTitles, this.viewPager)
    }

    // Requests the tab's content when the adapter asks for it, otherwise shows the response it already holds
    private fun onTabSelected(position: Int) {
        this.selectedTabIndex = position
        if (this.model != null) {
            // Page positions are used directly as indexes into the model's actions, so tabs and
            // actions must stay in the same order.
            val action: Action? = this.model?.actions?.get(position)
            if (isTabLoaded(position) && action != null) {
                this.presenter?.requestTabContent(action)
            } else {
                analyticsActionCall(action)
                var tabModel: BaseResponse? = null
                if (this.tabAdapter != null) {
                    val responses: Map<String, BaseResponse>? = this.tabAdapter!!.tabResponses
                    if (responses != null) {
                        // Cached tab responses are keyed by the action's ExtraInfo pageContent;
                        // the action must carry an ExtraInfo for this cast to pass.
                        tabModel = responses.get((action?.getExtraInfo() as ExtraInfo).pageContent)
                    }
                }
                // The model becomes that tab's cached response, or null if nothing is cached, and
                // this decides the header and analytics that follow.
                this.model = tabModel as AddOnsCategoryListModel?
            }
            val header: String? = this.model?.getHeader()
            if (header != null) {
                setHeaderName(header)
            }
            tagPageView()
        }
    }

    private fun attachPageListener() {
        var pageListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                onTabSelected(position)
                // Reads model after onTabSelected has replaced it, so the title comes from the
                // selected tab's response.
                if (this@AddOnsCategoryFragment2.model != null && this@AddOnsCategoryFragment2.model?.actions != null) {
                    val activity: Context? = (this@AddOnsCategoryFragment2.getActivity() as Context?)
                    val title: String? = this@AddOnsCategoryFragment2.model?.actions?.get(position)?.getTitle()
                    // Announces the newly selected tab to accessibility services
                    AccessibilityHelper.fireEventToNotifyUser(activity, title + " Tab Selected", javaClass.getName())
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        if (this.viewPager != null) {
            this.viewPager!!.addOnPageChangeListener(pageListener)
        }
    }

    /**
     * Only AddOnsCategoryListModel responses are handled; the base version is not called, so other
     * response types are ignored here.
     */
    override fun processServerResponse(message: BaseResponse?) {
        if (message != null && message is AddOnsCategoryListModel) {
            this.model = message
            if (this.tabAdapter != null) {
                this.tabAdapter!!.updateModel(this.model)
            }
            setHeaderName(this.model?.getHeader())
            val category: String? = this.model?.buttonLabel
            if (category != null) {
                setCurrentTab(findTabIndex(category))
            }
        }
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(getContext()!!.getApplicationContext()).inject(this)
    }

    companion object {
        /**
         * Pairs with loadFragmentArguments through the "AddOnTabFragmentExtra" key.
         */
        fun newInstance(model: AddOnsCategoryListModel): AddOnsCategoryFragment2 {
            val fragment = AddOnsCategoryFragment2()
            val parameters = Bundle()
            parameters.putParcelable("AddOnTabFragmentExtra", model)
            fragment.arguments = parameters
            return fragment
        }
    }
}
