/*
 * Runs a list of device-health checks, each writing its verdict onto a TestCaseDTO, and records
 * the results in two stores: per-test rows through UploadDatabaseHandler and a JSON snapshot of
 * the whole list in the history table. init must run first; it loads the list from XML and resets
 * the shared static state. Callers then walk the list with getNextTestCaseDTO and pass each entry
 * to runTestCase. runTestCase picks the check by id and then chooses between a first save and an
 * update. Once every listed test has had its first save, one history row is inserted and extra
 * storage and battery rows are added.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.pelvatix.mips.selfdiagnostic.db.DatabaseHandler;
import com.pelvatix.mips.selfdiagnostic.db.JsonUtilityHandler;
import com.pelvatix.mips.selfdiagnostic.db.TableColumnDetails;
import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.ui.CategorizedDetailViewActivity;
import com.pelvatix.mips.selfdiagnostic.ui.HomeActivity;
import com.pelvatix.mips.selfdiagnostic.ui.R;
import com.pelvatix.mips.selfdiagnostic.ui.Utils;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadDatabaseHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;

/**
 * Every check sets a category where 0 goes with a green subtitle, 1 with a yellow one and 2 with a
 * red one. The save paths turn category 0 into the initial state "pass" and any other category
 * into "fail".
 */
public class TestCaseExecution {

	/**
	 * Replaced with a fresh list parsed from XML on each init that has saving enabled. Both the
	 * index walkers and the history JSON read this list, so edits to its entries show up in the
	 * next snapshot.
	 */
	public static ArrayList<TestCaseDTO> testCaseDTOList;

	/**
	 * Set by init, or filled in lazily by getResources from the first non-null fallback it finds.
	 */
	static Context context;

	/**
	 * -1 means no test has been handed out yet, so getCurrentTestCaseDTO returns null until
	 * getNextTestCaseDTO is first called.
	 */
	static int currentIndex = -1;
	/**
	 * init sets these to a window that runs from the start of the day six days back until the
	 * moment init ran.
	 */
	static long startTimeOfDay, endTime;

	public static long JUNK_FILES = 0;

	/**
	 * When true, the unknown-sources and network-mode checks return early with category 0, and the
	 * hotspot check is forced to red.
	 */
	static boolean skipChecks = false;

	/**
	 * Counts the tests that have had their first save. When it reaches the list size, the history
	 * insert and the extra storage and battery rows are triggered. saveValueInDB then pushes it
	 * one past the size so that step happens only once.
	 */
	static int savedCount = 0;

	/**
	 * When true, init keeps the existing list and runTestCase never takes the first-save branch,
	 * so it only updates rows.
	 */
	static boolean saveDisabled = false;


	public static void init(Context context, boolean saveDisabled) {

		TestCaseExecution.saveDisabled = saveDisabled;

		TestCaseExecution.context = context;

		// With saving disabled, only the index is reset, so a rerun walks the list already loaded,
		// together with its stored states.
		if (saveDisabled == true) {
			currentIndex = -1;
		} else {
			currentIndex = -1;
			testCaseDTOList = new ArrayList<TestCaseDTO>();
			testCaseDTOList.clear();

			// currentIndex was just set to -1, so this block runs on every init that has saving
			// enabled.
			if (currentIndex == -1) {
				savedCount = 0;

				LogUtil.d("creating dto list.");
				testCaseDTOList = SelfDiagnosticUtil
						.parseXML(TestCaseExecution.context);

				// Get start of the day date in millis
				startTimeOfDay = SettingsUtil.getStartTimeOfTheDay(SettingsUtil
						.getPastDate(6));
				endTime = System.currentTimeMillis();

			}

		}

	}

	/**
	 * Returns the entry that getNextTestCaseDTO handed out last, or null before the first call.
	 * Calling this before init has loaded a list fails once the index is set.
	 */
	public static TestCaseDTO getCurrentTestCaseDTO() {
		TestCaseDTO testCaseDTO = null;

		if (currentIndex != -1)
			testCaseDTO = testCaseDTOList.get(currentIndex);

		return testCaseDTO;
	}

	public static TestCaseDTO getNextTestCaseDTO() {
		TestCaseDTO testCaseDTO = null;

		// The index moves only when another entry exists, so repeated calls at the end keep
		// returning null and leave currentIndex on the last entry.
		if ((currentIndex + 1) < testCaseDTOList.size()) {
			testCaseDTO = testCaseDTOList.get(++currentIndex);
		} else {
			LogUtil.d("getNextTestCaseDTO returns null.");
		}

		return testCaseDTO;
	}

