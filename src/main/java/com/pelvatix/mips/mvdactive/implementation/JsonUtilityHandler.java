/*
 * Assembles the test report that is uploaded, and a compact string of the same results for saving.
 * createJsonStructure collects launch source, store and token data, device and OS details, counts
 * and timing from UtilityExecuteTestCaseHandler, one entry per test in
 * ExecuteTestCaseHandler.hashMap and the damage questionnaire answers, then returns one JSON
 * object as text. createSharedPreferenceString walks the same map and encodes each test as id,
 * time and a one-letter result. Both read shared static state, so they reflect whatever tests are
 * stored when called.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pelvatix.mips.mvdactive.activity.DamageCapabilityQuestionareActivity;
import com.pelvatix.mips.mvdactive.model.Answers;
import com.pelvatix.mips.mvdactive.model.MVDActiveOnEntry;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.utility.MVDActiveConfiguration;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtilityHandler {

	private static JsonUtilityHandler handler;
	/**
	 * JSON key names; td, s, r and a name fields inside each per-test entry, while exeT is used
	 * both for the overall time and for each entry.
	 */
	private String TESTCASEID = "td";
	private String STATUS = "s";
	private String STATUS_OVERALL = "status";
	private String REASON = "r";
	private String ATTACHMENT = "a";
	private String CMD = "cmd";
	private String DEVICE_IMEI = "device_imei";
	private String MDN = "mdn";
	private String MODELCODE = "modelCode";
	private String OS_NAME = "os_name";
	private String OS_VERSION = "os_version";
	private String OS_SDK_VERSION = "os_binary_version";
	private String OS_LEVEL = "os_sdk_level";
	private String TIME = "time";

	private String SUCCESS = "success";
	private String FAIL = "fail";
	private String TOTAL = "total";
	private String SOURCE = "srcType";

	private String APPVERSION = "appv";
	private String MANUFACTURER = "mnf";

	private String TOTAL_EXECUTION_TIME = "exeT";
	private String SOURCE_ID = "srcId";
	private String STORENAME = "srcName";
	private String SOURCEAPP = "sourceapp";
	private String TOKEN_KEY = "tokenKey";

	private JsonUtilityHandler() {

	}

	public static JsonUtilityHandler getInstance() {

		if (handler == null) {
			handler = new JsonUtilityHandler();
		}
		return handler;
	}

	/*
	 * Creating final json structure with all the information
	 */
	public String createJsonStructure(Context context) {

		JSONArray jresult = new JSONArray();
		JSONArray jconditionAnswer = new JSONArray();
		JSONArray jroot = new JSONArray();
		JSONObject jtotaljsonobject = new JSONObject();
		try {
			jtotaljsonobject.put(CMD, "uploadResult");
			// A non-empty store id marks a store launch: source becomes STOREU or STORE, and store
			// id, name, source app and token key are added; any other launch only gets source
			// CRTC.
			if (!Utility.getStoreId(context).isEmpty()) {

				if (Utility.getUnifiedMvdactivelaunch(context)) {
					jtotaljsonobject.put(SOURCE, "STOREU");
				} else {
					jtotaljsonobject.put(SOURCE, "STORE");
				}
				jtotaljsonobject.put(SOURCE_ID, Utility.getStoreId(context));
				// Concatenating with "" turns a null store name into the text "null" rather than
				// leaving the key out.
				jtotaljsonobject.put(STORENAME, ""
						+ Utility.getStoreName(context));
				if (TestCaseConstants.LAUNCH_POINT_FROM
						.equalsIgnoreCase(TestCaseConstants.LAUNCH_POINT_FROM_MVM)) {
					jtotaljsonobject.put(SOURCEAPP, ""
							+ TestCaseConstants.LAUNCH_POINT_FROM_MVM);
				} else {
					jtotaljsonobject.put(SOURCEAPP, "CLNR");
				}
				MVDActiveOnEntry responseOnEntry = MVDActiveResponse.INSTANCE
						.getResponse(MVDActiveOnEntry.class);
				// The token key is added only when every object down the chain exists and the key
				// is not empty.
				if (responseOnEntry != null) {
					if (responseOnEntry.getResponse() != null) {
						if (responseOnEntry.getResponse().getTokendetails() != null) {
							if (!TextUtils.isEmpty(responseOnEntry
									.getResponse().getTokendetails()
									.getTokenKey())) {
								jtotaljsonobject
										.put(TOKEN_KEY,
												""
														+ responseOnEntry
																.getResponse()
																.getTokendetails()
																.getTokenKey());
							}
						}
					}
				}

			} else {
				jtotaljsonobject.put(SOURCE, "CRTC");
			}
			jtotaljsonobject.put(APPVERSION, Utility.getAppVersion(context));
			jtotaljsonobject.put(MANUFACTURER, Utility.getManufactureName());
			jtotaljsonobject.put(DEVICE_IMEI, "" + getIMEIValue(context));
			jtotaljsonobject.put(MDN, "" + getMDN(context));
			jtotaljsonobject.put(MODELCODE, Build.MODEL + "");
			jtotaljsonobject.put(OS_NAME, "Android");
			jtotaljsonobject.put(OS_VERSION, Build.VERSION.RELEASE + "");
			jtotaljsonobject.put(OS_SDK_VERSION, Build.VERSION.SDK_INT + "");
			jtotaljsonobject.put(OS_LEVEL, "N/A");
			Calendar c = Calendar.getInstance();
			// The report time is also stored in TestCaseConstants.REPORT_TIME_TO_SAVE, so other
			// code can reuse the same timestamp.
			TestCaseConstants.REPORT_TIME_TO_SAVE = Utility
					.getSpecificFormatTime(c.getTimeInMillis());
			jtotaljsonobject.put(TIME, ""
					+ TestCaseConstants.REPORT_TIME_TO_SAVE);
			jtotaljsonobject.put(STATUS_OVERALL,
					UtilityExecuteTestCaseHandler.getOverallStatus());
			jtotaljsonobject.put(SUCCESS, ""
					+ UtilityExecuteTestCaseHandler
							.getTotalSuccessTestCasesCount());
			jtotaljsonobject.put(FAIL, ""
					+ UtilityExecuteTestCaseHandler
							.getTotalFailedTestCasesCount());
			jtotaljsonobject.put(TOTAL_EXECUTION_TIME, ""
					+ UtilityExecuteTestCaseHandler.getTotalExecutionTime());
			jtotaljsonobject.put(TOTAL, ""
					+ UtilityExecuteTestCaseHandler
							.getTotalSelectedTestCasesCount());
			// Entries follow the map's iteration order, not test id order.
			List<TtestDetails> list = new ArrayList<TtestDetails>(
					ExecuteTestCaseHandler.hashMap.values());
			for (int i = 0; i < list.size(); i++) {
				JSONObject jjsonobject = new JSONObject();
				TtestDetails detail = list.get(i);
				jjsonobject.put(TESTCASEID, detail.getId());
				jjsonobject.put("name", detail.getName());
				jjsonobject.put(STATUS, detail.getResult());
				jjsonobject.put(REASON, detail.getReason());
				VZWLog.d("Check reason " + detail.getResult() + "/"
						+ detail.getReason());
				jjsonobject.put(ATTACHMENT, "N/A");
				jjsonobject.put(TOTAL_EXECUTION_TIME,
						detail.getExecutiontimeinMillis());
				jresult.put(jjsonobject);
			}
			jtotaljsonobject.put("result", jresult);

			/*
			 * If the damage screen is enabled and answers exist, add the
			 * option ids of the selected answers
			 */
			if (MVDActiveConfiguration.isDisplayDamageScreenIfAnyFailure
					&& DamageCapabilityQuestionareActivity.answers != null
					&& DamageCapabilityQuestionareActivity.answers.size() > 0) {
				for (int i = 0; i < DamageCapabilityQuestionareActivity.answers
						.size(); i++) {

					Answers answers = DamageCapabilityQuestionareActivity.answers
							.get(i);
					// Answers without an option id are skipped; conditionCheckAnswers is still
					// added, possibly empty, whenever the outer check passes.
					if (answers.getOptionid() != null
							&& !answers.getOptionid().equalsIgnoreCase("")) {
						JSONObject jConditionObject = new JSONObject();
						jConditionObject.put("optionId", answers.getOptionid());
						jConditionObject.put("questionId", answers.getQid());
						jconditionAnswer.put(jConditionObject);

					}

				}
				jtotaljsonobject.put("conditionCheckAnswers", jconditionAnswer);
			}

			jroot.put(jtotaljsonobject);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jtotaljsonobject.toString();
	}

	/*
	 * Create String of all testcases to save into shared preference
	 */
	public String createSharedPreferenceString() {
		List<TtestDetails> list = new ArrayList<TtestDetails>(
				ExecuteTestCaseHandler.hashMap.values());
		String defaultString = "";
		for (int i = 0; i < list.size(); i++) {
			String output = "";
			TtestDetails detail = list.get(i);
			// getResult must not be null here, since equals is called on it.
			if (detail.getResult().equals("PASS")) {
				output = "P";
			} else if (detail.getResult().equals("SKIP")) {
				output = "s";
			} else {
				output = "F";
			}
			// Each test adds "id#time#code," where the code is P for PASS, s for SKIP and F for
			// anything else; a passed test 11 that took 350 ms gives "11#350#P,". The string ends
			// with a trailing comma and is empty when no tests are stored.
			defaultString = defaultString + detail.getId() + "#"
					+ detail.getExecutiontimeinMillis() + "#" + output + ",";
		}
		return defaultString;
	}

	/**
	 * Get IMEI value
	 */
	private String getIMEIValue(Context context) {
		TelephonyManager mTelephonyMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = mTelephonyMgr.getDeviceId();
		// A null device id is sent as UNKNOWN, so the JSON value is never the text null.
		return imei == null ? "UNKNOWN" : imei;

	}

	/**
	 * Get MDN Value
	 */
	private String getMDN(Context context) {
		TelephonyManager mTelephonyMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String MDN = mTelephonyMgr.getLine1Number();
		// A null line number is likewise sent as UNKNOWN.
		return MDN == null ? "UNKNOWN" : MDN;
	}

}
