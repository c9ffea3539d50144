/*
 * Shows a full-screen intercept dialog built from a DelayedInterceptModel. It fills the title,
 * message, sub-message and two footer buttons, then redirects through the primary action once a
 * timer fires. createInstance stores the model in the arguments, and onCreateView injects
 * dependencies, reads the model, tracks a page view and calls initViews. initViews binds the views
 * and either starts the redirect timer at once or leaves it to startTimer. Taps and the timer go
 * through onPrimaryButtonClicked or onSecondaryButtonClicked, which clear the shared handler's
 * pending posts. Actions then dispatch through ButtonActionVisitor, whose typed branches log, call
 * the presenter and, except restart, dismiss the dialog.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ActionVisitor
import com.cybemex.mobilefirst.core.models.AddToCalendarAction
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenInMapAction
import com.cybemex.mobilefirst.core.models.OpenModuleAction
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenPanelAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction
import com.cybemex.mobilefirst.core.models.RestartAction
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.preorder.views.RoundRectButton
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity
import com.cybemex.mobilefirst.vzccard.models.delayedintercept.DelayedInterceptModel
import com.cybemex.mobilefirst.vzccard.models.delayedintercept.DelayedInterceptPageModel
import org.apache.http.util.TextUtils
import javax.inject.Inject

class SetupDelayedInterceptDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView and set again in bindPageModel. The key listener from onStart reads it,
     * which only works because onCreateView runs before onStart.
     */
    private lateinit var pageModel: DelayedInterceptPageModel
    private var closeButton: ImageView? = null
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var subMessageView: MFTextView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    /**
     * Keys into the footer's buttonActionMap; initViews and getButtonAction both read buttons by
     * these names.
     */
    private val PRIMARY_BUTTON = "PrimaryButton"
    private val SECONDARY_BUTTON = "SecondaryButton"
    /**
     * These two page types are compared ignoring case in the OpenPageAction branch, where they
     * mean only log and dismiss.
     */
    val BACK_BUTTON = "backButton"
    val BACK = "back"
    /**
     * Key under which the OpenModuleAction branch adds the action's app context to its intent
     * extras.
     */
    private val APP_CONTEXT = "appContext"
    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment. The timer
     * and every click share it, so removeCallbacksAndMessages(null) cancels any pending redirect.
     */
    val handler = Handler()
    /**
     * One-shot guard for startTimer. Nothing sets it back to true, so startTimer posts at most one
     * redirect per instance.
     */
    private var timerArmed = true
    /**
     * Not injected, so the caller must assign it. While it is null, the safe calls in the close
     * and redirect paths do nothing, but the visitor's !! calls throw.
     */
    @JvmField
    var setupPresenter: SetupBasePresenter ?= null


    /**
     * Filled by the inject call in onCreateView; trackactioncall dereferences it with !!.
     */
    @Inject
    @JvmField
    var mBasePresenter: BasePresenter? = null

    @Inject
    @JvmField
    var analyticsUtil: AnalyticsReporter?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // The layout is set in onStart because the dialog's window exists by then;
            // MATCH_PARENT in both directions makes the dialog fill the screen.
            dialog.window?.setLayout(width, height)
        }
        // Consume the back key when the page disables it
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP && pageModel.disableBackButton == true) {
                // Only the up event is consumed, which is the event the dialog's default back
                // handling acts on. The back key therefore leaves the dialog open when
                // disableBackButton is true; false or null let it through.
                return@OnKeyListener true
            }
            false
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        val window = dialog?.window
        if (window != null) {
            val wlp: WindowManager.LayoutParams = window.attributes
            if (wlp != null) {
                // The animation style is applied to the window attributes once the dialog's window
                // exists.
                wlp.windowAnimations = R.style.CustomDialog
            }
        }
    }

    private lateinit var interceptModel: DelayedInterceptModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the analytics call below and before any click, since both injected
        // fields start null.
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
        // The "BASE_FRAGMENT" key matches createInstance; without that argument this line throws.
        interceptModel = arguments?.getParcelable<DelayedInterceptModel>("BASE_FRAGMENT")!!
        // Throws ClassCastException if the model's page is any other page type.
        pageModel = interceptModel.page as DelayedInterceptPageModel
        // attachToRoot is false because the dialog attaches the returned view itself.
        val rootView = activity?.layoutInflater?.inflate(
            R.layout.delayed_intercept_template_fragment,
            container,
            false
        )

        analyticsUtil?.trackPageView(
            interceptModel.getPageType(),
            pageModel.analyticsData as Map<String, Any>?
        )
        initViews(rootView!!)
        return rootView
    }

    fun setPrimaryAction(action: Action?) {
        if (rightButton != null) {
            // A button shows only when its action exists and has a non-empty title. Otherwise it
            // is gone, but its state is still set below.
            if (action != null && !TextUtils.isEmpty(action.getTitle())) {
                rightButton?.setText(action.getTitle())
                rightButton?.setVisibility(View.VISIBLE)
            } else {
                rightButton?.setVisibility(View.GONE)
            }
            updateButtonState(rightButton!!, action)
        }
    }

    protected fun updateButtonState(primaryButton: RoundRectButton, action: Action?) {
        // Active actions get state 2; inactive or null actions get state 3.
        if (action != null && action.isActive()) {
            setButtonState(primaryButton, 2)
        } else {
            setButtonState(primaryButton, 3)
        }
    }
    private fun findPageResponse(action: Action): BaseResponse? {
        // Looks up a response by the action's page type; returns null when the page map or the
        // page type is missing.
        return if (interceptModel.getPageMap() != null && action.getPageType() != null) {
            interceptModel.getPageMap().get(action.getPageType())!!
        } else null
    }


    protected fun setButtonState(button: RoundRectButton, state: Int) {
        button.setButtonState(state)
    }


    fun setSecondaryAction(action: Action?) {
        if (leftButton != null) {
            if (action != null && !TextUtils.isEmpty(action.getTitle())) {
                leftButton?.setText(action.getTitle())
                leftButton?.setVisibility(View.VISIBLE)
            } else {
                leftButton?.setVisibility(View.GONE)
            }
            resetButtonState(leftButton, action)
        }
    }

    protected fun resetButtonState(button: RoundRectButton?, action: Action?) {
        // The action is ignored here: the secondary button always gets state 1.
        if (button != null) {
            setButtonState(button, 1)
        }
    }

    fun initViews(rootView: View) {
        closeButton = rootView.findViewById(R.id.delayed_closeBtn) as ImageView
        titleView = rootView.findViewById(R.id.delayed_title) as MFTextView
        messageView = rootView.findViewById(R.id.delayed_message) as MFTextView
        subMessageView = rootView.findViewById(R.id.delayed_submessage) as MFTextView
        leftButton = rootView.findViewById(R.id.btn_left) as RoundRectButton
        rightButton = rootView.findViewById(R.id.btn_right) as RoundRectButton
        // The footer and its buttonActionMap must be non-null here or the !! throws; a missing key
        // just passes null, which hides the button.
        setPrimaryAction(interceptModel.footer?.buttonActionMap!!.get(PRIMARY_BUTTON))
        setSecondaryAction(interceptModel.footer?.buttonActionMap!!.get(SECONDARY_BUTTON))
        bindButtonListeners()
        bindPageModel(pageModel)
        // Only an explicit true hides the close button; null or false leave it visible.
        if (pageModel.hideCloseButton == true)
            closeButton?.visibility = View.GONE
        // Dismisses first, then runs closeAction if present. Pending timer callbacks are always
        // cleared.
        closeButton!!.setOnClickListener {
            // The pending timer is cleared so it cannot fire onPrimaryButtonClicked after the
            // dialog is closed.
            dismissAllowingStateLoss()
            handler.removeCallbacksAndMessages(null)
            var action = pageModel.closeAction
            if (action != null) {
                setupPresenter?.executeAction(action)
            }
        }
        FileLogger.i(
            "DelayedInterceptDialog",
            "initViews  "+pageModel
        )
        // Without a flag the redirect timer starts right away; otherwise startTimer() starts it
        if (pageModel?.startTimerWhenBecomeActive != true) {

            // Default of 30 seconds. A redirectTimer value overrides it, and the delay is in
            // seconds, so a redirectTimer of 5 posts the redirect after 5000 ms.
            var delayedTime: Long = 30

            if (pageModel?.redirectTimer != null)
                delayedTime = pageModel?.redirectTimer!!.toLong()
            FileLogger.i("DelayedInterceptDialog", "delayedTime "+delayedTime)

            // The timer acts like a tap on the right button, but it skips the SMS listener
            // registration that the tap listener does.
            handler.postDelayed(Runnable { FileLogger.i("DelayedInterceptDialog", "init handler")
                onPrimaryButtonClicked(getRightButton()!!); }, delayedTime* 1000)
        }
    }

    /**
     * First cancels the timer and runs the primary action if it is active; the !! throws if the
     * footer has no PrimaryButton. Separately, if a "redirectionPage" action maps to a response in
     * the page map and the fragment is still attached, it dismisses, copies that action's
     * presentation style onto the response, logs the primary action and publishes the response. So
     * an active OpenURLAction plus a redirection page publishes two events.
     */
    public fun onPrimaryButtonClicked(primaryButton: View) {
        FileLogger.d("DelayedInterceptDialog", "onPrimaryButtonClicked called")
        val action = getButtonAction(PRIMARY_BUTTON)
        handler.removeCallbacksAndMessages(null)
                 if (action!!.isActive()) {
                     handleButtonAction(action)
             }
        var pageAction = getButtonAction("redirectionPage")
        pageAction?.let {
            val response = findPageResponse(it)
            if (activity != null) {
                dismissAllowingStateLoss()
                if (response != null) {
                    response.setPresentationStyle(it.getPresentationStyle())
                    trackactioncall(action)
                    setupPresenter?.publishResponseEvent(response)
                    FileLogger.i("DelayedInterceptDialog", "action executed "+response)

                }
            }
        }
    }

    /**
     * Unlike the primary path, the action runs without checking isActive.
     */
    public fun onSecondaryButtonClicked(secondaryButton: View) {
        handler.removeCallbacksAndMessages(null)
        handleButtonAction(getButtonAction(SECONDARY_BUTTON))
    }
    public fun handleButtonAction(action: Action?) {
        FileLogger.i("DelayedInterceptDialog", "handleButtonAction called")
        if (action == null) {
            return
        }
        // Double dispatch: the action's accept picks the visit overload that matches its concrete
        // type.
        action.accept(ButtonActionVisitor())
    }
    inner class ButtonActionVisitor : ActionVisitor {

        override fun visit(action: PreviousSubmitAction) {
            trackactioncall(action)
            // The presenter is notified before the dialog is dismissed.
            setupPresenter!!.onPreviousSubmitClicked(action)
            onBackPressed()
        }

        override fun visit(action: ReturnPreviousPageAction) {
            trackactioncall(action)
                onBackPressed()
        }

        /**
         * The only typed branch that does not dismiss: it leaves the screen by starting
         * SetUpActivity.
         */
        override fun visit(action: RestartAction) {
            trackactioncall(action)
            restartSetup(action)
        }

        override fun visit(action : OpenDialerAction) {
            trackactioncall(action)

            setupPresenter!!.publishResponseEvent(action)
            onBackPressed()
        }

        override fun visit(action: OpenURLAction) {
            trackactioncall(action)
            setupPresenter!!.publishResponseEvent(action)
            onBackPressed()
        }

        override fun visit(action: OpenPanelAction) {
            trackactioncall(action)
            setupPresenter!!.publishResponseEvent(action)
            onBackPressed()
        }

        override fun visit(action: OpenInMapAction) {
            trackactioncall(action)
            setupPresenter!!.publishResponseEvent(action)
            onBackPressed()
        }

        override fun visit(action: AddToCalendarAction) {
            trackactioncall(action)
            setupPresenter!!.publishResponseEvent(action)
            onBackPressed()
        }

        override fun visit(action: OpenModuleAction) {
            val extras: MutableMap<String, String> = action.getIntentExtras()
            // The app context is stored under "appContext" in the map returned by getIntentExtras.
            // processIntentExtras returns its argument unchanged, and its result is not used.
            extras[getAppContextKey()] = action.getAppContext()
            processIntentExtras(extras)
            trackactioncall(action)
            setupPresenter!!.publishResponseEvent(action)
            onBackPressed()
        }

        override fun visit(action: OpenPageAction) {
            // The back page types are only logged and dismissed. Any other page type goes to the
            // presenter's executeAction without logging.
            if (BACK_BUTTON.equals(action?.getPageType(), ignoreCase = true) ||
                BACK.equals(action?.getPageType(), ignoreCase = true)) {
                trackactioncall(action)
                onBackPressed()
            } else {
                setupPresenter!!.executeAction(action)
                onBackPressed()
            }
        }

        /**
         * Any action type without its own overload lands here: nothing is logged and the dialog
         * stays open.
         */
        override fun visit(action: Action) {
        }

        /**
         * Every visitor branch ends here. It uses the state-loss-tolerant dismiss, like the rest
         * of this class.
         */
        fun onBackPressed() {
            dismissAllowingStateLoss()
        }

    }
    fun getButtonAction(actionName: String): Action? {
        // Returns null when the footer, its map or the named entry is missing.
        return if (interceptModel.footer != null && interceptModel.footer?.buttonActionMap != null) {
            interceptModel.footer?.buttonActionMap!!.get(actionName)
        } else null
    }
    fun bindButtonListeners() {
        rightButton?.setOnClickListener {
            (context as BaseActivity).registerSmsPasswordListener()
            onPrimaryButtonClicked(getRightButton()!!)
        }
        leftButton?.setOnClickListener {
            onSecondaryButtonClicked(getLeftButton()!!)
        }
    }
    /**
     * Hook that returns its input as is; the OpenModuleAction branch calls it after adding the app
     * context.
     */
    protected fun processIntentExtras(extras: MutableMap<String, String>?): MutableMap<String, String>? {
        return extras
    }

    fun getAppContextKey(): String {
        return APP_CONTEXT
    }

    companion object Factory2{
        /**
         * The model travels in the arguments bundle, so a recreated fragment reads it again in
         * onCreateView.
         */
        fun createInstance(baseResponse: DelayedInterceptModel): SetupDelayedInterceptDialog {
            val fragment = SetupDelayedInterceptDialog()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", baseResponse)
            fragment.arguments = args
            return fragment
        }
    }
    fun <PageData : SetupPageModel?> bindPageModel(pageData: PageData?) {
        // Accepts any SetupPageModel but casts to DelayedInterceptPageModel; null leaves the page
        // model and the texts unchanged.
        if (pageData != null) {
            pageModel = pageData as DelayedInterceptPageModel
            titleView!!.text = pageModel.title
            messageView!!.text = pageModel.message
            subMessageView!!.text = pageModel.subMessage
        }

    }

    private fun restartSetup(action: RestartAction) {
        val intent = Intent(activity, SetUpActivity::class.java)
        val bundle = Bundle()
        // "user flow" is always set; the ACTION extra is added only when the action's page type
        // equals signOut, ignoring case.
        bundle.putString("user flow", "signOut")
        if (action?.getPageType().equals("signOut", ignoreCase = true)) {
            bundle.putString("ACTION", "restart=\$=signOut=\$=Sign out=\$=mobileFirstSS=\$=root=\$=")
        }
        intent.putExtras(bundle)
        startActivity(intent)
        val activity: FragmentActivity? = activity
        // Only a HomeActivity host is finished; any other host stays on the back stack.
        if (activity is HomeActivity) {
            activity.finish()
        }
    }

    /**
     * Passes the action a one-entry log map keyed by the link name, holding the action title, and
     * then logs it through the injected presenter.
     */
    protected fun trackactioncall(action: Action) {
        val extra:MutableMap<String,String> = HashMap()
        val s: String = action.title
        extra["vzdl.page.linkName"] = s
        action.setLogMap(extra)
        mBasePresenter!!.logAction(action)
    }

    fun getLeftButton(): RoundRectButton? {
        return leftButton
    }
    fun getRightButton(): RoundRectButton?{
        return rightButton
    }
    fun startTimer() {
        // Meant for when the page becomes active. It posts only when the flag is true, which is
        // exactly the case initViews skipped, so only one of the two paths ever arms the redirect.
        // It also posts only once, because of timerArmed. The delay follows the same rule as in
        // initViews: redirectTimer seconds, or 30 by default.
        if (  pageModel?.startTimerWhenBecomeActive == true && timerArmed)
        {
            timerArmed = false

            var delayedTime: Long = 30

            if (pageModel?.redirectTimer != null)
                delayedTime = pageModel?.redirectTimer!!.toLong()

            handler.postDelayed(Runnable { onPrimaryButtonClicked(getRightButton()!!) }, delayedTime* 1000)
        }

    }
}
