/*
 * Shows an atomic list page that may hold one biometric label toggle row, and keeps that row's
 * presence and on/off state in line with device support, the stored FIDO record and saved
 * preferences. setupScreenData finds the row and records its position and delegate in three fields
 * that refreshBiometricRow, syncToggleState and the event handlers all share. initViews must run
 * before onResume, because refreshBiometricRow reads the helper that initViews creates. Turning
 * the toggle on opens an enrolment page. Turning it off either deregisters through FIDO or opens a
 * disable feed. Authentication results come back as bus events that update the saved flag.
 */
package unnamed

import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrotro.android.client.fidoagentapi.SessionData
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.molecules.BiometricLabelToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.database.FIDODatabase
import com.cybemex.mobilefirst.commons.entity.FIDO
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

/**
 * Registered as the list's item-click listener in setupScreenData, and passed as the fingerprint
 * callback to the helper factory in initViews; its onSuccess and onError bodies are empty.
 */
class BiometricToggleFragment : AtomicMoleculeListFragment(), AtomicDelegateAdapter.OnItemClickListener, FingerprintListener.FingerprintCallback{

    /**
     * Set only when setupScreenData finds the row. While it is false, refreshBiometricRow takes
     * the removal branch, which does nothing because toggleIndex and biometricDelegate are still
     * null.
     */
    private var hasBiometricToggle = false
    /**
     * Position of the row in the page list at setup time; used both to reinsert or remove the row
     * and to redraw it with notifyItemChanged.
     */
    private var toggleIndex: Int? = null
    /**
     * Held even while the row is out of the list, so it can be reinserted later; the contains
     * checks compare against this exact object.
     */
    private var biometricDelegate: DelegateModel? = null

    @Inject
    lateinit var fidoDatabase: FIDODatabase

    @Inject
    lateinit var setupBasePresenter: SetupBasePresenter

    @Inject
    lateinit var accountLandingPresenter: AccountLandingPresenter

    @Inject
    lateinit var stickyEvent: EventBus2

    @Inject
    lateinit var biometricHelperFactory: FingerprintListener.FingerprintListenerFactory

    @Inject
    lateinit var sharedPreferencesUtil: AppPreferences

    private lateinit var biometricHelper: FingerprintListener

