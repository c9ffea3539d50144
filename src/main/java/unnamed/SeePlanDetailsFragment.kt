/*
 * Shows a plan-details screen built from a SeePlanDetailsResponseModelPRS that newInstance stores.
 * initFragment inflates the page layout and fills the title and heading from pageModel53. It shows
 * the primary and secondary buttons only when buttonMap has an entry for each. It then adds one
 * item view per entry of planDetails.moduleData.moduleList to the container, in list order. Button
 * and module-link clicks go to handleActionMap with the matching ActionMapModel.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleListModelPRS
import com.cybemex.mobilefirst.prepay_purchasing.models.seeplandetails.SeePlanDetailsResponseModelPRS

class SeePlanDetailsFragment : ShopBaseFragment() {

    private var container: LinearLayout? = null
    private var tvMessage: MFTextView? = null

    private var tvTitle: MFTextView? = null

    private var seeDetailsWebView: MFWebView? = null

    private var primaryActionModel: ActionMapModel? = null
    private var secondaryActionModel: ActionMapModel? = null
    protected val primaryAction: ActionMapModel?
        get() = primaryActionModel

    protected val secondaryAction: ActionMapModel?
        get() = secondaryActionModel

    private val SCREEN_INFO = "screen_info"
    private val BACK = "back"

    /**
     * Set only through newInstance. A null response leaves both buttons hidden and the container
     * unchanged.
     */
    private var seePlanDetailsResponse: SeePlanDetailsResponseModelPRS? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryBtn: RoundRectButton? = null
    /**
     * Like tvTitle, tvMessage and seeDetailsWebView, this is overwritten by each addModuleView
     * call, so after population it refers to the last module's view.
     */
    private var view: View? = null

    private fun setSeePlanDetailsResponse(seePlanDetailsResponse: SeePlanDetailsResponseModelPRS?) {
        this.seePlanDetailsResponse = seePlanDetailsResponse
    }


    override fun initFragment(parentRootView: View) {
        val rootView = getLayout(R.layout.pr_shop_prepay_ild_see_details_fragment, parentRootView as ViewGroup)
        (rootView.findViewById(R.id.shop_title) as MFTextView).text = seePlanDetailsResponse?.pageModel53?.title
        setTitle(seePlanDetailsResponse?.pageModel53?.screenHeading)
        container = rootView.findViewById(R.id.container)
        // The "PrimaryButton" key decides whether btn_right is shown; a missing map or key hides
        // it.
        primaryActionModel = seePlanDetailsResponse?.pageModel53?.buttonMap?.get("PrimaryButton")
        primaryButton = rootView.findViewById(R.id.btn_right)
        if (null != primaryActionModel) {
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.setButtonState(2)
            primaryButton?.text = primaryActionModel?.title
            // The listener reads primaryAction at click time, so it uses whatever
            // primaryActionModel holds then.
            primaryButton?.setOnClickListener { handleActionMap(primaryAction) }
        } else {
            primaryButton?.visibility = View.GONE
        }
        secondaryActionModel = seePlanDetailsResponse?.pageModel53?.buttonMap?.get("SecondaryButton")
        secondaryBtn = rootView.findViewById(R.id.btn_left)
        if (null != secondaryActionModel) {
            secondaryBtn?.visibility = View.VISIBLE
            secondaryBtn?.text = secondaryActionModel?.title
            secondaryBtn?.setOnClickListener { handleActionMap(secondaryAction) }
        } else {
            secondaryBtn?.visibility = View.GONE
        }

        // Runs after container is found, because addModuleView adds to it; super.initFragment is
        // called only once the views are filled.
        populateModules(rootView)
        super.initFragment(parentRootView)
    }

    private fun populateModules(view: View) {

        if (null != seePlanDetailsResponse) {
            // A missing or empty planDetails.moduleData.moduleList leaves the container's current
            // children untouched.
            if ((seePlanDetailsResponse?.planDetails?.moduleData?.moduleList?.size ?: 0) > 0) {
                container?.removeAllViews()
                // The size check above ensures the list is non-null, so this !! cannot fail on a
                // null list.
                for (moduleList in seePlanDetailsResponse?.planDetails?.moduleData?.moduleList!!) {
                    addModuleView(moduleList)
                }
            }
        }
    }

    private fun addModuleView(moduleList: ModuleListModelPRS) {
        // Inflated against container for its layout parameters but not attached; the addView at
        // the end of this method attaches it.
        view = activity!!.layoutInflater.inflate(R.layout.pr_shop_prepay_explore_plan_details_item, container, false)
        view?.isEnabled = true
        tvTitle = view?.findViewById(R.id.tv_title)
        tvMessage = view?.findViewById(R.id.tv_mesage)
        seeDetailsWebView = view?.findViewById(R.id.see_details)
        tvTitle?.text = moduleList.title
        tvMessage?.text = moduleList.description
        if (moduleList.buttonMap != null) {
            // Only modules with a non-null buttonMap get a link; "PlanDestination" is looked up
            // again when the link is clicked.
            seeDetailsWebView?.linkText("", moduleList.buttonMap.get("PlanDestination"))
            seeDetailsWebView?.setOnLinkClickListener(MFWebView.MfWebViewCallback {
                handleActionMap(moduleList.buttonMap.get("PlanDestination"))
            })
        }


        this.container?.addView(view)

    }

    override fun getPageType(): String? {
        // Yields pageModel53.pageType, or null if the response, its page model or the type is
        // missing.
        return if (seePlanDetailsResponse?.pageModel53?.pageType != null) seePlanDetailsResponse?.pageModel53?.pageType else null
    }


    override fun injectFragment() {
        // Uses the application context; a null context makes !! throw.
        val injector = InjectorLocator.fromContext(context!!.applicationContext)
        injector.inject(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        /**
         * A fragment made with the bare constructor has a null response and shows no buttons or
         * modules.
         */
        fun newInstance(responseModelPRS: SeePlanDetailsResponseModelPRS): SeePlanDetailsFragment {

            val seePlanDetailsFragment = SeePlanDetailsFragment()

            seePlanDetailsFragment.setSeePlanDetailsResponse(responseModelPRS)
            return seePlanDetailsFragment
        }
    }


}
