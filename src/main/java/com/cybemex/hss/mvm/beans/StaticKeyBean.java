/*
 * Holds one process-wide map of display strings looked up by text key, and keeps a JSON copy of
 * that map in MvmSettings so it can be restored on a later start. getInstance builds the single
 * instance, and its constructor restores the map from the stored JSON text. loadFromJson later
 * replaces both the stored text and the in-memory map with a fresh payload and records the time.
 * getValue and getCacheVersion read from that map, and isInitialized reports whether either path
 * has filled it. The KEY_ constants name the entries callers pass to getValue.
 */
package com.cybemex.hss.mvm.beans;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import unnamed.FileLogger2;
import unnamed.MvmSettings;

public class StaticKeyBean {

	/**
	 * Log tag passed to each FileLogger2.debug call in this class.
	 */
	private static final String TAG = "StaticKeyBean";	
	/**
	 * Set when the instance is built: field initializers run before the constructor body, so the
	 * constructor can already read stored data through it.
	 */
	private MvmSettings mvmSettings = MvmSettings.peekInstance();
	/**
	 * One Gson instance is reused for both conversions of a JSON object into the map.
	 */
	private Gson gson = new Gson();
	/**
	 * Stays null until stored or loaded JSON fills it; isInitialized and both getters test for
	 * null.
	 */
	private Map<String, String> cache;
	
	/**
	 * Formatted time of the last loadFromJson call. The constructor never sets it, so an instance
	 * restored only from settings gets an empty string from getLastUpdated.
	 */
	private String lastUpdated;

	/**
	 * Names of entries in the key map, passed to getValue. Lookups are exact and case-sensitive,
	 * so KEY_cancel ("cancel") and KEY_Cancel ("Cancel") reach different entries. The constant's
	 * value is what counts, not its name: KEY_deviceTroubleshootingTxt looks up
	 * "deviceTroubleshootingDescTxt".
	 */
	public static final String KEY_add = "add";
	public static final String KEY_back = "back";
	public static final String KEY_backKey = "backKey";
	public static final String KEY_allowNotificationsPopup = "allowNotificationsPopup";
	public static final String KEY_cancel = "cancel";
	public static final String KEY_confirm = "confirm";
	public static final String KEY_dataMeterAwarenessPopup = "dataMeterAwarenessPopup";
	public static final String KEY_deleteSelectedNumber = "deleteSelectedNumber";
	public static final String KEY_deviceSettings = "deviceSettings";
	public static final String KEY_deviceTroubleshootingBtnTxt = "deviceTroubleshootingBtnTxt";
	public static final String KEY_deviceTroubleshootingCheck = "deviceTroubleshootingCheck";
	public static final String KEY_deviceTroubleshootingTxt = "deviceTroubleshootingDescTxt";
	public static final String KEY_done = "done";
	public static final String KEY_emptyMobileNumber = "emptyMobileNumber";
	public static final String KEY_error = "error";
	public static final String KEY_goToSettings = "goToSettings";
	public static final String KEY_invalidMobileNumberLength = "invalidMobileNumberLength";
	public static final String KEY_myFios = "myFios";
	public static final String KEY_no = "no";
	public static final String KEY_remindMeLaterBtn = "remindMeLaterBtn";
	public static final String KEY_review = "review";
	public static final String KEY_reviewAppBtn = "reviewAppBtn";
	public static final String KEY_reviewMessage = "reviewMessage";
	public static final String KEY_reviewTitle = "reviewTitle";
	public static final String KEY_save = "save";
	public static final String KEY_submit = "submit";
	public static final String KEY_touchIDReason = "touchIDReason";
	public static final String KEY_touchIDToggle = "touchIDToggle";
	public static final String KEY_yes = "yes";
	
	public static final String KEY_tutorialMenuHdg = "tutorialMenuHdg";
	
	public static final String KEY_tutorialMenuMsg = "tutorialMenuMsg"; 
	public static final String KEY_tutorialSwipe = "tutorialSwipe";
	
	public static final String KEY_tutorialClose = "tutorialClose"; 
	
	public static final String KEY_tutorialNotificationHdg = "tutorialNotificationHdg"; 
	public static final String KEY_tutorialNotificationMsg = "tutorialNotificationMsg"; 
	public static final String KEY_tutorialContinue = "tutorialContinue";
	
