/*
 * Uploads stored self-diagnostic results to a server, along with a separate batch of pending
 * home-coverage sessions. The self-test path groups result records by an integer key. It
 * serializes each group with Gson into one request, then uploads the groups in one of two ways.
 * The instance method fires asynchronous SelfDiagnosticUploadTask jobs and learns of success
 * through onServerResponse. The static methods run the uploads on a thread pool, block until all
 * finish, and return a JSON status string. Both self-test paths first call
 * handleDuplicateEntryForUpload so that an outdated stored result is pruned before grouping.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlertDetail;
import unnamed.AppHelper;
import unnamed.CleaningTasks;
import unnamed.DebugLog;
import unnamed.DeviceIdentifiers;
import unnamed.DeviceIdentity;
import unnamed.DeviceUtils5;
import unnamed.DiagLog;
import unnamed.HomeCoverageUploadTask;
import unnamed.HomeCoverageUploader;
import unnamed.PrefsHelper;
import unnamed.R;
import unnamed.ResultManager;
import unnamed.ResultRecord;
import unnamed.SelfDiagnosticUploadTask;
import unnamed.SelfTestHelper;
import unnamed.Session2;

/**
 * Implements the task listener so that each SelfDiagnosticUploadTask started by
 * uploadSelfDiagnosDataToServer reports back to this same instance.
 */
public class UploadSelfDiagnosticDataToServer implements SelfDiagnosticUploadTask.ServerListener {

    /**
     * Assigned at the start of uploadSelfDiagnosDataToServer, before any task is created, so
     * onServerResponse has a context when the callbacks arrive.
     */
    public Context mContext;

