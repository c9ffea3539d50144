/*
 * Shows a loyalty program page from a LoyaltyProgramPageModelPRS: a title, a RecyclerView of plans
 * backed by PrepaidLoyaltyAdapter, and up to two buttons. The model must be set through
 * newInstance before initFragment runs. initFragment inflates the layout, binds the views, fills
 * them from the model only when it is non-null, and finally passes the model to applyPageModel
 * after the base initialisation.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel
import com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans.LoyaltyProgramPageModelPRS

class LoyaltyProgramFragment : ShopBaseFragment() {
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: PrepaidLoyaltyAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var title: MFTextView? = null
    private var divider: View? = null
    private var primaryButton:RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null

    var pageModel: LoyaltyProgramPageModelPRS? = null
        private set

    /**
     * With no model set, this returns an empty string rather than null.
     */
    override fun getPageType(): String? {
        return if (this.pageModel != null) this.pageModel?.pageType else ""
    }

    override fun initFragment(parentRootView: View?) {
        val rootView = getLayout(R.layout.loyalty_program_fragment_prs, parentRootView as ViewGroup?)
        bindViews(rootView)
        super.initFragment(parentRootView)
        applyPageModel(pageModel as PageModel?)
    }

    private fun bindViews(view: View) {
        title = view.findViewById(R.id.loyalty_program_title)
        divider = view.findViewById(R.id.loyalty_program_divider)
        recyclerView = view.findViewById(R.id.loyalty_program_features)
        primaryButton = view.findViewById(R.id.primaryButton)
        secondaryButton = view.findViewById(R.id.secondaryButton)

        // Without a model the views are bound but left unfilled.
        if (pageModel != null) {
            setupViews()
        }
    }

    private fun setupViews() {
        title?.text = pageModel?.title
        layoutManager = LinearLayoutManager(context)
        recyclerView?.setLayoutManager(layoutManager)
        // The adapter gets one zero per loyalty plan plus the plan count; three plans give [0, 0,
        // 0] and 3. loyaltyPlans must be non-null here, because its size is read with !!.
        adapter = PrepaidLoyaltyAdapter(context, Array<Int>(pageModel?.loyaltyPlans?.size!!) { 0 }.toList(), pageModel, basePresenter, pageModel?.loyaltyPlans?.size!!)
        recyclerView?.adapter = adapter
        recyclerView?.isNestedScrollingEnabled = false

        // A button is shown only if buttonMap has an entry under its exact key, PrimaryButton or
        // SecondaryButton. The click handler looks the entry up again when clicked and passes it
        // to handleActionMap.
        if (pageModel?.buttonMap?.get("PrimaryButton") != null) {
            primaryButton?.text = pageModel?.buttonMap?.get("PrimaryButton")?.title
            primaryButton?.setOnClickListener {
                val action = pageModel?.buttonMap?.get("PrimaryButton")
                handleActionMap(action)
            }
        }else {
            // GONE removes the button from the layout, so it takes up no space.
            primaryButton?.visibility =  View.GONE
        }

        if (pageModel?.buttonMap?.get("SecondaryButton") != null) {
            secondaryButton?.text = pageModel?.buttonMap?.get("SecondaryButton")?.title
            secondaryButton?.setOnClickListener {
                val action = pageModel?.buttonMap?.get("SecondaryButton")
                handleActionMap(action)
            }
        }else{
            secondaryButton?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * @return A new instance of LoyaltyProgramFragment holding the given page model.
         */
        fun newInstance(pageModel: LoyaltyProgramPageModelPRS?): LoyaltyProgramFragment {
            val fragment = LoyaltyProgramFragment()
            // newInstance requires a non-null model; a null argument throws at this !!.
            fragment.pageModel = pageModel!!
            return fragment
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
