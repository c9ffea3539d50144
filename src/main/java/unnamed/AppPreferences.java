/*
 * Persists app state in one injected SharedPreferences store under fixed string keys; a few static
 * helpers and list methods use the default shared preferences of a passed Context instead. Plain
 * flags, strings, ints and longs are written through an editor and committed synchronously, and
 * the boolean setters return that commit result. Structured values are turned into JSON with Gson
 * and read back with TypeToken types. Several identifiers are hashed with SHA-256 and
 * Base64-encoded before they are stored in string sets or used as map keys. The history, feed-card
 * and user-value methods key their data by SessionStore2's current page name, so what they read or
 * write depends on that session value at call time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cybemex.hss.myverizon.atomic.models.DataPreferenceModel;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.SetDefaultPreferenceAction;
import com.cybemex.mobilefirst.core.net.tos.DeviceMDNHashMap;
import com.cybemex.mobilefirst.core.net.tos.DismissedFeedCard;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;
import com.cybemex.mobilefirst.core.net.tos.UserAuthenticateTokenHash;
import com.cybemex.mobilefirst.core.utils.MFBase64Coder;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSearchSuggestionsModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSuggestionsModel;
import com.cybemex.mobilefirst.ubiquitous.models.FallDetectionStats;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SearchSuggestionsModel;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SuggestionsModel;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state besides the injected store and two date formatters, so two instances built on the
 * same SharedPreferences see the same data.
 */
@SuppressWarnings("all")
public class AppPreferences {
    /**
     * These values are the keys used on disk. Changing a value strands any data already saved
     * under the old key, while renaming only the constant is harmless.
     */
    private static final String RELEASE_TIME = "releaseTime";
    private static final String TICKET_ID = "ticketID";
    private static final String MDN_HASH_MAP = "mdnhashmap";
    private static final String REMEMBER_ME_MDN_MAP = "REMEMBER_ME_MDN_MAP";
    private static final String USER_PREF_MAP = "USER_PREF_MAP";
    private static final String USER_AUTHENTICATE_MAP = "USER_AUTHENTICATE_MAP";
    private static final String SYSTEM_PARAMS = "systemparams";
    private static final String DEVICE_MDN_MAP_LIST = "DEVICE_MDN_MAP_LIST";
    private static final String PERM_MDN_HASH_MAP = "permmdnhashmap";
    private static final String IS_TOUCHID_ENABLED = "IS_TOUCHID_ENABLED";
    private static final String PREPAY_USER_AUTHENTICATION = "PREPAY_USER_AUTHENTICATION";
    private static final String IS_BAU_TOUCHID_DELETED = "IS_BAU_TOUCHID_DELETED";
    private static final String TOUCHID_HASH = "TOUCHID_HASH";
    private static final String MF_PREPAY = "MF_PREPAY";
    private static final String LANGUAGE_MF = "LANGUAGE_MF";
    private static final String LANGUAGE_OPTION = "LANGUAGE_OPTION";
    private static final String PLATFORM = "PLATFORM";
    private static final String APP_VERSION_NAME = "APP_VERSION_NAME";
    private static final String GLASSBOX_DISABLE_MF = "GLASSBOX_DISABLE_MF";
    private static final String INSTOREONENTRY = "InStoreonEntry";
    private static final String IS_TOUCHID_CONFIRMATION = "IS_TOUCHID_CONFIRMATION";
    private static final String SELF_INSTALL_FIVEG = "SELF_INSTALL_FIVEG";
    private static final String AMPROMPT = "amPrompt";
    private static final String IV_HASH = "IV_HASH";
    private static final String LOGGED_IN_DATE_HASH = "logged_in_date_hash";
    private static final String FIDO_HASH = "fido_hash";
    private static final String COMMUNITY_INTERSTITIAL_PAGE_DISPLAYED = "communityInterstitialPageDisplayed";
    private static final String myVzServicesInstalled = "myvzservicesinstalled";

    private static final String COUNTRY_CODE = "country_code";
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String COUNT_REMIND_ME_LATER_NN = "count_remind_me_later";
    private static final String COUNT_LAUNCH_ISSUE_NN = "count_launch_notification";
    private static final String COUNT_LAUNCH_ICON_NN = "count_launch_icon";

    private static final String REVIEW_APP_NN = "review_app";
    /**
     * Public log tag shared by the debug and error messages this class writes through the
     * application's log handler.
     */
    public static final String TAG = "ivb";
    private static final String DATA_HUB_CATEGORY_NAME = "data_hub_category_name";
    private static final String DISMISSED_FEED_CARD_LIST = "dismissed_feed_card_list";
    private static final String BILL_NAVIGATION_MINI_GUIDE = "BILL_NAVIGATION_MINI_GUIDE";
    private static final String BILL_HELP_INTERCEPT_VERSION = "BILL_HELP_INTERCEPT_VERSION";
    private static final String DATA_NAVIGATION_MINI_GUIDE = "DATA_NAVIGATION_MINI_GUIDE";
    private static final String DATA_HELP_INTERCEPT_VERSION = "DATA_HELP_INTERCEPT_VERSION";
    private static final String COMMUNITY_LANDING_NAVIGATION_MINI_GUIDE = "COMMUNITY_LANDING_NAVIGATION_MINI_GUIDE";
    private static final String COMMUNITY_HELP_INTERCEPT_VERSION = "COMMUNITY_HELP_INTERCEPT_VERSION";
    private static final String ACCOUNT_NAVIGATION_MINI_GUIDE = "ACCOUNT_NAVIGATION_MINI_GUIDE";
    private static final String ACCOUNT_HELP_INTERCEPT_VERSION = "ACCOUNT_HELP_INTERCEPT_VERSION";
    private static final String SHOP_NAVIGATION_MINI_GUIDE = "SHOP_NAVIGATION_MINI_GUIDE";
    private static final String SHOP_HELP_INTERCEPT_VERSION = "SHOP_HELP_INTERCEPT_VERSION";
    private static final String DEVICES_NAVIGATION_MINI_GUIDE = "DEVICES_NAVIGATION_MINI_GUIDE";
    private static final String DEVICES_HELP_INTERCEPT_VERSION = "DEVICES_HELP_INTERCEPT_VERSION";
    private static final String APOLLO_FIRST_TIME_LAUNCH = "APOLLO_FIRST_TIME_LAUNCH";
    private static final String VERIZON_UP_ISAAC_CREDIT_CARD_CANCELLATION_COUNTER = "VERIZON_UP_ISAAC_CREDIT_CARD_CANCELLATION_COUNTER";
    private static final String VERIZON_UP_POST_DD_MIGRATION_SCREEN = "VERIZON_UP_POST_DD_MIGRATION_SCREEN";
    private static final String VERIZON_UP_TP_REASSIGNMENT_FIRST_TIME_LAUNCH = "VZ_UP_TP_REASSIGNMENT_FIRST_TIME_LAUNCH";
    private static final String VERIZON_UP_FIRST_TIME_POST_REDEEM_OPTIONS = "VZ_UP_FIRST_TIME_POST_REDEEM_OPTIONS";
    /**
     * Holds a JSON array of FallDetectionStats that grows by one element on each
     * addFallDetectionStats call.
     */
    private static final String FALL_DETECTION_STATS = "FALL_DETECTION_STATS";

    /**
     * Holds either one JSON object or an empty string, and the empty string is read back as "no
     * model".
     */
    private static final String FALL_DETECTION_MODEL = "FALL_DETECTION_MODEL";

    private static final String LAUNCH_APP_TIME_STAMP = "LAUNCH_APP_TIME_STAMP";
    private static final String CURRENT_REACT_FILE_VERSION = "CURRENT_REACT_FILE_VERSION";
    private static final String FILE_COMPLETELY_DOWNLOADED = "FILE_COMPLETELY_DOWNLOADED";
    private static final String AR_MODEL_DOWNLOADED_VERSION = "AR_MODEL_DOWNLOADED_VERSION"  ;
    private static final String SITE_CATALYST_DATA = "site_catalyst_data";
    private static final String SETUP_WIZARD_FLOW = "SETUP_WIZARD_FLOW";
    private static final String SETUP_WIZARD_FLOW_NOTIFICATION = "SETUP_WIZARD_FLOW_NOTIFICATION";
    private static final String FORCED_INTERSTITIAL_MDN_HASH_MAP = "forcedInterstitialMdnHash";
    private static final String FEED_GESTURE_INTERSTITIAL_MDN_HASH_MAP = "feedGestureInterstitialMdnHash";
    private static final String FAB_INTERSTITIAL_MDN_HASH_MAP = "fabInterstitialMdnHash";
    private static final String TABBAR_FORCED_INTERSTITIAL_MDN_HASH_MAP = "tabbarForcedInterstitialMdnHash";
    private static final String ANIMATED_MONTH = "ANIMATED_MONTH";
    private static final String TOUCHID_TIMESTAMP_HASH = "touchIDTimestampMap";
    private static final String MYVERIZON_REVIEW_POPUP = "MYVERIZON_REVIEW_POPUP";
    private static final String MYVERIZON_REVIEW_POPUP_DATE = "MYVERIZON_REVIEW_POPUP_DATE";
    private static final String VERIZON_ASSISTANT_FORCED_INTERSTITIAL = "verizonAssistantForcedInterstitial";

    /**
     * Holds a JSON list of DataPreferenceModel entries that saveDefaultPreferences merges by key.
     */
    private static final String DEFAULT_PREFERENCES = "DEFAULT_PREFERENCES";

    private static final String OATH = "IS_OATH";
    private static final String LOCATION_PROMPT_SHOWN = "LOCATION_PROMPT_SHOWN";
    private static final String SPANISH_INTERCEPT_VERIZON_UP = "spanishInterceptVerizonUp";
    private static final String SPANISH_INTERCEPT_PARTNER_REWARD = "spanishInterceptPartnerReward";
    private static final String MIXANDMATCH_INTERNACTIONAL_INTERCEPT = "mixandmatchInternactionalIntercept";

