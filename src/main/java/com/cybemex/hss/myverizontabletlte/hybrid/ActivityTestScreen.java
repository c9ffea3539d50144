/*
 * Test screen that chooses a server URL and an MDN before starting StartActivity. onCreate fills
 * the spinner with server names from Server_url_array and loads the parallel url_array into the
 * static serverUrls. selectServerUrl maps a name to a URL by fixed index. The URL field is
 * prefilled from the saved "testurl" value, or else from that selection. launchMVM forwards the
 * pound value, deep link, credentials and source id, sets the matching preference flags, saves the
 * MDN and URL, starts StartActivity and finishes.
 */
package com.cybemex.hss.myverizontabletlte.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cybemex.hss.myverizontabletlte.R;
import com.cybemex.hss.myverizontabletlte.start.main.StartActivity;

/**
 * Test screen for choosing a server URL and a test MDN before launching the
 * app.
 */
public class ActivityTestScreen extends Activity {

	/**
	 * Static, so selectServerUrl can set it without an instance. onCreate copies it into the URL
	 * field only when no saved URL exists.
	 */
	public static String serverUrl;

	public Button deleteSsoButton;

	private Spinner serverSpinner;

	public EditText serverUrlField;

	/**
	 * Loaded in onCreate; selectServerUrl reads it and needs it loaded first.
	 */
	static String[] serverUrls;

	SharedPreferences prefs = null;

	String poundValue = null;

	String deepLinkUrl = null;

	String loginId = null;

	String loginPassword = null;

	/* package */static void selectServerUrl(final String server) {

		// Each name reads a fixed index, so url_array must follow the same order: "dev01" reads
		// index 0 and "prod" reads index 23, which requires at least 24 entries. The length check
		// only guards an empty array.
		if (serverUrls.length > 0) {

			if (server.equalsIgnoreCase("dev01")) {
				serverUrl = serverUrls[0];
			} else if (server.equalsIgnoreCase("dev02")) {
				serverUrl = serverUrls[1];
			} else if (server.equalsIgnoreCase("dev03")) {
				serverUrl = serverUrls[2];
			} else if (server.equalsIgnoreCase("local")) {
				serverUrl = serverUrls[3];
			} else if (server.equalsIgnoreCase("msit1")) {
				serverUrl = serverUrls[4];
			} else if (server.equalsIgnoreCase("sit02")) {
				serverUrl = serverUrls[5];
			} else if (server.equalsIgnoreCase("sit03")) {
				serverUrl = serverUrls[6];}
			else if (server.equalsIgnoreCase("riyou")) {
				serverUrl = serverUrls[7];}
			else if (server.equalsIgnoreCase("prepay-dev")) {
				serverUrl = serverUrls[8];
			}
			else if (server.equalsIgnoreCase("prepay-hybrid-sit01")) {
				serverUrl = serverUrls[9];
			}
			else if (server.equalsIgnoreCase("prepay-prod")) {
				serverUrl = serverUrls[10];
			}
			else if (server.equalsIgnoreCase("viper-postpay-sit01-url")) {
				serverUrl = serverUrls[11];
			}
			else if (server.equalsIgnoreCase("viper-postpay-sit02-url")) {
				serverUrl = serverUrls[12];
			}
			else if (server.equalsIgnoreCase("viper-postpay-sit03-url")) {
				serverUrl = serverUrls[13];
			}
			else if (server.equalsIgnoreCase("viper-postpay-sit04-url")) {
				serverUrl = serverUrls[14]; 
			}
			else if (server.equalsIgnoreCase("viper-postpay-qa1-url")) { 
				serverUrl = serverUrls[15]; 
			}
			else if (server.equalsIgnoreCase("viper-postpay-qa2-url")) {
				serverUrl = serverUrls[16]; 
			}
			else if (server.equalsIgnoreCase("viper-postpay-qa3-url")) { 
				serverUrl = serverUrls[17]; 
			}
			else if (server.equalsIgnoreCase("viper-postpay-qa4-url")) { 
				serverUrl = serverUrls[18];
			}
			else if (server.equalsIgnoreCase("viper-uat-url")) {
				serverUrl = serverUrls[19]; 
			}
			else if (server.equalsIgnoreCase("viper-preprod")) {
				
				serverUrl = serverUrls[20];
			}
			else if (server.equalsIgnoreCase("viper-prepay-url")) {
				serverUrl = serverUrls[21];
			}
			else if (server.equalsIgnoreCase("prod-611")) {
				serverUrl = serverUrls[22];
			}
			else if (server.equalsIgnoreCase("prod")) {
				serverUrl = serverUrls[23];
			}
			else {
				// Unknown names get the same default URL as an empty array.
				serverUrl = "https://mobile.example/hybridClient/index.html";
			}
		} else

		{
			// fall back to the default URL
			serverUrl = "https://mobile.example/hybridClient/index.html";
			
		}

	}

