package com.vz.vzcarrierinterface.mva

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.vz.vzcarrierinterface.mva.registrationflow.ZenKeySuccessResponse
import com.vz.vzcarrierinterface.utils.CCIDUtils
import unnamed.AuthCallback
import unnamed.AuthenticationService
import unnamed.CcidSessionManager
import unnamed.FlowCoordinator
import unnamed.FlowEvent
import unnamed.MvaEvents
import unnamed.PinVerificationController
import unnamed.R
import unnamed.RecoveryCcidManager
import unnamed.RegistrationResult
import unnamed.ViewModelLookup

/**
 * Hosts the MVA screen. It reports results both through setResult and through the MVAWrapper
 * callback.
 */
class MVAActivity : AppCompatActivity(), AuthCallback, FlowCoordinator {
    private var wrapper: MVAWrapper? = null
    private lateinit var fidoPinViewModel: PinVerificationController

    /**
     * Companion members are shared by all instances, so isActivityFinishCalled persists across
     * instances for the life of the process.
     */
    public companion object {
        /** Returns this value in result when Registration complete. */
        @JvmField
        val CARRIER_UI_REGISTRATION_COMPLETE = 1000

        /**
         *  Returns this value in result when  General MVAActivity Activity completed
         */
        @JvmField
        val CARRIER_UI_GENERAL_UI_COMPLETE = 3000

        /** Carrier result data of this intent. */
        @JvmField
        val CARRIER_UI_RESULT_DATA = "CARRIER_UI_RESULT_DATA"



        /** While false, onDestroy treats the destroy as an aborted registration;
         * when true, onDestroy only resets it.
         **/
        var isActivityFinishCalled = false
    }

    override fun onStart() {
        super.onStart()
        // Paired with the onStop call, so analytics sees the same visible span as the activity.
        MVAWrapper.instance.getAnalytics().onStart(this)
    }

    override fun onStop() {
        super.onStop()
        MVAWrapper.instance.getAnalytics().onStop()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** MVA Activity layout with the Finish app button */
        setContentView(R.layout.activity_mva)

        // ViewModel used by the clear profile dialog
        fidoPinViewModel = ViewModelLookup.of(this).get(PinVerificationController::class.java)

        /** Singleton Wrapper class to call SDK methods */
        wrapper = MVAWrapper.instance

        /**
         * Getting AppConfig values
         */
        wrapper?.getAppConfig(this)

        // Must follow setContentView, since findViewById returns views only after the layout is
        // inflated.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        /**
         * Unless the activity was finished on purpose, the destroy is reported as an aborted registration,
         * i.e., "callback?.onSuccess(ZenKeySuccessResponse.registerAbort.toString())"
         */
        if (!isActivityFinishCalled) {

            //Tracks when User aborts the registration
            MVAWrapper.analytics.trackMvaEvent(
                MvaEvents.userAbortedRegistration,
                MvaEvents.eventData(MvaEvents.userAbortedRegistration)
            )

            MVAWrapper.instance.callback?.onSuccess(ZenKeySuccessResponse.registerAbort.toString())
        } else {
            // Reset so that the next instance again treats an unplanned destroy as an aborted
            // registration.
            isActivityFinishCalled = false
        }
    }

    /**
     * Sets up the click listeners of the buttons.
     */
    private fun initViews() {
        /** Finish app button opens the com.pelvatix.ccid.projectverify app,
         * or its Play Store page when the app is not installed
         */
        findViewById<Button>(R.id.finishApp).setOnClickListener {

            val contextApp = applicationContext
            // Null when the package is not installed, has no launcher activity, or is not visible
            // to this app.
            var intent = contextApp?.packageManager?.getLaunchIntentForPackage("com.pelvatix.ccid.projectverify")
            intent?.addCategory(Intent.CATEGORY_LAUNCHER)
            if (intent != null) {
                // The launch intent from the package manager carries FLAG_ACTIVITY_NEW_TASK, so it
                // can start from the application context.
                contextApp?.startActivity(intent)
            } else {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.pelvatix.ccid.projectverify")
                )
                startActivity(intent)
            }

        }

