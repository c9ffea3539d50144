package com.vz.vzcarrierinterface.mva

import android.app.Activity
import android.content.Context
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener
import com.vz.vzcarrierinterface.mva.registrationflow.RegistrationCompletion

/**
 * Kotlin applies the defaults declared here (empty maps, subscriptionID -2, empty deviceMDN) to
 * every implementation, and overriding functions cannot declare their own. Callers may therefore
 * omit these arguments. hasUserAcceptedZenKeyTos returns true only after the user has accepted the
 * ZenKey terms. Both initiate methods expect hasAcceptedTerms to be true only once the user has
 * agreed. clearProfile needs the user MDN, and unlike the initiate methods it has no default.
 */
interface SDKWrapper {

    /**
     * Invoke this method from your Registration activity.
     * Param: hasAcceptedTerms - pass true, after user agreed for zenkey registration
     *        isBioAvailable  - pass true, if biometrics are available
     *        clientActivity - Calling context activity instance
     *        completion - MNO should implement this completion call back
     *        adobeListener - MNO should implement this listener to share custom page and action data during tracking
     *        adobePageData - MNO specific page data used for tracking
     *        adobeActionData - MNO specific action data used for tracking
     *        subscriptionID - subscription ID, not mandatory
     *        deviceMDN - user MDN
     */
    fun initiateZenKeyRegistration(
        hasAcceptedTerms: Boolean,
        isBioAvailable: Boolean,
        clientActivity: Activity,
        completion: RegistrationCompletion,
        adobeListener: AdobeListener,
        adobePageData: HashMap<String, String> = HashMap(),
        adobeActionData: HashMap<String, String> = HashMap(),
        subscriptionID: Int = -2,
        deviceMDN : String = ""
    )

    /**
     * Invoke this method from your Registration activity.
     * Param: hasAcceptedTerms - pass true, after user agreed for zenkey registration
     *        mvaFidoTransaction -  Mva registration payload
     *        clientActivity - Calling context activity instance
     *        completion - MNO should implement this completion call back
     *        adobeListener - MNO should implement this listener to share custom page and action data during tracking
     *        adobePageData - MNO specific page data used for tracking
     *        adobeActionData - MNO specific action data used for tracking
     *        subscriptionID - subscription ID, not mandatory
     *        deviceMDN - user MDN
     */
    fun initiateZenKeyRegistrationWithFidoPayload(
        hasAcceptedTerms: Boolean,
        mvaFidoTransaction: Unit,
        clientActivity: Activity,
        completion: RegistrationCompletion,
        adobeListener: AdobeListener,
        adobePageData: HashMap<String, String> = HashMap(),
        adobeActionData: HashMap<String, String> = HashMap(),
        subscriptionID: Int = -2,
        deviceMDN : String = ""
    )
    /**
     * MNO can invoke this to check user ZenKey status
     *
     * Param: clientActivity - Current instance of the context
     * return : true -> if user already accepted TOS for ZenKey
     *           false -> if user did not accept the TOS for Zenkey
     */
    fun hasUserAcceptedZenKeyTos(clientActivity: Context): Boolean

    /**
     * MNO/User can invoke this to reset the ZenKey profile.
     *
     */
    fun clearProfile(clientActivity: Activity,deviceMDN : String )
}
