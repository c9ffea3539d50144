/*
 * Shows an editable list of devices for number sharing, driven by a ManageNumberShareModel that
 * newInstance stores in the arguments and loadFragmentArguments reads back. initFragment finds the
 * views, then fills the header, the buttons and the list adapter from that model. The adapter
 * reports edits through onListChanged, which keeps the model's primaryList current and re-styles
 * the primary buttons. Button and link clicks go through onActionClick; the confirm dialog's OK
 * button groups primaryList by footer and sends it to deviceLandingPresenter. The event bus is
 * registered only between onResume and onPause.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberListModel
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberShareModel
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter

class ManageNumberShareFragment2 : ActionFragment(), ConfirmationDialogFragment.OnConfirmationDialogEventListener, ManageNumberShareAdapter.ItemClickListener {

    /**
     * Public JVM field with no setter in this class; when it is null, onConfirmButtonPressed skips
     * the request but still dismisses the dialog.
     */
    @JvmField
    var deviceLandingPresenter: DeviceLandingPresenter? = null

    /**
     * Assigned only in loadFragmentArguments and read by almost every method; if it stays null,
     * the header message is set to null, all three buttons are hidden and the adapter receives
     * null.
     */
    private var shareModel: ManageNumberShareModel? = null
    private var recyclerView: MFRecyclerView? = null
    private var headerView: MFHeaderView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    /**
     * Mirrors primaryButton: same title, click action and button state.
     */
    private var topCtaButton: RoundRectButton? = null

    fun getShareModel(): ManageNumberShareModel? = shareModel

    /**
     * Analytics data comes straight from the model's extras, so there is none until a model is
     * loaded.
     */
    override fun getAnalyticsInfo(): HashMap<String, String>? = shareModel?.extras

    /**
     * Only a ManageNumberShareModel under "BASE_FRAGMENT" is kept; any other BaseResponse passed
     * to newInstance leaves shareModel null.
     */
    override fun loadFragmentArguments() {
        val args = arguments
        if (args != null) {
            val model = args["BASE_FRAGMENT"]
            if (model != null && model is ManageNumberShareModel) {
                this.shareModel = model
            }
        }
    }

    override fun getLayout(): Int = AppResources10.Layout2.manage_number_share_fragment

    /**
     * Returns the model's page type; the emptyIfNull call only runs once that value is known to be
     * non-null, and null is returned when there is no model or no page type.
     */
    override fun getPageType(): String? {
        return if (shareModel != null && shareModel?.getPageType() != null) {
            StringUtils2.emptyIfNull(this.shareModel?.getPageType())
        } else null
    }

    /**
     * initViews must run first, because setupHeader, setupButtons and setupAdapter only reach the
     * views through the fields it fills.
     */
    override fun initFragment(view: View?) {
        super.initFragment(view)
        initViews(view)
        setupHeader()
        setupButtons()
        setupAdapter()
    }

    override fun injectFragment() {
        val context = context
        val appContext = context?.getApplicationContext()
        MobileFirstApplication.dependencyGraphOf(appContext).inject(this)
    }

    /**
     * Registering only when not already registered avoids registering the same subscriber twice
     * when onResume runs again.
     */
    override fun onResume() {
        super.onResume()
        val bus = eventBus
        if (bus != null && !bus.isRegistered(this)) {
            eventBus?.register(this)
        }
    }

    /**
     * Unregistering on pause means onEventMainThread is not called while the fragment is in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        val bus = eventBus
        if (bus != null && bus.isRegistered(this)) {
            eventBus?.unregister(this)
        }
    }

    /**
     * btn_left is used as the secondary button and btn_right as the primary. LinearLayoutManager
     * with only a context lays rows out in a vertical list.
     */
    private fun initViews(view: View?) {
        recyclerView = view?.findViewById(AppResources10.Id.recyclerView)
        headerView = view?.findViewById(AppResources10.Id.headerContainer)
        secondaryButton = view?.findViewById(AppResources10.Id.btn_left)
        primaryButton = view?.findViewById(AppResources10.Id.btn_right)
        topCtaButton = view?.findViewById(AppResources10.Id.topCta)
        recyclerView?.setLayoutManager(LinearLayoutManager(getContext()))
    }

    /**
     * The model's info is checked before confirmOperation. For example, if an action's page type
     * equals info's page type, info is published through the presenter and the confirm dialog is
     * not shown. A false result tells onActionClick to fall back to handleAction.
     */
    private fun handlePageTypeAction(pageType: String): Boolean {
        if (shareModel?.info != null &&
            (if (shareModel != null && shareModel?.info != null) shareModel?.info?.getPageType() else null) == pageType) {
            presenter?.publishResponseEvent(shareModel?.info)
            return true
        }

        if (shareModel?.confirmOperation != null &&
            (if (shareModel != null) shareModel?.confirmOperation else null)?.getPageType()?.equals(pageType) == true) {
            val confirmOperation = if (shareModel != null) shareModel?.confirmOperation else null
            showConfirmOperation(confirmOperation!!)
            return true
        }

        return false
    }

    /**
     * The title is set only when the model has one. When actionMap has an entry under
     * getMessageLinkName(), the message becomes the action's title prefix (only for
     * OpenPageLinkAction) followed by a black clickable link with the action's title. Without such
     * an entry it shows the plain model message. The divider is made INVISIBLE, so it keeps its
     * space in the layout.
     */
    private fun setupHeader() {
        if (shareModel != null && shareModel?.title != null) {
            headerView?.setTitle(if (shareModel != null) shareModel?.title else null)
        }

        if (headerView?.getMessage() != null) {
            // Allows the message to wrap without a line limit.
            headerView?.getMessage()?.setMaxLines(Integer.MAX_VALUE)
            if (shareModel != null && shareModel?.actionMap != null) {
                val actionMap = if (shareModel != null) shareModel?.actionMap else null
                if (actionMap != null) {
                    val action = actionMap.get(getMessageLinkName())
                    if (action != null) {
                        // Clears the old text first, so the link is never appended after a
                        // previous message.
                        headerView?.getMessage()?.setText("")
                        if (action is OpenPageLinkAction) {
                            headerView?.getMessage()?.setText(action?.getTitlePrefix())
                        }
                        LinkTextHelper.appendClickableIfNonEmpty(
                            headerView?.getMessage(),
                            action.getTitle(),
                            Color.BLACK,
                            false,
                            object : LinkTextHelper.ClickListener {
                                override fun onClick() {
                                    // Clicking the link goes through onActionClick, so it gets the
                                    // same page-type matching as the buttons.
                                    if (action != null) {
                                        onActionClick(action)
                                    }
                                }
                            })
                    } else {
                        headerView?.getMessage()?.setText(if (shareModel != null) shareModel?.message else null)
                    }
                }
            } else {
                headerView?.getMessage()?.setText(if (shareModel != null) shareModel?.message else null)
            }
        }

        if (headerView?.getDivider() != null) {
            headerView?.getDivider()?.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * The "PrimaryButton" action feeds both primaryButton and topCtaButton. The "SecondaryButton"
     * action is handled on its own. An absent entry hides the matching button(s) with GONE.
     */
    private fun setupButtons() {
        var buttonTemplateRendered = false

        if (shareModel != null && shareModel?.actionMap != null) {
            val actionMap = if (shareModel != null) shareModel?.actionMap else null
            if (actionMap != null) {
                val primaryAction = actionMap.get("PrimaryButton")
                if (primaryAction != null) {
                    primaryButton?.setVisibility(View.VISIBLE)
                    primaryButton?.setText(primaryAction.getTitle())
                    // Uses the same state value that updateButtonStates sets when no entries are
                    // pending.
                    primaryButton?.setButtonState(3)
                    primaryButton?.setOnClickListener(View.OnClickListener { onActionClick(primaryAction) })

                    topCtaButton?.setVisibility(View.VISIBLE)
                    topCtaButton?.setText(primaryAction.getTitle())
                    topCtaButton?.setButtonState(3)
                    topCtaButton?.setOnClickListener(View.OnClickListener { onActionClick(primaryAction) })

                    // Without a top CTA view both primary buttons end up hidden
                    buttonTemplateRendered = topCtaButton != null
                }
            }
        }

        // Runs when there is no model, no actionMap, no "PrimaryButton" action or no top CTA view.
        if (!buttonTemplateRendered) {
            topCtaButton?.setVisibility(View.GONE)
            primaryButton?.setVisibility(View.GONE)
        }

        if (shareModel != null && shareModel?.actionMap != null) {
            val actionMap = if (shareModel != null) shareModel?.actionMap else null
            if (actionMap != null) {
                val secondaryAction = actionMap.get("SecondaryButton")
                if (secondaryAction != null) {
                    secondaryButton?.setVisibility(View.VISIBLE)
                    secondaryButton?.setText(secondaryAction.getTitle())
                    secondaryButton?.setOnClickListener(View.OnClickListener { onActionClick(secondaryAction) })
                } else {
                    secondaryButton?.setVisibility(View.GONE)
                }
            }
        } else {
            secondaryButton?.setVisibility(View.GONE)
        }
    }

    /**
     * This fragment is also the adapter's ItemClickListener, so the adapter's list edits come back
     * through onListChanged.
     */
    private fun setupAdapter() {
        val adapter = ManageNumberShareAdapter(shareModel, this, recyclerView, this)
        recyclerView?.setAdapter(adapter)
    }

    /**
     * A two-button operation uses the inherited displayConfirmationDialog and records a page view.
     * Any other operation gets a single OK dialog labelled with its primary action and no cancel
     * button. In both cases this fragment is the listener, so the buttons reach
     * onConfirmButtonPressed and onCancelButtonPressed.
     */
    private fun showConfirmOperation(confirmOperation: ConfirmOperation) {
        if (confirmOperation.getPrimaryAction() != null && confirmOperation.getSecondaryAction() != null) {
            val fragment = displayConfirmationDialog(confirmOperation, null)
            getAnalyticsUtil().trackPageView(confirmOperation.getPageType(), getAdditionalInfoForAnalytics())
            fragment.setOnConfirmationDialogEventListener(this)
        } else {
            val activity = getActivity()
            if (activity != null) {
                val fragmentManager = activity.getSupportFragmentManager()
                if (fragmentManager != null) {
                    val dialogBuilder = DataDialog.Builder(
                        confirmOperation.getConfirmationId(),
                        confirmOperation.getTitle(),
                        confirmOperation.getMessage()
                    ).okLabel(confirmOperation.getPrimaryAction())
                        .withCancel(false)
                    dialogBuilder.build()

                    // The dialog tag "confirmationDialogTag" is the same one used by the other
                    // dialogs in this fragment.
                    val confirmDialog = ConfirmationDialogFragment.newInstance(dialogBuilder.build())
                    confirmDialog.show(fragmentManager, "confirmationDialogTag")
                    confirmDialog.setOnConfirmationDialogEventListener(this)
                }
            }
        }
    }

    /**
     * Used for the decline operation on back press. Anonymous listeners route the dialog's buttons
     * to handleDialogAction instead of this fragment's onConfirmButtonPressed, so closing this
     * dialog never sends the device request.
     */
    private fun showConfirmationWithListeners(confirmOperation: ConfirmOperation) {
        if (confirmOperation.getPrimaryAction() != null && confirmOperation.getSecondaryAction() != null) {
            val fragment = displayConfirmationDialog(confirmOperation, null)
            getAnalyticsUtil().trackPageView(confirmOperation.getPageType(), getAdditionalInfoForAnalytics())
            fragment.setOnConfirmationDialogEventListener(object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                override fun onConfirmButtonPressed(dialog: BaseDialogFragment?) {
                    val action = shareModel?.declineOperation?.getPrimaryAction()
                    if (action != null) {
                        handleDialogAction(action, dialog)
                    }
                }

                override fun onCancelButtonPressed(dialog: BaseDialogFragment?) {
                    val action = shareModel?.confirmOperation?.getSecondaryAction()
                    if (action != null) {
                        handleDialogAction(action, dialog)
                    }
                }
            })
        } else {
            val activity = getActivity()
            if (activity != null) {
                val fragmentManager = activity.getSupportFragmentManager()
                if (fragmentManager != null) {
                    val dialogBuilder = DataDialog.Builder(
                        confirmOperation.getConfirmationId(),
                        confirmOperation.getTitle(),
                        confirmOperation.getMessage()
                    ).okLabel(confirmOperation.getPrimaryAction())
                        .withCancel(false)
                    dialogBuilder.build()

                    val confirmDialog = ConfirmationDialogFragment.newInstance(dialogBuilder.build())
                    confirmDialog.show(fragmentManager, "confirmationDialogTag")
                    confirmDialog.setOnConfirmationDialogEventListener(object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                        override fun onConfirmButtonPressed(dialog: BaseDialogFragment?) {
                            if (shareModel != null) {
                                val action = if (shareModel?.confirmOperation != null)
                                    shareModel?.confirmOperation?.getPrimaryAction() else null
                                if (action != null) {
                                    handleDialogAction(action, dialog)
                                }
                            }
                        }

                        override fun onCancelButtonPressed(dialog: BaseDialogFragment?) {
                            if (shareModel != null) {
                                val action = if (shareModel?.confirmOperation != null)
                                    shareModel?.confirmOperation?.getSecondaryAction() else null
                                if (action != null) {
                                    handleDialogAction(action, dialog)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * An action counts as "cancel" or "back" when either its action type or its page type matches.
     * For example, a pageType of "back" dismisses the dialog and then leaves the screen. Any other
     * action leaves the dialog open.
     */
    private fun handleDialogAction(action: Action?, dialog: BaseDialogFragment?) {
        if (action?.getActionType() == "cancel" || action?.getPageType() == "cancel") {
            dialog?.dismiss()
        } else if (action?.getActionType() == "back" || action?.getPageType() == "back") {
            dialog?.dismiss()
            // Calls the inherited back handling directly; going through the override would find
            // the pending entries again and reopen the decline dialog.
            callSuperBackPressed()
        }
    }

    /**
     * Groups valid devices by footerText. Each group's trunkMtn is the footer and branchMtns holds
     * the device ids. For example, valid devices A and B with footer "555" and C with footer "777"
     * give [{555: [A, B]}, {777: [C]}], in order of first appearance.
     */
    private fun buildDeviceGroups(deviceList: List<ManageNumberListModel>?): TrunkBranchEnvelope {
        val outputModel = TrunkBranchEnvelope()
        val params = TrunkBranchParams()
        val groups = mutableListOf<TrunkBranchEntry>()

        if (deviceList != null) {
            for (device in deviceList) {
                val existingGroupIndex = findGroupIndex(groups, device.footerText)

                // A device with a null footerText never matches a group, because every group is
                // created with a non-null trunkMtn; such a device is skipped.
                if (existingGroupIndex > -1 && isValidDeviceEntry(device)) {
                    val deviceId = device.deviceId
                    if (deviceId != null) {
                        val branchMtns = groups[existingGroupIndex].branchMtns
                        if (branchMtns != null) {
                            branchMtns.add(deviceId)
                        }
                    }
                } else if (isValidDeviceEntry(device) && device.footerText != null) {
                    val newGroup = TrunkBranchEntry()
                    newGroup.trunkMtn = device.footerText
                    val deviceId = device.deviceId
                    // A group's branchMtns list exists only if the device that created the group
                    // had an id; later ids for that footer are added only when that list exists.
                    if (deviceId != null) {
                        val idList = mutableListOf<String>()
                        idList.add(deviceId)
                        newGroup.branchMtns = idList
                    }
                    groups.add(newGroup)
                }
            }
        }

        params.setTrunkToBranchMtnList(groups)
        outputModel.setRequestParams(params)
        return outputModel
    }

    /**
     * Requires displayOrder to equal ManageNumberShareConverter.statusOk. After that, the entry is
     * valid when the label is empty and the text is not, or when the label differs from the text
     * ignoring case. For example, label "444" with text "555" is valid, but "ABC" with "abc" is
     * not.
     */
    private fun isValidDeviceEntry(device: ManageNumberListModel): Boolean {
        val displayOrder = device.displayOrder
        val targetOrder = ManageNumberShareConverter.statusOk

        if (displayOrder != null && displayOrder == targetOrder) {
            if (StringUtils2.isEmpty(device.footerLabel) &&
                StringUtils2.isNotEmpty(device.footerText)) {
                return true
            }
            val footerLabel = device.footerLabel
            if (footerLabel != null && !footerLabel.equals(device.footerText, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Linear scan that returns the first group whose trunkMtn equals footerText, using Kotlin's ==
     * on strings. Returns -1 for a null or empty list, or when nothing matches.
     */
    private fun findGroupIndex(groups: List<TrunkBranchEntry>?, footerText: String?): Int {
        var index = -1
        if (groups != null) {
            for (i in groups.indices) {
                val trunkMtn = groups[i].trunkMtn
                if (trunkMtn == footerText) {
                    index = i
                    break
                }
            }
        }
        return index
    }

    /**
     * Shows a single-button dialog labelled with the response's secondary action. No listener from
     * this fragment is attached. The !! throws if the fragment has no activity.
     */
    fun onEventMainThread(event: ConfirmNextActionHolder2) {
        if (event.getConfirmNextActionResponse() != null) {
            val response = event.getConfirmNextActionResponse()
            val confirmOperation = response.getConfirmOperation()

            val dataDialog = DataDialog.Builder(
                confirmOperation.getConfirmationId(),
                confirmOperation.getTitle(),
                confirmOperation.getMessage()
            )
                .okLabel(confirmOperation.getSecondaryAction())
                .withCancel(false)
                .build()

            val dialogFragment = ConfirmationDialogFragment.newInstance(dataDialog)
            val activity = getActivity()!!
            val fragmentManager = activity.getSupportFragmentManager()
            dialogFragment.show(fragmentManager, "confirmationDialogTag")
        }
    }

    /**
     * Storing the adapter's list in the model means buildDeviceGroups and onBackPressed both work
     * on the user's latest edits.
     */
    override fun onListChanged(modelList: MutableList<ManageNumberListModel>?) {
        shareModel?.primaryList = modelList
        if (modelList != null) {
            updateButtonStates(modelList)
        }
    }

    /**
     * Both primary buttons switch together: state 2 while any entry is pending and state 3
     * otherwise.
     */
    private fun updateButtonStates(deviceList: List<ManageNumberListModel>) {
        if (hasPendingEntries(deviceList)) {
            primaryButton?.setButtonState(2)
            topCtaButton?.setButtonState(2)
        } else {
            primaryButton?.setButtonState(3)
            topCtaButton?.setButtonState(3)
        }
    }

    /**
     * Uses the same label/text tests as isValidDeviceEntry, but without the displayOrder check,
     * and the first test also requires an empty errorMessage. It stops at the first match; an
     * empty list gives false.
     */
    private fun hasPendingEntries(deviceList: List<ManageNumberListModel>): Boolean {
        for (device in deviceList) {
            if (StringUtils2.isEmpty(device.footerLabel) &&
                StringUtils2.isNotEmpty(device.footerText) &&
                StringUtils2.isEmpty(device.errorMessage)) {
                return true
            }
            val footerLabel = device.footerLabel
            if (footerLabel != null && !footerLabel.equals(device.footerText, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Handles the dialogs from showConfirmOperation. It reads the model's confirmOperation, not
     * the dialog's data. A non-cancel primary action sends the grouped primaryList together with
     * that action, then dismisses the dialog.
     */
    override fun onConfirmButtonPressed(dialog: BaseDialogFragment?) {
        if (shareModel != null) {
            val confirmOperation = shareModel?.confirmOperation
            if (confirmOperation != null) {
                val primaryAction = confirmOperation.getPrimaryAction()
                if (primaryAction != null) {
                    if (primaryAction.getActionType() == "cancel" ||
                        primaryAction.getPageType() == "cancel") {
                        dialog?.dismiss()
                    } else {
                        deviceLandingPresenter?.sendOptionalRequest(
                            buildDeviceGroups(shareModel?.primaryList),
                            primaryAction
                        )
                        dialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * A non-cancel secondary action goes to the inherited handleAction before the dialog is
     * dismissed; a cancel action only dismisses it.
     */
    override fun onCancelButtonPressed(dialog: BaseDialogFragment?) {
        if (shareModel != null) {
            val confirmOperation = shareModel?.confirmOperation
            if (confirmOperation != null) {
                val secondaryAction = confirmOperation.getSecondaryAction()
                if (secondaryAction != null) {
                    if (secondaryAction.getActionType() == "cancel" ||
                        secondaryAction.getPageType() == "cancel") {
                        dialog?.dismiss()
                    } else {
                        handleAction(secondaryAction)
                        dialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Lets the anonymous dialog listeners reach the inherited back handling, bypassing this
     * class's onBackPressed override.
     */
    private fun callSuperBackPressed() {
        super.onBackPressed()
    }

    /**
     * While any entry is pending and the model has a declineOperation, back shows that dialog and
     * the fragment stays. In every other case the inherited back handling runs.
     */
    override fun onBackPressed() {
        val deviceList = if (shareModel != null) shareModel?.primaryList else null

        if (deviceList != null && hasPendingEntries(deviceList)) {
            if (shareModel != null) {
                val declineOp = shareModel?.declineOperation
                if (declineOp != null) {
                    showConfirmationWithListeners(declineOp)
                    return
                }
            }
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * An empty or null page type skips page-type matching. An unmatched page type falls through to
     * handleAction, just like an action with no page type.
     */
    override fun onActionClick(action: Action) {
        if (StringUtils2.isNotEmpty(action.getPageType())) {
            if (handlePageTypeAction(action.getPageType() ?: "")) {
                return
            }
        }
        handleAction(action)
    }

    companion object {
        /**
         * The cast throws ClassCastException when the response is not Parcelable. The key
         * "BASE_FRAGMENT" must match the one loadFragmentArguments reads.
         */
        fun newInstance(pageResponse: BaseResponse): ManageNumberShareFragment2 {
            var fragment = ManageNumberShareFragment2()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", pageResponse as Parcelable)
            fragment.setArguments(args)
            return fragment
        }
    }
}
