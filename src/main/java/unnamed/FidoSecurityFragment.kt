/*
 * Builds a security settings screen from a SecurityProfileModel: header and footer text, one
 * tappable row for each list action, and a single switch for the action whose pageType is
 * "turnOnTouchId". The profile arrives on the event bus, is stored, and is bound to the views.
 * initFragment also binds it if it is already stored, so the views found there must exist before
 * binding. The switch's starting state comes from the first FIDO record stored for the current
 * SessionStore page name, or from preferences when there is none. Turning the switch off either
 * runs a SessionDeregisterTask and deletes that record, or sends a "disableFeed" request and
 * clears the preferences.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrotro.android.client.fidoagentapi.SessionData
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.database.FIDODatabase
import com.cybemex.mobilefirst.commons.entity.FIDO
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.setup.models.account.SecurityProfileModel
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class FidoSecurityFragment : BaseFragment(), FingerprintListener.FingerprintCallback {
    private var mRootView: View? = null
    private var securityProfile: SecurityProfileModel? = null
    private var fingerprintManager: FingerprintListener? = null
    private var touchIdSwitch: MFSwitchCompact? = null
    private var touchIdDivider: View? = null
    private var unregisterTask: AsyncTask<*, *, *>? = null
    /**
     * Set to true once a "turnOnTouchId" action is bound and never reset in this class.
     * updateTouchIdVisibility shows the switch only when this flag is set and fingerprint hardware
     * is available.
     */
    private var touchIdEnabled: Boolean = false
    private var itemList: List<OpenPageAction>? = null
    private var container: LinearLayout? = null
    @Inject
    @JvmField
    var accountLandingPresenter: AccountLandingPresenter? = null
    @Inject
    @JvmField
    var setupBasePresenter: SetupBasePresenter? = null
    @Inject
    @JvmField
    var sharedPreferencesUtil: AppPreferences? = null
    @Inject
    @JvmField
    var stickyEvent: EventBus2? = null
    @Inject
    @JvmField
    var fingerprintManagerFactory: FingerprintListener.FingerprintListenerFactory? = null
    @Inject
    @JvmField
    var fidoDatabase: FIDODatabase? = null

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.security_fragment
    }

    override fun getPageType(): String {
        // Returns an empty page type until a profile has been received.
        return if (securityProfile != null) securityProfile!!.pageType else ""
    }

    override fun initFragment(rootView: View?) {
        this.mRootView = rootView
        if (rootView != null) {
            // This layout is inflated with no parent only to supply the icon and status views that
            // the fingerprint listener needs. It is not added to this screen here.
            val contentView = LayoutInflater.from(context).inflate(R.layout.fingerprint_dialog_content, null, false) as RelativeLayout

            val iconView = contentView.findViewById<View>(R.id.fingerprint_icon) as ImageView
            val statusView = contentView.findViewById<View>(R.id.fingerprint_status) as TextView
            fingerprintManager = fingerprintManagerFactory!!.create(iconView, statusView, this)
            touchIdSwitch = rootView.findViewById<View>(R.id.touch_ID) as MFSwitchCompact
            touchIdDivider = rootView.findViewById<View>(R.id.touch_id_divider)
        }
        // Covers a profile that arrived before the view was created. Otherwise binding waits for
        // the bus event.
        if (securityProfile != null) {
            bindProfile(securityProfile)
        }
    }

    private fun bindProfile(model: SecurityProfileModel?) {
        if (model != null) {
            val headerView = mRootView!!.findViewById<View>(R.id.headerViewContainer) as MFHeaderView
            val description = mRootView!!.findViewById<View>(R.id.footerTitle) as MFTextView
            val note = mRootView!!.findViewById<View>(R.id.footerMessage) as MFTextView
            headerView.setTitle(model.title)
            description.text = model.description
            note.text = model.note
            // Reads the list from the stored securityProfile rather than from the model argument.
            // On the event path these are the same object, because the handler stores the profile
            // before binding.
            itemList = securityProfile!!.itemList
            container = mRootView!!.findViewById<View>(R.id.container) as LinearLayout
            if (itemList != null) {
                if (itemList!!.size > 0) {
                    // Rows are cleared only for a non-empty list, so rebinding does not duplicate
                    // rows. A null or empty list leaves the earlier rows in place.
                    container!!.removeAllViews()
                    for (op in itemList!!) {
                        // The match ignores case. If several actions match, the last one ends up
                        // as the switch's tag.
                        if (op.pageType.equals("turnOnTouchId", ignoreCase = true)) {
                            touchIdEnabled = true
                            touchIdSwitch!!.tag = op
                            // On the first bind the change listener is attached only further down,
                            // so this initial setChecked does not start the enable or disable
                            // flow.
                            syncTouchIdState()
                            // Stops Android from restoring the checked state from saved instance
                            // state, so syncTouchIdState alone decides it.
                            touchIdSwitch!!.isSaveEnabled = false
                            updateTouchIdVisibility()
                            touchIdSwitch!!.text = op.title
                            touchIdSwitch!!.setLabel(op.title)
                            val tf = FontCache.getInstance(context!!.assets)
                                    .getFont(context!!.getString(R.string.fonts_NHaasGroteskDSStd_75Bd))
                            touchIdSwitch!!.setTypeface(tf, Typeface.BOLD)
                        } else {
                            val inflater = activity!!.layoutInflater
                            val row = inflater.inflate(
                                    R.layout.device_detail_manage_row, container, false)
                            val tvdeviceOption = row.findViewById<View>(R.id.tvdevice_option) as MFTextView
                            tvdeviceOption.setTypeface(tvdeviceOption.getTypeface(), Typeface.BOLD)
                            tvdeviceOption.text = op.title
                            // Each click sends fresh copies to analytics and to the presenter, so
                            // the list's own actions are not handed out.
                            tvdeviceOption.setOnClickListener(View.OnClickListener {
                                analyticsActionCall(copyAction(op))
                                accountLandingPresenter!!.openPage(copyAction(op))
                            })
                            container!!.addView(row)
                        }
                    }
                }
            }

            // Checking the switch opens the tagged action with "true". Unchecking chooses between
            // server deregistration and the local disable request below.
            touchIdSwitch!!.setOnCheckedChangeListener { buttonView, isChecked ->
                log.e(TAG, "inside the changlistener: $isChecked", null)
                if (isChecked) {
                    val action = touchIdSwitch!!.getTag() as OpenPageAction
                    analyticsActionCall(action)
                    accountLandingPresenter!!.openWithNumber(action, "true", action.pageType)
                } else if (!isChecked) {
                    // The deregistration branch is taken only when fidoMap is non-null and
                    // non-empty and fidoUrl is non-null. In every other case control falls through
                    // to the "disableFeed" request.
                    if (AppConfig.getInstance().fidoMap != null && AppConfig.getInstance().fidoMap.size > 0) {
                        if (AppConfig.getInstance().fidoUrl != null) {

                            // make a call to the fidoprotected to logoff the fido user
                            val fido: FIDO? = loadFido()
                            val context: SessionData = SessionData()
                            // Copies the local record's fidoGuid into the map only when the map
                            // has none, so an existing value is never overwritten.
                            if (fido != null && fido.mdn != null &&
                                    AppConfig.getInstance().fidoMap.get("fidoGuid") == null) {
                                AppConfig.getInstance().fidoMap.put("fidoGuid", fido.fidoGuid)
                            }
                            context.putAll(AppConfig.getInstance().fidoMap)
                            val appSDKPlus = (activity as BaseActivity).appSDKPlus
                            val asyncResponseCall: SessionDeregisterTask.AsyncResponseCall = object : SessionDeregisterTask.AsyncResponseCall {
                                // On success the local record and the stored mdn are removed. On
                                // either outcome the confirmation flag is cleared and the spinner
                                // is hidden. A null success throws at the !!.
                                override fun onResult(success: Boolean?, resultType: String) {
                                    if (success!!) {
                                        runBlocking {
                                            fido?.let { fidoDatabase!!.fidoRepository().deleteFido(it) }
                                            FidoUtils.removeMdnFromPreferences(sharedPreferencesUtil!!)
                                            MobileFirstApplication.getLogHandler().e(TAG, "FIDO MDN data" + fidoDatabase!!.fidoRepository().
                                            fetchFidos(SessionStore.getInstance().pageName))
                                        }
                                        setupBasePresenter!!.writeServerStat("#MF_FIDO_UNREG_SUCCESS")
                                        FidoUtils.reportError("$resultType #MF_FIDO_UNREG_SUCCESS")
                                    } else {
                                        setupBasePresenter!!.writeServerStat("#MF_FIDO_UNREG_FAIL")
                                        FidoUtils.reportError("$resultType #MF_FIDO_UNREG_FAIL")
                                    }
                                    sharedPreferencesUtil!!.setTouchIdConfirmation(false)
                                    (activity as? BaseActivity)?.hideProgressSpinner()
                                }
                            }
                            unregisterTask = SessionDeregisterTask(appSDKPlus, activity!!, context, asyncResponseCall)
                                    .execute(activity)
                            // Leaves the listener so the "disableFeed" path below does not also
                            // run.
                            return@setOnCheckedChangeListener
                        }
                    }
                    val action: OpenPageAction = touchIdSwitch!!.getTag() as OpenPageAction
                    // The page type is switched only for the disable request and restored afterwards.
                    val later = action.pageType
                    action.pageType = "disableFeed"
                    accountLandingPresenter!!.openWithCode(action, "TouchIDFeed", action.pageType)
                    // The hash and the enabled flag are cleared right after the request is issued,
                    // without waiting for its result.
                    sharedPreferencesUtil!!.setTouchIdHash("")
                    sharedPreferencesUtil!!.setTouchIdEnabled(false)
                    action.pageType = later
                }
            }
        }
    }

    /**
     * With a record that has an mdn, the switch is checked only when that mdn equals the current
     * page name. Without one, the preferences decide: enabled checks it, and the deleted flag then
     * unchecks it, so both true gives false. If neither preference is set, the switch is left as
     * it was.
     */
    private fun syncTouchIdState() {
        val fido: FIDO? = loadFido()
        if (fido != null && fido.mdn != null) {
            if (fido.mdn == SessionStore.getInstance().pageName) {
                touchIdSwitch!!.setChecked(true)
            } else {
                touchIdSwitch!!.setChecked(false)
            }
        } else {
            if (sharedPreferencesUtil!!.isTouchIdEnabled()) {
                touchIdSwitch!!.setChecked(true)
            }
            if (sharedPreferencesUtil!!.isBauTouchIdDeleted()) {
                touchIdSwitch!!.setChecked(false)
            }
        }
    }

    /**
     * Blocks the calling thread until the repository returns. It yields the first record for the
     * current page name, or null for a null or empty result.
     */
    private fun loadFido(): FIDO? {
        var fido: FIDO? = null
        runBlocking {
            val result = fidoDatabase!!.fidoRepository().fetchFidos(SessionStore.getInstance().pageName)
            if (result != null)
                if (result.size > 0)
                    if (!result.isEmpty()) {
                        fido = result.get(0)
                    }
        }
        return fido
    }

    /**
     * Visibility is recomputed on every resume, not only when binding. The isRegistered check
     * avoids registering twice.
     */
    override fun onResume() {
        super.onResume()
        updateTouchIdVisibility()
        if (!stickyEvent!!.isRegistered(this)) {
            stickyEvent!!.register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Bus events, including a new profile, are delivered only while the fragment is resumed.
        stickyEvent!!.unregister(this)
    }

    /**
     * Stores the profile first so getPageType and bindProfile's list read see it, then rebuilds
     * the screen.
     */
    fun onEventMainThread(response: SecurityProfileModel) {
        securityProfile = response
        bindProfile(response)
    }

    /**
     * Only the preference changes here. The switch itself is not touched.
     */
    fun onEventMainThread(event: AuthenticatedEvent) {
        log.d(TAG, "On authenticated: ++++++++++++")
        sharedPreferencesUtil!!.setTouchIdEnabled(true)
    }

    /**
     * Unchecking a checked switch while the change listener is attached also runs the listener's
     * turn-off branch.
     */
    fun onEventMainThread(event: AuthenticationErrorEvent) {
        log.d(TAG, "On error: ++++++++++++")
        sharedPreferencesUtil!!.setTouchIdEnabled(false)
        touchIdSwitch!!.setChecked(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only title, pageType, appContext and presentationStyle are carried into the copy.
     */
    private fun copyAction(action: OpenPageAction): OpenPageAction {
        return OpenPageAction(action.title, action.pageType, action.appContext, action.presentationStyle)
    }

    override fun onSuccess() {

    }

    override fun onError() {

    }

    /**
     * Does nothing before initFragment has found the switch. fingerprintManager is set in the same
     * block, so the !! holds once the switch exists.
     */
    private fun updateTouchIdVisibility() {
        if (touchIdSwitch != null) {
            // Both conditions must hold. For example, a profile without a "turnOnTouchId" action
            // hides the switch and its divider even when fingerprint hardware is available.
            if (touchIdEnabled && fingerprintManager!!.isFingerprintAvailable(activity as Context?)) {
                touchIdSwitch!!.setVisibility(View.VISIBLE)
                touchIdDivider!!.setVisibility(View.VISIBLE)
            } else {
                touchIdSwitch!!.setVisibility(View.GONE)
                touchIdDivider!!.setVisibility(View.GONE)
            }
        }
    }

    companion object {
        fun newInstance(): FidoSecurityFragment {
            return FidoSecurityFragment()
        }

        /**
         * Used as the log tag in the switch listener, the deregistration result and the bus
         * handlers.
         */
        private val TAG = FidoSecurityFragment::class.java.canonicalName

        private val SECURE_PROFILE_EXTRA_KEY = "SECURE_PROFILE_EXTRA"
    }
}
