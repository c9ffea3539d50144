package unnamed;

import android.content.Context;
import android.os.Build;

import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects one daily device record and posts it to the upload servers on the days picked by the
 * day-modulus test. Which branch runs depends on the upload status and day modulus saved by
 * VmasPreferences, and the server's reply can change both.
 */
public class VmasUpload {

    String LOG_TAG = "RDD_VMASLog";

    String mdn;

    JSONArray dailyInfo;
    JSONObject masterJson;

    int dayMod;
    int uploadStatus;
    String primaryUrl;
    String secondaryUrl;
    String masterJsonString;
    final int dataVersion = 1;

    /**
     * Every exit, including the early returns, passes through the finally block, so the
     * last-process time is always saved for the current day.
     */
    public void start(final Context context) {
        try {

            masterJson = new JSONObject();
            masterJsonString = "";


            // dayMod is also the divisor in the test below, and a saved value of 0 would make that
            // test throw.
            dayMod = VmasPreferences.getDayMod(context);
            uploadStatus = VmasPreferences.getUploadStatus(context);
            String dailyJSONArray = VmasPreferences.getDailyJsonArray(context);
            dailyInfo = new JSONArray(dailyJSONArray);


            primaryUrl = RddConstants.devScoreUploadEast;
            secondaryUrl = RddConstants.devScoreUploadWest;

            // 0: keep uploading
            if(uploadStatus == 0){
                // This keeps at most dayMod records. With dayMod 7, seven days of records build
                // up, and on the eighth run the list is cleared before today's record is added,
                // leaving one.
                if(dailyInfo.length() >= dayMod){
                    dailyInfo = new JSONArray("[]");
                }
                // This must run before createUploadJson so that today's record is in dailyInfo
                // when it is sent.
                dailyJsonProcess(context);
            }
            else{
                Logger7.debug("VMAS Upload is disabled, not procesing JSON");
            }

            try {
                mdn = DeviceUtils5.getMDN(context);
            } catch (Throwable t) {
                Logger7.debug(LOG_TAG, "Throwable in getMDN: " + t.getMessage());
                // If the lookup fails, mdn becomes an empty string rather than null for the
                // validity check below.
                mdn = "";
            }


            Boolean deviceMDNIsValid = RddLabyrinth.isTenDigitId(mdn);


            if(deviceMDNIsValid){
                int modNum = RddLabyrinth.parseTrailingDigits(mdn);
                int dayOfTheYear = RddLabyrinth.currentDayOfYear();

                Logger7.debug(LOG_TAG, "VmasUpload - Day Mod: " + dayMod + " ,Mod Num : " + modNum + " ,Day of the Year : " + dayOfTheYear + ", modNumber % dayMod: " + (modNum % dayMod) + ", dayOfTheYear % dayMod: " + (dayOfTheYear % dayMod));

                // Devices are spread across days by their trailing digits. With modNum 1234 and
                // dayMod 7, 1234 % 7 = 2, so this device passes on days 2, 9, 16 and so on of the
                // year. A dayMod of 0 throws ArithmeticException here, and the outer catch logs
                // it.
                if((modNum % dayMod) == (dayOfTheYear % dayMod)){
                    //upload
                    Logger7.debug(LOG_TAG, "passed dayMod test");
                    Logger7.debug(LOG_TAG, "uploadStatus is: " + uploadStatus);

                    if(uploadStatus == 0) {
                        Logger7.debug(LOG_TAG, "uploadStatus is CONTINUE_UPLOADING");
                        masterJson = createUploadJson(context);
                        masterJsonString = masterJson.toString();
                    }
                    else if(uploadStatus == 2){
                        Logger7.debug(LOG_TAG, "uploadStatus is CHECK_WITH_SERVER_ON_DAYMOD_BASIS");
                        masterJsonString = "VMAS upload disabled - uploadStatus is: " + uploadStatus;
                    }
                    else if(uploadStatus == 3){
                        Logger7.debug(LOG_TAG, "uploadStatus is CHECK_WITH_SERVER_ON_SPECIFIED_DATE");
                        long dateCheck = VmasPreferences.getDateCheck(context);
                        Date Today = new Date(System.currentTimeMillis());
                        long todayLong = Today.getTime();
                        Date veryNow = new Date(todayLong);
                        if(veryNow.after(new Date(dateCheck))){
                            Logger7.debug(LOG_TAG, "checking with server today.");
                            masterJsonString = "VMAS upload disabled - uploadStatus is: " + uploadStatus;
                        }
                        else{
                            Logger7.debug(LOG_TAG, "Check with server on : " + dateCheck + ". Returning...");
                            return;
                        }
                    }
                    else if(uploadStatus == 1){
                        Logger7.debug(LOG_TAG, "Uploading is fully disabled. Returning...");
                        return;
                    }

                    // This is reached for status 0, status 2, status 3 after its date, and any
                    // other status value. Any other value posts the empty masterJsonString set at
                    // the top.
                    String[] urlCollection = {primaryUrl, secondaryUrl};
                    final UploadManager uploadManager = new UploadManager("VMASUpload", urlCollection, context, new ResponseRunnable() {
                        @Override
                        public void run() {
                            Logger7.debug(LOG_TAG, "Handling vmas server response.");
                            Logger7.debug(LOG_TAG, "responseCode : " + getResponseCode());
                            Logger7.debug(LOG_TAG, "Response: " + getResponse());
                            // Settings are updated only from a 200 reply. Other codes leave the
                            // stored preferences as they were.
                            if (getResponseCode() == HttpURLConnection.HTTP_OK) {
                                try {
                                    VmasUpload.this.parseServerResponse(getResponse(), context);
                                } catch (Throwable t1) {
                                    Logger7.debug(LOG_TAG, "Throwable in ResponseRunnable run: " + t1.getMessage());
                                }
                            } else {
                                Logger7.debug(LOG_TAG, "Response code is not HTTP_OK");
                            }
                        }
                    });

                    HashMap<String, String> requestProperties = new HashMap<String, String>();
                    requestProperties.put("Content-Type", "application/json");
                    uploadManager.setRequestProperties(requestProperties);
                    uploadManager.setDoInput(true);
                    uploadManager.setDoOutput(true);
                    uploadManager.setUseCaches(false);
                    uploadManager.setRequestMethod("POST");
                    Logger7.debug(LOG_TAG, "masterJSONString: " + masterJsonString);
                    uploadManager.uploadData(masterJsonString);

                    // The stored daily records are reset as soon as uploadData returns. The
                    // response callback never restores them.
                    VmasPreferences.setDailyJsonArray(context, "[]");

                }
                else{
                    Logger7.debug(LOG_TAG, "Failed daymod test. Will not communicate with server today");
                    return;
                }

            }
            else{
                Logger7.debug(LOG_TAG, "deviceMDN is not valid");
                return;
            }

        } catch (Throwable t){
            Logger7.debug(LOG_TAG, "Exception in VmasUpload start: " + t.getMessage());
        } finally {
            // This stores the start of today, not the current instant.
            VmasPreferences.setLastProcess(context, AnalyticsUtils.getDayStartTime(System.currentTimeMillis()));
        }
    }

