/*
 * Shows a list of lines for an add-on removal page and turns taps, selections and button presses
 * into presenter actions, all driven by a RemoveAddonLinesModel that newInstance puts in the
 * arguments and loadFragmentArguments reads back. initFragment binds views first, then fills the
 * header, wires the buttons and the list, and finally raises top notifications for popup usage
 * errors. Row selections are kept in selectedPositions, which is handed to the list adapter and
 * also decides the right button's state. The primary button either runs the model's primary action
 * directly or, when a favorite update is present, opens a confirmation dialog whose buttons run
 * the chosen action. Top notifications are hidden again in onPause, onStop and onDestroy.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.models.RemoveAddonLinesModel
import com.cybemex.mobilefirst.addons.models.UpdateCustomerFavoriteModel
import com.cybemex.mobilefirst.addons.models.UsageErrorListModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import javax.inject.Inject

class RemoveLinesAddonFragment : BaseAddOnsFragment(), View.OnClickListener, AddOnLinkListener {
    /**
     * Maps adapter positions to true for selected rows; a deselected row is removed instead of
     * being stored as false.
     */
    private var selectedPositions: HashMap<Int, Boolean>? = HashMap()
    private var headerView: MFHeaderView? = null
    private var detailsText: MFTextView? = null
    private var divider1View: View? = null
    private var divider2View: View? = null
    private var recyclerView: MFRecyclerView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    private var bottomCheckBox: CheckBox? = null
    private var model: RemoveAddonLinesModel? = null
    /**
     * Compared case-sensitively with each usage error's messageType in showPopupErrors.
     */
    private var POPUP = "popup"
    /**
     * Used as the argument key both when writing in newInstance and reading in
     * loadFragmentArguments; since it is the class's simple name, every instance uses the same
     * key.
     */
    val TAG: String = RemoveLinesAddonFragment::class.java.simpleName

    @Inject
    @JvmField
    var addOnsPresenter: AddOnsCategoryPresenter? = null

    override fun getLayout(): Int = R.layout.remove_select_lines_fragment

    override fun getPageType(): String = model?.getPageType() ?: ""


    /**
     * Falls back to an empty map when the model or its analytics data is null.
     */
    override fun getAnalyticsData(): Map<String, String>? = if (model?.getAnalyticsData() != null) model?.getAnalyticsData() else LinkedHashMap()


    override fun loadFragmentArguments() {
        // Requires arguments set by newInstance; without them the !! throws.
        model = arguments!!.getParcelable(TAG)
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.getApplicationContext()).inject(this)
    }

    /**
     * initViews must run first, because every later setup step reads the view fields it assigns.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)
        setupHeader()
        setupButtons()
        setupRecyclerView()
        showPopupErrors()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideTopNotification()
    }

    private fun setupRecyclerView() {
        // With no line list, the recycler gets no layout manager or adapter.
        if (model?.getAddonLines() == null) return
        recyclerView?.setLayoutManager(LinearLayoutManager(getContext()))
        val adapter =
            context?.let { ReadOnlyAddonLinesAdapter(it, model as BaseResponse) }
        adapter?.setItemClickListener(this)
        adapter?.setItems(//Convert to ArrayList
            model?.getAddonLines() as ArrayList<AddonLinesListModel>
        )
        recyclerView?.setAdapter(adapter)
        // Handed over after the adapter is attached, so the adapter can reflect and report
        // selections for the positions kept here.
        adapter?.setSelectedPositions(selectedPositions)
    }

    private fun setupHeader() {
        setTitle(model?.getHeader())
        headerView?.getDivider()?.setVisibility(View.GONE)
        headerView?.setTitle(model?.getTitle())
        detailsText?.setText(model?.getSubHeading())
    }

    override fun onItemClicked(item: RLineItemModel) {
        // Rows are expected to be AddonLinesListModel; any other RLineItemModel makes this cast
        // throw.
        val addonLinesListModel: AddonLinesListModel = item as AddonLinesListModel
        val mdnList: ArrayList<String> = ArrayList<String>()
        // Rows without a primary action do nothing when tapped.
        if (addonLinesListModel.primaryAction != null) {
            mdnList.add(addonLinesListModel.mdn as String)
            // The two tiered page types are matched case-sensitively and get the MDN as a single
            // string; with one entry joinToString yields just that MDN, with no separator. All
            // other page types get the list.
            if (addonLinesListModel.primaryAction?.getPageType().equals(
                        "enrollTieredAddons",
                        ignoreCase = false
                    ) || addonLinesListModel.primaryAction?.getPageType()
                    .equals("manageTieredAddOns", ignoreCase = false)
            ) addOnsPresenter?.requestForMdn(
                addonLinesListModel.primaryAction, mdnList.joinToString()
            ) else addOnsPresenter?.requestForMdnList(
                addonLinesListModel.primaryAction,
                mdnList
            )
        }
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        // Example: selecting 0 and 2 gives {0=true, 2=true}; deselecting 0 leaves {2=true};
        // deselecting 2 leaves {}.
        if (selectedPositions != null) {
            if (!isSelected && selectedPositions!!.containsKey(position)) selectedPositions!!.remove(
                position
            ) else selectedPositions!![position] = isSelected
        }
        // Sets state 2 while at least one stored value is true and state 3 otherwise; in the
        // example above, state 3 appears only once the map is empty.
        if (selectedPositions != null && selectedPositions!!.size > 0 && hasAnySelection(
                selectedPositions!!
            )
        ) rightButton?.setButtonState(2) else rightButton?.setButtonState(3)
    }

    /**
     * Scans the values for any true entry; an empty map returns false.
     */
    private fun hasAnySelection(positions: HashMap<Int, Boolean>): Boolean {
        for ((_, value) in positions) {
            if (value) return true
        }
        return false
    }

    private fun setupButtons() {
        if (model?.getPrimaryAction() != null) {
            // The title is applied before the state and listener setup, so it is set whether or
            // not the action is active.
            rightButton?.setText(model?.getPrimaryAction()?.getTitle())
            if (model?.getPrimaryAction() != null && model?.getPrimaryAction()?.isActive == false) rightButton?.setButtonState(
                3
            )
            rightButton?.setButtonState(3)
            // Clicks run executePrimaryAction, which may show a dialog instead of acting at once.
            rightButton?.setOnClickListener(View.OnClickListener { v: View? -> executePrimaryAction() })
            bottomCheckBox?.setText(model?.getBottomMessage())
            // The primary button is enabled only while the checkbox is ticked
            bottomCheckBox?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (isChecked) {
                    getRightButton()?.setButtonState(2)
                } else {
                    getRightButton()?.setButtonState(3)
                }
            })
        } else rightButton?.setVisibility(View.GONE)
        if (model?.getSecondaryAction() != null) {
            leftButton?.setVisibility(View.VISIBLE)
            // The click handler reads the model through getModel when clicked, not when set up.
            leftButton?.setOnClickListener(View.OnClickListener { v: View? ->
                if ("back".equals(
                        getModel()?.getSecondaryAction()?.getPageType(),
                        ignoreCase = true
                    )
                ) {
                    // A "back" page type, matched ignoring case, is logged and handled locally
                    // rather than sent to the presenter.
                    analyticsActionCall(getModel()?.getSecondaryAction())
                    onBackPressed()
                } else addOnsPresenter?.executeAction(
                    getModel()?.getSecondaryAction()
                )
            })
            leftButton?.setText(model?.getSecondaryAction()?.getTitle())
        } else leftButton?.setVisibility(View.GONE)
    }

    private fun executePrimaryAction() {
        // A favorite update takes precedence: the primary action then runs only if chosen from the
        // confirmation dialog.
        if (model?.getFavoriteUpdate() != null) {
            val confirmOperation = buildConfirmOperation(model?.getFavoriteUpdate())
            if (confirmOperation != null) {
                showConfirmation(confirmOperation)
            }
        } else addOnsPresenter?.executeAction(model?.getPrimaryAction())
    }

    private fun showPopupErrors() {
        if (model?.getUsageErrors() != null) {
            // Only errors that have an action and whose messageType is exactly "popup" become
            // notifications. Each one is passed to showTopNotification in list order.
            for (errors in model?.getUsageErrors() as ArrayList<UsageErrorListModel>) {
                if (errors.action != null && errors.messageType
                        .equals(POPUP, ignoreCase = false)
                ) {
                    showTopNotification(
                        createBusinessError(
                            errors.helpLink,
                            "",
                            errors.detail,
                            errors.action
                        )
                    )
                }
            }
        }
    }

    fun createBusinessError(
        topMessage: String?,
        errorCode: String?,
        detailMessage: String?,
        emceeAction: Action?
    ): BusinessError? {
        // Returns null when either topMessage or errorCode is null; otherwise the error code fills
        // both code slots of the BusinessError.
        if (topMessage != null && errorCode != null) {
            val businessError = BusinessError(
                topMessage,
                errorCode,
                errorCode,
                "GlobalError",
                "top"
            )
            businessError.setAction(emceeAction)
            // The notification is configured for a 5000 ms display, with the logo hidden and the
            // close button shown.
            businessError.setTopAlertTime(5000)
            businessError.setHideNotificationLogo(true)
            businessError.setHideXButton(false)
            businessError.setTopMessage(topMessage)
            businessError.setMessageColor("WHITE")
            businessError.setTopAlertColor(detailMessage)
            return businessError
        }
        return null
    }

    private fun buildConfirmOperation(updateCustomer: UpdateCustomerFavoriteModel?): ConfirmOperation? {
        // With no update there is nothing to confirm, and executePrimaryAction then shows no
        // dialog.
        if (updateCustomer == null) return null
        // The action at index 1 is passed before the one at index 0; a list with fewer than two
        // actions makes get throw, and a null list passes nulls.
        val confirmOperation = ConfirmOperation(
            updateCustomer.pageType,
            updateCustomer.title,
            updateCustomer.actions?.get(1),
            updateCustomer.actions?.get(0)
        )
        confirmOperation.setMessage(updateCustomer.message)
        return confirmOperation
    }

    protected fun showConfirmation(confirmModel: ConfirmOperation) {
        // The page view is recorded under the confirmation's page type once the dialog has been
        // requested.
        val dialogFragment = displayConfirmationDialog(confirmModel, null)
        trackPageView(confirmModel.getPageType())
        dialogFragment.setOnConfirmationDialogEventListener(object :
            ConfirmationDialogFragment.OnConfirmationDialogEventListener {
            override fun onConfirmButtonPressed(baseDialogFragment: BaseDialogFragment) {
                // Each button dismisses the dialog before asking the presenter to run its action.
                baseDialogFragment.dismiss()
                addOnsPresenter?.executeAction(confirmModel.getPrimaryAction())
            }

            override fun onCancelButtonPressed(baseDialogFragment: BaseDialogFragment) {
                baseDialogFragment.dismiss()
                addOnsPresenter?.executeAction(confirmModel.getSecondaryAction())
            }
        })
    }

    private fun trackPageView(pageName: String) {
        // Sends the page name both directly and inside the context data map.
        val contextData = HashMap<String, Any>()
        contextData["vzwi.mvmapp.pageName"] = pageName
        analyticsUtil.trackPageView(pageName, contextData)
    }

    private fun initViews(rootView: View?) {
        headerView = rootView?.findViewById<MFHeaderView>(R.id.cloud_header_container)
        detailsText = rootView?.findViewById<MFTextView>(R.id.tv_detailsmessage)
        divider1View = rootView?.findViewById<View>(R.id.divider1)
        divider2View = rootView?.findViewById<View>(R.id.divider2)
        recyclerView = rootView?.findViewById<MFRecyclerView>(R.id.recyclerview)
        leftButton = rootView?.findViewById<RoundRectButton>(R.id.btn_left)
        rightButton = rootView?.findViewById<RoundRectButton>(R.id.btn_right)
        bottomCheckBox = rootView?.findViewById<CheckBox>(R.id.dv_bottomCheckbox)
    }

    /**
     * Intentionally empty; button clicks are handled by the lambdas set in setupButtons.
     */
    override fun onClick(view: View?) {}
    /**
     * Link taps from the list are forwarded to the presenter unchanged.
     */
    override fun onLinkClicked(openURLAction: Action) {
        addOnsPresenter?.executeAction(openURLAction)
    }

    override fun onStop() {
        super.onStop()
        // Notifications are cleared at every step of leaving the screen, so one shown by
        // showPopupErrors does not stay once the fragment is paused, stopped or destroyed.
        hideTopNotification()
    }

    override fun onPause() {
        super.onPause()
        hideTopNotification()
    }

    fun getRightButton(): RoundRectButton? {
        return rightButton
    }

    fun getModel(): RemoveAddonLinesModel? {
        return model
    }

    companion object {
        /**
         * The model must implement Parcelable, or the cast throws before the bundle is built.
         */
        fun newInstance(model: BaseResponse): RemoveLinesAddonFragment {
            val removeAddonLinesFragment = RemoveLinesAddonFragment()
            val bundle = Bundle()
            bundle.putParcelable(removeAddonLinesFragment.TAG, model as Parcelable)
            removeAddonLinesFragment.setArguments(bundle)
            return removeAddonLinesFragment
        }
    }
}
