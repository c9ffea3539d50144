/*
 * Runs queued upload jobs off the main thread. startUpload packs the report, location, rating,
 * issue index and comments into intent extras, and onHandleIntent copies them into instance fields
 * before building a JSON request and POSTing it over HTTPS. Those fields are the state shared with
 * buildEncryptedReport, so they must be assigned before it is called. The builder moves cell
 * identifiers out of the report into a Base64-encoded data block alongside the location, and it
 * returns null on any failure. Uploads are skipped while roaming, and any response other than 200
 * is only logged.
 */
package com.cybemex.mobilefirst.speedtest;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonSyntaxException;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.speedtest.dto.LocationDTO;
import com.cybemex.mobilefirst.speedtest.dto.ReportDTO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogHelper;
import unnamed.R;
import unnamed.SpeedTestConstants;
import unnamed.SpeedTestUtils;

public class SpeedTestUploadService extends IntentService {


    /**
     * A value of -1 means no rating; each job resets it from the extras, again defaulting to -1.
     */
    private float rating = -1;
    private String uploadType ;
    private ReportDTO report ;
    private LocationDTO location ;
    /**
     * Index into the issue_type string array, read only for feedback uploads; an index outside the
     * array throws inside the builder, which then returns null.
     */
    private int issueId = 0 ;
    private String comments ;
    private String issueType ;

    public SpeedTestUploadService() {
        super("SpeedTestUploadService");
    }



