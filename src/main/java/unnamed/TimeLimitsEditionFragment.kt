/*
 * Shows an editable list of family time limits, built from a TimeLimitsEditionResponse passed in
 * the fragment's arguments. newInstance stores the response in a bundle, loadFragmentArguments
 * reads it into response and viewModel, and initFragment fills the header, alerts, new-restriction
 * button and list from those two fields. Deleting a row stores the row in timeLimit and shows a
 * removal confirmation tagged with confirmationActionId; the matching OnConfirmDialogEvent later
 * sends that row's delete action to the presenter. A newer response replaces both fields and
 * rebuilds the button, list and alerts, but only while a view exists.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.familybase.models.FamilyTimeLimit
import com.cybemex.mobilefirst.familybase.models.TimeLimitsEditionResponse
import com.cybemex.mobilefirst.familybase.models.TimeLimitsEditionViewModel
import com.cybemex.mobilefirst.familybase.presenters.TimeLimitsEditionPresenter

class TimeLimitsEditionFragment : BaseFragment(), FamilyTimeLimitAdapter.TimeLimitListener {
    private var response: TimeLimitsEditionResponse? = null
    private var viewModel: TimeLimitsEditionViewModel? = null

    /**
     * The row waiting for removal confirmation. It is set by onDeleteTimeLimit and read when the
     * confirm event arrives, so only the most recent pick is deleted.
     */
    private var timeLimit: FamilyTimeLimit? = null
    private var adapter: FamilyTimeLimitAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Last top alert handed to showAlerts, kept so onPause can hide its notification.
     */
    private var businessError: BusinessError? = null

    /**
     * Every use is a null-safe call, so button clicks and dialog actions do nothing while this is
     * null.
     */
    var presenter: TimeLimitsEditionPresenter? = null

    override fun getLayout() = AppResources12.LayoutRes.family_time_limits_edition_fragment

    override fun injectFragment() {
        // context!! requires the fragment to be attached when injection runs.
        val appComponent = ComponentLocator.getComponent(context!!.applicationContext)
        appComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Without arguments, or without a parcel under bundleKey, response and viewModel stay null
        // and every later view setup works with nulls.
        if (arguments != null) {
            response = arguments!!.getParcelable(bundleKey)
            viewModel = response?.timeLimitsEditionViewModel
        }
    }

    /**
     * Everything here reads response and viewModel, so the arguments must already be loaded.
     * rootView must be non-null, or the casts in this method and its helpers throw.
     */
    override fun initFragment(rootView: View?) {
        setTitle(response?.getHeader())
        val headerContainer = rootView?.findViewById<View>(AppResources12.IdRes.headerContainer) as MFHeaderView
        headerContainer.setTitle(viewModel?.title)
        headerContainer.setMessage(viewModel?.message)
        showAlerts()
        setupNewRestrictionButton(rootView)
        setupTimeLimitsList(rootView)
    }

    private fun showAlerts() {
        var businessError: BusinessError?
        if (response?.e911TopAlert != null) {
            // The field is overwritten even when info is null, which also clears any earlier alert
            // that onPause would hide.
            businessError = response!!.e911TopAlert!!.info
            this.businessError = businessError
            if (businessError != null) {
                showTopNotification(businessError)
            }
        }
        // A dialog opens only for the two restore page types. This method runs again on each new
        // response, so each matching response opens another dialog.
        if (response?.confirmOperation != null && isConfirmationPage(response!!)) {
            showConfirmationDialog(response?.confirmOperation!!, response!!)
        }
    }

    private fun isConfirmationPage(response: TimeLimitsEditionResponse?): Boolean {
        if (response?.confirmOperation != null) {
            // The page type is compared case-sensitively. It must be non-null whenever
            // confirmOperation exists, because of the !! on the result.
            if (response?.confirmOperation?.pageType?.equals(restoreErrorPageType)!!) {
                return true
            } else if (response?.confirmOperation?.pageType?.equals(restoreConfirmPageType)!!) {
                return true
            }
        }
        return false
    }

    private fun showConfirmationDialog(confirmOperation: ConfirmOperation, response: TimeLimitsEditionResponse): ConfirmationDialogFragment {
        val ad: DataDialog = createDataDialog(confirmOperation, null)
        val confirmationDialogFragment = ConfirmationDialogFragment.newInstance(ad)
        val params = HashMap<String?, Any?>()
        // The key is the screen's page type and the value is the dialog's page type. For example,
        // a screen page type "X" with a dialog of restoreErrorPageType tracks {"X" to
        // "fbE911RestoreLimitError"}.
        params.put(response.pageType, confirmOperation.pageType)
        analyticsUtil?.trackPageView(confirmOperation.pageType, params)
        confirmationDialogFragment.setOnConfirmationDialogEventListener(object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
            override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                val action = confirmOperation.primaryAction
                if (action != null) {

                    action.let {
                        // A "cancel" page type in any letter case only closes the dialog. Any
                        // other action goes to the presenter before the dialog closes.
                        if (it.pageType.equals("cancel", ignoreCase = true)) {
                            dialogFragment.dismiss()
                        } else {
                            presenter?.executeAction(it)
                            dialogFragment.dismiss()
                        }
                    }
                }
            }

            override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                if (confirmOperation.secondaryAction != null) {
                    val action = confirmOperation.secondaryAction!!
                    action.let {
                        if (it.pageType.equals("cancel", ignoreCase = true)) {
                            dialogFragment.dismiss()
                        } else {
                            // Unlike the primary button, the secondary action goes through
                            // executeActionRequest together with its extraParams.
                            presenter?.executeActionRequest(it, it.extraParams)
                            dialogFragment.dismiss()
                        }
                    }
                }
            }
        })

        // The dialog is shown under the tag "FAMILYBASE_POPUP". activity!! requires the fragment
        // to be attached.
        confirmationDialogFragment.show(activity!!.supportFragmentManager, "FAMILYBASE_POPUP")
        return confirmationDialogFragment
    }

    private fun createDataDialog(confirmOperation: ConfirmOperation, stylesDataDialog: StylesDataDialog?): DataDialog {
        val builder: DataDialog.Builder
        // When a primary action exists, the secondary action must exist too, because its title is
        // read with !!. Without a primary action, the dialog is built with no cancel button.
        if (confirmOperation.getPrimaryAction() != null) {
            builder = DataDialog
                    .Builder(confirmOperation.confirmationId, confirmOperation.title, confirmOperation.message)
                    .okLabel(confirmOperation.getPrimaryAction()!!.title)
                    .cancelLabel(confirmOperation.getSecondaryAction()!!.title)
        } else {
            builder = DataDialog
                    .Builder(confirmOperation.confirmationId, confirmOperation.title, confirmOperation.message)
                    .withCancel(false)
        }

        // The only caller passes null styles.
        builder.styles(stylesDataDialog)
        return builder.build()
    }

    private fun setupNewRestrictionButton(view: View?) {
        val action: Action? = viewModel?.newRestrictionAction
        val newRestrictionButton = view?.findViewById<View>(AppResources12.IdRes.newRestrictionButton) as RoundRectButton
        // The button does not save or restore its own state, so it always reflects the current
        // viewModel.
        newRestrictionButton.isSaveEnabled = false
        newRestrictionButton.isSaveFromParentEnabled = false
        if (action != null) {
            newRestrictionButton.setText(action.title)
            // State 2 is used when a new-restriction action exists and state 3 when it does not.
            newRestrictionButton.setButtonState(2)
            // The lambda reads the viewModel field when the button is clicked, so after a refresh
            // the newest model is sent.
            newRestrictionButton.setOnClickListener { presenter?.editTimeLimits(viewModel) }
        } else {
            newRestrictionButton.setButtonState(3)
        }
        newRestrictionButton.invalidate()
    }

    /**
     * Runs on every refresh and replaces the adapter each time, so the list always shows the
     * latest viewModel.timeLimits.
     */
    private fun setupTimeLimitsList(view: View?) {
        val timeLimits = viewModel?.timeLimits
        recyclerView = view?.findViewById<View>(AppResources12.IdRes.timeLimitsRecyclerView) as RecyclerView
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        layoutManager.setAutoMeasureEnabled(true)
        adapter = FamilyTimeLimitAdapter(timeLimits, this)
        adapter?.setAnimation(AnimationUtils.loadAnimation(context, AppResources12.AnimRes.slide_from_bottom), DecelerateInterpolator())
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
        // Refreshes reuse the same RecyclerView. Checking the decoration count keeps each refresh
        // from stacking another divider.
        if (recyclerView != null && recyclerView!!.itemDecorationCount == 0) {
            recyclerView?.addItemDecoration(MFDividerItemDecoration(activity,
                    ResourceUtils.getDrawable(activity!!.applicationContext, AppResources12.DrawableRes.mf_recycler_view_divider)))
        }
        recyclerView?.setHasFixedSize(true)
    }

    override fun getPageType(): String? {
        return response?.pageType
    }

    /**
     * Called by the adapter when a row asks to be removed. Setting confirmationId lets
     * onEventMainThread recognise the confirmation from this dialog. That id is written into the
     * viewModel's shared confirmation object.
     */
    override fun onDeleteTimeLimit(timeLimit: FamilyTimeLimit) {
        this.timeLimit = timeLimit
        val confirmOperation = viewModel?.timeLimitRemovalConfirmation
        confirmOperation?.confirmationId = confirmationActionId
        displayConfirmationDialog(confirmOperation)
    }

    fun onEventMainThread(onConfirmDialogEvent: OnConfirmDialogEvent) {
        // Events carrying any other action id are ignored. If no row was stored, the analytics
        // call and the presenter both receive a null delete action.
        if (onConfirmDialogEvent.getActionId() == confirmationActionId) {
            analyticsActionCall(timeLimit?.deleteAction)
            presenter?.executeAction(timeLimit?.deleteAction)
        }
    }

    /**
     * Holds the same logic as processServerResponse. When the view is gone, only the state is
     * updated, and initFragment later draws from it. Otherwise the button, list and alerts are
     * rebuilt in that order.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        super.onLatestResponse(baseResponse)
        if (baseResponse is TimeLimitsEditionResponse) {
            response = baseResponse
            viewModel = baseResponse.timeLimitsEditionViewModel
            if (view == null) {
                return
            }
            setupNewRestrictionButton(view)
            setupTimeLimitsList(view)
            showAlerts()
        }
    }

    override fun processServerResponse(baseResponse: BaseResponse?) {
        super.processServerResponse(baseResponse)
        if (baseResponse is TimeLimitsEditionResponse) {
            response = baseResponse
            viewModel = baseResponse.timeLimitsEditionViewModel
            if (view == null) {
                return
            }
            setupNewRestrictionButton(view)
            setupTimeLimitsList(view)
            showAlerts()
        }
    }

    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        // Both flow flags are set to "1" on every analytics log from this screen.
        logMap?.put("vzwi.mvmapp.flowinitiated", "1")
        logMap?.put("vzwi.mvmapp.flowcompleted", "1")
    }

    override fun onPause() {
        super.onPause()
        // The notification is hidden only when the stored alert has a non-empty messageStyle.
        businessError?.let {
            if (!TextUtils.isEmpty(it.messageStyle)) {
                hideTopNotification()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These two page types are the only ones that isConfirmationPage accepts.
         */
        private var restoreConfirmPageType = "fbE911RestoreLimitConfirm"
        private var restoreErrorPageType = "fbE911RestoreLimitError"
        private var bundleKey = "TimeLimitsEdition"
        // Id that links the removal confirmation dialog to its OnConfirmDialogEvent
        private var confirmationActionId = 0x12

        fun getBundleKey(): String {
            return bundleKey
        }

        /**
         * The response is stored as a parcelable under bundleKey, which is the key
         * loadFragmentArguments reads back.
         */
        fun newInstance(timeLimitsEditionResponse: TimeLimitsEditionResponse): TimeLimitsEditionFragment {
            val args = Bundle()
            args.putParcelable(TimeLimitsEditionFragment.getBundleKey(), timeLimitsEditionResponse)
            val fragment = TimeLimitsEditionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