    /**
     * Builds today's record, appends it to dailyInfo and saves the whole array. If any field
     * throws, nothing is appended or saved.
     */
    public void dailyJsonProcess(Context context){
        try{
            JSONObject dailyRecord = new JSONObject();

            long today = AnalyticsUtils.getDayStartTime(System.currentTimeMillis());

            dailyRecord.put("Date", today);
            dailyRecord.put("Storage", StorageInfoHelper.getStorageJson());
            dailyRecord.put("isMobileDataEnabled", NetworkDiagnostics.isMobileDataEnabled(context));
            dailyRecord.put("isRoaming", NetworkDiagnostics.isRoaming(context));
            dailyRecord.put("isVoWiFiEnabled", AdvanceCallingDiag.getYesNoSetting(context, "vowifi_on_off"));
            dailyRecord.put("isVoLTEEnabled", AdvanceCallingDiag.getYesNoSetting(context, "volte_on_off"));
            dailyRecord.put("Wifi", WifiDetails.getWifiInfo(context));
            dailyRecord.put("Security", VspInfo.getSecurityStatus(context));
            dailyRecord.put("RAM",  MemoryInfoHelper.getMemoryJson(context));


            dailyInfo.put(dailyRecord);
            VmasPreferences.setDailyJsonArray(context, dailyInfo.toString());

            Logger7.debug(LOG_TAG, "Successfully processed daily JSON");

        } catch (Throwable t){
            Logger7.debug(LOG_TAG, "Throwable in dailyJSONProcess: " + t.getMessage());
        }


    }