	/**
	 * Runs the check for tc's id, then saves it. Ids without a case leave tc untouched but still
	 * go through the save logic. Example with a 15-entry list: runs 1–14 each save one row, and
	 * run 15 brings savedCount to 15. That run inserts the history row, saves its own row and then
	 * the storage and battery rows. Every run after that goes to the update branch.
	 */
	public static TestCaseDTO runTestCase(final TestCaseDTO tc) {

		switch (tc.getId()) {
		case 9:
			getGpsStatus(tc);
			break;

		// Mobile Data State
		case 26:
			getMobileDataState(tc);
			break;

		case 1:
			getScreenBrightness(tc);
			break;

		case 17:
			getScreenTimeOut(tc);
			break;

		case 33:
			getHotSpotCheck(tc);
			break;

		case 2:
			getWallPaperStatus(tc);
			break;

		case 11:
			getCPUTime(tc);
			break;

		case 27:
			getInternalStorageStatus(tc);
			break;

		case 32:
			getExternalStorageStatus(tc);
			break;

		case 30:
			getApplicationsFromUnknownSource(tc);
			break;

		case 3:
			getAirplaneModeStatus(tc);
			break;

		case 8:
			getDataRoamingStatus(tc);
			break;

		case 13:
			getLastRestartStatus(tc);
			break;

		case 14:
			getNetworkTimeStatus(tc);
			break;

		case 31:
			getNetworkMode(tc);
			break;
		}

		if (savedCount < testCaseDTOList.size()) {
			// The first-save branch needs an initial state of "none". A test that already has a
			// stored state is updated in place, even while savedCount is still below the list
			// size.
			if (tc.getInitialState().equalsIgnoreCase("none") && !saveDisabled) {
				savedCount++;
				if (tc.getCategory() == 0) {
					tc.setInitialState("pass");
				} else {
					tc.setInitialState("fail");
				}

				LogUtil.d("Save the value in DB ======" + savedCount + "//"
						+ testCaseDTOList.size());

				// Keeps the category from this first run, so later runs can be compared against
				// the initial result.
				tc.setInitialCategory(tc.getCategory());
				// Save the report if it is last pass
				if (savedCount == testCaseDTOList.size()) {
					// The history row is built from the whole list, so it is inserted only after
					// the final first-time result has been written onto tc.
					saveOrUpdateValueInDBForHistory(context,
							testCaseDTOList, true);
				}
				saveValueInDB(context, tc);
			} else {
				// Rewrites this test's stored row and refreshes the latest history JSON with the
				// current state of every entry in the list.
				Utils.updateEntryIntoDatabaseFor(tc, context);
				saveOrUpdateValueInDBForHistory(context, testCaseDTOList,
						false);
			}

		} else {
			Utils.updateEntryIntoDatabaseFor(tc, context);
			saveOrUpdateValueInDBForHistory(context, testCaseDTOList,
					false);
		}

		return tc;
	}

	/**
	 * Keeps the value the user set for a test (a limit or a choice) on the listed test of the same
	 * id, and runs that test again so its result and stored rows follow it. Nothing happens before
	 * init has loaded the list.
	 */
	public static void setValue(TestCaseDTO info) {
		if (info == null || testCaseDTOList == null) {
			return;
		}
		for (TestCaseDTO tc : testCaseDTOList) {
			if (tc.getId() == info.getId()) {
				tc.setValue(info.getValue());
				runTestCase(tc);
				// Only the first entry with a matching id is changed; any later entries with the
				// same id are left as they are.
				return;
			}
		}
	}

	/**
	 * Saves one result row. The counter check below is true only on the last first-time save.
	 * Incrementing first makes the nested saveValueInDB calls for storage and battery see a count
	 * past the size, so they do not trigger again.
	 */
	public static void saveValueInDB(final Context context, TestCaseDTO tcdto) {

		LogUtil.d("===============saveValueInDB " + tcdto.getTitle());
		UploadDatabaseHandler.getInstance().saveTestCaseResult(context, tcdto);

		if (savedCount == testCaseDTOList.size()) {
			savedCount++;
			saveStorageAndBatteryTestToDB(context);
		}
	}

	/**
	 * Both branches serialize the entire list, so an update rewrites every test's result in that
	 * history row, not just the one that changed.
	 */
	public static void saveOrUpdateValueInDBForHistory(final Context context,
			ArrayList<TestCaseDTO> list, boolean isNewEntry) {
		if (isNewEntry) {
			String resultJson = JsonUtilityHandler.getInstance()
					.createJsonStructureBasedOnArrayList(context, list);
			LogUtil.d("===============saveJSONFOR HISTORY == " + resultJson);
			DatabaseHandler.getInstance().insertResultJsonToDatabase(
					resultJson, context);
		} else {
			String resultJson = JsonUtilityHandler.getInstance()
					.createJsonStructureBasedOnArrayList(context, list);
			// The latest history entry is the one to update
			int entryCount = DatabaseHandler.getInstance()
					.getTotalEnrtyCount(context);
			TableColumnDetails details = new TableColumnDetails();
			LogUtil.d("===============Update HISTORY == " + resultJson);
			// Uses the row count as the id of the row to update. This relies on the newest history
			// row having an id equal to the number of rows.
			details.setId(entryCount);
			details.setResultjson(resultJson);
			DatabaseHandler.getInstance().updateHistoryCountFor(context,
					details);
		}
	}

