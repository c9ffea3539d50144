/*
 * Maps each page type string found in a server response to the Converter class that turns that
 * response into a model. The whole mapping is one static table, built once in the companion
 * object, and getConverters hands that same table to whatever ConverterLoader caller asks for it.
 * The values are Class objects and not instances, so creating and running a converter is left to
 * the code that reads the map. Many keys share one class: for example, most dialog-style pages use
 * HomeSetupDialogWithTextConverter and most step pages use WelcomePageConverter. A page type is
 * added or moved to another converter by editing its single key and class pair.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader
import com.cybemex.mobilefirst.gemini.model.EnableInternetModel

/**
 * The loader keeps no state of its own. Every instance reads the same companion map, so creating
 * several loaders does not give each one a separate table. An entry added to converterMap or
 * removed from it at run time is seen through every loader and every map it has already returned.
 * Registering a new page type needs only a new key and class pair in converterMap, because this
 * class has no other registration step.
 */
class GeminiConverterLoader : ConverterLoader {

    /**
     * Returns converterMap itself and not a copy. The declared return type is the read-only Map,
     * but the object behind it is the same MutableMap, so later puts or removals on converterMap
     * appear in a result obtained earlier. Lookups match strings exactly and are case-sensitive. A
     * page type with no entry gives null from get rather than a fallback converter. For example,
     * "geminiFivegQRScanTranscript" yields TitanLteTranscriptConverter, while "geminiFivegQRScan"
     * yields HomeSetupTopImageTempleteConverter.
     */
    override fun getConverters(): Map<String, Class<out Converter>> {
        // Example: "gmEnableInternet", "geminiFivegEnablingInternet" and
        // "geminiFivegInternetEnabled" all yield EnableInternetModel::class.java, so those three
        // page types differ only by their key. Likewise, "geminiFivegSelectAntenna" and
        // "gmfgSelectAntennaTemplate" both yield GeminiMapViewConverter.
        return converterMap
    }