    /**
     * Fire-and-forget variant: starts one asynchronous task per record group and returns at once;
     * outcomes arrive later through onServerResponse.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void uploadSelfDiagnosDataToServer(Context context) {
        mContext = context;

        // Pruning runs before the grouped read, so a result record deleted here is not included in
        // any request built below.
        handleDuplicateEntryForUpload(context);

        // Each map entry is one upload unit. Its key is passed to the task and returned in the
        // callback. An empty map starts no tasks.
        HashMap<Integer, List<ResultRecord>> uploadArray = ResultManager.getInstance().getResultsGrouped(mContext);
        DiagLog.logSelfDebug("=========uploadArray size  =" + uploadArray.size());
        for (Map.Entry<Integer, List<ResultRecord>> entry : uploadArray.entrySet()) {
            Integer key = entry.getKey();
            DiagLog.logSelfDebug("=========KEY =" + key);
            List<ResultRecord> recordArray = entry.getValue();
            // The key also selects the request's SRC value inside generateRequestbasedOnHashmap.
            String request = generateRequestbasedOnHashmap("selfTestUpload", mContext, recordArray, key);
            DiagLog.logSelfDebug("=========request  =" + request);
            // The start time comes from the group's first record, or is an empty string for an
            // empty group.
            String formattedStartTime = getFormatedStartTime(recordArray);
            SelfDiagnosticUploadTask task = new SelfDiagnosticUploadTask(this, "selfTestUpload", mContext, key, formattedStartTime);
            task.setCancellable(true);
            // The URL and the serialized JSON body are passed as the two execute parameters.
            task.execute(SelfTestHelper.getSelfTestUploadUrl(mContext), request);
        }

    }

    /**
     * Compares the newest stored result against the earlier stored result of the same type. The
     * last record's remarks field is parsed as a long upload end time. The stored record of that
     * type has its end time parsed the same way. Example: remarks "1700" and end time "1500" gives
     * 1500 < 1700, so DeleteFromDatabase runs for that type. An end time of 1700 or later keeps
     * the record.
     */
    public static void handleDuplicateEntryForUpload(Context context) {
        try {
            ResultRecord lastEntry = ResultManager.getInstance().getLastResult(context);
            if (lastEntry != null) {
                String remarks = lastEntry.getRemarks();
                if (!TextUtils.isEmpty(remarks)) {
                    // Empty or null remarks skip the check. Non-numeric remarks throw
                    // NumberFormatException here.
                    Long uploadEndTime = Long.parseLong(remarks);
                    ResultRecord uploadedEntry = ResultManager.getInstance().getResult(lastEntry.getType(), context);
                    if (uploadedEntry != null) {
                        Long uploadEntryTime = Long.valueOf(Long.parseLong(uploadedEntry.getEndtime()));
                        // Both Long objects are unboxed for the comparison, so this compares
                        // values, not references.
                        if (uploadEntryTime < uploadEndTime) {
                            ResultManager.getInstance().DeleteFromDatabase(uploadedEntry.getType(), context);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every failure in the check, including parse errors and null end times, is swallowed
            // here, so callers continue into the upload regardless.
            DiagLog.logSelfDebug("some Exection during duplicate entry handle " + e.getMessage());
        }
    }


    /**
     * Relies on ResultManager's ordering of the list, because only index 0 is consulted.
     */
    private static String getFormatedStartTime(List<ResultRecord> recordArray) {
        String formatedStartTime = "";
        if (recordArray.size() > 0) {
            formatedStartTime = recordArray.get(0).getStarttime();
        }
        return formatedStartTime;
    }

    /**
     * Blocking variant that returns a JSON status. A roaming device gets SD003 without touching
     * the database. If the newest entry time is not strictly greater than the oldest, the result
     * is SD002. Otherwise it is the server response text from the executor upload. For example,
     * newest 2000 and oldest 2000 yields SD002.
     */
    public static String uploadRDDPortalRequest(final Context context) {
        String status = "";
        if (!DeviceUtils5.isRoaming(context)) {
            // Pruning happens before the time comparison, so a deleted record no longer affects
            // the newest and oldest entry times.
            handleDuplicateEntryForUpload(context);
            long lastModifiedTime = ResultManager.getInstance().getNewestEntryTime(context);
            long lastUploadTime = ResultManager.getInstance().getOldestEntryTime(context);
            DiagLog.logSelfDebug("lastModifiedTime ==" + lastModifiedTime + "//lastUploadTime==" + lastUploadTime);
            if (lastModifiedTime > lastUploadTime) {
                status = uploadRDDPortalRequestWithExecutor(context);
            } else {
                status = "SD002";
            }
        } else {
            status = "SD003";
        }
        DiagLog.logSelfDebug("uploadRDDPortalRequest result  ==" + status);
        // Whatever string was chosen, including an empty response, is wrapped as {"Status":
        // value}.
        status = getJsonStatus(status);
        return status;
    }

    /**
     * Same status scheme as uploadRDDPortalRequest, but it is gated on hasPendingUploads instead
     * of a time comparison, and it performs no duplicate pruning.
     */
    public static String uploadHomeCoverageRDDPortalRequest(final Context context) {
        String status = "";
        if (!DeviceUtils5.isRoaming(context)) {
            boolean isRecordPresentForUpload = ResultManager.getInstance().hasPendingUploads(context);
            DiagLog.logSelfDebug("isRecordPresentForUpload ==" + isRecordPresentForUpload);

            if (isRecordPresentForUpload) {
                status = uploadHomeCoverageRDDPortalRequestWithExecutor(context);
            } else {
                status = "SD002";
            }
        } else {
            status = "SD003";
        }

        DiagLog.logSelfDebug("uploadRDDPortalRequest result  ==" + status);
        status = getJsonStatus(status);
        return status;
    }

    /**
     * Builds a one-key JSON object under "Status". If put fails, the error is logged and the empty
     * object "{}" is returned. With org.json, a null status removes the key, which also produces
     * "{}".
     */
    public static String getJsonStatus(String status) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Status", status);
        } catch (JSONException e) {
            DiagLog.logSelfDebug("getJsonStatus Exception : " + e.getMessage());
        }
        status = obj.toString();
        return status;
    }

    /**
     * Runs one callable per record group on a pool with one thread per group. The method blocks
     * until every upload ends, then returns the response of the last non-null result seen while
     * walking the futures.
     */
    public static String uploadRDDPortalRequestWithExecutor(final Context context) {
        String strReponseMessage = "";
        final HashMap<Integer, List<ResultRecord>> uploadArray = ResultManager.getInstance().getResultsGrouped(context);
        ExecutorService taskExecutor = Executors.newFixedThreadPool(uploadArray.size());
        // The anonymous callables use identity equality, so the HashSet drops none of them. The
        // set's iteration order, not key order, decides which response is returned last.
        Set<Callable<UploadResult>> taskList = new HashSet<Callable<UploadResult>>();
        for (Map.Entry<Integer, List<ResultRecord>> entry : uploadArray.entrySet()) {
            Integer key = entry.getKey();
            final List<ResultRecord> recordArray = entry.getValue();
            final String formattedStartTime = getFormatedStartTime(recordArray);
            final UploadResult uploadResult = new UploadResult();
            // Pre-tagging the result with the group key lets the logging after completion tie each
            // response to its group.
            uploadResult.setSimKey(key);
            // The JSON is built on the calling thread before submission, so the callable only does
            // the network work. A NumberFormatException from a non-numeric record id surfaces
            // here, outside the try block.
            final String request = generateRequestbasedOnHashmap("selfTestUpload", context, recordArray, key);
            DebugLog.debug("===========");

            Callable<UploadResult> callable = new Callable<UploadResult>() {
                @Override
                public UploadResult call() {
                    UploadResult strOutput = SelfDiagnosticUploadTask.uploadRddPortal(request, context, uploadResult, formattedStartTime);
                    if (strOutput != null) {
                        boolean isSuccessResponse = strOutput.isSuccess;
                    }
                    return strOutput;
                }
            };
            taskList.add(callable);
        }

        try {
            // invokeAll returns only after every callable has completed, so the get calls below do
            // not wait. Futures come back in the task set's iteration order.
            List<Future<UploadResult>> futures = taskExecutor.invokeAll(taskList);

            for (Future<UploadResult> future : futures) {
                DiagLog.logSelfDebug("==========================");
                UploadResult result;
                try {
                    // A callable that threw surfaces as ExecutionException. That group is skipped
                    // and the others still count.
                    result = future.get();
                } catch (ExecutionException e) {
                    DiagLog.logSelfDebug(e.getMessage() + "Exception in uploadRDDPortalRequestWithExecutor");
                    continue;
                }
                if (result == null) {
                    continue;
                }
                // Each non-null result overwrites the message, so only the final one survives.
                strReponseMessage = result.getResponse();
                DiagLog.logSelfDebug("Strings are  ===" + result.getSimKey() + "//" + result.getResponse());
            }
        } catch (Exception e) {
            // This outer catch also covers an interruption of the thread waiting in invokeAll.
            DiagLog.logSelfDebug(e.getMessage() + "Exception in uploadRDDPortalRequestWithExecutor");
        }
        // Ends the pool's threads once the batch has finished or the wait was interrupted.
        taskExecutor.shutdownNow();
        return strReponseMessage;
    }

    /**
     * Uploads home-coverage sessions in parallel. Only sessions whose attempt count is 0 get a
     * callable, while the pool is sized by the full pending list.
     */
    public static String uploadHomeCoverageRDDPortalRequestWithExecutor(final Context context) {
        String strReponseMessage = "";

        ArrayList<Session2> recordArray = ResultManager.getInstance().getPendingSessions(context);

        ExecutorService taskExecutor = Executors.newFixedThreadPool(recordArray.size());
        Set<Callable<UploadResult>> taskList = new HashSet<Callable<UploadResult>>();
        DiagLog.logSelfDebug("=========Home coverage recordArray size  =" + recordArray.size());
        for (int i = 0; i < recordArray.size(); i++) {
            Session2 sess = recordArray.get(i);
            // Sessions with any nonzero attempt value are skipped entirely and produce no future.
            if(sess.getAttempt() == 0){
                final String request = HomeCoverageUploader.buildRequestJson(context, sess);
                final String formattedStartTime = sess.getSessionData().getSessionStartTime();
                final String url = SelfTestHelper.getHomeCoverUploadUrl(context);
                final UploadResult uploadResult = new UploadResult();
                DiagLog.logSelfDebug("=========request  =" + request);
                DiagLog.logSelfDebug("=========Time  =" + sess.getTimestamp() + " getUploadState " + sess.getAttempt());
                // The session id takes the simKey slot, so the log line after completion
                // identifies the session.
                uploadResult.setSimKey(sess.getSessionId());
                DebugLog.debug("===========");
                Callable<UploadResult> callable = new Callable<UploadResult>() {
                    @Override
                    public UploadResult call() {
                        // The request, URL and start time are captured as finals, so the worker
                        // thread reads no session state.
                        return HomeCoverageUploadTask.uploadHomeCoverageRequest(request, context, url, uploadResult, formattedStartTime);
                    }
                };
                taskList.add(callable);
            }
        }

        try {
            List<Future<UploadResult>> futures = taskExecutor.invokeAll(taskList);

            for (Future<UploadResult> future : futures) {
                DiagLog.logSelfDebug("==========================");
                UploadResult result;
                try {
                    result = future.get();
                } catch (ExecutionException e) {
                    DiagLog.logSelfDebug(e.getMessage() + "Exception in uploadHomeCoverageRDDPortalRequestWithExecutor");
                    continue;
                }
                if (result == null) {
                    continue;
                }
                // As in the self-test variant, the returned message is the response of the last
                // non-null result walked.
                strReponseMessage = result.getResponse();
                DiagLog.logSelfDebug("Strings are  ===" + result.getSimKey() + "//" + result.getResponse());
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug(e.getMessage() + "Exception in uploadRDDPortalRequestWithExecutor");
        }
        taskExecutor.shutdownNow();
        return strReponseMessage;
    }


    /**
     * Turns one record group into a serialized request. Each record whose detail id parses to
     * something other than 9999 becomes a Body entry, in list order. Records with id 9999 fill the
     * shared Extras, and a later 9999 record overwrites an earlier one. Without any 9999 record,
     * the extras are sent as a freshly constructed Extras object.
     */
    public static String generateRequestbasedOnHashmap(String methodName, Context context, List<ResultRecord> recordArray, Integer key) {
        SelfDiagnosticRequest selfTestReportReq = SelfDiagnosticRequest.getNewInstance(methodName, context);
        BaseRequest baseReq = selfTestReportReq.getRequest();
        List<Body> reports = new ArrayList<Body>();
        Extras extras = new Extras();
        for (int count = 0; count < recordArray.size(); count++) {
            ResultRecord mRecord = recordArray.get(count);

            AlertDetail mDetail = mRecord.getDetail();
            // The record with id 9999 carries the extras instead of a test report
            if (!(Integer.parseInt(mDetail.getId()) == 9999)) {
                Body report = new Body();
                report.setTestid(mDetail.getId());
                report.setTestname(mDetail.getName());
                report.setInitalAlretLevel(mDetail.getInitalAlretLevel());
                report.setInitStatus(mDetail.getInitStatus());
                report.setFinalAlretLevel(mDetail.getFinalAlretLevel());
                report.setFinalStatus(mDetail.getFinalStatus());
                report.setFailReason(mDetail.getFailReason());
                report.setUserTookAction(mDetail.isUserTookAction());
                report.setSection(mDetail.getSection());
                report.setExtraInfo(mDetail.getExtraInfo());
                // The record's own start and end times go on each report, not those of the group.
                report.setStarTime(mRecord.getStarttime());
                report.setEndTime(mRecord.getEndtime());
                reports.add(report);
            } else if (Integer.parseInt(mDetail.getId()) == 9999) {
                extras.setAPPVERSION(mDetail.getExtras().getAPPVERSION());
                extras.setSRC(mDetail.getExtras().getSRC());
                extras.setSTOREID(mDetail.getExtras().getSTOREID());
                extras.setSTORENAME(mDetail.getExtras().getSTORENAME());
                extras.setLAUNCH_SOURCE(mDetail.getExtras().getLAUNCH_SOURCE());
                // Device Identity Info
                extras.setICCID(mDetail.getExtras().getICCID());
                extras.setMEID(mDetail.getExtras().getMEID());
                extras.setMDN(mDetail.getExtras().getMDN());
                extras.setOS(mDetail.getExtras().getOS());
                extras.setIMEI(mDetail.getExtras().getIMEI());
                extras.setSetting_Notification_ON(mDetail.getExtras().getSetting_Notification_ON());
                extras.setNotification_ServerFlag(mDetail.getExtras().getNotification_ServerFlag());
                extras.setSetting_Notification_Days(mDetail.getExtras().getSetting_Notification_Days());
                extras.setSetting_Notification_time(mDetail.getExtras().getSetting_Notification_time());

                try {
                    // Alternate identifiers are attached only on multi-SIM devices. Because &&
                    // binds tighter than ||, the list is added if either source has more than one
                    // entry. For example, one SIM manager and two subscriptions still qualifies.
                    if (DeviceIdentity.isMultiSim(context)) {
                        ArrayList<TelephonyManager> verizonSimInfo = DeviceIdentity.getVerizonSimManagers(context);
                        ArrayList<DeviceIdentifiers> simIdentifiers = DeviceIdentity.getSubscriptions(context);
                        if ((verizonSimInfo != null) && (verizonSimInfo.size() > 1) || (simIdentifiers != null) && (simIdentifiers.size() > 1)) {
                            ArrayList<DeviceIdentifiers> alternativeInfoArray = new ArrayList<DeviceIdentifiers>();
                            // The alternate list holds exactly one entry, built from the
                            // second-slot getters.
                            DeviceIdentifiers deviceIdentifiers = new DeviceIdentifiers();
                            deviceIdentifiers.setMDN(DeviceIdentity.getSecondMdn(context));
                            deviceIdentifiers.setIMEI(DeviceIdentity.getSecondImei(context));
                            deviceIdentifiers.setMEID(DeviceIdentity.getSecondMeid(context));
                            deviceIdentifiers.setICCID(DeviceIdentity.getSecondIccid(context));
                            deviceIdentifiers.setIMSI(DeviceIdentity.getSecondImsi(context));
                            alternativeInfoArray.add(deviceIdentifiers);
                            extras.setALTPUSHIDINFO(alternativeInfoArray);
                            DiagLog.logSelfDebug("alternativeInfoArray " + alternativeInfoArray);
                        }
                    }
                } catch (Exception e) {
                    // A failure reading the second SIM is logged and does not stop the rest of the
                    // extras from being built.
                    DiagLog.logException(e);
                    e.printStackTrace();
                    DiagLog.logSelfDebug("Log exception in upload " + e.getMessage());
                }

                // The cleaning section is built only when the SC_SYSTEM_ENABLED preference is
                // true; otherwise extras carry no SpringClean object.
                boolean springClean_State = PrefsHelper.getBoolean(context, PrefsHelper.SC_SYSTEM_ENABLED);
                if (springClean_State) {
                    // Runs before the isSelfCleaningTask queries below, which are read per item
                    // afterwards.
                    CleaningTasks.classifyTasks(context);
                    SpringClean springClean = new SpringClean();
                    springClean.setSpring_Clean_State("" + PrefsHelper.getBoolean(context, PrefsHelper.springCleanActive));
                    int springClean_frequency = PrefsHelper.getInt(context, PrefsHelper.NOTIFICATION_REQUEST_CODE);

                    int springClean_Day = PrefsHelper.getInt(context, PrefsHelper.DAY_VALUE);
                    String[] daySelections = context.getResources().getStringArray(R.array.selection_day_array);
                    // A stored NOTIFICATION_REQUEST_CODE of 1 produces the weekly wording, and any
                    // other value the two-week wording. The DAY_VALUE preference indexes
                    // selection_day_array, so a value of 2 picks the array's third string.
                    if (springClean_frequency == 1) {
                        springClean.setSpring_Clean_Day("Runs once every week on " + daySelections[springClean_Day]);
                    } else {
                        springClean.setSpring_Clean_Day("Runs once every 2 weeks on " + daySelections[springClean_Day]);
                    }
                    // Parts are joined with no zero padding: hours 9, minutes 5 and seconds 0 give
                    // "9:5:0".
                    springClean.setSpring_Clean_time(PrefsHelper.getInt(context, PrefsHelper.NOTIFICATION_HOURS) + ":" + PrefsHelper.getInt(context, PrefsHelper.NOTIFICATION_MINUTES) + ":" + PrefsHelper.getInt(context, PrefsHelper.SPRING_CLEAN_SECOND));
                    // Eleven fixed items follow. Each pairs a display name with an isEnabled
                    // preference and an isAuto task check, both turned into "true" or "false"
                    // strings by concatenation.
                    ArrayList<TestItems> testItemsArray = new ArrayList<TestItems>();

                    TestItems aTestItem1 = new TestItems();
                    aTestItem1.setIsAuto(CleaningTasks.isSelfCleaningTask(51) + "");
                    aTestItem1.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_CLEAN_CACHE) + "");
                    aTestItem1.setTestName("Clean cache");
                    testItemsArray.add(aTestItem1);

                    TestItems aTestItem2 = new TestItems();
                    aTestItem2.setIsAuto(CleaningTasks.isSelfCleaningTask(9) + "");
                    aTestItem2.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_LOCATION) + "");
                    aTestItem2.setTestName("Turn location off");
                    testItemsArray.add(aTestItem2);

                    TestItems aTestItem3 = new TestItems();
                    aTestItem3.setIsAuto(CleaningTasks.isSelfCleaningTask(1) + "");
                    aTestItem3.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_BRIGHTNESS) + "");
                    aTestItem3.setTestName("Turn brightness to auto");
                    testItemsArray.add(aTestItem3);

                    TestItems aTestItem4 = new TestItems();
                    aTestItem4.setIsAuto(CleaningTasks.isSelfCleaningTask(53) + "");
                    aTestItem4.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_NFC) + "");
                    aTestItem4.setTestName("Turn NFC off");
                    testItemsArray.add(aTestItem4);

                    TestItems aTestItem5 = new TestItems();
                    aTestItem5.setIsAuto(CleaningTasks.isSelfCleaningTask(13) + "");
                    aTestItem5.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_POWER_CYCLE) + "");
                    aTestItem5.setTestName("Power Cycle");
                    testItemsArray.add(aTestItem5);

                    TestItems aTestItem6 = new TestItems();
                    aTestItem6.setIsAuto(CleaningTasks.isSelfCleaningTask(17) + "");
                    aTestItem6.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_TIMEOUT) + "");
                    aTestItem6.setTestName("Screen Timeout");
                    testItemsArray.add(aTestItem6);


                    TestItems aTestItem7 = new TestItems();
                    aTestItem7.setTestName("Internal Storage");
                    aTestItem7.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_INTERNAL_STORAGE) + "");
                    aTestItem7.setIsAuto(CleaningTasks.isSelfCleaningTask(27) + "");
                    testItemsArray.add(aTestItem7);

                    TestItems aTestItem8 = new TestItems();
                    aTestItem8.setTestName("External Storage");
                    aTestItem8.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_EXTERNAL_STORAGE) + "");
                    aTestItem8.setIsAuto(CleaningTasks.isSelfCleaningTask(32) + "");
                    testItemsArray.add(aTestItem8);

                    TestItems aTestItem9 = new TestItems();
                    aTestItem9.setTestName("Apps Draining Battery");
                    aTestItem9.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_APPS_DRAINING_BATTERY) + "");
                    aTestItem9.setIsAuto(CleaningTasks.isSelfCleaningTask(36) + "");
                    testItemsArray.add(aTestItem9);

                    TestItems aTestItem10 = new TestItems();
                    aTestItem10.setTestName("Duplicate Photos");
                    aTestItem10.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_DUPLICATE_PHOTOS) + "");
                    aTestItem10.setIsAuto(CleaningTasks.isSelfCleaningTask(32) + "");
                    testItemsArray.add(aTestItem10);

                    TestItems aTestItem11 = new TestItems();
                    aTestItem11.setTestName("Burst Photos");
                    aTestItem11.setIsEnabled(PrefsHelper.getBoolean(context, PrefsHelper.SC_BURST_PHOTOS) + "");
                    aTestItem11.setIsAuto(CleaningTasks.isSelfCleaningTask(32) + "");
                    testItemsArray.add(aTestItem11);

                    springClean.setTestItems(testItemsArray);
                    DiagLog.logSelfDebug("springClean " + springClean);
                    extras.setSpringClean(springClean);
                }
            }
        }

        // The preference is looked up by the key's decimal string, so key 1 reads the value stored
        // under "1". Here it is only logged; the next lookup is what goes into the request.
        String simType = AppHelper.getPrefValue(context, "" + key);
        DiagLog.logSelfDebug("simType : " + simType + " key " + key);

        baseReq.setSRC(AppHelper.getPrefValue(context, "" + key));

        // Extras and reports are attached only after every record is processed, so the order of
        // 9999 and test records in the list does not matter.
        baseReq.setExtras(extras);
        baseReq.setTestreports(reports);
        // With HTML escaping disabled, characters such as <, >, = and & stay literal in the JSON
        // strings instead of becoming unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(selfTestReportReq);
    }


    /**
     * Only a successful response triggers checkUploadTrigger for the returned key. A failed
     * response takes no action here.
     */
    @Override
    public void onServerResponse(String reponse, boolean isResponseSuccess, String requestMethod, Integer upldKey) {
        if (isResponseSuccess)
            ResultManager.getInstance().checkUploadTrigger(mContext, upldKey);
    }


    /**
     * Cancellation needs no cleanup because this class holds no per-task state.
     */
    @Override
    public void onServerCancel() {

    }

    /**
     * Per-upload carrier that the upload helpers receive pre-filled with a key and fill in with
     * the response text and success flag. isSuccess has no getter and is read directly as a
     * package-visible field.
     */
    public static class UploadResult {

        String response;
        /**
         * Holds a self-test group key, or a home-coverage session id in that path.
         */
        Integer simKey;
        boolean isSuccess;

        public String getResponse() {
            return response;
        }

        public void setResponse(String response) {
            this.response = response;
        }

        public void setSimKey(Integer simKey) {
            this.simKey = simKey;
        }

        public Integer getSimKey() {
            return simKey;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

    }

}