	/**
	 * Storage runs first. An exception there skips the battery row, because both calls share one
	 * catch that only logs.
	 */
	public static void saveStorageAndBatteryTestToDB(final Context context) {
		try {
			saveStorageTestToDB(context);
			saveBatteryTestToDB(context);
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

	}

	/**
	 * Builds a separate id-32 result using the same external storage check that runTestCase uses,
	 * so it does not depend on the list entry.
	 */
	public static void saveStorageTestToDB(final Context context) {
		TestCaseDTO tcdto = new TestCaseDTO();
		tcdto.setId(32);
		tcdto.setGroupId(2);
		TestCaseExecution.getExternalStorageStatus(tcdto);

		if (tcdto.getCategory() == 0) {
			tcdto.setInitialState("pass");
		} else {
			tcdto.setInitialState("fail");
		}

		JSONObject JSON = new JSONObject();
		JSON = tcdto.getJson();
		long total = 0;
		if (JSON != null) {
			try {
				total = JSON.getLong("total");
			} catch (JSONException e) {
				LogUtil.e(e.getMessage());
			}
		}
		// getExternalStorageStatus writes a placeholder total of 1 when no secondary storage can
		// be measured. The test "> 1" therefore saves a row only for a real measurement; a missing
		// or unreadable total stays 0 and is skipped too.
		if (total > 1) {
			saveValueInDB(context, tcdto);
		}
	}

	public static void saveBatteryTestToDB(final Context context) {
		TestCaseDTO tcdto = new TestCaseDTO();

		tcdto.setTitle(getResources().getString(R.string.battery));
		tcdto.setCategory(0);
		tcdto.setIconName("categorized_battery");
		tcdto.setId(5);
		tcdto.setGroupId(1);

		// If the map has no HEALTH entry, batteryHealth is null and the equals call below throws.
		// The caller's catch then logs it and no battery row is saved.
		String batteryHealth = SettingsUtil.getBatteryInfo(
				Utils.getAppContext()).get("HEALTH");

		// Set value
		tcdto.setSubtitle("Status " + batteryHealth);

		// Only "GOOD" passes. "DEAD" and every other health string both give category 1.
		if (batteryHealth.equals("GOOD")) {
			tcdto.setCategory(0);
		} else if (batteryHealth.equals("DEAD")) {
			tcdto.setCategory(1);
		} else {
			tcdto.setCategory(1);
		}

		if (tcdto.getCategory() == 0) {
			tcdto.setInitialState("pass");
		} else {
			tcdto.setInitialState("fail");
		}

		saveValueInDB(context, tcdto);
	}

	private static void getAirplaneModeStatus(final TestCaseDTO data) {
		if (SelfDiagnosticUtil.getAirplaneModeStatus(context) == 1) {
			// The value mirrors the category: "1" when airplane mode is on (yellow), "0" when it
			// is off (green).
			data.setValue("1");
			data.setCategory(1);
			data.setSubtitle(getResources().getString(
					R.string.airplane_mode_subtitle_yellow));
		} else {
			data.setValue("0");
			data.setCategory(0);
			data.setSubtitle(getResources().getString(
					R.string.airplane_mode_subtitle_green));
		}

		data.addDescription("airplane_mode_yellow",
				R.string.airplane_mode_description_yellow);
		data.addDescription("airplane_mode_green",
				R.string.airplane_mode_description_green);
	}

	private static void getWallPaperStatus(final TestCaseDTO data) {
		if (SettingsUtil.getLiveWallPaperStatus(context)) {
			data.setValue("1");
			data.setCategory(1);
			data.setSubtitle(getResources().getString(
					R.string.wallpaper_subtitle_yellow));

		} else {
			data.setValue("0");
			data.setCategory(0);
			data.setSubtitle(getResources().getString(
					R.string.wallpaper_subtitle_green));
		}
		data.addDescription("wallpaperyellow", R.string.wallpaper_description_yellow);
		data.addDescription("wallpapergreen", R.string.wallpaper_description_green);

	}

	/**
	 * Resolves resources even if init never ran. It tries the app context and then the two
	 * activity statics, and caches the first hit in the shared context field. If all of them are
	 * null, the getResources call below throws a NullPointerException.
	 */
	private static Resources getResources() {
		if(context == null)
		{
			context = Utils.getAppContext();
			if(context == null)
			{
				if(HomeActivity.homeActivityCalss != null)
				{
					context = HomeActivity.homeActivityCalss.getApplicationContext();
				}
				else if(CategorizedDetailViewActivity.detailViewActivity != null)
				{
					context = CategorizedDetailViewActivity.detailViewActivity.getApplicationContext();
				}
			}
		}
		return context.getResources();
	}

	private static void getScreenBrightness(final TestCaseDTO data) {

		int value = -1;
		// Brightness mode 1 passes without reading the level, so the stored value stays -1. The
		// 217 limit below applies only in the other mode; for example, 216 is green and 217 is
		// yellow.
		if (SettingsUtil.getBrightnessMode(context) == 1) {
			data.setCategory(0);
			data.setSubtitle(getResources().getString(
					R.string.brightness_subtitle_green));
		} else {

			value = SettingsUtil.getBrightnessValue(context);

			if(value <217){
				//less than 85% setting value
				data.setCategory(0);
				data.setSubtitle(getResources().getString(
						R.string.brightness_subtitle_green));
			}else {
				data.setCategory(1);
				data.setSubtitle(getResources().getString(
						R.string.brightness_subtitle_yellow));
			}

		}

		data.addDescription("scrbrightnessyellow", R.string.brightness_description_yellow);
		data.addDescription("scrbrightnessgreen", R.string.brightness_description_green);
		data.setValue("" + value);
	}

	private static void getDataRoamingStatus(final TestCaseDTO data) {
		// The descriptions are added before the branch, so both keys are present whichever way
		// roaming is set.
		boolean dataRoaming = SettingsUtil.isDataRoamingEnabled(context);
		data.addDescription("data_roaming_yellow",
				R.string.data_roaming_description_yellow);
		data.addDescription("data_roaming_green",
				R.string.data_roaming_description_green);
		if (dataRoaming) {
			data.setValue("1");
			data.setCategory(1);
			data.setSubtitle(getResources().getString(
					R.string.data_roaming_subtitle_yellow));
		} else {
			data.setValue("0");
			data.setCategory(0);
			data.setSubtitle(getResources().getString(
					R.string.data_roaming_subtitle_green));
		}
	}

	/**
	 * Starts green and moves to yellow only if GPS is reported on. An exception while asking
	 * leaves the test green.
	 */
	private static void getGpsStatus(final TestCaseDTO data) {
		data.setTitle(getResources().getString(R.string.location));
		data.setCategory(0);
		data.setSubtitle(getResources().getString(R.string.gps_subtitle_green));
		data.setIconName("selfdaignostic_gps");
		data.addDescription("gpsyellow", R.string.gps_description_yellow);
		data.addDescription("gpsgreen", R.string.gps_description_green);
		try {
			if (SettingsUtil.isGPSOn(context)) {
				data.setCategory(1);
				data.setSubtitle(getResources().getString(
						R.string.gps_subtitle_yellow));
			}
		} catch (Exception e) {
			LogUtil.e("Exception : " + e.getMessage());
		}
	}

	private static void getCPUTime(final TestCaseDTO data) {
		data.setCategory(0);
		data.setSubtitle(getResources().getString(
				R.string.cpu_usage_subtitle_green));

		data.addDescription("cpu_usage_green",
				R.string.cpu_usage_description_green);
		data.addDescription("cpu_usage_red", R.string.cpu_usage_description_red);

		// The JSON is attached whatever the outcome, so the detail view can list the processes
		// even when the test passes.
		JSONObject JSON = SELFProcessDiag.getJSON(context);
		data.setJson(JSON);

		LogUtil.d("CPU Usage Json : " + JSON.toString());
		try {
			JSONArray processArray = JSON.getJSONArray("process");
			for (int i = 0; i < processArray.length(); i++) {

				JSONObject obj = processArray.getJSONObject(i);
				int cpu = obj.getInt("cpu");
				// A process marks the test red only if it uses more than 15 and is neither
				// Preloaded nor System, and it must have a non-empty package name. For example,
				// cpu 20 from "Downloaded" with a package name turns it red; cpu 15 does not. The
				// scan stops at the first match, and a malformed entry ends it with the category
				// set so far.
				if (cpu > 15) {
					String source = obj.getString("source");
					String packagename = obj.getString("packagename");
					if (!source.equals("Preloaded")
							&& !source.equals("System")
							&& !(packagename.length() == 0)) {
						data.setCategory(2);
						data.setSubtitle(getResources().getString(
								R.string.cpu_usage_subtitle_red));
						break;
					}
				}

			}
		} catch (Exception e) {
			LogUtil.e("Exception :getCPUTime " + e.getMessage());
		}
	}

	@SuppressWarnings("unused")
	private static void getInstalledApplications(final TestCaseDTO data) {
		data.setCategory(0);

		JSONObject spaceDetailJSON;
		try {
			// Puts the application array under the single key "Application"; the category is
			// always 0.
			spaceDetailJSON = new JSONObject();
			spaceDetailJSON.put("Application",
					SettingsUtil.getApplicationJSONArray(context));
			data.setJson(spaceDetailJSON);
		} catch (JSONException e) {

		}

	}

	private static void getLastRestartStatus(final TestCaseDTO data) {
		// Milliseconds since boot, including deep sleep. 604800000 ms is seven days, so a device
		// up for eight days is yellow and one up for six days is green.
		long time = SystemClock.elapsedRealtime();
		if (time > 604800000) {
			data.setCategory(1);
			data.setSubtitle(getResources().getString(
					R.string.restart_device_subtitle_yellow));

		} else {
			data.setCategory(0);
			data.setSubtitle(getResources().getString(
					R.string.restart_device_subtitle_green));
		}
		data.setValue(time + "");

		data.addDescription("restart_device_yellow",
				R.string.restart_device_description_yellow);
		data.addDescription("restart_device_green",
				R.string.restart_device_description_green);
	}

	private static void getNetworkTimeStatus(final TestCaseDTO data) {
		int nitzStatus = SettingsUtil.getNetworkTimeStatus(context);
		data.setValue(nitzStatus + "");

		data.addDescription("network_time_yellow",R.string.network_time_description_yellow);
		data.addDescription("network_time_green",R.string.network_time_description_green);

		// Only status 1 passes; 0 and any other value give yellow.
		if (nitzStatus == 1) {
			data.setCategory(0);
			data.setSubtitle(getResources().getString(
					R.string.network_time_subtitle_green));
		} else {
			data.setCategory(1);
			data.setSubtitle(getResources().getString(
					R.string.network_time_subtitle_yellow));
		}
	}

	private static void getScreenTimeOut(final TestCaseDTO data) {
		int value = SettingsUtil.getScreenTimeOut(context);
		data.setValue(value + "");
		// -1 gives category 2. Otherwise the limit is 60000: for example, 30000 is green and
		// 120000 is yellow.
		if (value == -1) {
			data.setCategory(2);
			data.setSubtitle(getResources().getString(
					R.string.scrtimeout_subtitle_yellow));
		} else if (value > 60000) {
			data.setCategory(1);
			data.setSubtitle(getResources().getString(
					R.string.scrtimeout_subtitle_yellow));
		} else {
			data.setCategory(0);
			data.setSubtitle(getResources().getString(
					R.string.scrtimeout_subtitle_green));
		}

		data.addDescription("scrtimeoutyellow", R.string.scrtimeout_description_yellow);
		data.addDescription("scrtimeoutgreen", R.string.scrtimeout_description_green);
	}

	private static void getMobileDataState(final TestCaseDTO data) {
		// Mobile data switched on is the passing state here; when it is off the test is yellow. No
		// value is stored for this test.
		boolean value = SettingsUtil.getMobileDataState(context);
		data.addDescription("mobile_data_yellow", R.string.mobile_data_description_yellow);
		data.addDescription("mobile_data_green", R.string.mobile_data_description_green);
		if (value) {
			data.setCategory(0);
			data.setSubtitle(getResources().getString(
					R.string.mobile_data_subtitle_green));
		} else {
			data.setCategory(1);
			data.setSubtitle(getResources().getString(
					R.string.mobile_data_subtitle_yellow));
		}
	}

	@SuppressLint("NewApi")
	private static void getInternalStorageStatus(final TestCaseDTO data) {

		data.setCategory(0);
		data.setSubtitle(getResources().getString(
				R.string.storage_subtitle_green));
		// The name of the environment variable comes from a string resource. If it is unset, the
		// path is rebuilt from the removable-storage helper's last path segment; for example,
		// "/mnt/media_rw/sdcard1" becomes "/storage/sdcard1". Any exception there leaves the path
		// null.
		String secStoragePath = System
				.getenv(getResources()
						.getString(R.string.secondary_storage));
		boolean secStorageAvailable = false;
		if (secStoragePath == null) {
			try {
				AppUtils.StoragePathInfo details = SettingsUtil
						.getRemovableStorageDetails();
				LogUtil.d(
						"getPath " + details.getPath());
				if (details.getPath() != null) {
					final String[] split = details
							.getPath().split(
									"/");
					if (TextUtils
							.isEmpty(split[split.length - 1])) {
						secStoragePath = "/storage"
								+ "/"
								+ split[split.length - 2];
					} else {
						secStoragePath = "/storage"
								+ "/"
								+ split[split.length - 1];
					}

				}
			} catch (Exception e) {
				
			}

		}

		LogUtil.d(
				"sec storage path " + secStoragePath);
		if (secStoragePath != null) {
			try {
				long totalMemory = 0;
				long freeMemory = 0;
				try {
					LogUtil
							.d("sec storage path  ==1=="
									+ secStoragePath);
					// StatFs byte getters are used only above API 17. Any Exception or Error from
					// them falls back to the external memory helpers, so a bad path still produces
					// numbers.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
						StatFs stat = new StatFs(secStoragePath);
						totalMemory = stat.getTotalBytes();
						freeMemory = stat.getFreeBytes();
						LogUtil
								.d("sec storage path  ==2=="
										+ secStoragePath);
					} else {
						totalMemory = SettingsUtil
								.getTotalExternalMemorySize();
						freeMemory = SettingsUtil
								.getAvailableExternalMemorySize();
					}
				} catch (Exception | Error e) {
					// Fall back to the external memory helpers
					LogUtil
							.d("sec storage path  ==3=="
									+ secStoragePath);
					totalMemory = SettingsUtil
							.getTotalExternalMemorySize();
					freeMemory = SettingsUtil
							.getAvailableExternalMemorySize();
				}
				LogUtil
						.d("sec storage total "
								+ totalMemory);
				LogUtil.d("sec storage free "
						+ freeMemory);
				// A measured card with free space of 10% or less sets yellow and marks the card as
				// present. The internal low-space message below then uses the internal-specific
				// wording.
				if (totalMemory > 0) {
					double freeMemoryPercent = ((freeMemory * 100) / (double) totalMemory);
					LogUtil
							.d("sec storage used memory percent "
									+ freeMemoryPercent);
					secStorageAvailable = true;
					if (freeMemoryPercent <= 10) {
						LogUtil
								.d("sec storage total is full");
						data.setCategory(1);
						data.setSubtitle(getResources()
								.getString(
										R.string.ex_storage_subtitle_yellow));
					} else {
						data.setCategory(0);
					}
				}
			} catch (Exception e) {
				LogUtil.e(e.getMessage());
			}
		}

		LogUtil.d("sec storage path  ==5==");
		long total = SettingsUtil.getTotalInternalMemorySize();
		LogUtil.d("sec storage path  ==6==");
		long freeMemory = SettingsUtil.getAvailableInternalMemorySize();
		
		LogUtil.d("sec storage path  ==7==");

		long junkMemory =  SettingsUtil.getTotalCachesize(context);
		LogUtil.d("junkMemory "+junkMemory);
		LogUtil.d("internal storage used memory freeMemory "
				+ freeMemory + " totalMemory " + total);
		LogUtil.d("internal storage used memory percent "
				+ (((100 * freeMemory) / total)));
		// Junk over 50 MiB (52428800 bytes) turns the test red, and its size replaces "XXmb" in
		// the subtitle. This overrides any yellow set for the card, and the low-space check is
		// then skipped.
		if(junkMemory > (50 * 1024 * 1024)){
			data.setCategory(2);
			data.setSubtitle(getResources().getString(
					R.string.storage_subtitle_red).replace("XXmb", SettingsUtil
							.formatSize(junkMemory)));
		}else if (freeMemory > 0) {
			// For example, 2 GB free of 32 GB is 6.25%, at or below 10%, so yellow. If internal
			// space is fine, a yellow set for the card above stays.
			double freeMemoryPercent = ((100 * freeMemory) / (double) total);
			LogUtil
					.d("internal storage used freeMemoryPercent percent "
							+ freeMemoryPercent);
			if (freeMemoryPercent <= 10) {
				data.setCategory(1);
				if (secStorageAvailable) {
					data.setSubtitle(getResources().getString(
							R.string.in_storage_subtitle_yellow));
				} else {
					data.setSubtitle(getResources().getString(
							R.string.storage_subtitle_yellow));
				}
			}
		}


		data.addDescription("memoryusagemore",R.string.storage_description_red_case_1);
		data.addDescription("junkfiles",R.string.storage_description_red_case_2);
		LogUtil
		.d("storage details: " + data.getDescription().size() + "value for case1 " + data.getDescription().get("memoryusagemore") +
				"value for case2 = " + data.getDescription().get("junkfiles"));
		LogUtil.d("storage" + String.valueOf(total));
		// Unlike the category, the displayed value and JSON describe internal storage only. The
		// junk entry is the real size only when it passed the 50 MiB limit, and 0 otherwise.
		data.setValue(SettingsUtil.formatSize(freeMemory) + " free / " + SettingsUtil.formatSize(total) + " total");

		JSONObject spaceDetailJSON = new JSONObject();
		try {
			spaceDetailJSON.put("free", freeMemory);
			spaceDetailJSON.put("total", total);
			if(junkMemory > (50 * 1024 * 1024)){
				spaceDetailJSON.put("junk", junkMemory);
			}else{
				spaceDetailJSON.put("junk", 0);
			}
			data.setJson(spaceDetailJSON);
		} catch (JSONException e) {
			LogUtil.e(e.getMessage());
		}

	}

