/*
 * Shows a list of notification toggles for a prepay account and submits the chosen settings.
 * onViewCreated takes the model from the fragment arguments, splices each selected toggle's child
 * preferences into the list, then builds the list, its dividers and a disabled submit button. The
 * adapter reports each toggle change back: the presenter's answer enables or disables the button,
 * and on/off values are recorded in toggleStates. Submitting sends the primary button action
 * through the presenter. If something is switched on but system notifications are blocked, a
 * confirmation dialog comes first; a PrepayToggleSettingsModel returned by the action replaces the
 * model and rebuilds the list.
 */
package unnamed

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.NotificationModel
import com.cybemex.android.component.ui.NotificationOverlay
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.TopNotificationEvent
import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.account.models.PrepayToggleSettingsModel
import java.util.ArrayList
import javax.inject.Inject

class PrepayToggleSettingsFragment : PrepayBaseFragment() {

    @Inject
    lateinit var presenter: PrepayTogglePresenter

    lateinit var model: PrepayToggleSettingsModel
    /**
     * Latest on/off value per adapter position, written only by the adapter's callback. An
     * untouched toggle has no entry, so an empty map counts as nothing switched on.
     */
    val toggleStates = mutableMapOf<Int, Boolean>()

    companion object {
        // The model travels as a Parcelable under the same key that loadFragmentArguments and
        // onViewCreated read back.
        fun newInstance(model: PrepayToggleSettingsModel): PrepayToggleSettingsFragment {
            return PrepayToggleSettingsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("togglesettingsargs", model)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_notifications_preference_fragment
    }

    override fun getPageType(): String = model.pageType

    override fun getAnalyticsExtras(): Map<String, String> {
        return model.page.analyticsData
    }

    override fun injectFragment() {
        ComponentLocator.componentOf(context?.applicationContext).inject(this)
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        // A missing argument throws TypeCastException here, before any view code runs.
        model = arguments?.getParcelable("togglesettingsargs")
            ?: throw TypeCastException("null cannot be cast to non-null type com.cybemex.mobilefirst.prepay.account.models.PrepayToggleSettingsModel")
    }

    /**
     * Only a settings model is handled; other responses are ignored. The new model is expanded and
     * given a fresh adapter, while the existing layout manager and decorator stay in place.
     */
    override fun onLatestResponse(response: BaseResponse?) {
        if (response is PrepayToggleSettingsModel) {
            model = response
            expandNestedModules()
            val recyclerView = view!!.findViewById<MFRecyclerView>(R.id.recyclerview)
            setupAdapter(recyclerView)
            // The response must carry a non-null responseInfo, since showTopNotification takes a
            // non-null model.
            showTopNotification(response.responseInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the arguments again means a recreated view starts from the model passed to
        // newInstance, not from a later response.
        model = arguments?.getParcelable("togglesettingsargs")
            ?: throw TypeCastException("null cannot be cast to non-null type com.cybemex.mobilefirst.prepay.account.models.PrepayToggleSettingsModel")
        headerView.getTitle().setTextWithVisibility(model.page.title)
        headerView.getMessage().setTextWithVisibility(model.page.message)

        // Expansion must come before setupItemDecorator and setupAdapter, because both walk the
        // expanded moduleLinks list.
        expandNestedModules()

        // Setup RecyclerView
        val recyclerView = this.view!!.findViewById<MFRecyclerView>(R.id.recyclerview)
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
        setupItemDecorator(recyclerView)
        recyclerView.setNestedScrollingEnabled(false)
        setupAdapter(recyclerView)

        // Setup button
        val button = this.view!!.findViewById<RoundRectButton>(R.id.btn_right)
        // Only an adapter selection callback, through setSubmitButtonState, can enable the button
        // after this.
        button.setEnabled(false)
        button.setText(model.page.buttonMap?.get("PrimaryButton")?.title)
        button.setButtonState(3)
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                submitToggles()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        CommonUtils.sendDataMeterEvent(getContext(), 200000, null as String?, null as String?)
    }

    // Inserts the child preferences of every selected toggle right after it in the list
    private fun expandNestedModules() {
        val moduleLinks = model.moduleMap.moduleList.moduleLinks
        // The loop re-reads size on each pass, so inserted children are visited too and a selected
        // child's own preferences are expanded in turn. Clearing preferences stops a toggle from
        // being expanded twice if this runs again on the same list. Example: [A(selected, prefs
        // a1, a2), B] becomes [A, a1, a2, B].
        var i = 0
        while (i < moduleLinks.size) {
            val toggleModel = moduleLinks[i]
            if (toggleModel.isSelectedValueTrue) {
                val preferences = toggleModel.preferences
                if (preferences != null) {
                    moduleLinks.addAll(i + 1, preferences)
                }
                toggleModel.preferences = null
            }
            i++
        }
    }

    private fun setupItemDecorator(recyclerView: MFRecyclerView) {
        val decorationTypes = ArrayList<Int>()
        val decorationDrawables = intArrayOf(
            com.cybemex.android.component.ui.R.drawable.mf_recycler_view_divider,
            R.drawable.mf_prepay_dark_divider
        )
        // One type per link, in list order: 1 for a link that still holds preferences (after
        // expansion, an unselected toggle with children), 0 otherwise. For [A(expanded), a1, a2,
        // B(unselected, with prefs)] this gives [0, 0, 0, 1].
        for (link in model.moduleMap.moduleList.moduleLinks) {
            if (link.preferences != null) {
                decorationTypes.add(1)
            } else {
                decorationTypes.add(0)
            }
        }
        // The adapter's first callback calls this method again, rebuilding the decorator from the
        // list as it then stands.
        val decorator = DrawableDividerDecoration(
            context, 
            decorationDrawables, 
            decorationTypes.toIntArray()
        )
        decorator.setMargin(resources.getDimensionPixelSize(R.dimen.dimen_brand_refresh_margin_left))
        recyclerView.setItemDecorator(decorator)
    }

    /**
     * The adapter shares the model's moduleLinks list. Its second callback passes the presenter's
     * updateSelection result to setSubmitButtonState, where a null result leaves the button as it
     * is. Its third records the toggle state for submitToggles.
     */
    private fun setupAdapter(recyclerView: MFRecyclerView) {
        val moduleLinks = model.moduleMap.moduleList.moduleLinks
        val adapter = PrepayToggleSettingsAdapter(
            moduleLinks,
            { setupItemDecorator(recyclerView) },
            { position, key, isChecked ->
                setSubmitButtonState(presenter.updateSelection(position, key, isChecked))
            },
            { position, isChecked ->
                toggleStates[position] = isChecked
            },
            analyticsUtil,
            pageType
        )
        recyclerView.setAdapter(adapter)
    }

    private fun submitToggles() {
        // Only a toggle that is switched on needs the system notification check; with nothing on,
        // the primary action is sent straight away.
        val hasEnabledToggle = toggleStates.values.any { it }

        if (hasEnabledToggle) {
            if (areNotificationsAllowed()) {
                val primaryButton = model.page.buttonMap["PrimaryButton"]!!
                // The response returns to onLatestResponse, which rebuilds the list when it is a
                // settings model.
                presenter.executeAction(primaryButton, ::onLatestResponse)
            } else {
                // Throws NullPointerException when notifications are blocked and the model has no
                // confirmOperation.
                val confirmOperation = model.confirmOperation!!
                
                PrepayDialogFactory.showConfirmationDialog(
                    this,
                    confirmOperation,
                    "togglesettingsfragment",
                    object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                        override fun onConfirmButtonPressed(dialog: BaseDialogFragment?) {
                            // Confirming publishes the primary action as a response event instead
                            // of running the submit action.
                            basePresenter.publishResponseEvent(model.confirmOperation?.primaryAction)
                        }

                        override fun onCancelButtonPressed(dialog: BaseDialogFragment?) {
                            val cancelAction = model.confirmOperation?.secondaryAction
                            // dontAllow resets the adapter's radio groups and reapplies the
                            // presenter's selection state to the button. cancel only closes the
                            // dialog. Any other type, including a missing action, is run by the
                            // base presenter.
                            when (cancelAction?.actionType) {
                                "dontAllow" -> {
                                    val recycler = view!!.findViewById<MFRecyclerView>(R.id.recyclerview)
                                    val adapter = recycler.getAdapter()
                                        ?: throw TypeCastException("null cannot be cast to non-null type com.cybemex.mobilefirst.prepay.account.views.adapters.PrepayToggleSettingsAdapter")
                                    (adapter as PrepayToggleSettingsAdapter).updateRadioGroups()
                                    val hasSelection = presenter.hasSelection()
                                    setSubmitButtonState(hasSelection)
                                }
                                "cancel" -> {
                                    dialog?.dismiss()
                                }
                                else -> {
                                    basePresenter.executeAction(model.confirmOperation?.secondaryAction)
                                }
                            }
                        }
                    }
                )
            }
        } else {
            val primaryButton = model.page.buttonMap["PrimaryButton"]!!
            presenter.executeAction(primaryButton, ::onLatestResponse)
        }
    }

    private fun setSubmitButtonState(isEnabled: Boolean?) {
        if (isEnabled == null) return
        
        val button = view!!.findViewById<RoundRectButton>(R.id.btn_right)
        button.setEnabled(isEnabled)
        
        // State 2 pairs with enabled and state 3 with disabled, matching the initial disabled
        // setup in onViewCreated.
        if (isEnabled) {
            view!!.findViewById<RoundRectButton>(R.id.btn_right).setButtonState(2)
        } else {
            view!!.findViewById<RoundRectButton>(R.id.btn_right).setButtonState(3)
        }
    }

    private fun showTopNotification(notification: PrepayTopBarNotificationModel) {
        // A type of Success, ignoring case, gets the normal background; any other type gets the
        // pumpkin colour.
        val backgroundColor = if ("Success".equals(notification.type, ignoreCase = true)) {
            ResourceUtils.getColor(context as Context, R.color.notification_bg_color)
        } else {
            ResourceUtils.getColor(context as Context, R.color.notification_pumpkin_color)
        }

        // messageStyle decides what happens when the timer ends: top closes the banner, and
        // anything else collapses it.
        val viewMode = if ("top".equals(notification.messageStyle, ignoreCase = true)) {
            NotificationOverlay.ViewMode.CloseView
        } else {
            NotificationOverlay.ViewMode.CollapseView
        }

        // This check is case-sensitive, unlike the two checks above.
        val shouldHide = "SurvivalMode" == notification.disableType

        val notificationModel = NotificationModel.Builder()
            .withNotificationBackgroundColor(backgroundColor)
            .withAction(notification.action)
            .withMessage2(notification.message)
            .alignment(NotificationOverlay.ViewAlignment.Top)
            .withTimer(5000)
            .afterTimer(viewMode)
            .hideNotification(shouldHide)
            .withNotificationLogoVisibility(NotificationOverlay.ViewVisibility.ViewVisible)
            .withViewType(NotificationOverlay.ViewType.SafetyMode)
            .withViewMode(NotificationOverlay.ViewMode.FullView)
            .build()

        val event = TopNotificationEvent().apply {
            setNotificationModel(notificationModel)
        }
        stickyEventBus.post(event)
    }

    private fun areNotificationsAllowed(): Boolean {
        // From Android O on, notifications count as allowed only when app-level notifications are
        // on and the retail channel's importance is not IMPORTANCE_NONE. Earlier versions have no
        // channels, so only the app-level setting is checked.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context?.getSystemService("notification") as NotificationManager
            val importance = notificationManager.getNotificationChannel(NotificationHelper2.RETAIL_CHANNEL_ID).getImportance()
            importance != NotificationManager.IMPORTANCE_NONE && NotificationManagerCompat.from(context as Context).areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(context as Context).areNotificationsEnabled()
        }
    }
}
