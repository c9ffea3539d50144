/*
 * Shows the details of a prepay mobile hotspot plan as a divided vertical list, with up to two
 * footer buttons driven by the page model. newInstance stores the model in the arguments Bundle
 * under argumentKey, and loadFragmentArguments reads it back into pageModel. initFragment then
 * builds the list adapter from that model and sets up the buttons. The model must already be
 * loaded by then, because initFragment and getPageType dereference pageModel with !!.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotPlansDetailsPageModel

class PlanDetailsFragment : PrepayBaseFragment() {
    /**
     * Reads the same key that newInstance writes. If there are no arguments, pageModel stays null.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            pageModel = arguments!!.getParcelable(argumentKey)
        }
    }

    override fun getLayout() = R.layout.prepay_explore_plan_details_fragment
    /**
     * Throws a NullPointerException if it is called before pageModel has been loaded.
     */
    override fun getPageType() = pageModel!!.pageType

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        recyclerView = rootView!!.findViewById(R.id.explorePlanDetailsRecyclerView)
        recyclerView!!.setItemDecorator(MFDividerItemDecoration(context, context!!.resources.getDrawable(R.drawable.mf_recycler_view_divider), 1))
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        // The adapter gets the whole page model and the presenter, so list rows can start
        // presenter actions themselves.
        val hotspotPlanAdapter = HotspotPlanAdapter(pageModel!!, context!!, basePresenter)
        recyclerView!!.adapter = hotspotPlanAdapter
        if (primaryButton != null) {
            // The button is shown only when buttonMap has a "PrimaryButton" entry. That entry
            // supplies only the label: tapping always calls onBackPressed and never sends the
            // entry to the presenter.
            if (pageModel!!.page!!.buttonMap != null && pageModel!!.page!!.buttonMap.get("PrimaryButton") != null) {
                val primaryAction = pageModel!!.page!!.buttonMap.get("PrimaryButton")
                primaryButton.text = primaryAction?.title
                primaryButton.visibility = View.VISIBLE
                primaryButton.buttonState = 2
                primaryButton.setOnClickListener { onBackPressed() }
            } else {
                primaryButton.visibility = View.GONE
            }
        }
        if (secondaryButton != null) {
            // Unlike the primary button, the "SecondaryButton" entry is passed to
            // basePresenter.executeAction when tapped. A missing map or key hides the button.
            if (pageModel!!.page!!.buttonMap != null && pageModel!!.page!!.buttonMap["SecondaryButton"] != null) {
                val secondaryAction = pageModel!!.page!!.buttonMap["SecondaryButton"]
                secondaryButton.text = secondaryAction?.title
                secondaryButton.visibility = View.VISIBLE
                val secondaryAction1 = pageModel!!.page!!.buttonMap["SecondaryButton"]
                secondaryButton.setOnClickListener { basePresenter.executeAction(secondaryAction1) }
            } else {
                secondaryButton.visibility = View.GONE
            }
        }
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        // Returns null instead of throwing when either the model or its page is missing.
        return if (pageModel != null && pageModel!!.page != null) {
            pageModel!!.page!!.analyticsData
        } else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var pageModel: PrepayPricingReviewMobileHotspotPlansDetailsPageModel? = null
    private var recyclerView: MFRecyclerView? = null

    companion object {
        fun newInstance(explorePlansDetailsPageModel: PrepayPricingReviewMobileHotspotPlansDetailsPageModel): PlanDetailsFragment {
            val args = Bundle()
            args.putParcelable(argumentKey, explorePlansDetailsPageModel)
            val fragment = PlanDetailsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * newInstance and loadFragmentArguments share this key, so the stored model and the
         * read-back model stay in step.
         */
        val argumentKey: String = "PLAN_DETAILS"
    }
}
