/*
 * Renders the current prepaid plan screen from a PrepayMyPlanModel. newInstance packs the model
 * into the fragment arguments, and loadFragmentArguments unpacks it before the view is built.
 * onViewCreated then fills in the header, the plan size and cost with a struck-through old price,
 * and a recycler list of plan descriptions, followed by the optional links and buttons, each
 * driven by a key in the page's buttonMap. Taps go to basePresenter, except actions typed "back",
 * which handleAction turns into onBackPressed.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.common.views.component.MFPlanView
import com.cybemex.mobilefirst.prepay.plan.models.PrepayMyPlanModel

/**
 * Shows the current prepaid plan with its cost, description list,
 * links and primary/secondary buttons.
 */
class PrepayMyPlanFragment : PrepayBaseFragment() {

    /**
     * Set only by loadFragmentArguments; because it is lateinit, any read before that point, or
     * after that method ran with null arguments, throws.
     */
    private lateinit var model: PrepayMyPlanModel

    override fun getLayout(): Int {
        return R.layout.prepay_my_plan_fragment
    }

    override fun getPageType(): String {
        return model.pageType
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // The key must match the one newInstance writes, and the as-cast throws
            // ClassCastException if the stored Parcelable is of another type.
            model = arguments!!.getParcelable<Parcelable>("MY_PLAN_ARGS") as PrepayMyPlanModel
        }
    }

    override fun getAnalyticsExtras(): Map<String, String> {
        return model.pageModel.analyticsData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeaderName(model.header)

        val headerContainerView = requireView().findViewById<MFHeaderView>(R.id.headerViewContainer)
        headerContainerView.title.setTextWithVisibility(model.pageModel.title)
        headerContainerView.message.setTextWithVisibility(model.pageModel.message)

        // Learn more link inside the header message
        val linkClick = model.pageModel.buttonMap["learnMoreMessageLink"]
        // When buttonMap has no learnMoreMessageLink entry, no link styling or click handler is
        // added to the header message.
        if (linkClick != null) {
            val title = linkClick.title
            SpannableTextStyler.of(headerView.message)
                .setText(title)
                .applyTemplate(TextTemplate.TEXT_LINK)
                .setOnClick {
                    basePresenter.executeAction(linkClick)
                }.finish()
        }

        // Plan cost section
        val planPR = model.module.currentPlan
        val planView = requireView().findViewById<MFPlanView>(R.id.planView)
        planView.setPlanSize(planPR.title)
        planView.setPlanCost(planPR.amount)
        val spannableString = SpannableString(planPR.strikedAmount)
        // The span runs from 0 to the full length, so the whole old price is struck; for a
        // strikedAmount of "$45" that covers indices 0 to 3.
        spannableString.setSpan(StrikethroughSpan(), 0, planPR.strikedAmount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        planView.setPlanCostDiscount(spannableString)

        // Plan description list
        val descriptionList = requireView().findViewById<MFRecyclerView>(R.id.planDescriptionList)
        // A vertical linear layout manager is set before the adapter, so each description is laid
        // out as one row.
        descriptionList.layoutManager = LinearLayoutManager(requireContext())
        val descriptions = model.module.planDescription
        val adapter = MyPlanDescriptionAdapter(descriptions)
        descriptionList.adapter = adapter

        // See Plan Details clickable link text
        val seePlanDetailsLink = model.pageModel.buttonMap["seePlanDetailsLink"]
        if (seePlanDetailsLink != null) {
            val textView = requireView().findViewById<MFTextView>(R.id.link)
            LinkTextHelper.appendClickable(
                    requireView().findViewById<MFTextView>(R.id.link),
                    seePlanDetailsLink.title,
                    ResourceUtils.getColor(requireContext(), R.color.black)
            ) {
                // The details page object taken from pageMap is filled in place with this module's
                // planDetails before it is published, so the event carries the current plan's
                // details.
                val prepayExplorePlanDetails = model.pageMap.explorePlansDetailsPage
                prepayExplorePlanDetails.planDetails = model.module.planDetails.planDetails
                basePresenter.publishResponseEvent(prepayExplorePlanDetails)
            }
        }

        // Primary and secondary buttons
        val primaryButton = model.pageModel.buttonMap["PrimaryButton"]
        val secondaryButton = model.pageModel.buttonMap["SecondaryButton"]

        if (primaryButton != null) {
            this.primaryButton.setText(primaryButton.title)
            this.primaryButton.setOnClickListener { handleAction(primaryButton) }
            this.primaryButton.setButtonState(2)
        } else {
            // Missing buttons are hidden with GONE, so they take no layout space.
            this.primaryButton.visibility = View.GONE
        }

        if (secondaryButton != null) {
            this.secondaryButton.setText(secondaryButton.title)
            this.secondaryButton.setOnClickListener { handleAction(secondaryButton) }
            this.secondaryButton.setButtonState(2)
        } else {
            this.secondaryButton.visibility = View.GONE
        }
    }

    /**
     * Actions typed "back" close this screen locally; every other action is handed to the
     * presenter.
     */
    private fun handleAction(action: Action) {
        if (action.actionType == "back") {
            onBackPressed()
        } else {
            basePresenter.executeAction(action)
        }
    }

    companion object Factory {

        /**
         * Callers must pass a PrepayMyPlanModel, since loadFragmentArguments casts the stored
         * value to that type.
         */
        fun newInstance(model: Parcelable): PrepayMyPlanFragment {
            val fragment = PrepayMyPlanFragment()
            val data = Bundle()
            data.putParcelable("MY_PLAN_ARGS", model)

            fragment.arguments = data
            return fragment
        }
    }
}
