/*
 * Shared base for bill-payment screens. It receives a presenter and a date provider by injection,
 * finds the left and right buttons and the header in the inflated layout, and routes Action
 * objects either to the presenter or to back navigation. Subclasses must call super.initFragment
 * first so that the buttons, header and handler exist before the getters hand them out. The
 * getters only expose the fixed private keys and numbers below. The notification helpers show
 * errors through the hosting BaseActivity and clear the top alert through the sticky event bus.
 */
package unnamed

import android.os.Handler
import android.view.View
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.NotificationModel
import com.cybemex.android.component.ui.NotificationOverlay
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.TopNotificationEvent
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.DateProvider
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import javax.inject.Inject

abstract class PayBillBaseFragment : BaseFragment() {

    /**
     * These values are private, so subclasses reach them only through the protected and public
     * getters below.
     */
    private val DOLLAR_SYMBOL = "$"
    private val defaultMultiplier = 1.00
    private val defaultLimit = 5
    private val maxDigits = 20
    private val million = 1000000.00
    private var ZERO = 0.0

    /**
     * Page-type values that handleAction compares case-insensitively to decide that an
     * OpenPageAction means going back.
     */
    private val BACK_BUTTON = "backButton"
    private val BACK = "back"
    private val PRIMARY_BUTTON = "PrimaryButton"
    private val SECONDARY_BUTTON = "SecondaryButton"


    private val cancelPaymentLinkKey = "cancelPaymentLinkbtn"
    private val ptpFaqLinkKey = "ptpFaqLinkBtn"
    private val scanButtonKey = "ScanButton"
    private val emptyString = ""
    private val backActionKey = "backAction"
    private val keyIdTwoKey = "keyIdTwo"
    private val phaseIdTwoKey = "phaseIdTwo"

    /**
     * Stays null until injectFragment runs, and every presenter call below uses a safe call, so
     * actions handled before injection are silently dropped.
     */
    @Inject
    @JvmField
    var payBillPresenter: PayBillPresenter? = null

    @Inject
    lateinit var dateProvider: DateProvider

    /**
     * Created in initFragment and null before that.
     */
    private var handler: Handler? = null

    var leftButton: RoundRectButton? = null

    var rightButton: RoundRectButton? = null

    private var headerView: MFHeaderView? = null

    protected fun getDollarSymbol(): String {
        return DOLLAR_SYMBOL
    }

    protected fun getZero(): Double {
        return ZERO
    }

    protected fun getDefaultMultiplier(): Double {
        return defaultMultiplier
    }

    protected fun getMaxDigits(): Int {
        return maxDigits
    }

    protected fun getMillion(): Double {
        return million
    }

    fun getHeaderView(): MFHeaderView? {
        return headerView
    }

    fun getBACK_BUTTON(): String? {
        return BACK_BUTTON
    }

    fun getBACK(): String? {
        return BACK
    }

    fun getPrimaryButtonKey(): String? {
        return PRIMARY_BUTTON
    }

    fun getSecondaryButtonKey(): String? {
        return SECONDARY_BUTTON
    }

    fun getCancelPaymentLinkKey(): String? {
        return cancelPaymentLinkKey
    }

    fun getPtpFaqLinkKey(): String? {
        return ptpFaqLinkKey
    }

    fun getScanButtonKey(): String? {
        return scanButtonKey
    }

    fun getEmptyString(): String? {
        return emptyString
    }

    fun getBackActionKey(): String? {
        return backActionKey
    }

    fun getHandler(): Handler? {
        return handler
    }

    fun getKeyIdTwoKey(): String? {
        return keyIdTwoKey
    }

    fun getPhaseIdTwoKey(): String? {
        return phaseIdTwoKey
    }


    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // Both buttons are hidden at once, so subclasses must show them themselves. If rootView is
        // null, the buttons and the header all stay null.
        leftButton = rootView?.findViewById(R.id.btn_left)
        rightButton = rootView?.findViewById(R.id.btn_right)
        leftButton?.setVisibility(View.GONE)
        rightButton?.setVisibility(View.GONE)
        headerView = rootView?.findViewById(R.id.headercontainer)
        // A no-argument Handler binds to the looper of the calling thread, which is the main
        // thread during view setup.
        handler = Handler()
    }


    override fun injectFragment() {
        // Fills payBillPresenter and dateProvider. Reading the lateinit dateProvider before this
        // runs throws.
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun trackactioncall(action: Action?) {
        action?.let {
            analyticsActionCall(it)
        }

    }

    /**
     * Only four action types are handled, and any other type or null does nothing. For example, an
     * OpenPageAction with pageType "Back" or "BACKBUTTON" calls onBackPressed, while pageType
     * "billDetails" is submitted to the presenter.
     */
    fun <act : Action> handleAction(action: act?) {
        if (action is OpenPageAction) {
            val type: String? = action.pageType
            // Back page types close this page instead of opening a new one
            if (BACK_BUTTON.equals(type, ignoreCase = true) || BACK.equals(type, ignoreCase = true)) {
                onBackPressed()
            } else {
                payBillPresenter?.submitRequest(action, null)
            }
        }
        else if (action is OpenURLAction) {
            payBillPresenter?.executeAction(action)
        }
        else if (action is OpenDialerAction) {
            payBillPresenter?.executeAction(action)
        }
        else if (action is ReturnPreviousPageAction) {
            // Only this branch records analytics, and it does so before leaving the page.
            trackactioncall(action)
            onBackPressed()
        }

    }

    /**
     * Unlike handleAction, this forwards every OpenPageAction, back types included. It returns
     * true whenever the action was handed to the presenter, even if the presenter is null. It
     * returns false for ReturnPreviousPageAction, which is tracked but not navigated, so the
     * caller must go back itself. It also returns false for null or any other type.
     */
    protected fun <act : Action> handleActionWithResult(action: act?): Boolean {
        if (action is OpenPageAction) {
            payBillPresenter?.submitRequest(action, null)
            return true
        }
        else if (action is OpenURLAction) {
            payBillPresenter?.executeAction(action)
            return true
        }
        else if (action is OpenDialerAction) {
            payBillPresenter?.executeAction(action)
            return true
        }
        else if (action is ReturnPreviousPageAction) {
            trackactioncall(action)
            return false
        }
        return false
    }

    protected fun showErrorNotification(errorMessage: String?) {
        // Messages that fail the hasText check produce no notification at all.
        if (errorMessage.hasText()) {
            // The message is wrapped in a BusinessError with fixed code, type and placement
            // values. The cast throws if the fragment is detached or hosted by an activity that is
            // not a BaseActivity.
            val error: BusinessError = BusinessError("00000", "", errorMessage, "GlobalError", "top")
            (activity as BaseActivity).showNotificationIfRequired(error)
        }
    }

    override fun hideTopNotification() {
        // Builds a model that only hides the top overlay without animation. Posting it as a sticky
        // event lets subscribers that register later still receive it.
        val model = NotificationModel.Builder()
                .alignment(NotificationOverlay.ViewAlignment.Top)
                .withViewMode(NotificationOverlay.ViewMode.CloseWithoutAnimationEmptyQueue)
                .withViewType(NotificationOverlay.ViewType.FamilyBase).hideNotification(true).build()
        val event = TopNotificationEvent()
        event.setNotificationModel(model)
        stickyEventBus.postSticky(event)
        isPersistentTopAlertVisible = false
    }


}
