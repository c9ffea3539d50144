/*
 * Shows a prepaid plan page built from a response model that newInstance stores on the fragment.
 * initFragment inflates the layout and binds every view, and bindViews then fills them through
 * populateViews, which only runs when a model is present. populateViews sets the texts and adds
 * one row per plan feature. It also sets up a collapsible vertical plans list and a two-column
 * discount grid, both backed by PlansAdapter, and wires the buttons to handleActionMap. Most
 * sections are hidden when their part of the model is null, so the page shrinks to whatever data
 * the model carries.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans.PrepaidPlansResponseModelPRS
import com.cybemex.mobilefirst.prepay_purchasing.views.fragments.plans.components.MFPlanView

/**
 * All view fields are nullable because bindViews fills them only during initFragment, and every
 * later access goes through safe calls.
 */
class PrepaidPlansFragment : ShopBaseFragment() {

    /**
     * This is assigned only by newInstance; while it stays null, populateViews is skipped and the
     * views keep their layout defaults.
     */
    private var responseModel: PrepaidPlansResponseModelPRS? = null
    private var prepaidPlansTitle: MFTextView? = null
    private var prepaidPlansDesc: MFTextView? = null
    private var planName: MFTextView? = null
    private var planNameMessage: MFTextView? = null
    private var planView: MFPlanView? = null
    private var planFeaturesContainer: LinearLayout? = null
    private var allPlansContainer: LinearLayout? = null
    private var allPlansTitle: MFTextView? = null
    private var accordionLayout: FrameLayout? = null
    private var accordionMinus: View? = null
    private var accordionPlus: FrameLayout? = null
    private var allPlansList: RecyclerView? = null
    private var loyaltyDiscountsContainer: LinearLayout? = null
    private var loyaltyDiscountsTitle: MFTextView? = null
    private var loyaltyDiscountsDesc: MFTextView? = null
    private var loyaltyDiscountsList: RecyclerView? = null
    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null
    private var loyaltyProgramDetails: MFTextView? = null

    /**
     * The page type comes from the model, and the method falls back to an empty string when no
     * model was supplied.
     */
    override fun getPageType(): String? {
        return if (responseModel != null) {
            responseModel!!.getPageType()
        } else {
            ""
        }
    }

    /**
     * bindViews, which also populates the views, runs before super.initFragment, and
     * applyPageModel is called last with the plan page, which is null when there is no model.
     */
    override fun initFragment(parentRootView: View?) {
        val rootView: View =
            getLayout(R.layout.prepaid_plans_fragment, parentRootView as ViewGroup?)
        bindViews(rootView)
        super.initFragment(parentRootView)
        applyPageModel(responseModel?.planPage)
    }

    /**
     * Each lookup assumes the id exists in prepaid_plans_fragment, and a missing id leaves that
     * field null, so its later safe calls do nothing.
     */
    private fun bindViews(view: View) {
        prepaidPlansTitle = view.findViewById(R.id.prepaid_plans_title)
        prepaidPlansDesc = view.findViewById(R.id.prepaid_plans_desc)
        planName = view.findViewById(R.id.plan_name)
        planNameMessage = view.findViewById(R.id.plan_name_message)
        planView = view.findViewById(R.id.plan_view)
        planFeaturesContainer = view.findViewById(R.id.plan_features_container)
        allPlansContainer = view.findViewById(R.id.all_plans_container)
        allPlansTitle = view.findViewById(R.id.all_plans_title)
        accordionLayout = view.findViewById(R.id.accordion_layout)
        accordionMinus = view.findViewById(R.id.accordion_minus)
        accordionPlus = view.findViewById(R.id.accordion_plus)
        allPlansList = view.findViewById(R.id.all_plans_list)
        loyaltyDiscountsContainer = view.findViewById(R.id.loyalty_discounts_container)
        loyaltyDiscountsTitle = view.findViewById(R.id.loyalty_discounts_title)
        loyaltyDiscountsDesc = view.findViewById(R.id.loyalty_discounts_desc)
        loyaltyDiscountsList = view.findViewById(R.id.loyalty_discounts_list)
        primaryButton = view.findViewById(R.id.primaryButton)
        secondaryButton = view.findViewById(R.id.secondaryButton)
        loyaltyProgramDetails = view.findViewById(R.id.loyalty_program_details)

        if (responseModel != null) {
            populateViews()
        }
    }

