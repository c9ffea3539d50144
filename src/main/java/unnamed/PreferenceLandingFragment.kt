package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.R
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.FlagsModel
import com.cybemex.mobilefirst.setup.models.preference.MfAlertOptionModel
import com.cybemex.mobilefirst.setup.models.preference.MfPreferenceAlertModel
import com.cybemex.mobilefirst.setup.models.preference.MfPreferenceModel
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter
import unnamed.PreferenceAlertAdapter
import unnamed.AlertPreferenceListener
import javax.inject.Inject

class PreferenceLandingFragment  : BaseFragment(),AlertPreferenceListener {

    private var recyclerView: MFRecyclerView? = null
    private var headerView: MFHeaderView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null

    @Inject
    @JvmField
    var presenter: AccountLandingPresenter? = null

    private var model: MfPreferenceModel? = null

    private var adapter: PreferenceAlertAdapter? = null

    /**
     * Aggregated map of alert ID -> selected flags.
     * This is updated by all toggle events and is what we pass back on CTA click.
     */
    private val selectedOptions = LinkedHashMap<String?, FlagsModel>()

    // IDs used to classify which channel is push vs text.
    private var PUSH_ID = "PUSH"
    private var TEXT_ID = "TEXT"

    //Getters
    fun getPreferenceModel(): MfPreferenceModel? = model

    fun getSelectedOptions(): LinkedHashMap<String?, FlagsModel> = selectedOptions

    override fun getPageType(): String {
        // With no model or no pageType this returns an empty page type.
        return model?.pageType ?: ""
    }

    /**
     * @return the resource layout file for the fragment to set to the Content View
     */
    override fun getLayout(): Int {
        return R.layout.mf_pref_landing_layout
    }

    override fun loadFragmentArguments() {
        val args = arguments
        model = args?.getParcelable("BASE_FRAGMENT")
    }

