/*
 * Maps page-type keys to the fragment classes that display them, filled once in a static block
 * when the class loads. getPageClass is the only reader: it returns the class registered for a
 * key, or null when the key has no entry. Keys are matched exactly, including case, because they
 * are plain HashMap String keys.
 */
package unnamed;

import java.util.HashMap;

public class PageRouter {

	/**
	 * Private and written only in the static block, so the set of routes is fixed after class
	 * loading; a repeated put with the same key would keep only the last class. The generic bound
	 * requires every value to be a MobileFirstBaseFragment subclass.
	 */
	private static HashMap<String, Class<? extends MobileFirstBaseFragment>> pageClasses = new HashMap<String, Class<? extends MobileFirstBaseFragment>>();
	static {
		// The order of these puts has no effect on lookup; a HashMap keeps one class per key and
		// does not preserve insertion order.
		pageClasses.put("DHCMobileFirstHistoryDetails", HistoryDetailsFragment.class);
		pageClasses.put("DHCMobileFirstSpringCleaning", SpringCleaningFragment.class);
		pageClasses.put("DHCMobileFirstCleaningTask", CleaningTasksFragment.class);
		pageClasses.put("DHCMobileFirstSpringCleanResult", SpringCleanResultFragment.class);
		pageClasses.put("DHCMobileFirstPeriodicCleanResult", PeriodicCleanResultFragment.class);
		pageClasses.put("DHCMobileFirstWallpaper", WallpaperFragment.class);
		pageClasses.put("DHCMobileFirstWallpaperHistoryReview", WallpaperHistoryReviewFragment.class);
		pageClasses.put("DHCMobileFirstScreenTimeout", DhcScreenTimeoutFragment.class);
		pageClasses.put("DHCMobileFirstScreenTimeoutHistoryReview", ScreenTimeoutHistoryFragment.class);
		pageClasses.put("DHCMobileFirstScreenBrightness", MobileFirstScreenBrightnessFragment.class);
		pageClasses.put("DHCMobileFirstScreenBrightnessHistory", DhcBrightnessHistoryFragment.class);
		pageClasses.put("DHCMobileFirstLocation", LocationFragment.class);
		pageClasses.put("DHCMobileFirstLocationHistoryReview", DhcLocationHistoryFragment.class);
		pageClasses.put("DHCMobileFirstAppsDrainingBattery", AppsDrainingBatteryFragment.class);
		pageClasses.put("DHCMobileFirstAppsDelayingSleepMode", SleepModeFragment.class);
		pageClasses.put("DHCMobileFirstConnectivityDrainingBattery", BatteryDrainingFragment.class);		
		pageClasses.put("DHCMobileFirstChargingInformation", BatteryChargingFragment.class);
		pageClasses.put("DHCMobileFirstWifiBatteryUsage", WifiBatteryUsageFragment.class);
		pageClasses.put("DHCMobileFirstSecurityPrivacy", DHCMobileFirstVSPFragment.class);
		pageClasses.put("DHCMobileFirstDeveloperOptions", DeveloperOptionsFragment.class);
		pageClasses.put("DHCMobileFirstCPUSpeed", CpuSpeedFragment.class);
		pageClasses.put("DHCMobileFirstRestartCheck", RestartCheckFragment.class);
		pageClasses.put("DHCMobileFirstVoiceOverWifi", VoiceOverWifiFragment.class);
		pageClasses.put("DHCMobileFirstVoiceOverLTE", VoiceOverLteFragment.class);
		pageClasses.put("DHCMobileFirstNetworkTime", NetworkTimeFragment.class);
		pageClasses.put("DHCMobileFirstAppsUnknownSources", UnknownSourcesFragment.class);
		pageClasses.put("DHCMobileFirstRooted", MobileFirstRootedFragment.class);
		pageClasses.put("DHCMobileFirstAppsMoreAccess", AppsWithIncreasedPermissionsFragment.class);
		pageClasses.put("DHCMobileFirstAppsADPlugin", AppsFromUnknownSourcesFragment.class);
		pageClasses.put("DHCMobileFirstHaptic", HapticFeedbackFragment.class);
		// The NFC key routes to AirplaneModeFragment2 and the AirplaneMode key to
		// AirplaneModeFragment, two distinct classes.
		pageClasses.put("DHCMobileFirstNFC", AirplaneModeFragment2.class);
		pageClasses.put("DHCMobileFirstCellularBattery", BatteryUsageFragment.class);		
		pageClasses.put("DHCMobileFirstAirplaneMode", AirplaneModeFragment.class);			
		pageClasses.put("DHCMobileFirstMobileData", MobileDataFragment.class);
		pageClasses.put("DHCMobileFirstDataRoaming", DataRoamingFragment.class);
		pageClasses.put("DHCMobileFirstNetworkMode", NetworkModeFragment.class);
		// DataUsageFragment serves the AppDataUsage key while DataUsageFragment2 serves WifiData,
		// so the similarly named classes are not interchangeable when adding routes.
		pageClasses.put("DHCMobileFirstAppDataUsage", DataUsageFragment.class);
		pageClasses.put("DHCMobileFirstMobileHotspot", MobileHotspotFragment.class);
		pageClasses.put("DHCMobileFirstWIFI", WifiFragment.class);
		pageClasses.put("DHCMobileFirstSIMCard", MobileFirstSimCardFragment.class);
		pageClasses.put("DHCMobileFirstWifiData", DataUsageFragment2.class);
		pageClasses.put("DHCMobileFirstNetworkData", AppDataUsageFragment.class);
		pageClasses.put("DHCMobileFirstBluetoothUsage", BluetoothUsageFragment.class);
		pageClasses.put("DHCMobileFirstBDCReportView", BatteryReportFragment.class);
		pageClasses.put("DHCMobileFirstMemory", MemoryFragment.class);
		pageClasses.put("DHCMobileFirstStorage", DHCMobileFirstStorageFragment.class);
		pageClasses.put("DHCMobileFirstMessages", MessagesFragment.class);
		pageClasses.put("DHCMobileFirstApplications", ApplicationsFragment.class);
		
		// Keys in this group name file, photo, video and burst-photo pages plus their review and
		// confirm steps.
		pageClasses.put("DHCMobileFirstInternalFiles", InternalFilesFragment.class);
		pageClasses.put("DHCMobileFirstInternalFilesPermission", InternalFilesPermissionFragment.class);
		pageClasses.put("DHCMobileFirstTempFiles", TempFilesFragment.class);
		pageClasses.put("DHCMobileFirstDuplicatePhotoFiles", DuplicatePhotosFragment.class);
		pageClasses.put("DHCMobileFirstBurstPhotoEntry", BurstPhotosFragment.class);
		pageClasses.put("DHCMobileFirstBurstPhotoPicker", BurstPickerFragment.class);
		pageClasses.put("DHCMobileFirstBurstPhotoReviewAndConfirm", PhotoBurstReviewFragment.class);
		pageClasses.put("DHCMobileFirstBurstPhotoActionConfirmed", BurstConfirmedFragment.class);
		pageClasses.put("DHCMobileFirstDuplicateVideoFiles", DuplicateVideoFragment.class);
		pageClasses.put("DHCMobileFirstDuplicateOtherFiles", DuplicateOtherFilesFragment.class);
		pageClasses.put("DHCMobileFirstLargePhotoTypeSelection", LargePhotoSelectionFragment.class);		
		pageClasses.put("DHCMobileFirstLargePngPhotoFiles", DhcPhotoFilesFragment.class);
		// PhotoFilesFragment answers LargePhotoFiles and PhotoFilesFragment2 answers PhotoFiles;
		// each key still maps to exactly one class.
		pageClasses.put("DHCMobileFirstLargePhotoFiles", PhotoFilesFragment.class);
		pageClasses.put("DHCMobileFirstLargeVideoFiles", LargeVideoFragment.class);
		pageClasses.put("DHCMobileFirstLargeOtherFiles", LargeOtherFilesFragment.class);
		pageClasses.put("DHCMobileFirstPhotoFiles", PhotoFilesFragment2.class);
		pageClasses.put("DHCMobileFirstVideoFiles", VideoListFragment.class);
		pageClasses.put("DHCMobileFirstOtherFiles", OtherFilesFragment.class);
		pageClasses.put("DHCMobileFirstDuplicateReviewAction", DuplicateReviewActionFragment.class);
		pageClasses.put("DHCMobileFirstLargePngPhotoFilesActionConfirm", DhcActionConfirmFragment.class);
		pageClasses.put("DHCMobileFirstActionConfirm", ActionConfirmFragment.class);
		pageClasses.put("DHCMobileFirstReviewAction", ReviewActionFragment.class);
		pageClasses.put("DHCMobileFirstLargeFileReviewAction", LargePngReviewFragment.class);
		pageClasses.put("DHCMobileFirstItemView", ItemViewFragment.class);
		
		// The AppPluginDetails and DiagnosticPermissions keys route to their own fragments and
		// have no converter entry in ConverterRegistry.
		pageClasses.put("DHCMobileFirstAppPluginDetails", PluginDetailsFragment.class);
		pageClasses.put("DHCMobileFirstDiagnosticPermissions",DiagnosticPermissionsFragment.class);

		// The DHCMobileFirstHomeCoverage key also appears in ConverterRegistry, where it selects
		// HomeCoverageResponseConverter for the response model.
		pageClasses.put("DHCMobileFirstHomeCoverage", HomeCoverageFragment.class);
		pageClasses.put("DHCMobileFirstAssessmentTestStart", RoomAssessmentFragment.class);
		pageClasses.put("DHCMobileFirstAssessmentResult", CoverageResultsFragment.class);
		pageClasses.put("DHCMobileFirstSessionResults", CoverageSessionResultsFragment.class);
		pageClasses.put("DHCMobileFirstHomeCoverageHistory", CoverageMapHistoryFragment.class);
		pageClasses.put("DHCMobileFirstHistorySessionResults", CoverageHistoryDetailsFragment.class);

		// Location permission and setting request pages resolve here like any other key.
		pageClasses.put("DHCMobileFirstLocationPermission", DhcLocationPermissionFragment.class);
		pageClasses.put("DHCMobileFirstLocationSettingRequest", DhcLocationSettingFragment.class);

	}
	/**
	 * Returns a raw Class, so callers cast or check it themselves. Example: DHCMobileFirstWIFI
	 * gives WifiFragment.class, while dhcmobilefirstwifi gives null because case differs; a null
	 * pageType also yields null, since HashMap accepts null lookups.
	 */
	public static Class getPageClass(String pageType )
	{
		try {
			return pageClasses.get(pageType);
		} catch (Exception e) {
			return null;
		}
	}
	
}
