/*
 * Builds a developer test screen that collects environment choices, feature flags and test phone
 * numbers, stores them through MvmSettings and static fields, and then launches the main app flow.
 * onCreate loads the URL string arrays, wires the spinners, toggles and checkboxes, and resets
 * most persisted flags to false each time the screen is built. Spinner listeners copy the URL at
 * the chosen index into static fields or visible text fields, which launchMVM later persists and
 * passes on in the launch intent. launchMVM also keeps a capped history of entered numbers as one
 * delimiter-joined string, which getMDNList and arrToString convert to and from a list. A separate
 * path obtains storage permission and screen-capture consent for crash recording, ending in
 * ScreenCaptureLifecycle.
 */
package com.cybemex.hss.myverizon.ui.activities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.vz.vzcarrierinterface.mva.MVAWrapper;
import com.cybemex.ar.athome.R;
import com.cybemex.blackbox.ui.VideoListActivity;
import com.cybemex.esim.activity.EsimTestActivity;
import com.cybemex.hss.datameter.DataMeterTestScreenActivity;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.sso.SSOLoginClient;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.inStore.Activity.GeofenceActivity;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.support.views.SupportConfigActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.FeedTestScreen;
import com.cybemex.mobilefirst.ubiquitous.views.activities.PreviousCrashActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppConstants;
import unnamed.DeviceUtils5;
import unnamed.ErrorReport2;
import unnamed.FileLogger2;
import unnamed.JsonHelper;
import unnamed.LoginNavigator;
import unnamed.MvmSettings;
import unnamed.PageController;
import unnamed.ResourceUtils2;
import unnamed.SSOTokenHelper;
import unnamed.ScreenCaptureLifecycle;
import unnamed.SpeedTestConstants;
import unnamed.StringUtils2;

/**
 * Implements SSOListCallback so the helper started in onCreate can hand its result back through
 * onSSOListGenerated.
 */
public class TestActivity extends Activity implements SSOTokenHelper.SSOListCallback {

    public static final String TAG = "ActivityTestScreen";
    public static final String REV_LABEL = "";
    /**
     * Keys under which launchMVM stores the entered version and carrier name in MvmSettings.
     */
    public static final String VERSION = "version",
             TEST_SERVER = "test_server", TEST_MDN = "test_mdn";
    public static String CARRIER_NAME = "carrier_name";
    public static final String ENABLE_DSDS = "enable_dsds";
    public static final String TESTMDN_DSDS = "testmdn_dsds";
    /**
     * Key for the second line's number history, kept as one =/= joined string in the same format
     * as the main history under testmdn.
     */
    public static final String TESTMDN_DSDS_ARRAY = "testmdn_dsds_array";
    /**
     * ISNSADC is set true and TESTNSA_DC receives the URL only when the NSA URL field is non-empty
     * at launch.
     */
    public static final String ISNSADC = "isnsa", TESTNSA_DC = "testnsa_dc";
    public static final String TESTCARRIER_DSDS = "testcarrier_dsds";
    public static final String PREPAY_USER_AUTHENTICATION = "PREPAY_USER_AUTHENTICATION";
    /**
     * This key and the remember-me key below are read from the default SharedPreferences, not from
     * MvmSettings.
     */
    private static final String IS_MF_PREPAY = "MF_PREPAY";
    private static final String REMEMBER_ME_MDN_MAP = "REMEMBER_ME_MDN_MAP";
    /**
     * Static, so the last chosen URL outlives this instance; onCreate uses it as the fallback for
     * the URL field when no testurl is persisted.
     */
    public static String serverURL;
    /**
     * URL arrays loaded from resources in onCreate. Each spinner listener indexes one of them by
     * the selected position, so each must be loaded before its listener fires and must hold at
     * least as many entries as its spinner shows.
     */
    static String[] urls, mfURLS, apiURLS, mf_preapyURLS, speedTestURLS, assistTouchURLS, mfNsaURLS;
    public static String mfServerURL;
    public static String mfPreapyServerURL;
    public static String speedTestServerURL;
    public static String assistTouchServerURL;
    public static String mfNsaServerURL;
    public static String dvsServerURL;
    static String[] dvsURLS;
    public static String amServerURL;
    static String[] amURLS;
    public static String mcomServerURL;
    static String[] mcomURLS;
    private static final String ENABLE_NBX_TEST_FLAG = "nbxTestFlagEnabled";
    private static final String ENABLE_NSA_PROSPECT_TEST_FLAG = "enableNSAProspect";
    /**
     * Label of the selected user flow, set by UserFlowListener and passed on as the user flow
     * extra and as MVMRCConstants.mfExtraFlow.
     */
    public static String mfUserFlow;

    /**
     * Request code shared by both storage-permission requests, the crash log button and the crash
     * recording switch; onRequestPermissionsResult treats any grant under it as a crash recording
     * request.
     */
    private static final int REQUEST_PERMISSIONS = 10;

    /**
     * Request code for the screen-capture consent prompt started in startScreenRecorder and
     * checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 1000;
    /**
     * Starts true and is changed only by the dummy SSO checkbox; launchMVM and setParam copy it
     * into the bundle, the intent extras and DUMMY_SSO_FLAG.
     */
    private boolean dummySSOflag = true;
    private SSOLoginClient loginClient;
    public Button bDeleteSSOToken;
    private Spinner serverURLSpinner;
    private List<String> serverUrlArrayNames;
    Spinner mdnSpinner, dsds_mdnSpinner;
    private Spinner selectmfserver;
    private Spinner selectnsamfserver;
    private Spinner selectmfserver_prepay;
    private Spinner selectSpeedTestServer;
    private Spinner selectAssistTouchServer;
    private Spinner selectuserflow;
    private Spinner selectDVSServer;
    private Spinner selectAMServer;
    private Spinner selectmcomEnvServer;
    public TextView mobileSSOtv;
    private Spinner mobileSSOURLSpinner;
    public EditText serverUrlField;
    public EditText testMDN_editText, dsds_testMDN_editText;
    public EditText version_editText;
    public EditText carrierName_editText, dsds_carrier_name;
    public EditText selectedMFURL, selectedNsaMFURL, selected_prepay_MFURL;
    public EditText selectedAssistTouchURL;
    private EditText testAssistMDN_editText;
    private EditText testAssistDeviceType_editText, fidoserverurl_editText, cpc_link_url;
    public Button deleteZenkeyRegButton;
    private CheckBox enableInternational, dsdsCheckbox;
    private CheckBox enable_po_checkbox;
    private CheckBox enable_prepay, enable_prepay_3G;
    private CheckBox launch_propect_welcome;
    private CheckBox nbxTestFlagEnabledCheckbox;
    private CheckBox enableNSAProspectCheckbox;
    private CheckBox mEnableAtomicCheckbox, mEnableTabBarFlow, mEnableVoiceAssistant, mDummySSOCheckbox, mNonVerizonCheckbox;
    private CheckBox mEnableAEMCheckbox;

    private CheckBox mEnableCanaryCheckbox;
    private CheckBox mEnableSpanish, mEnableNsaCheckbox;
    private CheckBox mVoyager; //Voyager
    private CheckBox mEnableBauShopCheckbox;
    private CheckBox mUseDummySSOCheckbox;
    private CheckBox mdisableOAuthCheckbox;
    ToggleButton toggleButtonMFswitch, toggleButtonAnalyticSwitch, analyticsTagValdationwitch,
            crashRecordingSwitch, sslCerPinErroSwitch, sslCertExpSwitch, sslPinningOn, cb_api_key_header;
    private CheckBox enablePassive, enableAppiumSupport;
    String poundValue = null, deepLinkValue = null;
    private MvmSettings mvmSettings;
    /**
     * Replaced as a whole by onSSOListGenerated when the helper reports back.
     */
    private ArrayList<Sso> mSsoList = new ArrayList();
    String userName = null, passWord = null;
    boolean mIsNative;
    private LinearLayout dsdsLinearlayout;