    /**
     * Injects the @Inject annotated presenter.
     */
    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    /**
     * @param rootView Initializes the views, header, buttons and the alert list
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)

        setupHeader()
        setupButtons()

        // Build initial selectedOptions from the server response
        buildSelectedOptions()

        // This runs after buildSelectedOptions so the map already holds the server defaults before
        // the adapter can fire any change callback.
        setupRecyclerView()

    }
    override fun onResume() {
        super.onResume()
    }
    /**
     * @param rootView Find the view elements by id
     */
    private fun initViews(rootView: View?) {
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        rightButton = rootView?.findViewById(R.id.btn_right)
        // Turning off state saving stops a restored button state from overriding the one
        // setupButtons sets from the model.
        rightButton?.setSaveEnabled(false)
        rightButton?.setSaveFromParentEnabled(false)
        leftButton = rootView?.findViewById(R.id.btn_left)
        headerView = rootView?.findViewById(R.id.header_container)
    }
    /**
     * Populates the recyclerview with the preference alerts
     */
    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The casts and !! throw unless the fragment is attached and both the model and presenter
        // are set.
        adapter = PreferenceAlertAdapter(context!!, model as MfPreferenceModel, presenter as AccountLandingPresenter, this)
        recyclerView?.setAdapter(adapter)
    }

    /**
     * Initialize the header and set the values in the view elements
     */
    private fun setupHeader() {

        headerView?.setTitle(model?.title)

        headerView?.setMessage(model?.message)

        headerView?.setSubSubMessage(model?.subtitle)
        // The !! throws when the fragment has no context.
        headerView?.getSub_sub_Message()?.setTextColor(context?.let { ContextCompat.getColor(it, R.color.black) }!!)

        // Always show the subtitle for preference landing
        headerView?.getSub_sub_Message()?.setVisibility(View.VISIBLE)

    }

    /**
     * Pre-populate selectedOptions from the server response.
     */
    private fun buildSelectedOptions() {
        // Pre-populate with default selections from server response
        model?.alerts?.forEach { alert ->
            if (!TextUtils.isEmpty(alert.extra)) {
                val flags = FlagsModel()
                flags.id = alert.extra
                flags.showPrimary = alert.dismissible
                flags.showSecondary = false
                flags.showTertiary = false
                flags.setShowQuaternary(false)
                flags.setShowQuinary(false)
                // showSenary keeps the server's initial dismissible state so hasUnsavedChanges can
                // compare the live showPrimary against it; nothing else writes showSenary, so it
                // stays the baseline.
                flags.showSenary = alert.dismissible

                // Options apply in list order and unchecked ones change nothing. For example, PUSH
                // checked and TEXT unchecked gives secondary true, tertiary false, quaternary
                // true, quinary false. If both are checked, the later one wins.
                alert.options?.forEach { opt ->
                    applyPrimaryChannel(opt.id as String, opt.checked as Boolean, flags)
                    applySecondaryChannel(opt.id as String, opt.checked as Boolean, flags)
                }

                // Alerts are keyed by extra, so alerts with an empty extra are never tracked, and
                // a later alert with the same extra replaces an earlier entry.
                selectedOptions[alert.extra] = flags
            }
        }
    }

    private fun setupButtons() {
        if (model?.primaryAction != null) {
            rightButton?.apply {
                layoutParams?.apply {
                    width = buttonSizeBasedOnColumn
                }
            }
            rightButton?.visibility = View.VISIBLE
            rightButton?.setButtonState(3)
            rightButton?.text = model?.primaryAction?.title
            rightButton?.setOnClickListener {
                // The map itself is passed, so it holds whatever toggles happened before the
                // click.
                presenter?.executeWithSelections(getSelectedOptions(), getPreferenceModel()?.primaryAction)
            }
        } else {
            rightButton?.visibility = View.GONE
        }
        leftButton?.visibility = View.GONE
    }

    /**
     * Called when an option of an alert is selected.
     * Updates the in-memory selectedOptions map and the CTA state.
     */
    override fun onAlertOptionChanged(
        alertModel: MfPreferenceAlertModel,
        option: MfAlertOptionModel,
        switch: MFSwitchCompact,
        isChecked: Boolean
    ) {
        // Reuse the existing flags for this alert if present
        val opts: FlagsModel = if (selectedOptions.size > 0 && selectedOptions.containsKey(alertModel.extra)) {
            // The existing entry is reused so its channel flags and showSenary baseline survive
            // the update.
            selectedOptions[alertModel.extra] as FlagsModel
        } else {
            FlagsModel()
        }

        opts.id = alertModel.extra
        opts.showPrimary = switch.isChecked()


        // Apply channel logic for the selected option
        applyPrimaryChannel(option.id as String, true, opts)

        selectedOptions[alertModel.extra] = opts

        // Update CTA visual state
        if (hasAnyEnabledOption()) {
            rightButton?.setButtonState(3)
        } else {
            rightButton?.setButtonState(2)
        }
    }

    /**
     * Called when the top-level switch for an alert is toggled.
     * Updates the in-memory selectedOptions map and the CTA state.
     */
    override fun onAlertSwitchChanged(
        alertModel: MfPreferenceAlertModel,
        switch: MFSwitchCompact
    ) {
        // Reuse the existing flags for this alert if present
        val opts: FlagsModel = if (selectedOptions.size > 0 && selectedOptions.containsKey(alertModel.extra)) {
            selectedOptions[alertModel.extra] as FlagsModel
        } else {
            FlagsModel()
        }

        opts.id = alertModel.extra
        opts.showPrimary = switch.isChecked()

        selectedOptions[alertModel.extra] = opts

        // The CTA state depends on the options only when a switch
        // differs from its original state
        if (hasUnsavedChanges()) {
            if (hasAnyEnabledOption()) {
                rightButton?.setButtonState(3)
            } else {
                rightButton?.setButtonState(2)
            }
        } else {
            // When every alert matches its original state, the CTA returns to state 3 whatever the
            // channel flags are.
            rightButton?.setButtonState(3)
        }
    }

    /**
     * Apply "primary channel" selection logic:
     *
     * - If push is turned ON, secondary is set true and tertiary false.
     * - If text is turned ON, secondary is set false and tertiary true.
     *
     * @param channelId channel id ([PUSH_ID]/[TEXT_ID])
     * @param flags model which flags are applied
     */
    fun applyPrimaryChannel(
        channelId: String,
        isChecked: Boolean,
        flags: FlagsModel
    ) {
        when {
            // Matching ignores case. An unchecked option or an unknown ID leaves the flags as they
            // were.
            channelId.equals(PUSH_ID, ignoreCase = true) && isChecked -> {
                // If push is selected, enable secondary and disable tertiary.
                flags.showSecondary = true
                flags.showTertiary = false
            }
            channelId.equals(TEXT_ID, ignoreCase = true) && isChecked -> {
                // If text is selected, disable secondary and enable tertiary.
                flags.showSecondary = false
                flags.showTertiary = true
            }
        }
    }

    /**
     * Apply "secondary channel" selection logic:
     *
     * - If push is turned ON, quaternary is set true and quinary false.
     * - If text is turned ON, quaternary is set false and quinary true.
     *
     * @param channelId channel id ([PUSH_ID]/[TEXT_ID])
     * @param flags model which flags are applied
     */
    fun applySecondaryChannel(channelId: String, isChecked: Boolean, flags: FlagsModel) {
        when {
            channelId.equals(PUSH_ID, ignoreCase = true) && isChecked -> {
                // If push is selected, enable quaternary and disable quinary.
                flags.setShowQuaternary(true)
                flags.setShowQuinary(false)
            }
            channelId.equals(TEXT_ID, ignoreCase = true) && isChecked -> {
                // If text is selected, disable quaternary and enable quinary.
                flags.setShowQuaternary(false)
                flags.setShowQuinary(true)
            }
        }
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        baseResponse?.let {
            // The model is replaced before the map is rebuilt, and the map is cleared first so IDs
            // missing from the new response do not linger.
            model = baseResponse as MfPreferenceModel?
            selectedOptions.clear()
            // Re-populate selectedOptions from the new server response
            buildSelectedOptions()
            if (adapter != null) {
                adapter = PreferenceAlertAdapter(context!!, model as MfPreferenceModel, presenter as AccountLandingPresenter, this)
                recyclerView?.setAdapter(adapter)
            }
            adapter?.notifyDataSetChanged()
            rightButton?.setButtonState(3)
        }
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val maps = HashMap<String, Any>()
        val analytics = model?.analyticsData
        // Non-empty analytics data replaces the base class info entirely. Null or empty data falls
        // back to it.
        if (analytics != null && analytics.size > 0) {
            maps.putAll(analytics)
            return maps
        }
        return super.getAdditionalInfoForAnalytics()
    }

    /**
     * @return true if at least one enabled alert has neither the secondary nor the tertiary channel selected.
     */
    fun hasAnyEnabledOption(): Boolean {
        return selectedOptions.values.any { opt ->
            opt.showPrimary == true && !(opt.showSecondary as Boolean) && !(opt.showTertiary as Boolean)
        }
    }

    /**
     * Determines whether any alert's primary toggle state has changed from its
     * original value.
     */
    fun hasUnsavedChanges(): Boolean {
        return selectedOptions.values.any { flags ->
            flags.showPrimary != flags.showSenary
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(baseResponse: BaseResponse): PreferenceLandingFragment {
            val fragment = PreferenceLandingFragment()
            val args = Bundle()
            // The response must implement Parcelable, and the key must match the one read in
            // loadFragmentArguments.
            args.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            fragment.arguments = args
            return fragment
        }
    }
}
