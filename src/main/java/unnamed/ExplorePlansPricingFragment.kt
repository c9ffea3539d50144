/*
 * Shows a swipeable carousel of prepay plans from a parcelled model and keeps a dash/number
 * indicator, edge arrows, pager padding and the primary button in step with the page on screen.
 * newInstance puts the model in the arguments, loadFragmentArguments reads it back, and
 * initFragment then builds the pager adapter, binds the indicators and moves to a remembered or
 * recommended plan. initFragment needs explorePlansModel to be set already. Each page change goes
 * through onPageSelected, which stores the position in currentPosition and pendingPosition and
 * reports a swipe to analytics. A tap on the primary button builds a plan request and either
 * submits it through the presenter or first shows a confirmation dialog, while onLatestResponse
 * swaps in a newer model.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.cybemex.mobilefirst.addons.views.components.MFViewPagerDashORNumberIndicator
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansModel
import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter

class ExplorePlansPricingFragment : PrepayBaseFragment(), View.OnClickListener,
    ViewPager.OnPageChangeListener, LatestResponseListener {

    /**
     * Set from the arguments and replaced in onLatestResponse; nearly every method reads it with
     * !!, so it must be present before initFragment runs.
     */
    private var explorePlansModel: PrepayExplorePlansModel? = null
    private var pagerAdapter: ExplorePlansPagerAdapter? = null
    private var viewPager: ViewPager? = null
    private var pager: ViewPager? = null
    private var rightButton: Button? = null
    private var indicatorContainer: RelativeLayout? = null
    private var leftArrow: View? = null
    private var rightArrow: View? = null
    /**
     * Index last reported by onPageSelected; the indicator arrow listeners step one page from it.
     */
    private var currentPosition: Int = 0
    /**
     * -1 means no page has been selected yet, so selectInitialPlan falls back to the recommended
     * plan; after a selection the index is kept here and reused when a new response arrives.
     */
    private var pendingPosition: Int = -1
    private var slideIndicator: MFViewPagerDashORNumberIndicator? = null
    /**
     * Set by injectFragment and used with !! for every submit and log call.
     */
    var presenter: PrepayPlanPresenter? = null
    override fun injectFragment() {
        ComponentLocator.componentOf(context!!.applicationContext).inject(this)
    }
    override fun loadFragmentArguments() {
        if (arguments != null) {
            explorePlansModel = arguments!!.getParcelable("EXPLORE_PLANS_PAGE_LIST")
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_explore_plan_pricing_slider_fragment
    }

    override fun getPageType(): String {
        return explorePlansModel!!.pageType
    }

    /**
     * Moves only when the adapter has at least one page and the index is not past the last one;
     * with 3 plans, 2 is accepted and 3 is ignored.
     */
    override fun selectPage(pagePosition: Int) {
        if (pagerAdapter != null && pagerAdapter!!.count - 1 >= 0 && pagePosition <= pagerAdapter!!.count - 1) {
            viewPager?.setCurrentItem(pagePosition)
        }
    }
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        if (rootView == null) {
            throw NullPointerException()
        }

        leftArrow = rootView.findViewById<View>(R.id.left_indicator_arrow) as View
        rightArrow = rootView.findViewById<View>(R.id.right_indicator_arrow) as View

        viewPager = rootView.findViewById<View>(R.id.explorePlansViewPager) as ViewPager
        slideIndicator = rootView.findViewById(R.id.planSlideIndicatorLinearLayout)

        // With clipToPadding off and 40dp of end padding, the next page peeks in from the right;
        // onPageSelected moves this padding to the start side on the last page.
        viewPager!!.clipToPadding = false
        val defaultPageMargin = CommonUtils.dpToPx(context!!, 40)
        viewPager!!.setPadding(0, 0, defaultPageMargin, 0)
        // Turns off the pager's own saved state, so selectInitialPlan and pendingPosition decide
        // which page is shown.
        viewPager!!.isSaveEnabled = false
        viewPager!!.addOnPageChangeListener(this)
        rightButton = rootView.findViewById<View>(R.id.btn_right) as Button
        rightButton!!.setOnClickListener(this)

        // detailsPage reaches the adapter only when pageMap exists; otherwise the adapter gets
        // null.
        if (explorePlansModel!!.pageMap != null && explorePlansModel!!.pageMap.detailsPage != null) {
            pagerAdapter = ExplorePlansPagerAdapter(explorePlansModel!!.moduleMap.moduleModel.plans, childFragmentManager, explorePlansModel!!.pageMap.detailsPage)
        } else {
            pagerAdapter = ExplorePlansPagerAdapter(explorePlansModel!!.moduleMap.moduleModel.plans, childFragmentManager, null)
        }
        viewPager!!.adapter = pagerAdapter
        // The label comes from the page-level button map, while updatePrimaryButtonState reads the
        // enabled state from each plan.
        primaryButton.setText(explorePlansModel!!.pageModel.buttonMap.get("PrimaryButton")?.title)
        // Starts from plan 0; onPageSelected updates it if selectInitialPlan moves the pager.
        updatePrimaryButtonState(0)
        bindIndicators(rootView)
        selectInitialPlan()

    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        return if (explorePlansModel!!.pageModel != null) {
            explorePlansModel!!.pageModel.analyticsData
        } else {
            null
        }
    }

    private fun bindIndicators(inflatedView: View) {

        indicatorContainer = inflatedView.findViewById(R.id.slideIndicatorContainer);

        slideIndicator?.setMaxIndicatorCount(1)
        // One indicator per plan, with index 0 selected to match the pager's first page.
        slideIndicator?.setIndicatorCount(explorePlansModel!!.moduleMap.moduleModel.plans.size)

        slideIndicator?.setSelectedIndex(0)

        slideIndicator?.setLeftArrowClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                viewPager?.let {
                    // At currentPosition 0 this asks for item -1, which ViewPager clamps into its
                    // valid range.
                    viewPager?.setCurrentItem(currentPosition - 1)
                }
            }

        })
        slideIndicator?.setRightArrowClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                viewPager?.let {
                    viewPager?.setCurrentItem(currentPosition + 1)
                }
            }

        })
        updateIndicatorBackground()
    }

    private fun updateIndicatorBackground() {
        // Runs again on every page selection, so both views stay white.
        indicatorContainer?.setBackgroundColor(context!!.resources.getColor(R.color.white))
        slideIndicator?.setBackgroundColor(context!!.resources.getColor(R.color.white))

    }

    /**
     * Selects the pending page, or else the first plan marked as selected.
     */
    private fun selectInitialPlan() {

        // Scans plans in order and takes the first recommended one: flags [false, true, true]
        // select index 1. If no plan is recommended, the pager stays where it is.
        if (pendingPosition == -1) {
            var selectedPlanPosition = -1
            for (i in 0 until explorePlansModel!!.moduleMap.moduleModel.plans.size) {
                if (explorePlansModel!!.moduleMap.moduleModel.plans.get(i).isRecommended()) {
                    selectedPlanPosition = i
                    break
                }
            }

            if (selectedPlanPosition != -1) {
                viewPager!!.currentItem = selectedPlanPosition
            }
        } else {
            viewPager!!.currentItem = pendingPosition
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Order of updates: indicator, stored positions, button, background, then arrows and padding,
     * then analytics.
     */
    override fun onPageSelected(i: Int) {

        slideIndicator?.setSelectedIndex(i)
        pendingPosition = i
        currentPosition = i
        updatePrimaryButtonState(i)
        updateIndicatorBackground()
        val defaultPageMargin = CommonUtils.dpToPx(context!!, 40)
        // On the last page the right arrow is hidden, the left arrow is shown and the padding
        // moves to the start, so the previous page peeks in. With 4 plans this runs for i == 3;
        // with a single plan it runs for index 0.
        if (i == explorePlansModel!!.moduleMap.moduleModel.plans.size - 1) {
            rightArrow!!.visibility = View.INVISIBLE;
            leftArrow!!.visibility = View.VISIBLE;
            viewPager!!.setPadding(defaultPageMargin, 0, 0, 0);

        } else {
            rightArrow!!.visibility = View.VISIBLE;
            leftArrow!!.visibility = View.INVISIBLE;
            viewPager!!.setPadding(0, 0, defaultPageMargin, 0);
        }
        trackPlanSwipe(i,explorePlansModel)

    }

    override fun onPageScrollStateChanged(i: Int) {
        when (i) {
            // While the pager is dragged or settling, only the right arrow is hidden; the left
            // arrow keeps its state.
            ViewPager.SCROLL_STATE_DRAGGING, ViewPager.SCROLL_STATE_SETTLING -> {
                rightArrow!!.visibility = View.INVISIBLE;


            }
            else -> {

                // When the pager is idle, the arrows are restored unless the remembered page is
                // the last one, where the layout from onPageSelected stays.
                if (pendingPosition != explorePlansModel!!.moduleMap.moduleModel.plans.size - 1) {
                    rightArrow!!.visibility = View.VISIBLE;
                    leftArrow!!.visibility = View.INVISIBLE;
                }

            }

        }
    }

    /**
     * The button is activated only when the plan's subheadline is exactly the string "true"; any
     * other value gives state 3 and disables it.
     */
    private fun updatePrimaryButtonState(position: Int) {
        if (explorePlansModel!!.moduleMap.moduleModel.plans.get(position).subheadline == "true") {
            primaryButton.setButtonState(2);
            primaryButton.setActivated(true);
        } else {
            primaryButton.setButtonState(3);
            primaryButton.setEnabled(false);
        }
    }

    override fun onClick(v: View) {
        // Only a click on primaryButton is handled.
        if (v == primaryButton) {
            var requestData: PlanActionRequest = PlanActionRequest()
            // The request is built from the page on screen, and its plan id comes from that plan's
            // headline.
            requestData.setPlanId(explorePlansModel!!.moduleMap.moduleModel.plans.get(viewPager!!.currentItem).headline);
            var planModel: PrepayExplorePlanModel = explorePlansModel!!.moduleMap.moduleModel.plans.get(viewPager!!.currentItem);
            // The optional plan fields are copied only when they are non-null.
            planModel.planCode?.let { requestData.setPlanCode(it) }
            planModel.planType?.let { requestData.setPlanType(it) }
            planModel.planCategory?.let { requestData.setPlanCategory(it) }
            if(explorePlansModel!!.pageMap!=null && planModel.buttonMap.get("PrimaryButton")!=null){
                val action = planModel.buttonMap.get("PrimaryButton")
                // A "popup" action, matched without case, goes through confirmation. A null
                // pageType uses secondConfirmOperation, and each page-type check below runs on its
                // own. The extra params are copied onto the dialog's primary action first.
                if (action?.actionType.equals("popup", ignoreCase = true)) {
            if (action?.pageType == null) {
                explorePlansModel!!.pageMap.secondConfirmOperation.primaryAction.setExtraParams(action?.extraParams)

                showConfirmDialog(explorePlansModel!!.pageMap.secondConfirmOperation, requestData)
            }
            if (action?.pageType.equals("confirmPlanMergeLineMFGFModalPR", ignoreCase = true)) {
                explorePlansModel!!.pageMap.confirmOperation.primaryAction.setExtraParams(action?.extraParams)
                showConfirmDialog(explorePlansModel!!.pageMap.confirmOperation, requestData)
            }
            if (action?.pageType.equals("confirmPlanMergeLineModalPR", ignoreCase = true)) {
                explorePlansModel!!.pageMap.secondConfirmOperation.primaryAction.setExtraParams(action?.extraParams)
                showConfirmDialog(explorePlansModel!!.pageMap.secondConfirmOperation, requestData)
            }

            // Inside the popup branch, a direct submit happens only when the page has neither
            // confirm operation.
            if (explorePlansModel!!.pageMap.secondConfirmOperation == null && explorePlansModel!!.pageMap.confirmOperation == null) {
                presenter!!.submitPlanAction(planModel.buttonMap.get("PrimaryButton"), requestData)
            }
        } else {
            // Any action that is not a popup is submitted straight away.
            presenter!!.submitPlanAction(planModel.buttonMap.get("PrimaryButton"), requestData)
        }
            }else{
                // Reached when pageMap is absent or the plan has no PrimaryButton entry; it
                // submits with whatever that lookup returns.
                presenter!!.submitPlanAction(planModel.buttonMap.get("PrimaryButton"), requestData);
            }

        }
    }

    /**
     * Confirming submits the dialog's primaryAction, not the plan's button action; cancelling goes
     * to handleCancelButton.
     */
    private fun showConfirmDialog(confirmOperationModel: ConfirmOperation, requestData: PlanActionRequest) {
        PrepayDialogFactory.showConfirmationDialog(
            this,
            confirmOperationModel,
            "EXPLORE_PLANS_PAGE_LIST",
            object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                override fun onConfirmButtonPressed(fragment: BaseDialogFragment) {
                    presenter!!.submitPlanAction(confirmOperationModel.primaryAction, requestData)
                }

                override fun onCancelButtonPressed(fragment: BaseDialogFragment) {
                    handleCancelButton(confirmOperationModel, fragment)
                }
            }
        )
    }

    private fun handleCancelButton(
        confirmOperation: ConfirmOperation,
        dialogFragment: BaseDialogFragment
    ) {
        // If the dialog has a secondary action, its title is logged as the link name; the dialog
        // is dismissed either way.
        val secondaryAction = confirmOperation.secondaryAction
        secondaryAction?.let {
            val logMap: MutableMap<String, String> = HashMap()
            logMap["vzdl.page.linkName"] = it.title
            it.logMap = logMap
            presenter!!.logAction(it)
        }
        dialogFragment.dismiss()
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        // Responses of any other type are ignored.
        if (baseResponse is PrepayExplorePlansModel) {
            explorePlansModel = baseResponse
            // pageMap?. hands the adapter null details when the page map is absent.
            pagerAdapter!!.updatePlans(explorePlansModel!!.moduleMap.moduleModel.plans, explorePlansModel!!.pageMap?.detailsPage)

            primaryButton.setText(explorePlansModel!!.pageModel.buttonMap.get("PrimaryButton")?.title)
            // selectInitialPlan moves the pager to the remembered page or to the selected plan.
            // The button is then set from the page the pager shows.
            selectInitialPlan()
            updatePrimaryButtonState(viewPager!!.currentItem)
        }
    }

    /**
     * This function handles tracking for plan carousal swipe:
     */
    private fun trackPlanSwipe(index:Int,planFragmentData:PrepayExplorePlansModel?){
        // If planFragmentData is null, the map stays empty, and trackAction is still called with a
        // null header.
        val map: MutableMap<String, Any> = HashMap()
        planFragmentData?.let {
            val exploreplansData = it.moduleMap
            val exploreplansContent = exploreplansData.moduleModel
            val plansData = exploreplansContent.plans
            // index must lie within plans; onPageSelected passes the pager position.
            val planData = plansData[index] as PrepayExplorePlanModel
            val page_type = it.pageModel.pageType
            // For index 2 and a plan titled Basic this gives "2:Basic", and pageLinkName prefixes
            // the page type with "|".
            map["vzdl.page.linkName"] = "${index.toString()}:${planData.title}"
            map["vzdl.page.pageLinkName"] = "${page_type}|${index.toString()}:${planData.title}"
            map["vzdl.page.screenSwipeIndex"] = index.toString()

        }
        analyticsUtil.trackAction(planFragmentData?.header, map)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(explorePlansModel: PrepayExplorePlansModel): ExplorePlansPricingFragment {
            val arguments = Bundle()
            // Same key that loadFragmentArguments reads.
            arguments.putParcelable("EXPLORE_PLANS_PAGE_LIST", explorePlansModel)
            val fragment = ExplorePlansPricingFragment()
            fragment.arguments = arguments
            return fragment
        }


    }
}
