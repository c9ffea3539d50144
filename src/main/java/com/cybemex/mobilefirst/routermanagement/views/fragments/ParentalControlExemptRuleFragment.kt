/*
 * Shows a list of exempt rules and a two-button footer for a parental control page, driven by a
 * ParentalControlExemptRuleModel that createFragment stores in a companion field before it builds
 * the fragment. onViewCreated binds the views and gives the rule items to ExemptRuleAdapter, with
 * this fragment as its callback. It then wires the buttons from the model's buttonMap. Through
 * applyParams the fragment keeps the latest rule map and switches the right button's state. A
 * click looks up the matching Action and either pops the back stack or asks the presenter for the
 * next page, with the stored rules attached as extra params and the result handled by the two
 * callbacks.
 */
package com.cybemex.mobilefirst.routermanagement.views.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import com.cybemex.mobilefirst.routermanagement.models.ExemptRuleItems
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlExemptRuleModel
import unnamed.ActionKey
import unnamed.ActiveStateCallback
import unnamed.ComponentLocator
import unnamed.ExemptRuleAdapter
import unnamed.FileLogger
import unnamed.FiveGSetupBaseFragment
import unnamed.R

class ParentalControlExemptRuleFragment() : FiveGSetupBaseFragment(), View.OnClickListener,
    ActiveStateCallback {
    /**
     * Stays null until applyParams first runs, and until then attachExtraParams sends an empty
     * map.
     */
    private var exemptRules: Map<String, String>? = null
    private lateinit var secondaryButton: RoundRectButton
    private lateinit var primaryButton: RoundRectButton
    private lateinit var footerContainer: ViewGroup
    private lateinit var exemptRuleView: MFRecyclerView
    /**
     * Falls back to an empty map when the model is null, so every lookup in performAction finds
     * nothing and clicks do nothing.
     */
    private lateinit var buttonMap: Map<String, Action>

    @JvmField
    var presenter: WelcomeHomesetupPresenter? = null

    companion object {
        /**
         * Kept in the companion, so every instance shares it. Each createFragment call replaces
         * it, and a fragment built any other way reads whatever was stored last. If that is null,
         * the fragment gets an empty page type, a hidden rule list and no buttons.
         */
        private var model: ParentalControlExemptRuleModel? =
            null
        private var TAG = "ParentalControlExemptRule"

        fun createFragment(parentalControlExemptRuleModel: ParentalControlExemptRuleModel): ParentalControlExemptRuleFragment {
            model = parentalControlExemptRuleModel
            return ParentalControlExemptRuleFragment()
        }
    }


    override fun getLayout(): Int {
        return R.layout.parentalcontrol_exemptrule_layout
    }

    override fun getPageType(): String {
        return if (model != null) {
            model!!.getPageType() ?: ""
        } else {
            ""
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        footerContainer = view.findViewById(R.id.footerBtnContainer)
        exemptRuleView = view.findViewById(R.id.exempt_rule_layout)
        exemptRuleView.setLayoutManager(LinearLayoutManager(getContext()))
        exemptRuleView.setHasFixedSize(true)
        // The list is hidden when the model, its page info or the item list is null, or when the
        // list is empty. Otherwise the adapter receives this fragment as its ActiveStateCallback.
        val rulePageInfo: List<ExemptRuleItems>? =
            (model?.rulePageInfo?.getItems())
        if (rulePageInfo != null && rulePageInfo.isNotEmpty()) {
            val exemptRuleAdapter = ExemptRuleAdapter(rulePageInfo, this)
            exemptRuleView.setAdapter(exemptRuleAdapter)
        } else {
            exemptRuleView.setVisibility(View.GONE)

        }
        // Both buttons must be bound before setupButtons runs and before any applyParams call,
        // because those touch these lateinit fields and would throw if they were unset.
        primaryButton = footerContainer.findViewById(R.id.btn_left)
        secondaryButton = footerContainer.findViewById(R.id.btn_right)
        secondaryButton.setEnabled(false)

        buttonMap = model?.buttonMap ?: HashMap<String, Action>()
        setupButtons(buttonMap)
    }


    // The right-hand button carries the primary action, the left-hand one the secondary action.
    private fun setupButtons(buttonMap: Map<String, Action?>?) {
        if (buttonMap == null) return
        // A key that is present with a null Action still shows its button, with the default text
        // "Save" or "Back".
        if (buttonMap.containsKey(ActionKey.PRIMARY_BUTTON.action)) {
            secondaryButton.setVisibility(View.VISIBLE)
            val buttonDlink: Action? = buttonMap.get(ActionKey.PRIMARY_BUTTON.action)
            val text: String = buttonDlink?.title ?: "Save"
            secondaryButton.setText(text)
            secondaryButton.setButtonState(3)
            secondaryButton.setOnClickListener(this)
        } else {
            secondaryButton.setVisibility(View.GONE)
        }

        if (buttonMap.containsKey(ActionKey.SECONDARY_BUTTON.action)) {
            primaryButton.setVisibility(View.VISIBLE)
            val buttonDlink = buttonMap.get(ActionKey.SECONDARY_BUTTON.action)
            val text: String = buttonDlink?.title ?: "Back"
            primaryButton.setText(text)
            primaryButton.setButtonState(1)
            primaryButton.setOnClickListener(this)
        } else {
            primaryButton.setVisibility(View.GONE)
        }


    }

    /**
     * Only btn_right and btn_left trigger an action, and any other view id is ignored. btn_right
     * maps to the primary key, btn_left to the secondary one.
     */
    override fun onClick(v: View?) {

        if (v == null)
            return
        if (v.getId() == R.id.btn_right) {
            val action = ActionKey.PRIMARY_BUTTON.action
            performAction(action)
        } else if (v.getId() == R.id.btn_left) {
            val action = ActionKey.SECONDARY_BUTTON.action
            performAction(action)
        }
    }

    override fun injectFragment() {
        ComponentLocator.fromContext(getContext()?.getApplicationContext()).inject(this)
    }

    /**
     * An action key missing from buttonMap does nothing. A matching Action whose pageType equals
     * the back key, ignoring case, pops the back stack at once. Any other Action starts the
     * spinner, attaches the stored rules and requests the next page. injectFragment runs first on
     * every call, and presenter calls are skipped while presenter is null.
     */
    @SuppressLint("LongLogTag")
    private fun performAction(action: String?) {
        Log.d(TAG, " Action performed $action")

        val buttonDlink = buttonMap.get(action)
        if (buttonDlink != null) {

            injectFragment()
            presenter?.trackActionEvent(buttonDlink)
            if (buttonDlink.pageType.equals(
                    ActionKey.ACTION_BACK.action,
                    ignoreCase = true
                )
            ) {
                getFragmentManager()?.popBackStackImmediate()

            } else {
                presenter?.displayProgressSpinner()
                attachExtraParams(buttonDlink)
                presenter?.getNextPage(
                    buttonDlink,
                    getOnActionSuccessCallback(),
                    getOnActionExceptionCallback()
                )

            }
        }
    }

    /**
     * Copies exemptRules into a fresh map and logs each pair, so {"a":"b"} yields one entry and
     * the log line "Exempt rules-> a:b". With no rules, the Action still receives an empty map
     * rather than null.
     */
    private fun attachExtraParams(action: Action) {
        val map = HashMap<String, String>()
        if (exemptRules != null && !exemptRules!!.isEmpty()) {
            for ((key, value) in exemptRules!!) {
                map[key] = value
                addUiLog("Exempt rules-> $key:$value")
            }
        }
        action.setExtraParams(map)
    }

    /**
     * On success the presenter publishes the response and the collected log is sent under TAG. If
     * the activity implements HeaderSetter, hideNavigationFeaturesWrapper is called on it with
     * false.
     */
    fun <R : BaseResponse> getOnActionSuccessCallback(): Callback<R> {
        return object :
            Callback<R> {
            override fun notify(response: R?) {
                FileLogger.debug("5GHome", "Callback  getOnActionSuccessCallback")
                presenter?.publishResponseEvent(response)
                this@ParentalControlExemptRuleFragment.sendCollectedLog(TAG)
                val headerSetter: HeaderSetter? = getActivity() as? HeaderSetter
                headerSetter?.hideNavigationFeaturesWrapper(false)

            }
        }
    }

    /**
     * On failure the spinner started in performAction is hidden and the exception goes to the
     * presenter. e may be null, and the log line allows for that through ?.cause.
     */
    fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object :
            Callback<E> {
            override fun notify(e: E?) {
                Log.d(TAG, " Exception " + e?.cause)
                FileLogger.debug("5GHome", "Callback  getOnActionExceptionCallback")
                presenter?.hideProgressSpinner()
                presenter?.processException(e)

            }
        }
    }

    /**
     * Stores the latest rule map for the next non-back action. It sets the right-hand button to
     * state 2 when state is true and 3 otherwise, and 3 is also the state setupButtons gives it at
     * the start.
     */
    override fun applyParams(exemptRules: Map<String, String>, state: Boolean) {

        this.exemptRules = exemptRules
        if (state) {
            secondaryButton.setButtonState(2)
        } else {
            secondaryButton.setButtonState(3)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
