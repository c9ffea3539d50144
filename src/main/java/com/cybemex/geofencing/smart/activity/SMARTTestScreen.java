/*
 * Test settings screen that shows the device MDN and the stored MAC and SSID in editable fields.
 * It also shows a spinner of server URLs from a string array, preselected to the URL saved in
 * SmartSharedPref. The static accessors let other classes, such as the listeners built with this
 * screen, read the URL array and read or set the current selection.
 */
package com.cybemex.geofencing.smart.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

import unnamed.SaveSettingsClickListener2;
import unnamed.ServerSpinnerSelectionListener;

public class SMARTTestScreen extends Activity {

	protected static final String TAG = "SMARTTestScreen";

	private Spinner geoFencingserverURLSpinner;
	private String[] geoFencingURLs;
	private String geoFencing_SelectedURL;

	/**
	 * Stores the URL and returns the same value, so a caller can assign it and use it in one
	 * expression.
	 */
	public static String setSelectedURL(SMARTTestScreen screen, String selectedURL) {
		screen.geoFencing_SelectedURL = selectedURL;
		return selectedURL;
	}

	public static String[] getGeoFencingURLs(SMARTTestScreen screen) {
		return screen.geoFencingURLs;
	}

	public static String getSelectedURL(SMARTTestScreen screen) {
		return screen.geoFencing_SelectedURL;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.testapp);

		// MVMViewManager receives the application context before init touches any views.
		MVMViewManager.INSTANCE.setAppContext(getApplicationContext());

		init();
	}

	private void init() {
		// This must be loaded first, because getSelectedGeoFencingURL searches this array.
		geoFencingURLs = getResources().getStringArray(
				R.array.geofencing_url_array);
		Button btnSaveSettings = (Button) findViewById(R.id.saveSettings);
		EditText mdn = (EditText) findViewById(R.id.mdn);
		EditText macAddress = (EditText) findViewById(R.id.macaddress);
		EditText wifissid = (EditText) findViewById(R.id.wifissid);

		mdn.setText(DeviceUtil.getMDN(getApplicationContext()));
		macAddress.setText(SmartSharedPref.getMAC(getApplicationContext()));
		wifissid.setText(SmartSharedPref.getSSID(getApplicationContext()));

		mdn.clearFocus();
		macAddress.clearFocus();
		wifissid.clearFocus();

		// Keeps the soft keyboard hidden when the screen opens, even though the fields are
		// editable.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		geoFencingserverURLSpinner = (Spinner) findViewById(R.id.spinnerServer);
		// The saved selection is applied before the selection listener is registered.
		geoFencingserverURLSpinner.setSelection(getSelectedGeoFencingURL());
		geoFencingserverURLSpinner
				.setOnItemSelectedListener(new ServerSpinnerSelectionListener(
						this));

		btnSaveSettings.setOnClickListener(new SaveSettingsClickListener2(
				this));
	}

	/**
	 * Matches by exact string equality and returns the first matching index. An unrecognised saved
	 * URL falls back to 0. For example, a saved URL equal to the second array entry returns 1.
	 */
	private int getSelectedGeoFencingURL() {
		String selectedURL = SmartSharedPref
				.getServerURL(getApplicationContext());
		if (selectedURL != null) {
			for (int index = 0; index < geoFencingURLs.length; index++) {
				String url = geoFencingURLs[index];
				if (selectedURL.equals(url)) {
					return index;
				}
			}
			return 0;
		} else {
			// No saved server URL: default to the third entry
			return 2;
		}
	}

}
