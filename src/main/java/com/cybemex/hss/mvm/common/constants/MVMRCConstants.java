package com.cybemex.hss.mvm.common.constants;

/**
 * Run-time constants of the legacy hybrid app and its hand-over to the native app: intent and
 * bundle keys, activity tags, server URLs, and the few server settings the test screen changes at
 * run time (the non-final fields).
 */
public class MVMRCConstants {

	// Intent and bundle keys
	public static final String KEY_MDN = "mdn";
	public static final String KEY_SERVER = "server";
	public static final String KEY_LINK_BEAN = "linkBean";
	public static final String KEY_SOURCE_ID = "sourceID";
	public static final String KEY_EXTRA_PARAMS = "extraparam";
	public static final String KEY_PAGE = "page";
	public static final String KEY_DV = "dv";
	public static final String KEY_DUMMY_SSO = "dummySso";
	public static final String KEY_LOGIN_SELECTED_TYPE = "selectedLoginType";
	public static final String KEY_VOICE_ASSIST_FEATURE_CAT_KEY = "voiceAssistFeatureCatKey";
	public static final String INTENT_DATA_KEY = "DATA";

	// Source id of a link that restarts the sign-in and continues into the app
	public static final String SOURCE_ID_CONTINUE_TO_APP = "continueToApp";

	// Prefix given to the page beans of the sign-in pages shown inside the home activity
	public static final String COMPONENT_PREFIX = "component_";

	// Activity tags, as each legacy activity sets with setActivityTag
	public static final String TAG_ACTIVITY_SPLASH = "splash";
	public static final String TAG_ACTIVITY_HOME = "home";
	public static final String TAG_ACTIVITY_AUTHENTICATION = "authentication";
	public static final String TAG_ACTIVITY_REGISTRATION = "registration";
	public static final String TAG_ACTIVITY_SIGNOUT = "signout";
	public static final String TAG_ACTIVITY_PDF_VIEWER = "pdfViewer";
	public static final String TAG_ACTIVITY_LAUNCH_INTERCEPT = "launchIntercept";
	public static final String TAG_NO_INTERNET = "noInternet";

	// Server URLs. The app's own server (MVM_MF_URL) and the requests on it below are set at start
	// from the app's server_domain (DiagnosticsServerSettings)
	public static String MVM_MF_URL = "https://mobile.example";
	public static final String mvm_md_ServerURL = "https://mobile.example/hybridClient/mvm/";
	public static final String PREPAY_MD_URL = "https://mobile.example/prepayhybrid/myaccprepaid";
	public static final String POSTPAY_SPANISH_URL = "https://mobile.example/hybridClient/mvm/es/";
	public static String volte_config_url = "https://mobile.example/mobileFirstSS/volteConfig";
	public static String CHECK_USER_PLAN_SSF_URL = "https://mobile.example/mobileFirstSS/checkUserPlan";
	public static String CHECK_POUND_PAYMENT_URL = "https://mobile.example/mobileFirstSS/checkPoundPayment";

	// Set at run time (APN override and test screen); null until then
	public static String mfServerURL;
	public static String prepay_mfServerURL;
	public static String aliasUrl = "https://mobile.example/mobileSSO/alias";
	public static String mfEnteredMDN;
	public static String mfExtraFlow;
	public static boolean mfPOCheck;
	public static boolean mfInternationCheck;
}