	public static final String KEY_enterSelfMDN = "enterSelfMDN";
	public static final String KEY_changeUserIdInvalid = "changeUserIdInvalid";
	public static final String KEY_pwdUserIdSame = "pwdUserIdSame";
	public static final String KEY_usernameInput = "usernameInput";
	public static final String KEY_password = "password";
	public static final String KEY_rememberMeKey = "rememberMeKey";
	
	public static final String KEY_inputInformation = "inputInformation";
	public static final String KEY_forgotPassword = "forgotPassword";
	public static final String KEY_signInUsingTouchID = "signInUsingTouchID";
	
	public static final String KEY_greetingKey = "greetingKey";
	public static final String KEY_usageSummaryKey = "usageSummaryKey";
	public static final String KEY_unlimited = "unlimited";
	public static final String KEY_areaCode900 = "areaCode900";
	public static final String KEY_remove = "remove";
	public static final String KEY_profileSettingsKey = "profileSettingsKey";
	public static final String KEY_callKey = "callKey";
	public static final String KEY_okCaps = "okCaps";
	public static final String KEY_openSSOPageName = "openSSOPageName";
	public static final String KEY_useTouchIDDisclaimer = "useTouchIDDisclaimer";

	public static final String KEY_editKey = "editKey";
	public static final String KEY_noChangesKey = "noChangesKey";
	public static final String KEY_yesKey = "yesKey";
	public static final String KEY_disclaimerKey = "disclaimerKey";
	public static final String KEY_homeKey = "homeKey";
	public static final String KEY_myVerizonRegistration = "myVerizonRegistration";
	public static final String KEY_leaveMyVerizonKey = "leaveMyVerizonKey";
	public static final String KEY_pleaseNoteKey = "pleaseNoteKey";
	public static final String KEY_noKey = "noKey";
	public static final String KEY_noCaps = "noCaps";
	public static final String KEY_signOutKey = "signOutKey";
	public static final String KEY_saveChangesKey = "saveChangesKey";
	public static final String KEY_yesCaps = "yesCaps";
	public static final String KEY_cancelConfirmKey = "cancelConfirmKey";
	public static final String KEY_declineKey = "declineKey";
	public static final String KEY_englishKey = "englishKey";
	public static final String KEY_spanishKey = "spanishKey";
	public static final String KEY_addKey = "addKey";
	public static final String KEY_removeKey = "removeKey";
	public static final String KEY_removeDuplicate = "removeDuplicate";
	public static final String KEY_cancelNotSaveKey = "cancelNotSaveKey";
	public static final String KEY_signOutConfirmationKey = "signOutConfirmationKey";
	public static final String KEY_selectAnotherDeviceCaps = "selectAnotherDeviceCaps";
	public static final String KEY_noSelectionMade = "noSelectionMade";
	public static final String KEY_firstName = "firstName";
	public static final String KEY_saveKey = "saveKey";
	public static final String KEY_selectCountry = "selectCountry";
	public static final String KEY_selectDevice = "selectDevice";
	public static final String KEY_selectALine = "selectALine";
	public static final String KEY_selectOne = "selectOne";
	public static final String KEY_selectFeature = "selectFeature";
	
	public static final String KEY_reviewPaymentKey = "reviewPaymentKey";
	public static final String KEY_errorKey = "errorKey";
	public static final String KEY_reviewKey = "reviewKey";
	public static final String KEY_informationKey = "informationKey";
	public static final String KEY_noSelectionKey = "noSelectionKey";
	
	public static final String KEY_noMatchFound = "noMatchFound";
	public static final String KEY_differentNumber = "differentNumber";
	
