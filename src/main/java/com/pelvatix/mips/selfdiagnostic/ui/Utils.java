/*
 * Holds the list of test results that the diagnostic screens share, along with helpers built
 * around it. init fills that list by running each test from TestCaseExecution until none are left
 * or the back key is pressed. Later calls look rows up, replace them, mark them fixed or ignored,
 * and persist them through UploadDatabaseHandler. Index finders locate section headers by category
 * and title, and getBatteryDetails turns a test's JSON into a ranked app-usage list. The rest
 * covers navigation, connectivity, the app context, APK download, package checks and a database
 * export. Most methods read the static list and context, so they work only after init or
 * setTestCaseDTOGlobleList, and after setMainActivity or setAppContext.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseAppInfoDTO;
import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadDatabaseHandler;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.SettingsPreference;
import com.pelvatix.mips.selfdiagnostic.util.SettingsUtil;
import com.pelvatix.mips.selfdiagnostic.util.TestCaseExecution;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;


public class Utils {

	private static final String TAG = Utils.class.getSimpleName();
	/**
	 * When set, this is the source that getAppContext prefers over the stored appContext.
	 */
	private static TroubleshootMainActivity mainActivity;
	private static Context appContext;

	public static final String APPNAME = "MVDActive.apk";
	public static final String MVS_SERVICE_NAME = "com.pelvatix.mips.services";

	/**
	 * Shared result list. It is null until init or setTestCaseDTOGlobleList assigns it, and every
	 * lookup below reads it in place without copying.
	 */
	private static ArrayList<TestCaseDTO> testCaseDTOGlobleList;
	public static int listItemNeedReviewCount = 0, itemReviewedCount = 0,
			catItemNeedReviewCount = 0, catItemReviewedCount = 0;
	/** Review counts of the keyboard, trackpad and GPIO rows; cleared when an ignore is cancelled. */
	public static int gpioReviewCounter = 0, TBLETrackPadReviewCounter = 0, KBDReviewCounter = 0;
	public static boolean isWriteToSetting = true;

	/**
	 * 50 * 1024 * 1024 = 52,428,800 bytes, that is 50 MiB.
	 */
	public static final int JUNK_MEMORY_THRESHOLD = 50 * 1024 * 1024;

	/**
	 * Launch counts are stored in SettingsPreference under the caller's key exactly as given.
	 */
	public static long getLaunchCount(Context context, String key) {
		return SettingsPreference.getLong(context, key);
	}

	public static void setLaunchCount(Context context, String key, long count) {
		SettingsPreference.save(context, key, count);
	}

	/**
	 * The SIM type is stored under the key with an "x" prefix, so key "a" is kept as "xa" and does
	 * not share a slot with a launch count saved under "a". Get, set and remove all apply the same
	 * prefix.
	 */
	public static String getSimType(Context context, String key) {
		return SettingsPreference.getString(context, "x" + key);
	}

	/**
	 * Takes the value first and the context and key after, unlike setLaunchCount.
	 */
	public static void setSimType(String prference, Context context, String key) {
		SettingsPreference.save(context, "x" + key, prference);
	}

	public static void removeSimType(Context context, String key) {
		SettingsPreference.remove(context, "x" + key);
	}

	/**
	 * Scales by densityDpi / 160, the baseline density: at 480 dpi the factor is 3, so 10 dp gives
	 * 30 px. Needs getAppContext to be non-null.
	 */
	public static float convertDpToPixel(float dp) {

		float px = dp
				* (getAppContext().getResources().getDisplayMetrics().densityDpi / 160f);

		return px;

	}

	/**
	 * This method converts device specific pixels to density independent pixels
	 * 
	 * @param px
	 *            A value in px (pixels) unit. Which we need to convert into dp
	 * @return A float value to represent dp equivalent to px value
	 */
	public static float convertPixelToDp(float px) {
		// Inverse of convertDpToPixel: at 480 dpi, 30 px gives 10 dp.
		float dp = px
				/ (getAppContext().getResources().getDisplayMetrics().densityDpi / 160f);
		return dp;
	}

	/*
	 * to get the index of the list for title string of categrory 0 items.
	 */
	public static int getWorkingItemTitleIndex(ArrayList<TestCaseDTO> testList) {

		// Returns the first category-0 row whose title matches the item_works_fine string,
		// ignoring case. Returns 0 both when nothing matches and when the scan throws, for example
		// on a null list or a missing app context, so 0 cannot be told apart from a real match at
		// the top.
		try {
			for (int i = 0; i < testList.size(); i++) {
				if (testList.get(i).getCategory() == 0
						&& testList.get(i).getTitle() != null
						&& testList
								.get(i)
								.getTitle()
								.equalsIgnoreCase(
										getAppContext().getResources()
												.getString(R.string.item_works_fine))) {
					return i;
				}
			}
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

		return 0;

	}

	/*
	 * to get the index of the list for title string of reviewed items
	 */
	public static int getReviewedItemTitleIndex(ArrayList<TestCaseDTO> testList) {

		// Same search as getWorkingItemTitleIndex, but for the item_reviewed title; the same 0
		// fallback applies.
		try {
			for (int i = 0; i < testList.size(); i++) {
				if (testList.get(i).getCategory() == 0
						&& testList.get(i).getTitle() != null
						&& testList
								.get(i)
								.getTitle()
								.equalsIgnoreCase(
										getAppContext().getResources()
												.getString(
														R.string.item_reviewed))) {
					return i;
				}
			}
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

		return 0;

	}

	/*
	 * to get the index of the list for title string of items that need review
	 */
	public static int getItemNeedReviewTitleIndex(
			ArrayList<TestCaseDTO> testList) {

		// Unlike the two finders above, this looks in category 2 and uses contains. A title
		// holding the needs-review text plus extra words, such as a count, still matches, but the
		// match is case-sensitive.
		try {
			for (int i = 0; i < testList.size(); i++) {
				if (testList.get(i).getCategory() == 2
						&& testList.get(i).getTitle() != null
						&& testList
								.get(i)
								.getTitle()
								.contains(
										getAppContext().getResources()
												.getString(
														R.string.item_needs_review))

				) {
					return i;
				}
			}
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

		return 0;

	}

	/*
	 * to get the index of the list for last item of categrory 2 items.
	 */
	public static int getLastCategoryTwoItemIndex(ArrayList<TestCaseDTO> testList) {

		// Walks from the top, remembering the last category-2 index, and stops at the first row
		// with a category below 2. For categories [2, 2, 1, 2] it returns 1, because the trailing
		// 2 lies past the first lower row. A list that starts below 2, is empty, or has no
		// category 2 gives 0, the same result as a single category-2 row at index 0.
		int lastCatTwoIndex = 0;

		try {
			for (int i = 0; i < testList.size(); i++) {
				if (testList.get(i).getCategory() == 2) {
					lastCatTwoIndex = i;
				}
				if (testList.get(i).getCategory() < 2) {
					return lastCatTwoIndex;
				}

			}
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

		return lastCatTwoIndex;

	}

	/*
	 * to get the index of the list for first item of categrory 0 items.
	 */
	public static int getFirstCategoryZeroItemIndex(
			ArrayList<TestCaseDTO> testList) {

		try {
			for (int i = 0; i < testList.size(); i++) {
				// Rows of group 6 are skipped even when they are in category 0. Falls back to 0
				// when nothing qualifies or the scan throws.
				if ((testList.get(i).getGroupId() != 6)
						&& testList.get(i).getCategory() == 0) {
					return i;
				}
			}
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

		return 0;

	}

	/*
	 * Called to initialize the testcase execution based on device
	 */
	static void init(final Context aContext, boolean isRefresh) {

		// Blocks the calling thread until the tests finish, which is why
		// Utils$InitTestcaseExecution calls it from doInBackground. isRefresh is handed to
		// TestCaseExecution.init before the loop starts.
		TestCaseExecution.init(aContext, isRefresh);

		TestCaseDTO testCaseDTO = TestCaseExecution.getNextTestCaseDTO();

		// backKeyPressed is checked on every turn, so the user can stop the run between tests; a
		// test already running finishes first. A stopped run still publishes its partial list
		// below.
		while (testCaseDTO != null && !TroubleshootMainActivity.backKeyPressed) {
			TestCaseExecution.runTestCase(testCaseDTO);

			testCaseDTO = TestCaseExecution.getNextTestCaseDTO();
		}
		LogUtil.d("Listsize " + TestCaseExecution.testCaseDTOList.size());
		// On a non-refresh run, the previous list object is emptied before the reference moves on,
		// so any caller still holding the old list sees it empty. On refresh the old list is left
		// as it was.
		if (testCaseDTOGlobleList != null && !isRefresh) {
			testCaseDTOGlobleList.clear();
		}
		// The shared list becomes the very list TestCaseExecution filled, not a copy, so later
		// edits through this class also show in TestCaseExecution.testCaseDTOList.
		testCaseDTOGlobleList = TestCaseExecution.testCaseDTOList;
		LogUtil.d("globle Listsize " + testCaseDTOGlobleList.size());

	}

	/**
	 * Returns the shared list itself, or null before it is set.
	 */
	public static ArrayList<TestCaseDTO> getTestCaseDTOGlobleList() {
		if (testCaseDTOGlobleList != null) {
			return testCaseDTOGlobleList;
		}
		return null;
	}

	/**
	 * Linear scan by test id that returns the first match, or null when the id is absent or the
	 * list is unset.
	 */
	public static TestCaseDTO getListItem(int testItemId) {
		if (testCaseDTOGlobleList != null) {

			for (int num = 0; num < testCaseDTOGlobleList.size(); num++) {
				if (testCaseDTOGlobleList.get(num).getId() == testItemId) {

					return testCaseDTOGlobleList.get(num);
				}
			}
		}
		return null;
	}

	/**
	 * Keeps the row's ignore flag in the preferences (under its test id, see
	 * TestCaseDTO.setIsIgnored) and on the test of the same id in the shared list.
	 */
	public static void copyPrefferenceValue(TestCaseDTO testDTO, boolean isIgnore) {
		// A null row is ignored. Without an app context the preference write is skipped, but the
		// copy in the list is still updated.
		if (testDTO == null) {
			return;
		}
		if (getAppContext() != null) {
			testDTO.setIsIgnored(getAppContext(), isIgnore);
		}
		TestCaseDTO listItem = getListItem(testDTO.getId());
		if (listItem != null) {
			listItem.setIgnore(isIgnore);
		}
	}

	/**
	 * Replaces every row carrying the id, not just the first. Does nothing when the list is unset
	 * or the id is absent.
	 */
	public static void setTestListItem(int categoryItemID, TestCaseDTO testDTO) {
		if (testCaseDTOGlobleList != null) {

			for (int num = 0; num < testCaseDTOGlobleList.size(); num++) {
				if (testCaseDTOGlobleList.get(num).getId() == categoryItemID) {
					testCaseDTOGlobleList.set(num, testDTO);
				}
			}
		}
	}

	/**
	 * Looks only at non-ignored rows of the given group whose category is above 0. A category of 2
	 * ends the scan at once; otherwise the last such category seen wins. 0 means no row qualified
	 * or the list is unset. For rows with categories 1, 0, 1 the result is 1, and adding a 2
	 * anywhere gives 2.
	 */
	public static int getCatType(int category) {
		int categoryType = 0;

		if (testCaseDTOGlobleList != null) {
			for (int num = 0; num < testCaseDTOGlobleList.size(); num++) {
				if (testCaseDTOGlobleList.get(num).getGroupId() == category
						&& testCaseDTOGlobleList.get(num).getCategory() > 0
						&& !testCaseDTOGlobleList.get(num).isIgnore()) {
					categoryType = testCaseDTOGlobleList.get(num).getCategory();
					if (categoryType == 2) {
						return categoryType;
					}
				}
			}
		}
		return categoryType;
	}

	public static void fixItem(int testItemId, Context mContext) {
		// Each listed id gets category 0 and its own green subtitle; ids 27 and 32 share the
		// storage subtitle, and any other id only gets category 0. The id must be in the shared
		// list, because every case calls setCategory on getListItem's result without a null check.
		switch (testItemId) {
		case 1:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.brightness_subtitle_green));
			break;
		case 33:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(R.string.hotspot_subtitle_green));
			break;
		case 2:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.wallpaper_subtitle_green));
			break;

		case 3:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.airplane_mode_subtitle_green));
			break;

		case 8:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.data_roaming_subtitle_green));
			break;

		case 9:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.gps_subtitle_green));
			break;

		case 11:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.cpu_usage_subtitle_green));
			break;

		case 13:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.restart_device_subtitle_green));
			break;

		case 14:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.network_time_subtitle_green));
			break;

		case 17:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.scrtimeout_subtitle_green));
			break;

		case 26:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.mobile_data_subtitle_green));
			break;

		case 27:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.storage_subtitle_green));
			break;

		case 30:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.unknown_apps_subtitle_green));
			break;

		case 31:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.network_mode_subtitle_green));
			break;

		case 32:
			getListItem(testItemId).setCategory(0);
			getListItem(testItemId).setSubtitle(
					getAppContext().getResources().getString(
							R.string.storage_subtitle_green));
			break;

		default:
			getListItem(testItemId).setCategory(0);
			break;

		}
		// After the in-memory change, the row is written through UploadDatabaseHandler so the
		// fixed state is persisted.
		LogUtil.d("==================== Fix item is called");
		if (getListItem(testItemId) != null) {
			TestCaseDTO tsDTO = getListItem(testItemId);
			updateEntryIntoDatabaseFor(tsDTO, mContext);
			LogUtil.d("==================== Fix item is called "
					+ tsDTO.getIconName() + "//" + tsDTO.getTitle());
		}

	}

	public static void updateEntryIntoDatabaseFor(TestCaseDTO responseDTO,
			Context context) {
		UploadDatabaseHandler handler = UploadDatabaseHandler.getInstance();
		handler.updateDatabaseEntryFor(context, responseDTO);
	}

	public static void setTestCaseDTOGlobleList(
			ArrayList<TestCaseDTO> testCaseDTOGlobleList1) {
		// Replaces the shared reference with the caller's list without copying; null is accepted
		// and clears it.
		testCaseDTOGlobleList = testCaseDTOGlobleList1;
	}

	public static void goToDetails(int moveToId, View view) {

		// NEW_TASK with CLEAR_TASK starts the details screen in a fresh task, finishing the
		// activities already in that task. The test id travels in the testID extra.
		Intent callIntent = new Intent(view.getContext(), DetailActivity.class);
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);

		Bundle extras = new Bundle();
		extras.putInt("testID", moveToId);
		callIntent.putExtras(extras);
		view.getContext().startActivity(callIntent);
	}

	public static void goToStorage(int MoveToId, View view) {

		Intent callIntent = new Intent(view.getContext(),
				DiagnosticActivity.class);
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);

		// Builds a throwaway storage test (group 2, id 32) and runs it synchronously on the
		// calling thread, so the storage figures exist before the screen opens.
		TestCaseDTO testCaseDto = new TestCaseDTO();
		testCaseDto.setGroupId(2);
		testCaseDto.setId(32);
		TestCaseExecution.runTestCase(testCaseDto); // to get the storage allowance

		// The row for MoveToId must exist and carry JSON, since its title and getJson are read
		// without a null check.
		TestCaseDTO testDto = getListItem(MoveToId);
		// testDtoNew copies only the displayed fields and leaves the JSON out, so it can travel as
		// a Serializable extra.
		TestCaseDTO testDtoNew = new TestCaseDTO();

		testDtoNew.setTitle(testDto.getTitle());
		testDtoNew.setCategory(testDto.getCategory());
		testDtoNew.setDescription(testDto.getDescription());
		testDtoNew.setSubtitle(testDto.getSubtitle());
		testDtoNew.setIconName(testDto.getIconName());
		testDtoNew.setId(testDto.getId());
		testDtoNew.setValue(testDto.getValue());

		Bundle bundle = new Bundle();
		// org.json's JSONObject is not Serializable, so the JSON travels as text. For the same
		// reason, testCaseDto's JSON is set to null before the DTO itself goes in as a
		// Serializable extra.
		bundle.putString("dto1Json", testDto.getJson().toString());
		if (testCaseDto.getJson() != null) {
			bundle.putString("dto2Json", testCaseDto.getJson().toString());
		}
		testCaseDto.setJson(null);
		bundle.putSerializable("dto1", testDtoNew);
		bundle.putSerializable("dto2", testCaseDto);
		bundle.putInt("testID", MoveToId);

		callIntent.putExtras(bundle);
		// Writes the same testID key and value again, so the direct extra overwrites the bundle's
		// copy with an identical value.
		callIntent.putExtra("testID", MoveToId);
		view.getContext().startActivity(callIntent);
	}

	public static void goToHotspot(int MoveToId, View view) {

		Intent callIntent = new Intent(view.getContext(),
				HotspotActivity.class);
		// Uses the same fresh-task flags as goToDetails; only the test id is passed.
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		callIntent.putExtra("testID", MoveToId);
		view.getContext().startActivity(callIntent);
	}

	public static ArrayList<TestCaseAppInfoDTO> getBatteryDetails(TestCaseDTO testDTO) {
		ArrayList<TestCaseAppInfoDTO> arrytestCaseAppInfoDTO = new ArrayList<TestCaseAppInfoDTO>();

		try {
			// Any parsing or lookup failure is caught at the end, and the method returns whatever
			// entries were built by then. A null testDTO or a missing usage array yields an empty
			// list.
			JSONObject json = testDTO.getJson();
			PackageManager packageManager = getAppContext()
					.getPackageManager();
			float total = 0;
			ArrayList<String> packagenames = new ArrayList<String>();
			JSONArray list = json.getJSONArray("usage");
			JSONArray jsonArray_All_PackageName = new JSONArray();
			JSONArray jsonArray_All_source = new JSONArray();
			JSONArray jsonArray_All_percent = new JSONArray();
			JSONArray jsonArray_All_name = new JSONArray();
			JSONArray jsonArray_All_version = new JSONArray();

			// Flattens every usage object's five parallel arrays into five combined arrays aligned
			// by index j. Each inner array must be at least as long as its packgename array.
			for (int i = 0; i < list.length(); i++) {
				JSONObject jsonObject = list.getJSONObject(i);
				JSONArray jsonArray_PackageName = jsonObject
						.getJSONArray("packgename");
				JSONArray jsonArray_source = jsonObject.getJSONArray("source");
				JSONArray jsonArray_percent = jsonObject
						.getJSONArray("percent");
				JSONArray jsonArray_name = jsonObject.getJSONArray("name");
				JSONArray jsonArray_version = jsonObject.getJSONArray("version");

				for (int j = 0; j < jsonArray_PackageName.length(); j++) {
					jsonArray_All_PackageName.put(jsonArray_PackageName.get(j));
					jsonArray_All_source.put(jsonArray_source.get(j));
					jsonArray_All_percent.put(jsonArray_percent.get(j));
					jsonArray_All_name.put(jsonArray_name.get(j));
					jsonArray_All_version.put(jsonArray_version.get(j));

				}
			}

			for (int i = 0; i < jsonArray_All_PackageName.length(); i++) {
				String packageName = jsonArray_All_PackageName.getString(i);

				// Entries with zero usage are dropped. The first time a package appears, it is
				// kept only if its source is neither System nor Preloaded; later appearances add
				// their value to that package's existing entry.
				if (jsonArray_All_percent.getInt(i) != 0) {
					if (!packagenames.contains(packageName)) {
						if (!jsonArray_All_source.getString(i).equals("System")
								&& !jsonArray_All_source.getString(i).equals(
								"Preloaded")) {

							try {

								// getApplicationInfo throws NameNotFoundException for a package
								// that is not installed, which takes the catch branch below.
								ApplicationInfo packageinfo = packageManager
										.getApplicationInfo(packageName, 0);

								if (packageinfo != null) {
									LogUtil.d("package list : " + packageName);
									packagenames.add(packageName);
									TestCaseAppInfoDTO testCaseAppInfoDTO = new TestCaseAppInfoDTO();
									testCaseAppInfoDTO
											.setPackagename(packageName);
									testCaseAppInfoDTO
											.setPercentage(jsonArray_All_percent
													.getInt(i));
									testCaseAppInfoDTO
											.setAppLabel(jsonArray_All_name
													.getString(i));
									testCaseAppInfoDTO
											.setAppIcon(packageManager
													.getApplicationIcon(packageinfo));

									arrytestCaseAppInfoDTO.add(testCaseAppInfoDTO);

								}
							} catch (PackageManager.NameNotFoundException nnfe) {
								// An uninstalled package still gets an entry, labelled with the
								// uninstall string and icon, so its usage is still counted. Its
								// name goes into packagenames too, keeping both lists the same
								// length and order.
								packagenames.add(packageName);
								TestCaseAppInfoDTO testCaseAppInfo = new TestCaseAppInfoDTO();
								testCaseAppInfo
										.setPackagename(getAppContext()
												.getResources()
												.getString(R.string.uninstall));
								testCaseAppInfo
										.setPercentage(jsonArray_All_percent
												.getInt(i));
								testCaseAppInfo
										.setAppLabel(jsonArray_All_name
												.getString(i));
								testCaseAppInfo
										.setAppIcon(getAppContext().getResources().getDrawable(R.drawable.uninstall));

								arrytestCaseAppInfoDTO.add(testCaseAppInfo);

								continue;

							} catch (Exception e) {
								LogUtil.e("Exception :getappinfo in gps flow"
										+ e.getMessage());
							}
						}
					} else {
						// Because packagenames and the result list grow together, a name's index
						// in one is its entry's index in the other.
						int index = packagenames
								.indexOf(packageName);
						float percent = arrytestCaseAppInfoDTO
								.get(index).getPercentage();
						float percentToBeAdded = jsonArray_All_percent.getInt(i);
						float percentage = percent + percentToBeAdded;
						arrytestCaseAppInfoDTO.get(index).setPercentage(percentage);

					}
				}
			}
			// Order comes from TestCaseAppInfoDTOComparator, and the four-entry cut below keeps
			// whichever entries it places first.
			Collections.sort(arrytestCaseAppInfoDTO, TestCaseAppInfoDTO.TestCaseAppInfoDTOComparator); // sort
			// arraylist
			// here

			Iterator<TestCaseAppInfoDTO> iterator = arrytestCaseAppInfoDTO.iterator();
			while (iterator.hasNext()) {
				TestCaseAppInfoDTO testCaseAppInfoDTO = iterator.next();
				// Entries below 20 * 60 = 1200 are removed. Only the rest count toward total,
				// which becomes the base for the percentages, and each kept entry's description is
				// its raw value formatted by SettingsUtil.formatTime.
				if (testCaseAppInfoDTO.getPercentage() < 20 * 60) {
					// ignore apps with low usage
					iterator.remove();
					continue;
				}
				total = total + testCaseAppInfoDTO.getPercentage();
				testCaseAppInfoDTO.setAppDescription(SettingsUtil
						.formatTime((int) testCaseAppInfoDTO.getPercentage()));

			}

			// With more than four entries, those from index 4 on are summed and removed from the
			// end backward, so the remaining indexes stay valid. They are replaced by one Other
			// entry. total is unchanged, because the folded values were already counted in it.
			if (arrytestCaseAppInfoDTO.size() > 4) {
				float sum = 0f;
				for (int i = arrytestCaseAppInfoDTO.size() - 1; i >= 4; i--) {
					sum += arrytestCaseAppInfoDTO.get(i).getPercentage();
					arrytestCaseAppInfoDTO.remove(i);

				}
				TestCaseAppInfoDTO testCaseInfo = new TestCaseAppInfoDTO();
				testCaseInfo
						.setPackagename(getAppContext().getResources().getString(
								R.string.other));
				testCaseInfo.setAppLabel(getAppContext().getResources().getString(
						R.string.other_apps));
				testCaseInfo.setAppIcon(getAppContext().getResources().getDrawable(
						R.drawable.selfdaignostic_application));
				testCaseInfo.setPercentage(sum);
				testCaseInfo.setAppDescription(SettingsUtil
						.formatTime((int) sum));
				arrytestCaseAppInfoDTO.add(testCaseInfo);
			}

			for (TestCaseAppInfoDTO testCaseAppInfoDTO: arrytestCaseAppInfoDTO) {
				// Turns raw values into shares of total. For kept values 3000, 2000 and 1500,
				// total is 6500 and the shares become about 46.2, 30.8 and 23.1. With nothing kept
				// the loop never runs, so it never divides by a total of 0.
				testCaseAppInfoDTO.setPercentage((testCaseAppInfoDTO
						.getPercentage() * 100) / total);

			}

		} catch (Exception e) {
			LogUtil.e("Exception :getBatteryDetails " + e.getMessage());

		}

		return arrytestCaseAppInfoDTO;
	}

	/**
	 * Checks only the Wi-Fi network type, whichever network is currently active.
	 */
	public static boolean isWifiConnected(Context aContext) {
		ConnectivityManager connManager = (ConnectivityManager) aContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (mWifi.isConnected()) {
			return true;
		}

		return false;
	}

	/**
	 * True only when an active network exists and reports itself connected; no active network
	 * gives false.
	 */
	public static boolean isNetworkConnected(Context aContext) {
		ConnectivityManager connManager = (ConnectivityManager) aContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connManager.getActiveNetworkInfo();
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * Refreshes the cached context from the main activity whenever one is set, so once
	 * setMainActivity has run, a value from setAppContext is replaced on the next call. Without an
	 * activity it returns the stored value, which may be null.
	 */
	public static Context getAppContext() {
		if (mainActivity != null) {
			appContext = mainActivity.getAppContext();
		}
		return appContext;
	}

	public static void setAppContext(Context appContext) {
		Utils.appContext = appContext;
	}

	public static TroubleshootMainActivity getMainActivity() {
		return mainActivity;
	}

	public static void setMainActivity(TroubleshootMainActivity parentActivity) {
		Utils.mainActivity = parentActivity;
	}

	@SuppressWarnings("deprecation")
	public static boolean downloadFileFromUrl(String fileURL,
			Context appContext) {
		// The target is filesDir/APPNAME, the same file that getApkFilePath gives the install
		// receiver.
		String dFilePath = getApkFilePath(appContext);
		LogUtil.d(TAG, "WAP apk Download URL: " + dFilePath);

		HttpClient client = new DefaultHttpClient();
		HttpResponse wfileDownloaded = null;
		InputStream in = null;
		FileOutputStream fos = null;
		boolean downloadStatus = false;

		// Returns false on any status other than 200 or on any exception, and true only after the
		// whole body has been copied. The old APK is deleted before writing, so a failure after
		// that point leaves no earlier copy.
		try {
			HttpGet request = new HttpGet(fileURL);
			wfileDownloaded = client.execute(request);

			if (wfileDownloaded != null) {
				// Both storage branches below write the same file: openFileOutput with
				// MODE_PRIVATE opens filesDir/APPNAME, which is the dFilePath used when external
				// storage is mounted.
				if (wfileDownloaded.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
					// did not receive what we expected
					return downloadStatus;
				} else {
					in = wfileDownloaded.getEntity().getContent();
					// delete available file before downloading latest file from
					// server
					deleteFiles(dFilePath);

					// write to the app's internal storage
					if (!checkSdPresence()) {
						// INTERNAL STORAGE
						fos = appContext.openFileOutput(APPNAME,
								Context.MODE_PRIVATE);
					} else {
						// INTERNAL STORAGE (app files directory)
						fos = new FileOutputStream(dFilePath);
					}
					LogUtil.d(TAG, "FileStream opened, downloading APK from server");
					// Copies in 1 KB chunks until read returns -1 at the end of the stream.
					byte[] buffer = new byte[1024];
					int bufferLength = 0; // used to store a temporary size of
										  // the buffer

					while ((bufferLength = in.read(buffer)) != -1) {
						fos.write(buffer, 0, bufferLength);
					}
					LogUtil.d(TAG, "Download successful!");
					downloadStatus = true;
				}
			}
		} catch (IOException e) {
			LogUtil.d(TAG, "IOException while downloading WAP APK :" + e.getStackTrace());

		} catch (Exception e) {
			LogUtil.d(TAG, "Exception in downloading WAP APK file :" + e.getStackTrace());
		} finally {
			// Cleanup runs on every path, including the early return for a bad status. The entity
			// is consumed to release the connection, then each stream is closed separately so one
			// failure does not skip the other.
			if (wfileDownloaded != null) {
				// Close the response object
				try {
					wfileDownloaded.getEntity().consumeContent();
				} catch (IOException e) {
					LogUtil.d(e.getMessage());
				}

			}

			if (in != null) {
				// close the stream
				try {
					in.close();
				} catch (Exception e) {
					LogUtil.d(TAG, "Exception :" + e.toString());
				}

			}

			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
					LogUtil.d(TAG, "Exception " + e.toString());
				}

			}

		}
		return downloadStatus;

	}

	/**
	 * Deletes the named file if it exists; a missing file is ignored.
	 */
	public static void deleteFiles(String fileList) {

		File file = new File(fileList);
		if (file != null && file.exists()) {
			file.delete();
		}

	}

	public static String getApkFilePath(Context cntx) {

		// Always inside the app's private files directory, whatever the storage state; the
		// downloader and the install receiver both rely on this path.
		return cntx.getFilesDir().getAbsolutePath() + File.separator + APPNAME;
	}

	/**
	 * to check if External(card slot) or Internal storage is available or not
	 * 
	 * @return true if the external storage is mounted
	 */
	public static boolean checkSdPresence() {
		// True only for MEDIA_MOUNTED; other states, such as read-only mounted, return false.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Checks whether the calling application is one of the MVM packages.
	 * 
	 * @return true if called from MVM, else false
	 */
	public static boolean isMVM(Context context) {
		// Compares this context's own package name, not a caller's, against three fixed names,
		// ignoring case.
		boolean mvmTarget = false;
		try {
			String callingPkgName = context.getPackageName();
			if ("com.cybemex.hss.myverizon"
					.equalsIgnoreCase(callingPkgName)
					|| "com.cybemex.hss.myverizontabletlte"
							.equalsIgnoreCase(callingPkgName)
					|| "com.cybemex.hss.myverizonged"
							.equalsIgnoreCase(callingPkgName)) {
				mvmTarget = true;
			} else {
				mvmTarget = false;
			}

		} catch (Exception e) {
			LogUtil.e("Exception " + e.getMessage());
		}
		LogUtil.d("Is Calling Application is MVM -->" + mvmTarget);
		return mvmTarget;
	}

	public static boolean isMVS(Context context) {
		boolean mvsTarget = false;
		try {
			String callingPkgName = context.getPackageName();
			// Same check as isMVM, but against MVS_SERVICE_NAME alone.
			if (MVS_SERVICE_NAME.equalsIgnoreCase(callingPkgName)) {
				mvsTarget = true;
			} else {
				mvsTarget = false;
			}

		} catch (Exception e) {
			LogUtil.e("Exception " + e.getMessage());
		}
		LogUtil.d("Is Calling Application is MVS -->" + mvsTarget);
		return mvsTarget;
	}

	public static boolean isMVSServiceLibAvailable(Context context) {
		// Available only if the MVS package is installed and its signature
		// check passes
		boolean mvsAvail = false;
		try {
			ApplicationInfo appInfo;

			// getApplicationInfo throws NameNotFoundException when the package is absent, and the
			// catch turns that into false. An installed package must then also pass
			// verifyMVSKeystore.
			appInfo = context.getPackageManager().getApplicationInfo(
					MVS_SERVICE_NAME, 0);

			if (appInfo != null) {
				mvsAvail = true;
			} else {
				mvsAvail = false;
			}

			LogUtil.d("isMVSServiceLibAvailable -->" + mvsAvail);

			if (mvsAvail) {
				boolean isMVSKeystoreAvailable = verifyMVSKeystore(context,
						MVS_SERVICE_NAME);

				if (isMVSKeystoreAvailable) {
					mvsAvail = true;
				} else {
					mvsAvail = false;
				}

				LogUtil.d("Key Store check passed? -->" + isMVSKeystoreAvailable);
			}

		} catch (Exception e) {
			LogUtil.e("Exception " + e.getMessage());
			mvsAvail = false;
		}

		LogUtil.d("isMVSServiceLibAvailable -->" + mvsAvail);
		return mvsAvail;
	}

	private static boolean verifyMVSKeystore(Context context,
			String callingPkgName) {
		// Passes only when the hashCode of the package's first signature equals this fixed value.
		// Any exception, such as a missing signature array, leaves the result false.
		int mOriginalCode = 855874384;
		boolean verified = false;
		PackageManager pm = context.getPackageManager();
		try {

			PackageInfo pkgInfo = pm.getPackageInfo(callingPkgName,
					PackageManager.GET_SIGNATURES);
			Signature sigs[] = pkgInfo.signatures;
			MessageDigest sha1 = MessageDigest.getInstance("SHA");
			sha1.update(sigs[0].toByteArray());
			int mHash = sigs[0].hashCode();
			LogUtil.d("Hash code-->" + sigs[0].hashCode());
			LogUtil.d("MVS original code-->" + mOriginalCode);
			if (mHash == mOriginalCode) {
				verified = true;
			} else {
				verified = false;
			}
			LogUtil.d("MVS verified-->" + verified);

		} catch (Exception e) {
			LogUtil.e("Exception in verifyKeystore -->" + e.toString());
		}

		return verified;
	}

	public static void exportDB(Context context) {
		LogUtil.d("exportDB called");
		// Copies the database file at the fixed path under the data directory into the app's
		// external files directory under the same name, replacing any earlier copy there.
		File sd = context.getExternalFilesDir(null);
		File data = Environment.getDataDirectory();
		FileChannel source = null;
		FileChannel destination = null;
		String currentDBPath = "/data/com.cybemex.hss.myverizon/databases/SelfDiag1";
		String backupDBPath = "SelfDiag1";
		File currentDB = new File(data, currentDBPath);
		File backupDB = new File(sd, backupDBPath);
		String path = backupDB.getAbsolutePath();
		try {
			source = new FileInputStream(currentDB).getChannel();
			destination = new FileOutputStream(backupDB).getChannel();
			// Reads the source size once and copies from position 0 into the destination.
			destination.transferFrom(source, 0, source.size());
			source.close();
			destination.close();
			LogUtil.d("Database exported successfully");
			Toast.makeText(context, "Database exported successfully !!!",
					Toast.LENGTH_SHORT).show();
		} catch (Exception e) {

			LogUtil.e("Exception while exporting db." + e.getMessage());
		} finally {
			// Closing again here releases the channels when the copy fails partway; closing a
			// FileChannel that is already closed has no effect.
			closeChannel(source);
			closeChannel(destination);
		}

	}

	/**
	 * Closes a channel if it is non-null, logging a failure instead of throwing it.
	 */
	private static void closeChannel(FileChannel channel) {
		if (channel != null) {
			try {
				channel.close();
			} catch (IOException e) {
				LogUtil.e("Exception while closing channel." + e.getMessage());
			}
		}
	}

}