    /**
     * Cached screen-capture grant from onActivityResult. While it is non-null, startScreenRecorder
     * restarts the capture service with it instead of prompting again. Both fields live only as
     * long as this activity instance.
     */
    private Intent permissionIntent;
    private int resultCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any intent whose action is not the test-screen action returns right after
        // super.onCreate, so no layout is set and every view field stays null for that instance.
        if(getIntent() != null && !"com.cybemex.hss.mvm.LAUNCH_MVM_TESTSCREEN".equalsIgnoreCase(getIntent().getAction())){
            return;
        }
        // Clears the forced certificate-failure flags each time the screen is built, so a forced
        // failure from an earlier visit does not carry over until its toggle is switched on again.
        AppConstants.forceCertExpired = false;
        AppConstants.forceCertNotTrusted = false;
        DeviceUtils5.setOrientationBasedOnDevice(this);
        this.setContentView(R.layout.testscreen_activity_vz);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Obtained through getInstance here, before the many MvmSettings.peekInstance calls
        // further down.
        mvmSettings = MvmSettings.getInstance(getApplicationContext());

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
        } catch (Exception exception) {
        }
        TextView flavorTextView = (TextView) findViewById(R.id.tv_productFlavor);
        flavorTextView.setText("Product flavor is " + getProductFlavor(getApplicationContext()));

        // Loaded before any spinner is wired, because the listeners index into these arrays by
        // position.
        urls = this.getResources().getStringArray(R.array.url_array);
        mfURLS = this.getResources().getStringArray(R.array.mf_url_array);
        mf_preapyURLS = this.getResources().getStringArray(R.array.mf_url_array_prepay);
        speedTestURLS = this.getResources().getStringArray(R.array.speedtest_url_array);
        assistTouchURLS = this.getResources().getStringArray(R.array.assisttouch_url_array);
        mfNsaURLS = this.getResources().getStringArray(R.array.nsa_mf_url_array);
        serverURLSpinner = (Spinner) findViewById(R.id.spinner_select_server_url);
        serverUrlArrayNames = Arrays.asList(getResources().getStringArray(R.array.Server_url_array));
        ArrayAdapter<CharSequence> serverURLAdapter = ArrayAdapter.createFromResource(
                this, R.array.Server_url_array, android.R.layout.simple_spinner_item);
        serverURLAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        serverURLSpinner.setAdapter(serverURLAdapter);
        // Starts on index 1. ServerUrlListener maps the position into urls, so the
        // Server_url_array labels and the url_array URLs must stay in the same order.
        serverURLSpinner.setSelection(1);
        OnItemSelectedListener serverURLListener = new ServerUrlListener(this, serverURLAdapter);
        serverURLSpinner.setOnItemSelectedListener(serverURLListener);

        testMDN_editText = (EditText) findViewById(R.id.testscreen_edittext_mdn);
        version_editText = (EditText) findViewById(R.id.testscreen_edittext_version);
        carrierName_editText = (EditText) findViewById(R.id.testscreen_edittext_cr_name);
        SSOTokenHelper ssoHelper = new SSOTokenHelper(getApplicationContext());
        // The list arrives later through onSSOListGenerated and is kept in mSsoList.
        ssoHelper.fetchSsoList(this);
        toggleButtonMFswitch = (ToggleButton) findViewById(R.id.menu_mf_toggle);
        toggleButtonAnalyticSwitch = (ToggleButton) findViewById(R.id.menu_analytic_reporting_toggle);
        analyticsTagValdationwitch = (ToggleButton) findViewById(R.id.analytics_tag_validatation_toggle);
        crashRecordingSwitch = findViewById(R.id.crash_recording_switch);
        sslCerPinErroSwitch = (ToggleButton) findViewById(R.id.flagGButton);
        sslCertExpSwitch = (ToggleButton) findViewById(R.id.flagFButton);
        sslPinningOn = (ToggleButton) findViewById(R.id.flagDefaultButton);
        cb_api_key_header = (ToggleButton) findViewById(R.id.cb_api_key_header);
        selectedMFURL = findViewById(R.id.tv_mf_url_updated);
        selectedNsaMFURL = findViewById(R.id.tv_nsa_mf_url_updated);
        selected_prepay_MFURL = findViewById(R.id.tv_mf_prepay_url_updated);
        selectedAssistTouchURL = findViewById(R.id.tv_assisttouch_url_updated);

        ArrayAdapter<CharSequence> mfAdapterItems = ArrayAdapter.createFromResource(
                this, R.array.mf_array, android.R.layout.simple_spinner_item);
        mfAdapterItems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectmfserver = (Spinner) findViewById(R.id.select_mf_server);
        selectmfserver.setAdapter(mfAdapterItems);
        // Index 1 is the initial choice. MfServerListener reads mfURLS at the same position, so
        // mf_array and mf_url_array must line up entry for entry.
        selectmfserver.setSelection(1);
        OnItemSelectedListener mfServerURLListener = new MfServerListener(this, mfAdapterItems);
        selectmfserver.setOnItemSelectedListener(mfServerURLListener);



        ArrayAdapter<CharSequence> nsaMfAdapterItems = ArrayAdapter.createFromResource(
                this, R.array.nsa_mf_array, android.R.layout.simple_spinner_item);
        nsaMfAdapterItems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectnsamfserver = (Spinner) findViewById(R.id.select_nsa_mf_server);
        selectnsamfserver.setAdapter(nsaMfAdapterItems);
        // Index 0 is the initial choice. NsaMfServerListener reads nsa_mf_url_array at the same
        // position and echoes the URL into the editable NSA field.
        selectnsamfserver.setSelection(0);
        OnItemSelectedListener nsamfServerURLListener = new NsaMfServerListener(this, nsaMfAdapterItems);
        selectnsamfserver.setOnItemSelectedListener(nsamfServerURLListener);

        //DVS
        dvsURLS = this.getResources().getStringArray(R.array.dvs_env_urls);
        // The adapter is built from dvs_env_urls itself, so the spinner shows the URLs and
        // DvsServerListener stores exactly the string on display.
        ArrayAdapter<CharSequence> dvsEnvAdapterItems = ArrayAdapter.createFromResource(
                this, R.array.dvs_env_urls, android.R.layout.simple_spinner_item);
        dvsEnvAdapterItems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectDVSServer = (Spinner) findViewById(R.id.select_dvs_server);
        selectDVSServer.setAdapter(dvsEnvAdapterItems);
        selectDVSServer.setSelection(0);
        OnItemSelectedListener dvsServerURLListener = new DvsServerListener();
        selectDVSServer.setOnItemSelectedListener(dvsServerURLListener);

        //MCOM URL
        mcomURLS = this.getResources().getStringArray(R.array.mcom_env_urls);
        // As with the DVS spinner, the labels are the mcom URLs themselves, so label and stored
        // value always agree.
        ArrayAdapter<CharSequence> mcomEnvAdapterItems = ArrayAdapter.createFromResource(
                this, R.array.mcom_env_urls, android.R.layout.simple_spinner_item);
        mcomEnvAdapterItems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectmcomEnvServer = (Spinner) findViewById(R.id.select_mcom_server);
        selectmcomEnvServer.setAdapter(mcomEnvAdapterItems);
        selectmcomEnvServer.setSelection(0);
        OnItemSelectedListener mcomServerURLListener = new McomEnvServerListener();
        selectmcomEnvServer.setOnItemSelectedListener(mcomServerURLListener);

        //AM
        amURLS = this.getResources().getStringArray(R.array.am_env_urls);
        // The AM spinner follows the same pattern, listing am_env_urls directly and storing the
        // chosen entry in amServerURL.
        ArrayAdapter<CharSequence> amEnvAdapterItems = ArrayAdapter.createFromResource(
                this, R.array.am_env_urls, android.R.layout.simple_spinner_item);
        amEnvAdapterItems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectAMServer = (Spinner) findViewById(R.id.select_am_server);
        selectAMServer.setAdapter(amEnvAdapterItems);
        selectAMServer.setSelection(0);
        OnItemSelectedListener amServerURLListener = new AmServerListener();
        selectAMServer.setOnItemSelectedListener(amServerURLListener);

        ArrayAdapter<CharSequence> mfP_AdapterItems = ArrayAdapter.createFromResource(
                this, R.array.mf_array_prepay, android.R.layout.simple_spinner_item);
        mfP_AdapterItems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectmfserver_prepay = (Spinner) findViewById(R.id.select_mf_server_prepay);
        selectmfserver_prepay.setAdapter(mfP_AdapterItems);
        // Starts on index 4, so both mf_array_prepay and mf_url_array_prepay need at least five
        // entries.
        selectmfserver_prepay.setSelection(4);
        OnItemSelectedListener mfServerURLListener_prepay = new PrepayMfServerListener(this, mfP_AdapterItems);
        selectmfserver_prepay.setOnItemSelectedListener(mfServerURLListener_prepay);

        ArrayAdapter<CharSequence> speedTestServerAdapter = ArrayAdapter.createFromResource(
                this, R.array.speedtest_array, android.R.layout.simple_spinner_item);
        speedTestServerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectSpeedTestServer = (Spinner) findViewById(R.id.speed_test_env);
        selectSpeedTestServer.setAdapter(speedTestServerAdapter);
        // Index 2 is the initial choice. SpeedTestServerListener writes the chosen URL straight
        // into SpeedTestConstants.recordResultsUrl, so the selection takes effect without a
        // launch.
        selectSpeedTestServer.setSelection(2);
        OnItemSelectedListener speedTestServerURLListener = new SpeedTestServerListener(this, speedTestServerAdapter);
        selectSpeedTestServer.setOnItemSelectedListener(speedTestServerURLListener);

        ArrayAdapter<CharSequence> assistTouchServerAdapter = ArrayAdapter.createFromResource(
                this, R.array.assisttouch_array, android.R.layout.simple_spinner_item);
        assistTouchServerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectAssistTouchServer = (Spinner) findViewById(R.id.assist_touch_env);
        selectAssistTouchServer.setAdapter(assistTouchServerAdapter);
        // AssistTouchServerListener fills both the static assistTouchServerURL and the visible URL
        // field, but launchMVM persists the static value, not the field text.
        selectAssistTouchServer.setSelection(0);
        OnItemSelectedListener assistTouchServerURLListener = new AssistTouchServerListener();
        selectAssistTouchServer.setOnItemSelectedListener(assistTouchServerURLListener);
        testAssistMDN_editText = (EditText) findViewById(R.id.testscreen_edittext_assisttouch_mdn);
        testAssistDeviceType_editText = (EditText) findViewById(R.id.testscreen_edittext_assisttouch_imsi);
        fidoserverurl_editText = (EditText) findViewById(R.id.fido_server_url);
        //enter the cpc_link_url
        cpc_link_url = (EditText) findViewById(R.id.cpc_link_url);

        // The first setSelection runs before any adapter is attached; the later setSelection(0)
        // picks the first label, and UserFlowListener stores that label text rather than an index.
        selectuserflow = (Spinner) findViewById(R.id.select_mf_user_flow);
        selectuserflow.setSelection(1);
        ArrayAdapter<CharSequence> mfUserFlowitems = ArrayAdapter.createFromResource(
                this, R.array.user_flow_array, android.R.layout.simple_spinner_item);
        mfUserFlowitems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectuserflow.setAdapter(mfUserFlowitems);
        selectuserflow.setSelection(0);
        OnItemSelectedListener userFlowURLListener = new UserFlowListener(this, mfUserFlowitems);
        selectuserflow.setOnItemSelectedListener(userFlowURLListener);

        mobileSSOURLSpinner = (Spinner) findViewById(R.id.spinner_select_mobile_sso_url);
        ArrayAdapter<CharSequence> mobileSsoUrlAdapter = ArrayAdapter.createFromResource(
                this, R.array.mobile_sso_url_array, android.R.layout.simple_spinner_item);
        mobileSsoUrlAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mobileSSOURLSpinner.setAdapter(mobileSsoUrlAdapter);
        OnItemSelectedListener mobileSsoUrlListener = new MobileSsoUrlListener(this, mobileSsoUrlAdapter);
        mobileSSOURLSpinner.setOnItemSelectedListener(mobileSsoUrlListener);
        // Seeds aliasUrl with the first entry, and the label set later shows it, so both hold a
        // value before MobileSsoUrlListener reports any choice.
        MVMRCConstants.aliasUrl = mobileSSOURLSpinner.getAdapter().getItem(0).toString();
        // setChecked does not trigger the click listener attached below, so this initial uncheck
        // neither starts nor stops recording.
        crashRecordingSwitch.setChecked(false);


        ((Button) findViewById(R.id.smartButton)).setOnClickListener(new View.OnClickListener() {
            // Each of these launchers starts from the application context, which requires
            // FLAG_ACTIVITY_NEW_TASK. The video list handler further down starts from the activity
            // and needs no flag.
            public void onClick(View v) {
                Intent mfIntent = new
                        Intent(TestActivity.this.getApplicationContext(), SMARTTestScreen.class);
                mfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mfIntent);
            }
        });

        ((Button) findViewById(R.id.rapidButton)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mfIntent = new
                        Intent(TestActivity.this.getApplicationContext(), FeedTestScreen.class);
                mfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mfIntent);
            }
        });

        ((Button) findViewById(R.id.geofenceButton)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mfIntent = new
                        Intent(TestActivity.this.getApplicationContext(), GeofenceActivity.class);
                mfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mfIntent);
            }
        });


        ((Button) findViewById(R.id.crashlogButton)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Reading the crash file needs storage permission first. Without it, the handler
                // shows a rationale bar whose ENABLE action requests the permission, or it
                // requests the permission directly.
                if (ResourceUtils2.checkSelfPermission(TestActivity.this, WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(TestActivity.this, WRITE_EXTERNAL_STORAGE)) {

                        Snackbar snackbar = Snackbar.make(TestActivity.this.findViewById(android.R.id.content),
                                "Please enable Storage permissions.",
                                Snackbar.LENGTH_INDEFINITE).setAction("ENABLE", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Request permission
                                        ActivityCompat.requestPermissions(TestActivity.this,
                                                new String[]{WRITE_EXTERNAL_STORAGE},
                                                REQUEST_PERMISSIONS);
                                    }
                                });
                        snackbar.show();
                    } else {
                        // The answer arrives in onRequestPermissionsResult under
                        // REQUEST_PERMISSIONS, which calls onToggleScreenShare on the crash
                        // recording switch, not this handler; the button has to be tapped again to
                        // view the log.
                        ActivityCompat.requestPermissions(TestActivity.this,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                REQUEST_PERMISSIONS);
                    }
                } else {

                    try {
                        // The parsed report is discarded. The call only makes malformed file
                        // content throw JsonParseException before the raw JSON is handed to
                        // PreviousCrashActivity as the crashLogs extra.
                        String jsonString = CommonUtils.readExceptionFromFile(getApplicationContext());
                        JsonHelper.deserializeObject(ErrorReport2.class, jsonString);
                        Intent mfIntent = new Intent(getApplicationContext(), PreviousCrashActivity.class);
                        mfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mfIntent.putExtra("crashLogs", jsonString);
                        startActivity(mfIntent);
                    } catch (JsonParseException e) {
                        Toast.makeText(TestActivity.this, "Please enable storage permissions in app settings", Toast.LENGTH_LONG).show();
                    } catch (NullPointerException ex) {

                    }
                }
            }
        });


        findViewById(R.id.espButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new
                        Intent(getApplicationContext(), EsimTestActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
            }
        });

        findViewById(R.id.supportButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new
                        Intent(getApplicationContext(), SupportConfigActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
            }
        });

        ((Button) findViewById(R.id.dailybutton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new
                        Intent(getApplicationContext(), DataMeterTestScreenActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
            }
        });

        findViewById(R.id.blackbox_vidoes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the activity itself, so no new-task flag is needed.
                Intent myIntent = new Intent(TestActivity.this, VideoListActivity.class);
                startActivity(myIntent);
            }
        });

        // Analytics logging starts off each time the screen is built; the toggle below turns it
        // back on.
        FileLogger2.analyticsEnabled = false;
        toggleButtonAnalyticSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    FileLogger2.analyticsEnabled = true;
                } else {
                    FileLogger2.analyticsEnabled = false;
                }
            }
        });

        // The tag-validation toggle drives FileLogger2.fileLogEnabled, and nothing here resets
        // that flag when the screen is built.
        analyticsTagValdationwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    FileLogger2.fileLogEnabled = true;
                } else {
                    FileLogger2.fileLogEnabled = false;
                }
            }
        });


        // Checking forces the expired-certificate path through AppConstants.forceCertExpired;
        // onCreate clears the flag again on the next build.
        sslCertExpSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppConstants.forceCertExpired = true;
                } else {
                    AppConstants.forceCertExpired = false;
                }
            }
        });

        // Checking forces the untrusted-certificate path through AppConstants.forceCertNotTrusted,
        // which is also cleared on every build.
        sslCerPinErroSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppConstants.forceCertNotTrusted = true;
                } else {
                    AppConstants.forceCertNotTrusted = false;
                }
            }
        });

        // Mirrors the toggle into AppConstants.sslPinningEnabled. Unlike the forced-failure flags,
        // onCreate does not reset this one.
        sslPinningOn.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppConstants.sslPinningEnabled = true;
                } else {
                    AppConstants.sslPinningEnabled = false;
                }
            }
        });

        // Mirrors the toggle into AppConstants.apiKeyHeaderEnabled, which is likewise left as it
        // is when the screen is rebuilt.
        cb_api_key_header.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppConstants.apiKeyHeaderEnabled = true;
                } else {
                    AppConstants.apiKeyHeaderEnabled = false;
                }
            }
        });

        // A click listener rather than a checked-change listener, so only user taps react. By the
        // time onClick runs, the toggle already shows its new state.
        crashRecordingSwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                FileLogger2.d("device Os::::::::::", "" + Build.VERSION.SDK_INT);

                // MediaProjection needs Lollipop or later. On older devices the bar explains this,
                // and its OK action unchecks the switch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    if (ResourceUtils2.checkSelfPermission(TestActivity.this, WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                        // When a rationale is due, the switch is unchecked at once and the bar's
                        // ENABLE action asks again. In the direct-request branch the switch stays
                        // checked until onRequestPermissionsResult decides.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(TestActivity.this, WRITE_EXTERNAL_STORAGE)) {
                            crashRecordingSwitch.setChecked(false);
                            Snackbar snackbar = Snackbar.make(TestActivity.this.findViewById(android.R.id.content),
                                    "Please enable Storage permissions.",
                                    Snackbar.LENGTH_INDEFINITE).setAction("ENABLE", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Request permission
                                            ActivityCompat.requestPermissions(TestActivity.this,
                                                    new String[]{WRITE_EXTERNAL_STORAGE},
                                                    REQUEST_PERMISSIONS);
                                        }
                                    });
                            snackbar.show();
                        } else {
                            ActivityCompat.requestPermissions(TestActivity.this,
                                    new String[]{WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSIONS);
                        }
                    }else{
                        // Permission is already held, so the tap goes straight to starting or
                        // stopping capture according to the switch's new state.
                        onToggleScreenShare(v);
                    }
                } else {



                    Snackbar snackbar = Snackbar.make(TestActivity.this.findViewById(android.R.id.content),
                            "Crash recording feature only available on devices 5.x.x and above",
                            Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    crashRecordingSwitch.setChecked(false);
                                }
                            });
                    snackbar.show();

                }
            }
        });

        // Reads launch extras into fields: poundValue and deepLinkURL are logged, while Id and
        // Password go into userName and passWord.
        Intent data = this.getIntent();
        poundValue = data.getStringExtra("poundValue");

        FileLogger2.d(TAG, "POUND VALUE:" + poundValue);

        deepLinkValue = data.getStringExtra("deepLinkURL");
        FileLogger2.d(TAG, "deepLinkValue:" + deepLinkValue);

        userName = data.getStringExtra("Id");
        passWord = data.getStringExtra("Password");
        serverUrlField = (EditText) findViewById(R.id.edittext_server_url_text);
        // A persisted testurl wins over the static serverURL, and ServerUrlListener overwrites the
        // field again once a selection is delivered.
        String url = mvmSettings.getStringOrDefault("testurl", null);
        if (url != null)
            serverUrlField.setText(url);
        else
            serverUrlField.setText(serverURL);

        mobileSSOtv = (TextView) findViewById(R.id.spinner_selected_sso_url);
        mobileSSOtv.setText(MVMRCConstants.aliasUrl);

        // Rebuilds the history spinner from the persisted testmdn string. getMDNList puts the
        // Select MDN placeholder first when it is absent, so position 0 is that placeholder for
        // histories saved by launchMVM.
        String mdnList = mvmSettings.getStringOrDefault("testmdn", null);
        ArrayList<String> listOfMdns = getMDNList(mdnList);
        mdnSpinner = (Spinner) findViewById(R.id.spinner_mdn);
        if (listOfMdns != null) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout
                    .simple_list_item_1, listOfMdns);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mdnSpinner.setAdapter(dataAdapter);
        }

        bDeleteSSOToken = (Button) findViewById(R.id.btn_delete_SSO_token);
        bDeleteSSOToken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Invalidates SSO tokens only when a carrier provider is present; any exception is
                // logged and swallowed.
                if (DeviceUtils5.hasCarrierProvider(getApplicationContext())) {
                    FileLogger2.d(TAG, "SSO client available");
                    try {
                        SSOTokenHelper sso = new SSOTokenHelper(getApplicationContext());
                        sso.invalidateAllSSOTokens();
                    } catch (Exception e) {
                        FileLogger2.d(TAG, "Cannot delete SSO Token " + e.toString());
                    }
                } else {
                    FileLogger2.d(TAG, "NO SSO client available");
                }
            }
        });

        deleteZenkeyRegButton = (Button) findViewById(R.id.delete_zenkey_reg);
        deleteZenkeyRegButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty number field falls back to the history spinner, skipping position 0,
                // the placeholder, and a 10-character pick is copied into the field.
                // MVAWrapper.clearProfile receives whatever text results, even when nothing was
                // entered or picked.
                String zenkeyText = testMDN_editText.getText().toString();
                if (zenkeyText == null || zenkeyText.length() <= 0) {
                    if (mdnSpinner.getSelectedItemPosition() > 0) {
                        zenkeyText = (String) mdnSpinner.getSelectedItem();
                    }
                    if (zenkeyText != null && zenkeyText.length() == 10) {
                        testMDN_editText.setText(zenkeyText);
                    }
                }

                MVAWrapper mva = new MVAWrapper();
                mva.clearProfile(TestActivity.this, zenkeyText);
            }
        });

        ((Button) findViewById(R.id.clearMVMCacheTWF)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wipes every MvmSettings entry, including the saved number histories, without
                // touching this screen's widgets.
                MvmSettings.getInstance(getApplicationContext()).clearAll();

            }
        });

        try {
            // Shows versionName followed by a dot and versionCode; for example, name 1.2 and code
            // 34 give 1.2.34. Lookup failures are logged instead of shown.
            TextView versiontxt = (TextView) findViewById(R.id.version_txt);
            String versionName = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
            String versionCode = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode);
            versiontxt.setText(versionName.toString() + "." + versionCode);
        } catch ( Exception e) {
            FileLogger2.logException(e);
        }

        mUseDummySSOCheckbox = (CheckBox) findViewById(R.id.use_dummy_SSO);
        mUseDummySSOCheckbox.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The flag is read only at launch, by launchMVM and setParam.
                dummySSOflag = isChecked;
            }
        });

        mNonVerizonCheckbox = (CheckBox) findViewById(R.id.non_verizon);
        mNonVerizonCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The third argument differs from most flags here, and this value is read back
                    // just below to restore the checkbox, so it is not reset when the screen is
                    // built.
                    MvmSettings.peekInstance().putBoolean3("IsNonVerizon", true, false);
                } else {
                    MvmSettings.peekInstance().putBoolean3("IsNonVerizon", false, false);
                }
            }
        });

        // Setting the check fires the listener above, which writes the same true value again.
        if (MvmSettings.peekInstance().getBoolean("IsNonVerizon")) {
            mNonVerizonCheckbox.setChecked(true);
        }

        this.findViewById(R.id.fiveg_setup_btn).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("openmvmtest://fivegsetup/settings"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setPackage limits resolution of the deep link to this app's own components.
            intent.setPackage(getPackageName());
            this.startActivity(intent);
        });

        mEnableAtomicCheckbox = (CheckBox) findViewById(R.id.enable_atomic);
        // This flag and those below are forced to false before their listeners are attached, so a
        // new screen starts with them off whatever was saved before. The checkboxes' initial state
        // is never read back into them.
        MvmSettings.peekInstance().putBoolean3("ENABLE_ATOMIC", false, true);
        mEnableAtomicCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3("ENABLE_ATOMIC", true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3("ENABLE_ATOMIC", false, true);
                }
            }
        });

        mEnableCanaryCheckbox = (CheckBox) findViewById(R.id.enable_canary);
        MvmSettings.peekInstance().putBoolean3("ENABLE_CANARY", false, true);
        mEnableCanaryCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3("ENABLE_CANARY", true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3("ENABLE_CANARY", false, true);
                }
            }
        });
        enablePassive = (CheckBox) findViewById(R.id.enable_passive);
        // Plain static flag, reset on each build and mirrored by the checkbox; it is not
        // persisted.
        AppConstants.passiveEnabled = false;
        enablePassive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppConstants.passiveEnabled = true;
                } else {
                    AppConstants.passiveEnabled = false;
                }
            }
        });
        //tab bar flow
        mEnableTabBarFlow = (CheckBox) findViewById(R.id.enable_tab_flow);
        MvmSettings.peekInstance().putBoolean3("enableTabBarFlow", false, true);
        mEnableTabBarFlow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3("enableTabBarFlow", true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3("enableTabBarFlow", false, true);
                }
            }
        });

        mEnableVoiceAssistant = (CheckBox) findViewById(R.id.enable_voice_assistant);
        MvmSettings.peekInstance().putBoolean3("enableVZAssistant", false, true);
        mEnableVoiceAssistant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3("enableVZAssistant", true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3("enableVZAssistant", false, true);
                }
            }
        });

        mEnableSpanish = (CheckBox) findViewById(R.id.enable_spanish);
        MvmSettings.peekInstance().putBoolean3("enableSpanish", false, true);
        mEnableSpanish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3("enableSpanish", true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3("enableSpanish", false, true);
                }
            }
        });

        //Voyager
        mVoyager = (CheckBox) findViewById(R.id.voyager);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // The default SharedPreferences get SETUP_WIZARD_FLOW false on each build, alongside the
        // VOYAGER flag in MvmSettings.
        preferences.edit().putBoolean("SETUP_WIZARD_FLOW", false).commit();
        MvmSettings.peekInstance().putBoolean3("VOYAGER", false, true);
        mVoyager.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // Checking wipes all MvmSettings and all default SharedPreferences, then sets
                    // SETUP_WIZARD_FLOW. The clear and the put are separate commits, so the put
                    // comes after the clear and survives it.
                    MvmSettings.getInstance(getApplicationContext()).clearAll();
                    preferences.edit().clear().commit();
                    preferences.edit().putBoolean("SETUP_WIZARD_FLOW", true).commit();
                    MvmSettings.peekInstance().putBoolean3("VOYAGER", true, false);
                } else {
                    // Unchecking also clears every default SharedPreferences entry, including the
                    // MF_PREPAY, prepay-authentication and remember-me keys this class reads,
                    // before writing SETUP_WIZARD_FLOW false.
                    preferences.edit().clear().commit();
                    preferences.edit().putBoolean("SETUP_WIZARD_FLOW", false).commit();
                    MvmSettings.peekInstance().putBoolean3("VOYAGER", false, false);
                }


            }
        });

        mEnableNsaCheckbox = (CheckBox) findViewById(R.id.enable_nsa);
        MvmSettings.peekInstance().putBoolean3("ENABLE_NSA", false, true);
        mEnableNsaCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3("ENABLE_NSA", true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3("ENABLE_NSA", false, true);
                }
            }
        });


        mEnableBauShopCheckbox = (CheckBox) findViewById(R.id.enable_shop_bau);
        MvmSettings.peekInstance().putBoolean3("ENABLE_SHOP_BAU", false, true);
        mEnableBauShopCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3("ENABLE_SHOP_BAU", true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3("ENABLE_SHOP_BAU", false, true);
                }
            }
        });
        mdisableOAuthCheckbox = (CheckBox) findViewById(R.id.disable_OAuth);
        MvmSettings.peekInstance().putBoolean3("DISABLE_OAUTH", false, true);
        mdisableOAuthCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3("DISABLE_OAUTH", true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3("DISABLE_OAUTH", false, true);
                }
            }
        });


        //Chat part
        ((CheckBox) findViewById(R.id.chatcheckbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes straight to the static SupportUtils.chatBusy; nothing here persists it.
                SupportUtils.chatBusy = isChecked;
            }
        });

        // These checkboxes have no listeners; launchMVM and setParam read their state only at
        // launch.
        enableInternational = (CheckBox) findViewById(R.id.international);

        enable_po_checkbox = (CheckBox) findViewById(R.id.enable_phone_order);
        enable_prepay = (CheckBox) findViewById(R.id.enable_prepay);
        enable_prepay_3G = (CheckBox) findViewById(R.id.enable_prepay_3G);
        launch_propect_welcome = (CheckBox) findViewById(R.id.launch_propect_welcome_m5);
        MvmSettings.peekInstance().putBoolean3("ENABLE_PROSPECT", false, true);
        launch_propect_welcome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3("ENABLE_PROSPECT", true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3("ENABLE_PROSPECT", false, true);
                }
            }
        });

        nbxTestFlagEnabledCheckbox = (CheckBox) findViewById(R.id.nbx_checkbox);
        MvmSettings.peekInstance().putBoolean3(ENABLE_NBX_TEST_FLAG, false, true);
        nbxTestFlagEnabledCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3(ENABLE_NBX_TEST_FLAG, true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3(ENABLE_NBX_TEST_FLAG, false, true);
                }
            }
        });
        enableNSAProspectCheckbox = (CheckBox) findViewById(R.id.enable_NSAProspectFlow);
        MvmSettings.peekInstance().putBoolean3(ENABLE_NSA_PROSPECT_TEST_FLAG, false, true);
        enableNSAProspectCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3(ENABLE_NSA_PROSPECT_TEST_FLAG, true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3(ENABLE_NSA_PROSPECT_TEST_FLAG, false, true);
                }
            }
        });

        mEnableAEMCheckbox = (CheckBox) findViewById(R.id.enable_AEMPagesRedesign);
        MvmSettings.peekInstance().putBoolean3("enableAEMRedesign", false, true);
        mEnableAEMCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3("enableAEMRedesign", true, true);
                } else {
                    MvmSettings.peekInstance().putBoolean3("enableAEMRedesign", false, true);
                }
            }
        });

        dsdsLinearlayout = (LinearLayout) findViewById(R.id.dsds_layout);
        dsdsCheckbox = (CheckBox) findViewById(R.id.enable_dsds_checkbox);
        MvmSettings.peekInstance().putBoolean3(ENABLE_DSDS, false, true);
        dsdsCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking shows the second-line layout. Unchecking only rewrites the flag and
                // leaves the layout's visibility as it is.
                if (isChecked) {
                    MvmSettings.peekInstance().putBoolean3(ENABLE_DSDS, true, true);
                    dsdsLinearlayout.setVisibility(View.VISIBLE);
                } else {
                    MvmSettings.peekInstance().putBoolean3(ENABLE_DSDS, false, true);
                }
            }
        });
        dsds_mdnSpinner = (Spinner) findViewById(R.id.dsds_spinner_mdn);
        dsds_testMDN_editText = (EditText) findViewById(R.id.dsds_devicemdn);
        dsds_carrier_name = (EditText) findViewById(R.id.testscreen_edittext_dsds_cr_name);

        // The second-line history uses its own key but the same =/= format and placeholder as the
        // main history.
        String mdnListDSDS = mvmSettings.getStringOrDefault(TESTMDN_DSDS_ARRAY, null);
        ArrayList<String> listOfDsdsMdns = getMDNList(mdnListDSDS);
        if (listOfMdns != null) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout
                    .simple_list_item_1, listOfDsdsMdns);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dsds_mdnSpinner.setAdapter(dataAdapter);
        }

        enableAppiumSupport = (CheckBox) this.findViewById(R.id.enable_appium);
        MvmSettings.peekInstance().putBoolean3("enableAppiumSupport", false, true);
        // The Appium flag follows the same reset-then-mirror pattern as the checkboxes above.
        enableAppiumSupport.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                MvmSettings.peekInstance().putBoolean3("enableAppiumSupport", true, true);
            } else {
                MvmSettings.peekInstance().putBoolean3("enableAppiumSupport", false, true);
            }
        });
    }

    /**
     * Maps the package name, ignoring case, to Phone, Tablet or GED; any other package name gives
     * GED.
     */
    private String getProductFlavor(Context context) {
        String flavor = "Default";
        String packageName = context.getPackageName();
        if (packageName.equalsIgnoreCase("com.cybemex.hss.myverizon")) {
            flavor = "Phone";
        } else if (packageName.equalsIgnoreCase("com.cybemex.hss.myverizontabletlte")) {
            flavor = "Tablet";
        } else {
            flavor = "GED";
        }
        return flavor;

    }

    /**
     * Reads MF_PREPAY from the default SharedPreferences, false when absent. launchMVM uses it as
     * one of three signals that select the prepay launch action.
     */
    private boolean getIsMFPrePay() {
        boolean isMFPrePay = false;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        isMFPrePay = prefs.getBoolean(IS_MF_PREPAY, false);
        return isMFPrePay;
    }

    /**
     * Reads PREPAY_USER_AUTHENTICATION from the default SharedPreferences, false when absent; it
     * is another of the prepay signals in launchMVM.
     */
    public boolean isPrePayUserAuthenticated() {

        boolean isPrePayAuthenticated = false;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        isPrePayAuthenticated = prefs.getBoolean(PREPAY_USER_AUTHENTICATION, false);
        return isPrePayAuthenticated;

    }

    /**
     * Parses the JSON list stored under REMEMBER_ME_MDN_MAP, with an empty string as the default,
     * and returns a null parse result as null.
     */
    private List<RememberMeHashMap> getRememberMeList() {


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();
        String jsonString = prefs.getString(REMEMBER_ME_MDN_MAP, "");
        // An anonymous TypeToken subclass keeps the List<RememberMeHashMap> element type, which a
        // plain class literal would lose to erasure, so Gson builds RememberMeHashMap entries.
        Type type = new TypeToken<List<RememberMeHashMap>>() {
        }.getType();
        List<RememberMeHashMap> rememberMeList = gson.fromJson(jsonString, type);
        if (rememberMeList == null) {
            return null;
        } else {
            return rememberMeList;
        }
    }

    /**
     * True only when exactly one entry is remembered and either its getM or its getRememberMeMdn
     * value equals mdn, ignoring case. Each getRememberMeList call parses the stored JSON again.
     */
    private boolean checkRememberedMDN(String mdn) {

        if (getRememberMeList().size() == 1) {
            if (getRememberMeList().get(0).getM().equalsIgnoreCase(mdn) ||
                    getRememberMeList().get(0).getRememberMeMdn().equalsIgnoreCase(mdn)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Splits a history string on =/=, so Select MDN=/=1112223333 becomes [Select MDN, 1112223333],
     * and a string without the delimiter becomes a one-item list. Select MDN is inserted at index
     * 0 only when it appears nowhere, so null input gives [Select MDN] and the result is never
     * null.
     */
    public ArrayList<String> getMDNList(String mdnList) {
        ArrayList<String> mdnArrayList = new ArrayList<String>();
        if (mdnList != null) {
            String arr[] = mdnList.split("=/=");
            if (arr.length > 1) {
                mdnArrayList.addAll(Arrays.asList(arr));
            } else {
                mdnArrayList.add(mdnList);
            }
        }

        if (mdnArrayList.contains("Select MDN") == false) {
            mdnArrayList.add(0, "Select MDN");
        }
        return mdnArrayList;
    }

    /**
     * Returns the system navigation bar size in pixels. It returns 0 when the device has a
     * permanent menu key or a back key, or when the dimen is not found.
     */
    public int getNavBarHeight(Context c) {
        int result = 0;
        boolean hasMenuKey = ViewConfiguration.get(c).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        if (!hasMenuKey && !hasBackKey) {
            //The device has a navigation bar
            Resources resources = c.getResources();

            int orientation = getResources().getConfiguration().orientation;
            int resourceId;
            // Tablets read navigation_bar_height_landscape in landscape; phones read
            // navigation_bar_width, so in landscape the phone result is a width. Portrait uses
            // navigation_bar_height on both.
            if (DeviceUtils5.isTablet(c)) {
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android");
            } else {
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_width", "dimen", "android");
            }
            // getIdentifier returns 0 when the dimen does not exist, which falls through to the 0
            // result.
            if (resourceId > 0) {
                return getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    @Override
    public void onSSOListGenerated(ArrayList<Sso> ssoList) {
        // Called back by SSOTokenHelper after fetchSsoList in onCreate.
        mSsoList = ssoList;
    }

    /**
     * Linear scan with exact, case-sensitive equals that skips null entries and stops at the first
     * match.
     */
    private boolean isMDNAvailable(ArrayList<String> mdnList, String mdn) {
        boolean flag = false;
        for (String storedMdn : mdnList) {
            if (storedMdn != null && storedMdn.equals(mdn)) {
                flag = true;
                break;
            }


        }
        return flag;
    }

    /**
     * Inverse of getMDNList: joins with =/= and adds no trailing delimiter, so [Select MDN,
     * 1112223333] gives Select MDN=/=1112223333, and a null or empty list gives an empty string.
     */
    private String arrToString(ArrayList<String> list) {
        String joined = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    joined = joined + list.get(i) + "=/=";
                } else {
                    joined = joined + list.get(i);
                }
            }
        }

        return joined;
    }

    /**
     * Gathers every field on the screen, persists it, starts the mobile-first flow only when its
     * toggle is on, then copies the support settings and finishes. The screen closes even when
     * nothing is launched. The View parameter lets the method serve as a click handler.
     */
    public void launchMVM(View view) {
        String mdn = testMDN_editText.getText().toString();
        String version = version_editText.getText().toString();
        String crName = carrierName_editText.getText().toString();
        // A blank version is stored as an empty string, overwriting any earlier value; a blank
        // carrier name falls back to a fixed default.
        if (StringUtils2.isNotEmpty(version)) {
            MvmSettings.peekInstance().putString3(VERSION, version, true);
        } else {
            MvmSettings.peekInstance().putString3(VERSION, "", true);
        }
        if (StringUtils2.isNotEmpty(crName)) {
            MvmSettings.peekInstance().putString3(CARRIER_NAME, crName, true);
        } else {
            MvmSettings.peekInstance().putString3(CARRIER_NAME, "verizon", true);
        }
        String enteredMfURL = selectedMFURL.getText().toString();
        String enteredPrepayMfURL = selected_prepay_MFURL.getText().toString();
        // These four values come from the static fields the spinner listeners set, not from the
        // editable text fields.
        MvmSettings.peekInstance().putString3("ASSIST_TOUCH_SERVER_URL", assistTouchServerURL, true);
        MvmSettings.peekInstance().putString3("DVS_SERVER", dvsServerURL, true);
        MvmSettings.peekInstance().putString3("AM_SERVER", amServerURL, true);
        MvmSettings.peekInstance().putString3("MCOM_SERVER", mcomServerURL, true);

        String enteredNsaMfURL = selectedNsaMFURL.getText().toString();
        // Only a non-empty NSA URL writes TESTNSA_DC and sets ISNSADC; an empty field leaves both
        // as previously stored.
        if(!TextUtils.isEmpty(enteredNsaMfURL)) {
            mvmSettings.putString3(TESTNSA_DC, enteredNsaMfURL, true);
            mvmSettings.putBoolean3(ISNSADC, true, true);
        }
        String tMDN = testAssistMDN_editText.getText().toString();
        String deviceIMSI = testAssistDeviceType_editText.getText().toString();
        String fidoServerURL = fidoserverurl_editText.getText().toString();
        //added the cpc_link_url
        String cpc_url = cpc_link_url.getText().toString();
        // The assist MDN and IMSI are always stored, even when empty; the device type IMSI is
        // written only when both are filled.
        MvmSettings.peekInstance().putString3("ASSIST_TOUCH_MDN", tMDN, true);
        MvmSettings.peekInstance().putString3("ASSIST_TOUCH_DEVICE_IMSI", deviceIMSI, true);

        if (!TextUtils.isEmpty(tMDN) && !TextUtils.isEmpty(deviceIMSI)) {
            MvmSettings.peekInstance().putString3("ASSIST_TOUCH_DEVICE_TYPE", "IMSI", true);
        }
        // The CPC and FIDO URLs are stored only when non-empty, so clearing either field keeps the
        // earlier value.
        if (!TextUtils.isEmpty(cpc_url))
            MvmSettings.peekInstance().putString3("CPC_LINK_URL", cpc_url, true);

        if (!TextUtils.isEmpty(fidoServerURL))
            MvmSettings.peekInstance().putString3("FIDO_URL", fidoServerURL, true);

        // Taken from the editable text fields, so a hand-edited URL overrides the spinner choice.
        // setParam writes the same values again when the mobile-first toggle is on.
        MVMRCConstants.prepay_mfServerURL = selected_prepay_MFURL.getText().toString();
        MVMRCConstants.mfServerURL = selectedMFURL.getText().toString();

        String strMDNList = mvmSettings.getStringOrDefault("testmdn", null);
        ArrayList<String> mdnArrayList = getMDNList(strMDNList);
        if (mdnArrayList == null) {
            mdnArrayList = new ArrayList<String>();
        }
        if (mdn != null && mdn.length() > 0) {
            mdn = testMDN_editText.getText().toString();
            // Caps the stored list at 20 entries, placeholder included, before the insert below.
            // For example, 25 entries lose indices 24 down to 20, and the insert then brings the
            // saved list to 21.
            if (mdnArrayList.size() > 20) {
                // trim from the end so every entry past the first 20 is removed
                for (int i = mdnArrayList.size() - 1; i >= 20; i--) {
                    mdnArrayList.remove(i);
                }
            }

            if (mdnArrayList != null) {
                if (!isMDNAvailable(mdnArrayList, mdn)) {
                    if (!mdnArrayList.contains(mdn)) {
                        // A new number goes to index 1, right after the placeholder, so the newest
                        // entry is listed first. For example, Select MDN=/=1112223333 plus
                        // 4445556666 is saved as Select MDN=/=4445556666=/=1112223333.
                        // ApnResourceServiceRequestor.MDN changes only when the number was new.
                        mdnArrayList.add(1, mdn);
                    }
                    mvmSettings.putString3("testmdn", arrToString(mdnArrayList), true);
                    ApnResourceServiceRequestor.MDN = mdn;
                }
            }

            if (mdn != null) {
                if (!isMDNAvailable(mdnArrayList, mdn)) {
                    mdnArrayList.add(0, mdn);
                    mvmSettings.putString3("testmdn", arrToString(mdnArrayList), true);
                    ApnResourceServiceRequestor.MDN = mdn;
                }
            }
        } else {
            // An empty field falls back to the history spinner past the placeholder. The picked
            // value becomes the launch number even when it is not 10 characters, and only a
            // 10-character value is echoed into the field.
            if (mdnSpinner.getSelectedItemPosition() > 0) {
                mdn = (String) mdnSpinner.getSelectedItem();
            }
            if (mdn != null && mdn.length() == 10) {
                testMDN_editText.setText(mdn);
            }
        }

        // The second line's number gets the same history handling under TESTMDN_DSDS_ARRAY,
        // without touching ApnResourceServiceRequestor.
        String dsdsMDN = dsds_testMDN_editText.getText().toString();
        String strDsdsMDNList = mvmSettings.getStringOrDefault(TESTMDN_DSDS_ARRAY, null);
        ArrayList<String> dsdsMdnArrayList = getMDNList(strDsdsMDNList);
        if (dsdsMdnArrayList == null) {
            dsdsMdnArrayList = new ArrayList<String>();
        }
        if (dsdsMDN != null && dsdsMDN.length() > 0) {
            dsdsMDN = dsds_testMDN_editText.getText().toString();
            if (dsdsMdnArrayList.size() > 20) {
                // trim from the end so every entry past the first 20 is removed
                for (int i = dsdsMdnArrayList.size() - 1; i >= 20; i--) {
                    dsdsMdnArrayList.remove(i);
                }
            }

            if (dsdsMdnArrayList != null) {
                if (!isMDNAvailable(dsdsMdnArrayList, dsdsMDN)) {
                    if (!dsdsMdnArrayList.contains(dsdsMDN)) {
                        dsdsMdnArrayList.add(1, dsdsMDN);
                    }
                    mvmSettings.putString3(TESTMDN_DSDS_ARRAY, arrToString(dsdsMdnArrayList), true);
                }
            }

            if (dsdsMDN != null) {
                if (!isMDNAvailable(dsdsMdnArrayList, dsdsMDN)) {
                    dsdsMdnArrayList.add(0, dsdsMDN);
                    mvmSettings.putString3(TESTMDN_DSDS_ARRAY, arrToString(dsdsMdnArrayList), true);
                }
            }
        } else {
            if (dsds_mdnSpinner.getSelectedItemPosition() > 0) {
                dsdsMDN = (String) dsds_mdnSpinner.getSelectedItem();
            }
            if (dsdsMDN != null && dsdsMDN.length() == 10) {
                dsds_testMDN_editText.setText(dsdsMDN);
            }
        }

        // The second-line number is stored every time, as an empty string when nothing was entered
        // or picked.
        mvmSettings.putString3(TESTMDN_DSDS, dsdsMDN, true);
        if (dsds_carrier_name.getText() != null) {
            mvmSettings.putString3(TESTCARRIER_DSDS, dsds_carrier_name.getText().toString(), true);
        }

        // cust_type is reset to unknown before it is read back a few lines down.
        mvmSettings.putString3("cust_type", "unknown", true);
        LinkBean linkBean = PageController.createLinkBean("testPage", "openPage");
        Bundle bundle = new Bundle();
        bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, linkBean);
        bundle.putString(MVMRCConstants.KEY_MDN, mdn);
        bundle.putBoolean("dummy_sso", dummySSOflag);
        MvmSettings.peekInstance().putBoolean3("DUMMY_SSO_FLAG", dummySSOflag, true);
        // The data-saver checkbox is looked up at launch instead of being kept in a field.
        boolean dataValueSaver = ((CheckBox) findViewById(R.id.enable_dv)).isChecked();
        bundle.putBoolean(MVMRCConstants.KEY_DV, dataValueSaver);

        String languageSetting = DeviceUtils5.syncLanguageSetting(this);
        String custType = mvmSettings.getStringOrDefault("cust_type", "unknown");


        String custURL;
        // A Spanish language setting wins and selects the fixed POSTPAY_SPANISH_URL. The other
        // cases take the server URL field text, and the prepay case also persists cust_type as
        // prepay.
        if ("spanish".equalsIgnoreCase(languageSetting)) {
            custURL = MVMRCConstants.POSTPAY_SPANISH_URL;
        } else if (custType.equalsIgnoreCase("prepay")) {
            custURL = serverUrlField.getText().toString();
            mvmSettings.putString3("cust_type", "prepay", true);
        } else
            custURL = serverUrlField.getText().toString();
        bundle.putString(MVMRCConstants.KEY_SERVER, custURL);
        // prepayLaunch is cleared first and set only on the prepay path, while prepay3G is only
        // ever set to true here.
        LoginNavigator.prepayLaunch = false;

        // Nothing is launched when the mobile-first toggle is off, but saveSupportParams and
        // finish still run.
        if (toggleButtonMFswitch.isChecked()) {

            Intent intent = new Intent();
            // Any of three signals selects the prepay action: the prepay checkbox, MF_PREPAY, or
            // PREPAY_USER_AUTHENTICATION in the default SharedPreferences.
            if (enable_prepay.isChecked() || getIsMFPrePay() ||
                    isPrePayUserAuthenticated()) {
                intent.setAction("com.cybemex.hss.mvm.LAUNCH_MOBILE_FIRST_PREPAY");

                if (enable_prepay_3G.isChecked()) {
                    LoginNavigator.prepay3G = true;
                }
                LoginNavigator.prepayLaunch = true;
            } else {
                intent.setAction("com.cybemex.hss.mvm.LAUNCH_MOBILE_FIRST");
            }
            setParam(intent, mdn, enteredMfURL, enteredPrepayMfURL, custURL);
            FileLogger2.d(TAG, "Launch MF");
            FileLogger2.d(TAG, "MF URL" + enteredMfURL);
            FileLogger2.d(TAG, "MF MDN" + mdn);
            FileLogger2.d(TAG, "Userflow " + mfUserFlow);
            LoginNavigator.mobileFirstLaunch = true;
            // The network layer gets the same URL that went into the KEY_SERVER extra, before the
            // activity starts.
            NetworkRequestor.setServerUrl(custURL);
            startActivity(intent);

        }

        // Runs before finish, so the support settings reach SupportConfigActivity's static fields
        // even though this activity closes.
        saveSupportParams();
        finish();
    }

    /**
     * Copies persisted support settings into static fields on SupportConfigActivity. The chat URL
     * and app context default to null and pooling to false when absent.
     */
    private void saveSupportParams() {
        SupportConfigActivity.chatUrl = mvmSettings.getStringOrDefault("support_chat_url", null);
        SupportConfigActivity.chatAppContext = mvmSettings.getStringOrDefault("support_app_context", null);
        SupportConfigActivity.usePooling = mvmSettings.getBooleanOrDefault("support_app_pooling", false);

        SupportConfigActivity.sourceType = mvmSettings.getString("source");
        SupportConfigActivity.simulateEceFlow = mvmSettings.getString("simulateEceFlow");

    }


    /**
     * Puts the launch extras on the intent and mirrors the server URLs, number, user flow and
     * checkbox states into MVMRCConstants statics and MvmSettings, so code that does not read the
     * intent sees the same values.
     */
    private void setParam(Intent intent, String enteredMDN, String mfServerURL, String prepay_mfServerURL
            , String commonServerUrl) {
        intent.putExtra("user flow", mfUserFlow);
        intent.putExtra("mdn", enteredMDN);
        intent.putExtra("URL", mfServerURL);
        intent.putExtra("PREPAY_URL", prepay_mfServerURL);
        intent.putExtra("isInternationalChecked", enableInternational.isChecked());

        MVMRCConstants.mfServerURL = mfServerURL;
        MVMRCConstants.prepay_mfServerURL = prepay_mfServerURL;
        MvmSettings.peekInstance().putString3("mfServerURL", mfServerURL, false);
        MvmSettings.peekInstance().putString3("prepay_mfServerURL", prepay_mfServerURL, false);
        MvmSettings.peekInstance().putString3("devicemdn", enteredMDN, false);
        MVMRCConstants.mfExtraFlow = mfUserFlow;
        MVMRCConstants.mfEnteredMDN = enteredMDN;
        MVMRCConstants.mfInternationCheck = enableInternational.isChecked();
        MVMRCConstants.mfPOCheck = enable_po_checkbox.isChecked();
        intent.putExtra(MVMRCConstants.KEY_MDN, enteredMDN);
        intent.putExtra(MVMRCConstants.KEY_SERVER, commonServerUrl);
        intent.putExtra("dummy_sso", dummySSOflag);
        MvmSettings.peekInstance().putBoolean3("DUMMY_SSO_FLAG", dummySSOflag, true);
    }

    /**
     * The listeners below share one pattern: the selected position indexes a URL array loaded in
     * onCreate. The display array and the URL array must therefore match in order and length, or
     * the lookup throws ArrayIndexOutOfBoundsException.
     */
    public class ServerUrlListener implements OnItemSelectedListener {
        Activity activity;
        ArrayAdapter<CharSequence> adapter;

        public ServerUrlListener(Activity activity, ArrayAdapter<CharSequence> adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                long id) {
            String item = parent.getItemAtPosition(pos).toString();
            // Also overwrites the URL field, replacing a persisted testurl once a selection is
            // delivered.
            serverURL = urls[pos];
            serverUrlField.setText(serverURL);

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class McomEnvServerListener implements OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                long id) {
            // The mcom adapter lists this same array, so the stored URL is exactly the label the
            // user picked.
            mcomServerURL = mcomURLS[pos];

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class AmServerListener implements OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                long id) {
            // Same pattern as the mcom listener, over am_env_urls.
            amServerURL = amURLS[pos];

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class DvsServerListener implements OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                long id) {
            // Same pattern again, over dvs_env_urls; launchMVM persists the result as DVS_SERVER.
            dvsServerURL = dvsURLS[pos];

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class AssistTouchServerListener implements OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                long id) {
            // Updates both the static URL that launchMVM persists and the visible field; edits
            // made in the field are not read back.
            assistTouchServerURL = assistTouchURLS[pos];
            selectedAssistTouchURL.setText(assistTouchServerURL);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class MfServerListener implements OnItemSelectedListener {
        Activity activity;
        ArrayAdapter<CharSequence> adapter;

        public MfServerListener(Activity activity, ArrayAdapter<CharSequence> adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                long id) {
            String item = parent.getItemAtPosition(pos).toString();
            // The visible field gets the URL, and launchMVM reads the field text, so a user edit
            // after selection is what gets launched.
            mfServerURL = mfURLS[pos];
            selectedMFURL.setText(mfServerURL);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class NsaMfServerListener implements OnItemSelectedListener {
        Activity activity;
        ArrayAdapter<CharSequence> adapter;

        public NsaMfServerListener(Activity activity, ArrayAdapter<CharSequence> adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            String item = parent.getItemAtPosition(pos).toString();
            // Only the visible NSA field is read at launch, so this static copy matters only where
            // other code reads mfNsaServerURL.
            mfNsaServerURL = mfNsaURLS[pos];
            selectedNsaMFURL.setText(mfNsaServerURL);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }


    public class UserFlowListener implements OnItemSelectedListener {
        Activity activity;
        ArrayAdapter<CharSequence> adapter;

        public UserFlowListener(Activity activity, ArrayAdapter<CharSequence> adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                long id) {
            // Stores the label text itself; no URL array is involved.
            mfUserFlow = parent.getItemAtPosition(pos).toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class PrepayMfServerListener implements OnItemSelectedListener {
        Activity activity;
        ArrayAdapter<CharSequence> adapter;

        public PrepayMfServerListener(Activity activity, ArrayAdapter<CharSequence> adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                long id) {
            String item = parent.getItemAtPosition(pos).toString();
            // Fills the prepay field that launchMVM later reads as the prepay URL.
            mfPreapyServerURL = mf_preapyURLS[pos];
            selected_prepay_MFURL.setText(mfPreapyServerURL);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class SpeedTestServerListener implements OnItemSelectedListener {
        Activity activity;
        ArrayAdapter<CharSequence> adapter;

        public SpeedTestServerListener(Activity activity, ArrayAdapter<CharSequence> adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                long id) {
            String item = parent.getItemAtPosition(pos).toString();
            // Takes effect immediately through SpeedTestConstants, independent of launchMVM.
            speedTestServerURL = speedTestURLS[pos];
            SpeedTestConstants.recordResultsUrl = speedTestServerURL;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class MobileSsoUrlListener implements OnItemSelectedListener {
        Activity activity;
        ArrayAdapter<CharSequence> adapter;

        public MobileSsoUrlListener(Activity activity, ArrayAdapter<CharSequence> adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                long id) {
            // The label itself is the URL; it is shown on screen and stored in
            // MVMRCConstants.aliasUrl.
            String item = parent.getItemAtPosition(pos).toString();
            mobileSSOtv.setText(item);
            MVMRCConstants.aliasUrl = item;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Handles only REQUEST_PERMISSIONS, which both storage requests use. A grant from either
     * control calls onToggleScreenShare with the crash recording switch, which starts or stops
     * capture according to its current state.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS:
            {
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    onToggleScreenShare(crashRecordingSwitch);

                } else {
                    // A denial unchecks the switch and shows a reminder bar.
                    crashRecordingSwitch.setChecked(false);
                    Snackbar snackbar = Snackbar.make(TestActivity.this.findViewById(android.R.id.content),
                            "Please enable Storage permissions.",
                            Snackbar.LENGTH_INDEFINITE).setAction("ENABLE", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                    snackbar.show();
                }
                return;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with REQUEST_PERMISSIONS skip both checks. REQUEST_CODE results must be
        // RESULT_OK, or else the switch is unchecked; any other code is logged and ignored.
        if (requestCode != REQUEST_PERMISSIONS) {
            if (requestCode != REQUEST_CODE) {
                Log.e(TAG, "Unknown request code: " + requestCode);
                return;
            }
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Screen Cast Permission Denied", Toast.LENGTH_SHORT).show();
                crashRecordingSwitch.setChecked(false);
                return;
            }
        }
        // Caches the grant so startScreenRecorder can restart capture without another prompt;
        // this. is needed because the parameter shadows the field. The lifecycle singleton is
        // initialized with the application before it receives the result and starts the capture
        // service.
        permissionIntent = data;
        this.resultCode = resultCode;
        ScreenCaptureLifecycle.getInstance().initialize(getApplication());
        ScreenCaptureLifecycle.getInstance().handleScreenCaptureResult(resultCode, data);
        ScreenCaptureLifecycle.getInstance().startCaptureService(resultCode, permissionIntent);
    }

    /**
     * Asks for screen-capture consent the first time, with the answer arriving in onActivityResult
     * under REQUEST_CODE; later calls reuse the cached grant.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startScreenRecorder() {
        if(permissionIntent==null) {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE);
        }else {
            ScreenCaptureLifecycle.getInstance().startCaptureService(resultCode, permissionIntent);
        }

    }


    /**
     * The cast requires v to be a ToggleButton. When checked it starts recording through
     * startScreenRecorder; when unchecked it stops the capture service.
     */
    public void onToggleScreenShare(View v) {
        final boolean on = ((ToggleButton)v).isChecked();
        if (on) {
            startScreenRecorder();
        } else {
            Log.v(TAG, "Stopping Recording");
            ScreenCaptureLifecycle.getInstance().stopCaptureService();
        }
    }
}
