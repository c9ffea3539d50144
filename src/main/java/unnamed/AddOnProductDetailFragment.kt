/*
 * Shows an add-on product's details: a peeking pager of product lines with an indicator and
 * arrows, a list of add-on lines, up to two buttons and an underlined bottom link. The model
 * arrives as a Parcelable argument stored under TAG. initFragment finds the views and then runs
 * bindDetails, setupButtons and setupRecyclerView. A new BasicAddonDetailsModel from
 * onLatestResponse replaces the model and repeats those three steps. Item clicks, button clicks
 * and link clicks all go to the presenter. Checkbox callbacks are collected in checkedStates and
 * switch the right button between the active and disabled states.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFViewPager
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.BasicAddonDetailsModel
import com.cybemex.mobilefirst.addons.models.ProductLinesListModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.addons.views.components.MFViewPagerDashORNumberIndicator
import com.cybemex.mobilefirst.core.events.TabAndNavRefreshEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import javax.inject.Inject

class AddOnProductDetailFragment : BaseAddOnsFragment(), View.OnClickListener, ViewPager.OnPageChangeListener, AddOnLinkListener {

    @Inject
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null

    var viewPager: MFViewPager? = null
        private set
    private var divider1: View? = null
    private var manageLinesLabel: MFTextView? = null
    private var subManageLinesLabel: MFTextView? = null
    private var divider2: View? = null
    private var recyclerView: MFRecyclerView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    private var leftIndicatorArrow: View? = null
    private var rightIndicatorArrow: View? = null
    private var pagerIndicator: MFViewPagerDashORNumberIndicator? = null
    private var bottomTLink: MFTextView? = null

    /**
     * Zero-based index of the page last reported by onPageSelected. It starts at 0 and is read by
     * onPageScrollStateChanged and by the tracking label.
     */
    private var currentPosition: Int = 0
    var detailsModel: BasicAddonDetailsModel? = null
        private set
    /**
     * Used as the Bundle key both in newInstance and in loadFragmentArguments. Both read the
     * class's simple name, so the keys match.
     */
    val TAG: String = AddOnProductDetailFragment::class.java.simpleName
    private var pagerAdapter: ProductLinesPagerAdapter? = null

    /**
     * Maps an item position to its latest checked value; a repeated position overwrites its
     * earlier entry.
     */
    private var checkedStates: HashMap<Int, Boolean>? = HashMap<Int, Boolean>()
    /**
     * Holds whichever carousel page getCarouselFragment returned most recently.
     */
    private var currentCarouselFragment: ProductCarouselFragment? = null


    override fun getAnalyticsData(): Map<String, String>? {
        return detailsModel?.analyticsData
    }

    override fun onSetScreenHeading() {
        // The refresh event is posted only when the model carries a tab-and-nav model.
        if (detailsModel?.pageModel?.tabAndNavModel != null) {
            eventBus.post(TabAndNavRefreshEvent(detailsModel?.pageModel?.tabAndNavModel))
        }

        detailsModel?.header?.let { setTitle(it) }

    }

    override fun getLayout(): Int {
        return AppResources11.Layout2.addon_product_details_fragment
    }

    override fun getPageType(): String {
        // Needs loadFragmentArguments to have set detailsModel; with a null model the !! throws.
        return detailsModel!!.pageType
    }

    override fun loadFragmentArguments() {
        val args = arguments
        // A missing bundle or key leaves detailsModel null.
        detailsModel = args?.getParcelable(TAG)
    }

    override fun injectFragment() {
        // Needs the fragment to be attached, because a null context makes the !! throw.
        PanelInjectorLocator.getInjector(context?.applicationContext!!).inject(this)

    }

    /**
     * initViews has to run first. The later steps reach the views only through safe calls, so
     * without it they would silently do nothing.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)
        bindDetails()
        setupButtons()
        setupRecyclerView()


    }


    /**
     * Any other response type is ignored. The views found by initViews are reused, not looked up
     * again.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        when (baseResponse) {
            is BasicAddonDetailsModel -> {

                detailsModel = baseResponse
                bindDetails()
                setupButtons()
                setupRecyclerView()
            }
        }
    }

    /**
     * Example: checking position 0 gives {0=true}, so the button goes to state 2. Unchecking it
     * gives {0=false}, so the button goes to state 3. The else branch is reached only when the map
     * is null, because put has just added an entry.
     */
    override fun onSelectionChanged(position: Int, isChecked: Boolean) {

        checkedStates?.put(position, isChecked)

        // button states: 2 = active, 3 = disabled
        if (checkedStates != null && checkedStates!!.size > 0) {
            if (hasAnyChecked(checkedStates!!)) {
                rightButton?.setButtonState(2)
            } else {
                rightButton?.setButtonState(3)
            }
        } else {
            rightButton?.setButtonState(3)
        }
    }

    /**
     * The cast throws if the item is not an AddonLinesListModel. Nothing is requested when the
     * item has no primaryAction. The two tiered page types are matched case-sensitively and
     * receive the single mdn as one joined string; every other page type receives the list.
     */
    override fun onItemClicked(item: RLineItemModel) {
        (item as AddonLinesListModel).let {
            val mdns = ArrayList<String>()
            if (it?.primaryAction != null) {
                mdns.add(it?.mdn as String)
                if (it?.primaryAction?.pageType.equals("enrollTieredAddons", false) || it?.primaryAction?.pageType.equals("manageTieredAddOns", false)) {
                    this.presenter?.requestForMdn(it?.primaryAction, mdns.joinToString())
                } else {
                    this.presenter?.requestForMdnList(it?.primaryAction, mdns)
                }

            }

        }
    }

    /**
     * The right arrow is hidden while the pager is dragging or settling. Once idle, it is shown
     * again unless the current page is the last one: with 3 lines and currentPosition 2, it stays
     * hidden.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if ((state == MFViewPager.SCROLL_STATE_DRAGGING) || (state == MFViewPager.SCROLL_STATE_SETTLING)) {
            rightIndicatorArrow?.visibility = View.INVISIBLE
        } else if (currentPosition != detailsModel?.secondaryAddonLineDetails?.productLines?.size?.minus(1)) {
            rightIndicatorArrow?.visibility = View.VISIBLE
        }
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * On the last page the left arrow is shown and the right arrow hidden. On any other page the
     * left arrow is gone and that page's left line is hidden.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
        pagerIndicator?.setSelectedIndex(position)
        val size = detailsModel?.secondaryAddonLineDetails?.productLines?.size
        if (size != null && position == size - 1) {
            rightIndicatorArrow?.visibility = View.INVISIBLE
            leftIndicatorArrow?.visibility = View.VISIBLE
        } else {
            leftIndicatorArrow?.visibility = View.GONE
            getCarouselFragment(position).hideLeftLine()
        }

        //when second last item is being seen, send indication to last item to hide left-line
        if ((size != null && position == size - 2) && (position + 1 < size)) {
            getCarouselFragment(position + 1).hideLeftLine()
        }

         // The tracking label is the page title, a colon and the one-based position, so position 1
         // gives "title:2".
         val link = detailsModel?.secondaryAddonLineDetails?.productLines?.get(position)?.getTitle() + ":" +(currentPosition+1)
        val action = Action("", "", link, "", "")

        presenter?.trackAction(action)
    }


    /**
     * Gets the page fragment through the adapter's instantiateItem and caches it. The non-null
     * cast throws if there is no adapter or if the page is not a ProductCarouselFragment.
     */
    private fun getCarouselFragment(position: Int): ProductCarouselFragment {

        val fragment = viewPager?.adapter?.instantiateItem(viewPager!!, position) as ProductCarouselFragment
        currentCarouselFragment = fragment
        return currentCarouselFragment!!
    }


    /**
     * Returns on the first true value; an empty map yields false.
     */
    private fun hasAnyChecked(checkedStates: HashMap<Int, Boolean>): Boolean {
        checkedStates.entries.forEach {
            if (it.value) {
                return true
            }

        }
        return false

    }


    companion object {
        /**
         * The response must be Parcelable, or the cast throws before the fragment is returned.
         */
        fun newInstance(baseResponse: BaseResponse): AddOnProductDetailFragment {
            val addOnProductDetailFragment = AddOnProductDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(addOnProductDetailFragment.TAG, baseResponse as Parcelable)
            addOnProductDetailFragment.arguments = bundle
            return addOnProductDetailFragment

        }

    }


    /**
     * Each call builds a new adapter and replaces the old one. No adapter is made while context is
     * null, so the list is left empty. The cast of detailsModel to BaseResponse throws if the
     * model is null.
     */
    private fun setupRecyclerView() {

        val context = context
        recyclerView?.setLayoutManager(LinearLayoutManager(context))

        val adapter: AddOnDetailsAdapter? = context?.let { AddOnDetailsAdapter(it, detailsModel as BaseResponse) }

        adapter?.apply {
            setItemClickListener(this@AddOnProductDetailFragment)
            // Throws if addonLines is not an ArrayList; without lines no items are set.
            setItems(detailsModel?.addonLineDetails?.addonLines as ArrayList<AddonLinesListModel>?)

        }

        recyclerView?.setAdapter(adapter)

    }


    /**
     * Fills the header labels, then handles three cases for the product lines. Null and empty
     * lists hide the pager and both arrows. A non-empty list sets up the pager.
     */
    private fun bindDetails() {
        manageLinesLabel?.setText(detailsModel?.addonLineDetails?.title)
        subManageLinesLabel?.setText(detailsModel?.addonLineDetails?.message)

        detailsModel?.secondaryAddonLineDetails?.productLines?.let {
            if (!it.isEmpty()) {
                viewPager?.visibility = View.VISIBLE
                leftIndicatorArrow?.visibility = View.INVISIBLE

                // Removing before adding keeps a repeated bind from registering this fragment
                // twice.
                viewPager?.removeOnPageChangeListener(this)
                viewPager?.addOnPageChangeListener(this)
                // to show second viewpager peeking
                viewPager?.clipToPadding = false
                // to show second viewpager peeking
                context?.let {
                    // The 40dp right padding, with clipToPadding off, leaves room for the next
                    // page to show at the edge.
                    val dpTo40px = AddOnsUtils.dpToPx(it, 40)
                    viewPager?.setPadding(0, 0, dpTo40px, 0)
                }

                pagerAdapter = fragmentManager?.let {
                    ProductLinesPagerAdapter(it, detailsModel?.secondaryAddonLineDetails?.productLines as List<ProductLinesListModel>)
                }
                viewPager?.setAdapter(pagerAdapter)
                // Example: 3 lines give 3 indicator marks, the first one selected, and a visible
                // right arrow.
                val size = detailsModel?.secondaryAddonLineDetails?.productLines!!.size
                pagerIndicator?.setIndicatorCount(size)
                pagerIndicator?.setSelectedIndex(0)

                if (size > 1)
                    rightIndicatorArrow?.visibility = View.VISIBLE
                else {
                    rightIndicatorArrow?.visibility = View.INVISIBLE

                }

                // Shared by both arrow listeners, but each click recomputes it from the pager's
                // current item. ViewPager clamps targets below 0 or past the last page.
                var pageIndex = 0
                pagerIndicator?.setLeftArrowClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        pageIndex = viewPager!!.currentItem - 1
                        viewPager?.setCurrentItem(pageIndex, true)
                    }

                })
                pagerIndicator?.setRightArrowClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        pageIndex = viewPager!!.currentItem + 1
                        viewPager?.setCurrentItem(pageIndex, true)
                    }

                })
            } else {
                viewPager?.visibility = View.GONE
                leftIndicatorArrow?.visibility = View.GONE
                rightIndicatorArrow?.visibility = View.GONE
            }
        } ?: run {
            viewPager?.visibility = View.GONE
            leftIndicatorArrow?.visibility = View.GONE
            rightIndicatorArrow?.visibility = View.GONE
        }

    }


    /**
     * Each button is shown only when its action exists. Its state comes from the action's isActive
     * flag, and that cast throws if the flag is null. The click listeners read detailsModel when
     * clicked, so they act on a model replaced later by onLatestResponse.
     */
    private fun setupButtons() {
        // button states: 1 = inverted, 2 = active, 3 = disabled
        if (detailsModel?.primaryAction != null) {
            rightButton?.visibility = View.VISIBLE
            rightButton?.setText(detailsModel?.primaryAction?.title)
            if (detailsModel?.primaryAction?.isActive as Boolean) {
                rightButton?.setButtonState(2)
            } else {
                rightButton?.setButtonState(3)
            }
            rightButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val actiontype = detailsModel?.primaryAction?.actionType
                    if (actiontype.equals("openURL", false)) {
                        presenter?.executeAction(detailsModel?.primaryAction)
                    } else {
                        presenter?.executeAction(detailsModel?.primaryAction)
                    }
                }

            })
        } else rightButton?.visibility = View.GONE

        if (detailsModel?.secondaryAction != null) {
            leftButton?.visibility = View.VISIBLE
            leftButton?.setText(detailsModel?.secondaryAction?.title)
            if (detailsModel?.secondaryAction?.isActive as Boolean) {
                // The secondary button uses the inverted state when active, unlike the right
                // button's state 2.
                leftButton?.setButtonState(1)
            } else {
                leftButton?.setButtonState(3)
            }
            leftButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val actiontype = detailsModel?.secondaryAction?.actionType
                    if (actiontype.equals("openURL", false)) {
                        presenter?.executeAction(detailsModel?.secondaryAction)

                    } else {
                        presenter?.executeAction(detailsModel?.secondaryAction)
                    }
                }
            })
        } else {
            leftButton?.visibility = View.GONE
        }


        // Shown only when the action exists; otherwise hidden.
        if (detailsModel?.secondaryOpenUrlAction != null) {
            bottomTLink?.visibility = View.VISIBLE
            bottomTLink?.setText(detailsModel?.secondaryOpenUrlAction?.title)
            //underline textview
            SpannableTextUtils.underlineText(bottomTLink, Color.BLACK, detailsModel?.secondaryOpenUrlAction?.title)
            // The action is read at click time from the current model.
            bottomTLink?.setOnClickListener {
                presenter?.executeAction(detailsModel?.secondaryOpenUrlAction)
            }

        } else {
            bottomTLink?.visibility = View.GONE
        }
    }

    /**
     * The manageApps match ignores case and publishes the stored manageApps model as a response.
     * Page type "addOnsSendSMS", also ignoring case, goes to handleAction. All other links are
     * executed.
     */
    override fun onLinkClicked(openURLAction: Action) {
        if (detailsModel?.manageApps != null && openURLAction.pageType.equals(detailsModel?.manageApps?.pageType, true)) {
            presenter?.publishResponseEvent(detailsModel?.manageApps as BaseResponse?)
        } else if (openURLAction.pageType.equals("addOnsSendSMS", true)) {
            presenter?.handleAction(openURLAction)
        } else {
            presenter?.executeAction(openURLAction)
        }
    }

    override fun onClick(v: View?) {
    }


    /**
     * With a null rootView every view field stays null, and later binding becomes a no-op.
     */
    private fun initViews(rootView: View?) {
        viewPager = rootView?.findViewById(AppResources11.Id.viewpager)
        divider1 = rootView?.findViewById(AppResources11.Id.divider1)
        manageLinesLabel = rootView?.findViewById(AppResources11.Id.tv_managelineslbl)
        subManageLinesLabel = rootView?.findViewById(AppResources11.Id.tv_submanagelineslbl)
        divider2 = rootView?.findViewById(AppResources11.Id.divider2)
        recyclerView = rootView?.findViewById(AppResources11.Id.recyclerview)
        leftButton = rootView?.findViewById(AppResources11.Id.btn_left)
        rightButton = rootView?.findViewById(AppResources11.Id.btn_right)
        leftIndicatorArrow = rootView?.findViewById(AppResources11.Id.left_indicator_arrow)
        rightIndicatorArrow = rootView?.findViewById(AppResources11.Id.right_indicator_arrow)
        pagerIndicator = rootView?.findViewById(AppResources11.Id.pagerIndicator)
        bottomTLink = rootView?.findViewById(AppResources11.Id.tv_bottomtlink)


    }

}
