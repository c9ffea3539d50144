/*
 * Keeps server error reports and crash reports in MvmSettings and posts them through
 * NetworkRequestor. Stored copies are deleted only after the server answer parses as a success.
 * saveErrorLog saves an error report and sends it at once, and reportException builds such a
 * report from any exception. saveCrashLog stores crash reports, which are sent later, either all
 * together by sendCrashLogs or one at a time by sendCrashReport. Crash requests pass through
 * sendRequest, which wraps the body under RequestParams and points the shared server URL at the
 * crash endpoint for that call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.exceptions.ServerException;
import com.cybemex.hss.mvm.controller.PageBean;
import com.cybemex.hss.mvm.feedback.ErrorReportingResponseParser;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.network.NetworkRequestor;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stores server error reports and crash reports as lists of JSON strings under the "errorsLogs"
 * and "crashLogs" settings, and posts them. A successful post of a list removes the whole stored
 * key; one of a single crash report removes only its stored copy.
 */
public class ErrorLogReporter {

    private static final String TAG = "gso";

    public static final ArrayList<String> knownPackages = new ArrayList<String>() {{
	add("com.cybemex.hss.mvm");
	add("com.cybemex.hss.myverizon.device");
	add("com.cybemex.hss.myverizon.ui");
	add("com.cybemex.hss.myverizon.utils");
	add("com.cybemex.hss.mvm.common");
	add("com.cybemex.hss.mvm.phone.service");
    }};

    /**
     * The Runnable is run directly, not posted, so all work, including the send, happens on the
     * caller's thread before this returns. Nothing happens when pageBean has no error info.
     * Otherwise the stored list is read, one ErrorDetail JSON string is appended, the whole map is
     * written back, and sendErrorLogs posts the full stored list.
     */
    public static void saveErrorLog(final Context context, final PageBean pageBean, final String ln) {
	new Runnable() {
	    @Override
	    public void run() {
		if (pageBean.getErrorInfo() != null) {
		    Map<String, String> errorsLogs = MvmSettings.peekInstance().getMap("errorsLogs");
		    if (errorsLogs == null)
			errorsLogs = new HashMap<String, String>();
		    Gson gson = new Gson();
		    List<String> list;
		    if (errorsLogs.get("errorsLogsList") == null) {
			list = new ArrayList<String>();
		    } else {
			// The stored value is a JSON array of strings, so raw List.class deserialisation
			// yields a list of the same JSON strings.
			list = gson.fromJson(errorsLogs.get("errorsLogsList"), List.class);
		    }
		    ErrorDetail errorDetails = ErrorLogReporter.buildErrorReport(pageBean.getErrorInfo(), ln);
		    list.add(gson.toJson(errorDetails, ErrorDetail.class));
		    String listStr = gson.toJson(list, List.class);
		    errorsLogs.put("errorsLogsList", listStr);
		    MvmSettings.peekInstance().putMap("errorsLogs", errorsLogs, true);
		    sendErrorLogs(context);
		}
	    }
	}.run();

    }

    /**
     * A null report is ignored. Once more than five are stored, the first four (the oldest) are
     * kept before the new one is appended. Example: 6 stored gives 4 kept plus 1 new, so 5 are
     * stored; 5 stored are not trimmed and become 6.
     */
    public static void saveCrashLog(Context context, CrashReport crashReport) {
	if (crashReport != null) {

	    Map<String, String> crashLog = MvmSettings.peekInstance().getMap("crashLogs");
	    if (crashLog == null)
		crashLog = new HashMap<String, String>();

	    Gson gson = new Gson();
	    List<String> list;

	    if (crashLog.get("crashLogsList") == null) {
		list = new ArrayList<String>();
	    } else {
		list = gson.fromJson(crashLog.get("crashLogsList"), List.class);
	    }
	    if (list != null && list.size() > 5)
		list = list.subList(0, 4);

	    // This exact string is what removeCrashLog later compares with, so sendCrashReport has to
	    // serialise the report the same way with Gson.
	    list.add(gson.toJson(crashReport, CrashReport.class));
	    String listStr = gson.toJson(list, List.class);
	    crashLog.put("crashLogsList", listStr);
	    MvmSettings.peekInstance().putMap("crashLogs", crashLog, true);
	}
    }

    /**
     * The code is made a string by concatenation, so errorCode 404 becomes "404". The time is the
     * moment the report is built, not the moment it is sent.
     */
    public static ErrorDetail buildErrorReport(ErrorInfoBean e, String ln) {
	ErrorDetail detail = new ErrorDetail();
	detail.setDomain("SERVER");

	detail.setTime(new Date());
	detail.setErrMsg(e.getErrorMessage());
	detail.setCode("" + e.getErrorCode());
	String cookie = getSessionCookie();
	detail.setSessionCookie(cookie);
	detail.setLocation(ln);
	detail.setErrUsrMsg(e.getErrorUserMessage());
	return detail;
    }