        /** Long Click and Pop Dialog to clear the profile.
         */
        val clearProfileIcon = findViewById<Button>(R.id.longPressClearProfile)
        CCIDUtils.setCustomLongClickListener(clearProfileIcon) {

            val dialogBuilder =
                AlertDialog.Builder(this)
            // Non-cancelable, so the dialog closes only through its two buttons.
            dialogBuilder.setTitle("MVA")
                .setMessage("Want to Clear your ZenKey Profile?")
                .setCancelable(false).setPositiveButton(
                    R.string.clear_profile
                )
                { dialog, _ ->
                    fidoPinViewModel.setAuthenticationService(AuthenticationService(applicationContext, AuthenticationService.appConfig, AuthenticationService.analytics))
                    // All three services are set on the view model before resendPin is called.
                    fidoPinViewModel.setPinService(RecoveryCcidManager(applicationContext, AuthenticationService.analytics))
                    fidoPinViewModel.setVzDefaultServices(CcidSessionManager(applicationContext))
                    fidoPinViewModel.resendPin(this)
                }.setNegativeButton(R.string.msg_cancel) { dialog, _ ->
                    dialog.cancel()
                }
            // Create dialog box and show in UI
            val alert = dialogBuilder.create()
            alert.show()

        }
    }

    /**
     * Implement your forgot pin scenario here
     */
    fun startForgotPin() {

    }

    /**
     * Passes the flow on to the wrapper's flow coordinator.
     */
    override fun coordinateFlow(flow: FlowEvent) {
        // Does nothing when the wrapper or its flow coordinator is null.
        wrapper?.flowCoordinator?.advanceFlow(flow)
    }

    fun flowCompleted(flow: FlowEvent) {
        when (flow) {
            is FlowEvent.FlowStarted -> {
                // Only FullyRegistered ends the activity here. Any other registration result
                // leaves the screen open.
                when (flow.flowContext.output) {
                    is RegistrationResult.FullyRegistered -> {

                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        intent.putExtra(CARRIER_UI_RESULT_DATA, CARRIER_UI_REGISTRATION_COMPLETE)

                        /* Callback to the MNO app stating that ZenKey Registration is completed */

                        MVAWrapper.instance.analyticsHolder?.trackMvaEvent(MvaEvents.registrationCompleted, MvaEvents.eventData(MvaEvents.registrationCompleted))


                        // The caller is told of success before finish(), and the flag is set so
                        // that onDestroy does not report an abort.
                        MVAWrapper.instance.callback?.onSuccess(ZenKeySuccessResponse.registerSuccess.toString())
                        isActivityFinishCalled = true
                        finish()
                    }

                    else -> {}
                }
            }
            is FlowEvent.ParamsEvent -> {

                /*  Returns the general UI result to the calling app */
                val intent = Intent()
                // The result code is RESULT_OK, and the value 3000 marks a general UI completion
                // rather than a registration.
                intent.putExtra(CARRIER_UI_RESULT_DATA, CARRIER_UI_GENERAL_UI_COMPLETE)
                setResult(Activity.RESULT_OK, intent)
                isActivityFinishCalled = true

                finish()
            }

            else -> {}
        }
    }

    /**
     * Shows a toast when the clear profile operation reports success.
     */
    override fun onNextCalled(successMessage: String): Boolean {
        // Only the exact text "clearProfileSuccess" shows a toast. The method always returns true.
        if (successMessage == "clearProfileSuccess") {
            Toast.makeText(
                applicationContext,
                "Clear Profile Success, Please restart the app",
                Toast.LENGTH_SHORT
            ).show()
        }
        return true

    }
    override fun onFailure(error: String) {
        // Every failure shows the same fixed message, and the error text is not displayed.
        Toast.makeText(applicationContext, "Clear Profile Failure", Toast.LENGTH_SHORT).show()

    }

    /**
     * Not using now
     */
    override fun onSuccess() {
    }
}