	public static final String KEY_confirmKey = "confirmKey";
	public static final String KEY_noChangesMade = "noChangesMade";
	public static final String KEY_saveChanges = "saveChanges";
	public static final String KEY_alertTitleKey = "alertTitleKey";
	public static final String KEY_alert = "alert";
	public static final String KEY_agreeKey = "agreeKey";
	public static final String KEY_dmActivationFailed = "dmActivationFailed";
	public static final String KEY_authSuccessFeatFail = "authSuccessFeatFail";
	public static final String KEY_autoPayPostFix = "autoPayPostFix";
	public static final String KEY_dialKey = "dialKey";
	public static final String KEY_altPhoneNumberKey = "altPhoneNumberKey";
	public static final String KEY_accountFeatures = "accountFeatures";
	public static final String KEY_makeAnEntry = "makeAnEntry";
	public static final String KEY_workshopKeyCaps = "workshopKeyCaps";
	public static final String KEY_locationKeyCaps = "locationKeyCaps";
	public static final String KEY_messageFavoriteStoreSaved = "messageFavoriteStoreSaved";
	public static final String KEY_messageFavoriteStoreRemoved = "messageFavoriteStoreRemoved";
	public static final String KEY_appointmentKeyCaps = "appointmentKeyCaps";
	public static final String KEY_addManager = "addManager";
	public static final String KEY_noMatchFound2 = "noMatchFound2";
	public static final String KEY_noMatchFound3 = "noMatchFound3";
	public static final String KEY_noMatchFound1 = "noMatchFound1";
	public static final String KEY_confirmPassword = "confirmPassword";
	public static final String KEY_enterAllRequired = "enterAllRequired";
	public static final String KEY_emailMismatch = "emailMismatch";
	public static final String KEY_ssnInvalid = "ssnInvalid";
	public static final String KEY_noThanks = "noThanks";
	public static final String KEY_directoryAssistance = "directoryAssistance";
	public static final String KEY_noThanksBtn = "noThanksBtn";
	public static final String KEY_successKey = "successKey";
	public static final String KEY_zipInvalid = "zipInvalid";
	public static final String KEY_passwordErrorKey = "passwordErrorKey";
	public static final String KEY_passwordMismatchKey = "passwordMismatchKey";
	public static final String KEY_acceptAndContinue = "acceptAndContinue";
	public static final String KEY_acceptTnCKey = "acceptTnCKey";
	public static final String KEY_checking = "checking";
	public static final String KEY_enterSecretAnswerKey = "enterSecretAnswerKey";
	public static final String KEY_enterFirstName = "enterFirstName";
	public static final String KEY_zipKey = "zipKey";
	public static final String KEY_billingAddress1Key = "billingAddress1Key";
	public static final String KEY_billingAddress2Key = "billingAddress2Key";
	public static final String KEY_firstNameNoSpecial = "firstNameNoSpecial";
	public static final String KEY_lastNameNoSpecial = "lastNameNoSpecial";
	public static final String KEY_answerSpecialCharacters = "answerSpecialCharacters";
	public static final String KEY_specialsNotAllowed = "specialsNotAllowed";
	public static final String KEY_enterLastName = "enterLastName";
	public static final String KEY_cityKey = "cityKey";
	public static final String KEY_stateKey = "stateKey";
	public static final String KEY_orKeyCaps = "orKeyCaps";
	public static final String KEY_selectSecretQuestion = "selectSecretQuestion";
	public static final String KEY_required = "required";
	
	public static final String KEY_selectAnotherDeviceKeyCaps = "selectAnotherDeviceKeyCaps";
	public static final String KEY_totalPerMonthKeyCaps = "totalPerMonthKeyCaps";
	public static final String KEY_removedKeyCaps = "removedKeyCaps";
	public static final String KEY_addedKeyCaps = "addedKeyCaps";
	public static final String KEY_addedCaps = "addedCaps";
	
	public static final String KEY_answerMismatch = "answerMismatch";
	public static final String KEY_greetingNameInvalid = "greetingNameInvalid";
	public static final String KEY_answerIncorrectLength = "answerIncorrectLength";
	public static final String KEY_emailAddressKey = "emailAddressKey";
	
	
	public static final String KEY_lastName = "lastName";
	public static final String KEY_enterQuestion = "enterQuestion";
	public static final String KEY_billingAddressKey = "billingAddressKey";
	public static final String KEY_grcAbroadNote = "grcAbroadNote";
	public static final String KEY_enterAnswer = "enterAnswer";
	public static final String KEY_enterConfirmAnswer = "enterConfirmAnswer";
	public static final String KEY_VerizonsGlobalTravelProgram = "VerizonsGlobalTravelProgram";
	public static final String KEY_Warning = "Warning";
	public static final String KEY_RemovedCaps = "RemovedCaps";
	public static final String KEY_Cancel = "Cancel";
	public static final String KEY_Continue = "Continue";
	public static final String KEY_TotalUsed = "TotalUsed";
	public static final String KEY_PasswordTips = "PasswordTips";
	
