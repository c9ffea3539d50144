/*
 * Shows a full-screen dialog built from a parcelled model: a title, a message, optional footer
 * link text, up to two action buttons, a close icon and one switch row per alert. `newInstance`
 * stores the response in the arguments, and `onCreateView` reads it back, injects dependencies,
 * binds the views, builds the rows and reports a page view. The initial alert states
 * (`emailEnabled`, `textEnabled`) and the live switch choices (`prefState`) are compared on every
 * toggle to pick the primary button's state. Button, close and link taps go through `handleAction`
 * or the presenter, and each routed action dismisses the dialog.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageDialogModel
import com.cybemex.mobilefirst.setup.net.tos.alerts.Alert
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter
import javax.inject.Inject

/*
* Network outage dialog with email and text switches
*/
class NetworkOutageDialogFragment: BaseDialogFragment() {

    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var bottomMessageView: MFTextView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var closeIcon: ImageView? = null
    private var webView: MFWebView? = null
    private var switchContainer: LinearLayout? = null
    /**
     * Holds the initial enabled value of the email alert row. It stays false when the model has no
     * row whose type is email, ignoring case.
     */
    private var emailEnabled: Boolean? = false
    private var textEnabled: Boolean? = false
    var model: NetworkOutageDialogModel? = null
        private set
    /**
     * Recreated on each `populateAlertRows` call. `showOctonary` follows the text switch and
     * `showSeptenary` follows the email switch as the user toggles them, and the object is handed
     * to the presenter with an `OpenPageAction`.
     */
    private var prefState : FlagsModel? = null

    @Inject
    @JvmField
    var analyticsUtil: AnalyticsReporter? = null

    @Inject
    @JvmField
    var presenter: AccountLandingPresenter? = null

    companion object {
        /**
         * Stores the response under "BASE_FRAGMENT", the same key `onCreateView` reads the model
         * from.
         */
        @JvmStatic
        fun newInstance(baseResponse:BaseResponse): NetworkOutageDialogFragment {
            val fragment = NetworkOutageDialogFragment()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            fragment?.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the DialogFragment normal style, so only the theme argument changes the look.
        setStyle(0, AppResources.Style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists once `super.onStart` has run, so the full-screen layout is
        // applied here rather than in `onCreate`.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onActivityCreated(arg0: android.os.Bundle?) {
        super.onActivityCreated(arg0)
        val window = dialog?.window
        window?.attributes?.windowAnimations = AppResources.Style.CustomDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run before `setupLinkText`, `handleAction` or the analytics call use
        // `presenter` or `analyticsUtil`.
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
        model = arguments?.getParcelable<NetworkOutageDialogModel>("BASE_FRAGMENT")

        val view = this.activity?.layoutInflater?.inflate(AppResources.Layout.network_outage_dialog_inflate, container, false)

        closeIcon = view?.findViewById(AppResources.Id.ivcloseicon)
        titleView = view?.findViewById(AppResources.Id.title)
        messageView = view?.findViewById(AppResources.Id.message)
        secondaryButton = view?.findViewById(AppResources.Id.btn_left)
        primaryButton = view?.findViewById(AppResources.Id.btn_right)
        primaryButton?.setButtonState(3)
        webView = view?.findViewById(AppResources.Id.mfwebview)
        bottomMessageView = view?.findViewById(AppResources.Id.bottomMessage)

        // Binding order matters: `setupButtons` sets the primary button to state 2, and
        // `populateAlertRows` then sets it back to 3 when the model has alerts. With alerts
        // present, the button therefore starts in state 3 until a switch changes.
        switchContainer = view?.findViewById<View>(AppResources.Id.switch_container) as LinearLayout
        bindTextViews()
        setupButtons()
        setupLinkText()

        populateAlertRows(model?.alerts)

        // The model's extras are cast to a string map so they can go to the page-view tracking
        // call.
        val params = model?.extras as Map<String, String>?
        analyticsUtil?.trackPageView(model?.getPageType(), params)

        return view
    }

    private fun populateAlertRows(alertes: List<Alert>?) {
        prefState = FlagsModel()
        // Clearing first means a repeated call replaces the rows instead of appending duplicates.
        switchContainer!!.removeAllViews()
        if (alertes != null) {
            primaryButton?.setButtonState(3)
            for (rowRes in alertes) {

                val row = LayoutInflater.from(context).inflate(AppResources.Layout.market_preference_row, null)

                val header = row.findViewById<MFTextView>(AppResources.Id.markt_pref_itemHeader)
                val itemName = row.findViewById<MFTextView>(AppResources.Id.itemName_TV)
                val switchText = row.findViewById<MFTextView>(AppResources.Id.markt_pref_switchTV)
                val switchView = row.findViewById<MFSwitchCompact>(AppResources.Id.markt_pref_SwitchView)

                // The listener is detached while the initial checked value is applied, so filling
                // the rows does not run `updateButtonState`.
                switchView.setOnCheckedChangeListener(null)
                itemName.setVisibility(View.GONE)
                header.setText(rowRes.getHeader())


                // Comparing with `true` also treats a null enabled value as off. An off alert
                // leaves the switch as inflated.
                if(rowRes.isEnabled() == true){
                    switchView.setChecked(true)
                }

                // Type matching ignores case. If several rows share a type, the last one's enabled
                // value wins.
                if ("text".equals(rowRes.getType(), true)) {
                    textEnabled = rowRes.isEnabled();
                }
                if ("email".equals(rowRes.getType(), true)) {
                    emailEnabled = rowRes.isEnabled();
                }

                switchText.setText(rowRes.getMessage())
                // The Alert rides on the switch as its tag, so the shared listener knows which row
                // changed.
                switchView.setTag(rowRes);//Save the Alert
                switchView.setOnCheckedChangeListener(switchListener)

                switchContainer!!.addView(row)
            }
        }
    }

    private val switchListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val rowRes = buttonView.tag as Alert;
            updateButtonState(isChecked, rowRes);
        }
    }