    /**
     * Looks through the cookies of the default CookieHandler for MVMRCJSESSIONID and returns the
     * value of the first match. With no handler, store or match it returns an empty string.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static String getSessionCookie() {
	CookieManager cookieManager = (CookieManager) CookieHandler.getDefault();
	if (cookieManager != null) {
	    CookieStore cookieStore = cookieManager.getCookieStore();
	    if (cookieStore != null) {
		List<HttpCookie> cookies = cookieStore.getCookies();
		if (cookies != null) {
		    for (Iterator<HttpCookie> iter = cookies.iterator(); iter.hasNext();) {
			HttpCookie cookie = iter.next();
			if ("MVMRCJSESSIONID".equals(cookie.getName())) {
			    return cookie.getValue();
			}
		    }
		}
	    }
	}
	return "";
    }

    /**
     * Returns without posting when nothing is stored. Each stored string is parsed back into a
     * JsonElement, so the array holds JSON objects rather than quoted strings. The post goes to
     * the current server URL without RequestParams wrapping, and a success removes the whole
     * errorsLogs entry.
     */
    public static void sendErrorLogs(Context context) {

	Map<String, String> errorLogs = MvmSettings.peekInstance().getMap("errorsLogs");
	if (errorLogs == null)
	    return;
	if (errorLogs.get("errorsLogsList") == null)
	    return;


	MVMRequest globalMvmRequest;
	globalMvmRequest = new MVMRequest(context);
	globalMvmRequest.putProperty("requestedPageType", "logJsonErrors");

	Gson gson = new Gson();

	List<String> errorlogs = getErrorLogs();
	JsonArray array = new JsonArray();
	for (String log : errorlogs) {
	    JsonElement parse = gson.fromJson(log, JsonElement.class);
	    array.add(parse);
	}

	globalMvmRequest.putArray("errorLogs", array);
	postRequest(context, "logJsonErrors", globalMvmRequest.build(), "errorsLogs", null);

    }

    /**
     * Sends every stored crash log in one request through the three-argument sendRequest. With no
     * sentLog given, a success removes the whole crashLogs entry.
     */
    public static void sendCrashLogs(final Context context) {
	Map<String, String> crashLogs = MvmSettings.peekInstance().getMap("crashLogs");
	if (crashLogs == null)
	    return;
	if (crashLogs.get("crashLogsList") == null)
	    return;

	MVMRequest globalMvmRequest = new MVMRequest(context);

	Gson gson = new Gson();

	List<String> crashlogs = getCrashLogs();
	JsonArray array = new JsonArray();
	for (String log : crashlogs) {
	    JsonElement parse = gson.fromJson(log, JsonElement.class);
	    array.add(parse);
	}
	globalMvmRequest.putArray("crashLogsList", array);

	globalMvmRequest.putProperty("RequestParameters", "logCrashReport");
	globalMvmRequest.putProperty("sourceID", "mvmrc");
	globalMvmRequest.putProperty("requestedPageType", "logCrashReport");
	sendRequest("logCrashReport", context, globalMvmRequest.build());
    }

    /**
     * The same JSON string is both the body and sentLog, so a success removes only the stored
     * entry equal to it. A report that was never stored leaves the store unchanged. Any exception
     * is swallowed.
     */
    public static void sendCrashReport(String key, Context appContext, CrashReport crashReport) {
	try {
	    Gson gson = new Gson();
	    String listStr = gson.toJson(crashReport, CrashReport.class);
	    sendRequest(key, appContext, listStr, listStr);
	} catch (Exception e) {

	}
    }

    private static void sendRequest(String key, Context context, String value) {
	sendRequest(key, context, value, null);
    }

    /**
     * sentLog, when given, is the one stored crash log this request carries: the answer removes
     * only that entry, so logs stored but not sent are kept.
     */
    private static void sendRequest(String key, Context context, String value, String sentLog) {
	NetworkRequestor requestor = NetworkRequestor.getInstance(context);
	JsonObject clientData = null;

	try {
	    // Example: {"a":1} is sent as {"RequestParams":{"a":1}}. If parsing or the cast fails, for
	    // instance when the value is a JSON array, value keeps its original text.
	    JsonObject jsonObject = (JsonObject) new JsonParser().parse(value);
	    clientData = new JsonObject();
	    if (jsonObject != null)
		clientData.add("RequestParams", jsonObject);
	    value = clientData.toString();
	} catch (Exception e) {

	}
	// With no requestor, nothing is sent and the server URL is not touched.
	if (requestor != null) {

	    // temporarily point the requestor at the crash report server
	    String server = NetworkRequestor.getServerUrl();
	    NetworkRequestor.setServerUrl(MVMRCConstants.MVM_MF_URL + "/mobileFirstSS/");

	    postRequest(context, key, value, "crashLogs", sentLog);

	    // Puts back the URL read before the swap, so later requests go to the previous server.
	    NetworkRequestor.setServerUrl(server);
	}
    }

