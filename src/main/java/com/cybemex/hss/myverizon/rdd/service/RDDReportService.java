/*
 * Queues a device report for background upload and posts it over HTTPS, with device identifiers
 * sent as request headers. enqueueReport packs the report text, a site code and a token into an
 * Intent. onHandleWork maps the site code to one of two endpoint URLs, passes that host to
 * ApnUtils for routing, then, holding a static lock, picks either a dedicated APN Network or the
 * default connection path before calling uploadReport. uploadReport opens the connection, attaches
 * an SSL factory and the headers, sends a body-less POST, and reads and logs the response body
 * only on HTTP 200.
 */
package com.cybemex.hss.myverizon.rdd.service;

import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.os.Build;

import androidx.core.app.JobIntentService;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import unnamed.ApnChecks;
import unnamed.ApnNetworkProvider;
import unnamed.ApnUtils;
import unnamed.DeviceUtils5;
import unnamed.RddConstants;
import unnamed.RddPrefs;
import unnamed.CellInfoUtils;
import unnamed.CarrierDeviceUtils;
import unnamed.Logger7;

/**
 * RDDReportService
 *
 * The JobIntentService to perform report requests in a background service
 */
public class RDDReportService extends JobIntentService {

    /**
     * Static, so one lock is shared by every instance of the service; it is held across APN
     * selection and upload, so queued reports upload one at a time.
     */
    private static Object reportLock = new Object();

