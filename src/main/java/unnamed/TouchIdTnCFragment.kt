/*
 * Shows a terms screen for fingerprint sign-in, built from a parcelled TouchIDTnCModel, and acts
 * on its two buttons. Accepting does one of three things: it starts a FIDO registration coroutine
 * from the AppConfig5 session map, opens a fingerprint dialog when fingerprints are enrolled and a
 * device key exists, or marks confirmation and goes back. Registration calls register first and,
 * only on NO_MATCH, checkAuthPossible. Either way it then records stats and preferences, leaves
 * the screen and hides the spinner. Declining or pressing back posts sticky bus events, and the
 * fragment listens to the bus only while resumed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.dorrotro.android.client.fidoagentapi.AppSDKException
import com.dorrotro.android.client.fidoagentapi.ResultType
import com.dorrotro.android.client.fidoagentapi.SessionData
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.database.FIDODatabase
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.setup.models.account.secure.TouchIDTnCModel
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TouchIdTnCFragment : BaseFragment(), View.OnClickListener {
    lateinit var btnLeft: RoundRectButton
    lateinit var btnRight: RoundRectButton
    lateinit var touchIdTitle: MFTextView
    lateinit var touchIdSubTitle: MFTextView
    lateinit var touchIdContent: MFTextView
    lateinit var mfHeaderView: MFHeaderView
    /**
     * Read from the arguments under SCREEN_INFO. While it is null, bindViews binds nothing, so the
     * lateinit view fields stay unset, and getPageType throws.
     */
    private var tnCModel: TouchIDTnCModel? = null
    /**
     * Holds the coroutine launched in onAcceptClicked so that onDestroy can cancel it. A second
     * accept overwrites it, so only the newest launch is kept.
     */
    private var registrationJob: Job? = null
    /**
     * This and the other injected fields stay null until injectFragment fills them from the
     * dependency graph, and every use dereferences them with !!.
     */
    @Inject
    @JvmField
    var setupBasePresenter: SetupBasePresenter? = null
    @Inject
    @JvmField
    var secureSigninPresenter: SecureSigninPresenter? = null

    @Inject
    @JvmField
    var eventBus: EventBus2? = null
    @Inject
    @JvmField
    var sharedPreferencesUtil: AppPreferences? = null
    @Inject
    @JvmField
    var fingerprintManager: FingerprintManagerCompat? = null
    @Inject
    @JvmField
    var fidoDatabase: FIDODatabase? = null

    override fun getLayout(): Int {
        return R.layout.setup_touchid_terms_and_cond_fragment
    }

    override fun injectFragment() {
        // context!! throws if the fragment is not yet attached.
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).visit(this)
    }

    override fun getPageType(): String {
        // Throws NullPointerException when no model argument was supplied.
        return tnCModel!!.pageType
    }

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
    }

    private fun bindViews(view: View?) {

        // Without a model no click listeners are set, so neither button reacts.
        if (tnCModel != null) {
            val tnCModel = this@TouchIdTnCFragment.tnCModel
            setTitle(tnCModel!!.screenHeading)


            // The root view must be non-null. The title and message views are taken from the
            // header view rather than the layout root.
            mfHeaderView = view!!.findViewById<View>(R.id.headerContainer) as MFHeaderView
            touchIdTitle = mfHeaderView.title
            touchIdSubTitle = mfHeaderView.message

            touchIdContent = view.findViewById<View>(R.id.touchid_content) as MFTextView

            btnLeft = view.findViewById<View>(R.id.btn_left) as RoundRectButton
            btnRight = view.findViewById<View>(R.id.btn_right) as RoundRectButton
            touchIdTitle.text = tnCModel.screenData.heading
            touchIdSubTitle.text = tnCModel.screenData.body
            touchIdContent.text = tnCModel.screenData.footer
            // The left button shows the primary action's title and the right button the
            // secondary's. onClick sends btn_left to decline and btn_right to accept.
            btnLeft.text = tnCModel.primaryAction.title
            btnRight.text = tnCModel.secondaryAction.title

            // The fragment itself listens to both buttons and onClick dispatches by view id.
            var listener: View.OnClickListener? = this@TouchIdTnCFragment
            btnRight.setOnClickListener(listener)
            btnLeft.setOnClickListener(listener)

        }
    }

    /**
     * Runs on Dispatchers.Default and writes two stats before calling the SDK. The result is
     * SUCCESS when register returns without throwing. On AppSDKException it is that exception's
     * result type, after a stat and a report. Other exceptions propagate, and the cast throws if
     * the activity is not a BaseActivity.
     */
    suspend fun registerFido(data: SessionData): ResultType {
        return withContext(Dispatchers.Default) {
            setupBasePresenter!!.writeServerStat("#MF_FIDO_REGISTRATION_INVOKED")
            setupBasePresenter!!.writeServerStat("#MF_FIDO_REGISTRATION_INVOKED_TOUCHIDTNC")
            try {
                (activity as BaseActivity).appSDKPlus.register(activity!!, data, null)
                ResultType.SUCCESS
            } catch (ex: AppSDKException) {
                setupBasePresenter!!.writeServerStat("#MF_FIDO_CHECKREG_EXCEPTION")
                FidoUtils.helper.reportException(
                    " #MF_FIDO_REG_EXCEPTION_TOUCHIDTNC AppSDKException additional data: " + (ex.additionalData ?: ex.additionalData) + " cause: " + (ex.cause?.message ?: ex.cause?.message) + " resultType: " + ex.getResultType() + " Exception: "
                            + ex.message + " map: " + data.map.toString(), ex
                )
                ex.getResultType()
            }
        }
    }

    /**
     * Same pattern as registerFido with checkAuthPossible. On AppSDKException it only reports and
     * writes no stat.
     */
    suspend fun checkAuth(data: SessionData): ResultType {

        return withContext(Dispatchers.Default) {
            setupBasePresenter!!.writeServerStat("#MF_FIDO_CHECK_AUTH_INVOKED")
            setupBasePresenter!!.writeServerStat("#MF_FIDO_CHECK_AUTH_INVOKED_TOUCHIDTNC")
            try {
                (activity as BaseActivity).appSDKPlus.checkAuthPossible(activity!!, data, null)
                ResultType.SUCCESS
            } catch (ex: AppSDKException) {
                FidoUtils.helper.reportException(
                    " #MF_FIDO_CHECKAUTH_EXCEPTION_TOUCHIDTNC AppSDKException additional data: " + (ex.additionalData ?: ex.additionalData) + " cause: " + (ex.cause?.message ?: ex.cause?.message) + " resultType: " + ex.getResultType() + " Exception: "
                            + ex.message + " map: " + data.map.toString(), ex
                )
                ex.getResultType()
            }
        }
    }

    // Registers with FIDO; when no authenticator matched, checks whether authentication is already possible
    private suspend fun handleRegistrationResult(data: SessionData) {

        // A var because a NO_MATCH result is replaced by checkAuth's result below.
        var resultType = registerFido(data)

        if (resultType == ResultType.SUCCESS) {

            // The MDN data is logged to the FIDO database only when the config map holds a
            // non-null "fidoGuid" entry.
            if (AppConfig5.getInstance().fidoMap != null && AppConfig5.getInstance().fidoMap.get("fidoGuid") != null) {
                FidoUtils.helper.logMdnData(fidoDatabase!!)
                MobileFirstApplication.getLogHandler().e(TAG, "saving mdn to database...")
            }
            // Both success paths clear the hash and mark the old touch ID deleted: register
            // returning SUCCESS, or register returning NO_MATCH and then checkAuth returning
            // SUCCESS.
            sharedPreferencesUtil!!.touchIdHash = ""
            sharedPreferencesUtil!!.setBauTouchIdDeleted(true)
            setupBasePresenter!!.writeServerStat("#MF_FIDO_REG_SUCCESS ")
            FidoUtils.helper.reportError(" #MF_FIDO_REG_SUCCESS  resultType: " + resultType + " map: "
                    + data.map.toString())

        } else if (resultType != ResultType.NO_MATCH) {
            // Any result other than SUCCESS or NO_MATCH ends here without trying checkAuth.
            setupBasePresenter!!.writeServerStat("#MF_FIDO_REG_FAIL ")
            FidoUtils.helper.reportError(" #MF_FIDO_REG_FAIL  resultType: " + resultType + " map: "
                    + data.map.toString())
        } else {
            resultType = checkAuth(data)
            if (resultType == ResultType.SUCCESS) {
                if (AppConfig5.getInstance().fidoMap != null && AppConfig5.getInstance().fidoMap.get("fidoGuid") != null) {
                    FidoUtils.helper.logMdnData(fidoDatabase!!)
                    MobileFirstApplication.getLogHandler().e(TAG, "saving mdn to database...")
                }

                sharedPreferencesUtil!!.touchIdHash = ""
                sharedPreferencesUtil!!.setBauTouchIdDeleted(true)
                setupBasePresenter!!.writeServerStat("#MF_FIDO_CHECKAUTH_SUCCESS_IN_REGISTRATRION  resultType: "
                        + resultType)
                FidoUtils.helper.reportError(" #MF_FIDO_CHECKAUTH_SUCCESS_IN_REGISTRATRION  resultType: "
                        + resultType)
            } else if (resultType == ResultType.NO_MATCH) {
                // Reached only when checkAuth also finds no match. Any other checkAuth failure
                // falls through with no stat or report.
                setupBasePresenter!!.writeServerStat("#MF_FIDO_CHECKAUTH_NOMATACH_IN_REGISTRATRION ")
                FidoUtils.helper.reportError(" #MF_FIDO_CHECKAUTH_NOMATACH_IN_REGISTRATRION  resultType: "
                        + resultType + " map: " + data.map.toString())
            }
        }

        // Runs for every outcome. A REG_FAIL result, for example, still sets confirmation and
        // leaves the screen.
        sharedPreferencesUtil!!.setTouchIdConfirmation(true)
        if (activity != null) {
            activity!!.onBackPressed()
        }
        (activity as? BaseActivity)?.hideProgressSpinner()
    }

    /**
     * Exceptions thrown while choosing a branch are caught below. Exceptions thrown later inside
     * the coroutine are not, because launch returns first.
     */
    fun onAcceptClicked() {
        try {
        // The FIDO path needs a non-empty map, a FIDO URL, and non-null guid and access token
        // entries. Missing any of them drops to the fingerprint or exit branch.
        if (AppConfig5.getInstance().fidoMap != null
                && AppConfig5.getInstance().fidoMap.size > 0
                && AppConfig5.getInstance().getFidoUrl() != null
                && AppConfig5.getInstance().fidoMap.get(FidoUtils.helper.fidoGuidKey) != null
                && AppConfig5.getInstance().fidoMap.get(FidoUtils.helper.accessTokenKey) != null) {
            (activity as BaseActivity).showProgressSpinner()
            // The session data is filled from the config map before the coroutine starts.
            val sessionData = SessionData()
            sessionData.putAll(AppConfig5.getInstance().fidoMap)
            // The new Main-dispatcher scope is not tied to the view. Only the cancel in onDestroy
            // stops it, and the spinner stays up until handleRegistrationResult finishes.
            registrationJob = CoroutineScope(Dispatchers.Main).launch {
                try {
                    handleRegistrationResult(sessionData);
                } catch (cancelled: CancellationException) {
                    // Rethrown so that cancellation from onDestroy ends the coroutine instead of
                    // running the failure exit below.
                    throw cancelled
                } catch (fidoException: Exception) {
                    // Any other failure takes the same exit as a normal finish: confirmation, back
                    // navigation, spinner hidden.
                    setupBasePresenter!!.writeServerStat(" #MF_FIDO_REG_EXCEPTION  exception: " + fidoException.message)
                    FidoUtils.helper.reportError(" #MF_FIDO_REG_EXCEPTION  exception: " + fidoException.message)
                    sharedPreferencesUtil!!.setTouchIdConfirmation(true)
                    if (activity != null) {
                        activity!!.onBackPressed()
                    }
                    (activity as? BaseActivity)?.hideProgressSpinner()
                }
            }

        } else if (fingerprintManager!!.hasEnrolledFingerprints()
                && AppConfig5.getInstance().deviceKey != null) {
            // Fallback when the FIDO data is incomplete but fingerprints are enrolled and a device
            // key exists.
            setupBasePresenter!!.writeServerStat(" #OLD_BIOMETRIC_REGISTRATION_TRIGGERED ")
            // The dialog receives true and the model's secondary action, so tnCModel must be
            // non-null here.
            var deviceLocalAuthenticationModel = FingerprintDialogFragment.newInstance(true, tnCModel!!.secondaryAction)
            // The dialog's target is this fragment. Its result comes back
            // under REQUEST_CODE.
            deviceLocalAuthenticationModel.setTargetFragment(this, REQUEST_CODE)
            deviceLocalAuthenticationModel.show(activity!!.supportFragmentManager, DIALOG_TAG)

        } else {
            // Neither path applies, so confirmation is set and the screen closes with no
            // registration.
            sharedPreferencesUtil!!.setTouchIdConfirmation(true)
            if (activity != null) {
                activity!!.onBackPressed()
            }
            (activity as BaseActivity).hideProgressSpinner()
        }

        }catch (e:Exception){
            // A synchronous failure, such as the activity not being a BaseActivity, clears the
            // stored hash and turns touch ID off.
            sharedPreferencesUtil!!.touchIdHash = ""
            sharedPreferencesUtil!!.setTouchIdEnabled(false)

        }
    }

    fun onDeclineClicked() {
        // Both events are sticky, so subscribers that register later still receive them.
        eventBus!!.postSticky(TouchIDDeniedEvent())
        eventBus!!.postSticky(FingerDeclineEventGroupB())
        super.onBackPressed()
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            tnCModel = arguments!!.getParcelable(SCREEN_INFO)
        }
    }

    override fun onBackPressed() {
        // Back posts only FingerDeclineEventGroupB, not TouchIDDeniedEvent as decline does.
        eventBus!!.postSticky(FingerDeclineEventGroupB())
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The check avoids a second registration when the fragment resumes while still registered.
        if (!eventBus!!.isRegistered(this)) {
            eventBus!!.registerSticky(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so sticky events are delivered only while
        // resumed.
        eventBus!!.unregister(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_right -> onAcceptClicked()

            R.id.btn_left -> onDeclineClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancellation reaches the launch block as CancellationException, which is rethrown, so no
        // back navigation runs after the fragment is destroyed.
        registrationJob?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Reading it before any newInstance call throws UninitializedPropertyAccessException.
         */
        lateinit var instance: TouchIdTnCFragment
        private const val DIALOG_TAG = "TouchIDTnCFragment"
        /**
         * Identifies results returned by the fingerprint dialog targeted at this fragment.
         */
        private const val REQUEST_CODE = 66
        private const val SCREEN_INFO = "BUNDLE_SCREEN_INFO"
        private val TAG = TouchIdTnCFragment::class.java.simpleName


        /**
         * Stores the model under SCREEN_INFO, the key loadFragmentArguments reads it back from.
         */
        fun newInstance(confirmationModel: TouchIDTnCModel): TouchIdTnCFragment {
            val bundle = Bundle()
            bundle.putParcelable(SCREEN_INFO, confirmationModel)
            val fragment = TouchIdTnCFragment()
            fragment.arguments = bundle
            // Keeps the newest fragment in instance.
            instance = fragment
            return fragment
        }
    }
}
