/*
 * Shows an outage dialog built from a model read out of the fragment arguments: a title, a
 * message, bottom text, up to two buttons, an optional footer web view and one switch row per
 * alert. initFragment finds the views and then binds the text, buttons, web view and alerts, in
 * that order. Each switch toggle records the choice in alertPreferences and recomputes the primary
 * button state. Button and close clicks go through handleAction, which either navigates back or
 * hands the action to the presenter; an OpenPageAction carries alertPreferences along with it.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageDialogModel
import com.cybemex.mobilefirst.setup.net.tos.alerts.Alert
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter
import javax.inject.Inject

public class NetworkOutageDialogFragment2 : BaseFragment() {

    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null
    private var bottomMessageView: MFTextView? = null
    @Inject @JvmField var accountLandingPresenter: AccountLandingPresenter? = null
    private var closeIcon: ImageView? = null
    private var model: NetworkOutageDialogModel? = null
    private var webView: MFWebView? = null
    private var alertPreferences: FlagsModel? = null
    private var switchContainer: LinearLayout? = null
    /**
     * These two flags hold each alert type's opt-in state as loaded, not as toggled. If several
     * alerts share a type, the last one wins. updateButtonStateForAlert compares against them as
     * the baseline.
     */
    private var emailOptedIn: Boolean? = false
    private var textOptedIn: Boolean? = false

    /**
     * A single listener is shared by every switch. It reads back the Alert that populateAlerts
     * stored as the switch tag, so the cast fails for any switch tagged otherwise.
     */
    private val onCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val alert = buttonView.getTag() as Alert
            updateButtonStateForAlert(isChecked, alert)
        }
    }

    /**
     * Returns an empty string when either the model or its page type is null.
     */
    override fun getPageType(): String = model?.getPageType()?.let { it } ?: ""

    companion object NetworkOutageFragmentFactory {
        @JvmStatic
        fun newInstance(baseResponse: BaseResponse): NetworkOutageDialogFragment2 {
            val fragment = NetworkOutageDialogFragment2()
            val bundle = Bundle()
            // The response must be Parcelable or this cast throws. It is stored under
            // "BASE_FRAGMENT", and initFragment reads it back as a NetworkOutageDialogModel.
            bundle.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    public fun getModel(): NetworkOutageDialogModel? = model

    override fun getLayout(): Int = AppResources10.Layout2.network_outage_dialog_inflate

    override fun injectFragment() {
        // Throws if the fragment is not attached to a context.
        MobileFirstApplication.dependencyGraphOf(context!!.getApplicationContext()).inject(this)
    }

    override fun initFragment(view: View?) {
        model = arguments?.getParcelable("BASE_FRAGMENT")
        closeIcon = view?.findViewById(AppResources10.Id.ivcloseicon)
        closeIcon?.setVisibility(View.GONE)
        titleView = view?.findViewById(AppResources10.Id.title)
        messageView = view?.findViewById(AppResources10.Id.message)
        secondaryButton = view?.findViewById(AppResources10.Id.btn_left)
        primaryButton = view?.findViewById(AppResources10.Id.btn_right)
        // setupButtons later sets state 2 when a primary action exists. populateAlerts then sets
        // state 3 again whenever the model has an alert list.
        primaryButton?.setButtonState(3)
        webView = view?.findViewById(AppResources10.Id.mfwebview)
        bottomMessageView = view?.findViewById(AppResources10.Id.bottomMessage)
        // Unlike the lookups above, this cast is not null-tolerant, so the layout must contain
        // switch_container.
        switchContainer = view?.findViewById<View>(AppResources10.Id.switch_container) as LinearLayout
        // Buttons are set up before the alerts, so the state reset in populateAlerts is the one
        // that remains.
        bindTextViews()
        setupButtons()
        setupWebView()
        populateAlerts(model?.alerts)
    }

    private fun populateAlerts(alerts: List<Alert>?) {
        // A new FlagsModel is created on each call, so toggles recorded before a repopulation are
        // dropped.
        alertPreferences = FlagsModel()
        // Clearing the container first keeps repeated calls from stacking duplicate rows.
        switchContainer!!.removeAllViews()
        alerts?.let { alertsList ->
            primaryButton?.setButtonState(3)
            for (alert in alertsList) {
                val alertView = LayoutInflater.from(context).inflate(AppResources10.Layout2.market_preference_row, null)
                val headerItem = alertView.findViewById<View>(AppResources10.Id.markt_pref_itemHeader) as MFTextView
                val itemName = alertView.findViewById<View>(AppResources10.Id.itemName_TV) as MFTextView
                val switchText = alertView.findViewById<View>(AppResources10.Id.markt_pref_switchTV) as MFTextView
                val switchView = alertView.findViewById<View>(AppResources10.Id.markt_pref_SwitchView) as MFSwitchCompact
                // The listener is detached while the row is filled in, so the setChecked call
                // below does not trigger updateButtonStateForAlert. It is reattached once the tag
                // is set.
                switchView.setOnCheckedChangeListener(null)
                itemName.setVisibility(View.GONE)
                headerItem.setText(alert.getTitle())
                if (alert.isOptedIn()) switchView.setChecked(true)
                // Types are matched ignoring case; alerts of any other type leave both baseline
                // flags unchanged.
                if (alert.getType().equals("text", ignoreCase = true)) textOptedIn = alert.isOptedIn()
                if (alert.getType().equals("email", ignoreCase = true)) emailOptedIn = alert.isOptedIn()
                switchText.setText(alert.getMessage())
                switchView.setTag(alert)
                switchView.setOnCheckedChangeListener(onCheckedChangeListener)
                switchContainer!!.addView(alertView)
            }
        }
    }

    // Records the toggled alert choice and refreshes the primary button state.
    private fun updateButtonStateForAlert(checked: Boolean, alert: Alert) {
        // Text toggles go to showOctonary and email toggles to showSeptenary.
        if (alert.getType().equals("text", ignoreCase = true)) alertPreferences?.showOctonary = checked
        if (alert.getType().equals("email", ignoreCase = true)) alertPreferences?.showSeptenary = checked
        // If neither type was opted in at load, state 3 applies only while both toggled flags are
        // false, and state 2 otherwise. If either type was opted in, state 3 needs both flags
        // false and both types opted in at load. For example, with email opted in, text not, and
        // both flags false, the result is state 2.
        if (!emailOptedIn!! && !textOptedIn!!) {
            if (!alertPreferences?.showOctonary!! && !alertPreferences?.showSeptenary!!) primaryButton?.setButtonState(3)
            else primaryButton?.setButtonState(2)
        } else if (!alertPreferences?.showOctonary!! && !alertPreferences?.showSeptenary!! && emailOptedIn!! && textOptedIn!!) primaryButton?.setButtonState(3)
        else primaryButton?.setButtonState(2)
    }

    private fun setupWebView() {
        model?.footer?.let { footer ->
            webView?.linkText(footer, null)
            webView?.setVisibility(View.VISIBLE)
            webView?.setWebViewClient(object : WebViewClient() {

                override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
                    val url = request.getUrl().toString()
                    val action: Action = OpenURLAction("", "", "", "", url)
                    (action as OpenURLAction).setOpenInWebview(true)
                    if (url.startsWith("http") && url.endsWith(".pdf")) action.setOpenInWebview(false)
                    action.setHideUrl(false)
                    accountLandingPresenter?.executeAction(action)
                    return true
                }
            })
            // Returning here skips the hide below, which runs only when there is no footer.
            return
        }
        webView?.setVisibility(View.GONE)
    }

    private fun setupButtons() {
        // If the model has no "PrimaryButton" entry, the button is hidden.
        model?.actionMap?.get("PrimaryButton")?.let { action ->
            primaryButton?.setVisibility(View.VISIBLE)
            primaryButton?.setButtonState(2)
            primaryButton?.setText(action.getTitle())
            primaryButton?.setOnClickListener(PrimaryActionClickListener(action, this))
        } ?: primaryButton?.setVisibility(View.GONE)
        model?.actionMap?.get("SecondaryButton")?.let { action ->
            secondaryButton?.setVisibility(View.VISIBLE)
            secondaryButton?.setText(action.getTitle())
            secondaryButton?.setOnClickListener(SecondaryActionClickListener(action, this))
        } ?: secondaryButton?.setVisibility(View.GONE)
        // The close icon is hidden in initFragment. This listener looks up "closeButton" at click
        // time and does nothing if that entry is missing.
        closeIcon?.setOnClickListener {
            getModel()?.actionMap?.get("closeButton")?.let { handleAction(it) }
        }
    }

    private fun bindTextViews() {
        titleView?.text = model?.title;
        messageView?.text = model?.description;
        bottomMessageView?.setTextWithVisibility(model?.actionLabel)
    }

    internal fun <A : Action> handleAction(action: A?) {
        // Back page types, "BackButton" or "back" in any case, are checked before the action's
        // class. A null action matches no branch and does nothing.
        if ("BackButton".equals(action?.getPageType(), ignoreCase = true) || "back".equals(action?.getPageType(), ignoreCase = true)) {
            analyticsActionCall(action)
            onBackPressed()
        } else if (action is OpenPageAction) accountLandingPresenter?.executeWithOption(action, alertPreferences)
        else if (action is OpenURLAction) accountLandingPresenter?.publishResponseEvent(action)
        else if (action is OpenDialerAction) accountLandingPresenter?.publishResponseEvent(action)
        else if (action is ReturnPreviousPageAction) {
            analyticsActionCall(action)
            onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
