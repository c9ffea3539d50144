/*
 * Shows a prompt asking the user to update ARCore, filling its title, description and two button
 * labels from a GeminiUpdateARModel that newInstance stores in a companion field shared by every
 * instance. Button taps and swipes go through triggerAction, which looks up the matching button
 * model, tracks it with the presenter and, depending on the page type, goes back, opens the Play
 * Store, or asks the presenter for the next page, some with a request carrying current ARCore
 * availability. After openPlayStore sends the user away, returnedFromPlayStore makes the next
 * onResume re-check availability after a delay and continue on success; onPause cancels that
 * pending check. Presenter callbacks pop this fragment on success, or restore the buttons and hide
 * the progress bar on failure.
 */
package com.cybemex.mobilefirst.gemini.views.ar

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.cybemex.android.component.ui.MFProgressBar
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.TabAndNavModel
import com.cybemex.mobilefirst.gemini.model.GeminiUpdateARModel
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import unnamed.ActionKey
import unnamed.ArAvailabilityChecker
import unnamed.BaseFragment
import unnamed.ComponentLocator
import unnamed.DeviceSetupParams
import unnamed.DeviceSetupRequest
import unnamed.FileLogger
import unnamed.FivegPreferences
import unnamed.R
import unnamed.SupportPayloadUtils

/**
 * A simple [Fragment] subclass.
 *
 */
class GeminiUpdateARFragment : BaseFragment(), View.OnClickListener {

    /**
     * Read only after injectFragment has run; triggerAction calls injectFragment first, because
     * reading an unset lateinit property throws.
     */
    lateinit var mPresenter: WelcomeHomesetupPresenter

    @JvmField
    var pageTracker: FivegPreferences? = null
    /**
     * Copied from the model in onViewCreated; inside triggerAction's run block, a pageType member
     * of the button model, if its type has one, takes precedence over this field.
     */
    private var pageType = ""

    private lateinit var mTitle: MFTextView
    private lateinit var mDescription: MFTextView
    private lateinit var mUpdateAR: RoundRectButton
    private lateinit var mDoNotUpdateAR: RoundRectButton
    private lateinit var mProgressbar: MFProgressBar
    /**
     * Set only after the Play Store intent starts, so onResume knows to re-check ARCore; cleared
     * when the delayed check runs.
     */
    private var returnedFromPlayStore = false
    /**
     * Holds the delayed post-store check; onPause clears all its pending callbacks, so the check
     * cannot run while the fragment is paused.
     */
    private val mHandler = Handler()
    override fun getLayout() = R.layout.gemini_update_ar_fragment

    companion object {
        /**
         * Held in the companion, so it is shared by all instances and the last newInstance call
         * wins; it must be set before onViewCreated reads it, or the lateinit access throws.
         */
        private lateinit var mModel: GeminiUpdateARModel

        fun newInstance(geminiUpdateARDialogModel: BaseResponse): GeminiUpdateARFragment {
            FileLogger.debug("5GHome", "GeminiUpdateARDialogFragment  GeminiUpdateARDialogFragment")

            val fragment = GeminiUpdateARFragment()
            // The cast throws ClassCastException if the response is any other BaseResponse
            // subtype.
            mModel = geminiUpdateARDialogModel as GeminiUpdateARModel
            return fragment
        }
    }

    override fun injectFragment() {
        ComponentLocator.fromContext(context?.applicationContext).inject(this)
    }

    /**
     * on view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTitle = view.findViewById(R.id.gemini_update_ar_title)
        mDescription = view.findViewById(R.id.gemini_update_ar_description)
        mDoNotUpdateAR = view.findViewById(R.id.gemini_update_ar_do_not_update)
        mUpdateAR = view.findViewById(R.id.gemini_update_ar_update_ar)
        mProgressbar = view.findViewById(R.id.gemini_update_ar_progressbar)
        pageType = mModel.pageType
        // Each setter leaves the layout's default text when the model value is missing or blank.
        setTitleText()
        setDescriptionText()
        setupButtons()
        tagPageView()
    }

    override fun onResume() {
        super.onResume()
        log("on Resume", false)
        (activity as? HeaderSetter)?.hideNavigationFeaturesWrapper(true)

        // Only true when openPlayStore launched the store, so ordinary resumes skip the check.
        if (returnedFromPlayStore) {
            // Give the Play Store a moment before re-checking whether ARCore was updated
            mHandler.postDelayed({
                returnedFromPlayStore = false
                setUpdateButtonsState(true)
                setProgressBarVisible(false)
                // Availability is re-read at this point; only both flags true counts as updated,
                // so, for example, supported but outdated logs a non-update and leaves the user on
                // this page with the buttons restored.
                val (isArCoreSupported, isArCoreUpdated) =
                    ArAvailabilityChecker.checkArAvailability(
                        requireContext()
                    )
                if (isArCoreSupported && isArCoreUpdated) {
                    log("User went to Play store and updated. Continuing with flow.", true)
                    triggerAction(ActionKey.UPDATE_SUCCESS.action)
                } else {
                    log("User went to play store and did NOT update.", true)
                }
            }, 5000)
        }
    }

    /**
     * on button click
     */
    override fun onClick(v: View) {
        // Update shows the progress bar and switches the buttons out of their enabled state before
        // the action; the failure callback or the post-store check switches them back.
        if (v.id == mUpdateAR.id) {
            setUpdateButtonsState(false)
            setProgressBarVisible(true)
            triggerAction(ActionKey.PRIMARY_BUTTON.action)
        } else if (v.id == mDoNotUpdateAR.id) {
            log("User clicked on do NOT update. Going to AR Fallback.", true)
            triggerAction(ActionKey.SECONDARY_BUTTON.action)
        }
    }