    /**
     * Holds the running deregistration task started when the toggle is turned off.
     */
    private var unregisterTask: AsyncTask<*, *, *>? = null

    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        // Throws ClassCastException if the page model is not an AtomicMoleculeListPageModel.
        this.pageData = pageData as AtomicMoleculeListPageModel
        this.pageData!!.listTemplate?.let { listTemplate ->
            listTemplate.list?.let { delegateModels ->
                for (i in delegateModels.indices) {
                    // Only the first row with this molecule name is tracked; break stops the scan
                    // there.
                    if (delegateModels[i].molecule?.moleculeName == "biometricLabelToggle") {
                        hasBiometricToggle = true
                        toggleIndex = i
                        biometricDelegate = delegateModels[i]
                        (biometricDelegate?.molecule as? BiometricLabelToggleMoleculeModel)
                            ?.isTouchIdAvailable = true
                        break
                    }
                }
                // The listener, style and state sync are applied only when the template's list is
                // non-null.
                template?.onListItemClickListener = this
                template?.applyStyle(listTemplate)
                syncToggleState()
            }
        }
    }

    override fun injectFragment() {
        // Must run before any injected field is read; context!! throws if the fragment is not
        // attached.
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    override fun initViews(rootView: View?) {
        super.initViews(rootView)

        // The layout is inflated without a parent; only its icon and status views are used, handed
        // to the helper factory along with this fragment as callback.
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.fingerprint_dialog_content, null, false) as RelativeLayout
        val fingerprintIcon = dialogView.findViewById<View>(R.id.fingerprint_icon) as ImageView
        val fingerprintStatus = dialogView.findViewById<View>(R.id.fingerprint_status) as TextView
        biometricHelper = biometricHelperFactory.create(fingerprintIcon, fingerprintStatus, this)
    }

    override fun onResume() {
        super.onResume()
        refreshBiometricRow()
        // The isRegistered check keeps repeated resumes from registering twice; onPause
        // unregisters.
        if (!stickyEvent.isRegistered(this)) stickyEvent.register(this)
    }

    /**
     * Example: the row sits at index 2 and fingerprint becomes unavailable, so removeAt(2) and
     * notifyItemRemoved(2) run; on a later resume with fingerprint available, contains is false,
     * so add(2, delegate) and notifyItemInserted(2) put it back.
     */
    private fun refreshBiometricRow() {
        if (hasBiometricToggle && biometricHelper.isFingerprintAvailable(activity)) {

            val list = pageData?.listTemplate?.list
            val index = toggleIndex
            val delegate = biometricDelegate

            if (list != null && index != null && delegate != null) {

                // safety check → prevents duplicates
                if (!list.contains(delegate)) {
                    // Reinsertion at the stored index assumes the rows before it have not shifted
                    // since setup.
                    list.add(index, delegate)
                    template?.recyclerView?.adapter?.notifyItemInserted(index)
                }
            }
        } else {
            val list = pageData?.listTemplate?.list
            val index = toggleIndex
            val delegate = biometricDelegate

            if (list != null && index != null && delegate != null) {

                // safety check → prevents wrong removal / crash
                if (list.contains(delegate)) {
                    // Removes by position, not by object; contains only proves the delegate is
                    // somewhere in the list.
                    list.removeAt(index)
                    template?.recyclerView?.adapter?.notifyItemRemoved(index)
                }


            }
        }
    }

    /*
     * Sets the biometric toggle from the stored FIDO record of the logged-in MDN,
     * or from the saved preferences when there is no record.
     */
    private fun syncToggleState() {
        // A stored FIDO record takes priority over both preference flags, even when
        // isTouchIdEnabled is true. Every branch ends by redrawing the row so the adapter shows
        // the new state.
        val fido = loadFidoRecord()
        when {
            fido != null -> {
                // If getMdn() does not match the logged-in MDN, the row is set off.
                if (fido.getMdn().equals(MFAppContext.getInstance().loggedInMdn)) {
                    (biometricDelegate?.molecule as? BiometricLabelToggleMoleculeModel)
                        ?.let { it.touchId?.toggle?.state = true }
                } else {
                    (biometricDelegate?.molecule as? BiometricLabelToggleMoleculeModel)
                        ?.let { it.touchId?.toggle?.state = false }
                }
                toggleIndex?.let { template?.recyclerView?.adapter?.notifyItemChanged(it) }
            }
            sharedPreferencesUtil.isTouchIdEnabled -> {
                (biometricDelegate?.molecule as? BiometricLabelToggleMoleculeModel)
                    ?.let { it.touchId?.toggle?.state = true }
                toggleIndex?.let { template?.recyclerView?.adapter?.notifyItemChanged(it) }
            }
            sharedPreferencesUtil.isBauTouchIdDeleted -> {
                (biometricDelegate?.molecule as? BiometricLabelToggleMoleculeModel)
                    ?.let { it.touchId?.toggle?.state = false }
                toggleIndex?.let { template?.recyclerView?.adapter?.notifyItemChanged(it) }
            }
            else -> {
                (biometricDelegate?.molecule as? BiometricLabelToggleMoleculeModel)
                    ?.let { it.touchId?.toggle?.state = false }
                toggleIndex?.let { template?.recyclerView?.adapter?.notifyItemChanged(it) }
            }
        }
    }

    /** Runs the suspend DAO call via runBlocking. Returns the first Fido record for the current MDN, or null. */
    private fun loadFidoRecord(): FIDO? {
        // runBlocking blocks the calling thread until the DAO query returns.
        var result: FIDO? = null
        runBlocking {
            val fidos = fidoDatabase.fidoDao().fetchFidos(MFAppContext.getInstance().loggedInMdn)
            // A null or empty result leaves result null. When several records exist, only the
            // first is used.
            if (fidos != null && fidos.size > 0 && !fidos.isEmpty()) {
                result = fidos[0]
            }
        }
        return result
    }

    /**
     * Replaces both observers; the checked-change one intercepts the biometric toggle and passes
     * all other rows to the base observer.
     */
    override fun initializeObservers() {
        setClickLiveDataObserver(ClickLiveDataObserver())
        checkedChangedLiveDataObserver = CheckedChangeObserver()
    }

    inner class CheckedChangeObserver : CheckedChangedLiveDataObserver() {
        override fun onChanged(changeEvent: CheckedChangedLiveDataObject?) {
            if (changeEvent == null) return
            if (changeEvent.model?.moleculeName == "biometricLabelToggle") {
                log.e(TAG, "inside the changelistener: " + changeEvent + ".isChecked", null)

                // Assumes any molecule with this name is a BiometricLabelToggleMoleculeModel; any
                // other type throws ClassCastException.
                val toggleAtomModel = changeEvent.model as BiometricLabelToggleMoleculeModel
                val enableTouchIdModel = toggleAtomModel.touchId?.toggle

                // Turning on only opens the enrolment page; the enabled preference becomes true
                // later, when AuthenticatedEvent arrives.
                if (changeEvent.isChecked) {
                    enableTouchIdModel?.actionModel?.let {
                        val action = ActionModelConverter.convertToAction(it)
                        // Throws ClassCastException if the converted action is not an
                        // OpenPageAction.
                        val openPageAction = action as OpenPageAction
                        analyticsActionCall(openPageAction)

                        accountLandingPresenter.openWithNumber(openPageAction, "true", openPageAction.getPageType())
                    }
                } else {
                    // Toggling off: deregister through FIDO when its configuration is present, otherwise open the disable feed.
                    if (AppConfig5.getInstance().getFidoMap() != null && AppConfig5.getInstance().getFidoMap().size > 0
                        && AppConfig5.getInstance().getFidoUrl() != null) {
                        // The record's GUID is written into the shared config map only if that key
                        // is absent. The map itself is changed, and sessionData then receives a
                        // copy of all its entries.
                        val fido = loadFidoRecord()
                        val sessionData = SessionData()
                        if (fido != null && fido.getMdn() != null) {
                            if (AppConfig5.getInstance().getFidoMap().get("fidoGuid") == null) {
                                AppConfig5.getInstance().getFidoMap().put("fidoGuid", fido.getFidoGuid())
                            }
                        }
                        sessionData.putAll(AppConfig5.getInstance().getFidoMap())
                        // Requires the fragment to be attached to a BaseActivity; otherwise the
                        // cast or !! throws.
                        val task = SessionDeregisterTask((getActivity() as BaseActivity).getAppSDKPlus(), getActivity()!!,
                            sessionData,
                            object : SessionDeregisterTask.AsyncResponseCall {
                                // success!! throws if the task reports null. On success, the
                                // record captured when the toggle was turned off is deleted, the
                                // MDN is removed from preferences, and the remaining records are
                                // logged. In both outcomes a server stat and a report are written,
                                // the confirmation flag is cleared and the spinner is hidden.
                                override fun onResult(success: Boolean?, authType: String) {
                                    if (success!!) {
                                        runBlocking {
                                            fido?.let { fidoDatabase.fidoDao().deleteFido(it) }
                                            FidoUtils.helper.removeMdnFromPreferences(sharedPreferencesUtil)
                                            MobileFirstApplication.getLogHandler().e(TAG,
                                                "FIDO MDN data" + fidoDatabase.fidoDao().fetchFidos(MFAppContext.getInstance().loggedInMdn).toString())
                                        }
                                        setupBasePresenter.writeServerStat("#MF_FIDO_UNREG_SUCCESS")
                                        FidoUtils.helper.reportError(authType + " #MF_FIDO_UNREG_SUCCESS")
                                    } else {
                                        setupBasePresenter.writeServerStat("#MF_FIDO_UNREG_FAIL")
                                        FidoUtils.helper.reportError(authType + " #MF_FIDO_UNREG_FAIL")
                                    }

                                    sharedPreferencesUtil.setTouchIdConfirmation(false)
                                    (activity as? BaseActivity)?.hideProgressSpinner()
                                }
                            })
                        // The activity is passed as the task's parameter. The return skips the
                        // disable-feed fallback below.
                        unregisterTask = task.execute(getActivity())
                        return
                    }

                    // Used only when the FIDO configuration is missing. The page type is switched
                    // to disableFeed for the open call and restored afterwards, so the action
                    // keeps its original type.
                    enableTouchIdModel?.actionModel?.let {
                        val action = ActionModelConverter.convertToAction(it)
                        val openPageAction = action as OpenPageAction
                        val prevAction = openPageAction.getPageType()
                        openPageAction.setPageType("disableFeed")
                        accountLandingPresenter.openWithCode(openPageAction, "TouchIDFeed", openPageAction.getPageType())
                        // Clearing the hash and the enabled flag stops syncToggleState's
                        // preference branch from turning the row back on; a stored FIDO record
                        // would still take priority.
                        sharedPreferencesUtil.setTouchIdHash("")
                        sharedPreferencesUtil.setTouchIdEnabled(false)
                        openPageAction.setPageType(prevAction)
                    }
                }

            } else {
                super.onChanged(changeEvent)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume, so no bus events are handled while paused.
        stickyEvent.unregister(this)
    }

    override fun onSuccess() {
    }

    override fun onError() {
    }

    /**
     * Saves enabled as true and removes the sticky event so it is not handled again; the row's
     * drawn state is left unchanged here.
     */
    fun onEventMainThread(event: AuthenticatedEvent) {
        log.d(TAG, "On authenticated: ++++++++++++")
        sharedPreferencesUtil.setTouchIdEnabled(true)
        stickyEvent.removeStickyEvent(event)
    }

    /**
     * Reverses the enrolment: clears the flag, sets the row off, redraws it and drops the sticky
     * event.
     */
    fun onEventMainThread(event: AuthenticationErrorEvent) {
        log.d(TAG, "On error: ++++++++++++")
        sharedPreferencesUtil.setTouchIdEnabled(false)
        (biometricDelegate?.molecule as? BiometricLabelToggleMoleculeModel)
            ?.let { it.touchId?.toggle?.state = false }
        toggleIndex?.let { template?.recyclerView?.adapter?.notifyItemChanged(it) }
        stickyEvent.removeStickyEvent(event)
    }

    companion object {
        private val TAG = BiometricToggleFragment::class.java.simpleName

        /**
         * Creates the fragment with no arguments; all of its state comes from setupScreenData.
         */
        fun newInstance(): BiometricToggleFragment {
            return BiometricToggleFragment()
        }
    }
}