    private static final String SCANNING_START = "SCANNING_START";

    /**
     * getCurrentTimestamp writes with this pattern and getSecondsSince parses with it, so any
     * stored date passed to getSecondsSince must follow exactly this millisecond pattern.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);

    /**
     * Adds the time-zone name and is used only to produce display strings in
     * getCurrentTimestampWithZone; this class never parses it.
     */
    public SimpleDateFormat sdft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US);

    /**
     * Every instance method reads and writes this store. The static methods ignore it and open
     * PreferenceManager's default preferences for their Context.
     */
    public AppPreferences(SharedPreferences sharedPreferences) {
		this.preferences = sharedPreferences;
	}
	
	private SharedPreferences preferences;

	
	/**
	 * Adds the hash of mdn to the set kept under MDN_HASH_MAP and keeps earlier entries. A null
	 * mdn writes nothing.
	 */
	public void saveMdnHash(String mdn) {
		if (mdn != null) {
			SharedPreferences.Editor editor = preferences.edit();
			// The set returned by getStringSet must not be modified, so its entries are copied
			// into a new set before the new hash is added.
			Set<String> mdnhashmap = new HashSet<>();
			Set<String> oldSet = preferences.getStringSet(MDN_HASH_MAP,null);
			if(oldSet == null){
				oldSet = new HashSet<>();
			}
			mdnhashmap.addAll(oldSet);

			// FROYO is API level 8. If the check fails, the old set is written back unchanged.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				MessageDigest digest = null;
				try {
					digest = MessageDigest.getInstance("SHA-256");
					// Equal mdn strings give equal digests and equal Base64 text, so saving the
					// same mdn twice does not grow the set.
					byte[] hashini = digest.digest(mdn.getBytes());
					char[] hashini64 = MFBase64Coder.encode(hashini);
					mdnhashmap.add(new String(hashini64));
				} catch (NoSuchAlgorithmException e) {
                    MobileFirstApplication.getLogHandler().d(TAG, "failed to get sha-256 algorithm",e);
				}
			}
			editor.putStringSet(MDN_HASH_MAP, mdnhashmap);
			// commit writes synchronously; this method only logs its result and does not return
			// it.
			boolean isSave = editor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " saveMDNHash "  + isSave);
		}
	}
	
	/**
	 * Returns null if nothing has been saved yet. Callers must not modify the returned set in
	 * place.
	 */
	public Set<String> getMdnHashes() {
		return preferences.getStringSet(MDN_HASH_MAP,null);
	}
	
	/**
	 * Writes three lists pulled out of systemParams and then the whole object as JSON. Each helper
	 * commits the shared editor as it goes, and the final commit persists the full object, whose
	 * result is returned. A null argument returns false and writes nothing.
	 */
	public boolean saveSystemParams(AppConfig4 systemParams) {
		if (systemParams != null) {
			SharedPreferences.Editor editor = preferences.edit();
			Gson gson = new Gson();
			saveDeviceMdnMapList(systemParams.getDeviceMdmHashMapList(), gson, editor);
			saveRememberMeHashMapList(systemParams.getRememberMeHashMap(), gson, editor);
			saveUserAuthenticateTokenHashList(systemParams.getUserAuthenticateTokenHash(), gson, editor);
			editor.putString(SYSTEM_PARAMS, gson.toJson(systemParams));
			boolean isSave = editor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " saveSystemParams "  + isSave);
			return isSave;
		}
		return false;
	}
	
	
	/**
	 * saveUserPrefsMap.
	 * 
	 * @param userMap
	 *            - HashMap<String,String>
	 */
	@SuppressWarnings("unchecked")
	public boolean saveUserPrefsMap(@SuppressWarnings("rawtypes") HashMap userMap) {
		// Replaces the whole stored map with the JSON of userMap rather than merging into it. The
		// JSON text is also written to the debug log.
		if (userMap != null) {
			SharedPreferences.Editor mEditor = preferences.edit();
			Gson gson = new Gson();
			String string = gson.toJson(userMap);
			mEditor.putString(USER_PREF_MAP, string);
			boolean isSave = mEditor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " saveUserPrefsMap string: " + string + " commit is: "  + isSave);
			return isSave;
		}
		return false;
	}

	public SystemParamsWrapper getSelfInstallParams(){
		// Gson returns null for the empty default, so a missing key gives null; malformed JSON
		// throws because nothing here catches it.
		SystemParamsWrapper fiveGDetail = new Gson().fromJson(preferences.getString(SELF_INSTALL_FIVEG,""), SystemParamsWrapper.class);
		if(fiveGDetail == null){
			return null;
		}else {
			MobileFirstApplication.getLogHandler().d(TAG, "getSelfInstallSystemParams success");
			return fiveGDetail;
		}
	}

	/**
	 * Shares the caller's editor and commits it, so any pending puts already on that editor are
	 * written too. A null list leaves the key unchanged and returns false.
	 */
	private boolean saveDeviceMdnMapList(List<DeviceMDNHashMap> deviceMDNMap, Gson gson,
			SharedPreferences.Editor mEditor) {
		if (deviceMDNMap != null) {
			@SuppressWarnings("unchecked")
			String string = gson.toJson(deviceMDNMap);
			mEditor.putString(DEVICE_MDN_MAP_LIST, string);
			boolean isSave =mEditor.commit();
            MobileFirstApplication.getLogHandler().d(TAG, " saveDeviceMDNMap " + isSave);
			return isSave;
		}
		return false;
	}

	/**
	 * saveLoggedInDateHashMap
	 * 
	 * @param dateHashMap
	 */

	public boolean saveLoggedInDateHashMap(HashMap<String, String> dateHashMap) {
		if (dateHashMap != null) {
			SharedPreferences.Editor mEditor = preferences.edit();
			Gson gson = new Gson();
			String string = gson.toJson(dateHashMap);
			mEditor.putString(LOGGED_IN_DATE_HASH, string);
			boolean isSave = mEditor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " saveLoggedInDateHashMap "  + isSave);
			return isSave;
		}
		return false;
	}

	/**
	 * Same hash-and-merge steps as saveMdnHash but on its own key, so the two sets are read and
	 * cleared independently.
	 */
	public void savePermMdnHash(String mdn) {
		if (mdn != null) {
			SharedPreferences.Editor editor = preferences.edit();
			Set<String> permmdnhashmap = new HashSet<>();
			Set<String> oldSet = preferences.getStringSet(PERM_MDN_HASH_MAP,null);
			if(oldSet == null){
				oldSet = new HashSet<>();
			}
			permmdnhashmap.addAll(oldSet);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				MessageDigest digest = null;
				try {
					digest = MessageDigest.getInstance("SHA-256");
					byte[] hashini = digest.digest(mdn.getBytes());
					char[] hashini64 = MFBase64Coder.encode(hashini);
					permmdnhashmap.add(new String(hashini64));
				} catch (NoSuchAlgorithmException e) {
					MobileFirstApplication.getLogHandler().d(TAG, "failed to get sha-256 algorithm",e);
				}
			}
			editor.putStringSet(PERM_MDN_HASH_MAP, permmdnhashmap);
			boolean isSave = editor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " saveMDNHash " + isSave);
		}
	}

	public Set<String> getPermMdnHashes() {
		return preferences.getStringSet(PERM_MDN_HASH_MAP,null);
	}

	/**
	 * Replaces the map under FIDO_HASH with the JSON of fidoMap; a null map returns false without
	 * writing.
	 */
	public boolean saveFidoMap(HashMap<String, String> fidoMap) {
		if (fidoMap != null) {
			SharedPreferences.Editor mEditor = preferences.edit();
			Gson gson = new Gson();
			String string = gson.toJson(fidoMap);
			mEditor.putString(FIDO_HASH, string);
			boolean isSave = mEditor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " save FIDO Map " + isSave);
			return isSave;
		}
		return false;
	}



	/**
	 * Commits the shared editor right after putting the list, so in saveSystemParams this list is
	 * on disk before the remaining values.
	 */
	private boolean saveRememberMeHashMapList(List<RememberMeHashMap> rememberMeMap, Gson gson,
			SharedPreferences.Editor mEditor) {
		if (rememberMeMap != null) {
			@SuppressWarnings("unchecked")
			String string = gson.toJson(rememberMeMap);
			mEditor.putString(REMEMBER_ME_MDN_MAP, string);

			boolean isSave =mEditor.commit();
            MobileFirstApplication.getLogHandler().d(TAG, " saveRememberMeHashMap "  +  isSave);
			return isSave;
		}
		return false;
	}

	/**
	 * Same put-then-commit steps as the other list helpers, under USER_AUTHENTICATE_MAP.
	 */
	private boolean saveUserAuthenticateTokenHashList(List<UserAuthenticateTokenHash> userAuthenticateToken, Gson gson,
			SharedPreferences.Editor mEditor) {
		if (userAuthenticateToken != null) {
			@SuppressWarnings("unchecked")
			String string = gson.toJson(userAuthenticateToken);
			mEditor.putString(USER_AUTHENTICATE_MAP, string);

			boolean isSave =mEditor.commit();
            MobileFirstApplication.getLogHandler().d(TAG, " saveUserAuthenticateTokenHash "  +  isSave);
			return isSave;
		}
		return false;
	}

	/**
	 * Like the other boolean setters below, it returns the synchronous commit result, and the
	 * matching getter returns false when the key was never written.
	 */
	public boolean setCommunityInterstitialPageDisplayed(boolean communityInterstitialPageDisplayed) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(COMMUNITY_INTERSTITIAL_PAGE_DISPLAYED, communityInterstitialPageDisplayed);
		return editor.commit();
	}

	public boolean isCommunityInterstitialPageDisplayed() {
		return preferences.getBoolean(COMMUNITY_INTERSTITIAL_PAGE_DISPLAYED, false);
	}

	public boolean setPrePayUserAuthenticated(boolean prePayUserAuthenticated) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(PREPAY_USER_AUTHENTICATION, prePayUserAuthenticated);
		return editor.commit();
	}

	public boolean isPrePayUserAuthenticated() {
		return preferences.getBoolean(PREPAY_USER_AUTHENTICATION, false);
	}

	public boolean setTouchIdEnabled(boolean isTouchIdEnabled) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_TOUCHID_ENABLED, isTouchIdEnabled);
		return editor.commit();
	}

	public boolean isTouchIdEnabled() {
		return preferences.getBoolean(IS_TOUCHID_ENABLED, false);
	}

	public boolean setBauTouchIdDeleted(boolean isBauTouchIdDeleted) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_BAU_TOUCHID_DELETED, isBauTouchIdDeleted);
		return editor.commit();
	}

	public boolean isBauTouchIdDeleted() {
		return preferences.getBoolean(IS_BAU_TOUCHID_DELETED, false);
	}

	public boolean setTouchIdConfirmation(boolean isTouchIdConfirmation) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_TOUCHID_CONFIRMATION, isTouchIdConfirmation);
		return editor.commit();
	}

	public boolean getIsMFPrePay() {
		return preferences.getBoolean(MF_PREPAY, false);
	}

	public boolean setMfPrePay(boolean isMfPrePay) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(MF_PREPAY, isMfPrePay);
		return editor.commit();
	}
	//check if myVzservices is installed on client
	public boolean isMyVzServicesInstalled() {
		// The constant's lower-case name does not change its role; its value is the stored key
		// like any other constant here.
		return preferences.getBoolean(myVzServicesInstalled,false);
	}

	//record whether myVzservices is installed on client
	public boolean setMyVzServicesInstalled(boolean isMyVzServicesInstalled) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(myVzServicesInstalled, isMyVzServicesInstalled);
		return editor.commit();
	}

	public boolean isTouchIdConfirmation() {
		return preferences.getBoolean(IS_TOUCHID_CONFIRMATION, false);
	}

	public boolean setTouchIdHash(String TouchIdHash) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(TOUCHID_HASH, TouchIdHash);
		return editor.commit();
	}

	public boolean setLanguageOption(String languageOption) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(LANGUAGE_OPTION, languageOption);
		return editor.commit();
	}

	public String getLanguageOption() {
		return preferences.getString(LANGUAGE_OPTION, "");
	}

	public boolean setLanguageMf(String languageMf) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(LANGUAGE_MF, languageMf);
		return editor.commit();
	}

	public String getLanguageMf() {
		return preferences.getString(LANGUAGE_MF, "");
	}

	public boolean setAppVersionName(String appversionname) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(APP_VERSION_NAME, appversionname);
		return editor.commit();
	}

	public String getAppVersionName() {
		return preferences.getString(APP_VERSION_NAME, "");
	}

	public boolean setPlatform(String platform) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(PLATFORM, platform);
		return editor.commit();
	}

	public boolean setGlassboxDisableMf(boolean isGlassBoxDisable) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(GLASSBOX_DISABLE_MF, isGlassBoxDisable);
		return editor.commit();
	}

	public boolean isGlassboxDisableMf() {
		return preferences.getBoolean(GLASSBOX_DISABLE_MF, false);
	}

	public void setAmPrompt(String amurl) {
		// The commit result is discarded, so a failed write is not reported to the caller.
		preferences.edit().putString(AMPROMPT,amurl).commit();
	}

	public String getAmPrompt() {
		return preferences.getString(AMPROMPT,"");
	}

	public boolean setInStoreOnEntry(String inStoreOnEntry) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putString(INSTOREONENTRY, inStoreOnEntry);
		return mEditor.commit();
	}

	public String getInStoreOnEntry() {
		// Unlike most string getters here, which default to an empty string, this one returns null
		// when the key is unset.
		return preferences.getString(INSTOREONENTRY, null);
	}

	/**
	 * setIvHash.
	 *
	 * @param ivHash
	 *            - byte
	 */
	public boolean setIvHash(byte[] ivHash) {
		// Stores the bytes as Base64 text because SharedPreferences has no byte-array type.
		// getIvHash decodes with the same DEFAULT flag, so the two calls round-trip.
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putString(IV_HASH, Base64.encodeToString(ivHash, Base64.DEFAULT));
		return mEditor.commit();
	}

	public byte[] getIvHash() {
		String ivHashString = preferences.getString(IV_HASH, "");
		return Base64.decode(ivHashString, Base64.DEFAULT);
	}

	/**
	 * getTouchIdHash.
	 */
	public String getTouchIdHash() {
		return preferences.getString(TOUCHID_HASH, "");
	}

	/**
	 * getLoggedInDateHashMap
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public HashMap<String, String> getLoggedInDateHashMap() {
		// A missing key parses to null and is replaced by a new empty map, so callers never get
		// null. Each call returns a fresh map, and changes to it are not saved until
		// saveLoggedInDateHashMap runs.
		HashMap<String,String> hashMap;
		Gson gson = new Gson();
		String string = preferences.getString(LOGGED_IN_DATE_HASH, "");
		hashMap = gson.fromJson(string, new TypeToken<HashMap<String, String>>() {
		}.getType());
		if (hashMap == null) {
			return new HashMap<>();
		}
		return hashMap;

	}

	/**
	 * getDeviceMdnMapList
	 * 
	 * @return
	 */
	public List<DeviceMDNHashMap> getDeviceMdnMapList() {
		// Any parse failure is logged and the method returns null, the same result as when no list
		// is stored.
		List<DeviceMDNHashMap> deviceMdnMapList = null;
		try {
			Gson gson = new Gson();
			String deviceMdnmapString = preferences.getString(DEVICE_MDN_MAP_LIST, "");
			deviceMdnMapList = gson.fromJson(deviceMdnmapString, new TypeToken<List<DeviceMDNHashMap>>() {
			}.getType());
			if (deviceMdnMapList == null) {
				return null;
			}
		} catch(Exception e) {
            MobileFirstApplication.getLogHandler().e("exception in device map: ", e.getMessage());
		}
		return deviceMdnMapList;
	}

	/**
	 * getRememberMeHashMapList
	 * 
	 * @return
	 */
	public List<RememberMeHashMap> getRememberMeHashMapList() {
		List<RememberMeHashMap> rememberMeHashMapList = null;
		Gson gson = new Gson();
		// Unlike getDeviceMdnMapList, this has no try block, so malformed JSON throws to the
		// caller. A missing key gives null.
		String rememberMe = preferences.getString(REMEMBER_ME_MDN_MAP, "");
		rememberMeHashMapList = gson.fromJson(rememberMe, new TypeToken<List<RememberMeHashMap>>() {
		}.getType());
		if (rememberMeHashMapList == null) {
			return null;
		}
		return rememberMeHashMapList;
	}

	/**
	 * getUserPrefsMap
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public HashMap<String, String> getUserPrefsMap() {
		HashMap<String,String> hashMap;
		Gson gson = new Gson();
		// A missing or empty value yields a new empty map rather than null.
		String string = preferences.getString(USER_PREF_MAP, "");
		hashMap = gson.fromJson(string, new TypeToken<HashMap<String, String>>() {
		}.getType());
		if (hashMap == null) {
			return new HashMap<>();
		}
		return hashMap;
	}

	
	public List<UserAuthenticateTokenHash> getUserAuthenticateTokenHashList() {
		List<UserAuthenticateTokenHash> userAuthenticateTokenHashList = null;
		Gson gson = new Gson();
		String userAuthenticateToken = preferences.getString(USER_AUTHENTICATE_MAP, "");
		// Returns null both when the key is absent and when the stored JSON is the literal null.
		userAuthenticateTokenHashList = gson.fromJson(userAuthenticateToken,
				new TypeToken<List<UserAuthenticateTokenHash>>() {
				}.getType());
		if (userAuthenticateTokenHashList == null) {
			return null;
		}
		return userAuthenticateTokenHashList;
	}
	
	public void setCountryCode(String countryCode) {
		preferences.edit().putString(COUNTRY_CODE, countryCode).commit();
	}

	public String getCountryCode() {
		return preferences.getString(COUNTRY_CODE, "");
	}

	public boolean isFirstLaunch() {
		// Defaults to true, so a fresh install reports a first launch until setFirstLaunch(false)
		// is called.
		return preferences.getBoolean(FIRST_LAUNCH,true);
	}
	public void setFirstLaunch(boolean isFirstLaunch) {
		preferences.edit().putBoolean(FIRST_LAUNCH,isFirstLaunch).commit();
	}

	/**
	 * Reads the count and writes it back: a stored 2 becomes 3 when isReset is false, and 0 when
	 * it is true. Read and write are separate steps, so concurrent callers can lose an increment.
	 */
	public void updateRemindMeLaterCount(boolean isReset) {
		int count =getRemindMeLaterCount();
		if(!isReset) {
			count = count + 1;
		} else {
			count=0;
		}
		preferences.edit().putInt(COUNT_REMIND_ME_LATER_NN,count).commit();
	}
	public int getRemindMeLaterCount() {
		return preferences.getInt(COUNT_REMIND_ME_LATER_NN,0);
	}
	public boolean isReviewApp() {
		// Defaults to true, so this reads true until setReviewApp(false) is stored.
		return preferences.getBoolean(REVIEW_APP_NN,true);
	}
	public void setReviewApp(boolean reviewApp) {
		preferences.edit().putBoolean(REVIEW_APP_NN,reviewApp).commit();
	}

	public List<SuggestionsModel> getHistorySuggestions() {
		Gson gson = new Gson();
		// The key is the page name passed through MFBase64Coder.encodeString with "history"
		// appended, so each page has its own history entry.
		String key = (MFBase64Coder.encodeString(SessionStore2.getInstance().getPageName()) + "history");
		String saved = preferences.getString(key, "");
		// Returns null when nothing is stored for this page or when the converter yields no model.
		if(!"".equalsIgnoreCase(saved)){
			SuggestionList list = gson.fromJson(saved, SuggestionList.class);
			SearchSuggestionsModel model = SearchSuggestionsConverter.convertSearchSuggestions(list);
			if(model != null) {
				return model.getSuggestions();
			}
		}
		return null;
	}

	public List<ActivateDeviceSuggestionsModel> getActivateDeviceHistorySuggestions() {
		Gson gson = new Gson();
		// Uses the same per-page key as getHistorySuggestions but parses it as SearchSuggestions,
		// the form that addActivateDeviceHistory writes.
		String key = (MFBase64Coder.encodeString(SessionStore2.getInstance().getPageName()) + "history");
		String saved = preferences.getString(key, "");
		if(!"".equalsIgnoreCase(saved)){
			SearchSuggestions list = gson.fromJson(saved, SearchSuggestions.class);
			ActivateDeviceSearchSuggestionsModel model = ActivateDeviceModelMapper.toSearchSuggestionsModel(list);
			if(model != null) {
				return model.getSuggestionsList();
			}
		}
		return null;
	}

	/**
	 * Keeps a short per-page history. When the list already holds 4 or more items the oldest one
	 * (index 0) is dropped before the append, so [a,b,c,d] plus e becomes [b,c,d,e]. The drop also
	 * happens when newItem is null or already present, and in that case the list ends up one item
	 * shorter.
	 */
	public void addActivateDeviceHistory(ActivateDeviceSuggestionsModel newItem) {
		Gson gson = new Gson();
		String key = (MFBase64Coder.encodeString(SessionStore2.getInstance().getPageName()) + "history");
		String saved = preferences.getString(key, "");
		SearchSuggestions listToSave = null;
		List<Suggestion> list =null;
		if("".equalsIgnoreCase(saved)){
			listToSave = new SearchSuggestions();
			list=  new ArrayList<>();
		}else {
			listToSave = gson.fromJson(saved, SearchSuggestions.class);
			// If the stored object has no suggestions list, list stays null and the block below
			// writes nothing.
			if(listToSave!=null) {
				list = listToSave.getSuggestions();
			}
		}
		// Handles stored JSON that parses to null by starting a new, empty history.
		if(listToSave == null){
			listToSave = new SearchSuggestions();
			list=  new ArrayList<>();
		}
		if(list!=null){
			if(list.size() >= 4){
				list.remove(0);
			}
			// Checks for duplicates on the converted form, so an item equal to one already saved
			// is not appended again.
			if(newItem!=null && !ActivateDeviceModelMapper.containsSuggestion(list,ActivateDeviceModelMapper.toSuggestionInfo(newItem))) {
				list.add(ActivateDeviceModelMapper.toSuggestionInfo(newItem));
			}
			listToSave.setSuggestions(list);
			SharedPreferences.Editor mEditor = preferences.edit();
			mEditor.putString(key, gson.toJson(listToSave,SearchSuggestions.class));
			mEditor.commit();
		}
	}

	/**
	 * Deletes data in SupportRoomRepository, not in SharedPreferences, under the current page
	 * name.
	 */
	public static void clearSecureValue() {
		SupportRoomRepository.INSTANCE.deleteUserData(SessionStore2.getInstance().getPageName());
	}

	public static String getSecureValue() {
		// Returns an empty string if the repository lookup throws; otherwise it returns whatever
		// the repository gives back.
		String value = "";
		try {
			value =   SupportRoomRepository.INSTANCE.getTimestamp(SessionStore2.getInstance().getPageName());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return  value;
	}

	private void deletePreference(String tag) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.remove(tag);
		// apply updates memory at once and writes to disk in the background, so there is no
		// success value to report.
		mEditor.apply();
	}

	/**
	 * Works on the Context's default preferences, not on the injected store, so keys saved through
	 * instance setters are not affected.
	 */
	public void removeDefaultPreference(String tag, Context context) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		editor.remove(tag);
		editor.commit();
	}

	/**
	 * Each item is turned into its own JSON string and the list of strings is serialized again, so
	 * an item {"a":1} is stored as the array ["{\"a\":1}"]. The raw List type only works because
	 * every element is a string.
	 */
	public <T> void appendDefaultPreferenceList(String tag, T item, Context context) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		Gson gson = new Gson();
		List<String> savedList;
		String json = pref.getString(tag,"");
		savedList = gson.fromJson(json, List.class);
		if(savedList == null){
			savedList = new ArrayList<>();
		}
		savedList.add(gson.toJson(item));
		editor.putString(tag, gson.toJson(savedList,List.class));
		editor.apply();
	}

	/**
	 * Returns null when the tag is absent; otherwise each stored string is parsed into an
	 * ErrorReport2. It expects the nested-string format that appendDefaultPreferenceList writes.
	 */
	public List<ErrorReport2> getDefaultPreferenceList(String tag, Context context){
		List<ErrorReport2> returnVal = null;
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		if(pref.contains(tag)){
			Gson gson = new Gson();
			returnVal = new ArrayList<>();
			List<String> savedList = gson.fromJson(pref.getString(tag,""), List.class);
			for(String savedError : savedList){
				ErrorReport2 next = gson.fromJson(savedError, ErrorReport2.class);
				returnVal.add(next);
			}
		}
		return returnVal;
	}

	/**
	 * <pre>
	 *   Save dismissed feed card Map
	 * </pre>
	 *
	 * @param dismissedFeedMap
	 */
	public void saveDismissedFeedCardMap(HashMap<String, List<DismissedFeedCard>> dismissedFeedMap) {
		HashMap<String, List<DismissedFeedCard>> oldMap = getDismissedFeedCardMap();

		if (oldMap == null) {
            MobileFirstApplication.getLogHandler().d(TAG, "dismissedFeedCard map is null");
			oldMap = new HashMap<>();
		}

		for (String key : dismissedFeedMap.keySet()) {
			oldMap.put(key, dismissedFeedMap.get(key));
		}

		saveMapString(DISMISSED_FEED_CARD_LIST, oldMap);
	}

	/**
	 * <pre>
	 *   Add dismissed feed card
	 * </pre>
	 *
	 * @param feedCard
	 */
	public void addDismissedFeedCard(com.cybemex.mobilefirst.core.net.tos.DismissedFeedCard feedCard) {
		// Stores feedCard under the hashed current page name. An existing card with the same
		// content ID, compared without case, is removed first, so the new card replaces it and
		// moves to the end of the list.
		HashMap<String, List<com.cybemex.mobilefirst.core.net.tos.DismissedFeedCard>> map = getDismissedFeedCardMap();
		List<com.cybemex.mobilefirst.core.net.tos.DismissedFeedCard> list = null;

		// Hashed with hashString, like in removeDismissedFeedCard and getDismissedFeedCards, so
		// all three look up the same map key.
		String pageName = hashString(SessionStore2.getInstance().getPageName());

		if (map == null) {
			map = new HashMap<>();
			list = new ArrayList<>();

		} else {
			if (map.containsKey(pageName)) {
				list = map.get(pageName);
				for (com.cybemex.mobilefirst.core.net.tos.DismissedFeedCard card : list)
					if (card.getContentID() != null && card.getContentID().equalsIgnoreCase(feedCard.getContentID())) {
						list.remove(card);
						// Stops the for-each right after removing. Letting the loop go on after
						// changing the list would make its iterator throw
						// ConcurrentModificationException.
						break;
					}
			} else {
				list = new ArrayList<>();
			}
		}
		list.add(feedCard);

		map.put(pageName, list);
		saveMapString(DISMISSED_FEED_CARD_LIST, map);
	}

	/**
	 * Serializes through the raw Map type and saves with apply, which writes to disk
	 * asynchronously.
	 */
	private void saveMapString(String mapKey, Map<String, ? extends Object> mapToSave) {
		Gson gson = new Gson();
		SharedPreferences.Editor editor = preferences.edit();
		String jsonMap = gson.toJson(mapToSave, Map.class);
		editor.putString(mapKey, jsonMap);
		editor.apply();
	}


	/**
	 * <pre>
	 *   Hashing of strings
	 * </pre>
	 *
	 * @param inputStr
	 * @return
	 */
	private String hashString(String inputStr) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			MessageDigest digest = null;
			try {
				digest = MessageDigest.getInstance("SHA-256");
				byte[] hashini = digest.digest(inputStr.getBytes());
				char[] hashini64 = MFBase64Coder.encode(hashini);
				return new String(hashini64);
			} catch (NoSuchAlgorithmException e) {
                MobileFirstApplication.getLogHandler().d(TAG, "failed to get sha-256 algorithm",e);
			}
		}
		return null;
	}

	/**
	 * Matches content ID and module name exactly, with case, unlike the case-insensitive match in
	 * addDismissedFeedCard. The iterator removes every match, and the last match is returned. Both
	 * arguments must not be null, and nothing is written when no card matches.
	 */
	public DismissedFeedCard removeDismissedFeedCard(String feedCardId, String moduleName) {
		DismissedFeedCard dismissedFeedCard = null;
		HashMap<String, List<DismissedFeedCard>> map = getDismissedFeedCardMap();
		String pageName = hashString(SessionStore2.getInstance().getPageName());

		if (map != null && map.containsKey(pageName)) {
			List<DismissedFeedCard> list = map.get(pageName);
			Iterator<DismissedFeedCard> iterator = list.iterator();

			while (iterator.hasNext()) {
				DismissedFeedCard next = iterator.next();
				if ( feedCardId.equals(next.getContentID()) && moduleName.equals(next.getModuleName())) {
					dismissedFeedCard = next;
					iterator.remove();
				}
			}
		}

		if (dismissedFeedCard != null) {
            MobileFirstApplication.getLogHandler().d(TAG, "Feed Card removed from Dismissed Feed Card list:: " +
                    dismissedFeedCard.getModuleName() + dismissedFeedCard.getContentID());
			// Both calls use apply. The removal is queued in memory before the new map is put, so
			// the stored value ends up as the updated map.
			deletePreference(DISMISSED_FEED_CARD_LIST);
			saveMapString(DISMISSED_FEED_CARD_LIST, map);
			return dismissedFeedCard;

		}
        MobileFirstApplication.getLogHandler().d(TAG, "Feed Card not found in Dismissed Feed Card List");
		return dismissedFeedCard;
	}

	/**
	 * Returns null when the key is absent. Each call parses a new map, so changing the result has
	 * no effect until it is saved.
	 */
	public HashMap<String, List<DismissedFeedCard>> getDismissedFeedCardMap() {
		if (preferences.contains(DISMISSED_FEED_CARD_LIST)) {
			Gson gson = new Gson();
			Type mapType = new TypeToken<HashMap<String, List<DismissedFeedCard>>>() {
			}.getType();

			return gson.fromJson(preferences.getString(DISMISSED_FEED_CARD_LIST, ""), mapType);
		}
		return null;
	}

	/**
	 * <pre>
	 * Returns the list of Dismissed Feed Cards
	 * </pre>
	 *
	 * @return
	 */
	public List<DismissedFeedCard> getDismissedFeedCards() {
		if (preferences.contains(DISMISSED_FEED_CARD_LIST)) {
			Gson gson = new Gson();
			Type mapType = new TypeToken<HashMap<String, List<DismissedFeedCard>>>() {
			}.getType();

			Map<String, List<DismissedFeedCard>> map = gson.fromJson(preferences.getString(DISMISSED_FEED_CARD_LIST, ""), mapType);
			// Returns null when nothing is stored or when the current page has no entry.
			return map.get(hashString(SessionStore2.getInstance().getPageName()));
		}
		return null;
	}

	public boolean setBillNavigationMiniGuide(boolean isbillNavigationMiniGuide) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(BILL_NAVIGATION_MINI_GUIDE, isbillNavigationMiniGuide);
		return mEditor.commit();
	}

	public boolean isBillNavigationMiniGuide() {
		// True only if the flag is still unset or true and isFeatureEnabled also returns true. The
		// same rule applies to each mini-guide getter below.
		return preferences.getBoolean(BILL_NAVIGATION_MINI_GUIDE, true) && isFeatureEnabled();
	}

	public int getBillHelpInterceptVersion() {
		// Defaults to 0 when no version has been stored.
		return preferences.getInt(BILL_HELP_INTERCEPT_VERSION, 0);
	}

	public int getVerizonUpIsaacCreditCardCancellationCounter() {
		// Defaults to 2 when no counter has been stored.
		return preferences.getInt(VERIZON_UP_ISAAC_CREDIT_CARD_CANCELLATION_COUNTER, 2);
	}

	public boolean setVerizonUpIsaacCreditCardCancellationCounter(int count) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putInt(VERIZON_UP_ISAAC_CREDIT_CARD_CANCELLATION_COUNTER, count);
		return mEditor.commit();
	}

	public boolean isVerizonUpPostDdMigrationScreen() {
		// This flag and the first-time-launch flags below default to true, so they read true until
		// they are explicitly set to false.
		return preferences.getBoolean(VERIZON_UP_POST_DD_MIGRATION_SCREEN, true);
	}

	public boolean setVerizonUpPostDdMigrationScreen(boolean verizonUpPostDdMigrationScreen) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(VERIZON_UP_POST_DD_MIGRATION_SCREEN, verizonUpPostDdMigrationScreen);
		return mEditor.commit();
	}

	public boolean isApolloFirstTimeLaunch() {
		return preferences.getBoolean(APOLLO_FIRST_TIME_LAUNCH, true);
	}

	public boolean setApolloFirstTimeLaunch(boolean apolloFirstTimeLaunch) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(APOLLO_FIRST_TIME_LAUNCH, apolloFirstTimeLaunch);
		return mEditor.commit();
	}

	public boolean setVzUpTpReassignmentFirstTimeLaunch(boolean vzUpTpReassignmentFirstTimeLaunch) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(VERIZON_UP_TP_REASSIGNMENT_FIRST_TIME_LAUNCH, vzUpTpReassignmentFirstTimeLaunch);
		return mEditor.commit();
	}

	public boolean isVzUpTpReassignmentFirstTimeLaunch() {
		return preferences.getBoolean(VERIZON_UP_TP_REASSIGNMENT_FIRST_TIME_LAUNCH, true);
	}

	public boolean setVzUpFirstTimePostRedeemOptions(boolean vzUpFirstTimePostRedeemOptions) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(VERIZON_UP_FIRST_TIME_POST_REDEEM_OPTIONS, vzUpFirstTimePostRedeemOptions);
		return mEditor.commit();
	}

	public boolean isVzUpFirstTimePostRedeemOptions() {
		return preferences.getBoolean(VERIZON_UP_FIRST_TIME_POST_REDEEM_OPTIONS, true);
	}

	public boolean setBillHelpInterceptVersion(int billHelpInterceptVersion) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putInt(BILL_HELP_INTERCEPT_VERSION, billHelpInterceptVersion);
		return mEditor.commit();
	}

	public boolean setDataNavigationMiniGuide(boolean isdataNavigationMiniGuide) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(DATA_NAVIGATION_MINI_GUIDE, isdataNavigationMiniGuide);
		return mEditor.commit();
	}

	public boolean isDataNavigationMiniGuide() {
		return preferences.getBoolean(DATA_NAVIGATION_MINI_GUIDE, true) && isFeatureEnabled();
	}

	public int getDataHelpInterceptVersion() {
		return preferences.getInt(DATA_HELP_INTERCEPT_VERSION, 0);
	}

	public boolean setDataHelpInterceptVersion(int dataHelpInterceptVersion) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putInt(DATA_HELP_INTERCEPT_VERSION, dataHelpInterceptVersion);
		return mEditor.commit();
	}

	public boolean setCommunityLandingNavigationMiniGuide(boolean iscommunityLandingNavigationMiniGuide) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(COMMUNITY_LANDING_NAVIGATION_MINI_GUIDE, iscommunityLandingNavigationMiniGuide);
		return mEditor.commit();
	}

	public boolean isCommunityLandingNavigationMiniGuide() {
		return preferences.getBoolean(COMMUNITY_LANDING_NAVIGATION_MINI_GUIDE, true) && isFeatureEnabled();
	}

	public int getCommunityHelpInterceptVersion() {
		return preferences.getInt(COMMUNITY_HELP_INTERCEPT_VERSION, 0);
	}

	public boolean setCommunityHelpInterceptVersion(int communityHelpInterceptVersion) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putInt(COMMUNITY_HELP_INTERCEPT_VERSION, communityHelpInterceptVersion);
		return mEditor.commit();
	}

	public boolean setShopNavigationMiniGuide(boolean isshopNavigationMiniGuide) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(SHOP_NAVIGATION_MINI_GUIDE, isshopNavigationMiniGuide);
		return mEditor.commit();
	}

	public boolean isShopNavigationMiniGuide() {
		return preferences.getBoolean(SHOP_NAVIGATION_MINI_GUIDE, true) && isFeatureEnabled();
	}

	public int getShopHelpInterceptVersion() {
		return preferences.getInt(SHOP_HELP_INTERCEPT_VERSION, 0);
	}

	public boolean setShopHelpInterceptVersion(int shopHelpInterceptVersion) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putInt(SHOP_HELP_INTERCEPT_VERSION, shopHelpInterceptVersion);
		return mEditor.commit();
	}

	public boolean setAccountNavigationMiniGuide(boolean isaccountNavigationMiniGuide) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(ACCOUNT_NAVIGATION_MINI_GUIDE, isaccountNavigationMiniGuide);
		return mEditor.commit();
	}

	public boolean isAccountNavigationMiniGuide() {
		return preferences.getBoolean(ACCOUNT_NAVIGATION_MINI_GUIDE, true) && isFeatureEnabled();
	}

	public int getAccountHelpInterceptVersion() {
		return preferences.getInt(ACCOUNT_HELP_INTERCEPT_VERSION, 0);
	}

	public boolean setAccountHelpInterceptVersion(int accountHelpInterceptVersion) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putInt(ACCOUNT_HELP_INTERCEPT_VERSION, accountHelpInterceptVersion);
		return mEditor.commit();
	}

	public boolean setDevicesNavigationMiniGuide(boolean isdevicesNavigationMiniGuide) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(DEVICES_NAVIGATION_MINI_GUIDE, isdevicesNavigationMiniGuide);
		return mEditor.commit();
	}

	public boolean isDevicesNavigationMiniGuide() {
		return preferences.getBoolean(DEVICES_NAVIGATION_MINI_GUIDE, true) && isFeatureEnabled();
	}

	public int getDevicesHelpInterceptVersion() {
		return preferences.getInt(DEVICES_HELP_INTERCEPT_VERSION, 0);
	}

	public boolean setDevicesHelpInterceptVersion(int devicesHelpInterceptVersion) {
		SharedPreferences.Editor mEditor =  preferences.edit();
		mEditor.putInt(DEVICES_HELP_INTERCEPT_VERSION, devicesHelpInterceptVersion);
		return mEditor.commit();
	}

	public boolean isFeatureEnabled() {
		// Delegates to the AppConfig5 singleton, so each mini-guide getter can turn false at run
		// time even when its stored flag is true.
		return AppConfig5.getInstance().isResumeEnabled();
	}

	public String getUserValue() {
		// Uses the raw page name as the key, not the hashed or encoded forms used by the feed-card
		// and history methods. Returns null when the key is unset.
		return preferences.getString(SessionStore2.getInstance().getPageName(), null);
	}

	/**
	 * Concatenates text onto the current page's value: stored "ab" plus "c" becomes "abc". When
	 * nothing is stored, appendItem alone is saved.
	 */
	public boolean appendUserValue( String appendItem) {
		String currentValue = getUserValue();
		SharedPreferences.Editor mEditor = preferences.edit();
		if (currentValue == null) {
			mEditor.putString(SessionStore2.getInstance().getPageName(), appendItem);
			return mEditor.commit();
		} else{
			mEditor.putString(SessionStore2.getInstance().getPageName(), currentValue + appendItem);
			return mEditor.commit();
		}
	}

	/**
	 * Same read, increment or reset, and write steps as updateRemindMeLaterCount, on its own key.
	 */
	public void updateLaunchNotificationCount (boolean isReset){
		int count =getLaunchNotificationCount();
		if(!isReset) {
			count = count + 1;
		} else {
			count=0;
		}
		preferences.edit().putInt(COUNT_LAUNCH_ISSUE_NN, count).commit();
	}

	public int getLaunchNotificationCount() {
		return preferences.getInt(COUNT_LAUNCH_ISSUE_NN, 0);
	}

	/**
	 * Same counter steps again, kept under COUNT_LAUNCH_ICON_NN.
	 */
	public void updateLaunchIconCount (boolean isReset){
		int count =getLaunchIconCount();
		if(!isReset) {
			count = count + 1;
		} else {
			count=0;
		}
		preferences.edit().putInt(COUNT_LAUNCH_ICON_NN, count).commit();
	}

	public int getLaunchIconCount() {
		return preferences.getInt(COUNT_LAUNCH_ICON_NN, 0);
	}

	public void setDataHubCategoryName(String categoryName) {
		preferences.edit().putString(DATA_HUB_CATEGORY_NAME, categoryName).commit();
	}

	public void setFirstLaunchMf(boolean isFirstLaunch) {
		// Uses its own inline key, separate from FIRST_LAUNCH, so it does not change what
		// isFirstLaunch returns.
		preferences.edit().putBoolean("first_launch_MF",isFirstLaunch).commit();
	}

	/**
	 * Does the same as removeStoredKey and the private deletePreference: it removes one key with
	 * apply.
	 */
	public void removePreference(String tag) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.remove(tag);
		mEditor.apply();
	}

	/**
	 * saveJsonValue, saveJsonObject, saveJsonEntry and saveJsonItem all store the Gson JSON of obj
	 * under the caller's tag and commit. The matching load method must use the type that was
	 * saved.
	 */
	public void saveJsonValue( Object obj, String tag) {
		SharedPreferences.Editor prefsEditor = preferences.edit();
		Gson gson = new Gson();
		String json = gson.toJson(obj);
		prefsEditor.putString(tag, json);
		prefsEditor.commit(); 	
	}

	public Object loadTabHistoryContainer(String tag) {
		String load = preferences.getString(tag, "");
		Gson gson = new Gson();
		// Returns null when the tag is absent because Gson yields null for an empty string;
		// malformed JSON throws.
		return gson.fromJson(load, TabHistoryContainer.class);
	}

	public void saveJsonObject(Object obj, String tag) {
		SharedPreferences.Editor prefsEditor = preferences.edit();
		Gson gson = new Gson();
		String json = gson.toJson(obj);
		prefsEditor.putString(tag, json);
		prefsEditor.commit();
	}

	public Object loadBeaconHistoryContainer(String tag) {
		String load = preferences.getString(tag, "");
		Gson gson = new Gson();
		return gson.fromJson(load, BeaconHistoryContainer.class);
	}

	public List<BeaconSample> getBeaconHistory(String tag) {
		String load = preferences.getString(tag, "");
		Gson gson = new Gson();
		BeaconHistoryContainer container = gson.fromJson(load, BeaconHistoryContainer.class);
		// Returns null when no container is stored, rather than an empty list.
		return container != null ? container.getBeaconHistory() : null;
	}
	/**
	 * Static and tied to the Context's default preferences, so the injected store never holds this
	 * flag.
	 */
	public static void setOath(Context context, boolean isOath) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor mEditor = sharedPreferences.edit();
		mEditor.putBoolean(OATH, isOath);
		mEditor.commit();
	}

	public static boolean isOath(Context context){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		if (sharedPreferences != null) {
			return sharedPreferences.getBoolean(OATH, false);
		}
		return false;
	}

	public void setLocationPromptShown( boolean locationPromptShown ) {
		// Guards against a store that is null, which the constructor accepts, by silently doing
		// nothing.
		if( preferences != null ) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean( LOCATION_PROMPT_SHOWN, locationPromptShown );
			editor.commit();
		}
	}

	public boolean isLocationPromptShown (){
		if( preferences != null ) {
			return preferences.getBoolean( LOCATION_PROMPT_SHOWN,false );
		}else{
			return false;
		}
	}

	/**
	 * Stores a long on the default preferences, read back by getScanningStart, which returns 0
	 * when the value is unset.
	 */
	public static void setScanningStart(Context context, long scanningStart) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putLong(SCANNING_START, scanningStart);
		editor.commit();
	}

	public static long getScanningStart(Context context){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences( context );
		if( sharedPreferences != null ) {
			return sharedPreferences.getLong( SCANNING_START, 0);
		}else{
			return 0;
		}
	}

	public String getCurrentTimestamp() {
		long time = System.currentTimeMillis();
		Date date = new Date(time);
		return sdf.format(date);
	}

	public String getCurrentTimestampWithZone() {
		long time = System.currentTimeMillis();
		Date date = new Date(time);
		return sdft.format(date);
	}

	/**
	 * Returns the seconds from beaconDate to now: a 1500 ms gap gives 1.5. The current time is
	 * formatted and parsed through the same sdf, so both sides use the same pattern and default
	 * time zone. A parse failure returns -1.
	 */
	public double getSecondsSince(String beaconDate) {
		long beaconTime;
		long currentTime;
		try {
			beaconTime = sdf.parse(beaconDate).getTime();
			String currentDate = getCurrentTimestamp();
			currentTime = sdf.parse(currentDate).getTime();
			return (currentTime - beaconTime) / (double)1000;
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
	}
	public void saveJsonEntry( Object obj, String tag) {
		SharedPreferences.Editor prefsEditor = preferences.edit();
		Gson gson = new Gson();
		String json = gson.toJson(obj);
		prefsEditor.putString(tag, json);
		prefsEditor.commit();
	}

	public Object loadBeaconSample(String tag) {
		String load = preferences.getString(tag, "");
		Gson gson = new Gson();
		return gson.fromJson(load, BeaconSample.class);
	}

	public BeaconSample loadBeaconSampleIfPresent(String tag) {
		String load = preferences.getString(tag, "");
		Gson gson = new Gson();
		// Returns the parsed sample or null when the tag is absent; the extra branch does not
		// change the result.
		BeaconSample sample = gson.fromJson(load, BeaconSample.class);
		if( sample != null ) {
			return sample;
		}
		else {
			return null;
		}
	}

	public void saveJsonItem( Object obj, String tag) {
		SharedPreferences.Editor prefsEditor = preferences.edit();
		Gson gson = new Gson();
		String json = gson.toJson(obj);
		prefsEditor.putString(tag, json);
		prefsEditor.commit();
	}

	public Object loadWifiScanPayload(String tag) {
		String load = preferences.getString(tag, "");
		Gson gson = new Gson();
		return gson.fromJson(load, WifiScanPayload.class);
	}

	public List<WifiStatus> getRetailWifiScanList(String tag) {
		String load = preferences.getString(tag, "");
		Gson gson = new Gson();
		WifiScanPayload payload = gson.fromJson(load,WifiScanPayload.class);
		// Returns null when no payload is stored, rather than an empty list.
		return payload != null ? payload.getRetailWifiScan() : null;
	}

	public void removeStoredKey(String tag) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.remove(tag);
		mEditor.apply();
	}

	public boolean setReleaseTime(long releaseTime) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putLong(RELEASE_TIME, releaseTime);
		return mEditor.commit();
	}

	public long getReleaseTime() {
		return preferences.getLong(RELEASE_TIME, 0);
	}

	public boolean setTicketId(String ticketId) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putString(TICKET_ID, ticketId);
		return mEditor.commit();
	}

	public String getTicketId() {
		return preferences.getString(TICKET_ID, "");
	}

	/**
	 * Flattens a Bundle into separate keys named tag plus a fixed two-character separator plus the
	 * bundle key. A nested bundle recurses with that longer prefix, so int x inside bundle b under
	 * tag t is stored at t, separator, b, separator, x.
	 */
	public void saveBundle(String tag, Bundle bundle )
	{
		if( bundle == null ) return;

		SharedPreferences.Editor editor = preferences.edit();
		Set<String> keys = bundle.keySet();
		Iterator<String> iterator = keys.iterator();

		String packagedTag = tag + "§§";
		while ( iterator.hasNext() )
		{
			String currentKey = iterator.next();
			Object destObject = bundle.get( currentKey );

			// A null value removes any earlier saved entry for that key. Values that are not
			// Integer, Long, Boolean, CharSequence or Bundle, such as Float, are skipped without
			// notice.
			if (destObject == null) {
				editor.remove(packagedTag + currentKey);
			} else if( destObject instanceof Integer )
				editor.putInt( packagedTag + currentKey, (Integer)destObject );
			else if( destObject instanceof Long )
				editor.putLong( packagedTag + currentKey, (Long)destObject );
			else if( destObject instanceof Boolean )
				editor.putBoolean( packagedTag + currentKey, (Boolean)destObject );
			else if( destObject instanceof CharSequence )
				editor.putString( packagedTag + currentKey, ((CharSequence)destObject).toString() );
			else if( destObject instanceof Bundle )  // bundle within a bundle
				saveBundle( packagedTag + currentKey, ((Bundle)destObject));
		}
		// Nested bundles are committed by their own recursive call before this outer commit.
		editor.commit();
	}

	public void setSpanishInterceptVerizonUp(Boolean spanishInterceptVerizonUp) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(SPANISH_INTERCEPT_VERIZON_UP, spanishInterceptVerizonUp);
		editor.commit();

	}

	public boolean isSpanishInterceptVerizonUp() {
		// Defaults to true, as does the partner-reward flag below.
		return preferences.getBoolean(SPANISH_INTERCEPT_VERIZON_UP, true);
	}

	public void setSpanishInterceptPartnerReward(Boolean spanishInterceptPartnerReward) {

		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(SPANISH_INTERCEPT_PARTNER_REWARD, spanishInterceptPartnerReward);
		editor.commit();
	}

	public boolean isSpanishInterceptPartnerReward() {
		return preferences.getBoolean(SPANISH_INTERCEPT_PARTNER_REWARD, true);
	}

	public boolean setMixAndMatchInternationalIntercept(String mixAndMatchInternationalIntercept) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putString(MIXANDMATCH_INTERNACTIONAL_INTERCEPT, mixAndMatchInternationalIntercept);
		return mEditor.commit();
	}

	public String getMixAndMatchInternationalIntercept() {
		// Defaults to "N" when nothing has been stored.
		return preferences.getString(MIXANDMATCH_INTERNACTIONAL_INTERCEPT, "N");
	}

	public boolean setLaunchAppTimeStamp(String launchAppTimestamp) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(LAUNCH_APP_TIME_STAMP,launchAppTimestamp);
		return editor.commit();

	}

	public String getLaunchAppTimeStamp() {
		return preferences.getString(LAUNCH_APP_TIME_STAMP, "");
	}

	/**
	 * Appends one entry: getFallDetectionStats always returns a new, non-null list, so it can be
	 * extended and written back directly. No size cap is applied here.
	 */
	public boolean addFallDetectionStats(FallDetectionStats fallDetectionStats) {
		SharedPreferences.Editor preferenceEditor = preferences.edit();
		List<FallDetectionStats> oldFallDetectionStatsList = getFallDetectionStats();

		oldFallDetectionStatsList.add(fallDetectionStats);
		String oldFallDetectionStatsString = new Gson().toJson(oldFallDetectionStatsList);
		preferenceEditor.putString(FALL_DETECTION_STATS, oldFallDetectionStatsString);

		return preferenceEditor.commit();
	}

	public List<FallDetectionStats> getFallDetectionStats(){
		String fallDetectionStatsString = preferences.getString(FALL_DETECTION_STATS,"");
		List<FallDetectionStats> fallDetectionStatsList = new ArrayList<>();
		// An empty or missing value gives an empty list; otherwise every stored element is copied
		// into the returned list.
		if( !TextUtils.isEmpty( fallDetectionStatsString ) ) {
			fallDetectionStatsList.addAll( new Gson().fromJson( fallDetectionStatsString, new TypeToken<List<FallDetectionStats>>() {
			}.getType() ) );
		}
		return fallDetectionStatsList;
	}

	/**
	 * set FallDetection Model
	 */
	public boolean setFallDetectionModel(FallDetectionConfig fallDetectionConfigModel) {
		SharedPreferences.Editor prefEditor = preferences.edit();
		if(fallDetectionConfigModel == null) {
			prefEditor.putString(FALL_DETECTION_MODEL, "");
		} else {
			prefEditor.putString(FALL_DETECTION_MODEL, new Gson().toJson(fallDetectionConfigModel));
		}
		return prefEditor.commit();
	}

	/**
	 * get FallDetection Model
	 */
	public FallDetectionConfig getFallDetectionModel(){
		String fallConfigModelString = preferences.getString(FALL_DETECTION_MODEL, "");
		if(!TextUtils.isEmpty(fallConfigModelString)) {
			return new Gson().fromJson(fallConfigModelString, FallDetectionConfig.class);
		}
		return null;
	}

	public String getCurrentReactFileVersion() {
		// Defaults to "1.1" when no version has been saved.
		return preferences.getString(CURRENT_REACT_FILE_VERSION, "1.1");
	}

	public boolean setCurrentReactFileVersion(String version) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putString(CURRENT_REACT_FILE_VERSION, version);
		return mEditor.commit();
	}

	public boolean setFileCompletelyDownloaded(boolean isDownloadCompleted) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putBoolean(FILE_COMPLETELY_DOWNLOADED, isDownloadCompleted);
		return mEditor.commit();
	}

	public String getArModelDownloadedVersion() {
		return preferences.getString(AR_MODEL_DOWNLOADED_VERSION, "");
	}

	public boolean setArModelDownloadedVersion(String arModelDownloadedVersion) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(AR_MODEL_DOWNLOADED_VERSION, arModelDownloadedVersion);
		return editor.commit();
	}

	public boolean saveSiteCatalystData(SiteCatalystData siteCatalystData) {
		if (siteCatalystData != null) {
			SharedPreferences.Editor mEditor = preferences.edit();
			Gson gson = new Gson();
			String string = gson.toJson(siteCatalystData);
			mEditor.putString(SITE_CATALYST_DATA, string);
			boolean isSave = mEditor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " saveSiteCatalystHashMap "  +  isSave);
			return isSave;
		}
		return false;
	}

	/**
	 * Never returns null: a missing key, a JSON null or any parse exception gives a new, empty
	 * data object.
	 */
	public SiteCatalystData getSiteCatalystData() {
		SiteCatalystData siteCatalystData;
		Gson gson = new Gson();
		String string = preferences.getString(SITE_CATALYST_DATA, "");
		try {
			siteCatalystData = gson.fromJson(string, new TypeToken<SiteCatalystData>() {
			}.getType());
			if (siteCatalystData == null) {
				return new SiteCatalystData();
			}
		} catch (Exception e) {
			return new SiteCatalystData();
		}
		return siteCatalystData;
	}

	public String getSiteCatalystHash() {
		String siteCatalystHash;
		SiteCatalystData siteCatalystData = getSiteCatalystData();
		// Turns a missing hash into an empty string so callers do not need a null check.
		if (siteCatalystData.getSiteCatalystHash() == null) {
			siteCatalystHash = "";
		} else {
			siteCatalystHash = siteCatalystData.getSiteCatalystHash();
		}
		return siteCatalystHash;
	}

	/**
	 * Uses apply, so this write and the notification flag below are not confirmed to the caller.
	 */
	public void setSetupWizardFlow(boolean boolVal) {
		preferences.edit().putBoolean(SETUP_WIZARD_FLOW, boolVal).apply();
	}

	public boolean isSetupWizardFlow() {
		return preferences.getBoolean(SETUP_WIZARD_FLOW, false);
	}

	public void setSetupWizardFlowNotification(boolean b) {
		preferences.edit().putBoolean(SETUP_WIZARD_FLOW_NOTIFICATION, b).apply();
	}

	public boolean isSetupWizardFlowNotification() {
		return preferences.getBoolean(SETUP_WIZARD_FLOW_NOTIFICATION, false);
	}

	/**
	 * Same hash-and-merge steps as saveMdnHash, kept in a separate set under
	 * FORCED_INTERSTITIAL_MDN_HASH_MAP.
	 */
	public void saveForcedInterstitialMdnHash(String mdn) {
		if (mdn != null) {
			SharedPreferences.Editor editor = preferences.edit();
			Set<String> forcedInterstitialMdnHash = new HashSet<>();
			Set<String> oldSet = preferences.getStringSet(FORCED_INTERSTITIAL_MDN_HASH_MAP,null);
			if(oldSet == null){
				oldSet = new HashSet<>();
			}
			forcedInterstitialMdnHash.addAll(oldSet);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				MessageDigest digest = null;
				try {
					digest = MessageDigest.getInstance("SHA-256");
					byte[] hashini = digest.digest(mdn.getBytes());
					char[] hashini64 = MFBase64Coder.encode(hashini);
					forcedInterstitialMdnHash.add(new String(hashini64));
				} catch (NoSuchAlgorithmException e) {
					MobileFirstApplication.getLogHandler().d(TAG, "failed to get sha-256 algorithm during saveForcedInterstitialMDNHash",e);
				}
			}
			editor.putStringSet(FORCED_INTERSTITIAL_MDN_HASH_MAP, forcedInterstitialMdnHash);
			boolean isSave = editor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " saveForcedInterstitialMDNHash "  + isSave);
		}
	}

	public Set<String> getForcedInterstitialMdnHashes() {
		return preferences.getStringSet(FORCED_INTERSTITIAL_MDN_HASH_MAP,null);
	}

	/**
	 * Keeps one timestamp per mdn, used raw as the key and not hashed; a later call for the same
	 * mdn overwrites the value. getTouchIdTimestampMap never returns null, so put is called
	 * directly.
	 */
	public void saveTouchIdTimestamp(String mdn, String value) {
		HashMap<String, String> tIDTimestampMap = getTouchIdTimestampMap();
		tIDTimestampMap.put(mdn,value);
		saveTimestampMapString(TOUCHID_TIMESTAMP_HASH, tIDTimestampMap);
	}

	/**
	 * Stores the map's JSON under mapKey using the raw Map type, then calls both apply and commit
	 * on the same editor.
	 */
	private void saveTimestampMapString(String mapKey, Map<String, String> mapToSave) {
		Gson gson = new Gson();
		SharedPreferences.Editor editor = preferences.edit();
		String jsonMap = gson.toJson(mapToSave, Map.class);
		editor.putString(mapKey, jsonMap);
		editor.apply();
		editor.commit();
	}

	public HashMap<String, String> getTouchIdTimestampMap() {
		HashMap<String,String> hashMap;
		Gson gson = new Gson();
		String string = preferences.getString(TOUCHID_TIMESTAMP_HASH, "");
		hashMap = gson.fromJson(string, new TypeToken<HashMap<String, String>>() {
		}.getType());
		// A missing key parses to null and is replaced by a new empty map.
		if (hashMap == null) {
			return new HashMap<>();
		}
		return hashMap;
	}

	/**
	 * Same hash-and-merge steps, kept under FEED_GESTURE_INTERSTITIAL_MDN_HASH_MAP.
	 */
	public void saveFeedGestureInterstitialMdnHash(String mdn) {
		if (mdn != null) {
			SharedPreferences.Editor editor = preferences.edit();
			Set<String> feedGestureInterstitialMdnHash = new HashSet<>();
			Set<String> oldSet = preferences.getStringSet(FEED_GESTURE_INTERSTITIAL_MDN_HASH_MAP,null);
			if(oldSet == null){
				oldSet = new HashSet<>();
			}
			feedGestureInterstitialMdnHash.addAll(oldSet);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				MessageDigest digest = null;
				try {
					digest = MessageDigest.getInstance("SHA-256");
					byte[] hashini = digest.digest(mdn.getBytes());
					char[] hashini64 = MFBase64Coder.encode(hashini);
					feedGestureInterstitialMdnHash.add(new String(hashini64));
				} catch (NoSuchAlgorithmException e) {
					MobileFirstApplication.getLogHandler().d(TAG, "failed to get sha-256 algorithm during saveFeedGestureInterstitialMDNHash",e);
				}
			}
			editor.putStringSet(FEED_GESTURE_INTERSTITIAL_MDN_HASH_MAP, feedGestureInterstitialMdnHash);
			boolean isSave = editor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " saveFeedGestureInterstitialMDNHash "  + isSave);
		}
	}

	public Set<String> getFeedGestureInterstitialMdnHashes() {
		return preferences.getStringSet(FEED_GESTURE_INTERSTITIAL_MDN_HASH_MAP,null);
	}

	public boolean setAnimatedMonth(int animatedMonth) {
		SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putInt(ANIMATED_MONTH, animatedMonth);
		return mEditor.commit();
	}

	public Integer getAnimatedMonth() {
		// The int is boxed on return, so the result is never null and defaults to 0.
		return preferences.getInt(ANIMATED_MONTH, 0);
	}

	/**
	 * Same hash-and-merge steps, kept under FAB_INTERSTITIAL_MDN_HASH_MAP.
	 */
	public void saveFabInterstitialMdnHash(String mdn) {
		if (mdn != null) {
			SharedPreferences.Editor editor = preferences.edit();
			Set<String> fabInterstitialMdnHash = new HashSet<>();
			Set<String> oldSet = preferences.getStringSet(FAB_INTERSTITIAL_MDN_HASH_MAP,null);
			if(oldSet == null){
				oldSet = new HashSet<>();
			}
			fabInterstitialMdnHash.addAll(oldSet);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				MessageDigest digest = null;
				try {
					digest = MessageDigest.getInstance("SHA-256");
					byte[] hashini = digest.digest(mdn.getBytes());
					char[] hashini64 = MFBase64Coder.encode(hashini);
					fabInterstitialMdnHash.add(new String(hashini64));
				} catch (NoSuchAlgorithmException e) {
					MobileFirstApplication.getLogHandler().d(TAG, "failed to get sha-256 algorithm during saveFABInterstitialMDNHash",e);
				}
			}
			editor.putStringSet(FAB_INTERSTITIAL_MDN_HASH_MAP, fabInterstitialMdnHash);
			boolean isSave = editor.commit();
            MobileFirstApplication.getLogHandler().d(TAG, " saveFABInterstitialMDNHash "  + isSave);
		}
	}

	public Set<String> getFabInterstitialMdnHashes() {
		return preferences.getStringSet(FAB_INTERSTITIAL_MDN_HASH_MAP,null);
	}


	/**
	 * Same steps again; the local set's name is reused, but the key is
	 * TABBAR_FORCED_INTERSTITIAL_MDN_HASH_MAP.
	 */
	public void saveTabbarForcedInterstitialMdnHash(String mdn) {
		if (mdn != null) {
			SharedPreferences.Editor editor = preferences.edit();
			Set<String> fabInterstitialMdnHash = new HashSet<>();
			Set<String> oldSet = preferences.getStringSet(TABBAR_FORCED_INTERSTITIAL_MDN_HASH_MAP,null);
			if(oldSet == null){
				oldSet = new HashSet<>();
			}
			fabInterstitialMdnHash.addAll(oldSet);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				MessageDigest digest = null;
				try {
					digest = MessageDigest.getInstance("SHA-256");
					byte[] hashini = digest.digest(mdn.getBytes());
					char[] hashini64 = MFBase64Coder.encode(hashini);
					fabInterstitialMdnHash.add(new String(hashini64));
				} catch (NoSuchAlgorithmException e) {
					MobileFirstApplication.getLogHandler().d(TAG, "failed to get sha-256 algorithm during saveForcedInterstitialMDNHash",e);
				}
			}
			editor.putStringSet(TABBAR_FORCED_INTERSTITIAL_MDN_HASH_MAP, fabInterstitialMdnHash);
			boolean isSave = editor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " saveTabbarForcedInterstitialMDNHash "  + isSave);
		}
	}

	public Set<String> getTabbarForcedInterstitialMdnHashes() {
		return preferences.getStringSet(TABBAR_FORCED_INTERSTITIAL_MDN_HASH_MAP,null);
	}

	/**
	 * Stores the popup flag, which defaults to false; the date string below is stored separately
	 * and defaults to empty.
	 */
	public boolean setMyVerizonReviewPopup( Boolean enabled ) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( MYVERIZON_REVIEW_POPUP, enabled );
		return editor.commit();
	}

	public boolean isMyVerizonReviewPopup() {
		return preferences.getBoolean( MYVERIZON_REVIEW_POPUP, false );
	}

	public void setMyVerizonReviewPopupDate( String date ) {
		preferences.edit().putString( MYVERIZON_REVIEW_POPUP_DATE, date ).commit();
	}

	public String getMyVerizonReviewPopupDate() {
		return preferences.getString( MYVERIZON_REVIEW_POPUP_DATE, "" );
	}


	/**
	 * Same hash-and-merge steps, kept under VERIZON_ASSISTANT_FORCED_INTERSTITIAL.
	 */
	public void saveVerizonAssistantForcedInterstitialMdnHash(String mdn) {
		if (mdn != null) {
			SharedPreferences.Editor editor = preferences.edit();
			Set<String> fabInterstitialMdnHash = new HashSet<>();
			Set<String> oldSet = preferences.getStringSet(VERIZON_ASSISTANT_FORCED_INTERSTITIAL,null);
			if(oldSet == null){
				oldSet = new HashSet<>();
			}
			fabInterstitialMdnHash.addAll(oldSet);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				MessageDigest digest = null;
				try {
					digest = MessageDigest.getInstance("SHA-256");
					byte[] hashini = digest.digest(mdn.getBytes());
					char[] hashini64 = MFBase64Coder.encode(hashini);
					fabInterstitialMdnHash.add(new String(hashini64));
				} catch (NoSuchAlgorithmException e) {
					MobileFirstApplication.getLogHandler().d(TAG, "failed to get sha-256 algorithm during saveVerizonAssistantForcedInterstitialMDNHash",e);
				}
			}
			editor.putStringSet(VERIZON_ASSISTANT_FORCED_INTERSTITIAL, fabInterstitialMdnHash);
			boolean isSave = editor.commit();
			MobileFirstApplication.getLogHandler().d(TAG, " saveVerizonAssistantForcedInterstitialMDNHash "  + isSave);
		}
	}

	public Set<String> getVerizonAssistantForcedInterstitialMdnHashes() {
		return preferences.getStringSet(VERIZON_ASSISTANT_FORCED_INTERSTITIAL,null);
	}

	/**
	 * Merges incoming entries into the stored list by key, ignoring case; a replaced entry moves
	 * to the end. With stored [A,B] and incoming [b',C], B is removed and b' appended, giving
	 * [A,b'], then C is appended, giving [A,b',C]. Returns false when getData() is null.
	 */
	public boolean saveDefaultPreferences(SetDefaultPreferenceAction setDefaultPreferenceAction) {
		if (setDefaultPreferenceAction.getData() != null) {
			SharedPreferences.Editor mEditor = preferences.edit();
			Gson gson = new Gson();
			List<DataPreferenceModel> oldMap = gson.fromJson(preferences.getString(DEFAULT_PREFERENCES,""), new TypeToken<List<DataPreferenceModel>>() {
			}.getType());

			// With nothing stored, the incoming entries are saved in their original order without
			// any key matching.
			if (oldMap == null) {
				oldMap = new ArrayList<>();
				oldMap.addAll(setDefaultPreferenceAction.getData());
			}else{
				for(int j = 0; j < setDefaultPreferenceAction.getData().size(); j++){
					boolean found=false;
					for(int p = 0 ; p< oldMap.size(); p++){
                        if (oldMap.get(p).getKey().equalsIgnoreCase(setDefaultPreferenceAction.getData().get(j).getKey())) {
							found=true;
                            oldMap.remove(p);
                            oldMap.add(setDefaultPreferenceAction.getData().get(j));
						}
					}
					if(!found){
                        oldMap.add(setDefaultPreferenceAction.getData().get(j));
					}
				}
			}

			String string = gson.toJson(oldMap);
			mEditor.putString(DEFAULT_PREFERENCES, string);
			boolean isSave = mEditor.commit();
            MobileFirstApplication.getLogHandler().d(TAG, " saveDataPreferenceList " + isSave);
			return isSave;
		}
		return false;
	}


	/**
	 * Returns null when the key was never written, so callers must tell that apart from an empty
	 * stored list.
	 */
	public List<DataPreferenceModel> getDefaultPreferences() {
		if (preferences.contains(DEFAULT_PREFERENCES)) {
			Gson gson = new Gson();
			Type mapType = new TypeToken<List<DataPreferenceModel>>() {
			}.getType();

			return gson.fromJson(preferences.getString(DEFAULT_PREFERENCES, ""), mapType);
		}
		return null;
	}
}