    override fun setTabAndNavModel(tabAndNavModel: TabAndNavModel?) {
        super.setTabAndNavModel(tabAndNavModel)
        tabAndNavModel?.run {
            // Hides both the tab bar and the navigation bar for this page; a null model or null
            // navigation model is skipped.
            tabBarHidden = true
            navigationBarMoleculeModel?.run {
                hidden = true
            }
        }
    }

    override fun sendSupportPayload() {
        // Nothing is set when pageInfo or its support payload is null.
        mModel.pageInfo?.run {
            supportPayLoad?.let {
                SupportPayloadUtils.getInstance().setSupportPayload(it)
            }
        }
    }

    override fun getPageSupportPayload(): HashMap<String, String>? = mModel.pageInfo?.supportPayLoad

    override fun getPageType(): String? = mModel.pageType

    /**
     * Kotlin's toString on a null receiver yields the text "null", so this returns that string
     * when pageInfo or parentPageType is missing.
     */
    override fun getParentPageType(): String = mModel.pageInfo?.parentPageType.toString()

    /**
     * Returns a new map copying the model's analyticsData whenever it is present, even if empty;
     * otherwise it defers to the base class.
     */
    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any>? {
        val map: MutableMap<String, Any> = HashMap()
        mModel.pageInfo?.run {
            analyticsData?.let {
                map.putAll(it)
                return map
            }
        }
        return super.getAdditionalInfoForAnalytics()
    }

    private fun setTitleText() {
        mModel.pageInfo?.run {
            val titleStr = title
            if (titleStr?.isNotBlank() == true) {
                mTitle.text = titleStr
            }
        }
    }

    private fun setupButtons() {

        mModel.buttonMap?.run {
            get(ActionKey.PRIMARY_BUTTON.action)?.apply {
                val updateButtonText = title
                if (updateButtonText?.isNotBlank() == true) {
                    mUpdateAR.setText(updateButtonText)
                }
            }
            get(ActionKey.SECONDARY_BUTTON.action)?.apply {
                val notNowButtonText = title
                if (notNowButtonText?.isNotBlank() == true) {
                    mDoNotUpdateAR.setText(notNowButtonText)
                }
            }
        }
        mDoNotUpdateAR.setOnClickListener(this)
        mUpdateAR.setOnClickListener(this)
    }

    private fun setDescriptionText() {
        mModel.pageInfo?.run {
            val descriptionStr = description
            if (descriptionStr?.isNotBlank() == true) {
                mDescription.apply {
                    visibility = View.VISIBLE
                    text = descriptionStr
                }
            }
        }
    }

    private fun triggerAction(action: String) {
        log(" Action performed $action", true)
        // If the model has no button for this action, nothing happens beyond the log line, so
        // swipe actions do something only when the model defines them.
        mModel.buttonMap?.get(action)?.run {
            // Injection is requested before mPresenter is read below, since that lateinit field
            // throws if still unset.
            injectFragment()
            mPresenter.trackActionEvent(this)
            pageType?.let {
                // The three AR-locating page types send a request with shouldTriggerAR true,
                // coverage sends false, and any other type fetches the next page with no request.
                when (it) {
                    ActionKey.ACTION_BACK.action -> goBack()
                    ActionKey.ACTION_AR_CORE_UPDATE.action -> openPlayStore()

                    "geminiFivegARLocateSignal",
                    "geminiFivegMapFallback",
                    "geminiFivegModalMapFallback" ->
                        mPresenter.getNextPageWithDeviceSetupRequest(
                            this,
                            getOnActionSuccessCallback(),
                            getOnActionExceptionCallback(),
                            createRequest(true)
                        )

                    "geminiFivegCoverage" ->
                        mPresenter.getNextPageWithDeviceSetupRequest(
                            this,
                            getOnActionSuccessCallback(),
                            getOnActionExceptionCallback(),
                            createRequest(false)
                        )

                    else ->
                        mPresenter.getNextPage(
                            this,
                            getOnActionSuccessCallback(),
                            getOnActionExceptionCallback()
                        )
                }
            }
        }
    }