	public static final String KEY_updateRequired = "updateRequired";
	public static final String KEY_updateKey = "updateKey";
	public static final String KEY_messageInvalidInput = "messageInvalidInput";
	public static final String KEY_searchTheMenu = "searchTheMenu";
	public static final String KEY_enterSearchText = "enterSearchText";
	public static final String KEY_home = "home";
	public static final String KEY_notificationFailKey = "notificationFailKey";
	public static final String KEY_touchIDInfoPopupTitle = "touchIDInfoPopupTitle";
	public static final String KEY_touchIDInfoPopupMessage = "touchIDInfoPopupMessage";
	public static final String KEY_inputMDN = "inputMDN";
	public static final String KEY_registerTouchIDFailed = "registerTouchIDFailed";
	
	/**
	 * Used in two ways: as the MvmSettings key under which the whole JSON payload is stored, and
	 * as the payload entry that getCacheVersion returns.
	 */
	public static final String KEY_static_cache_version = "static_cache_version";

    /**
     * Private, so only getInstance builds it. Restores the map from the JSON text last saved by
     * loadFromJson. When nothing is stored, or the stored text is empty, cache stays null and
     * isInitialized is false.
     */
    private StaticKeyBean() {
        // Load any data that has been cached.
        String dataAsString = mvmSettings.getString("static_cache_version");
        FileLogger2.debug(TAG, "INITILIZING FROM MVMSETTINGS:"+dataAsString);
        if(dataAsString != null && !dataAsString.equals("")) {
            JsonParser parser = new JsonParser();
            // JsonParser throws on malformed text, and getAsJsonObject throws when the stored
            // value is a JSON array or primitive. Either exception leaves the constructor and
            // getInstance, so instance stays null and the next getInstance call tries again.
            JsonObject json = parser.parse(dataAsString).getAsJsonObject();
            // An empty object "{}" gives a non-null empty map, so isInitialized returns true while
            // getValue still returns "".
            cache = gson.fromJson(json, Map.class);
        }
    }

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static StaticKeyBean instance;
    
    /**
     * True once the constructor restored stored data or loadFromJson ran; it does not show whether
     * any entries exist.
     */
    public boolean isInitialized() {
    	return (this.cache != null);
    }

    /**
     * Synchronized so that two threads making the first call at the same moment cannot each build
     * an instance.
     */
    public static final synchronized StaticKeyBean getInstance() {
        if(instance == null) {
            instance = new StaticKeyBean();
        }
        return instance;
    }
    
    /**
     * Saves the payload's text to MvmSettings first, so the constructor on the next start restores
     * the same map. It then swaps the in-memory map and records the load time. The new map
     * replaces the old one outright, so keys missing from the new payload are no longer found.
     */
    public void loadFromJson(JsonObject staticKeyJsonObj) {
    	FileLogger2.debug(TAG, "INITILIZING FROM MAIN PARSER");
        mvmSettings.putString3("static_cache_version", staticKeyJsonObj.toString(), true);
    	cache = gson.fromJson(staticKeyJsonObj, Map.class);
    	
    	// The pattern gives month/day/two-digit year, a comma, the 24-hour time (HH), the AM/PM
    	// marker and the time-zone name. It uses the default locale and time zone.
    	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy, HH:mm:ss a z");
        Date currentTime = new Date();
        lastUpdated = sdf.format(currentTime);
    }
    
    public String getLastUpdated() {
    	// Returns "" rather than null before any loadFromJson call.
    	if(lastUpdated == null) {
    		return "";
    	}
    	return lastUpdated;
	}
    
    /**
     * Returns "" when no map exists or it has no entries, but null when the map has entries and
     * the key is absent, so callers can tell the two cases apart. Example: after loading
     * {"yes":"Yes"}, getValue("yes") gives "Yes" and getValue("no") gives null.
     */
    public String getValue(String key) {
    	if(cache == null || cache.isEmpty())
    		return "";
    	return cache.get(key);
	}
    
    /**
     * Reads the static_cache_version entry inside the payload itself, with the same "" and null
     * results as getValue.
     */
    public String getCacheVersion() {
    	if(cache == null || cache.isEmpty())
    		return "";
    	
    	return cache.get(KEY_static_cache_version);
	}
}
