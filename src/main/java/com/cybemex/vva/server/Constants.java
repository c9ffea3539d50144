/*
 * Holds the string constants shared by the request code: a base server URL, relative endpoint
 * paths, keys, data-charge dialog texts, metric event names and a fixed initial-launch request
 * body. Many paths are templates whose $...$ tokens, such as $MDN$, $COUNTRY$, $PLANID$ and
 * $DATE$, are filled by string replacement. AsyncServerRequestHandler does this for $LAT$ and
 * $LONG$.
 */
package com.cybemex.vva.server;

public class Constants {
	public static final String VoiceMailID="content://ui.email.android.com/view/mailbox";
	/**
	 * BTServerRequest puts this in front of every path, so paths joined to it need a leading
	 * slash, as GET_ACTIVITY and INIT_URL_PATH have.
	 */
	public static final String URL = "http://203.0.113.10:8080/MVMRCClient_DEV_1/mvm";
	
	/**
	 * Used by BTServerRequest.sendRequest(String). GLOBAL_GET_ACTIVITY is the same path without
	 * the leading slash.
	 */
	public static final String GET_ACTIVITY = "/vva/getActivity";
	
	public static final String GLOBAL_GET_ACTIVITY = "vva/getActivity";
	/**
	 * Built from GLOBAL_GET_ACTIVITY, so it becomes that relative path, then /internationalPlan
	 * and the query with the $MDN$ and $COUNTRY$ tokens.
	 */
	public static final String GLOBAL_GET_PLANS = GLOBAL_GET_ACTIVITY + "/internationalPlan?mdn=$MDN$&country=$COUNTRY$";
	public static final String GLOBAL_DEVICE_CHECK = "vva/deviceChk?mdn=$MDN$&country=$COUNTRY$";		
	public static final String GLOBAL_ACCOUNT_VERIFY = "vva/accVerify?mdn=$MDN$&country=$COUNTRY$";
	public static final String GLOBAL_ADD_NEW_PLAN = "vva/intlService?mdn=$MDN$&country=$COUNTRY$";
	public static final String GLOBAL_ADD_PLAN_MONTHLY_PLAN = "vva/reviewMonthlyPlan?mdn=$MDN$&&planId=$PLANID$&effDate=$DATE$";
	public static final String GLOBAL_ADD_PLAN = "vva/reviewPlan?mdn=$MDN$&planId=$PLANID$";
	public static final String GLOBAL_ADD_PLAN_VERIFY = "vva/confirm?mdn=$MDN$&planId=$PLANID$&effDate=$DATE$";
	public static final String GLOBAL_CANCEL_PLAN = "vva/showCancelPlan?mdn=$MDN$&planId=$PLANID$";
	public static final String GLOBAL_CANCEL_PLAN_VERIFY = "vva/cancelPlan?mdn=$MDN$&planId=$PLANID$";
	public static final String GLOBAL_DELETE_FUTURE_PLAN = "/vva/deleteFutureTxn?mdn=$MDN$&country=$COUNTRY$";
	
	/**
	 * AsyncServerRequestHandler fills $LAT$ and $LONG$ with URL-encoded coordinates when a 401
	 * response arrives and the device reports a location. STORE_LOCATOR_ZIP is the same endpoint
	 * keyed by a $ZIPCODE$ token instead.
	 */
	public static final String STORE_LOCATOR_URL = "vva/getActivity?deviceLat=$LAT$&deviceLong=$LONG$";
	public static final String STORE_LOCATOR_ZIP = "vva/getActivity?localZip=$ZIPCODE$";
	
	// Auto Complete and *How to keywords link related actions
	public static final String SEARCH_PREDICTION_URL = "vva/typeAheadSearch?query=$TERM$";
	/**
	 * These two paths have no query tokens, so they can be sent as they stand.
	 */
	public static final String SEARCH_TYPEAHEAD_GET_URL= "vva/typeAheadSearchLog";
	public static final String SEARCH_CARDCLICK_GET_URL = "vva/trackVVASearchCard";
	
	// intent action
	public static final String ACTION_VIEW = "android.intent.action.VIEW";
	
	//search activity 
	public static final String SEARCHACTIVITY_MVM ="mvm";
	public static final String SEARCHACTIVITY_BROWSER ="browser";
	public static final String SEARCHACTIVITY_VVA ="voice";
		
	public static final String KEY_MOBILE_DATA_CONFIRMATION			= "dataConfirmation";
	public static final String DATA_CONFIRMATION_DIALOG_MESSAGE		= "You are about to go <a href=\"http://www.carrier.example/\">www.carrier.example</a> website. Data charge might apply in this transaction";
	public static final String DATA_CONFIRMATION_DIALOG_ARG			= "Check here if you're aware of the charge. DON'T want to see this message again";
	public static final String DATA_CONFIRMATION_DIALOG_TITLE		= "Please Note";
	public static final String VOICE_DATA_CONFIRMATION_MESSAGE 	= "";
	public static final String GOOGLE_SEARCH	="googlesearch";
	public static final String SUGGESTION_HISTORY_REPO = "VZW_Suggestion_REPO";
	public static final String SEARCH_HISTORY_REPO = "VZW_SEARCH_REPO";
	
	//***************************************************************************************************************//
	//**************************************************Metrics**************************************************//
	//*************************************************************************************************************//
	
	public static final String CARD_TYPE_CC 	 		  	  		= "cc";
	/**
	 * The event names come in pairs, one ending in _Q and one in _R, for four search sources.
	 */
	public static final String MVM_VOICE_SEARCH_Q 					="MVMVOICE_SEARCH_Q";
	public static final String MVM_VOICE_SEARCH_R 					="MVMVOICE_SEARCH_R";
	public static final String VOICE_ASSIST_Q 						="VOICEASSIST_SEARCH_Q";
	public static final String VOICE_ASSIST_R 						="VOICEASSIST_SEARCH_R";
	public static final String MVM_TYPEAHEAD_Q 						="TYPEAHEAD_SEARCH_Q";
	public static final String MVM_TYPEAHEAD_R 						="TYPEAHEAD_SEARCH_R";
	public static final String MVM_ICON_SEARCH_Q 					="ICON_SEARCH_Q";
	public static final String MVM_ICON_SEARCH_R 					="ICON_SEARCH_R";
	
	
	/**
	 * A fixed JSON body that initServer appends after the init path and "@". Because it is a
	 * constant, every init request sends identical field values.
	 */
	public static final String INIT_REQUEST_DATA = "{\"Initial_Launch\":\"true\",\"SSOToken\":\"SSO_TOKEN_PLACEHOLDER\",\"mdn\":\"2015550123\",\"mvmRegisterInd\":\"N\",\"dmRegisterInd\":\"N\",\"registeredClientVersion\":null,\"brand\":\"Example Carrier\",\"current_app_version\":\"10.0.787\",\"deviceMode\":\"WIFI\",\"device_name\":\"zerofltevzw\",\"formfactor\":\"handset\",\"network_mode\":\"WIFI\",\"model\":\"SM-G920V\",\"os_name\":\"Android\",\"os_version\":\"5.1.1\",\"sourceID\":\"mvmrc\",\"support_location_services\":\"false\",\"type\":\"Android\",\"static_cache_timestamp\":\"\",\"static_cache_version\":\"1.0\",\"apiLevel\":22}";
	/**
	 * initServer appends this path to URL.
	 */
	public static final String INIT_URL_PATH    = "/launchRCApp";
	
}
