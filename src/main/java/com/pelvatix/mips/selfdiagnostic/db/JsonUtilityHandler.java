/*
 * Builds the JSON summary of one diagnostic run from a list of TestCaseDTO items, through a lazily
 * created singleton. The top-level object holds the time, an overall status, string counts for
 * total, success and fail, an empty execution time and a "result" array with one object per test
 * case. Category 0 counts as a pass and stores the subtitle under "r". Any other category counts
 * as a fail and stores the subtitle under "fr". The returned string is what DatabaseHandler
 * stores, and DatabaseHelper later reads its "total" field.
 */
package com.pelvatix.mips.selfdiagnostic.db;

import android.content.Context;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtilityHandler {
	private static JsonUtilityHandler handler = null;
	public static String TESTCASEID="td";
	public static String CATEGORY="c";
	public static String TEST_STATUS="s";
	public static String STATUS_OVERALL="status";
	public static String TITLE="t";
	/**
	 * SUBTITLE and FAIL_REMARK both hold "fr", so they name the same key.
	 */
	public static String SUBTITLE="fr";
	public static String INITIAL_CATEGORY="initc";
	public static String TEST_ICON="icon";
	
	private String ATTACHMENT="a";
	private String FAIL_REMARK="fr";
	private String CMD="cmd";
	
	private String DEVICE_IMEI="device_imei";
	private String MDN="mdn";
	private String MODELCODE="modelCode";
	private String OS_NAME="os_name";
	private String OS_VERSION="os_version";
	private String OS_BINARY_VERSION="os_binary_version";
	private String OS_LEVEL="os_sdk_level";
	private String TIME="time";
	private String SUCCESS="success";
	private String FAIL="fail";
	private String TOTAL="total";
	private String SOURCE="srcType";
	private String APPVERSION="appv";
	
	
	private String APPSTATUS="APPSTATUS";
	private String MANUFACTURER="mnf";
	private String TOTAL_EXECUTION_TIME="exeT";
	private String SOURCE_ID="srcId";
	private String APP_TYPE="sourceapp";
	
	private JsonUtilityHandler() {

	}

	public static JsonUtilityHandler getInstance() {
		if (handler == null)
			handler = new JsonUtilityHandler();
		return handler;
	}

	/**
	 * This method create Json string based on arraylist
	 */
	public String createJsonStructureBasedOnArrayList(Context context,
			ArrayList<TestCaseDTO> arrayList) {

		JSONArray resultArray = new JSONArray();
		JSONArray result = new JSONArray();
		JSONObject obj = new JSONObject();

		try {

			String timeInGMT = getSpecificFormatTime(Calendar.getInstance()
					.getTimeInMillis());
			obj.put(TIME, "" + timeInGMT);

			// The overall status is written as PASS and is not changed later from the pass and
			// fail counts.
			obj.put(STATUS_OVERALL, "PASS");

			// Counts are stored as strings. For categories 0, 2 and 0 the output has total "3",
			// success "2" and fail "1".
			obj.put(TOTAL, "" + arrayList.size());
			int passCount = 0, failCount = 0;
			for (int i = 0; i < arrayList.size(); i++) {
				JSONObject json = new JSONObject();
				TestCaseDTO dto = arrayList.get(i);
				json.put(TOTAL_EXECUTION_TIME, "");
				json.put(TESTCASEID, dto.getId());
				// For a pass, "fr" is written as an empty string and the subtitle goes under "r"
				// instead.
				if (dto.getCategory() == 0) {
					passCount++;

					json.put(TEST_STATUS, "PASS");
					json.put("r", dto.getSubtitle());
					json.put(SUBTITLE, "");
				} else {
					failCount++;
					json.put(TEST_STATUS, "FAIL");
					json.put(SUBTITLE, dto.getSubtitle());
				}
				json.put(CATEGORY, "" + dto.getCategory());
				json.put(ATTACHMENT, "");
				json.put(TITLE, dto.getTitle());
				json.put(INITIAL_CATEGORY, dto.getInitialState());
				json.put(TEST_ICON, dto.getIconName());
				resultArray.put(json);
			}

			obj.put(SUCCESS, "" + passCount);
			obj.put(FAIL, "" + failCount);
			obj.put(TOTAL_EXECUTION_TIME, "");
			obj.put("result", resultArray);
			result.put(obj);

		} catch (Exception e) {
			LogUtil.d(e.getMessage() + "Exception in createJsonStructureBasedOnArrayList");
		}
		return obj.toString();
	}

	/**
	 * This method returns the given time formatted in the default time zone
	 */
	public static String getSpecificFormatTime(long milliseconds) {
		// Gives month/day/year, 24-hour time and a time zone abbreviation, using the default
		// locale.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss z");
		Date resultDate = new Date(milliseconds);
		return sdf.format(resultDate);
	}

}