    /**
     * Builds the upload body. Because all puts share one try, a failure part way through returns
     * the object with only the fields added before it.
     */
    public JSONObject createUploadJson(final Context context){
        JSONObject uploadJson = new JSONObject();

        try{

            uploadJson.put("IMSI", DeviceUtils5.getIMSI(context));
            uploadJson.put("IMEI", DeviceUtils5.getImei2(context));
            uploadJson.put("Make", DeviceUtils5.getMake());
            uploadJson.put("Model", Build.MODEL);
            uploadJson.put("MDN", mdn);
            uploadJson.put("MVSVersion", DeviceUtils.getMvsVersion(context));
            uploadJson.put("OSVersion", DeviceUtils.getOsVersionFingerprint());
            // This is written as a literal, so keep it equal to the dataVersion field.
            uploadJson.put("DataVersion", 1);
            uploadJson.put("rooted", DeviceInfo7.getRootedStatus(context, false));


            uploadJson.put("dailyInfo", dailyInfo);

            // The charging window runs from the day start of getPastDate(6) up to the current
            // instant.
            long sevenDaysAgo = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
            long today = System.currentTimeMillis();

            JSONObject lifePowerCharging = LifePowerChargingJson.getLifePowerChargingJson(sevenDaysAgo, today, context);

            // The key is always present, holding an empty object when nothing is returned.
            if(lifePowerCharging != null){
                uploadJson.put("LifePowerCharging", lifePowerCharging);
            } else{
                uploadJson.put("LifePowerCharging", new JSONObject());
            }



        } catch (Throwable t){
            Logger7.debug(LOG_TAG, "Throwable in createUploadJSON: " + t.getMessage());
        }

        return uploadJson;

    }

    //parse server response and store the new upload settings
    public void parseServerResponse(String serverResponse, Context context){
        try{
            // The expected shape is {"uploadStatus":{"s":status,"d":dateMillis},"dayMod":n}.
            JSONObject serverResponseJSON = new JSONObject(serverResponse);

            JSONObject uploadStatusJSON = DeviceUtils.getJsonObject(serverResponseJSON, "uploadStatus");
            String uploadStatus = DeviceUtils.getJsonString(uploadStatusJSON, "s");
            String veryNow = DeviceUtils.getJsonString(uploadStatusJSON, "d");
            String dayModString = DeviceUtils.getJsonString(serverResponseJSON, "dayMod");

            // Each value is committed before the next is parsed. If "d" fails to parse, the new
            // status is kept while dateCheck and dayMod keep their old values.
            VmasPreferences.setUploadStatus(context, Integer.parseInt(uploadStatus));
            VmasPreferences.setDateCheck(context, Long.parseLong(veryNow));
            VmasPreferences.setDayMod(context, Integer.parseInt(dayModString));

            // These are read back only for the log line.
            int dayMod = VmasPreferences.getDayMod(context);
            int uploadStatusInt = VmasPreferences.getUploadStatus(context);
            long dateCheck = VmasPreferences.getDateCheck(context);

            Logger7.debug(LOG_TAG, "new preferences - dayMod: " + dayMod + ", uploadStatus: " + uploadStatusInt + ", dateCheck: " + dateCheck);

        } catch (Throwable t){
            Logger7.debug(LOG_TAG, "Throwable in parseServerResponseJSON: " + t.getMessage());
        }
    }

}
