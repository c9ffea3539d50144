/*
 * Shows a confirmation screen for an add-on feature, filled from a FeatureConfirmationViewModel
 * taken from the fragment arguments or from a later response. initFragment binds the views and
 * fills the static text sections, then calls initData, which fills the link, image, buttons and
 * link rows and runs again on each latest response. Inline links, buttons, link rows and a back
 * press with a stored back action all send their Action through FragmentActionVisitor. The visitor
 * records analytics for most action types and hands the action to the presenter or to back
 * navigation. viewModel is the shared state, and initFragment shows content only if
 * loadFragmentArguments has already set it.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.material.MaterialProgressBar
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.FeatureConfirmationViewModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ActionVisitor
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenModuleAction
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.AddToCalendarAction
import com.cybemex.mobilefirst.core.models.OpenInMapAction
import com.cybemex.mobilefirst.core.models.OpenPanelAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction
import com.cybemex.mobilefirst.core.models.RestartAction
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import javax.inject.Inject

/**
 * Confirmation page fragment that also listens for clicks on its own primary and secondary
 * buttons.
 */
class AddOnsConfirmationFragment : BaseAddOnsFragment(), View.OnClickListener {
    private var linkView: MFTextView? = null
    private var viewModel: FeatureConfirmationViewModel? = null
    private var footerView: MFTextView? = null
    private var linkContainer: LinearLayout? = null
    private var title: MFTextView? = null
    private var message: MFTextView? = null
    private var richTextView: MFWebView? = null
    private var highlightedTextView: MFTextView? = null
    private var aboveMessageView: MFTextView? = null
    private var descriptionView: MFTextView? = null
    private var imageView: ImageView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var progressBar: MaterialProgressBar? = null
    private var defaultValue = ""
    /**
     * Key in buttonActionMap for the action that replaces the default back behaviour.
     */
    private val backActionKey = "BackAction"
    /**
     * Set while the back action runs. If that action leads back into onBackPressed (a
     * ReturnPreviousPageAction, or an OpenPageAction of type back), the nested call sees true and
     * goes to super.onBackPressed instead of running the action again without end.
     */
    private var handlingBackAction = false
    /**
     * Text of linkView before any link was appended. Because initData resets to it before
     * appending, a second run of initData leaves one link instead of two.
     */
    private var linkBaseText: CharSequence? = null
    /**
     * Set by injectFragment; every use is null-safe, so presenter calls made before injection do
     * nothing.
     */
    @JvmField
    @Inject
    var presenter: AddOnsCategoryPresenter? = null
    /**
     * Appends the action's title in bold at the end of the view, with a black underline, and
     * routes a tap to handleAction. Does nothing when the fragment has no context.
     */
    fun appendLinkAction(view: MFTextView?, withAction: Action) {
        val context = context ?: return
        val underlineColor = ResourceUtils.getColor(context, R.color.black)
        SpannableTextUtils.appendLinkAtEndSetBold(view,
                withAction.getTitle(), underlineColor,
                SpannableTextUtils.ClickableLinkCallback {
                    handleAction(withAction)
                }, false)
    }
    /**
     * A null action is ignored; otherwise a new visitor dispatches on the action's concrete type.
     */
    fun handleAction(action: Action?) {
        if (action == null) {
            return
        }
        action.accept(FragmentActionVisitor())
    }