	public void launchMVM(View v) {
		Intent intent = new Intent(this, StartActivity.class);

		// Always set to true.
		intent.putExtra("info_entered", true);

		String poundPlaybackLog = "POUND VALUE in launchMVM Click:" + poundValue;

		intent.putExtra("poundValue", poundValue);

		String deepLinkPlaybackLog = "Deep Link VALUE in launchMVM Click:" + deepLinkUrl;

		intent.putExtra("deepLinkURL", deepLinkUrl);

		SharedPreferences prefs = getSharedPreferences(
				"DataMeterWidgetPrefs", MODE_PRIVATE);

		// The deep-link and pound flags are set only when the values exist; nothing here clears
		// them.
		if (deepLinkUrl != null) {

			prefs.edit().putBoolean("deepLinkFlag", true).commit();

		}

		if (poundValue != null) {

			prefs.edit().putBoolean("poundFlag", true).commit();

		}


		// Credentials are forwarded only as a pair, and only then is "wifiSwitchFlag" set.
		if (loginId != null && loginPassword != null) {
			intent.putExtra("Id", loginId);
			intent.putExtra("Password", loginPassword);

			prefs.edit().putBoolean("wifiSwitchFlag", true).commit();
			
		}

		//check if already have source id and then add 
		if(this.getIntent().hasExtra("sourceID")){
			// Copies the incoming source id. Any value containing "DataMeter" also adds
			// getDataDetails=true, and with no incoming id, "mvm" is used.
			intent.putExtra("sourceID",this.getIntent().getStringExtra("sourceID"));

			// request data details when launched from the data meter
			if(this.getIntent().getStringExtra("sourceID").contains("DataMeter")){
				intent.putExtra("getDataDetails", true);
			}
			
		}else{
			intent.putExtra("sourceID","mvm");
		}
		
		String mdn = ((EditText) findViewById(R.id.testMDN)).getText()
				.toString();

		// Input shorter than 10 characters, such as "12345", is replaced by the device's line
		// number from TelephonyManager.
		if (mdn == null || mdn.length() < 10) {
				
			TelephonyManager tm;

			// WARNING - test Screen only
			tm = (TelephonyManager) this.getApplicationContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			mdn = tm.getLine1Number();

		}
		
		//save MDN and server URL in preferences
		SharedPreferences.Editor editPref = prefs.edit();

		editPref.putString("testmdn", mdn);

		// The URL saved is the field's current text, so manual edits take precedence over the
		// spinner selection.
		editPref.putString("testurl", serverUrlField.getText()
				.toString());

		editPref.commit();

		intent.putExtra("test_mdn", mdn);
		intent.putExtra("test_server", serverUrlField.getText()
				.toString());
		startActivity(intent);
		// Finishing removes the test screen from the back stack once StartActivity is started.
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activitytestscreen);
		
		
		prefs = this.getApplicationContext().getSharedPreferences(
				"DataMeterWidgetPrefs", Context.MODE_PRIVATE);

		// Shown as the revision if reading the package info fails.
		String HApkVerNo = "1.0.0";
		try {
			PackageInfo manager = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			HApkVerNo = manager.versionName;
		} catch (Exception e) {
		}

		TextView myMsg = (TextView) findViewById(R.id.revision_no);
		myMsg.setText("" + HApkVerNo);

		// Must be loaded before selectServerUrl runs on the spinner's first item a few lines
		// below.
		serverUrls = getResources().getStringArray(R.array.url_array);

		serverSpinner = (Spinner) findViewById(R.id.EnterMdnTestScreen_Server);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.Server_url_array,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		serverSpinner.setAdapter(adapter);

		ServerSelectedListener serverList = new ServerSelectedListener(this,
				this, adapter);

		serverSpinner.setOnItemSelectedListener(serverList);

		// default to the first server in the list
		selectServerUrl(adapter.getItem(0).toString());

		// read the launch extras
		Intent startIntent = getIntent();
		poundValue = startIntent.getStringExtra("poundValue");

		String actFillPound = "POUND VALUE:" + this.poundValue;

		deepLinkUrl = startIntent.getStringExtra("deepLinkURL");

		String deepLinkDebug = "deepLinkValue:" + deepLinkUrl;
		
		loginId = startIntent.getStringExtra("Id");
		loginPassword = startIntent.getStringExtra("Password");

		serverUrlField = (EditText) findViewById(R.id.ServerURL);

		// A URL saved by an earlier launchMVM wins over the default selection.
		String prefTestUrl = prefs.getString("testurl", null);

		if (prefTestUrl != null) {
			serverUrlField.setText(prefTestUrl);
		}

		else {
			serverUrlField.setText(serverUrl);
		}

		// The MDN field is filled only when an MDN was saved earlier; otherwise it keeps its
		// layout default.
		String prefTestMdn = prefs.getString("testmdn", null);

		if (prefTestMdn != null) {
			((EditText) findViewById(R.id.testMDN)).setText(prefTestMdn);
		}

		deleteSsoButton = (Button) findViewById(R.id.deletessobutton);
		deleteSsoButton.setOnClickListener(new DeleteSsoClickListener(this));

	}

}
