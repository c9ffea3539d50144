/*
 * Shows a screen asking the user to turn on biometric sign-in, built from a parcelable
 * TouchIDConfirmationModel passed in the fragment arguments. The right button runs the model's
 * secondary action and the left button runs its primary action, either directly or through a
 * confirmation popup when the action's pageType is "confirmPopUp" or "confirmPopUpPR". Turning on
 * tries FIDO registration in a main-thread coroutine when the config's FIDO map holds a guid and
 * an access token. If registration returns NO_MATCH it falls back to checkAuthPossible. Otherwise
 * it opens a fingerprint dialog or shows a toast. "Not now" and back clear the stored touch ID
 * hash, mark it deleted and save an analytics timestamp. Injection and argument loading must run
 * before views are bound or any handler is used, because most fields are force-unwrapped.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.android.volley.toolbox.ImageLoader
import com.dorrotro.android.client.fidoagentapi.AppSDKException
import com.dorrotro.android.client.fidoagentapi.ResultType
import com.dorrotro.android.client.fidoagentapi.SessionData
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.database.FIDODatabase
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.setup.models.MFPopUpModel
import com.cybemex.mobilefirst.setup.models.account.secure.TouchIDConfirmationModel
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TouchIDConfirmationFragment : BaseFragment(), View.OnClickListener
{
    // The view fields are assigned only in bindViews and only when confirmationModel is non-null;
    // reading one before that throws UninitializedPropertyAccessException.
    lateinit var headerView: MFHeaderView
    lateinit var tncLink: MFTextView
    lateinit var messageText: MFTextView
    lateinit var acceptTncCheckBox: RoundRectCheckBox
    lateinit var tncLinkTerm: MFTextView
    lateinit var btnNotNow: RoundRectButton
    lateinit var btnTurnOn: RoundRectButton
    // The public @JvmField fields are filled by dependencyGraph.visit in injectFragment. Every use
    // unwraps them with !!, so they must be injected before any click or back handling.
    @JvmField
    var fidoDatabase : FIDODatabase? = null
    @JvmField
    var fingerprintManager : FingerprintManagerCompat? = null
    private var imageLoader: ImageLoader? = null
    // Stays null until loadFragmentArguments runs; getPageType, openTncPage, onClick and the
    // fingerprint path all unwrap it with !!.
    private var confirmationModel: TouchIDConfirmationModel? = null
    @JvmField
    var secureSigninPresenter: SecureSigninPresenter? = null
    @JvmField
    var setupBasePresenter: SetupBasePresenter? = null
    @JvmField
    var sharedPreferencesUtil: AppPreferences? = null
    // Holds the coroutine launched by handleTurnOn, so that onDetach can cancel a registration
    // still in progress.
    private var registrationJob: Job? = null
    override fun getLayout(): Int
    {
        return R.layout.setup_touchid_confirmation_fragment
    }

    // Throws NullPointerException if called before the model has been loaded from the arguments.
    override fun getPageType(): String
    {
        return confirmationModel!!.pageType
    }

    override fun initFragment(rootView: View?)
    {
        bindViews(rootView)
    }

    override fun injectFragment()
    {
        // context!! throws if the fragment is not attached, so injection can only run while it is
        // attached.
        val appContext = context!!.applicationContext
        val dependencyGraph = MobileFirstApplication.dependencyGraphOf(appContext)
        dependencyGraph.visit(this)
    }

    override fun loadFragmentArguments()
    {
        // With no arguments, or no entry under SCREEN_INFO, the model stays null and bindViews
        // binds nothing.
        arguments?.also { args -> confirmationModel = args.getParcelable<TouchIDConfirmationModel>(SCREEN_INFO) }
    }

    // Calls the base class's onBackPressed directly, so the preference clearing in this class's
    // override does not run for this event.
    fun onEventMainThread(event: BackPressEvent)
    {
        super.onBackPressed()
    }

    // Clears the stored touch ID hash and flags it as deleted before passing the action to the
    // secure sign-in presenter. The analytics timestamp is saved under the current page name only
    // when both the name and the stored timestamp are non-empty.
    fun handleNotNow(notNowButton: Action)
    {
        sharedPreferencesUtil!!.setTouchIdHash("")
        sharedPreferencesUtil!!.setBauTouchIdDeleted(true)
        secureSigninPresenter!!.requestSecureSignin(notNowButton)
        val analyticsPageName = sharedPreferencesUtil!!.currentTimestamp
        val pageInstance = MFAppContext.getInstance()
        val currentScreenName = pageInstance.pageName
        if (StringUtils2.isNotEmpty(currentScreenName) && StringUtils2.isNotEmpty(analyticsPageName))
        {
            sharedPreferencesUtil!!.saveTouchIdTimestamp(currentScreenName,analyticsPageName)
        }
    }

    // Does the same preference work as handleNotNow but sends no presenter request. The base back
    // handling runs first.
    override fun onBackPressed()
    {
        super.onBackPressed()
        sharedPreferencesUtil!!.setTouchIdHash("")
        sharedPreferencesUtil!!.setBauTouchIdDeleted(true)
        val analyticsPageName = sharedPreferencesUtil!!.currentTimestamp
        val pageInstance = MFAppContext.getInstance()
        val currentScreenName = pageInstance.pageName
        if (StringUtils2.isNotEmpty(currentScreenName) && StringUtils2.isNotEmpty(analyticsPageName))
        {
            sharedPreferencesUtil!!.saveTouchIdTimestamp(currentScreenName,analyticsPageName)
        }
    }

    override fun addextraAnalytics(logMap: HashMap<String,String>?)
    {
        super.addextraAnalytics(logMap)
        // logMap!! throws if the base class passes null; the flag is logged as the string "1".
        logMap!!.put("vzdl.events.flowinitiated", Integer.toString(1))
    }

    // Runs the SDK registration on the Default dispatcher. Normal completion maps to SUCCESS, and
    // an AppSDKException maps to the exception's own resultType. Any other exception, including a
    // failed cast when the activity is gone, propagates to the catch inside handleTurnOn's
    // coroutine.
    suspend fun registerFido(sessionData: SessionData): ResultType
    {
        return withContext(Dispatchers.Default)
        {
            setupBasePresenter!!.writeServerStat("#MF_FIDO_REGISTRATION_INVOKED")
            setupBasePresenter!!.writeServerStat("#MF_FIDO_REGISTRATION_INVOKED_TOUCHIDCONFIRMATION")
            var resultType: ResultType

            try
            {
                val appSDKPlus = (activity as BaseActivity).appSDKPlus
                appSDKPlus.register(activity!!, sessionData, null)
                resultType = ResultType.SUCCESS
            }
            catch(e: AppSDKException)
            {

                FidoUtils.reportException(" #MF_FIDO_REG_EXCEPTION_TOUCHIDCONFIRMATION AppSDKException additional data: " + e.additionalData + " cause: " + e.cause?.message + " resultType: " + e.resultType + " Exception: " + e.message, e)
                resultType = e.resultType
            }

            return@withContext resultType
        }
    }

    // Uses the same pattern as registerFido but asks the SDK whether authentication is possible.
    // handleRegistrationResult calls it only after registration returned NO_MATCH.
    suspend fun checkAuthFido(sessionData: SessionData): ResultType
    {
        return withContext(Dispatchers.Default)
        {
            setupBasePresenter!!.writeServerStat("#MF_FIDO_CHECK_AUTH_INVOKED")
            setupBasePresenter!!.writeServerStat("#MF_FIDO_CHECK_AUTH_INVOKED_TOUCHIDCONFIRMATION")
            var resultType: ResultType

            try
            {
                val appSDKPlus = (activity as BaseActivity).appSDKPlus
                appSDKPlus.checkAuthPossible(activity!!, sessionData, null)
                resultType = ResultType.SUCCESS
            }
            catch(e: AppSDKException)
            {
                FidoUtils.reportException(" #MF_FIDO_CHECKAUTH_EXCEPTION_INTOUCHID_CONFIRMATION AppSDKException additional data: " + e.additionalData + " cause: " + e.cause?.message + " resultType: " + e.resultType + " Exception: " + e.message, e)
                resultType = e.resultType
            }

            return@withContext resultType
        }
    }

    // Chooses between three paths: FIDO registration when the config's FIDO map is non-empty, the
    // FIDO URL is set and both guid and token entries exist; the fingerprint dialog when
    // fingerprints are enrolled and a device key exists; otherwise a toast and the action run
    // directly. The outer catch covers only synchronous failures, since exceptions inside the
    // launched coroutine never reach it; in that case it clears the hash and disables touch ID
    // without navigating.
    fun handleTurnOn(action: Action)
    {
        try
        {
            if(AppConfig5.getInstance().getFidoMap() != null && AppConfig5.getInstance().getFidoMap().size > 0 && AppConfig5.getInstance().getFidoUrl() != null)
            {
                val fidoGuidFromStore = AppConfig5.getInstance().fidoMap.get(FidoUtils.fidoGuidKey)
                val accessTokenFromStore = AppConfig5.getInstance().fidoMap.get(FidoUtils.accessTokenKey)
                if (fidoGuidFromStore != null && accessTokenFromStore != null)
                {
                    val fidoSessionData = SessionData()
                    // The session is given the whole FIDO map, not only the guid and token that
                    // were checked.
                    fidoSessionData.putAll(AppConfig5.getInstance().fidoMap)
                    (activity as BaseActivity).showProgressSpinner()
                    // This is a fresh scope that is not tied to the fragment's lifecycle, so
                    // registrationJob is the only handle for cancelling it.
                    registrationJob = CoroutineScope(Dispatchers.Main).launch {
                        try {
                            handleRegistrationResult(fidoSessionData, action)
                        } catch (e: Exception) {
                            // Cancellation surfaces as a CancellationException, which this catch
                            // also receives. For example, after onDetach cancels the job, the
                            // pending withContext throws, isActive is false, and the coroutine
                            // returns without logging or executing the action.
                            if (!isActive) return@launch
                            setupBasePresenter!!.writeServerStat(" #MF_FIDO_REG_EXCEPTION  exception: " + e.message)
                            FidoUtils.reportError(" #MF_FIDO_REG_EXCEPTION  exception: " + e.message)
                            // On an unexpected failure the flow still marks the confirmation as
                            // done and proceeds with the action, as the normal result path does.
                            sharedPreferencesUtil!!.setTouchIdConfirmation(true)
                            (activity as BaseActivity).showProgressSpinner()
                            basePresenter.executeAction(action)
                        }
                    }
                    // Returning here keeps the fingerprint and toast paths from also running while
                    // registration is pending.
                    return
                }
            }

            // fingerprintManager!! throws if it was not injected, which lands in the outer catch.
            if (fingerprintManager!!.hasEnrolledFingerprints() && AppConfig5.getInstance().deviceKey != null)
            {
                setupBasePresenter!!.writeServerStat(" #OLD_BIOMETRIC_REGISTRATION_TRIGGERED ")
                // This path uses the model's secondaryAction, not the action passed in, for both
                // the analytics call and the dialog, even when handleTurnOn was reached from a
                // popup action.
                analyticsActionCall(confirmationModel!!.secondaryAction)
                val biometricDeprecated = FingerprintDialogFragment.newInstance(true, confirmationModel!!.secondaryAction)
                // Setting the target fragment lets the dialog send its result back to this
                // fragment under requestCode.
                biometricDeprecated.setTargetFragment(this, requestCode)
                biometricDeprecated.show(activity!!.supportFragmentManager, confirmationDialogTag)
            }
            else
            {
                Toast.makeText(activity, getString(R.string.fingerprint_unavailable), Toast.LENGTH_SHORT).show()
                (activity as BaseActivity).showProgressSpinner()
                basePresenter.executeAction(action)
            }
        }
        catch (ex: Exception)
        {
            sharedPreferencesUtil!!.setTouchIdHash("")
            sharedPreferencesUtil!!.setTouchIdEnabled(false)
        }
    }

    // Registers first. SUCCESS clears the hash, marks it deleted and records success. A result
    // other than NO_MATCH only records failure. NO_MATCH retries with checkAuthFido, whose SUCCESS
    // is treated like a registration success. For example, register returning NO_MATCH and
    // checkAuth returning SUCCESS clears the preferences before the action runs.
    private suspend fun handleRegistrationResult(fidoSessionData: SessionData, action: Action)
    {
        var resultType = registerFido(fidoSessionData)
        if(resultType == ResultType.SUCCESS)
        {
            // The device data is logged to the database only when the FIDO map currently has a
            // "fidoGuid" entry.
            if(AppConfig5.getInstance().fidoMap != null && AppConfig5.getInstance().fidoMap.get("fidoGuid") != null)
            {
                FidoUtils.logMdnData(fidoDatabase!!)
                MobileFirstApplication.getLogHandler().e(TAG, "saving mdn to database...")
            }
            sharedPreferencesUtil!!.setTouchIdHash("")
            sharedPreferencesUtil!!.setBauTouchIdDeleted(true)
            setupBasePresenter!!.writeServerStat("#MF_FIDO_REG_SUCCESS ")
            FidoUtils.reportError(" #MF_FIDO_REG_SUCCESS  resultType: " + resultType)
        }
        else if(resultType != ResultType.NO_MATCH)
        {
            setupBasePresenter!!.writeServerStat("#MF_FIDO_REG_FAIL ")
            FidoUtils.reportError(" #MF_FIDO_REG_FAIL  resultType: " + resultType)
        }
        else
        {
            resultType = checkAuthFido(fidoSessionData)
            if (resultType == ResultType.SUCCESS)
            {
                if(AppConfig5.getInstance().fidoMap != null && AppConfig5.getInstance().fidoMap.get("fidoGuid") != null)
                {
                    FidoUtils.logMdnData(fidoDatabase!!)
                    MobileFirstApplication.getLogHandler().e(TAG, "saving mdn to database...")
                }
                sharedPreferencesUtil!!.setTouchIdHash("")
                sharedPreferencesUtil!!.setBauTouchIdDeleted(true)
                setupBasePresenter!!.writeServerStat("#MF_FIDO_CHECKAUTH_SUCCESS_IN_REGISTRATRION  resultType: " + resultType)
                FidoUtils.reportError(" #MF_FIDO_CHECKAUTH_SUCCESS_IN_REGISTRATRION  resultType: " + resultType)
            }
            else if(resultType == ResultType.NO_MATCH)
            {
                setupBasePresenter!!.writeServerStat("#MF_FIDO_CHECKAUTH_NOMATACH_IN_REGISTRATRION ")
                FidoUtils.reportError(" #MF_FIDO_CHECKAUTH_NOMATACH_IN_REGISTRATRION  resultType: " + resultType)
            }
        }
        // Every result, whether success or failure, reaches this point, so the confirmation flag
        // is set and the action is executed regardless of the outcome.
        sharedPreferencesUtil!!.setTouchIdConfirmation(true)
        (activity as BaseActivity).showProgressSpinner()
        basePresenter.executeAction(action)
    }

    fun openTncPage()
    {
        // Shows the terms title and message from the model's page map data; the model must already
        // be loaded.
        val tnCData = confirmationModel!!.pageMapData.tnCData
        DialogUtils.showTouchIdTitleMessage(activity as Activity?, tnCData)
    }

    // When the model is null, no view is looked up and no click listener is set, so onClick cannot
    // be triggered from these buttons.
    private fun bindViews(view: View?)
    {
        imageLoader = ImageLoaderProvider.getInstance(activity).imageLoader
        confirmationModel?.let { model ->
            headerView = view!!.findViewById<View>(R.id.headerViewContainer) as MFHeaderView
            messageText = view.findViewById<View>(R.id.text_message) as MFTextView
            acceptTncCheckBox = view.findViewById<View>(R.id.i_accept_chk) as RoundRectCheckBox
            tncLink = view.findViewById<View>(R.id.tnc_link) as MFTextView
            tncLinkTerm = view.findViewById<View>(R.id.tnc_link_term) as MFTextView
            btnNotNow = view.findViewById<View>(R.id.btn_left) as RoundRectButton
            btnTurnOn = view.findViewById<View>(R.id.btn_right) as RoundRectButton
            btnNotNow.setOnClickListener(this)
            btnTurnOn.setOnClickListener(this)
            headerView.setTitle(model.screenData.title)
            messageText.text = model.screenData.message
            btnNotNow.text = model.primaryAction.title
            btnTurnOn.text = model.secondaryAction.title
            // The prefix is shown with a trailing space, and the tappable term is placed in a
            // separate text view that opens openTncPage when clicked.
            tncLink.text = model.screenData.buttonAction.titlePrefix + " "
            LinkTextHelper.appendClickableIfNonEmpty(
                    tncLinkTerm, model.screenData.buttonAction.title,
                    context!!.resources.getColor(R.color.mf_styleguide_black), false,
                    object : LinkTextHelper.ClickListener
                    {
                        override fun onClick()
                        {
                            openTncPage()
                        }
                    }
            )

            // Syncs the button with the checkbox's initial state before attaching the listener,
            // which then keeps the two in step on every change.
            updateTurnOnButton(acceptTncCheckBox.isChecked)
            acceptTncCheckBox.setOnCheckedChangeListener { _, isChecked ->
                updateTurnOnButton(isChecked)
            }
        }
    }

    // Maps the checkbox state onto one of two button states.
    private fun updateTurnOnButton(isChecked: Boolean)
    {
        if (isChecked)
            btnTurnOn.setButtonState(2)
        else
            btnTurnOn.setButtonState(3)
    }

    // The right button handles the model's secondaryAction and the left button its primaryAction.
    // Either goes straight to its handler unless its pageType names a confirmation popup.
    override fun onClick(view: View)
    {
        if(view.id == R.id.btn_right)
        {
            if (!confirmationModel!!.secondaryAction.pageType.equals("confirmPopUp") && !confirmationModel!!.secondaryAction.pageType.equals("confirmPopUpPR"))
            {
                handleTurnOn(confirmationModel!!.secondaryAction)
            }
            else
            {
                // The popup model is looked up by the action's pageType. A missing entry, or one
                // that is not an MFPopUpModel, makes the cast throw.
                val confirmOperation = (confirmationModel!!.pageMap.get(confirmationModel!!.secondaryAction.pageType) as MFPopUpModel).confirmOperation
                val dialogFragment = PreferenceDialogFragment.newInstance(confirmOperation)
                dialogFragment.setListener(object : PreferenceDialogFragment.OnDialogButtonListener
                {
                    override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment, action: Action)
                    {
                        // Titles are compared case-sensitively, so only exactly "cancel" or "No"
                        // just dismiss. Any other title goes through handleTurnOn from the confirm
                        // button and handleNotNow from the cancel button, with the dialog's action.
                        if (action.getTitle().equals("cancel") || action.getTitle().equals("No")) {
                            dialogFragment.dismiss()
                        }
                        else {
                            dialogFragment.dismiss()
                            handleTurnOn(action)
                        }
                    }

                    // On the turn-on popup, a cancel whose title is neither "cancel" nor "No"
                    // still runs handleNotNow with the dialog's action.
                    override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment, action: Action)
                    {
                        if (action.getTitle().equals("cancel") || action.getTitle().equals("No")) {
                            dialogFragment.dismiss()
                        }
                        else {
                            dialogFragment.dismiss()
                            handleNotNow(action)
                        }
                    }
                })
                dialogFragment.show(activity!!.supportFragmentManager,"confirmationDialogTag")
            }
        }
        else if(view.id == R.id.btn_left)
        {
            // On the not-now side, both popup buttons lead to handleNotNow unless their title is
            // exactly "cancel" or "No".
            if (!confirmationModel!!.primaryAction.pageType.equals("confirmPopUp") && !confirmationModel!!.primaryAction.pageType.equals("confirmPopUpPR"))
            {
                handleNotNow(confirmationModel!!.primaryAction)
            }
            else
            {
                val confirmOperation = (confirmationModel!!.pageMap[confirmationModel!!.primaryAction.pageType] as MFPopUpModel).confirmOperation
                val dialogFragment = PreferenceDialogFragment.newInstance(confirmOperation)
                dialogFragment.setListener(object : PreferenceDialogFragment.OnDialogButtonListener
                {
                    override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment, action: Action)
                    {
                        if (action.getTitle().equals("cancel") || action.getTitle().equals("No")) {
                            dialogFragment.dismiss()
                        }
                        else {
                            dialogFragment.dismiss()
                            handleNotNow(action)
                        }
                    }

                    override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment, action: Action)
                    {
                        if (action.getTitle().equals("cancel") || action.getTitle().equals("No")) {
                            dialogFragment.dismiss()
                        }
                        else {
                            dialogFragment.dismiss()
                            handleNotNow(action)
                        }
                    }
                })
                dialogFragment.show(activity!!.supportFragmentManager,"confirmationDialogTag")
            }
        }
    }

    // Only defers to the base class; the pending registration is cancelled in onDetach, not here.
    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    companion object
    {
        private val TAG = TouchIDConfirmationFragment::class.java.simpleName
        private var confirmationDialogTag = "TouchIDConfirmationFragment"
        private var requestCode = 99
        private var instance: TouchIDConfirmationFragment? = null
        // The same key is used by newInstance to store the model and by loadFragmentArguments to
        // read it back.
        private var SCREEN_INFO = "BUNDLE_SCREEN_INFO"

        // Stores the model in the arguments Bundle, which Android keeps when it recreates the
        // fragment, rather than in a constructor parameter.
        fun newInstance(confirmationModel: TouchIDConfirmationModel): TouchIDConfirmationFragment
        {
            val bundle = Bundle()
            bundle.putParcelable(SCREEN_INFO, confirmationModel)
            val addFeatureFragment = TouchIDConfirmationFragment()
            addFeatureFragment.arguments = bundle
            return addFeatureFragment
        }
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // The static instance refers to the attached fragment only between onAttach and onDetach.
        instance = this
    }

    override fun onDetach()
    {
        super.onDetach()
        // Cancelling stops a registration result from being acted on after detach: the pending
        // withContext throws on resume, and the catch in handleTurnOn's coroutine returns early.
        registrationJob?.cancel()
        instance = null
    }
}