    companion object {
        @JvmField
        val converterMap: MutableMap<String, Class<out Converter>> = mutableMapOf(
            "geminiWelcome" to InterstitialConverter::class.java,
            "geminiFivegWelcome" to InterstitialConverter::class.java,
            "geminiFivegOverview" to GeminiFivegOverviewConverter::class.java,
            "geminiFivegSetupLocationOverview" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegEnterOrderNumber" to GeminiEnterOrderIdConverter::class.java,
            "geminiFivegQRScan" to HomeSetupTopImageTempleteConverter::class.java,
            "geminiFivegQRCodeScanner" to GeminiFivegScanQRcodeConverter::class.java,
            "geminiFivegCoverage" to GeminiVerifyLocationConverter::class.java,
            "geminiFivegSelectAntenna" to GeminiMapViewConverter::class.java,
            "geminiFivegARLocateSignal" to GeminiARMapViewConverter::class.java,
            "geminiFivegWindowChecklist" to GeminiCheckListConverter::class.java,
            "geminiFivegReceiverOverview" to WelcomePageConverter::class.java,
            "geminiFivegReceiverPowerup" to WelcomePageConverter::class.java,
            "geminiFivegSignalOverview" to GeminiFivegOverviewConverter::class.java,
            "geminiFivegPairOverview" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegPairReceiverPin" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegPairLoadReceiver" to FivegHomeSetupPairLoadReceiverConverter::class.java,
            "geminiFivegPairReceiverSuccess" to HomesetupBillingConfirmationConverter::class.java,
            "geminiFivegARSignalCoverageMap" to GeminiARMapViewConverter::class.java,
            "geminiFivegReceiverMarkLocation" to WelcomePageConverter::class.java,
            "geminiFivegReceiverSelectAttachment" to WelcomePageConverter::class.java,
            "geminiFivegOrderNumberError" to GeminiEnterOrderIdConverter::class.java,
            "geminiFivegDemandLocationPermissionPage" to HomeSetupDialogWithTextConverter::class.java,
            "fivegSixGhzAlert" to HomeSetupDialogWithTextConverter::class.java,
            "geminiFivegNeverAskCameraPermission" to HomeSetupDialogWithTextConverter::class.java,
            "geminiFivegNeverAskARCameraPermission" to HomeSetupDialogWithTextConverter::class.java,
            "geminiFivegNeverAskCoverageCameraPermission" to HomeSetupDialogWithTextConverter::class.java,
            "geminiFivegHomeSetupLocationNotEnabled" to LocationNotEnabledModel::class.java,
            "geminiFivegMapFallback" to HomeSetupMapviewConverter::class.java,

            "geminiFivegWifiExtenderSetupCompleteInOrder" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegScanError" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegScanErrorRetry" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegScanError" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegScanErrorRetry" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegImeiMismatch" to HomeSetupDialogWithTextConverter::class.java,
            "geminiFivegPairGetHelp" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegWifiExtenderSetupComplete" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiChecklist" to GeminiCheckListConverter::class.java,
            "geminiFivegModalMapFallback" to HomesetupCommonPageConverter::class.java,

            "geminiFivegSignalTestChecklist" to GeminiCheckListConverter::class.java,
            "geminiFivegARUpdateRequiredPage" to GeminiUpdateARConverter::class.java,
            "geminiFivegBleScanFallback" to GeminiBleScanFallbackConverter::class.java,
            "geminiFivegARSignalTutorial" to GeminiARTutorialConverter::class.java,
            "geminiExtenderFeedback" to GeminiFeedbackConverter::class.java,
            "geminiExtenderFeedbackSuccess" to HomesetupBillingConfirmationConverter2::class.java,

            "geminiFivegNoDeviceFound" to HomeSetupDialogWithTextConverter::class.java,
            "geminiFivegARSignalInfo" to GeminiARTutorialConverter::class.java,
            "geminiFivegReceiverSelectMount" to WelcomePageConverter::class.java,
            "geminiFivegWindowMount" to WelcomePageConverter::class.java,
            "geminiFivegUnplugReceiver" to WelcomePageConverter::class.java,
            "geminiFivegRevealAdhesive" to WelcomePageConverter::class.java,
            "geminiFivegAttachReceiverBracket" to WelcomePageConverter::class.java,
            "geminiFivegAttachMountingBracket" to WelcomePageConverter::class.java,
            "geminiFivegSecureMount" to HomeSetupTopImageTempleteConverter::class.java,
            "geminiFivegPlugInReceiverBack" to WelcomePageConverter::class.java,
            "geminiFivegPlugInReceiver" to WelcomePageConverter::class.java,
            "geminiFivegTurnLockBracket" to WelcomePageConverter::class.java,
            "geminiFivegStickWindowWedge" to WelcomePageConverter::class.java,
            "geminiFivegConfirm5GSignal" to FivegHomeSetupPairLoadReceiverConverter::class.java,
            "geminiFivegConfirmingSignalError" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegTideupCord" to WelcomePageConverter::class.java,
            "geminiFivegSwivelForSignal" to WelcomePageConverter::class.java,
            "geminiFivegRotatePress" to WelcomePageConverter::class.java,
            "geminiFivegRemoveTheRing" to WelcomePageConverter::class.java,

            "geminiFivegWallMount" to WelcomePageConverter::class.java,
            "geminiFivegWallMountUnplugReceiver" to WelcomePageConverter::class.java,
            "geminiFivegWallMountPeel" to WelcomePageConverter::class.java,
            "geminiFivegWallMountDrill" to WelcomePageConverter::class.java,
            "geminiFivegWallMountAlignBracket" to WelcomePageConverter::class.java,
            "geminiFivegWallMountAttachReceiver" to WelcomePageConverter::class.java,
            "geminiFivegWallMountReceiver" to WelcomePageConverter::class.java,
            "geminiFivegWallMountPlugInReceiver" to WelcomePageConverter::class.java,
            "lunaWallMountCable" to WelcomePageConverter::class.java,
            "lunaWallMountCableTranscript" to TitanLteTranscriptConverter::class.java,
            "lunaWallMountLock" to WelcomePageConverter::class.java,
            "lunaWallMountLockTranscript" to TitanLteTranscriptConverter::class.java,
            "lunaSignalConfirmed" to SetupSuccessConverter::class.java,
            "lunaFinding5GSignalOnAWindow" to HomeSetupTopImageTempleteConverter::class.java,
            "lunaFinding5GSignalOnAWindowTranscript" to TitanLteTranscriptConverter::class.java,
            "lunaFinding5GSignalOnTheWindowBottom" to WelcomePageConverter::class.java,
            "lunaFinding5GSignalOnTheWindowBottomTranscript" to TitanLteTranscriptConverter::class.java,
            "lunaFinding5GSignalOnTheWindowTop" to WelcomePageConverter::class.java,
            "lunaFinding5GSignalOnTheWindowTopTranscript" to TitanLteTranscriptConverter::class.java,

            "gmfgSetupLocation" to GeminiVerifyLocationConverter::class.java,
            "gmfgTopImageInstructionAndTextEntry" to GeminiEnterOrderIdConverter::class.java,
            "gmFullVideoAutoEvent" to GeminiFivegOverviewConverter::class.java,
            "gmBleFirmwareUpdate" to FirmwareUpdateConverter::class.java,
            "gmBlePairLoading" to FivegHomeSetupPairLoadReceiverConverter::class.java,
            "gmfgARMapTemplate" to GeminiARMapViewConverter::class.java,
            "gmfgSelectAntennaTemplate" to GeminiMapViewConverter::class.java,

            "gmfgSignalSetupGuideTemplate" to GeminiARGuideConverter::class.java,
            "geminiFivegWindowWalkThrough" to GeminiARGuideConverter::class.java,
            "geminiFivegSignalWalkThrough" to GeminiARGuideConverter::class.java,

            "geminiBleTest" to BleTestConverter::class.java,
            "geminiFivegContinuity" to GeminiContinuityConverter::class.java,
            "gmQRScanner" to GeminiFivegScanQRcodeConverter::class.java,
            "fghsBTError" to HomeSetupDialogWithTextConverter::class.java,
            "fghsSignalMap" to HomeSetupMapviewConverter::class.java,

            "fghsSignalMapQuickOverview" to HomesetupCommonPageConverter::class.java,
            "gmCopypin" to HomesetupBillingConfirmationConverter2::class.java,
            "fghsVideo" to WelcomePageConverter::class.java,
            "gmfgBLEVideo" to WelcomePageConverter::class.java,
            "fghsTopImageProgress" to FgSpeedTestConverter::class.java,
            "gmfgConfirmFirmware" to HomesetupBillingConfirmationConverter::class.java,
            "gmBleScan" to GeminiBleScanFallbackConverter::class.java,
            "gmfgTutorial" to GeminiARTutorialConverter::class.java,
            "gmFeedback" to GeminiFeedbackConverter::class.java,
            "fghsFullImageConfirmationTemplate" to HomesetupBillingConfirmationConverter2::class.java,
            "gmfgTopImageModal" to GeminiARTutorialConverter::class.java,

            "gmEnableInternet" to EnableInternetModel::class.java,
            "geminiFivegEnablingInternet" to EnableInternetModel::class.java,
            "geminiFivegInternetEnabled" to EnableInternetModel::class.java,
            "geminiFivegHomeSpeedTestLanding" to FgSpeedTestConverter::class.java,
            "geminiFivegHomeSpeedTestStart" to FgSpeedTestConverter::class.java,
            "geminiFivegHomeSpeedTestComplete" to FgSpeedTestResultConverter::class.java,
            "geminiFivegHomeSpeedTestResultLearnMore" to HomeSetupDialogWithTextConverter::class.java,
            "geminiFivegHomeSpeedTestTimeoutError" to HomeSetupDialogWithTextConverter::class.java,
            "geminiFivegSetupComplete" to GeminiSetupCompleteConverter::class.java,
            "gmfgNetworkInfo" to GeminiSetupCompleteConverter::class.java,
            "geminiFeedback" to GeminiFeedbackConverter::class.java,
            "geminiFeedbackSuccess" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegFOTACheck" to WelcomePageConverter::class.java,
            "geminiFivegCriticalUpdateUpgrade" to FirmwareUpdateConverter::class.java,
            "geminiFivegCriticalUpdateUpgradeSuccess" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegCriticalUpdateUpgradeFail" to HomesetupBillingConfirmationConverter2::class.java,
            "geminiFivegCriticalUpdateDownloadFail" to HomesetupBillingConfirmationConverter2::class.java,

            //transcripts start from them to the end
            "fghsTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegQRScanTranscript" to TitanLteTranscriptConverter::class.java,
            "fivegHomeSetupSignalMapTranscript" to TitanLteTranscriptConverter::class.java,
            "fivegWifiExtenderBoxContentsTranscript" to TitanLteTranscriptConverter::class.java,
            "fivegWifiExtenderOverviewTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegWifiExtenderPairWirelesslyTranscript" to TitanLteTranscriptConverter::class.java,
            "fivegHomeSetupOverviewTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegAttachReceiverBracketTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegPlugInReceiverTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegPlugInReceiverBackTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegRevealAdhesiveTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegTurnLockBracketTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegStickWindowWedgeTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegTideupCordTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegUnplugReceiverTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegWallMountTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegWallMountAlignBracketTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegWallMountAttachReceiverTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegWallMountDrillTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegWallMountPeelTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegWallMountPlugInReceiverTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegWallMountReceiverTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegWallMountUnplugReceiverTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegOrderNumberTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegFOTACheckTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegMapFallbackTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegOrderNumberErrorTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegReceiverAttachTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegReceiverMarkLocationTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegReceiverOverviewTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegReceiverPowerupTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegReceiverSelectMountTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegHelpTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegTestVariousSpotsTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegQRCodeScannerErrorTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegEnterOrderNumberTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegWindowMountTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegRemoveTheRingTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegSwivelForSignalTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegRotatePressTranscript" to TitanLteTranscriptConverter::class.java,
            "fivegWifiExtenderPairWiredTranscript" to TitanLteTranscriptConverter::class.java,
            "fivegwifiExtenderWhereToPlacePlugInTranscript" to TitanLteTranscriptConverter::class.java,
            "geminiFivegAttachMountingBracketTranscript" to TitanLteTranscriptConverter::class.java,

            "geminiFivegSecureMountTranscript" to TitanLteTranscriptConverter::class.java
        )
    }
}