    /**
     * Returns the JSON text to upload, or null if any step throws, since every exception,
     * including Throwable, is caught and logged here.
     */
    private String buildEncryptedReport(Context context) {
        String reportStr = null;
        try{
            JSONObject request = null;
            // A report missing from the extras is replaced by an empty one, so the device fields
            // below can still be sent.
            if(report == null) {
                report = new ReportDTO();
            }
            report.setOsversion(Build.VERSION.RELEASE + ":" + Build.FINGERPRINT);
            report.setModel(Build.MODEL);
            report.setDevice(Build.DEVICE);
            report.setManufacturer(Build.MANUFACTURER);
            report.setOsName("Android");
            report.setSdkInt(Build.VERSION.SDK_INT);
            report.setAppNameVersion(SpeedTestUtils.getAppVersion(this));
            report.setDataVersion(SpeedTestConstants.getMaxAttempts());

            // The cell identifiers are captured before being cleared, so they leave the top-level
            // report JSON and travel inside the encoded data block instead.
            String cellId = report.getCellId();
            String baseStationId = report.getBaseStationId();
            String networkId = report.getNetworkId();
            String systemId = report.getSystemId();
            String pci = report.getPci();
            String eNodeB = report.getENodeB();
            String lcid = report.getLcid();
            // All of the above are being added in data.
            report.setCellId(null);
            report.setBaseStationId(null);
            report.setSystemId(null);
            report.setNetworkId(null);
            report.setPci(null);
            report.setENodeB(null);
            report.setLcid(null);

            // Depends on report.toString() yielding JSON object text; otherwise the constructor
            // throws JSONException and the method returns null.
            request = new JSONObject(report.toString());
            request.put("uploadType",uploadType);
            // Feedback uploads add the issue type, rating and comments; for example, issueId 2
            // selects the third entry of issue_type. A null comments value leaves that key out,
            // because JSONObject.put with null removes the key.
            if("feedback".equals(uploadType)){
                issueType = getResources().getStringArray(R.array.issue_type)[issueId];
                request.put("issueType", issueType);
                request.put("rating", rating);
                request.put("comments", comments);
            }
            JSONObject data = new JSONObject();
            JSONObject cellInfo = new JSONObject();
            // Cell fields are added only when a location exists; without one, cellInfo stays an
            // empty object even if the report carried identifiers.
            if (location != null) {
                cellInfo.put("cellId", cellId);
                cellInfo.put("baseStationID", baseStationId);
                cellInfo.put("networkId",networkId);
                cellInfo.put("systemId",systemId);
                cellInfo.put("pci",pci);
                cellInfo.put("eNodeB",eNodeB);
                cellInfo.put("LCID",lcid);
            }
            JSONObject jsonLocation = new JSONObject();
            if (location != null) {
                jsonLocation.put("latitude", String.valueOf(location.getLatitude()));
                jsonLocation.put("longitude", String.valueOf(location.getLongitude()));
                jsonLocation.put("altitude", String.valueOf(location.getAltitude()));
                jsonLocation.put("accuracy", String.valueOf(location.getAccuracy()));
                jsonLocation.put("type", location.getType());
                jsonLocation.put("timestamp", String.valueOf(location.getTimestamp()));
            }
            else{
                jsonLocation.put("latitude", "");
                jsonLocation.put("longitude", "");
                jsonLocation.put("altitude", "");
                jsonLocation.put("accuracy", "");
                jsonLocation.put("type", "");
                jsonLocation.put("timestamp", "");
            }

            data.put("location", jsonLocation);
            data.put("cellInfo", cellInfo);
            // The location and cellInfo objects are serialized together and Base64-encoded into
            // one string, which is stored under the data key.
            String encodedData = SpeedTestUtils.encodeBase64(data.toString());

            request.put("data", encodedData);

            JSONObject params = new JSONObject();
            // The final body nests everything under a single key, as {"RequestParams":{...}}.
            params.put("RequestParams", request);
            reportStr = params.toString();
            LogHelper.logLongMessage("encrypted report : " +reportStr.toString());

        }catch (JSONException e){
              MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
        } catch (JsonSyntaxException e) {
            MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
        } catch (Throwable e) {
            MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
        }
        return reportStr;
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        try {
            Bundle inBundle = intent.getExtras();
            // Without extras there is nothing to upload, so the job ends with only a log entry.
            if (inBundle == null) {
                LogHelper.logLongMessage("bundle null");
                return;
            }

            // Each extra overwrites the field left by any earlier job, since one IntentService
            // instance handles its queued intents in sequence.
            rating = inBundle.getFloat("rating", -1);
            LogHelper.logLongMessage("Rating Bar:" + rating);

            uploadType = inBundle.getString("uploadType");
            LogHelper.logLongMessage("uploadType" + uploadType);
            report = inBundle.getParcelable("report");
            location = inBundle.getParcelable("location");
            issueId=inBundle.getInt("issueId",0);
            comments=inBundle.getString("comments");
            // Built before the roaming check, so the report is assembled and logged even when the
            // upload is then skipped.
            String data = buildEncryptedReport(this);

            if (SpeedTestUtils.isRoaming(this)) {
                LogHelper.logLongMessage("Roaming, do not upload.");
                return;
            }

            String recordUrl = SpeedTestUtils.getRecordUrl();
            URL url;
            url = new URL(recordUrl);
            LogHelper.logLongMessage("URL :" + url.toString());
            byte[] dataArray = data.getBytes();
            HttpsURLConnection uc1;

            long timeBeforeUpload = System.currentTimeMillis();
            if (dataArray != null) {

                LogHelper.logLongMessage("Upload Size : " + dataArray.length);
                LogHelper.logLongMessage("Upload data: "+data);
                // The connection is instrumented for Firebase Performance monitoring and cast to
                // HttpsURLConnection; a non-https record URL would throw ClassCastException, which
                // the outer catch logs.
                uc1 = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                uc1.setDoInput(true);
                uc1.setDoOutput(true);
                uc1.setUseCaches(false);
                uc1.setRequestMethod("POST");
                uc1.setRequestProperty("Content-Type", "application/json");

                try {
                    // Closing in finally releases the stream even if the write throws.
                    OutputStream out = uc1.getOutputStream();
                    try {
                        //Write data and flush
                        out.write(dataArray);
                        out.flush();
                    } finally {
                        out.close();
                    }

                    // actual data upload
                    int responseCode = uc1.getResponseCode();
                    LogHelper.logLongMessage("responseCode : " + responseCode);
                    // Only HTTP 200 counts as success; any other code, such as 201, goes to the
                    // error log without reading the body.
                    if (responseCode == HttpsURLConnection.HTTP_OK) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(uc1.getInputStream(), "utf-8"));
                        StringBuilder response = new StringBuilder();
                        try {
                            String inputLine;
                            // readLine strips line endings, so a newline is appended back after
                            // each line.
                            while ((inputLine = in.readLine()) != null) {
                                response.append(inputLine + "\n");
                            }
                        } finally {
                            in.close();
                        }
                        LogHelper.logLongMessage("Response: " + response.toString());
                        // Parse failures are caught and logged inside the parser and do not change
                        // the outcome of the upload.
                        parseUploadResponse(response.toString());

                        // Timing starts before the connection is opened, so the logged duration
                        // covers connecting, writing, reading and parsing.
                        LogHelper.logLongMessage("Data Upload duration: in ms : " + (System.currentTimeMillis() - timeBeforeUpload));
                    } else {
                        LogHelper.logLongMessage("Error while uploading data");
                    }
                } finally {
                    // disconnect runs whether the exchange succeeds or throws, releasing the
                    // connection either way.
                    uc1.disconnect();
                }

            }
        } catch (IOException e) {
            // Network and URL errors end the job with a log entry, and nothing is retried.
            LogHelper.logLongMessage("Exception in the downloadURL : " + e
                    .getMessage());
        } catch (Throwable e) {
            LogHelper.logLongMessage("Exception in the downloadURL : " + e
                    .getMessage());
        }
    }

    /**
     * Expects a JSON object whose nested object "e" holds strings "i" and "k"; malformed text or a
     * missing key raises JSONException, which is logged.
     */
    private void parseUploadResponse(String response){
        try{
            JSONObject jObject = new JSONObject(response);
            JSONObject jMessage = jObject.getJSONObject("e");
            String stdId = jMessage.getString("i");
            String deleteKey = jMessage.getString("k");
        }catch (JsonSyntaxException | JSONException e) {
            LogHelper.logLongMessage("parseResponse in RDDWifiDataUploadService");
       }
    }

    /**
     * Starts this service to upload a report with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */

    public static void startUpload(Context context, String uploadType, ReportDTO
                                   report, LocationDTO location, float rating,
                                   int issueId, String comments) {
        // These extra keys must match the ones onHandleIntent reads; a mismatched key falls back
        // to the read-side default, for example -1 for rating.
        Intent intent = new Intent(context, SpeedTestUploadService.class);
        Bundle extras = new Bundle();
        extras.putFloat("rating", rating);
        extras.putString("uploadType", uploadType);
        extras.putParcelable("report", report);
        extras.putParcelable("location", location);
        extras.putInt("issueId", issueId);
        extras.putString("comments", comments);
        intent.putExtras(extras);
        context.startService(intent);
    }
}
