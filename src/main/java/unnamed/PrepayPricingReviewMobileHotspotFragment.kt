/*
 * Shows a review screen for a mobile hotspot plan, built from a parcelable model passed in the
 * fragment arguments. newInstance stores the model under a key, and loadFragmentArguments reads it
 * back before initFragment binds the views and fills them in loadData. The terms checkbox drives
 * the primary button state. A primary button click either goes back, opens a confirmation dialog
 * when the page map has a confirm operation, or executes the button action directly. In the
 * dialog, confirm executes its primary action, while cancel logs its secondary action and then
 * dismisses.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotModel

class PrepayPricingReviewMobileHotspotFragment : PrepayBaseFragment(),
    RoundRectCheckBox.OnCheckedChangeListener {

    private var reviewModel: PrepayPricingReviewMobileHotspotModel? = null

    private var footerTextView: MFTextView? = null
    private var planAmountTextView: MFTextView? = null
    private var planAmountView: MFTextView? = null
    private var planRecyclerView: MFRecyclerView? = null
    private var headerView: MFHeaderView? = null

    private var termsCheckBox: RoundRectCheckBox? = null
    private var termsTextView: MFTextView? = null
    /**
     * Key looked up in the module button map; that action's title becomes a clickable link
     * appended to the terms text.
     */
    private val termsButtonKey = "termsandCondsButton"

    companion object Factory {
        fun newInstance(explorePlanModel: Parcelable): PrepayPricingReviewMobileHotspotFragment {
            val bundle = Bundle().apply {
                // The same key must be used in loadFragmentArguments, or reviewModel stays null.
                putParcelable("REVIEW_MOBILE_HOTSPOT",
                    explorePlanModel)
            }
            return PrepayPricingReviewMobileHotspotFragment().apply { arguments = bundle }
        }
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        val args = arguments
        if (args != null) {
            // If there are no arguments, reviewModel stays null, and the later non-null assertions
            // in getAnalyticsExtras and loadData will throw.
            reviewModel =
                args.getParcelable("REVIEW_MOBILE_HOTSPOT")
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_pricing_review_mobile_hotspot_fragment
    }

    override fun injectFragment() {
        ComponentLocator.componentOf(context!!.applicationContext).inject(this as PrepayBaseFragment)
    }

    override fun getPageType(): String? {
        return reviewModel?.pageType
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // bindViews has to run before loadData, because loadData writes into the view fields that
        // bindViews assigns; a null rootView throws here.
        bindViews(rootView!!)
        loadData()
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        return reviewModel!!.page?.page?.analyticsData
    }

    // The primary button state follows the terms checkbox
    override fun onCheckedChanged(checkBox: RoundRectCheckBox?, isChecked: Boolean) {
        // State 2 is set when the box is checked and 3 when it is unchecked; loadData also starts
        // the button at 3, so an unchecked box and the initial state agree.
        if (isChecked) {
            primaryButton.setButtonState(2)
        } else {
            primaryButton.setButtonState(3)
        }
    }

    private fun bindViews(rootView: View) {
        planRecyclerView = rootView.findViewById(R.id.planRecyclerView)
        headerView = rootView.findViewById<View>(R.id.headerViewContainer) as MFHeaderView
        termsCheckBox = rootView.findViewById(R.id.tncCheckBox)
        termsTextView = rootView.findViewById(R.id.tnc_text_view)
        planAmountView = rootView.findViewById(R.id.planAmount)
        planAmountTextView = rootView.findViewById(R.id.planAmountText)
        footerTextView = rootView.findViewById(R.id.footerText)
    }

    private fun loadData() {
        headerView?.title?.text = reviewModel?.page?.page?.title
        headerView?.message?.text = reviewModel?.page?.page?.message

        planAmountView?.text = reviewModel?.moduleMap?.amount
        planAmountTextView?.text = reviewModel?.moduleMap?.subtitle
        footerTextView?.text = reviewModel?.moduleMap?.description
        termsTextView?.text = reviewModel?.moduleMap?.title

        // The non-null assertion throws if the model, module map or button map is null, rather
        // than just skipping the link.
        if (reviewModel?.moduleMap?.buttonMap?.containsKey(termsButtonKey)!!) {
            val action = reviewModel?.moduleMap?.buttonMap!![termsButtonKey]

            LinkTextHelper.appendClickableIfNonEmpty(
                termsTextView,
                action?.title,
                ResourceUtils.getColor(
                    context!!,
                    R.color.black
                ),
                false,
                object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        // Tapping the terms link publishes the review page from the page map as a
                        // response event.
                        basePresenter.publishResponseEvent(
                            reviewModel?.pageMap?.reviewPage
                        )
                    }
                })
        }

        // planRecyclerView setup
        planRecyclerView?.layoutManager = LinearLayoutManager(context)
        // The module links and the explore plans details page are required; either being null
        // throws while the screen is built.
        planRecyclerView?.adapter = ModuleLinkAdapter(
            reviewModel?.moduleMap?.moduleLinks!!,
            reviewModel?.pageMap?.explorePlansDetailsPage!!,
            context!!,
            basePresenter
        )

        // Primary button listener
        val primaryAction =
            reviewModel!!.page?.page?.buttonMap!!["PrimaryButton"]
        // If the page button map has no "PrimaryButton" entry, the button is left unconfigured; a
        // null button map throws instead.
        primaryAction?.let {
            primaryButton.setButtonState(3)
            primaryButton.text = it.title
            // The button is enabled here whatever the checkbox state, so only the numeric state
            // changes when the box is toggled.
            primaryButton.isEnabled = true

            primaryButton.setOnClickListener { v: View? ->
                if (it.actionType == "back") {
                    onBackPressed()
                } else {
                    reviewModel?.pageMap?.confirmOperation?.let { confirmModel ->
                        showConfirmationDialog(
                            confirmModel
                        )
                    }
                        ?: basePresenter.executeAction(it)
                }
            }
        }

        // Attached last, so the initial state 3 set above is not overwritten before the user
        // touches the box.
        termsCheckBox?.setOnCheckedChangeListener(this)
    }

    private fun showConfirmationDialog(confirmOperation: PrepayConfirmOperationModel) {
        PrepayDialogFactory.showConfirmationDialog(
            this,
            confirmOperation,
            "REVIEW_MOBILE_HOTSPOT",
            object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                    // Confirm executes the confirmation's primary action; this listener does not
                    // dismiss the dialog itself.
                    basePresenter.executeAction(confirmOperation.primaryAction)
                }

                override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                    // Cancel goes through the logging helper, which also dismisses the dialog.
                    logSecondaryActionAndDismiss(confirmOperation, dialogFragment)
                }
            })
    }

    private fun logSecondaryActionAndDismiss(
        confirmOperation: ConfirmOperation, dialogFragment: BaseDialogFragment
    ) {
        val actionCancel = confirmOperation.secondaryAction
        // Without a secondary action, nothing is logged, but the dialog is still dismissed below.
        if (null != actionCancel) {
            val logMap = HashMap<String, String>()
            val title: String = actionCancel.title
            // The cancel action's title is recorded under the link-name key before the action is
            // logged.
            logMap["vzdl.page.linkName"] = title
            actionCancel.setLogMap(logMap)
            basePresenter.logAction(actionCancel)
        }
        dialogFragment.dismiss()
    }
}
