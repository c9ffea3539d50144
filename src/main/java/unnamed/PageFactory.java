/*
 * Resolves a page-type string to a FragmentConverter. A static table, filled once at class load,
 * maps each known type name to a converter class. createPage builds a fresh instance of the mapped
 * class through its no-argument constructor and returns null for unknown types or failed
 * instantiation. Many types share one of the generic leaf converters, while a few have dedicated
 * converter classes.
 */
package unnamed;

import java.util.HashMap;

public class PageFactory {
    /**
     * Keys are matched exactly and case-sensitively; a second put with the same key would replace
     * the first.
     */
    private static HashMap<String, Class<? extends FragmentConverter>> pageTypes =
            new HashMap<>();
    static {
        // Types with a dedicated converter class appear between the shared ones; changing an entry
        // changes which convert implementation handles that page.
        pageTypes.put("DHCMobileFirstOverview", OverviewResponseConverter.class);
        // Most types use LeafConverter or LeafListConverter; moving a type between them swaps its
        // converter class.
        pageTypes.put("DHCMobileFirstAutorunSetup", LeafConverter.class);
        pageTypes.put("DHCMobileFirstSpringCleaning", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstCleaningTask", LeafConverter.class);
        pageTypes.put("DHCMobileFirstPeriodicCleanResult", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstSpringCleanResult", LeafListConverter.class);
        // Battery and connectivity pages each have their own converter class.
        pageTypes.put("DHCMobileFirstBattery", BatteryConverter.class);
        pageTypes.put("DHCMobileFirstConnectivity", ConnectivityConverter.class);
        pageTypes.put("DHCMobileFirstLocation", LeafConverter.class);
        pageTypes.put("DHCMobileFirstLocationHistoryReview", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstScreenBrightness", LeafConverter.class);
        pageTypes.put("DHCMobileFirstScreenBrightnessHistory", LeafConverter.class);
        pageTypes.put("DHCMobileFirstWallpaper", LeafConverter.class);
        pageTypes.put("DHCMobileFirstWallpaperHistoryReview", LeafConverter.class);
        pageTypes.put("DHCMobileFirstScreenTimeout", LeafConverter.class);
        pageTypes.put("DHCMobileFirstScreenTimeoutHistoryReview", LeafConverter.class);
        pageTypes.put("DHCMobileFirstAppsDrainingBattery", LeafConverter.class);
        pageTypes.put("DHCMobileFirstAppsDelayingSleepMode", LeafConverter.class);
        pageTypes.put("DHCMobileFirstConnectivityDrainingBattery", LeafConverter.class);
        pageTypes.put("DHCMobileFirstChargingInformation", LeafConverter.class);
        pageTypes.put("DHCMobileFirstPerformance", PerformanceResponseConverter.class);
        pageTypes.put("DHCMobileFirstSecurityPrivacy", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstDeveloperOptions", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstCPUSpeed", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstRestartCheck", LeafConverter.class);
        pageTypes.put("DHCMobileFirstNetworkTime", LeafConverter.class);
        pageTypes.put("DHCMobileFirstAppsUnknownSources", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstRooted", LeafConverter.class);
        pageTypes.put("DHCMobileFirstAppsMoreAccess", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstAppsADPlugin", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstHaptic", LeafConverter.class);
        pageTypes.put("DHCMobileFirstNFC", LeafConverter.class);
        pageTypes.put("DHCMobileFirstAirplaneMode", LeafConverter.class);
        pageTypes.put("DHCMobileFirstWifiData", LeafConverter.class);
        pageTypes.put("DHCMobileFirstMobileData", LeafConverter.class);
        pageTypes.put("DHCMobileFirstDataRoaming", LeafConverter.class);
        pageTypes.put("DHCMobileFirstNetworkMode", LeafConverter.class);
        pageTypes.put("DHCMobileFirstNetworkData", LeafConverter.class);
        pageTypes.put("DHCMobileFirstAppDataUsage", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstMobileHotspot", LeafConverter.class);
        pageTypes.put("DHCMobileFirstWIFI", LeafConverter.class);
        pageTypes.put("DHCMobileFirstSIMCard", LeafConverter.class);
        pageTypes.put("DHCMobileFirstHistory", LeafConverter.class);
        pageTypes.put("DHCMobileFirstHistoryDetails", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstItemView", LeafConverter.class);
        pageTypes.put("DHCMobileFirstAppPluginDetails", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstBDCReportView", LeafConverter.class);
        pageTypes.put("DHCMobileFirstCellularBattery", LeafConverter.class);
        pageTypes.put("DHCMobileFirstWifiBatteryUsage", LeafConverter.class);
        pageTypes.put("DHCMobileFirstVoiceOverLTE", LeafConverter.class);
        pageTypes.put("DHCMobileFirstVoiceOverWifi", LeafConverter.class);
        pageTypes.put("DHCMobileFirstDHCLauncher", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstUtils", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstDBTransactions", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstParser", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstTestcase", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstBluetoothUsage", LeafConverter.class);
        // Storage, file and photo review pages mostly use LeafModelConverter.
        pageTypes.put("DHCMobileFirstMemory", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstStorage", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstMessages", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstApplications", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstInternalFiles", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstInternalFilesPermission", LeafConverter.class);
        pageTypes.put("DHCMobileFirstTempFiles", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstDuplicatePhotoFiles", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstDuplicateReviewAction", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstLargeFileReviewAction", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstBurstPhotoEntry", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstBurstPhotoPicker", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstBurstPhotoReviewAndConfirm", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstBurstPhotoActionConfirmed", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstDuplicateVideoFiles", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstDuplicateOtherFiles", LeafModelConverter.class);
        // PageShowFragment casts the converted result to
        // DHCMobileFirstSpringCleanResultResponseModel, so any type it shows must map to a
        // converter whose convert returns that model.
        pageTypes.put("DHCMobileFirstLargePhotoFiles", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstLargePhotoTypeSelection", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstLargePngPhotoFiles", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstLargePngPhotoFilesActionConfirm", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstLargeVideoFiles", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstLargeOtherFiles", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstPhotoFiles", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstVideoFiles", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstOtherFiles", LeafListConverter.class);
        pageTypes.put("DHCMobileFirstReviewAction", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstActionConfirm", LeafModelConverter.class);
        pageTypes.put("DHCMobileFirstDiagnosticPermissions", LeafListConverter.class);
        // Home coverage and assessment start pages have dedicated converter classes.
        pageTypes.put("DHCMobileFirstHomeCoverage", HomeCoverageConverter.class);
        pageTypes.put("DHCMobileFirstAssessmentTestStart", AssessmentConverter.class);
        // The remaining result, history and location permission pages all share
        // FallbackLeafConverter.
        pageTypes.put("DHCMobileFirstAssessmentResult", FallbackLeafConverter.class);
        pageTypes.put("DHCMobileFirstSessionResults", FallbackLeafConverter.class);
        pageTypes.put("DHCMobileFirstHomeCoverageHistory", FallbackLeafConverter.class);
        pageTypes.put("DHCMobileFirstHistorySessionResults", FallbackLeafConverter.class);
        pageTypes.put("DHCMobileFirstLocationPermission", FallbackLeafConverter.class);
        pageTypes.put("DHCMobileFirstLocationSettingRequest", FallbackLeafConverter.class);
    }

    /**
     * Returns the live table, not a copy.
     */
    private static HashMap<String, Class<? extends FragmentConverter>> getPageTypes() {
        return pageTypes;
    }

    /**
     * A new converter per call means state set on one page's converter, such as its context, is
     * not shared.
     */
    public static FragmentConverter createPage(String pageType) {
        // A null or unknown type fails this test and falls through to return null.
        if (getPageTypes().containsKey(pageType)) {
            try {
                // Class.newInstance needs an accessible no-argument constructor; an exception
                // thrown inside that constructor is rethrown unchanged rather than caught here.
                return pageTypes.get(pageType).newInstance();
            } catch (IllegalAccessException e) {
                // Raised when the constructor isn't accessible.
                DiagLog.logError("exception", e.getLocalizedMessage());
            } catch (InstantiationException e) {
                // Raised for an abstract class or one without a no-argument constructor.
                DiagLog.logError("exception", e.getLocalizedMessage());
            }
        }
        // Unknown types and failed instantiation both reach here.
        return null;
    }
}