    private fun populateViews() {
        prepaidPlansTitle?.setText(responseModel?.planPage?.title)
        prepaidPlansDesc?.setText(responseModel?.planPage?.description)
        // When the learnMoreLink has a title, this replaces the plain text set on the line above.
        // The shown text is the description
        // followed by the learnMoreLink title in braces, and that same button action is passed
        // along with it.
        if (responseModel?.planPage?.buttonMap?.get("learnMoreLink")?.title != null) MfViewHelper.setStyledText(
            context,
            prepaidPlansDesc,
            responseModel?.planPage?.description + " {" + responseModel?.planPage?.buttonMap?.get("learnMoreLink")?.title + "}",
            MfConstants.BLACK_COLOR,
            basePresenter,
            responseModel,
            false,
            responseModel?.planPage?.buttonMap?.get("learnMoreLink"),
            responseModel?.planPage?.buttonMap?.get("learnMoreLink")?.pageType
        )
        // planNameMessage shows monthlyPrice, and the plan view gets dataAllowance as its icon and
        // talkAllowance as its cost.
        planName?.setText(responseModel?.planPage?.planName)
        planNameMessage?.setText(responseModel?.planPage?.monthlyPrice)
        planView?.setPlanIcon(responseModel?.planPage?.dataAllowance)
        planView?.setPlanCost(responseModel?.planPage?.talkAllowance)

        val planFeatures = responseModel?.planPage?.loyaltyPlans
        if (planFeatures != null) {
            for ((index, feature) in planFeatures.withIndex()) {
                // Each feature string gets its own freshly inflated row, inflated without a
                // parent, which is then appended to the container in list order.
                val children =
                    layoutInflater.inflate(R.layout.prepaid_plan_features_item, null) as LinearLayout
                val featureText = children.findViewById<MFTextView>(R.id.plan_feature_text)
                featureText.text = feature

                //Hide divider for first element
                if (index == 0) {
                    val divider = children.findViewById<View>(R.id.plan_features_divider)
                    divider.visibility = View.GONE
                }

                planFeaturesContainer?.addView(children)
            }
        } else {
            // Only a null list hides the container; an empty list leaves it visible with no rows.
            planFeaturesContainer?.visibility = View.GONE
        }

        //Show all plans accordion only if plan terms are not null
        if (responseModel?.planPage?.planTerms != null) {
            allPlansTitle?.text = responseModel?.planPage?.planTerms?.title

            allPlansList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // The second argument holds one view type per row (0 for every plan) and the last is
            // the row count. A null plans list gives zero rows.
            allPlansList?.adapter = PlansAdapter(
                context,
                List(responseModel?.planPage?.planTerms?.plans?.size ?: 0) { 0 },
                responseModel, responseModel?.planPage?.planTerms?.plans?.size ?: 0
            )
            // Turning off nested scrolling lets this list move with the surrounding page instead
            // of scrolling on its own.
            allPlansList?.isNestedScrollingEnabled = false

            // Toggles the plans list and the plus/minus icons
            accordionLayout?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The three checks run on their own, and each flips one view between GONE and
                    // VISIBLE, so any non-GONE state, INVISIBLE included, becomes GONE. The plus
                    // and minus icons swap only if the layout starts them in opposite states.
                    if (allPlansList != null && allPlansList!!.getVisibility() == View.GONE) {
                        allPlansList?.setVisibility(View.VISIBLE)
                    } else {
                        allPlansList?.setVisibility(View.GONE)
                    }

                    if (accordionPlus != null && accordionPlus!!.getVisibility() == View.GONE) {
                        accordionPlus?.setVisibility(View.VISIBLE)
                    } else {
                        accordionPlus?.setVisibility(View.GONE)
                    }

                    if (accordionMinus != null && accordionMinus!!.getVisibility() == View.GONE) {
                        accordionMinus?.setVisibility(View.VISIBLE)
                    } else {
                        accordionMinus?.setVisibility(View.GONE)
                    }
                }
            })
        } else {
            // A null planTerms hides the whole accordion, including its title and its click
            // handling.
            allPlansContainer?.visibility = View.GONE
        }

        //Show loyalty discount List
        loyaltyDiscountsTitle?.setText(responseModel?.planPage?.planCarousel?.title)
        loyaltyDiscountsDesc?.setText(responseModel?.planPage?.planCarousel?.description)
        val loyaltyDiscounts = responseModel?.planPage?.planCarousel?.discounts
        if (loyaltyDiscounts != null) {
            // With two columns, five discounts lay out as three rows, and the last row holds one
            // cell.
            loyaltyDiscountsList?.layoutManager = GridLayoutManager(context, 2)

            // Every grid item uses view type 1, and the item count equals the number of discounts,
            // just as the plans list uses type 0.
            loyaltyDiscountsList?.adapter =
                PlansAdapter(
                    context,
                    List(responseModel?.planPage?.planCarousel?.discounts?.size!!) { 1 },
                    responseModel,
                    responseModel?.planPage?.planCarousel?.discounts?.size!!
                )
            loyaltyDiscountsList?.isNestedScrollingEnabled = false
        } else {
            // Only the grid is hidden here, and the carousel title and description above are still
            // set even when they are null.
            loyaltyDiscountsList?.visibility = View.GONE
        }

        //Show buttons
        val primaryButAction = responseModel?.planPage?.buttonMap?.get("PrimaryButton")
        // The action is looked up again from the buttonMap under the same key, and the listener
        // captures it so that each click passes it to handleActionMap.
        if (primaryButAction != null) {
            val primaryAction = responseModel?.planPage?.buttonMap?.get("PrimaryButton")
            primaryButton?.text = primaryAction?.title
            primaryButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    handleActionMap(primaryAction)
                }
            })
        } else {
            // Without a PrimaryButton entry the button is hidden, so it never shows a title from
            // the layout.
            primaryButton?.visibility = View.GONE
        }

        val secondaryButAction = responseModel?.planPage?.buttonMap?.get("SecondaryButton")
        // This mirrors the primary button but uses the SecondaryButton key, and the button is
        // hidden when that key is absent.
        if (secondaryButAction != null) {
            val secondaryAction = responseModel?.planPage?.buttonMap?.get("SecondaryButton")
            secondaryButton?.text = secondaryAction?.title
            secondaryButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    handleActionMap(secondaryAction)
                }
            })
        } else {
            secondaryButton?.visibility = View.GONE
        }

        //Show loyalty programs
        if (responseModel?.planPage?.smsAllowance != null) {
            // The smsAllowance text fills the loyalty program details as styled text linked to the
            // LoyaltyProgramDetails action, and that action and its page type may be null when the
            // key is missing.
            MfViewHelper.setStyledText(
                context,
                loyaltyProgramDetails,
                responseModel?.planPage?.smsAllowance,
                MfConstants.BLACK_COLOR,
                basePresenter,
                responseModel,
                false,
                responseModel?.planPage?.buttonMap?.get("LoyaltyProgramDetails"),
                responseModel?.planPage?.buttonMap?.get("LoyaltyProgramDetails")?.pageType
            )
        } else {
            loyaltyProgramDetails?.visibility = View.GONE
        }
    }

    /**
     * This only delegates to the superclass, so the view fields keep their references after the
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This factory is the only place responseModel is assigned, so a fragment built with the
         * plain constructor shows an unpopulated layout.
         */
        fun newInstance(responseModel: PrepaidPlansResponseModelPRS): PrepaidPlansFragment {
            val fragment = PrepaidPlansFragment().apply {
                this.responseModel = responseModel
            }
            return fragment
        }
    }
}
