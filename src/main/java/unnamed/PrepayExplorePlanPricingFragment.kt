/*
 * Shows one prepaid plan's pricing card. It reads a plan model and an optional details-page model
 * from the fragment arguments, fills the header, price, promo, feature and footer views, and sends
 * link clicks to the base presenter. newInstance stores both models under two keys that
 * loadFragmentArguments reads back. initFragment binds the views before loadData fills them, so
 * loadData depends on the fields set by bindViews and needs explorePlanModel to be non-null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel

class PrepayExplorePlanPricingFragment : PrepayBaseFragment() {

    private var mfHeaderView: MFHeaderView? = null
    private var eyebrowTextView: MFTextView? = null
    private var messageTextView: MFTextView? = null
    private var planDataTextView: MFTextView? = null
    private var explorePlanModel: PrepayExplorePlanModel? = null
    private var planDescriptionContainer: LinearLayout? = null
    private var seePlanDetailsTextView: MFTextView? = null
    /**
     * Read once in bindViews to decide which border line to hide. It must be set through
     * hideRightBorder before the view is bound, or it has no effect.
     */
    private var rightBorderHidden: Boolean = false
    /**
     * Nullable because newInstance accepts a null model. Whether it is null decides which click
     * behaviour the see-plan-details link gets.
     */
    private var detailsPageModel: PrepayExplorePlansDetailsPageModel? = null
    private var taxPromoTextView: MFTextView? = null
    private var bottomContainer: LinearLayout? = null
    private var changePlanDescTextView: MFTextView? = null
    /**
     * Assigned in bindViews. Reading either border line before that throws, because they are
     * lateinit.
     */
    private lateinit var rightBorderVertLine: View
    private lateinit var leftBorderVertLine: View
    /**
     * Key looked up in buttonMap. The action found under it is attached twice: once to the header
     * message and once to the footer text.
     */
    private val move = "learnMoreLink"
    private var planIconTextView: MFTextView? = null
    private var planSizeTextView: MFTextView? = null
    private var actualPriceTextView: MFTextView? = null
    private var promoRecyclerView: RecyclerView? = null
    private var titleTextView: MFTextView? = null

    companion object {
        /**
         * The bundle keys must match the ones read in loadFragmentArguments. If they differ,
         * explorePlanModel stays null and loadData fails at its first non-null assertion.
         */
        fun newInstance(explorePlanModel: Parcelable, model: PrepayExplorePlansDetailsPageModel?): PrepayExplorePlanPricingFragment {
            val bundle = Bundle()
            bundle.putParcelable("EXPLORE_PLANS_PAGE", explorePlanModel)
            bundle.putParcelable("EXPLORE_PLAN_DETAILS_PAGE", model)
            val prepayExplorePlanPricingFragment = PrepayExplorePlanPricingFragment()
            prepayExplorePlanPricingFragment.arguments = bundle
            return prepayExplorePlanPricingFragment
        }
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        if (arguments != null) {
            this.explorePlanModel = arguments!!.getParcelable("EXPLORE_PLANS_PAGE")
            this.detailsPageModel = arguments!!.getParcelable("EXPLORE_PLAN_DETAILS_PAGE")
        }
    }

    override fun getLayout(): Int {
        return AppResources10.Layout2.prepay_explore_plan_pricing_fragment
    }

    override fun injectFragment() {
        ComponentLocator3.componentOf(context!!.applicationContext).inject(this)
    }

    override fun initFragment(view: View?) {
        super.initFragment(view)
        // Binding must come first, because loadData dereferences the bound views with non-null
        // assertions.
        bindViews(view!!)
        loadData()
    }

    private fun bindViews(view: View) {
        this.mfHeaderView = view.findViewById<View>(AppResources10.Id.headerViewContainer) as MFHeaderView
        this.titleTextView = this.mfHeaderView!!.title
        this.messageTextView = this.mfHeaderView!!.message
        // The header divider is always hidden for this card.
        val divider = this.mfHeaderView!!.divider
        divider.setVisibility(View.GONE)
        this.planSizeTextView = view.findViewById<View>(AppResources10.Id.planSize) as MFTextView
        this.planIconTextView = view.findViewById<View>(AppResources10.Id.planIcon) as MFTextView
        this.planDataTextView = view.findViewById<View>(AppResources10.Id.planDataTextView) as MFTextView
        this.promoRecyclerView = view.findViewById<View>(AppResources10.Id.promoRecyclerView) as RecyclerView
        this.seePlanDetailsTextView = view.findViewById<View>(AppResources10.Id.see_plan_details) as MFTextView
        this.taxPromoTextView = view.findViewById<View>(AppResources10.Id.tax_promo_msg) as MFTextView
        this.planDescriptionContainer = view.findViewById<View>(AppResources10.Id.plan_description_container) as LinearLayout
        this.bottomContainer = view.findViewById<View>(AppResources10.Id.black_bottom_cntr) as LinearLayout
        this.changePlanDescTextView = view.findViewById<View>(AppResources10.Id.change_plan_desc) as MFTextView
        this.rightBorderVertLine = view.findViewById<View>(AppResources10.Id.right_border_vert_line) as View
        this.leftBorderVertLine = view.findViewById<View>(AppResources10.Id.left_border_vert_line) as View
        this.eyebrowTextView = view.findViewById<View>(AppResources10.Id.eyebrow_text) as MFTextView
        this.actualPriceTextView = view.findViewById<View>(AppResources10.Id.actualPriceTextView) as MFTextView
        // Exactly one border line is hidden. With the default false the left line goes and the
        // right one stays; after hideRightBorder the right line goes instead.
        if (this.rightBorderHidden) {
            this.rightBorderVertLine.setVisibility(View.GONE)
        } else {
            this.leftBorderVertLine.setVisibility(View.GONE)
        }
    }

    private fun loadData() {
        this.titleTextView!!.setText(explorePlanModel!!.title)
        this.messageTextView!!.setText(explorePlanModel!!.message)
        var learnMoreAction: Action?
        if (!(this.explorePlanModel!!.buttonMap == null || explorePlanModel!!.buttonMap.get(move) == null)) {
            learnMoreAction = explorePlanModel!!.buttonMap[move]
            val styler = SpannableTextStyler.of(this.messageTextView!!)
            styler.setText(learnMoreAction?.title!!).applyTemplate(TextTemplate.TEXT_LINK).setOnClick {
                basePresenter.executeAction(learnMoreAction)
            }.finish()
        }

        if (this.planDataTextView != null) {
            // A null note becomes an empty string. For example, duration "30 days" with no note
            // gives "30 days " with a trailing space.
            this.planDataTextView!!.setText(explorePlanModel!!.duration + " " + (explorePlanModel!!.note ?: ""))
        }
        // A null period hides the eyebrow view instead of showing empty text.
        if (this.explorePlanModel != null && this.explorePlanModel!!.period != null) {
            bindTextWithVisibility(this.eyebrowTextView, this.explorePlanModel!!.period, true)
        } else {
            bindTextWithVisibility(this.eyebrowTextView, "", false)
        }
        // The three amount fields go to different views: value to actualPriceTextView, amount to
        // planIconTextView and label to planSizeTextView. None of them is set when amountDetails
        // is null.
        if (this.explorePlanModel!!.amountDetails != null) {
            if (this.actualPriceTextView != null) {
                this.actualPriceTextView!!.setTextWithVisibility(this.explorePlanModel!!.amountDetails.value)
            }
            if (this.planIconTextView != null) {
                this.planIconTextView!!.setText(this.explorePlanModel!!.amountDetails.amount)
            }
            if (this.planSizeTextView != null) {
                this.planSizeTextView!!.setText(this.explorePlanModel!!.amountDetails.label)
            }
        }
        if (this.explorePlanModel!!.promoDetails != null) {
            if (this.promoRecyclerView != null) {
                // The promo list scrolls horizontally and is built only when promoDetails is
                // present.
                this.promoRecyclerView!!.setLayoutManager(LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false))
            }
            if (this.promoRecyclerView != null) {
                this.promoRecyclerView!!.setAdapter(PromoListAdapter(this.explorePlanModel!!.promoDetails!!, this.context!!))
            }
        }
        val layoutInflater = LayoutInflater.from(this.activity)
        if (this.explorePlanModel!!.buttonMap != null) {
            val action: Action? = this.explorePlanModel!!.buttonMap["seePlanDetailsLink"]
            // The action is kept as the view's tag. The click listeners read it back and cast it
            // to OpenPageAction for logging.
            this.seePlanDetailsTextView!!.setTag(action)
            // With buttonMap present but no "seePlanDetailsLink" entry, the link is hidden. With
            // no buttonMap at all, the view is left as the layout defines it.
            if (action == null) {
                this.seePlanDetailsTextView!!.setVisibility(View.GONE)
            } else {
                this.seePlanDetailsTextView!!.setText(action.title)
                // With a details-page model, a click copies the plan's details into it and
                // publishes it through the presenter. The link's own action is only logged, not
                // executed.
                if (this.detailsPageModel != null) {
                    LinkTextHelper.makeClickable(this.seePlanDetailsTextView, ResourceUtils2.getColor(this.context!!, AppResources10.Color2.black), object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            detailsPageModel!!.setPlanDetails(explorePlanModel!!.details)
                            basePresenter.logAction(seePlanDetailsTextView!!.tag as OpenPageAction)
                            basePresenter.publishResponseEvent(detailsPageModel!!)
                        }
                    })
                } else {
                    // Without a details-page model, a click logs the action and then executes it.
                    LinkTextHelper.makeClickable(this.seePlanDetailsTextView, ResourceUtils2.getColor(this.context!!, AppResources10.Color2.black), object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            basePresenter.logAction(seePlanDetailsTextView!!.tag as OpenPageAction)
                            basePresenter.executeAction(action)
                        }
                    })
                }
            }
        }
        // One bulleted row per plan feature
        var it = this.explorePlanModel!!.features.iterator()
        while (it.hasNext()) {
            val mFTextView = layoutInflater.inflate(AppResources10.Layout2.prepay_explore_plan_description_item, null) as MFTextView
            mFTextView.setText("• " + it.next())
            this.planDescriptionContainer!!.addView(mFTextView)
        }

        // Both a null and an empty description hide the view. Otherwise the view is shown
        // explicitly, because it may have been hidden before.
        if (TextUtils.isEmpty(this.explorePlanModel!!.description)) {
            this.changePlanDescTextView!!.setVisibility(View.GONE)
        } else {
            this.changePlanDescTextView!!.setText(this.explorePlanModel!!.description)
            this.changePlanDescTextView!!.setVisibility(View.VISIBLE)
        }
        // The footer is shown only when expiry is non-null. The expiry text goes into
        // taxPromoTextView, and the learn-more link may then be appended after it.
        if (this.explorePlanModel!!.expiry != null) {
            this.bottomContainer!!.setVisibility(View.VISIBLE)
            this.taxPromoTextView!!.setText(this.explorePlanModel!!.expiry)
            if (this.explorePlanModel!!.buttonMap != null && this.explorePlanModel!!.buttonMap[move] != null) {
                val learnMoreLinkAction: Action? = this.explorePlanModel!!.buttonMap[move]
                val mFTextView2 = this.taxPromoTextView
                val title = learnMoreLinkAction?.title
                // The link is drawn in white here, while the see-plan-details link uses black.
                LinkTextHelper.appendClickable(mFTextView2, title, ResourceUtils2.getColor(this.context!!, AppResources10.Color2.white), object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        basePresenter.executeAction(learnMoreLinkAction)
                    }
                })
            }
        }
    }

    /**
     * When visible is false, str is ignored and only the view's visibility changes. A null view is
     * skipped by the safe calls.
     */
    private fun bindTextWithVisibility(mFTextView: MFTextView?, str: String?, visible: Boolean) {
        if (visible) {
            mFTextView?.setText(str)
            mFTextView?.setVisibility(View.VISIBLE)
        } else mFTextView?.setVisibility(View.GONE)
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        return null
    }

    /**
     * Must be called before the fragment's view is bound, because bindViews reads the flag only
     * once.
     */
    fun hideRightBorder() {
        this.rightBorderHidden = true
    }

    override fun getPageType(): String? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