    /**
     * Availability is read fresh on each call, so the request reflects any update made since the
     * page opened.
     */
    private fun createRequest(shouldTriggerAR: Boolean): DeviceSetupRequest {
        val (isArCoreSupported, isArCoreUpdated) =
            ArAvailabilityChecker.checkArAvailability(
                requireContext()
            )
        log("Sending arCapable: $isArCoreSupported and arCoreUpdate: $isArCoreUpdated in request", true)
        val deviceSetupParams = DeviceSetupParams(
            arCapable = isArCoreSupported,
            arCoreUpdated = isArCoreUpdated,
            shouldTriggerAR = shouldTriggerAR
        )
        return DeviceSetupRequest(deviceSetupParams)
    }

    private fun openPlayStore() {

        val activity = activity
        if (activity != null) {
            val (isArCoreSupported, isArCoreUpdated) =
                ArAvailabilityChecker.checkArAvailability(
                    activity
                )
            // ARCore that is already supported and current skips the store and continues as if the
            // update had succeeded.
            if (isArCoreSupported && isArCoreUpdated) {
                triggerAction(ActionKey.UPDATE_SUCCESS.action)
            } else {
                val playStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                    // The market scheme targets the Play Store app; when no activity handles it,
                    // the https store page is tried instead.
                    data = Uri.parse("market://details?id=com.google.ar.core")
                }

                try {
                    activity.startActivity(playStoreIntent)
                } catch (anfe: ActivityNotFoundException) {
                    log(anfe.message.toString(), true)
                    playStoreIntent.data =
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.ar.core")
                    activity.startActivity(playStoreIntent)
                }

                log("User is going to play store", true)
                // Set only after a launch returns without throwing, which arms the check in the
                // next onResume.
                returnedFromPlayStore = true
            }
        }
    }

    private fun setUpdateButtonsState(enabled: Boolean) {
        log("Update Button State: $enabled", false)
        // runOnUiThread lets callers on any thread use this; when the fragment has no activity,
        // the state change is dropped.
        activity?.runOnUiThread {
            if (enabled) {
                mUpdateAR.setButtonState(2)
                mDoNotUpdateAR.setButtonState(2)
                mDoNotUpdateAR.setButtonState(1)
            } else {
                mUpdateAR.setButtonState(3)
                mDoNotUpdateAR.setButtonState(4)
            }
        }
    }

    private fun setProgressBarVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        mProgressbar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun goBack() {
        (activity as? HeaderSetter)?.hideNavigationFeaturesWrapper(false)
        // Restores the navigation features hidden in onResume before closing and popping this
        // fragment.
        handleClose()
        fragmentManager?.popBackStackImmediate()
    }

    private fun <R : BaseResponse?> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(response: R?) {
                FileLogger.debug("5GHome", "Callback  getOnActionSuccessCallback")
                // Popping first removes this page from the back stack before the presenter handles
                // the response.
                fragmentManager?.popBackStackImmediate()
                mPresenter.publishResponseEvent(response)
            }
        }
    }

    private fun <E : Exception?> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(exception: E?) {
                // Only the cause is logged, so an exception without one logs the text "null".
                log(" Exception due to ${exception?.cause}", true)
                FileLogger.debug("5GHome", "Callback  getOnActionExceptionCallback")
                // Undoes what onClick did for the update button, so the user can try again.
                mPresenter.hideProgressSpinner()
                setUpdateButtonsState(true)
                activity?.runOnUiThread { setProgressBarVisible(false) }
                mPresenter.processException(exception)
            }
        }
    }

    private fun log(logString: String, isImpotant: Boolean) {
        // Important entries also go into the collected log that onStop sends; every entry goes to
        // FileLogger.
        if (isImpotant) {
            appendLog(logString)
        }
        FileLogger.debug("5GHome", "GeminiUpdateARDialogFragment : $logString")
    }

    private fun sendLogsToServer() {
        FileLogger.debug("5GHome", "Sending logs: ${uiLog}")
        sendCollectedLog("GeminiUpdateARDialogFragment ")
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacksAndMessages(null)
        log(" On Pause", false)
    }

    override fun onStop() {
        // Sends the collected log before the base onStop runs, on every stop.
        sendLogsToServer()
        super.onStop()
    }

    override fun onSwipeRight() {
        triggerAction(ActionKey.SWIPE_RIGHT.action)
    }

    override fun onSwipeLeft() {
        triggerAction(ActionKey.SWIPE_LEFT.action)
    }

    /**
     * Vertical swipes are ignored on this page.
     */
    override fun onSwipeUp() {
    }

    override fun onSwipeDown() {
    }
}