	@SuppressLint("NewApi")
	private static void getExternalStorageStatus(final TestCaseDTO data) {
		data.setCategory(0);
		data.setSubtitle(getResources().getString(
				R.string.storage_subtitle_green));
		data.setTitle(getResources().getString(
				R.string.external_storage_title));
		data.setValue("0");
		data.setSubtitle(getResources().getString(
				R.string.storage_subtitle_green));
		// Resets value, threshold, type and subtitle before measuring. A DTO reused from an
		// earlier run, such as the one in saveStorageTestToDB, therefore starts from green.
		data.setThreshold("0");
		data.setType(0);
		data.addDescription("junkfiles", R.string.storage_description_red_case_1);
		
		
		String secStoragePath = System
				.getenv(getResources()
						.getString(R.string.secondary_storage));
		boolean secStorageAvailable = false;
		if (secStoragePath == null) {
			try {
				AppUtils.StoragePathInfo details = SettingsUtil
						.getRemovableStorageDetails();
				LogUtil.d(
						"getPath " + details.getPath());
				if (details.getPath() != null) {
					final String[] split = details
							.getPath().split(
									"/");
					if (TextUtils
							.isEmpty(split[split.length - 1])) {
						secStoragePath = "/storage"
								+ "/"
								+ split[split.length - 2];
					} else {
						secStoragePath = "/storage"
								+ "/"
								+ split[split.length - 1];
					}

				}
			} catch (Exception e) {
			}

		}
		
		
		LogUtil.d(
				"sec storage" + secStoragePath);
		long totalMemory = 0;
		if (secStoragePath != null) {
			try {
				// Set as soon as a path exists, before any measurement. The unavailable branch
				// below therefore also relies on totalMemory staying at or below 0.
				secStorageAvailable = true;
				long freeMemory = 0;
				try {
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
						
						StatFs stat = new StatFs(secStoragePath);
						totalMemory = stat.getTotalBytes();
						freeMemory = stat.getFreeBytes();
					} else {
						totalMemory = SettingsUtil
								.getTotalExternalMemorySize();
						freeMemory = SettingsUtil
								.getAvailableExternalMemorySize();
					}
				} catch (Exception | Error e) {
					// Fall back to the external memory helpers
					totalMemory = SettingsUtil
							.getTotalExternalMemorySize();
					freeMemory = SettingsUtil
							.getAvailableExternalMemorySize();
				}
				
				if (totalMemory > 0) {
					// Free space of 10% or less is yellow. For example, 3 GB free of 64 GB is
					// about 4.7%.
					double freeMemoryPercent = ((freeMemory * 100) / (double) totalMemory);
					LogUtil
							.d("sec storage used memory percent "
									+ freeMemoryPercent);
					if (freeMemoryPercent <= 10) {
						data.setCategory(1);
						data.setSubtitle(getResources()
								.getString(
										R.string.ex_storage_subtitle_yellow));
					} else {
						data.setCategory(0);
					}
					data.setValue(SettingsUtil.formatSize(freeMemory) + " free /"
							+ SettingsUtil.formatSize(totalMemory) + " total");
					JSONObject spaceDetailJSON = new JSONObject();
					try {
						LogUtil.d("sec storage freeMemory" + freeMemory);
						LogUtil.d("sec storage totalMemory" + totalMemory);
						spaceDetailJSON.put("free", freeMemory);
						spaceDetailJSON.put("total", totalMemory);
						data.setJson(spaceDetailJSON);
					} catch (JSONException e) {
						LogUtil.e(e.getMessage());
					}

				}
			} catch (Exception e) {
				
				LogUtil.e(e.getMessage());
			}
		}
		// The placeholder JSON with free 0 and total 1 keeps readers from dividing by zero.
		// saveStorageTestToDB checks total > 1 and so skips saving it.
		if (!secStorageAvailable || totalMemory <=0) {
			data.setValue(getResources().getString(
					R.string.external_memory_unavailable));
			JSONObject spaceDetailJSON = new JSONObject();
			try {
				spaceDetailJSON.put("free", 0);
				spaceDetailJSON.put("total", 1);
				data.setJson(spaceDetailJSON);
			} catch (JSONException e) {
				LogUtil.e(e.getMessage());
			}
		}
		LogUtil
				.d("getExternalStorageStatus : " + data.getValue());
		data.setIconName("selfdaignostic_memory");
	}

	private static void getApplicationsFromUnknownSource(final TestCaseDTO data) {

		// Returns before any descriptions or value are added, so a skipped test carries only a
		// green category and subtitle.
		if (skipChecks) {
			data.setCategory(0);
			data.setSubtitle(getResources().getString(R.string.unknown_apps_subtitle_green));
			return;
		}

		data.setCategory(0);
		data.setSubtitle(getResources().getString(R.string.unknown_apps_subtitle_green));
		data.addDescription("unknown_apps_green", R.string.unknown_apps_description_green);
		data.addDescription("unknown_apps_red", R.string.unknown_apps_description_red);
		data.addDescription("unknown_apps_yellow", R.string.unknown_apps_description_yellow);
		JSONObject JSON = new JSONObject();
		JSONArray unknownSourceArray = SettingsUtil.getApplicationJSONArray
				(context);
		// A non-empty array of applications sets category 1 and attaches the list under
		// "appsfromunknownsources"; an empty one leaves no JSON.
		if (unknownSourceArray.length() > 0) {
			data.setCategory(1);
			data.setSubtitle(getResources().getString(R.string.unknown_apps_subtitle_red));

			try {
				JSON.put("appsfromunknownsources", unknownSourceArray);
				data.setJson(JSON);
			} catch (JSONException e) {
				LogUtil
						.e("Exception - getApplicationsFromUnknownSource : " + e.getMessage());
			}
		}

		int unknownValue = 0;
		try {
			unknownValue = Settings.Secure.getInt(context.getContentResolver(),
												  Settings
														  .Secure
														  .INSTALL_NON_MARKET_APPS);
			// The system setting is checked last. A value of 1 overrides the application check
			// with category 2. If the setting is missing, the category from the application check
			// stays and no value is stored.
			if (unknownValue == 1) {
				LogUtil.d("unknown allowed");
				data.setCategory(2);
				data.setSubtitle(getResources().getString(R.string.unknown_apps_subtitle_yellow));
			}
			data.setValue(String.valueOf(unknownValue));
		} catch (Settings.SettingNotFoundException e) {
			LogUtil
					.e(e.getMessage());
		}

		LogUtil.d("Unknown Source raw json : " + JSON.toString());
	}

	private static void getHotSpotCheck(final TestCaseDTO data) {

		boolean hotSpotCheck = SettingsUtil.getHotSpotCheck(context);

		// The hotspot check is tried first and gives red with the client list. Otherwise an
		// enabled hotspot gives yellow with the client list. The value string mirrors the
		// category.
		if (hotSpotCheck) {
			data.setValue("2"); // 2 RED
			data.setCategory(2);
			data.setTitle("Mobile hotspot");
			data.setSubtitle(getResources().getString(R.string.hotspot_subtitle_red));
			data.setJson(SettingsUtil.hotSpotClientList(context));
		} else if (SettingsUtil.isHotSpotEnabled(context)) {
			data.setValue("1"); // 1 YELLOW
			data.setCategory(1);
			data.setTitle("Mobile hotspot");
			data.setJson(SettingsUtil.hotSpotClientList(context));
			data.setSubtitle(getResources().getString(R.string.hotspot_subtitle_yellow));
		} else {
			data.setValue("0");// 0 GREEN
			data.setCategory(0);
			data.setTitle("Mobile hotspot");
			data.setSubtitle(getResources().getString(R.string.hotspot_subtitle_green));
		}
		data.addDescription("hotspot_green", R.string.hotspot_description_green);
		data.addDescription("hotspot_yellow", R.string.hotspot_description_yellow);
		data.addDescription("hotspot_red", R.string.hotspot_description_red);

		// Applied after the normal checks and descriptions, so skipChecks forces red whatever the
		// real hotspot state is.
		if (skipChecks) {
			data.setValue("2"); // 2 RED
			data.setCategory(2);
			data.setTitle("Mobile hotspot");
			data.setSubtitle(getResources().getString(R.string.hotspot_subtitle_red));
			data.setJson(SettingsUtil.hotSpotClientList(context));
		}
	}

	private static void getNetworkMode(final TestCaseDTO data) {
		// Returns category 0 with the yellow subtitle without reading the mode or adding
		// descriptions.
		if (skipChecks) {
			data.setCategory(0);
			data.setSubtitle(getResources().getString(R.string.network_mode_subtitle_yellow));
			return;
		}

		int value = SelfDiagnosticUtil.getCurrentNetworkMode(context);
		data.addDescription("network_mode_green", R.string.network_mode_description_green);
		data.addDescription("network_mode_yellow", R.string.network_mode_description_yellow);


		// Only modes 4, 5, 8 and 10 pass; every other value returned, including any error value,
		// is yellow.
		if (value == 4 || value
									  == 5 ||
				value == 8 || value ==
						10) {
			data.setCategory(0);
			data.setSubtitle(getResources().getString(R.string.network_mode_subtitle_green));
		} else {
			data.setCategory(1);
			data.setSubtitle(getResources().getString(R.string.network_mode_subtitle_yellow));
		}
	}

}
