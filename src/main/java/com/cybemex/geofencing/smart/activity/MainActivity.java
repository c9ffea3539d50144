/*
 * Provides a settings screen for the MDN, MAC address, Wi-Fi SSID and server URL. The stored
 * values are read from SmartSharedPref when the form opens. The server spinner lists the URL array
 * resource plus SmartSharedPref.serverUrl and opens on the stored URL. The listeners for the
 * spinner, the save button and the smart view live in another package. They reach this activity's
 * private state and startSmartApp through the static helpers at the end. MVMViewManager gets the
 * app context and the header view before init runs.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

import java.util.Arrays;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ServerSpinnerItemSelectedListener;
import unnamed.SaveSettingsClickListener;
import unnamed.SmartViewClickListener;

public class MainActivity extends AppCompatActivity {

    // Constant
    protected static final String TAG = "MainActivity";

    // Variables
    private String[] geoFencingURLs;
    /**
     * Stays null until the spinner listener stores a choice through setGeoFencingSelectedURL.
     */
    private String geoFencing_SelectedURL;

    // XML elements
    private Spinner geoFencingserverURLSpinner;
    ImageView headerImage = null;
    private View smartView = null;

    public static final String FRAG = "SmartHomeFragment";
    public static final String FRAG_DIALOG = "geofencingDialog";

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_smart_layout);

        // This must follow setContentView, otherwise findViewById cannot find the header.
        MVMViewManager.INSTANCE.setAppContext(getApplicationContext());
        MVMViewManager.INSTANCE.setHeaderView(findViewById(R.id.smartHeader));
        init();
        smartView = findViewById(R.id.smartView);
        smartView.setOnClickListener(new SmartViewClickListener(this));
    }

    private void startSmartApp() {
        // Names this app's package, so the receiver that its manifest registers for ACTION_MVS
        // handles the launch.
        sendBroadcast(new Intent(
                "com.cybemex.geofencing.smart.ACTION_MVS").setPackage(getPackageName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {

        geoFencingURLs = getResources().getStringArray(
                R.array.geofencing_url_array);
        // The list ends with the in-store server of the settings (instore_server_url), the one
        // used while none is saved.
        geoFencingURLs = Arrays.copyOf(geoFencingURLs, geoFencingURLs.length + 1);
        // If the array holds 3 URLs, the copy holds 4, and index 3 gets serverUrl.
        geoFencingURLs[geoFencingURLs.length - 1] = SmartSharedPref.serverUrl;

        TextView appVersion = (TextView) findViewById(R.id.txt_appversion);
        Request req = new Request();
        // The version label comes from a fresh Request, not from stored settings.
        appVersion.setText(req.getAppversion());

        Button btnSave = (Button) findViewById(R.id.saveSettings);

        EditText edtMDN = (EditText) findViewById(R.id.mdn);
        EditText edtMAC = (EditText) findViewById(R.id.macaddress);
        EditText edtSSID = (EditText) findViewById(R.id.wifissid);

        edtMDN.setText(SmartSharedPref.getMdn(getApplicationContext()));
        edtMAC.setText(SmartSharedPref.getMAC(getApplicationContext()));
        edtSSID.setText(SmartSharedPref.getSSID(getApplicationContext()));
        // Clearing focus here, together with the always-hidden input mode below, keeps the
        // keyboard closed when the screen opens.
        edtMDN.clearFocus();
        edtMAC.clearFocus();
        edtSSID.clearFocus();

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        geoFencingserverURLSpinner = (Spinner) findViewById(R.id.spinnerServer);
        geoFencingserverURLSpinner.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, geoFencingURLs));
        // The spinner opens on the stored server URL.
        geoFencingserverURLSpinner.setSelection(getSelectedGeoFencingURL());
        geoFencingserverURLSpinner
                .setOnItemSelectedListener(new ServerSpinnerItemSelectedListener(this));

        btnSave.setOnClickListener(new SaveSettingsClickListener(this));
    }

    // Index of the stored server URL: 0 if it is not in the list, 2 if none is stored
    private int getSelectedGeoFencingURL() {
        String url = SmartSharedPref.getServerURL(getApplicationContext());
        // Worked cases: a stored URL equal to geoFencingURLs[1] returns 1. A stored URL matching
        // no entry falls through to 0. A null URL skips the loop and returns 2.
        int selectedURLposition = 2;
        if (url != null) {
            selectedURLposition = 0;
            for (int i = 0; i < geoFencingURLs.length; i++)
                if (url.equals(geoFencingURLs[i]))
                    return i;
        }

        return selectedURLposition;
    }


    // -------------------------- Global -------------------------- //
    public static void launchSmartApp(MainActivity mainact) {
        mainact.startSmartApp();
    }

    public static String[] getGeoFencingURLs(MainActivity mainact) {
        // Returns the same array the spinner adapter was built from in init; it is null until init
        // has run.
        return mainact.geoFencingURLs;
    }

    public static String getGeoFencingSelectedURL(MainActivity mainact) {
        return mainact.geoFencing_SelectedURL;
    }

    public static String setGeoFencingSelectedURL(MainActivity mainact,
                                                  String selectedURL) {
        // The value is stored and then returned as is, so callers can chain on it.
        mainact.geoFencing_SelectedURL = selectedURL;
        return mainact.geoFencing_SelectedURL;
    }
}