    override fun injectFragment() {
        // Throws if the fragment is not attached, because context is force-unwrapped.
        val injector = PanelInjectorLocator.getInjector(context!!.applicationContext)
        injector.inject(this@AddOnsConfirmationFragment)
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // Same key that newInstance writes and onLatestResponse overwrites.
            viewModel = arguments!!.getParcelable("BUNDLE_SCREEN_INFO")
        }
    }

    override fun getLayout(): Int {
        return R.layout.addon_confirmation_view
    }

    override fun getPageType(): String? {
        return viewModel?.pageType
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        descriptionView = rootView?.findViewById<View>(R.id.confirmationMessage1) as MFTextView
        linkView = rootView!!.findViewById<View>(R.id.confirmLink) as MFTextView
        imageView = rootView.findViewById(R.id.imageView)
        title= rootView.findViewById(R.id.title)
        message = rootView.findViewById(R.id.message)
        footerView = rootView.findViewById(R.id.footerMessage)
        aboveMessageView = rootView.findViewById(R.id.aboveMessage)
        linkContainer = rootView.findViewById(R.id.linkContainer)
        progressBar = rootView.findViewById<View>(R.id.progress) as MaterialProgressBar
        highlightedTextView=rootView.findViewById(R.id.title_highlightedText)
        richTextView=rootView.findViewById(R.id.description_rich_text)
        if (!TextUtils.isEmpty(viewModel?.title)) {
            title?.visibility = View.VISIBLE
            title?.text = viewModel?.title
        } else {
            title?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(viewModel?.message)) {
            message?.text = viewModel?.message
            message?.visibility = View.VISIBLE
        } else {
            message?.visibility = View.GONE
        }
        // No else branch here, so an empty footer leaves the rich text view at its layout
        // visibility. The web view client gets the same buttonActionMap that the buttons use.
        if (!TextUtils.isEmpty(viewModel?.footer)) {
            richTextView?.visibility = View.VISIBLE
            richTextView?.linkText(viewModel?.footer, null)
            val basePresenter=basePresenter
            val webViewClient= MFWebViewClient(basePresenter)
            webViewClient.buttonMap = viewModel?.buttonActionMap
            richTextView?.setWebViewClient(webViewClient)
        }
        if (!TextUtils.isEmpty(viewModel?.code)) {
            highlightedTextView?.text = viewModel?.code
            highlightedTextView?.visibility = View.VISIBLE
        }else {
            highlightedTextView?.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(viewModel?.description)) {
            descriptionView?.visibility = View.VISIBLE
            descriptionView?.text = viewModel?.description
        } else {
            descriptionView?.visibility = View.GONE
        }
        // A checked model shows the caption above the message, otherwise in the footer. A null
        // caption changes neither view.
        viewModel?.caption?.let { caption ->
            if(viewModel?.isChecked == true) {
                aboveMessageView?.text = caption
                aboveMessageView?.visibility = View.VISIBLE
            }else{
                footerView?.text = caption
                footerView?.visibility = View.VISIBLE
            }
        }

        // The buttons must be bound before initData, which sets their visibility, titles and
        // listeners.
        primaryButton = rootView.findViewById(R.id.btn_right)
        secondaryButton = rootView.findViewById(R.id.btn_left)
        initData()

    }

    private fun initData() {
        // An action under "Link" is appended to linkView as a tappable title.
        var action: Action? = viewModel?.buttonActionMap?.get("Link")
        if (action != null) {
            if (linkBaseText == null) linkBaseText = linkView?.text
            linkView?.text = linkBaseText
            appendLinkAction(linkView, action)
        }
        // With no image URL, the image is hidden and the title and message text are set to black.
        if (!TextUtils.isEmpty(viewModel?.imageUrl)) {
            imageView?.visibility = View.VISIBLE
            imageView?.let { imageView ->
                viewModel?.imageUrl?.let { imageUrl ->
                    AddOnsUtils.loadImageWithProgress(imageView, imageUrl, progressBar)
                }
            }
        } else {
            imageView?.visibility = View.GONE
            val color=  context?.let { ResourceUtils.getColor(it, R.color.black) }
            color?.let { title?.setTextColor(it) }
            color?.let { message?.setTextColor(it) }
        }

        // A null map leaves both buttons at their layout visibility. Otherwise each button is
        // shown, titled and wired only when its key is present.
        val buttonMap = viewModel?.buttonActionMap
        if (buttonMap != null) {
            val primaryAction = buttonMap["PrimaryButton"]
            val secondaryAction = buttonMap["SecondaryButton"]
            if (primaryAction != null) {
                primaryButton?.visibility = View.VISIBLE
                primaryButton?.setOnClickListener(this)
                primaryButton?.text = primaryAction.title
            } else {
                primaryButton?.visibility = View.GONE
            }
            if (secondaryAction != null) {
                secondaryButton?.visibility = View.VISIBLE
                secondaryButton?.setOnClickListener(this)
                secondaryButton?.text = secondaryAction.title
            } else {
                secondaryButton?.visibility = View.GONE
            }
        }
        val actionList = viewModel?.links
        if (actionList != null) {
            linkContainer?.visibility = View.VISIBLE
            // Cleared first so that repeated runs of initData do not stack duplicate rows.
            linkContainer?.removeAllViews()
            for (linkAction in actionList) {
                val rowView = LayoutInflater.from(context)
                        .inflate(R.layout.addons_desc_list_item, linkContainer, false)
                val title = rowView.findViewById<MFTextView>(R.id.title)
                val message = rowView.findViewById<MFTextView>(R.id.message)
                message.visibility = View.VISIBLE
                title.visibility = View.GONE
                // A row is added only when its action has a title. For example, three links with
                // one untitled give two rows.
                linkAction.getTitle()?.let {  title ->
                    SpannableTextUtils.underlineText(message, Color.BLACK, title)
                    message.setOnClickListener(LinkClickListener(message, linkAction, rowView, this@AddOnsConfirmationFragment))
                    linkContainer?.addView(rowView)
                }

            }
        } else {
            linkContainer?.visibility = View.GONE
        }
    }
    /**
     * Runs its action through a new visitor belonging to the given fragment.
     */
    class LinkClickListener(private val view: MFTextView, private val action: Action, private val rowView: View, private val fragment: AddOnsConfirmationFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            action.accept(fragment.FragmentActionVisitor())
        }

    }

    /**
     * Replaces viewModel with the new response, which must be a FeatureConfirmationViewModel or
     * the cast throws. It is stored back in the arguments so a recreated fragment loads the latest
     * data. Only initData runs again; title, message, footer, code, description and caption keep
     * what initFragment set.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        super.onLatestResponse(baseResponse)
        viewModel = baseResponse as FeatureConfirmationViewModel?
        if (arguments != null) {
            arguments!!.putParcelable("BUNDLE_SCREEN_INFO", viewModel)
        }
        initData()
    }

    /**
     * Runs the stored back action if there is one and none is already in progress; otherwise the
     * default back handling applies.
     */
    override fun onBackPressed() {
        val action = viewModel?.buttonActionMap?.get(backActionKey)
        if (action != null && !handlingBackAction) {
            handlingBackAction = true
            try {
                action.accept(FragmentActionVisitor())
            } finally {
                handlingBackAction = false
            }
        } else {
            super.onBackPressed()
        }
    }
    /**
     * Views are matched by identity against the two bound buttons; other views are ignored.
     */
    override fun onClick(v: View) {
        if (v === primaryButton) {
            val primaryAction = viewModel?.buttonActionMap?.get("PrimaryButton")
            // When the primary action's page type matches the manageApps page type, ignoring case,
            // the stored manageApps response is published instead of running the action. A
            // primary action without a page type never takes this branch.
            if (primaryAction?.pageType != null && primaryAction.pageType.equals(viewModel?.manageApps?.pageType, ignoreCase = true)) {
                presenter?.publishResponseEvent(viewModel?.manageApps)
            } else {
                if (primaryAction != null) {
                    primaryAction.accept(FragmentActionVisitor())
                }
            }
        } else if (v === secondaryButton) {
            val secondaryAction = viewModel?.buttonActionMap?.get("SecondaryButton")
            if (secondaryAction != null) {
                secondaryAction.accept(FragmentActionVisitor())
            }
        }
    }

    /**
     * Forwards only non-null actions to analyticsActionCall.
     */
    private fun trackactioncall( action: Action?) {
        action?.let { analyticsActionCall(it) }
    }

    /**
     * Hands the page action to the presenter for execution.
     */
    fun <RequestParams> executePageAction(action: OpenPageAction, requestParams: RequestParams) {
        presenter?.executeAction(action)
    }

    /**
     * Inner class, so each visit can reach the fragment's presenter, onBackPressed and helpers.
     */
    inner class FragmentActionVisitor : ActionVisitor {
        override fun visit(action: RestartAction?) {
            TODO("not implemented")
        }


        override fun visit(action: PreviousSubmitAction) {
            trackactioncall( action)
            presenter?.onPreviousSubmitClicked(action)
        }

        /**
         * Goes back through onBackPressed, so a stored back action still takes priority unless one
         * is already running.
         */
        override fun visit(action: ReturnPreviousPageAction) {
            trackactioncall( action)
            onBackPressed()
        }

        override fun visit(action: OpenDialerAction) {
            trackactioncall( action)
            presenter?.publishResponseEvent(action)
        }

        override fun visit(action: OpenURLAction) {
            trackactioncall( action)
            presenter?.executeAction(action)
        }

        /**
         * Writes the app context into the action's own extras map under "appContext" before the
         * action is published.
         */
        override fun visit(action: OpenModuleAction) {
            val extras = action.getIntentExtras()
            extras["appContext"] = action.getAppContext()
            normalizeExtras(extras)
            trackactioncall( action)
            presenter?.publishResponseEvent(action as Action)
        }

        /**
         * Page types "backButton" or "back", in any case, navigate back. Any other page goes to
         * executePageAction.
         */
        override fun visit(action: OpenPageAction) {
            if ("backButton".equals(action.pageType, ignoreCase = true) || "back".equals(action.pageType, ignoreCase = true)) {
                trackactioncall( action)
                onBackPressed()
            } else {
                executePageAction(action, getRequestParams<Any>(action.pageType))
            }
        }

        /**
         * Panel actions go straight to the presenter without analytics.
         */
        override fun visit(action: OpenPanelAction?) {
            presenter?.executeAction(action)
        }

        override fun visit(action: OpenInMapAction) {
            trackactioncall( action)
            presenter?.publishResponseEvent(action)
        }

        override fun visit(action: AddToCalendarAction) {
            trackactioncall( action)
            presenter?.publishResponseEvent(action)
        }

        override fun visit(action: Action) {
            // Other actions are ignored.
        }
    }

    /**
     * pageType is not read. Each call returns a new ModulesRequest, cast unchecked to the caller's
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getRequestParams(pageType: String): T  {
        return ModulesRequest() as T
    }

    /**
     * Returns the given map unchanged; the visitor ignores the result.
     */
    fun normalizeExtras(extras: Map<String, String>): Map<String, String>  {
        return extras
    }

    companion object {

        /**
         * Builds the fragment with the screen data under the argument key that
         * loadFragmentArguments reads.
         */
        fun newInstance(screenData: BaseResponse): AddOnsConfirmationFragment {
            val args = Bundle()
            args.putParcelable("BUNDLE_SCREEN_INFO", screenData)
            val fragment = AddOnsConfirmationFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
