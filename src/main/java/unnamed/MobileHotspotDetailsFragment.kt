/*
 * Shows the details of one mobile hotspot plan from a PrepayChangePlanModel handed over in the
 * fragment arguments, and lets the user open a plan-details page or act on the primary button.
 * newInstance stores the response under "MOBILE_HOTSPOT_PAGE_LIST", and loadFragmentArguments
 * reads it back into planModel, which getPageType and initFragment then depend on. initFragment
 * binds the views, renders the plan descriptions as HTML in a WebView and wires both click paths.
 * A primary-button click either opens a confirmation dialog or runs the button's action through
 * the presenter, and the dialog's buttons route back through the same presenter.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel
import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter

class MobileHotspotDetailsFragment() : PrepayBaseFragment() {
    /**
     * Null until loadFragmentArguments runs. getPageType dereferences it with !!, so the arguments
     * must be loaded before the page type is requested.
     */
    private var planModel: PrepayChangePlanModel? = null

    /**
     * Used by the primary-button path and by both dialog callbacks, always with !!, so it must be
     * set before any of those clicks happen.
     */
    var presenter: PrepayPlanPresenter? = null

    private var headerView: MFHeaderView? = null
    private var planTitleView: MFTextView? = null
    private var seePlanDetailsView: MFTextView? = null
    private var planIconView: MFTextView? = null
    private var planSizeView: MFTextView? = null

    override fun injectFragment() {
        ComponentLocator.componentOf(context!!.applicationContext).inject(this)
    }

    override fun loadFragmentArguments() {
        // With no arguments bundle, planModel keeps its previous value, which is null on a fresh
        // instance.
        if (arguments != null) {
            planModel = arguments!!.getParcelable("MOBILE_HOTSPOT_PAGE_LIST")
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_pricing_mobile_hotspot_details_fragment
    }

    override fun getPageType(): String {
        return planModel!!.pageType
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        headerView = rootView?.findViewById(R.id.headerViewContainer) as MFHeaderView
        planTitleView = rootView?.findViewById(R.id.PlanTitle)
        seePlanDetailsView = rootView?.findViewById(R.id.seePlanDetailsLink)
        planIconView = rootView?.findViewById(R.id.planIcon)
        planSizeView = rootView?.findViewById(R.id.planSize)

        // title and primaryButton are not declared here and come from PrepayBaseFragment.
        title.setTextWithVisibility(planModel?.getPageModel()?.title)
        headerView?.message?.setTextWithVisibility(planModel?.getPageModel()?.message)
        headerView?.divider?.setVisibility(View.GONE)

        planTitleView?.setText(planModel?.getModuleMap()?.getCurrentPlan()?.title)
        // Each description becomes one list item, so ["5 GB", "Unlimited"] yields <ul ...><li ...>
        // 5 GB </li><li ...> Unlimited </li></ul>. The WebView is only looked up and loaded when
        // descriptions exist.
        if (planModel?.getModuleMap()?.getCurrentPlan()?.planDescriptions != null) {
            val data = planModel?.getModuleMap()?.getCurrentPlan()?.planDescriptions
            if (data != null) {
                // Render the plan features as an HTML bullet list
                var dataList = "<ul style=\"list-style-type:disc;\">"
                for (dataItem in data) {
                    dataList += "<li style=\"padding-bottom:1em\"> " + dataItem + " </li>"
                }
                dataList += "</ul>"
                var webView: WebView = rootView.findViewById(R.id.webView)
                // Wide viewport with overview mode scales the page to the view width, and textZoom
                // is a percentage, so 300 shows text at three times its default size.
                webView.settings.useWideViewPort = true
                webView.settings.loadWithOverviewMode = true
                webView.settings.setTextZoom(300)
                // The charset travels in the MIME type string, so the encoding argument is left
                // null.
                webView.loadData(dataList, "text/html; charset=UTF-8", null)
            }
        }

        planIconView?.text = planModel?.getModuleMap()?.getCurrentPlan()?.amount
        planSizeView?.text = planModel?.getModuleMap()?.getCurrentPlan()?.promoText

        // The action is kept in the view's tag, and the click handler reads it back from there to
        // log it. When the map has no "hotspotSeePlanDetailsPR" entry, the link is hidden.
        val seePlanDetailsAction: Action? = planModel?.getPageModel()?.getButtonMap()!!.get("hotspotSeePlanDetailsPR")
        seePlanDetailsView!!.tag = seePlanDetailsAction
        if (seePlanDetailsAction != null) {
            SpannableTextStyler.of(seePlanDetailsView!!).setText(seePlanDetailsAction.title!!)
                    .applyTemplate(TextTemplate.TEXT_LINK)
                    .setOnClick {
                        // Builds the details page response from the explore-plans-details page in
                        // the page map. The presentation style falls back to an empty string when
                        // it is missing. The action is logged before the response is published.
                        val baseResponse = PrepayExplorePlansDetailsPageModel(
                            planModel?.getPageMap()?.getExplorePlansDetailsPage()?.getPageType(),
                            planModel?.getPageMap()?.getExplorePlansDetailsPage()?.getHeader(),
                            planModel?.getPageMap()?.getExplorePlansDetailsPage()?.getPresentationStyle() ?: "")
                        baseResponse.page = planModel?.getPageMap()?.getExplorePlansDetailsPage()?.page
                        baseResponse.planDetails = PrepayExplorePlanModel.ExplorePlanDetails()
                        baseResponse.planDetails.features = planModel?.getPageMap()?.getExplorePlansDetailsPage()?.page?.planFeatures
                        basePresenter.logAction(seePlanDetailsView!!.tag as OpenPageAction)
                        basePresenter.publishResponseEvent(baseResponse)
                    }
                    .finish()
        } else {
            seePlanDetailsView!!.setVisibility(View.GONE)
        }
        var primaryBtnAction = planModel?.getPageModel()?.getButtonMap()!!.get("PrimaryButton")
        primaryButton.setText(primaryBtnAction?.title)
        // The button's state comes from isDisableAction: true selects state 3 and false selects
        // state 2.
        if (primaryBtnAction?.isDisableAction!!) {
            primaryButton.setButtonState(3)
        } else {
            primaryButton.setButtonState(2)
        }
        primaryButton.setOnClickListener {
            // The confirm operation is checked again on every click. When it is absent, the
            // "PrimaryButton" action is read from the button map again rather than reused from
            // primaryBtnAction.
            if (planModel?.getPageMap()?.getConfirmOperation() != null) {
                val confirmOperation = planModel?.getPageMap()?.getConfirmOperation()
                openConfirmDialog(confirmOperation)
            } else {
                presenter!!.executeAction(planModel?.getPageModel()?.getButtonMap()!!.get("PrimaryButton"))
            }
        }
    }

    override fun getAnalyticsExtras(): MutableMap<String, String>? {
        return planModel?.getPageModel()?.getAnalyticsData()
    }

    private fun openConfirmDialog(confirmOperation: PrepayConfirmOperationModel?) {
        // The dialog keeps the same operation for both callbacks. Confirm runs its primaryAction,
        // and cancel logs its secondaryAction and then closes the dialog.
        var operation: ConfirmOperation = confirmOperation as ConfirmOperation
        PrepayDialogFactory.showConfirmationDialog(
            this,
            operation,
            "MOBILE_HOTSPOT_PAGE_LIST",
            object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                    presenter!!.executeAction(operation.primaryAction)
                }

                override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                    handleSecondaryAction(operation, dialogFragment)
                }
            })


    }

    /**
     * A secondary action is logged with a new map holding only its title as the link name, which
     * replaces any logMap it already had. The dialog is dismissed whether or not a secondary
     * action exists.
     */
    private fun handleSecondaryAction(operation: ConfirmOperation, dialogFragment: BaseDialogFragment) {
        val action = operation.secondaryAction
        if (action != null) {
            val logMap = HashMap<String, String>()
            logMap["vzdl.page.linkName"] = action.title
            action.logMap = logMap
            presenter!!.logAction(action)
        }
        dialogFragment.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(response: BaseResponse?): MobileHotspotDetailsFragment {
            val args = Bundle()
            // The key must match the one loadFragmentArguments reads. The response must be
            // Parcelable, and a null response is stored as null.
            args.putParcelable("MOBILE_HOTSPOT_PAGE_LIST", response as Parcelable?)
            val fragment = MobileHotspotDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