    /**
     * Records the toggled switch in `prefState`, then picks the button state from the initial and
     * current values. Example: neither alert starts on; turning text on sets `showOctonary` true,
     * giving state 2; turning it off again gives state 3 if the email flag is false. If only email
     * starts on, the inner test can never pass, so any toggle gives state 2.
     */
    private fun updateButtonState(changedSwitch: Boolean, rowRes: Alert) {

        if ("text".equals(rowRes.getType(), true)) {
            prefState?.showOctonary = changedSwitch
        }
        if ("email".equals(rowRes.getType(), true)) {
            prefState?.showSeptenary = changedSwitch
        }

        if (emailEnabled!! || textEnabled!!) {
            // Both alerts initially on and neither switched on again: disable
            if (!prefState?.showOctonary!!
                    && !prefState?.showSeptenary!!
                    && emailEnabled!! && textEnabled!!) {
                primaryButton?.setButtonState(3);
            } else {
                primaryButton?.setButtonState(2);
            }
        } else {
            if (prefState?.showOctonary!! || prefState?.showSeptenary!!) {
                primaryButton?.setButtonState(2);
            } else {
                primaryButton?.setButtonState(3);
            }
        }

    }

    /**
     * With no footer, the web view is hidden and no link handling is installed.
     */
    private fun setupLinkText() {
        val footer = model?.footer
        if (footer == null) {
            webView?.setVisibility(View.GONE)
            return
        }

        webView?.linkText(footer, null)
        webView?.setVisibility(View.VISIBLE)
        webView?.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Any link tap closes the dialog and is handed to the presenter as an
                // `OpenURLAction`. Returning true stops the WebView from loading the URL itself.
                dismiss()
                val mUrl = request.getUrl().toString();
                val action = OpenURLAction("", "", "", "", mUrl)
                action.setOpenInWebview(true)
                // A URL that begins with http and ends in .pdf opens outside the web view; every
                // other URL opens inside it.
                if (mUrl.startsWith("http") && mUrl.endsWith(".pdf")) {
                    action.setOpenInWebview(false)
                }
                action.setHideUrl(false)
                presenter?.executeAction(action)
                return true
            }
        })
    }

    private fun setupButtons() {
        // Action map keys are matched exactly: "PrimaryButton", "SecondaryButton" and
        // "closeButton".
        val primaryAction = model?.actionMap?.get("PrimaryButton")
        if (primaryAction != null) {
            primaryButton?.setVisibility(View.VISIBLE)
            primaryButton?.setButtonState(2)
            primaryButton?.setText(primaryAction?.getTitle())
            primaryButton?.setOnClickListener { handleAction(primaryAction) }
        } else {
            primaryButton?.setVisibility(View.GONE)
        }

        val secondaryAction = model?.actionMap?.get("SecondaryButton")
        if (secondaryAction != null) {
            secondaryButton?.setVisibility(View.VISIBLE)
            secondaryButton?.setText(secondaryAction?.getTitle())
            secondaryButton?.setOnClickListener { handleAction(secondaryAction) }
        } else {
            secondaryButton?.setVisibility(View.GONE)
        }

        // Without a "closeButton" action, the close icon simply dismisses the dialog.
        closeIcon?.setOnClickListener{
            val action = model?.actionMap?.get("closeButton")
            when (action) {
                null -> dismiss()
                else -> handleAction(action)
            }
        }
    }

    private fun bindTextViews() {
        titleView?.setText(model?.title);
        messageView?.setText(model?.description);
        bottomMessageView?.setTextWithVisibility(model?.actionLabel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Back page types ("BackButton" or "back", ignoring case) are checked first and dismiss the
     * dialog whatever the action's class. An `OpenPageAction` is executed with the current switch
     * choices before dismissing. A null action or one of any other class matches nothing and
     * leaves the dialog open.
     */
    protected fun <act : Action> handleAction(action: act?) {
        if ("BackButton".equals(action?.getPageType(), ignoreCase = true) || ("back".equals(action?.getPageType(), ignoreCase = true))) {
            dismiss()
        } else if (action is OpenPageAction) {
            presenter?.executeWithOption(action, this.prefState)
            this.dismiss()
        } else if (action is OpenURLAction) {
            presenter?.publishResponseEvent(action)
            this.dismiss()
        } else if (action is OpenDialerAction) {
            presenter?.publishResponseEvent(action)
            this.dismiss()
        } else if (action is ReturnPreviousPageAction) {
            dismiss()
        }
    }

}
