/*
 * Stores and reads self-test records through one shared SelfDiagDatabase. Each method that touches
 * the database calls openDb, which creates the database object on first use, runs its database
 * work, and calls closeDB before returning normally. Three kinds of rows pass through: per-alert
 * upload results (ResultRecord), home coverage sessions (Session2) and assistive entries
 * (AppConfig2). recordAlert and recordAlertEnd turn a TestCase into result JSON, and recordAlert
 * also writes a single extras row per instance, built from preferences and device identity by
 * buildExtraJson. The public fields source, startTime and extraInfoSent carry state between these
 * calls.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Class that manages creating and reading self test results records from the database.
 * @see SelfDiagDatabase
 * @see TestCase
 * <p/>
 * It is implemented as a singleton.
 */
public class ResultManager {
    /**
     * holds the singleton instance
     */
    private static ResultManager instance;

    // for database
    private SelfDiagDatabase database;

    /**
     * Written as the type of every record this class builds, and turned into the text key whose
     * preference value becomes SRC in buildExtraJson.
     */
    public int source = 0;

    /**
     * Zero means no start time yet; the first recordAlert sets it, and because nothing here resets
     * it, every later record and the extras row reuse that same start time.
     */
    public long startTime = 0;
    /**
     * Set to true just before the extras row is inserted, so that row is attempted once per
     * instance even if the insert fails; nothing in this class sets it back to false.
     */
    public boolean extraInfoSent = false;

    private ResultManager() {
    }

    /**
     * singleton accessor
     *
     * @return the instance of the singleton
     */
    public static ResultManager getInstance() {
        // Created on the first call and returned unchanged on every later call.
        if (instance == null)
            instance = new ResultManager();
        return instance;
    }

    /**
     * delete Upload detail from  upload table..
     *
     * @param id      - transaction id
     * @param context context used to open the database
     */

    public void DeleteFromDatabase(int id, Context context) {
        openDb(context);
        database.deleteUploadsByTransaction(id);
        database.closeDB();
    }

    /**
     * Only the first call constructs the database object from the given context; later calls reuse
     * it, even after closeDB, and ignore the context they are passed.
     */
    public void openDb(Context context) {
        if (database == null) {
            database = new SelfDiagDatabase(context);
        }
    }

    //Insert Upload detail to db
    public void insertResult(Context context, ResultRecord r) {
        openDb(context);
        database.insertUpload(r);
        database.closeDB();
    }

    //Update Upload detail to db
    public void updateResult(Context context, ResultRecord r) {
        openDb(context);
        database.updateUploadResult(r);
        database.closeDB();
    }

    //Fetch next transactionId from db
    public int getLastTransactionId(Context context) {
        openDb(context);
        // Returns the database's next transaction id unchanged; checkUploadTrigger treats that
        // value as the last id plus one.
        int lastTransactionId = database.getNextTransactionId();
        database.closeDB();
        return lastTransactionId;
    }

    //Check given transaction Id present or not in entry
    public boolean isEntryPresent(Context context, int transactionId, int alertId) {
        openDb(context);
        // True only when a row matches both the transaction id and the alert id.
        boolean flag = database.hasUpload(transactionId, alertId);
        DiagLog.logSelfDebug("isTransactionIdPresent ==" + flag);
        database.closeDB();
        return flag;
    }

    public void insertTransaction(Context context, AppConfig2 appConfigDataModel) {
        openDb(context);
        database.insertAssistiveEntry(appConfigDataModel);
        database.closeDB();

    }

    public void updateTransaction(Context context, AppConfig2 appConfigDataModel) {
        openDb(context);
        database.updateAssistiveEntry(appConfigDataModel);
        database.closeDB();

    }

    public List<AppConfig2> findTransactions(Context context, String transactionId) {
        openDb(context);
        List<AppConfig2> appConfigDataModelList = database.getAssistiveEntries(context, transactionId);
        database.closeDB();
        return appConfigDataModelList;
    }

    //Check given home coverage Id present or not in entry
    public boolean hasResult(Context context, int transactionId) {
        openDb(context);
        boolean flag = database.hasHomeCoverage(transactionId);
        DiagLog.logSelfDebug("isTransactionIdPresent ==" + flag);
        database.closeDB();
        return flag;
    }

    //Fetch home coverage id for the given name
    public int countTransactions(Context context, String sessionId) {
        openDb(context);
        // Returns the id that getHomeCoverageIdByName finds for the session name, not a count of
        // rows.
        int transactionId = database.getHomeCoverageIdByName(sessionId);
        DiagLog.logSelfDebug("isTransactionIdPresent ==" + transactionId);
        database.closeDB();
        return transactionId;
    }

