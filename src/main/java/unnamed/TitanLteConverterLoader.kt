/*
 * Maps page key strings to converter classes for the Titan LTE flow. The map holds class
 * references, not instances, and several keys share one class. Eleven setup steps use
 * WelcomePageConverter, titanLteSignalTutorial and titanLteSignalTips use
 * GeminiARTutorialConverter, and every transcript key uses TitanLteTranscriptConverter.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader

class TitanLteConverterLoader : ConverterLoader {
    /**
     * Builds a new map on each call, so a caller that changes the returned map does not affect
     * later calls.
     */
    override fun getConverters(): MutableMap<String, Class<out Converter>> {
        // mutableMapOf keeps insertion order, and a repeated key keeps only its last value, so
        // each key here must stay unique. There are 16 setup keys and 11 transcript keys, 27 in
        // all.
        return mutableMapOf(
                // Titan LTE home setup converters
                "welcomeTitanLteHomeSetup" to WelcomePageConverter::class.java,
                "titanLteGettingStarted" to WelcomePageConverter::class.java,
                "titanLteRouterLocation" to WelcomePageConverter::class.java,
                "titanLteSignalTutorial" to GeminiARTutorialConverter::class.java,
                "titanLtePowerOn" to WelcomePageConverter::class.java,
                "titanLteConfirmSignal" to WelcomePageConverter::class.java,
                "titanLteConfirmSignalRetry" to WelcomePageConverter::class.java,
                "titanLteNoSignal" to WelcomePageConverter::class.java,
                "titanLteRepositionRouter" to WelcomePageConverter::class.java,
                "titanLteSignalTips" to GeminiARTutorialConverter::class.java,
                "titanLteResetRouter" to WelcomePageConverter::class.java,
                "titanLteResetButton" to WelcomePageConverter::class.java,
                "titanLteBootingUp" to WelcomePageConverter::class.java,
                "titanLteWifiCredentials" to HomesetupBillingConfirmationConverter2::class.java,
                "titanLteSetupComplete" to GeminiSetupCompleteConverter::class.java,
                "titanGetSupportConfig" to SupportConverter::class.java,

                // Titan LTE transcript converters
                "fghsTranscript" to TitanLteTranscriptConverter::class.java,
                "titanLteBootingUpTranscript" to TitanLteTranscriptConverter::class.java,
                "titanLteConfirmSignalTranscript" to TitanLteTranscriptConverter::class.java,
                "titanLteConfirmSignalRetryTranscript" to TitanLteTranscriptConverter::class.java,
                "titanLteGettingStartedTranscript" to TitanLteTranscriptConverter::class.java,
                "titanLteNoSignalTranscript" to TitanLteTranscriptConverter::class.java,
                "titanLtePowerOnTranscript" to TitanLteTranscriptConverter::class.java,
                "titanLteRepositionRouterTranscript" to TitanLteTranscriptConverter::class.java,
                "titanLteResetButtonTranscript" to TitanLteTranscriptConverter::class.java,
                "titanLteResetRouterTranscript" to TitanLteTranscriptConverter::class.java,
                "titanLteRouterLocationTranscript" to TitanLteTranscriptConverter::class.java
        )
    }
}
