/*
 * Shows a set of plan cards in a swipeable pager and renders the chosen plan's detail rows
 * underneath. bindPageModel sets up the adapter, picks the starting card and routes it through
 * onPlanSelected. A swipe to another card takes the same route through onPageSelected.
 * onPlanSelected saves the plan in selectedPlan and selectedPosition, sets the button states and
 * rebuilds the details container from the plan's detail list. The analytics overrides and
 * getRequestParams later read selectedPlan. onLatestResponse clears the index fields so the next
 * bind chooses its starting card afresh.
 */
package unnamed

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFViewPager
import com.cybemex.android.component.ui.MFViewPagerIndicator
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.setup.models.plans.FGPlanDetailsListModel
import com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchExploreSizesPageModel

class MixMatchPlanCarouselFragment :
    BaseSetupFragment(),
    ViewPager.OnPageChangeListener, ExplorePlansPagerAdapter2.PlanSelectedListener {
    
    
    /**
     * Hint arrow that points to further cards. It is hidden while the pager scrolls and whenever
     * the last card is showing.
     */
    private var rightIndicatorArrow: View? = null
    private var bottomProgressBar: ProgressBar? = null
    /**
     * Plans from the bound page model. Page positions index into this list, and the pager,
     * indicator and plan lookups all use those positions.
     */
    private var planList: List<MixMatchVerizonPlansDataModel>? = null
    /**
     * Last position reported by onPageSelected. onPageScrollStateChanged uses it to keep the arrow
     * hidden on the last card.
     */
    private var currentPosition = 0
    private var pagerIndicator: MFViewPagerIndicator? = null
    private var planDetailsContainer: LinearLayout? = null
    /**
     * Plan read by the analytics hooks and getRequestParams. onPlanSelected sets it on every bind
     * and on every swipe.
     */
    private var selectedPlan: MixMatchVerizonPlansDataModel? = null
    private var pageModel: MyPlanMixAndMatchExploreSizesPageModel? = null
    private var planCardsViewPager: MFViewPager? = null
    private var planCardsAdapter: ExplorePlansPagerAdapter2? = null
    private var rootLayout: ConstraintLayout? = null
    private var bottomDisclaimer:MFTextView? = null

    private val DELAY = 5000
    private val RIGHT = 40
    /**
     * Default card index. It is the last auto-select plan, or else the last eligible plan, or else
     * 0. Swipe analytics report offsets from this index.
     */
    private var currentPlanIndex = 0
    /**
     * User's chosen position. A value of -1 means nothing is chosen yet. When it is in range, it
     * takes priority over currentPlanIndex on rebind. onLatestResponse resets it.
     */
    private var selectedPosition = -1

    lateinit var pageHelper: NetworkRequestor2

    /**
     * Marks the flow as started. When a plan is chosen, also adds its priceLabel as the plan id
     * and as a suffix of the flow name.
     */
    override fun addextraAnalytics(extraVariables: HashMap<String, String>?) {
        super.addextraAnalytics(extraVariables)
        extraVariables?.put("vzdl.events.flowinitiated", 1.toString())
        selectedPlan?.let {
            extraVariables?.put("vzwi.mvmapp.planId", selectedPlan?.priceLabel.toString())
            extraVariables?.put(
                "vzdl.page.flowName", getString(R.string.string_change_plan_size) + selectedPlan?.priceLabel
            )
            extraVariables?.put("vzdl.page.flowType", AppConstants.ACCOUNT)
        }
    }

    /**
     * Uses a copy of the page model's own analytics map when there is one. Otherwise it falls back
     * to the inherited values.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        if (pageModel == null || pageModel?.analyticsData == null)
            return super.getAdditionalInfoForAnalytics()
        else {
            val analyticsData = HashMap<String, Any>()
            pageModel?.analyticsData?.let { analyticsData.putAll(it) }
            return analyticsData
        }

    }

    /**
     * Looks up every view the later methods use, so it must run before bindPageModel touches the
     * pager, indicator or containers.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        rootLayout = view.findViewById<View>(R.id.root_layout_explore_sizes) as ConstraintLayout
        rightIndicatorArrow = view.findViewById<View>(R.id.right_indicator_arrow) as View
        bottomProgressBar = view.findViewById<View>(R.id.bottomProgressBar) as ProgressBar
        planCardsViewPager = view.findViewById(R.id.planCardsViewPager)
        bottomDisclaimer = view.findViewById(R.id.bottomDisclaimer)
        planCardsViewPager?.clipToPadding = false
        // With state saving off, the framework does not restore an old pager page or old button
        // state over the selection that bindPageModel computes.
        planCardsViewPager?.isSaveEnabled = false
        pagerIndicator = view.findViewById<View>(R.id.pagerIndicator) as MFViewPagerIndicator
        planDetailsContainer = view.findViewById<View>(R.id.planDetailsContainer) as LinearLayout
        primaryButton = view.findViewById<View>(R.id.btn_right) as RoundRectButton
        primaryButton.setSaveEnabled(false)
        primaryButton.setSaveFromParentEnabled(false)
        secondaryButton = view.findViewById<View>(R.id.btn_left) as RoundRectButton
        secondaryButton.setSaveEnabled(false)
        secondaryButton.setSaveFromParentEnabled(false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)

            planCardsViewPager?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // The fragment is not retained across configuration changes, so the fields above are
        // rebuilt together with the view.
        retainInstance = false
    }

    override fun initFragmentCreation(initBundle: Bundle?) {
        super.initFragmentCreation(initBundle)
    }

    override fun getLayout(): Int {
        return R.layout.carousel_header_with_footer_template
    }

    /**
     * Ignores a null model. For a non-empty plan list, it wires up the adapter, picks the starting
     * card, syncs the indicator and selects that plan. It then announces the page count for
     * accessibility.
     */
    override fun <PageData : SetupPageModel?> bindPageModel(pageModel: PageData) {
        pageModel?.let {
            this.pageModel = pageModel as MyPlanMixAndMatchExploreSizesPageModel?
            if (this.pageModel?.pageType.equals("changePlan",ignoreCase = true) || this.pageModel?.pageType.equals("myACPPlan",ignoreCase = true)){
                this.activity?.resources?.getColor(R.color.white)?.let {
                    rootLayout?.setBackgroundColor(it)
                }
            }
            planList = this.pageModel?.getPlansData()
            if (planList != null && planList?.isNotEmpty() == true) {
                planCardsAdapter =  ExplorePlansPagerAdapter2(childFragmentManager, this.pageModel)
                planCardsAdapter?.setPlanSelectedListener(this)
                planCardsViewPager?.setAdapter(planCardsAdapter)
                // Removing the listener before adding it stops a repeated bind from registering
                // this fragment twice.
                planCardsViewPager?.removeOnPageChangeListener(this)
                planCardsViewPager?.addOnPageChangeListener(this)
                val progressPercentage = this.pageModel?.progressPercentage ?: 0
                if (progressPercentage > 0) {
                    bottomProgressBar?.setProgress(progressPercentage)
                    bottomProgressBar?.setVisibility(View.VISIBLE)
                }
                // Eligible plans are scanned first and auto-select plans second. The later loop
                // wins, and within each loop the last match wins. Example: eligible plans at 1 and
                // 3 with auto-select at 2 give index 2.
                planList?.indices?.forEach { index ->
                    planList?.get(index)?.let { planItem ->
                        if (planItem.isEligible)
                            currentPlanIndex = index
                    }
                }
                planList?.indices?.forEach { index ->
                    planList?.get(index)?.let { planItem ->
                        if (planItem.isAutoSelect)
                            currentPlanIndex = index
                    }
                }

                // A stored selection that is still in range is kept. Otherwise the default index
                // is used and also written into selectedPosition. Example: selectedPosition 5 with
                // 3 plans falls back to currentPlanIndex. After this step selectedPosition is
                // never negative.
                val positionToSelect =
                    if ((selectedPosition >= 0) && (selectedPosition < planList?.size!!)) selectedPosition else currentPlanIndex.also {
                        selectedPosition = it
                    }
                planCardsViewPager?.currentItem = positionToSelect
                selectedPlan = this.pageModel
                    ?.plansData?.get(if (selectedPosition >= 0) selectedPosition else positionToSelect)
               // The indicator receives the default index with the sticky drawable, even when the
               // user's saved selection differs from it.
               pagerIndicator?.    setSticky(R.drawable.sticky_background,currentPlanIndex)
                pagerIndicator?.setIndicatorCount(planList!!.size)
                pagerIndicator?.updatePageIndicator(if (selectedPosition >= 0) selectedPosition else positionToSelect)
                // Running the starting card through onPlanSelected fills in the buttons and
                // details without waiting for a page-change callback. Setting currentItem alone
                // may not raise one.
                this.pageModel?.plansData?.let { safePlansData ->
                    safePlansData.get(if (selectedPosition >= 0) selectedPosition else positionToSelect)?.let { safeSelectedPlan ->
                        onPlanSelected(
                            safeSelectedPlan , if (selectedPosition >= 0) selectedPosition else positionToSelect
                        )
                    }
                }
            }
            rightIndicatorArrow?.bringToFront()
            val pageSize = planList?.size ?: 0
            if (pageSize > 1) {
                // The page number is one-based. Example: selectedPosition 1 with 4 plans gives
                // "Page 2 of 4".
                val announcement = "Multi page view. Page " + (selectedPosition + 1) + " of " + pageSize + " Please swipe with two fingers to switch between pages "
                AccessibilityHelper.fireEventToNotifyUser(context, announcement, javaClass.name);
            } else {
                // With one card or none, there is nothing to swipe, so the pager is taken out of
                // accessibility focus.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    planCardsViewPager?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the card pages when the fragment comes back into view.
        planCardsAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the update request from the selected plan, using its priceLabel as the plan id and
     * its footer as the SOR id. The result is an unchecked cast to the caller's type T.
     */
    override fun <T : Any?> getRequestParams(pageType: String): T {
        val changePlanParam = AccountUpdateParams()
        selectedPlan?.let {
            changePlanParam.setPlanId(it.priceLabel)
            changePlanParam.setPlanSorId(it.footer)
        }
        return changePlanParam as T
    }

    /**
     * Button states are passed as raw numbers. A plan that is neither eligible nor disabled ends
     * with primary 2 and secondary 1. Any other plan gets primary 3 and secondary 4.
     */
    private fun updateButtons(planDetailModel: MixMatchVerizonPlansDataModel) {
        if (!planDetailModel.isEligible && !planDetailModel.isDisabled) {
            primaryButton.setButtonState(2)
            secondaryButton.setButtonState(2)
            secondaryButton.setButtonState(1)
        } else {
            primaryButton.setButtonState(3)
            secondaryButton.setButtonState(4)
        }
        // On the myACPPlan page, a lone plan forces the primary button to state 2 whatever the
        // branch above chose.
        if (planList?.size == 1) {
            if (pageModel?.pageType.equals("myACPPlan", true))
                primaryButton.setButtonState(2)
        }
    }

    /**
     * Shared path for the initial bind and for swipes. It records the selection, updates the
     * buttons and, when the plan has details, rebuilds the detail views.
     */
    override fun onPlanSelected(verizonPlansData: MixMatchVerizonPlansDataModel, position: Int) {
        // Only a move away from the default card is tracked as a swipe.
        if (position != currentPlanIndex) {
            trackPlanSwipe(position, verizonPlansData)
        }
        selectedPlan = verizonPlansData
        selectedPosition = position
        notifyPlanChanged(verizonPlansData)
        updateButtons(verizonPlansData)
        if( pageModel?.plansData != null  && verizonPlansData.planDetails != null&& isNonEmptyList(verizonPlansData.planDetails)){
            verizonPlansData.planDetails?.let { renderPlanDetails(it, verizonPlansData) }
        }
    }

    /**
     * Reports a swipe. The link name is the plan name plus the one-based position. Example: plan
     * "Plus" at position 2 gives "Plus:3". A null name becomes "null".
     */
    private fun trackPlanSwipe(position: Int, verizonPlansData: MixMatchVerizonPlansDataModel?) {
        val map = HashMap<String, Any>()
        val planName = (verizonPlansData?.planName).toString() + ":" + (position + 1)
        verizonPlansData?.planName?.let {
            // The regex strips every character except letters, digits, '/', '|', ':', '.' and
            // spaces. Example: "Plan $80!" becomes "Plan 80".
            map["vzwi.mvmapp.planHeadline"] =
                "Swipe:" + it.replace("[^a-zA-Z0-9//|:. ]+".toRegex(), "")

        }
        // Signed offset from the default card. Example: default 1 and position 3 give "2", and
        // position 0 gives "-1".
        map["vzdl.page.screenSwipeIndex"] =
            (position - currentPlanIndex).toString() + ""
        map["vzdl.page.linkName"] = planName
        map["vzdl.page.pageLinkName"] = analyticsUtil.currentPageName + "|" + planName
        analyticsUtil.trackAction(planName, map)
    }

    /**
     * Builds the banner row from the plan's primaryDetails. It adds the row to the details
     * container first and then adds one row for each item.
     */
    private fun addBannerView(primaryDetails: FGPlanDetailsListModel) {
        val layoutInflater = LayoutInflater.from(context)
        val rootView = layoutInflater.inflate(R.layout.mpp_list_item_details, null)
        val featureHeader = rootView.findViewById<View>(R.id.feature_list) as MFTextView
        val planNameHeader = rootView.findViewById<View>(R.id.plan_name) as MFTextView
        val accordionImage = rootView.findViewById<ImageView>(R.id.expand_collapse_image)
        val accordionView = rootView.findViewById<LinearLayout>(R.id.accordion_view)
        val dropDownDescViewLayout = rootView.findViewById<LinearLayout>(R.id.desc_view_layout)
        val dropDownViewLink = rootView.findViewById<View>(R.id.desc_link) as MFTextView
        val dropDownViewContainer = rootView.findViewById<LinearLayout>(R.id.desc_view)
        val featureWithLogoView = rootView.findViewById<LinearLayout>(R.id.feature_with_logo)
        val featureLogo = rootView.findViewById<ImageView>(R.id.feature_logo)
        val featureMessage = rootView.findViewById<MFTextView>(R.id.feature_message)
        // A non-empty disclaimer is loaded as the logo image, with the footnote as its caption. In
        // that case the title is not shown.
        if (!TextUtils.isEmpty(primaryDetails.disclaimer)) {
            MobileFirstImageUtils.loadImage(featureLogo, primaryDetails.disclaimer)
            featureLogo.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(primaryDetails.footnote)) {
                featureMessage.text = primaryDetails.footnote
                featureMessage.visibility = View.VISIBLE
            }
            featureHeader.visibility = View.GONE
            featureWithLogoView.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(primaryDetails.title)) {
            // A title without items shows as a plain accordion header with no toggle icon. A title
            // with items shows as a feature header.
            if ((primaryDetails.items == null || primaryDetails.items?.isEmpty() == true)) {
                planNameHeader.text = primaryDetails.title
                featureHeader.visibility = View.GONE
                accordionView.visibility = View.VISIBLE
                accordionImage.visibility = View.GONE
            } else {
                featureHeader.text = primaryDetails.title
                featureHeader.visibility = View.VISIBLE
                accordionView.visibility = View.GONE
            }
        }
        planDetailsContainer?.addView(rootView)
        if (primaryDetails.items != null && (primaryDetails.items?.size ?: 0) > 0) {
            val messageList = primaryDetails.items
            var i = 0
            val sizei = messageList?.size ?: 0
            while (i < sizei) {
                var rootLayout = LayoutInflater.from(context)
                    .inflate(R.layout.setup_mix_match_plan_details_message, null)
                var message = rootLayout.findViewById<View>(R.id.message2String) as MFTextView
                // The empty-string prefix turns a null item into the text "null".
                message.setText("" + messageList?.get(i))
                // Items equal to "spacer" are still added but are kept out of accessibility focus.
                if (messageList?.get(i).equals("spacer") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    message.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

                // When a primary action exists, every item row gets the action's title appended as
                // a link that runs that action.
                if (primaryDetails.primaryAction != null) {
                    SpannableTextUtils.appendLinkAtTextEnd(
                        message,
                        primaryDetails.primaryAction?.title,
                        Color.BLACK,
                        false,
                        object : SpannableTextUtils.ClickableLinkCallback {
                            override fun onClick() {
                                this@MixMatchPlanCarouselFragment.getPresenter()?.executeAction(
                                    primaryDetails.primaryAction
                                )
                            }
                        })
                }
                (if (primaryDetails.enabled == true) dropDownViewContainer?.addView(rootLayout) else planDetailsContainer?.addView(
                    rootLayout
                ))
                i++
            }
        }
    }

    /**
     * Rebuilds the details container in order: banner, promo row, then for each detail entry its
     * header, item rows and action link. Finally it updates the bottom disclaimer from planCode.
     */
    private fun renderPlanDetails(
        detailList: List<FGPlanDetailsListModel>,
        planModel: MixMatchVerizonPlansDataModel?
    ) {

        // Clearing first stops the rows of the previous plan from stacking up on each swipe.
        planDetailsContainer?.removeAllViews()
        planModel?.primaryDetails?.let {
            addBannerView(it)
        }
        var rootPromoView = LayoutInflater.from(context)
            .inflate(R.layout.mpp_list_item_details, null)
        var promoFeatureName = rootPromoView.findViewById<View>(R.id.feature_list) as MFTextView
        // The promo row is added even when promoText is empty. In that case the inflated layout
        // keeps its default visibility.
        if (!TextUtils.isEmpty(planModel?.promoText)) {
            promoFeatureName.setText(planModel?.promoText)
            promoFeatureName.visibility = View.VISIBLE
            var accordianView = rootPromoView.findViewById<LinearLayout>(R.id.accordion_view)
            accordianView.visibility = View.GONE
        }

        planDetailsContainer?.addView(rootPromoView)

        for (primaryDetails in detailList) {

            val layoutInflator = LayoutInflater.from(context)
            val rootView = layoutInflator.inflate(R.layout.mpp_list_item_details, null)
            val featureHeader = rootView.findViewById<View>(R.id.feature_list) as MFTextView
            val planNameHeader = rootView.findViewById<View>(R.id.plan_name) as MFTextView
            val accordionImage = rootView.findViewById<ImageView>(R.id.expand_collapse_image)
            val accordionView = rootView.findViewById<LinearLayout>(R.id.accordion_view)
            val dropDownDescViewLayout = rootView.findViewById<LinearLayout>(R.id.desc_view_layout)
            val dropDownViewLink = rootView.findViewById<View>(R.id.desc_link) as MFTextView
            val dropDownViewContainer = rootView.findViewById<LinearLayout>(R.id.desc_view)
            val featureWithLogoView = rootView.findViewById<LinearLayout>(R.id.feature_with_logo)
            val featureLogo = rootView.findViewById<ImageView>(R.id.feature_logo)
            val featureMessage = rootView.findViewById<MFTextView>(R.id.feature_message)

            // Enabled entries become expandable accordions headed by the title. Other entries
            // follow the same logo or header rules as addBannerView.
            if (primaryDetails.enabled == true) {
                planNameHeader.text = primaryDetails.title

                if ((primaryDetails.items != null && primaryDetails.items?.isEmpty() == false)) {
                    accordionImage.visibility = View.VISIBLE
                    updateAccordionIcon(
                        accordionImage,
                        dropDownDescViewLayout,
                        primaryDetails.selected
                    )
                    // Each tap flips the selected flag on the model entry. False becomes true,
                    // while true and null become false. The icon and drop-down then follow the new
                    // value.
                    accordionImage.setOnClickListener {
                        primaryDetails.selected = primaryDetails.selected == false
                        updateAccordionIcon(
                            accordionImage,
                            dropDownDescViewLayout,
                            primaryDetails.selected
                        )
                    }
                } else {
                    accordionImage.visibility = View.GONE
                }
                val link = primaryDetails.secondaryAction

                // Only an OpenURLAction shows the secondary link. Other action types hide it.
                if (link != null && link is OpenURLAction) {
                    dropDownViewLink.visibility = View.VISIBLE

                    MobileFirstImageUtils.setLinkText(
                        dropDownViewLink, link, link.titlePrefix, link.title, "",
                        object : MobileFirstImageUtils.OnLinkClickListener {
                            override fun onLinkClicked(action: Action?) {
                                this@MixMatchPlanCarouselFragment.getPresenter()?.executeAction(
                                    action
                                )
                            }
                        }, R.color.black2
                    )
                } else {
                    dropDownViewLink.visibility = View.GONE
                }
                accordionView.visibility = View.VISIBLE


            } else {
                if (!TextUtils.isEmpty(primaryDetails.disclaimer)) {
                    MobileFirstImageUtils.loadImage(featureLogo, primaryDetails.disclaimer)
                    featureLogo.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(primaryDetails.footnote)) {
                        featureMessage.text = primaryDetails.footnote
                        featureMessage.visibility = View.VISIBLE
                    }
                    featureHeader.visibility = View.GONE
                    featureWithLogoView.visibility = View.VISIBLE
                } else if (!TextUtils.isEmpty(primaryDetails.title)) {
                    if ((primaryDetails.items == null || primaryDetails.items?.isEmpty() == true)) {
                        planNameHeader.text = primaryDetails.title
                        featureHeader.visibility = View.GONE
                        accordionView.visibility = View.VISIBLE
                        accordionImage.visibility = View.GONE
                    } else {
                        featureHeader.text = primaryDetails.title
                        featureHeader.visibility = View.VISIBLE
                        accordionView.visibility = View.GONE
                    }
                }

            }
            planDetailsContainer?.addView(rootView)

            if (primaryDetails.items != null && (primaryDetails.items?.size ?: 0) > 0) {
                val messageList = primaryDetails.items

                val sizei = messageList?.size ?: 0
                for (i in 0 until sizei) {
                    var rootLayout = LayoutInflater.from(context)
                        .inflate(R.layout.setup_mix_match_plan_details_message, null)
                    var message = rootLayout.findViewById<View>(R.id.message2String) as MFTextView
                    // Each item ends with a newline, unlike the banner rows built in
                    // addBannerView.
                    message.setText(messageList?.get(i) + "\n")
                    if (messageList?.get(i).equals("spacer") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        message.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

                    (if (primaryDetails.enabled == true) {
                        dropDownViewContainer?.addView(rootLayout) } else planDetailsContainer?.addView(
                        rootLayout
                    ))
                }


            }

            // A primary action adds a separate row at the end of the entry. The row hides the
            // plain text view and shows only the action's title as a link.
            primaryDetails.primaryAction?.let { action ->
                var rootLayout = LayoutInflater.from(context)
                    .inflate(R.layout.setup_mix_match_plan_details_message, null) as RelativeLayout


                var messageLink = rootLayout.findViewById<View>(R.id.message2StringLink) as MFTextView
                var message = rootLayout.findViewById<View>(R.id.message2String)
                message.visibility=(View.GONE)
                messageLink.text=(action.title)

                MobileFirstImageUtils.setLinkText(
                    messageLink, action, "",
                    action.title, "",
                    object : MobileFirstImageUtils.OnLinkClickListener {
                        override fun onLinkClicked(action: Action?) {
                            this@MixMatchPlanCarouselFragment.getPresenter()?.executeAction(
                                action
                            )
                        }
                    }, R.color.black2
                )



                planDetailsContainer?.addView(rootLayout)
            }
        }
        // A non-empty planCode is shown as the footer disclaimer. Otherwise the disclaimer is
        // hidden.
        if (!TextUtils.isEmpty(planModel?.planCode)) {
            bottomDisclaimer?.setText(planModel?.planCode)
            bottomDisclaimer?.setVisibility(View.VISIBLE)
        } else {
            bottomDisclaimer?.setVisibility(View.GONE);
        }

    }

    /**
     * A true flag shows the minus icon and the "collapse" description and opens the drop-down. A
     * false or null flag shows the plus icon and the "expand" description and closes it.
     */
    private fun updateAccordionIcon(
        accordionImage: ImageView?,
        dropDownDescViewLayout: LinearLayout?,
        selected: Boolean?
    ) {
        if (selected == true) {
            accordionImage?.setImageDrawable(context?.getDrawable(R.drawable.minus_vector))
            accordionImage?.contentDescription = context?.getString(R.string.collapse)
            dropDownDescViewLayout?.visibility = View.VISIBLE
        } else {
            accordionImage?.setImageDrawable(context?.getDrawable(R.drawable.plus_vector))
            accordionImage?.contentDescription = context?.getString(R.string.expand)
            dropDownDescViewLayout?.visibility = View.GONE
        }
    }

    /**
     * Resetting both indices before the base class handles the response means the next bind picks
     * its card from the eligible and auto-select flags. A previous selection is not reused.
     */
    override fun onLatestResponse(response: BaseResponse?) {
        currentPlanIndex = 0
        selectedPosition = -1
        super.onLatestResponse(response)
    }

    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
    }

    /**
     * Keeps the indicator and details in step with the visible card. It hides the hint arrow on
     * the last card.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
        pagerIndicator?.updatePageIndicator(position)
        planList?.get(position)?.let {
            onPlanSelected(
                it,
                position
            )
        }
        if (planList != null && position == (planList?.size ?: 0) - 1) rightIndicatorArrow?.visibility =
            View.INVISIBLE
    }

    override fun onPageScrollStateChanged(position: Int) {
        // The arrow is hidden while dragging or settling. When the pager is idle, it comes back
        // unless the last card is showing.
        if (position == ViewPager.SCROLL_STATE_DRAGGING || position == ViewPager.SCROLL_STATE_SETTLING) {
            rightIndicatorArrow?.visibility = View.INVISIBLE
        } else {
            if (planList == null || currentPosition != (planList?.size ?: 0) - 1) rightIndicatorArrow?.visibility =
                View.VISIBLE
        }
    }

    private fun notifyPlanChanged(verizonPlansData: MixMatchVerizonPlansDataModel?) {
    }


    /**
     * Factory methods
     *
     */
    companion object {
        /**
         * Wraps the response in the arguments under "BUNDLE_SCREEN_INFO". The cast throws a
         * ClassCastException if the response is not Parcelable.
         */
        fun newInstance(response: BaseResponse): MixMatchPlanCarouselFragment {
            val fragment = MixMatchPlanCarouselFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_SCREEN_INFO", response as Parcelable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