    //Insert home coverage detail to db
    public void insertStage(Context context, SessionData2 config, int session_id) {
        openDb(context);

        database.insertHomeCoverage(config, session_id);
        database.closeDB();
    }

    public void updateStageEndTime(Context context, int config_id, int session, long testCycleHomeCoverStartime) {
        openDb(context);
        database.updateHomeCoverageUpload(config_id, session, testCycleHomeCoverStartime);
        database.closeDB();
    }

    public void insertStageAt(Context context, int transaction_id, SessionData2 config, int session) {
        openDb(context);
        // Delegates to updateHomeCoverageResult rather than to an insert method.
        database.updateHomeCoverageResult(transaction_id, config, session);
        database.closeDB();
    }

    public Session2 getSession(Context context, int transactionId) {
        openDb(context);
        Session2 homeCoverageEntry = database.getHomeCoverageById(transactionId);
        database.closeDB();
        return homeCoverageEntry;
    }


    //Fetch all home coverage entries
    public ArrayList<Session2> getPendingSessions(Context context) {
        openDb(context);
        // Returns every home coverage row; HomeCoverageUploader.uploadHomeCoverage then picks
        // those with attempt count zero.
        ArrayList<Session2> uploadArray = database.getAllHomeCoverage();
        database.closeDB();
        return uploadArray;
    }

    public ArrayList<Session2> getCompletedSessions(Context context) {
        openDb(context);
        // Delegates to getIncompleteHomeCoverageDesc; getFailedSessions uses the ascending variant
        // of the same query and getUnuploadedSessions the query for complete rows.
        ArrayList<Session2> uploadArray = database.getIncompleteHomeCoverageDesc();
        database.closeDB();
        return uploadArray;
    }

    public ArrayList<Session2> getFailedSessions(Context context) {
        openDb(context);
        ArrayList<Session2> uploadArray = database.getIncompleteHomeCoverageAsc();
        database.closeDB();
        return uploadArray;
    }

    public ArrayList<Session2> getUnuploadedSessions(Context context) {
        openDb(context);
        ArrayList<Session2> uploadArray = database.getCompleteHomeCoverage();
        database.closeDB();
        return uploadArray;
    }

    public long getSessionTime(Context context) {
        openDb(context);
        long minimum = database.getLastHomeCoverageUploadTime();
        database.closeDB();
        return minimum;
    }


    //deleteEntry-delete entry from db
    public void removeResult(int _id, Context context) {
        openDb(context);
        database.deleteHomeCoverage(_id);
        database.closeDB();
    }

    public boolean hasPendingUploads(Context context) {
        openDb(context);
        boolean flag = database.hasUnuploadedHomeCoverage();
        DiagLog.logSelfDebug("isTransactionIdPresent ==" + flag);
        database.closeDB();
        return flag;
    }


    public void recordAlert(Context context, TestCase alert) {
        // Returns without recording when the app is not ready or the alert is null, so startTime
        // stays unset in those cases.
        if (!AppUtils.isAppReady(context))
            return;
        if (alert == null)
            return;
        if (startTime == 0)
            startTime = SelfTestHelper.getCurrentTimeMillis();
        ResultRecord upEntry = new ResultRecord();
        upEntry.setRemarks("");
        upEntry.setType(source);

        // Both times are epoch milliseconds written as decimal strings, start from the shared
        // startTime and end from the clock: a first alert at 1000 and a second at 5000 give the
        // second row start 1000 and end 5000.
        upEntry.setStarttime(String.valueOf(startTime));
        upEntry.setEndtime(String.valueOf(SelfTestHelper.getCurrentTimeMillis()));
        upEntry.setAlertId(alert.getId());
        // Generate json string from the test case
        upEntry.setResultjson(generateResultJson(alert));
        insertResult(context, upEntry);

        // The extras record is identified by the alert id 9999
        if (!extraInfoSent) {
            extraInfoSent = true;
            ResultRecord extraEntry = new ResultRecord();
            extraEntry.setRemarks("");
            extraEntry.setType(source);
            extraEntry.setStarttime(String.valueOf(startTime));
            extraEntry.setEndtime(String.valueOf(SelfTestHelper.getCurrentTimeMillis()));
            extraEntry.setAlertId(9999);
            // Shares startTime with the alert rows and takes its JSON from buildExtraJson.
            extraEntry.setResultjson(buildExtraJson(context));
            insertResult(context, extraEntry);
        }

    }


    /**
     * Builds a record with end time, alert id and fresh JSON but no start time and passes it to
     * updateResult; which stored row changes is decided by updateUploadResult.
     */
    public void recordAlertEnd(Context context, TestCase alert) {
        if (!AppUtils.isAppReady(context))
            return;
        if (alert == null)
            return;

        ResultRecord upEntry = new ResultRecord();
        upEntry.setRemarks("");
        upEntry.setType(source);

        upEntry.setEndtime(String.valueOf(SelfTestHelper.getCurrentTimeMillis()));
        upEntry.setAlertId(alert.getId());
        upEntry.setResultjson(generateResultJson(alert));
        updateResult(context, upEntry);

    }

