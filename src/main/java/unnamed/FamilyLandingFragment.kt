/*
 * Shows a family landing page from a FamilyLandingResponse: it binds the header message, the
 * optional update labels and row clicks, and raises a confirmation dialog when the response's
 * pageMap is an E911 restore-limit error or confirm page. The response first comes from the
 * fragment arguments in loadFragmentArguments, and later from onLatestResponse or
 * processServerResponse. Each of these stores it and runs refreshConfirmation, though the later
 * two do so only while a view exists. refreshConfirmation also copies the e911TopAlert info into
 * businessError, which onResume shows as a top notification and onPause hides. Dialog buttons go
 * to the injected AssignTimeLimitsPresenter, while header-link and row actions go through
 * basePresenter.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.models.Row
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog
import com.cybemex.mobilefirst.commonviews.utils.SpannableTextUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.PageWithCollectionFragment
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.familybase.models.E911TopAlertModel
import com.cybemex.mobilefirst.familybase.models.FamilyLandingHeader
import com.cybemex.mobilefirst.familybase.models.FamilyLandingResponse
import com.cybemex.mobilefirst.familybase.models.FamilyLandingViewModel
import com.cybemex.mobilefirst.familybase.presenters.AssignTimeLimitsPresenter
import javax.inject.Inject

class FamilyLandingFragment : PageWithCollectionFragment() {
    @JvmField
    @Inject
    var cacheRepository: CacheRepository? = null
    /**
     * Latest landing response, kept in step with pageViewResponse by every path that receives a
     * new response.
     */
    private var familyLandingResponse: FamilyLandingResponse? = null
    /**
     * Alert info shown as a top notification. refreshConfirmation only overwrites it when an alert
     * is present, so an older value survives a response without one, while refreshData may set it
     * to null.
     */
    private var businessError: BusinessError? = null

    @JvmField
    @Inject
    var assignTimeLimitsPresenter: AssignTimeLimitsPresenter? = null

    override fun getLayout(): Int {
        return R.layout.family_base_account_landing
    }

    /**
     * When either context is missing, injection is skipped and both injected fields stay null,
     * which is why later uses go through safe calls.
     */
    override fun injectFragment() {
        val context: Context? = getContext()
        if (context != null) {
            val appContext: Context? = context.getApplicationContext()
            if (appContext != null) {
                ComponentLocator.getComponent(appContext).inject(this)
            }
        }
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        // The cast throws if pageViewResponse is null or of another type.
        familyLandingResponse = pageViewResponse as FamilyLandingResponse
        refreshConfirmation()
    }

    private fun refreshConfirmation() {
        if (familyLandingResponse?.e911TopAlert != null) {
            businessError = familyLandingResponse!!.e911TopAlert!!.info
        }
        if (familyLandingResponse?.pageMap == null) {
            return
        }
        val info = familyLandingResponse!!
        // pageMap is known non-null here because of the early return above.
        if (isRestoreLimitPage(info)!!) {
            showConfirmationDialog(info.pageMap!!, info)
        }
    }

    // True when the pending confirmation belongs to the E911 restore-limit flow.
    private fun isRestoreLimitPage(info: FamilyLandingResponse?): Boolean? {
        // pageType must be non-null, because a null makes the first !! throw instead of yielding
        // false. Example: "fbE911RestoreLimitConfirm" fails the first equals and matches the
        // second, so the result is true.
        return info?.pageMap?.pageType?.equals(errorPageType)!! || info?.pageMap?.pageType?.equals(confirmPageType)!!
    }

    /**
     * Builds an unstyled dialog from the operation, records a page view, wires both buttons and
     * shows it under the tag "FAMILYBASE_POPUP".
     */
    private fun showConfirmationDialog(confirmOperation: ConfirmOperation, response: FamilyLandingResponse): ConfirmationDialogFragment {
        val mConfirmationDialogFragment: ConfirmationDialogFragment
        mConfirmationDialogFragment = ConfirmationDialogFragment.newInstance(createDataDialog(confirmOperation, null))
        if (confirmOperation != null) {
            val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
            // The analytics map is keyed by the response's page type, with the dialog's own
            // pageType as the value. It is sent only when analyticsUtil is set.
            map[response.getPageType()] = confirmOperation.pageType
            if (analyticsUtil != null) {
                analyticsUtil.trackPageView(confirmOperation.pageType, map)
            }
            mConfirmationDialogFragment.setOnConfirmationDialogEventListener(object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                    val primaryAction: Action? = confirmOperation.primaryAction
                    if (primaryAction != null) {
                        // A primary action whose pageType is "cancel", in any letter case, only
                        // closes the dialog, and any other primary action is executed before
                        // closing. With no primary action, pressing confirm does nothing.
                        if (primaryAction.pageType.equals("cancel", ignoreCase = true)) {
                            dialogFragment.dismiss()
                        } else {
                            assignTimeLimitsPresenter?.executeAction(primaryAction)
                            dialogFragment.dismiss()
                        }
                    }
                }

                override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                    if (confirmOperation.secondaryAction != null) {
                        // The secondary action follows the same "cancel" rule, but it is sent
                        // through executeActionRequest together with its extraParams.
                        if (confirmOperation.secondaryAction.pageType.equals("cancel", ignoreCase = true)) {
                            dialogFragment.dismiss()
                        } else {
                            assignTimeLimitsPresenter?.executeActionRequest(confirmOperation.secondaryAction, confirmOperation.secondaryAction.extraParams)
                            dialogFragment.dismiss()
                        }
                    }
                }
            })
        }
        // If the fragment is not attached, getActivity is null and a null fragment manager is
        // passed to show.
        mConfirmationDialogFragment.show(getActivity()?.getSupportFragmentManager(), "FAMILYBASE_POPUP")
        return mConfirmationDialogFragment
    }

    private fun createDataDialog(confirmOperation: ConfirmOperation, stylesDataDialog: StylesDataDialog?): DataDialog {
        val builder: DataDialog.Builder
        // With a primary action, its title becomes the OK label and the secondary action supplies
        // the cancel label. Without one, the dialog is built with no cancel button.
        builder = if (confirmOperation.primaryAction != null) {
            DataDialog.Builder(confirmOperation.confirmationId,
                    confirmOperation.title, confirmOperation.message)
                    .okLabel(confirmOperation.primaryAction.title)
                    .cancelLabel(confirmOperation.secondaryAction)
        } else {
            DataDialog.Builder(confirmOperation.confirmationId,
                    confirmOperation.title, confirmOperation.message)
                    .withCancel(false)
        }
        builder.styles(stylesDataDialog)
        return builder.build()
    }

    override fun displayExtraBodyElements(rootView: View?) {
        bindTitleAndDescription(rootView)
    }

    override fun displayMessage(header: Header, messageTextView: MFTextView) {
        setHeaderMessage(header, messageTextView)
    }

    private fun setHeaderMessage(header: Header, messageTextView: MFTextView?) {
        if (messageTextView == null) {
            return
        }
        // The safe casts make a plain Header yield a null action, which sends it to the else
        // branch showing header.message.
        val detailsAction: Action? = (header as? FamilyLandingHeader)?.viewDetailsAction
        val message: String? = (header as? FamilyLandingHeader)?.message ?: ""
        if (detailsAction != null) {
            messageTextView.setText(message)
            val context: Context? = getContext()
            if (context != null) {
                // The details action's title is appended in black as a clickable link, and a click
                // runs the action through basePresenter. Without a context, the message is shown
                // with no link.
                SpannableTextUtils.appendLinkAtTextEnd(messageTextView, detailsAction.title,
                        ResourceUtils.getColor(context, R.color.black), false,
                        object : SpannableTextUtils.ClickableLinkCallback {
                            override fun onClick() {
                                executeDetailsAction(detailsAction)
                            }
                        })
            }
        } else {
            messageTextView.setText(header.message)
        }
    }

    private fun executeDetailsAction(action: Action) {
        basePresenter.executeAction(action)
    }

    override fun onRowClick(row: Row?, action: Action) {
        // Link names for analytics are attached only when the page type is non-empty and a row
        // exists. For example, "fbMdnSelection" logs the row message, the three summary or detail
        // pages log the row title, and any other type leaves logMap unchanged.
        if (!TextUtils.isEmpty(getPageType()) && row != null) {
            val map: MutableMap<String, String?> = HashMap<String, String?>()
            val pageType: String? = getPageType()
            if (pageType != null) {
                when (pageType) {
                    "fbMdnSelection" -> {
                        map["vzwi.mvmapp.LinkName"] = row.message
                        action.logMap = map
                    }
                    "fbGroupSummary", "fbLimitsDetailLanding", "fbSettingsDetailLanding" -> {
                        map["vzwi.mvmapp.LinkName"] = row.title
                        action.logMap = map
                    }
                }
            }
        }
        // Disabled actions may still get a logMap but are never executed.
        if (!action.isDisableAction) {
            basePresenter.executeAction(action)
        }
    }

    /**
     * Copies the view model's analytics data into a new map. It falls back to the superclass when
     * viewModel is not a FamilyLandingViewModel or the data is null.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? = (viewModel as? FamilyLandingViewModel)?.analyticsData?.let { HashMap<String, Any>(it) }
            ?: super.getAdditionalInfoForAnalytics()

    private fun bindTitleAndDescription(view: View?) {
        // This cast throws if viewModel is not a FamilyLandingViewModel.
        val updatesNotVisibleLabel = (viewModel as FamilyLandingViewModel).updatesNotVisibleLabel
        val updateTextView: MFTextView? = view?.findViewById<View>(R.id.update_title) as? MFTextView
        // Each label is shown when it is non-empty and its view is hidden with GONE otherwise. A
        // view missing from the layout is skipped through the safe calls.
        if (!TextUtils.isEmpty(updatesNotVisibleLabel)) {
            updateTextView?.setText(updatesNotVisibleLabel)
        } else {
            updateTextView?.setVisibility(View.GONE)
        }
        val updatesNotVisibleExplanation = (viewModel as FamilyLandingViewModel).updatesNotVisibleExplanation
        val descTextView: MFTextView? = view?.findViewById<View>(R.id.desc) as? MFTextView
        if (!TextUtils.isEmpty(updatesNotVisibleExplanation)) {
            descTextView?.setText(updatesNotVisibleExplanation)
        } else {
            descTextView?.setVisibility(View.GONE)
        }
    }

    override fun onResume() {
        super.onResume()
        getStickyEventBus()
        // A null businessError gives a null style, which TextUtils.isEmpty treats as empty, so no
        // notification is shown.
        if (!TextUtils.isEmpty(businessError?.getMessageStyle())) {
            showTopNotification(businessError)
        }
    }

    /**
     * businessError is replaced only when the event reports this page's cache key as updated and
     * the cache holds a response for it. The cached response must be a FamilyLandingResponse or
     * the cast throws. The new alert is not displayed here but on the next onResume.
     */
    fun refreshData(onDataChangeEvent: OnDataChangeEvent) {
        val key: Key = Key(getPageType())
        if (onDataChangeEvent.isResponseUpdated(key)) {
            val response: BaseResponse? = cacheRepository?.findByKey(key)
            if (response != null) {
                val model: E911TopAlertModel? = (response as FamilyLandingResponse).e911TopAlert
                businessError = model?.info
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This is the same condition onResume uses to show the notification, so the hide call
        // matches an earlier show.
        if (businessError != null && !TextUtils.isEmpty(businessError!!.getMessageStyle())) {
            hideTopNotification()
        }
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        super.onLatestResponse(baseResponse)
        if (baseResponse is FamilyLandingResponse) {
            pageViewResponse = baseResponse
            familyLandingResponse = baseResponse
            // Without a view, the response is stored but refreshConfirmation is skipped, so
            // neither businessError nor the dialog is updated.
            if (view == null) {
                return
            }
            refreshConfirmation()
        }
    }

    /**
     * Server responses get the same handling as onLatestResponse.
     */
    override fun processServerResponse(baseResponse: BaseResponse?) {
        super.processServerResponse(baseResponse)
        if (baseResponse is FamilyLandingResponse) {
            pageViewResponse = baseResponse
            familyLandingResponse = baseResponse
            if (view == null) {
                return
            }
            refreshConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These are the only two pageMap page types that cause the confirmation dialog to open.
         */
        private val errorPageType = "fbE911RestoreLimitError"
        private val confirmPageType = "fbE911RestoreLimitConfirm"

        /**
         * The response is stored under the "pageView" argument key. The Parcelable cast throws if
         * the response does not implement Parcelable.
         */
        fun newInstance(pageViewResponse: FamilyLandingResponse): FamilyLandingFragment {
            val args = Bundle()
            args.putParcelable("pageView", pageViewResponse as Parcelable)
            val fragment = FamilyLandingFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
