/*
 * Settings screen for test values: MDN, MAC and SSID fields are filled through Utility, two
 * spinners pick a store and a server environment, and the save button writes everything back
 * through Utility and closes the screen. The store spinner rewrites the MAC and SSID fields for
 * three known store names, while the server spinner takes entries at the same index from three
 * parallel string arrays. Environment and server URLs are saved only once the server spinner has
 * reported a selection.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class MaintestActivity extends FragmentActivity {

	protected static final String TAG = "MainActivity";

	public static final String FRAG_DIALOG = "geofencingDialog";
	public static final String FRAG = "SmartHomeFragment";

	View actionNavigation;

	private Spinner storeNameUrl;
	private String store;
	/**
	 * Indexed by the store spinner's position, so it needs an entry for every item that spinner
	 * shows.
	 */
	private String[] storeNames;
	/**
	 * clrnServers, tradeInServers and activeEnvs are all read at the server spinner's position, so
	 * each needs at least as many entries as that spinner has items.
	 */
	private String[] clrnServers;
	private Spinner serverUrl;
	/**
	 * clnrServer, tradeinServer and activeEnv stay null until the server spinner reports a
	 * selection, and the save handler skips null or empty values.
	 */
	private String clnrServer;
	private String[] tradeInServers;
	private String tradeinServer;
	private String[] activeEnvs;
	private String activeEnv;
	EditText mdn;
	EditText macaddress;
    EditText wifissid;
	ViewPager mViewPager;

	View controlsView;
	ImageView imgArrow = null;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mvdactive_layout);
        mdn = (EditText)findViewById(R.id.mdn);
        // Overwritten in init when a saved MDN exists, so the saved value wins over
        // Utility.getMDN.
        mdn.setText(Utility.getMDN(this));
        macaddress = (EditText) findViewById(R.id.macaddress);
        wifissid = (EditText)  findViewById(R.id.wifissid);
		// init reads and writes the three EditText fields, so it must run after they are looked
		// up.
		init();
		storeNames = getResources().getStringArray(R.array.testname);
		clrnServers = getResources().getStringArray(
				R.array.mvdactive_upload_url_array);
		tradeInServers = getResources().getStringArray(R.array.mvdactive_tradein_url_array);
		activeEnvs = getResources().getStringArray(R.array.mvdactive_env_array);
		storeNameUrl = (Spinner) findViewById(R.id.spinnerServer);
		storeNameUrl.setSelection(0);
		storeNameUrl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				store = storeNames[position];
                VZWLog.d("store: "+ store);
				// Store names match case-insensitively; each known store sets a fixed MAC field
				// value and a default SSID, then replaces the SSID with Utility.getSSID when that
				// is non-empty, while any other store clears both fields.
				if(store.equalsIgnoreCase("Laguna Niguel")) {
					macaddress.setText("5591_91");
					wifissid.setText("936F-A");
					if(!Utility.getSSID(getApplicationContext()).isEmpty()) {
						wifissid.setText(Utility.getSSID(getApplicationContext()));
					}
				}
				else
					if(store.equalsIgnoreCase("Irvine Marketplace")) {
						macaddress.setText("2873_91");
						wifissid.setText("936F-A");
						if(!Utility.getSSID(getApplicationContext()).isEmpty()) {
							wifissid.setText(Utility.getSSID(getApplicationContext()));
						}
					}
					else if(store.equalsIgnoreCase("totowa")) {
						macaddress.setText("1712_91");
						wifissid.setText("936F-A");
						if(!Utility.getSSID(getApplicationContext()).isEmpty()) {
							wifissid.setText(Utility.getSSID(getApplicationContext()));
						}
					}
					else {
						macaddress.setText("");
						wifissid.setText("");

					}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});

		serverUrl = (Spinner) findViewById(R.id.spinnerServer_clnr);
		serverUrl.setSelection(0);
		serverUrl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// One position indexes all three arrays, so position 2 takes the third entry of
				// each.
				clnrServer = clrnServers[position];
				tradeinServer = tradeInServers[position];
				activeEnv = activeEnvs[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});

	}

	private void startSmartApp() {
		Intent intent = new Intent("com.cybemex.geofencing.smart.ACTION_MVS");
		// setPackage limits delivery to receivers in this app's own package.
		intent.setPackage(getPackageName());
		sendBroadcast(intent);
	}

	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		Button saveSettings = (Button) findViewById(R.id.saveSettings);
		// A null saved MDN keeps the value set in onCreate.
		if(Utility.getsavedMdn(getApplicationContext()) != null) {
			mdn.setText(Utility.getsavedMdn(getApplicationContext()));
		}
		macaddress.setText(Utility.getMAC(getApplicationContext()));
		wifissid.setText(Utility.getSSID(getApplicationContext()));
        mdn.clearFocus();
        macaddress.clearFocus();
        wifissid.clearFocus();
		// Together with the cleared focus on the three fields, keeps the keyboard hidden when the
		// screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		saveSettings.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// SSID, MDN and MAC are saved as typed, even when empty; the three server values
				// are saved only when set and non-empty.
				Utility.saveSSID(getApplicationContext(), wifissid.getText().toString());
				Utility.saveMdn(getApplicationContext(), mdn.getText().toString());
				Utility.saveMAC(getApplicationContext(), macaddress.getText().toString());
				if(activeEnv != null  && !activeEnv.isEmpty())
					Utility.saveActiveEnv(getApplicationContext(), activeEnv);
				if(clnrServer != null  && !clnrServer.isEmpty())
					Utility.saveClnrServerURL(getApplicationContext(), clnrServer);
				if(tradeinServer != null  && !(tradeinServer.isEmpty()))
					Utility.saveTradeInServerURL(getApplicationContext(),tradeinServer);
				Toast.makeText(getApplicationContext(), "Settings saved",
						Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}
}