    /**
     * Keys are written in a fixed order and any exception is swallowed, returning the JSON built
     * so far; a null status makes toUpperCase throw and leaves only id and name in the output. A
     * status of "fail" is stored as "FAIL".
     */
    private String generateResultJson(TestCase alert) {
        JSONObject obj = new JSONObject();
        try {
            DiagLog.logSelfDebug(" generateResultJson InitialState inside " + alert.getStatus());
            obj.put("id", alert.getId());
            obj.put("name", alert.getTitle());
            obj.put("initStatus", alert.getStatus().toUpperCase());
            // statusName gives PASS for category 0, FAIL for 1 or 2 and an empty string otherwise;
            // the raw category is also stored as finalAlretLevel.
            String finalStatusName = SelfTestHelper.statusName(alert.getCategory());
            obj.put("finalStatus", finalStatusName);
            obj.put("initalAlretLevel", alert.getPriority());
            obj.put("finalAlretLevel", alert.getCategory());
            obj.put("failReason", alert.getSubtitle());
            obj.put("isUserTookAction", alert.isUserTookAction());
            String sectionName = SelfTestHelper.sectionName(alert.getGroupId());
            obj.put("section", sectionName);
            obj.put("extrainfo", alert.getNote());
        } catch (Exception e) {
        }
        return obj.toString();
    }

