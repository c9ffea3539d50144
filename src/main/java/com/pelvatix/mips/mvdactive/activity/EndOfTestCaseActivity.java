/*
 * Shows the end-of-run summary for the test cases held in ExecuteTestCaseHandler.hashMap. onCreate
 * binds the views and applies the CRTC-based setup when a port address arrives with the intent. It
 * then logs the case data to AnalyticsService and calls sendresultDataToSever, which builds the
 * result JSON and shows either a pass view or a failure view with the IMEI and its barcode. A
 * broadcast receiver reacts to the device being plugged into AC or USB power, and to the
 * upload-complete intent, which opens ReportPreviewActivity and finishes this screen. The Report
 * button leads to ReportPreviewActivity and the back key to TestselectionActivity.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.implementation.BarcodeGenerator;
import com.pelvatix.mips.mvdactive.implementation.ExecuteTestCaseHandler;
import com.pelvatix.mips.mvdactive.implementation.JsonUtilityHandler;
import com.pelvatix.mips.mvdactive.report.ReportPreviewActivity;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import unnamed.AnalyticsService;

/**
 * This Activity class used to display the testcases based on the TTEST results.
 */

public class EndOfTestCaseActivity extends Activity {
    private static String TAG = "EndOfTestCaseActivity";
    private MVDActiveTextView mvdactive_tradeinQuoteNumber, textendOfTestCases, textview_mvdid, textviewHowmanyTestcaseFailed, textview_selectall, textendOfTestCasesNonConnectivity, textendOfTestCasesNonConnectivityFailedTestCaseCount, testviewConfirmationNumber, textVerbiage, textViewUSBConnectionStatus;
    private ImageView imageViewbackkey, mvdactive_testcasePass, image_information_icon, mvdactive_BarcodeImage, imageViewConnectTheDeviceToUSBHub;
    private LinearLayout linearQuoteNumber;
    private MVDActiveButton btnFooterReport;
    /**
     * Holds the JSON that JsonUtilityHandler builds in sendresultDataToSever; POST takes its body
     * as a parameter instead of reading this field.
     */
    private String resultJson = "";
    /**
     * The receiver shows this on a plug-in event only when it is non-null and not already showing,
     * and dismisses and nulls it when the upload-complete broadcast arrives.
     */
    private ProgressDialog mProgressDiaglog = null;
    /**
     * Read from the launching intent in onCreate and passed on to ReportPreviewActivity by the
     * Report button; it is null if the extra is absent.
     */
    private String portAddress = "";
    /**
     * Set from getFailedCount; a value of zero selects the pass view.
     */
    private int totalFailedCount = 0;
    private RelativeLayout relativeConnectivityBasedUI, relativeNonConnectivityBasedUI;
    /**
     * The receiver stops this once power is connected; the null check guards that call.
     */
    private AnimationDrawable rocketAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.endofalltestcase);

        // Keeps the screen on and asks for full brightness (1F is the top of the 0 to 1 range)
        // while this summary is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().getAttributes().screenBrightness = 1F;

        btnFooterReport = (MVDActiveButton) findViewById(R.id.btnFooterStop);
        btnFooterReport.setText("Report");

        image_information_icon = (ImageView) findViewById(R.id.image_information_icon);
        //default barcode will be hidden.
        mvdactive_BarcodeImage = (ImageView) findViewById(R.id.mvdactive_BarcodeImage);
        mvdactive_BarcodeImage.setVisibility(View.GONE);
        //default information icon will be hidden.
        image_information_icon.setVisibility(View.INVISIBLE);

        imageViewbackkey = (ImageView) findViewById(R.id.imageViewbackkey);
        linearQuoteNumber = (LinearLayout) findViewById(R.id.linearQuoteNumber);
        mvdactive_testcasePass = (ImageView) findViewById(R.id.mvdactive_testcasePass);
        mvdactive_tradeinQuoteNumber = (MVDActiveTextView) findViewById(R.id.mvdactive_tradeinQuoteNumber);
        textview_mvdid = (MVDActiveTextView) findViewById(R.id.textview_mvdid);
        relativeConnectivityBasedUI = (RelativeLayout) findViewById(R.id.relativeConnectivityBasedUI);
        relativeNonConnectivityBasedUI = (RelativeLayout) findViewById(R.id.relativeNonConnectivityBasedUI);
        imageViewConnectTheDeviceToUSBHub = (ImageView) findViewById(R.id.imageViewConnectTheDeviceToUSBHub);
        textendOfTestCasesNonConnectivity = (MVDActiveTextView) findViewById(R.id.textendOfTestCasesNonConnectivity);
        textendOfTestCasesNonConnectivityFailedTestCaseCount = (MVDActiveTextView) findViewById(R.id.textendOfTestCasesNonConnectivityFailedTestCaseCount);
        textViewUSBConnectionStatus = (MVDActiveTextView) findViewById(R.id.textViewUSBConnectionStatus);
        textVerbiage = (MVDActiveTextView) findViewById(R.id.textVerbiage);

        imageViewbackkey.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        textendOfTestCases = (MVDActiveTextView) findViewById(R.id.textendOfTestCases);
        textviewHowmanyTestcaseFailed = (MVDActiveTextView) findViewById(R.id.textviewHowmanyTestcaseFailed);
        textview_selectall = (MVDActiveTextView) findViewById(R.id.textview_selectall);
        testviewConfirmationNumber = (MVDActiveTextView) findViewById(R.id.testviewConfirmationNumber);
        textview_selectall.setVisibility(View.INVISIBLE);

        btnFooterReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_HISTORY keeps the report screen out of the back stack, and CLEAR_TOP drops
                // the activities above an existing instance; portAddress travels as an extra.
                startActivity(new Intent(EndOfTestCaseActivity.this, ReportPreviewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(Utility.PORT_ADDRESS, portAddress));
            }
        });

        portAddress = getIntent().getStringExtra(Utility.PORT_ADDRESS);
        // parseInt runs only when the port string is non-empty and CRTC is enabled; a non-numeric
        // value there would throw NumberFormatException out of onCreate.
        if (!TextUtils.isEmpty(portAddress) && Utility.CRTC_ENABLE) {
            Utility.initCRTCbasedUI(textview_selectall, image_information_icon, Integer.parseInt(portAddress), EndOfTestCaseActivity.this);
        }

        //send Result to Analytics.
        try {
            // Every iteration writes the same five keys, so after the loop the map holds the
            // fields of the last entry the iterator visits. If hashMap is empty, the map is sent
            // with no keys. "td" and "groupid" both take the test id.
            HashMap<String, Object> hashTcase = new HashMap<String, Object>();
            Iterator<Map.Entry<Integer, TtestDetails>> iterator = ExecuteTestCaseHandler.hashMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Integer, TtestDetails> pair = iterator.next();
                TtestDetails testcaseDetails = pair.getValue();
                hashTcase.put("caseTitle", testcaseDetails.getName());
                hashTcase.put("exeT", testcaseDetails.getExecutiontimeinMillis());
                hashTcase.put("s", testcaseDetails.getResult());
                hashTcase.put("td", testcaseDetails.getId());
                hashTcase.put("groupid", testcaseDetails.getId());
            }

            // The catch below swallows any exception raised while collecting or logging, so the
            // result screen is still built.
            AnalyticsService.getInstance().logActivity(TAG, null, "MVDACTIVE", false);
            AnalyticsService.getInstance().logExtra("caseReports", hashTcase, false, "MVDACTIVE");
        } catch (Exception e) {
        }
        sendresultDataToSever();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs on every resume, not only on first creation, so each return to this screen is
        // recorded.
        AnalyticsService.getInstance().logActivityResume(TAG, null, false, "MVDACTIVE");
    }

    public void sendresultDataToSever() {
        // The JSON is built first; then the connectivity layout is shown and the non-connectivity
        // layout hidden, before the outcome text is set.
        resultJson = JsonUtilityHandler.getInstance().createJsonStructure(this);
        relativeConnectivityBasedUI.setVisibility(View.VISIBLE);
        relativeNonConnectivityBasedUI.setVisibility(View.INVISIBLE);
        // Uses the model name reported by the server and falls back to Build.MODEL when that
        // string is empty; for example, an empty server value shows the handset's own model.
        String msg = TestCaseConstants.DEVICE_MODEL_FROM_SERVER.isEmpty() ? Build.MODEL : TestCaseConstants.DEVICE_MODEL_FROM_SERVER;
        Spannable wordtoSpan = new SpannableString(msg);
        // Both spans cover the whole model name, so it renders in bold black, while the sentence
        // appended after it keeps the view's default styling.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textendOfTestCases.setText(wordtoSpan);
        SpannableString greyText = new SpannableString(" test has been completed.");
        textendOfTestCases.append(greyText);
        // Any count other than zero takes the failure branch; for example, 3 failures read "3 task
        // failed" in red and hide the pass icon and the confirmation line.
        totalFailedCount = getFailedCount();
        if (totalFailedCount == 0) {
            // we will display all tasks are completed.
            textviewHowmanyTestcaseFailed.setTextColor(getResources().getColor(R.color.green));
            textviewHowmanyTestcaseFailed.setText("PASSED");
            textviewHowmanyTestcaseFailed.setTextSize(25);
            testviewConfirmationNumber.setText("No Hardware Failure Detected");
            testviewConfirmationNumber.setVisibility(View.VISIBLE);
            displayPassTestcaseUI();
        } else {
            textviewHowmanyTestcaseFailed.setTextColor(getResources().getColor(R.color.red));
            textviewHowmanyTestcaseFailed.setText(totalFailedCount + " task failed");
            mvdactive_testcasePass.setVisibility(View.GONE);
            testviewConfirmationNumber.setVisibility(View.GONE);
            displayBarcode();
        }
    }

    /**
     * Shows the IMEI as text and, when it is purely numeric, a barcode image of it.
     */
    private void displayBarcode() {
        linearQuoteNumber.setVisibility(View.VISIBLE);
        String imeiValue = Utility.getIMEIValue(this);
        // Concatenating with "" turns a null IMEI into the text "null" instead of throwing.
        mvdactive_tradeinQuoteNumber.setText(imeiValue + "");
        try {
            // Serves only as a check. A null, empty or non-digit IMEI, or one too long for a long,
            // throws, and the catch hides the barcode.
            Long.parseLong(imeiValue);
            Bitmap val = BarcodeGenerator.getInstance().getBarcodeImageFromTheGivenCode(imeiValue);
            // A null bitmap leaves the barcode in the GONE state that onCreate gave it.
            if (val != null) {
                mvdactive_BarcodeImage.setImageBitmap(val);
                mvdactive_BarcodeImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            mvdactive_BarcodeImage.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the quote number, the MVD id and the barcode, and shows the passed icon with the
     * upload message in their place.
     */
    private void displayPassTestcaseUI() {
        linearQuoteNumber.setVisibility(View.VISIBLE);
        mvdactive_tradeinQuoteNumber.setVisibility(View.GONE);
        textview_mvdid.setVisibility(View.GONE);
        mvdactive_BarcodeImage.setVisibility(View.GONE);
        mvdactive_testcasePass.setVisibility(View.VISIBLE);
        mvdactive_testcasePass.setImageResource(R.drawable.passed_icon);
        textVerbiage.setText("Results Uploaded Successfully");
    }

    @Override
    protected void onStop() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, including one the upload branch has already unregistered; the catch
            // absorbs that.
            unregisterReceiver(myReceiver);
        } catch (Exception e) {
        }
        super.onStop();
    }

    /**
     * Handles two actions: a battery-change broadcast reporting AC or USB power, and the
     * upload-complete intent.
     */
    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED)) {
                // -1 is the default when EXTRA_PLUGGED is absent, so it matches neither plug type;
                // wireless charging also falls through with no change.
                int statusPlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                if (statusPlug == BatteryManager.BATTERY_PLUGGED_AC || statusPlug == BatteryManager.BATTERY_PLUGGED_USB) {
                    textViewUSBConnectionStatus.setText("USB port has been connected successfully!");
                    if (rocketAnimation != null) {
                        rocketAnimation.stop();
                    }
                    // Stops the animation, removes the animated background and sets a fixed image,
                    // so the USB picture no longer animates.
                    imageViewConnectTheDeviceToUSBHub.clearAnimation();
                    imageViewConnectTheDeviceToUSBHub.setBackground(null);
                    imageViewConnectTheDeviceToUSBHub.setImageResource(R.drawable.usb_ani4);
                    // The dialog is configured and shown only if an instance exists and is not
                    // already on screen, so repeated battery broadcasts do not show it again.
                    if (mProgressDiaglog != null && !mProgressDiaglog.isShowing()) {
                        mProgressDiaglog.setCancelable(true);
                        mProgressDiaglog.setMessage("Uploading results ...");
                        mProgressDiaglog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDiaglog.setIndeterminate(true);
                        mProgressDiaglog.show();
                    }
                }
            } else if (intent.getAction().equalsIgnoreCase(Utility.DEVICE_PROGRESS_UPLOAD_INTENT)) {
                // The dialog is dismissed and nulled before finish runs, so no showing dialog is
                // left attached to a finished activity.
                if (mProgressDiaglog != null) {
                    mProgressDiaglog.dismiss();
                    mProgressDiaglog = null;
                }
                // NEW_TASK is added here alongside NO_HISTORY and CLEAR_TOP; after the report
                // starts, the receiver unregisters itself and the activity finishes.
                startActivity(new Intent(EndOfTestCaseActivity.this, ReportPreviewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                unregisterReceiver(myReceiver);
                finish();
            }
        }
    };

    private IntentFilter getIntentFilter() {

        // Matches the custom "com.ttest.custombrodcast" action plus the battery-change and
        // upload-complete actions; the receiver acts only on the latter two.
        final IntentFilter intentFilter = new IntentFilter("com.ttest.custombrodcast");
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Utility.DEVICE_PROGRESS_UPLOAD_INTENT);
        return intentFilter;
    }

    /**
     * Sends resultJson as a JSON body to url with Accept, Content-type and Appver headers, and
     * returns the response body as one string.
     */
    public String POST(String url, String resultJson) {
        String result = "";
        try {
            VZWLog.d("url is: " + url);
            VZWLog.d("resultson is: " + resultJson);
            HttpClient httpclient;
            httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(url);
            StringEntity se = new StringEntity(resultJson);
            httppost.setEntity(se);
            httppost.setHeader("Accept", "application/json");
            httppost.setHeader("Content-type", "application/json");
            httppost.addHeader("Appver", "AndroidTest");
            HttpResponse httpResponse = httpclient.execute(httppost);
            HttpEntity httpEntity = httpResponse.getEntity();
            InputStream is = httpEntity.getContent();
            // A null content stream yields "Did not work!"; any exception, including a network
            // failure, leaves the empty string.
            if (is != null) {
                result = convertInputStreamToString(is);
                VZWLog.d(" UploadRessult response from server " + result);
            } else {
                result = "Did not work!";
            }
        } catch (Exception e) {
        }
        return result;
    }

    private String convertInputStreamToString(InputStream inputStream) throws IOException {
        // Reads with the platform default charset and joins lines without separators, so a
        // multi-line body such as "a\nb" comes back as "ab".
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null) {
            result += line;
        }
        // Only the underlying stream is closed here; an IOException from readLine propagates to
        // POST, which then returns the empty string.
        inputStream.close();
        return result;
    }

    /**
     * @return failed testCase count.
     */
    private int getFailedCount() {
        // Counts the entries whose getResultSuccessType() equals 2; null values are skipped, and
        // an empty map gives 0.
        int failedCount = 0;
        for (Integer i : ExecuteTestCaseHandler.hashMap.keySet()) {
            TtestDetails testcaseDetails = ExecuteTestCaseHandler.hashMap.get(i);
            if (testcaseDetails != null && testcaseDetails.getResultSuccessType() == 2)
                failedCount++;
        }
        return failedCount;
    }

    @Override
    public void onBackPressed() {
        // Opens TestselectionActivity, with CLEAR_TOP dropping the activities above an existing
        // instance, then lets the default back handling finish this screen.
        startActivity(new Intent(EndOfTestCaseActivity.this, TestselectionActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        super.onBackPressed();
    }
}