    /**
     * The reply text goes through ErrorReportingResponseParser. Stored logs are removed only in
     * onJsonSuccess, and only when both the parsed result and logKey are non-null. JSON errors and
     * parser exceptions are only logged, and Volley errors are ignored, so in those cases the logs
     * stay stored for a later send.
     */
    public static void postRequest(final Context context, String key, String content, final String logKey, final String sentLog) {
	NetworkRequestor.getInstance(context).requestContent(key, content, new Response.Listener() {
	    @Override
	    public void onResponse(Object response) {
		new ErrorReportingResponseParser(context, response.toString(), new JsonResponseTask.ResultListener() {
		    @Override
		    public void onJsonSuccess(Object _response) {
			FileLogger2.debug(TAG, "onJsonSuccess");
			if (_response != null && logKey != null) {
			    // A single report removes only its own stored copy. Otherwise removing the key
			    // drops the whole stored list, including any entries added after this request was
			    // built.
			    if (sentLog != null)
				removeCrashLog(sentLog);
			    else
				MvmSettings.peekInstance().removeKey(logKey);
			}
		    }

		    @Override
		    public void onJsonError(Object json) {
			FileLogger2.debug(TAG, "onJsonError");
		    }

		    @Override
		    public void onException(Exception exception) {
			FileLogger2.debug(TAG, "onException" + exception.getMessage());
		    }

		}).execute();
	    }
	}, new Response.ErrorListener() {
	    @Override
	    public void onErrorResponse(VolleyError error) {
	    }
	}, false);
    }

    /**
     * Returns null when nothing is stored. sendErrorLogs checks both keys first, so its loop
     * always gets a list.
     */
    private static List<String> getErrorLogs() {
	List<String> errorsLogsList = null;
	Map<String, String> errorsLogs = MvmSettings.peekInstance().getMap("errorsLogs");
	if (errorsLogs != null && errorsLogs.get("errorsLogsList") != null) {
	    String list = errorsLogs.get("errorsLogsList");
	    Gson gson = new Gson();
	    errorsLogsList = gson.fromJson(list, List.class);
	    return errorsLogsList;
	}
	return errorsLogsList;
    }

    /**
     * List.remove deletes the first entry equal to sentLog; if there is none, the store is left
     * untouched. An emptied list removes the whole key, so sendCrashLogs returns early next time.
     */
    private static void removeCrashLog(String sentLog) {
	List<String> list = getCrashLogs();
	if (list == null || !list.remove(sentLog))
	    return;
	if (list.isEmpty()) {
	    MvmSettings.peekInstance().removeKey("crashLogs");
	} else {
	    Map<String, String> crashLog = MvmSettings.peekInstance().getMap("crashLogs");
	    crashLog.put("crashLogsList", new Gson().toJson(list, List.class));
	    MvmSettings.peekInstance().putMap("crashLogs", crashLog, true);
	}
    }

    private static List<String> getCrashLogs() {
	List<String> crashLogsList = null;

	Map<String, String> crashLogs = MvmSettings.peekInstance().getMap("crashLogs");
	if (crashLogs != null && crashLogs.get("crashLogsList") != null) {
	    String list = crashLogs.get("crashLogsList");
	    Gson gson = new Gson();
	    crashLogsList = gson.fromJson(list, List.class);
	    return crashLogsList;
	}
	return crashLogsList;
    }

    /**
     * Returns without reporting when context or obj is null. The message is ERROR_PREFIX, "--",
     * the exception message, "-", then each stack frame followed by "-". Example: message "boom"
     * with frames A and B gives PREFIX--boom-A-B-. The location is the simple class name of obj,
     * and failures while saving are swallowed.
     */
    public static void reportException(Exception ex, Object obj, Context context, int errorCode) {
	if (context == null || obj == null)
	    return;
	PageBean pageBean = new PageBean();
	String ln = obj.getClass().getSimpleName();
	ErrorInfoBean errorInfoBean = new ErrorInfoBean();
	StringBuffer buffer = new StringBuffer();
	buffer.append(ServerException.ERROR_PREFIX);
	buffer.append("-");
	buffer.append("-");
	buffer.append(ex.getMessage());
	buffer.append("-");
	if (ex.getStackTrace() != null && ex.getStackTrace().length > 0) {
	    for (StackTraceElement e : ex.getStackTrace()) {
		if (e != null) {
		    buffer.append(e.toString());
		    buffer.append("-");
		}
	    }
	}

	errorInfoBean.setErrorUserMessage(buffer.toString());
	errorInfoBean.setErrorCode(errorCode);

	pageBean.setErrorInfo(errorInfoBean);
	try {
	    ErrorLogReporter.saveErrorLog(context, pageBean, ln);
	} catch (Exception e) {
	}
    }
}
