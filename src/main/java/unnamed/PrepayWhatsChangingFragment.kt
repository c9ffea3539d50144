/*
 * Shows an old plan and a new plan side by side, followed by a list of plan modules and a primary
 * button. The explore-plans model arrives through the arguments bundle. initFragment binds every
 * view from the root view before loadData reads the model, because the nullable view fields are
 * set only in bindViews. Primary details fill the old-plan views and secondary details fill the
 * new-plan views, and a missing detail hides its includes line.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingExplorePlansModel

class PrepayWhatsChangingFragment : PrepayBaseFragment() {
    private var planData: MFTextView? = null
    private var planIcon: MFTextView? = null
    private var actualPrice: MFTextView? = null
    private var planRecyclerView: MFRecyclerView? = null
    /**
     * Stays null when there are no arguments or nothing under the key. loadData reads most fields
     * through safe calls, but it throws for a null model at the adapter and button steps.
     */
    private var explorePlansModel: PrepayPricingExplorePlansModel? = null
    private var oldPlanTitle: MFTextView? = null
    private var oldPlanIcon: MFTextView? = null
    private var oldActualPrice: MFTextView? = null
    private var planTitle: MFTextView? = null
    private var oldPlanData: MFTextView? = null
    private var includesOldPlan: MFTextView? = null
    private var includesNewPlan: MFTextView? = null


    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        arguments?.run {
            explorePlansModel = getParcelable("EXPLORE_PLANS_PAGE")
        }


    }

    override fun getLayout(): Int {
        return R.layout.prepay_pricing_whats_changing_fragment
    }

    override fun injectFragment() {
        // The dependency component is looked up from the application context; context!! throws if
        // the fragment is not attached.
        val applicationContext: Context = context!!.applicationContext
        ComponentLocator.componentOf(applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // The order matters. loadData writes through the view fields, which stay null until
        // bindViews assigns them, and the safe calls would otherwise skip every write without any
        // error.
        bindViews(rootView!!)
        loadData()
    }

    private fun bindViews(view: View) {
        planRecyclerView = view.findViewById(R.id.planRecyclerView)
        oldPlanTitle = view.findViewById(R.id.oldPlanTitleTextView)
        oldPlanIcon = view.findViewById(R.id.oldPlanIcon)
        oldActualPrice = view.findViewById(R.id.oldActualPriceTextView)
        planTitle = view.findViewById(R.id.PlanTitleTextView)
        planIcon = view.findViewById(R.id.planIcon)
        actualPrice = view.findViewById(R.id.actualPriceTextView)
        planData = view.findViewById(R.id.planDataTextView)
        oldPlanData = view.findViewById(R.id.oldPlanDataTextView)
        includesOldPlan = view.findViewById(R.id.includesOldPlanTextView)
        includesNewPlan = view.findViewById(R.id.includesNewPlanTextView)
    }

    private fun loadData() {
        val oldPlan = explorePlansModel?.whatsChangingPage?.planFeature?.primaryDetails
        val newPlan = explorePlansModel?.whatsChangingPage?.planFeature?.secondaryDetails
        oldPlanTitle?.text = oldPlan?.title
        oldPlanIcon?.text = oldPlan?.amount
        oldActualPrice?.text = oldPlan?.badge
        oldPlanData?.text = oldPlan?.caption
        // bindTextOrHide always receives true here, so it fills the line and shows it. A null
        // detail is hidden directly in the else branch instead.
        if (oldPlan?.detail != null) {
            bindTextOrHide(includesOldPlan, oldPlan?.detail, true)
        } else {
            includesOldPlan?.visibility = View.GONE
        }
        planTitle?.text = newPlan?.title
        planIcon?.text = newPlan?.amount
        actualPrice?.text = newPlan?.badge
        planData?.text = newPlan?.caption

        if (newPlan?.detail != null) {
            bindTextOrHide(includesNewPlan, newPlan.detail, true)
        } else {
            includesNewPlan?.visibility = View.GONE
        }


        planRecyclerView?.layoutManager = LinearLayoutManager(context)
        planRecyclerView?.let {
            // A null model or a null module list throws NullPointerException instead of showing an
            // empty list.
            it.adapter = WhatsChangingPlanAdapter(explorePlansModel?.plansModuleMap?.plansModules
                ?: throw NullPointerException())
        }

        // Throws if the model, its page, or the page's button map is null. With no PrimaryButton
        // key, the button keeps whatever state it had before.
        val button = explorePlansModel!!.whatsChangingPage?.buttonMap!!["PrimaryButton"]
        button?.let {
            primaryButton.setButtonState(2)
            primaryButton.text = it.title
            primaryButton.isEnabled = true
            primaryButton.setOnClickListener {
                // Uses the same routing as the other prepay pages: "back" goes back locally, and
                // anything else is executed by the presenter.
                if (button.actionType == "back") {
                    onBackPressed()
                } else {
                    basePresenter.executeAction(button)
                }
            }
        }
    }
    private fun bindTextOrHide(view: MFTextView?, title: String?, isVisible: Boolean) {
        if (isVisible) {
            view?.text = title
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
    }
    /**
     * Both getters return null, so this page supplies no analytics extras and no page type.
     */
    override fun getAnalyticsExtras(): Map<String, String>? {
        return null
    }

    override fun getPageType(): String? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        fun newInstance(explorePlanModel: Parcelable): PrepayWhatsChangingFragment {
            var args = Bundle()
            args.putParcelable(
                "EXPLORE_PLANS_PAGE",
                explorePlanModel
            )
            val fragment = PrepayWhatsChangingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