    /**
     * The site must be "e" or "w"; any other value, including null, is logged and dropped in
     * onHandleWork. JobIntentService expects the same job id, here 3019, on every enqueueWork call
     * for this class.
     */
    public static void enqueueReport(Context context, String report, String site, String token) {
        Intent intent = new Intent();
        intent.putExtra("report", report);
        intent.putExtra("site", site);
        intent.putExtra("token", token);

        enqueueWork(context, RDDReportService.class, 3019, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {

        String report = intent.getStringExtra("report");
        String site = intent.getStringExtra("site");
        String token = intent.getStringExtra("token");
        String urlStr = null;

        // Example: site "w" selects deviceMessageWest, while site "x" leaves urlStr null and the
        // method returns before any network work.
        if ("e".equals(site)) {
            urlStr = RddConstants.deviceMessageEast;
        } else if ("w".equals(site)) {
            urlStr = RddConstants.deviceMessageWest;
        }

        if (urlStr == null) {
            Logger7.error("site for uploading report is null!");
            return;
        }

        URL url = null;
        // A failure here is logged but does not stop the work; if the URL fails to parse, url
        // stays null and uploadReport returns at its null check.
        try {
            url = new URL(urlStr);
            String host = url.getHost();
            // The retry count and route host are set before either APN branch below runs.
            ApnUtils.setRetryCount(5);
            ApnUtils.setRouteHost(host);
            Logger7.debug("Set APN routing hostname: " + host);
        } catch (Throwable e) {
            Logger7.logException(e);
        }

        synchronized (reportLock) {
            try {
                // In production, when an APN is needed, the upload is bound to a Network from
                // ApnNetworkProvider; otherwise the else branch is taken.
                if (!RddConstants.isNonProduction() && ApnChecks.isApnNeeded(this)) {
                    Logger7.debug("Using new APP APN for reporting.");
                    Network network = ApnNetworkProvider.getApnNetwork(this);
                    // A null network means this report is not sent, and nothing here retries it.
                    if (network != null) {
                        Logger7.debug("network.hashCode() = " + network.hashCode());
                        Logger7.debug("New APP APN started. Open url connection ");
                        uploadReport(url, network, token, report);
                    } else {
                        Logger7.debug("Can't start APN for reporting.");
                    }
                } else {
                    // In non-production the short-circuit skips startApn, so the upload is always
                    // attempted over the default route with a null network.
                    if (!RddConstants.isNonProduction() && !ApnUtils.startApn(this)) {
                        Logger7.debug("Can't start APN for reporting.");
                    } else {
                        Logger7.debug("APN started for reporting.");
                        uploadReport(url, null, token, report);
                    }
                }
            } catch (Throwable t) {
                Logger7.logException(t);
            }
        }
    }

    /**
     * The reason argument receives the report string from onHandleWork and is sent as the REASON
     * header.
     */
    private void uploadReport(URL url, Network network, String token, String reason) {
        try {
            if (url == null) {
                Logger7.error("URL is null!");
                return;
            }
            // Without an SSL socket factory the method returns before opening any connection.
            SSLSocketFactory sf = CellInfoUtils.getSslSocketFactory(this);

            if (sf == null) {
                Logger7.debug("RDD_Registration", "Exception in getting SSL factory");
                return;
            }
            HttpsURLConnection connection = null;
            // With a Network, the connection opens through that network; otherwise it uses default
            // routing wrapped by Firebase Performance. If the URL is not https, the cast throws
            // and the catch below logs it.
            if (network != null) {
                connection = (HttpsURLConnection) network.openConnection(url);
            } else {
                connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            }
            if (connection != null) {
                Logger7.debug("Report RDD URL: " + url.toString());
                connection.setSSLSocketFactory(sf);
                connection.setRequestMethod("POST");

                connection.addRequestProperty("MDN", DeviceUtils5.getMDN(this));
                connection.addRequestProperty("TOKEN", token);
                // LTE-capable devices send IMSI, ICCID and IMEI, and other devices send MEID. The
                // live device value is preferred, the stored RddPrefs value is the fallback, and
                // the header is left out when both are null or empty.
                if (CarrierDeviceUtils.isLteSupported(this)) {

                    connection.addRequestProperty("IMSI", DeviceUtils5.getIMSI(this));
                    connection.addRequestProperty("ICCID", DeviceUtils5.getIccid(this));

                    String imei = DeviceUtils5.getImei2(this);
                    if (imei != null && !imei.isEmpty()){
                        connection.addRequestProperty("IMEI", imei);
                    } else {

                        String rddPrefsImei = RddPrefs.getImei(this);
                        if (rddPrefsImei != null && !rddPrefsImei.isEmpty())
                            connection.addRequestProperty("IMEI", rddPrefsImei);
                    }
                } else {

                    String meid = DeviceUtils5.getMeid(this);
                    if (meid != null && !meid.isEmpty()){
                        connection.addRequestProperty("MEID", meid);
                    } else {
                        String rddPrefsMeid = RddPrefs.getMeid(this);
                        if (rddPrefsMeid != null && !rddPrefsMeid.isEmpty())
                            connection.addRequestProperty("MEID", rddPrefsMeid);
                    }
                }
                connection.addRequestProperty("REASON", reason);
                // Concatenating with an empty string turns the int into text, for example 30
                // becomes "30".
                connection.addRequestProperty("SDKINT", "" + Build.VERSION.SDK_INT);
                connection.addRequestProperty("MODEL", DeviceUtils5.getDeviceModel());
                connection.addRequestProperty("MAKE", Build.MANUFACTURER);

                // getResponseCode sends the request, so every header has to be added before this
                // call.
                int responseCode = connection.getResponseCode();
                Logger7.debug("Report responseCode -- >: " + responseCode);

                // Only a 200 response has its body read; any other code is only logged.
                if (responseCode == HttpsURLConnection.HTTP_OK) {
                    // Lines are rejoined with "\n" as they are read, and the finally block
                    // disconnects even if reading throws.
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"))) {
                        StringBuilder response = new StringBuilder();
                        String responseLine = null;
                        while ((responseLine = br.readLine()) != null) {
                            response.append(responseLine + "\n");
                            Logger7.debug(responseLine);
                        }

                        Logger7.debug("Report response : " + response.toString());
                    } finally {
                        connection.disconnect();
                    }
                }
            }
        } catch (Throwable e) {
            // Every failure is caught and logged here, so the work item finishes without
            // rethrowing.
            Logger7.error("RDD Reporting failed!");
            Logger7.logException(e);
        }
    }
}
