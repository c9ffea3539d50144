/*
 * Shows a full-screen dialog whose title, message and up to three buttons come from a parcelable
 * model passed in the fragment arguments. newInstance stores the response under "BASE_FRAGMENT",
 * and onCreateView reads it back as a ScheduleCallBackModel, inflates the layout and calls
 * initFragment, which wires views, then buttons, then texts. A page view is reported after that.
 * Every button click goes through a listener to performAction and then handleAction, which either
 * dismisses the dialog or has the presenter open a page and then dismisses. Button colours come
 * from string fields of the model and are applied only when they pass a validity check.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.setup.models.template.ScheduleCallBackModel
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter

class MessageDialogFragment : BaseDialogFragment() {

    /**
     * When this is null, the safe call in onCreateView skips page-view tracking.
     */
    @JvmField
    var analyticsUtil: AnalyticsReporter? = null
    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null
    private var closeButton: ImageView? = null
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    /**
     * When this is null, an OpenPageAction opens no page but the dialog is still dismissed.
     */
    @JvmField
    var presenter: AccountLandingPresenter? = null
    /**
     * Stays null until onCreateView reads the arguments, and every read uses safe calls. Without
     * arguments, the title, message and all buttons end up hidden.
     */
    private var model: ScheduleCallBackModel? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        //setting style to full screen dialog
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    /**
     * The window is resized here because the dialog and its window exist by onStart. This makes
     * the dialog fill the screen in both directions.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.let {
            it.window?.attributes?.windowAnimations = R.style.CustomDialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inject dependencies from the application component
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)

        // The key must match the one used in newInstance, or the model stays null.
        model = arguments?.getParcelable("BASE_FRAGMENT")

        // The activity's inflater is used instead of the inflater parameter. If there is no
        // activity, frameView is null and every view field stays null.
        val frameView = activity?.layoutInflater?.inflate(R.layout.title_close_button_template, container, false)

        initFragment(frameView)

        analyticsUtil?.trackPageView(model?.pageType, model?.extras as Map<String, String?>?)

        return frameView
    }

    /**
     * initViews must run first, because setupButtons and updateTexts only touch the view fields it
     * fills.
     */
    fun initFragment(frameView: View?) {
        initViews(frameView)
        setupButtons()
        updateTexts()
    }

    /**
     * A null or empty title or message hides its view with GONE, so no space is left for it.
     */
    private fun updateTexts() {
        if (!TextUtils.isEmpty(model?.title)) {
            titleView?.text = model?.title
            titleView?.visibility = View.VISIBLE
        } else {
            titleView?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(model?.message)) {
            messageView?.text = model?.message
            messageView?.visibility = View.VISIBLE
        } else {
            messageView?.visibility = View.GONE
        }
    }

    private fun initViews(frameView: View?) {
        secondaryButton = frameView?.findViewById(R.id.btn_left)
        primaryButton = frameView?.findViewById(R.id.btn_right)
        titleView = frameView?.findViewById(R.id.tv_title)
        messageView = frameView?.findViewById(R.id.tv_message)
        closeButton = frameView?.findViewById(R.id.iv_close_btn)
    }

    /**
     * Action keys are case-sensitive: "PrimaryButton", "SecondaryButton" and "closeButton". A
     * missing key hides its button. The primary button takes background, text and border colours
     * from primaryText, secondaryText and footer. The secondary button takes them from dateText,
     * timeText and quoteText.
     */
    private fun setupButtons() {

        val primaryAction: Action? = model?.actionMap?.get("PrimaryButton")
        if (primaryAction != null) {
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.text = primaryAction.title
            applyButtonColors(model?.primaryText, model?.secondaryText, model?.footer, primaryButton)
            primaryButton?.setOnClickListener(PrimaryClickListener(primaryAction, this))
        } else {
            primaryButton?.visibility = View.GONE
        }

        val secondaryAction: Action? = model?.actionMap?.get("SecondaryButton")
        if (secondaryAction != null) {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = secondaryAction.title
            applyButtonColors(model?.dateText, model?.timeText, model?.quoteText, secondaryButton)
            secondaryButton?.setOnClickListener(SecondaryClickListener(secondaryAction, this))
        } else {
            secondaryButton?.visibility = View.GONE
        }

        val close: Action? = model?.actionMap?.get("closeButton")

        if (close != null) {
            closeButton?.visibility = View.VISIBLE
            closeButton?.setOnClickListener(CloseClickListener(close, this))
        } else {
            closeButton?.visibility = View.GONE
        }
    }

    /**
     * The three listeners behave the same, and each keeps a reference to the fragment it
     * dismisses.
     */
    class CloseClickListener(private val action: Action, private val fragment: MessageDialogFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            performAction(fragment, action)
        }
    }

    class SecondaryClickListener(private val action: Action, private val fragment: MessageDialogFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            performAction(fragment, action)
        }
    }

    class PrimaryClickListener(private val action: Action, private val fragment: MessageDialogFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            performAction(fragment, action)
        }
    }

    /**
     * The back check runs first, so an OpenPageAction whose pageType is "back" (in any letter
     * case) only dismisses and opens nothing. A null action, or any other type, does nothing and
     * leaves the dialog open.
     */
    private fun handleAction(action: Action?) {
        if ("BackButton".equals(action?.pageType, ignoreCase = true) ||
            "back".equals(action?.pageType, ignoreCase = true)) {
            dismiss()
        } else if (action is OpenPageAction) {
            presenter?.openPage(action)
            dismiss()
        } else if (action is ReturnPreviousPageAction) {
            dismiss()

        }
    }

    /**
     * Each colour is checked on its own, so an invalid or null value leaves that part of the
     * button unchanged. The normal and highlight colours are set to the same value, so pressing
     * the button does not change its colour.
     */
    private fun applyButtonColors(primaryColor: String?, secondaryColor: String?,
                                  footerColor: String?, button: RoundRectButton?) {
        if (ViewHelper2.isValidColorCode(primaryColor)) {
            button?.setDefaultBackgroundColor(Color.parseColor(primaryColor))
            button?.backgroundColorNormal = Color.parseColor(primaryColor)
            button?.setBackgroundColor(Color.parseColor(primaryColor))
            button?.backgroundColorHighlight = Color.parseColor(primaryColor)
        }
        if (ViewHelper2.isValidColorCode(secondaryColor)) {
            button?.textColorHighlight = Color.parseColor(secondaryColor)
            button?.textColorNormal = Color.parseColor(secondaryColor)
        }
        if (ViewHelper2.isValidColorCode(footerColor)) {
            button?.setDefaultBorderColor(Color.parseColor(footerColor))
            button?.borderColorNormal = Color.parseColor(footerColor)
            button?.borderColorHighlight = Color.parseColor(footerColor)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The cast throws ClassCastException if the response is not Parcelable.
         */
        fun newInstance(baseResponse: BaseResponse): MessageDialogFragment {
            val myFragment = MessageDialogFragment()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            myFragment.arguments = args
            return myFragment
        }

        /**
         * The nested listener classes cannot call the private handleAction directly, so they route
         * clicks through this function.
         */
        fun performAction(fragment: MessageDialogFragment, action: Action) {
            fragment.handleAction(action)
        }
    }
}
