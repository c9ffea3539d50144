package unnamed;

import com.cybemex.mobilefirst.commonviews.assemblers.atomic.AtomicMoleculeListConverter;
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.AtomicMoleculeSectionListConverter;
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.AtomicMoleculeStackConverter;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the remaining 5G home setup, home internet and other page types to their converters.
 * ConverterRegistry4 adds this loader last, so its entries win over any earlier loader's for the
 * same key.
 */
public class MiscConverterLoader implements ConverterLoader {

    /**
     * One static map shared by every instance; getConverters returns this same object.
     */
    public static final Map<String, Class<? extends Converter>> converters = new HashMap<>();

    static {
        // Keys are exact, case-sensitive page types; a repeated key would replace the earlier one.
        converters.put("fivegHomeSetupActivateReceiver", FivegHomeSetupActivateReceiverConverter.class);
        converters.put("fivegHomeSetupSignalTestPassed", FivegHomeSetupSignalTestPassedConverter.class);
        converters.put("fivegHomeSetupReceiverActivated", FivegHomeSetupActivatedReceiverConverter.class);
        converters.put("fivegHomeSetupPairSyncLoadReceiverSuccess", FivegHomeSetupPairSyncSuccessConverter.class);
        converters.put("fivegHomeSetupSignalStartGuide", HomesetupStartSignalGuideConverter.class);
        converters.put("fivegHomeSetupSignalTestChecklist", HomeSetupSignalCheckListTempletConverter.class);
        converters.put("fivegHomeSetupWifiExtenderFindBarCode", TopImageConverter.class);
        converters.put("fivegTechTracker", TechTrackerConverter.class);
        converters.put("fivegHomeSetupCPEReview", WelcomeConverter.class);
        converters.put("fivegReceiverMountPairAgain", WelcomeConverter.class);
        converters.put("welcome5GHomeSetup", WelcomeSplashPageConverter.class);
        converters.put("fivegWelcomeWifiExtenderSetup", WelcomeSplashPageConverter.class);
        converters.put("welcome5GHomeSelfInstallSetup", SelfInstallConverter.class);
        // Extender connection polling pages.
        converters.put("fivegHomeSetupWifiExtenderConnectionStatusResp", ConnectionStatusConverter.class);
        converters.put("fivegRouterPairWithWifiExtenderMiniResp", ConnectionStatusConverter.class);
        converters.put("fivegCheckYourWiFiExtenderMiniConnectionStatusResp", ConnectionStatusConverter.class);
        converters.put("wifiStartTest", WifiStartTestConverter.class);
        converters.put("fivegWifiExtenderManage5GHome", WifiExtenderConverter.class);
        // 5G home router and device management.
        converters.put("addDeviceViaWPS", AddWpsDeviceConverter.class);
        converters.put("edit5gExtenderNickName", EditDeviceNickNameConverter.class);
        converters.put("manageParentalDeviceGroup", DeviceFgLandingConverter2.class);
        converters.put("edit5Gdevice", DeviceFgLandingConverter2.class);
        converters.put("editGroupParentalControl", ParentalControlConverter.class);
        converters.put("fgSmartDevices", DeviceFgSmartDeviceConverter.class);
        converters.put("fiveGSmartDevices", DeviceFiveGLandingConverter.class);
        converters.put("manageFgLine", DeviceFgLandingConverter.class);
        converters.put("manage5GExtender", WifiExtendedInfoConverter.class);
        // Alexa device list, and its sign-out popup (a PageMap entry of the list).
        converters.put("fivegAlexaSetupDeviceList", AlexaSetupBaseConverter.class);
        converters.put("alexaSignOutLink", AlexaPopupConverter.class);
        // Modal atomic templates, keyed by template name.
        converters.put("modalList", AtomicMoleculeListConverter.class);
        converters.put("modalStack", AtomicMoleculeStackConverter.class);
        converters.put("modalSectionList", AtomicMoleculeSectionListConverter.class);
        // Other pages.
        converters.put("NetworkOutage", NetworkOutageConverter.class);
        converters.put("networkOutageSubscribeUnsubscribeConfirmation", NetworkOutageDialogConverter.class);
        converters.put("webPIPPunchOut", WebPunchOutConverter.class);
        converters.put("fiosSettingsWebPunchOut", WebPunchOutConverter.class);
    }

    @Override
    public Map<String, Class<? extends Converter>> getConverters() {
        return converters;
    }
}