    /**
     * Collects launch context, notification settings and device identity into one flat JSON object
     * whose values are mostly strings; an exception ends collection early and the keys added so
     * far are still returned.
     */
    @TargetApi(9)
    public String buildExtraJson(Context context) {

        //Build JSON from all the extra  values we collected 
        JSONObject jo = new JSONObject();

        try {
            // The preference key is the source number as text, so a source of 2 reads the value
            // stored under "2"; getInstance() here is this same object.
            jo.put("SRC", "" + AppHelper.getPrefValue(context, "" + getInstance().source));
            // A missing or empty store id, store name or launch message falls back to NON_STORE,
            // NON_STORE and NO_SOURCE.
            String STORE_ID = "NON_STORE";
            if (!TextUtils.isEmpty(PrefsHelper.getString(context, "STORE_ID")))
                STORE_ID = PrefsHelper.getString(context, "STORE_ID");
            String STORE_NAME = "NON_STORE";
            if (!TextUtils.isEmpty(PrefsHelper.getString(context, "STORE_NAME")))
                STORE_NAME = PrefsHelper.getString(context, "STORE_NAME");
            String source = "NO_SOURCE";
            if (!TextUtils.isEmpty(TestCaseManager.getInstance().getMessage()))
                source = TestCaseManager.getInstance().getMessage();

            jo.put("STORE_ID", STORE_ID);
            jo.put("STORE_NAME", STORE_NAME);
            jo.put("APPVERSION", "" + SelfTestHelper.getAppVersion(context));
            jo.put("launchsource", source);
            // Notification status are displayed here
            boolean isCycleSettingsNotificationOn = PrefsHelper.getBoolean(context, PrefsHelper.NOTIFICATION_ON_STATE);
            int notificationHour = PrefsHelper.getInt(context, PrefsHelper.NOTIFICATION_HOURS);
            int notificationMinute = PrefsHelper.getInt(context, PrefsHelper.NOTIFICATION_MINUTES);
            int notificationSecond = PrefsHelper.getInt(context, PrefsHelper.NOTIFICATION_SECOND_PREF);
            String oneTimeNotificationDays = PrefsHelper.getString(context, PrefsHelper.NOTIFICATION_DAYS_STRING_PREF);
            int notificationDays = PrefsHelper.getInt(context, PrefsHelper.NOTIFICATION_DAYS_PREF);
            int notificationDaysExtra = PrefsHelper.getInt(context, PrefsHelper.NOTIFICATION_DAYS_EXTRA_PREF);
            boolean notificationServerFlag = PrefsHelper.getBoolean(context, PrefsHelper.NOTIFICATION_SERVER_FLAG_PREF);

            jo.put("NOTIFICATION_ON", "" + isCycleSettingsNotificationOn);
            // Parts are joined without padding, so 9, 5 and 0 give "9:5:0".
            jo.put("NOTIFICATION_TIME", "" + notificationHour + ":" + notificationMinute + ":" + notificationSecond);
            // Days -1 sends the stored one-time day string; 7 with an extra other than -1 sends
            // both, as "7:3" for an extra of 3; any other value is sent as the plain number.
            if (notificationDays == -1)
                jo.put("NOTIFICATION_DAYS", "" + oneTimeNotificationDays);
            else if (notificationDays == 7 && notificationDaysExtra != -1)
                jo.put("NOTIFICATION_DAYS", "" + notificationDays + ":" + notificationDaysExtra);
            else
                jo.put("NOTIFICATION_DAYS", "" + notificationDays);

            jo.put("NOTIFICATION_SERVER_FLAG", "" + notificationServerFlag);

            jo.put("OSTYPE", "Android");
            String simtype = "N/A";
            // SIMTYPE takes TestCaseManager's session id, or N/A when that is empty.
            if (!TextUtils.isEmpty(TestCaseManager.getInstance().getSessionId()))
                simtype = TestCaseManager.getInstance().getSessionId();
            jo.put("SIMTYPE", simtype);
            jo.put("MDN", AppUtils.getMDN(context));
            // Same identity rule as HomeCoverageUploader.buildRequestJson, but each value is
            // prefixed with an empty string, so a null IMSI or ICCID is written as the text null.
            if (DeviceUtils5.detectLteSupport(context)) {
                jo.put("IMSI", "" + DeviceIdentity.getIMSI(context));
                jo.put("ICCID", "" + DeviceIdentity.getIccid(context));
                String meid1 = DeviceIdentity.getImei(context);
                if (meid1!=null && !meid1.isEmpty()) {
                    jo.put("IMEI", "" + meid1);
                } else {
                    //get only if primary IMEI is not retrieved
                    String meid = SelfTestHelper.getImei(context);
                    if (meid!=null && !meid.isEmpty()) {
                        jo.put("IMEI", "" + meid);
                    }
                }
            } else {
                String meid1 = DeviceIdentity.getMeid(context);
                if (meid1!=null && !meid1.isEmpty()) {
                    jo.put("MEID", "" + meid1);
                } else {
                    String meid = SelfTestHelper.getMeid(context);
                    if (meid!=null && !meid.isEmpty()) {
                        jo.put("MEID", "" + meid);
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.debug("Exception in getting value ==" + e.getMessage());
        }
        String jsonStr = jo.toString();
        DebugLog.debug("jsonStr for the Extra fields................  ==" + jsonStr);
        return jsonStr;
    }

    public long getOldestEntryTime(Context context) {
        openDb(context);
        // Returns getFirstUploadTime unchanged.
        long minimum = database.getFirstUploadTime();
        database.closeDB();
        return minimum;
    }

    public long getNewestEntryTime(Context context) {
        openDb(context);
        // Returns getPreviousTransactionEndTime unchanged.
        long minimum = database.getPreviousTransactionEndTime();
        database.closeDB();
        return minimum;
    }

    public ResultRecord getLastResult(Context context) {
        openDb(context);
        ResultRecord uploadEntry = database.getLastUploadTimeOptimized();
        database.closeDB();
        return uploadEntry;
    }

    public ResultRecord getResult(int transactionId, Context context) {
        openDb(context);
        ResultRecord uploadEntry = database.getLatestUploadForTransaction(transactionId);
        database.closeDB();
        return uploadEntry;
    }

    /**
     * Keeps upload rows only for the latest transaction. The next id minus one is the last id:
     * with a next id of 11, transaction 10 has its upload time updated, while transaction 7 has
     * its upload rows deleted and the preference stored under "7" removed. A null context only
     * logs and returns; a null transactionId throws when unboxed for the comparison.
     */
    public void checkUploadTrigger(Context context, Integer transactionId) {
        // Compares the given transaction with the last transaction in the upload table

        if (context == null) {
            DiagLog.logSelfDebug("Context  is null, cant go further for upload trigger");
            return;
        }
        openDb(context);
        int lastTransactionId = 0;
        lastTransactionId = database.getNextTransactionId(); // If last transaction ID is 10, then you will get 11 as result..
        lastTransactionId -= 1; // So, finally pop out 1 from the result

        DiagLog.logSelfDebug("Last transaction entry =" + transactionId);
        if (lastTransactionId != transactionId)/*Not the last transaction: delete its entries from upload table */ {
            database.deleteUploadsByTransaction(transactionId);
            AppHelper.removePrefValue(context, "" + transactionId);
        } else {
            /*Last transaction: update its upload time*/
            database.updateUploadTimeByTransaction(transactionId);
        }
        database.closeDB();
    }

    public HashMap<Integer, List<ResultRecord>> getResultsGrouped(Context context) {
        openDb(context);
        // Maps each transaction id to its upload rows, as built by getUploadsGroupedByTransaction.
        HashMap<Integer, List<ResultRecord>> uploadTable = database.getUploadsGroupedByTransaction();
        database.closeDB();

        return uploadTable;
    }
}
