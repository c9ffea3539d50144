/*
 * Builds the JSON body of a network request as one Gson JsonObject. The body starts filled with
 * device, app, cache and network facts, and callers then add their own fields. The constructor
 * collects the device facts through addDeviceProperties, which ends by calling updateNetworkMode.
 * Callers then chain putProperty, addParam, addRawParam, putArray or putAll, and build or
 * getParams turns the object into text. The public add methods replace any existing value for a
 * key, so the last write wins. A static flag shared by all instances switches every later request
 * from network_mode to deviceMode once a body holding an SSO token has had its mode updated.
 */
package com.cybemex.hss.mvm.network;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;

import java.util.Map;

import unnamed.DeviceUtils;
import unnamed.LoginNavigator;
import unnamed.MvmSettings;

/**
 * Each instance owns its own JsonObject, while the 4G flag below is shared by every instance in
 * the process.
 */
public class MVMRequest
{
    /**
     * Set to a fixed value by addDeviceProperties, then replaced by the deep-link extra when
     * settings hold one.
     */
    public static final String REQUEST_PARAM_SOURCE_ID = "sourceID";

    /**
     * The constants below are JSON field names, and the body carries exactly these strings.
     * Changing a value changes what the server receives, while renaming a constant does not.
     */
    public static final String REQUEST_PARAM_MDN = "mdn";
    public static final String REQUEST_PARAM_PASSWORD = "password";
    public static final String REQUEST_PARAM_DEVICE_NAME = "device_name";
    public static final String REQUEST_PARAM_APP_NAME = "app_name";
    /**
     * Differs from REQUEST_PARAM_APP_NAME in spelling, so the two are separate keys and both can
     * appear in one body.
     */
    public static final String REQUEST_PARAM_APPNAME = "appName";
    public static final String REQUEST_PARAM_OS_NAME = "os_name";
    public static final String REQUEST_PARAM_OS_VERSION = "os_version";
    public static final String REQUEST_PARAM_FW_VERSION = "fw_version";
    public static final String REQUEST_PARAM_APP_TYPE = "app_type";
    /**
     * Written only by updateNetworkMode while 4G mode is on; after that method runs, this field
     * and network_mode are never both present.
     */
    public static final String REQUEST_PARAM_DEVICE_MODE = "deviceMode";
    public static final String REQUEST_PARAM_NEW_PASSWORD = "newPassword";
    public static final String REQUEST_PARAM_CONFIRM_PASSWORD = "confirmPassword";
    public static final String REQUEST_PARAM_SECRT_QUSTN_ANS = "secretQuestionAnswer";
    public static final String REQUEST_PARAM_SECRT_QUSTN_CONF_ANS = "secretQuestionConfirmAnswer";
    public static final String REQUEST_PARAM_BILL_PASSWORD = "billPassword";
    public static final String REQUEST_PARAM_CURRENT_APP_VERSION = "current_app_version";
    public static final String REQUEST_PARAM_CURRENT_HYBRID_VERSION = "current_hybrid_version";
    public static final String REQUEST_PARAM_PHONE_NUMBER_1 = "phonenumber1";
    public static final String REQUEST_PARAM_SELECT_QID = "selectSecretQuestionId";
    public static final String REQUEST_PARAM_CHALLENGE_QUESTION_ANSWER = "chlgQstnAswr";
    public static final String REQUEST_PARAM_SELECTED_SAFEGUARD = "selectedSafeguard";
    /**
     * Same string as REQUEST_PARAM_FBC_safeguardType, so writing through either constant replaces
     * the value written through the other.
     */
    public static final String REQUEST_PARAM_SELECTED_SAFEGUARDTYPE = "safeguardType";
    public static final String REQUEST_PARAM_CONTENT_TRANSFER = "isContentTransfer";
    public static final String REQUEST_PARAM_INITIAL_LAUNCH = "Initial_Launch";
    public static final String REQUEST_PARAM_AUTH_AGENT = "authAgntFlag";
    public static final String REQUEST_PARAM_ZIP_CODE = "zipCode";
    public static final String REQUEST_PARAM_SSN = "last4SSN";
    public static final String REQUEST_PARAM_ADDRESS_1 = "address1";
    public static final String REQUEST_PARAM_PHONE_NUMBER_3 = "phonenumber3";
    /**
     * REQUEST_PARAM_BILLING_EMAIL has this same value, so both constants name one field and the
     * later write wins.
     */
    public static final String REQUEST_PARAM_EMAIL = "email";
    public static final String REQUEST_PARAM_ACCEPT_TNC = "acceptTnc";
    public static final String REQUEST_PARAM_PHONE_NUMBER_2 = "phonenumber2";
    public static final String REQUEST_PARAM_DO_NOT_SHOW = "doNotShow";
    /**
     * Same string as REQUEST_PARAM_continueToApp, so both constants address one field.
     */
    public static final String REQUEST_PARAM_CONTINUETOAPP = "continueToApp";
    public static final String REQUEST_PARAM_NEXTGEN = "nextGen";
    public static final String REQUEST_PARAM_LOGIN_TYPE = "loginType";
    public static final String REQUEST_PARAM_SELECTED_LOGIN_TYPE = "selectedLoginType";
    public static final String REQUEST_PARAM_SELECTEDMDN = "selectedMdn";
    public static final String REQUEST_PARAM_NOTIFYTYPE = "notifyType";
    public static final String REQUEST_PARAM_USER_ID = "userId";
    /**
     * Differs from REQUEST_PARAM_USER_ID only in case; JSON keys are case sensitive, so these are
     * two distinct fields.
     */
    public static final String REQUEST_PARAM_USER_ID_CAP = "userID";
    /**
     * Filled from StaticKeyBean each time addDeviceProperties runs, so the server sees the cache
     * state as of construction or the last addDefaultParams call.
     */
    public static final String REQUEST_PARAM_CACHE_TIMESTAMP = "static_cache_timestamp";
    public static final String REQUEST_PARAM_STATIC_CACHE_VERSION = "static_cache_version";
    public static final String REQUEST_PARAM_DMREGISTERIND = "dMRegisterInd";
    public static final String REQUEST_PARAM_DV_Flag = "dvFlag";
    public static final String REQUEST_PARAM_CURRENT_PASSWORD = "currPassword";
    public static final String REQUEST_PARAM_STORELOCATION_TYPE_REQ = "storelocationtypereq";
    public static final String REQUEST_PARAM_AUTH_ID = "authType";
    /**
     * updateNetworkMode checks for this key to turn on 4G mode. Adding it alone changes nothing
     * until updateNetworkMode or addDefaultParams runs.
     */
    public static final String REQUEST_PARAM_SSO_TOKEN = "SSOToken";
    public static final String REQUEST_PARAM_VALUE_CSLP = "CSLP";
    public static final String REQUEST_PARAM_VALUE_CSDO = "CSDO";
    public static final String REQUEST_PARAM_VALUE_RCSLP = "RCSLP";
    public static final String REQUEST_PARAM_VALUE_BCSLP = "BCSLP";
    public static final String REQUEST_PARAM_VALUE_HP = "HP";
    public static final String REQUEST_PARAM_FBC_amdn = "a_mdn";
    public static final String REQUEST_PARAM_FBC_dmdn = "d_mdn";
    public static final String REQUEST_PARAM_FBC_FB = "FB";
    public static final String REQUEST_PARAM_FBC_featType = "featType";
    public static final String REQUEST_PARAM_FBC_usgLmtInd = "usgLmtInd";
    public static final String REQUEST_PARAM_FBC_safeguardType = "safeguardType";
    public static final String REQUEST_PARAM_FBC_stopUsgLimtType = "stopUsgLimtType";
    public static final String REQUEST_PARAM_FBC_isHitStopUsgLmtsChg = "isHitStopUsgLmtsChg";
    public static final String REQUEST_PARAM_FBC_isDelUsgLmtsChg = "isDelUsgLmtsChg";
    public static final String REQUEST_PARAM_FBC_delUsgLmt = "delUsgLmt";
    public static final String REQUEST_PARAM_FBC_isUsgLmtsChg = "isUsgLmtsChg";
    public static final String REQUEST_PARAM_FBC_isSmsAlrtChg = "isSmsAlrtChg";
    public static final String REQUEST_PARAM_ADDED_FEATURES = "addedFeatures";
    public static final String REQUEST_PARAM_DELETED_FEATURES = "deletedFeatures";
    public static final String REQUEST_PARAM_FBC_blckIcCpn = "blckIcCpn";
    public static final String REQUEST_PARAM_FBC_ucBlckMdnCount = "ucBlckMdnCount";
    public static final String REQUEST_PARAM_FBC_ucBlockTrustAction = "ucBlockTrustAction";
    public static final String REQUEST_PARAM_FBC_ucBlckMdn = "ucBlckMdn";
    public static final String REQUEST_PARAM_FBC_ucTrustContactMdnCount = "ucTrustContactMdnCount";
    public static final String REQUEST_PARAM_FBC_ucTurstContactMdn = "ucTurstContactMdn";
    public static final String REQUEST_PARAM_FBC_ucTimeRangeCount = "ucTimeRangeCount";
    public static final String REQUEST_PARAM_FBC_ucTimeRangeAction = "ucTimeRangeAction";
    public static final String REQUEST_PARAM_FBC_ucTimeRangeAction_add = "add";
    public static final String REQUEST_PARAM_FBC_ucTimeRangeAction_delete = "delete";
    public static final String REQUEST_PARAM_FBC_ucTimeRange = "ucTimeRange";
    public static final String REQUEST_PARAM_FBC_ucTimeRangeHomeZone = "ucTimeRangeHomeZone";
    public static final String REQUEST_PARAM_MOT_TOKEN = "mottoken";
    public static final String REQUEST_PARAM_CMB_BLOCKMDN = "cmbBlockMdn";
    public static final String REQUEST_PARAM_CMB_BLOCKMDN_COUNT = "cmbBlockMdnCount";
    public static final String REQUEST_PARAM_PAYMENT_PTP_ptpDate = "ptpDate";
    public static final String REQUEST_PARAM_PAYMENT_PTP_ptpAmt = "ptpAmt";
    public static final String REQUEST_PARAM_PAYMENT_ACCT_saveCheckInd = "saveCheckInd";
    public static final String REQUEST_PARAM_PAYMENT_ACCT_addAcct = "addAcct";
    public static final String REQUEST_PARAM_PAYMENT_ACH_newZipCd = "newZipCd";
    public static final String REQUEST_PARAM_PAYMENT_ACH_newExpDate = "newExpDate";
    public static final String REQUEST_PARAM_PAYMENT_ACH_newAcctName = "newAcctName";
    public static final String REQUEST_PARAM_PAYMENT_ACH_newAcctNum = "newAcctNum";
    public static final String REQUEST_PARAM_PAYMENT_ACH_deleteAccNum = "deleteAccNum";
    public static final String REQUEST_PARAM_PAYMENT_ACH_newRoutingNum = "newRoutingNum";
    public static final String REQUEST_PARAM_PAYMENT_ACH_deleteCC = "deleteCard";
    public static final String REQUEST_PARAM_PAYMENT_ACH_replaceAccNum = "replaceAccNum";
    public static final String REQUEST_PARAM_PAYMENT_ACH_deleteACH = "deleteACH";
    public static final String REQUEST_PARAM_PAYMENT_CC_cardNumber = "cardNumber";
    public static final String REQUEST_PARAM_PAYMENT_CC_cardMonth = "cardMonth";
    public static final String REQUEST_PARAM_PAYMENT_CC_acctLast4 = "acctLast4";
    public static final String REQUEST_PARAM_PAYMENT_CC_cardYear = "cardYear";
    public static final String REQUEST_PARAM_PAYMENT_CC_cardName = "cardName";
    public static final String REQUEST_PARAM_PAYMENT_CC_cardZip = "cardZip";
    public static final String REQUEST_PARAM_PAYMENT_CC_amountToPay = "amountToPay";
    public static final String REQUEST_PARAM_PAYMENT_CC_draction = "draction";
    public static final String REQUEST_PARAM_PAYMENT_CC_currentDate = "currentDate";
    public static final String REQUEST_PARAM_PAYMENT_CC_ccid = "CCID";
    public static final String REQUEST_PARAM_PAYMENT_GC_gcNumber = "gcNumber";
    public static final String REQUEST_PARAM_PAYMENT_GC_gcPinNumber = "gcPinNumber";
    public static final String REQUEST_PARAM_PAYMENT_ACH_achAccNum = "achAccNum";
    public static final String REQUEST_PARAM_PAYMENT_ACH_achName = "achName";
    public static final String REQUEST_PARAM_PAYMENT_ACH_achRoutingNum = "achRoutingNum";
    public static final String REQUEST_PARAM_PAYMENT_SCHEDULE_accountNumber = "accountNumber";
    public static final String REQUEST_PARAM_PAYMENT_SCHEDULE_cnfrmNo = "cnfrmNo";
    public static final String REQUEST_PARAM_PAYMENT_SCHEDULE_schdlDate = "schdlDate";
    public static final String REQUEST_PARAM_MODEL = "model";
    public static final String REQUEST_PARAM_BILLING_EMAIL = "email";
    public static final String REQUEST_PARAM_BILLING_PASSWORD = "billingPassword";
    public static final String REQUEST_PARAM_MVM_REGISTER_INDICATOR = "mvmRegisterInd";
    public static final String REQUEST_PARAM_NON_VERIZON_USER = "fromNonVerizonUser";
    public static final String REQUEST_PARAM_FLOW = "loginFlow";
    /**
     * The brackets are part of the key text, so putProperty stores one flat field with this exact
     * name, not an array element.
     */
    public static final String REQUEST_PARAM_CONTACT_NUMBER = "contactNbr[1]";
    public static final String REQUEST_PARAM_DEVICE_MDN = "deviceMdn";
    public static final String REQUEST_PARAM_BRAND = "brand";
    public static final String REQUEST_PARAM_FORM_FACTOR = "formfactor";
    public static final String REQUEST_PARAM_MOT = "mot";
    public static final String REQUEST_PARAM_TIMEZONE = "timeZone";
    public static final String REQUEST_PARAM_TYPE = "type";
    public static final String REQUEST_PARAM_API_LEVEL = "apiLevel";
    public static final String REQUEST_PARAM_NETWORK_MODE = "network_mode";
    public static final String REQUEST_PARAM_continueToApp = "continueToApp";
    public static final String REQUEST_PARAM_M = "m";
    public static final String REQUEST_PARAM_H = "h";
    public static final String REQUEST_PARAM_SW = "sw";
    public static final String REQUEST_PARAM_SH = "sh";
    public static final String REQUEST_PARAM_U = "u";
    public static final String REQUEST_PARAM_DEVICE_MAKE = "make";
    public static final String REQUEST_PARAM_cqi = "cqi";
    public static final String REQUEST_PARAM_UPGRADE_CHECK_FLAG = "upgrade_check_flag";
    public static final String REQUEST_PARAM_SR_REASON = "reason";
    public static final String REQUEST_PARAM_SR_SELECTEDLINE = "selectedLine";
    public static final String REQUEST_PARAM_SR_BILL_OPTION = "billOption";
    public static final String REQUEST_PARAM_CHNG_CONTACT = "chngContact";
    public static final String REQUEST_PARAM_ADDRESS = "address";
    public static final String REQUEST_PARAM_CITY = "city";
    public static final String REQUEST_PARAM_STATE = "state";
    public static final String REQUEST_PARAM_SUPPORT_LOCATION_SERVICES = "support_location_services";
    public static final String REQUEST_PARAM_REGISTER_DEVICE = "registerDevice";
    public static final String REQUEST_PARAM_FEAT_CODE = "featCode";
    public static final String REQUEST_PARAM_FEAT_CODE_FB = "FS";
    public static final String REQUEST_PARAM_SOURCE_SERVER = "source_server";
    public static final String REQUEST_PARAM_REM_DEVICE = "remDevice";
    public static final String REQUEST_PARAM_REGISTER_CLIENT_VERSION = "registeredClientVersion";
    public static final String REQUEST_PARAM_NETWORK_OPERATOR_CODE = "network_operator_code";
    public static final String REQUEST_PARAM_SIM_OPERATOR_CODE = "sim_operator_code";
    public static final String REQUEST_PARAM_NO_SIM_PRESENT = "no_sim_present";
    public static final String REQUEST_PARAM_X_VZW_ID = "x_vzw_id";
    public static final String REQUEST_PRAM_NEW_VM_PASSWORD = "new-password";
    public static final String REQUEST_PARAM_LOCATION = "location";
    public static final String REQUEST_PARAM_network = "network";
    public static final String REQUEST_PARAM_net_type = "net_type";
    public static final String REQUEST_PARAM_deviceMdnHashMap = "deviceMdnHashMap";
    public static final String REQUEST_PARAM_GREETINGNAME = "greetingName";
    public static final String REQUEST_PARAM_GREETING = "greeting";
    public static final String REQUEST_PARAM_value = "value";
    public static final String REQUEST_PARAM_moreRecords = "moreRecords";
    public static final String REQUEST_PARAM_appversion = "appversion";
    public static final String REQUEST_PARAM_accuracy = "accuracy";
    public static final String REQUEST_PARAM_lat = "lat";
    public static final String REQUEST_PARAM_lng = "lng";
    public static final String REQUEST_PARAM_STORE_CITY_SEARCH = "localCity";
    public static final String REQUEST_PARAM_STORE_STATE_SEARCH = "localState";
    public static final String REQUEST_PARAM_STORE_ZIP_SEARCH = "localZip";
    public static final String REQUEST_PARAM_cellId = "cellId";
    public static final String REQUEST_PARAM_tac = "tac";
    public static final String REQUEST_PARAM_rsrp = "rsrp";
    public static final String REQUEST_PARAM_rsrq = "rsrq";
    public static final String REQUEST_PARAM_snr = "snr";
    public static final String REQUEST_PARAM_pci = "pci";
    public static final String REQUEST_PARAM_lteNeighbors = "lteNeighbors";
    public static final String REQUEST_PARAM_isLBSEnabled = "isLBSEnabled";
    public static final String REQUEST_PARAM_isWifiEnabled = "isWifiEnabled";
    public static final String REQUEST_PARAM_clickedFrom = "clickedFrom";
    public static final String REQUEST_PARAM_clientSSLStatus = "clientSSLStatus";
    public static final String REQUEST_PARAM_clientCertificateVersion = "clientCertificateVersion";
    public static final String REQUEST_PARAM_clientCertificateStatus = "clientCertificateStatus";
    public static final String REQUEST_PARAM_clientFallbackStatus = "clientFallbackStatus";
    public static final String REQUEST_PARAM_ACCT_TYPE = "acctType";
    public static final String REQUEST_PARAM_offerId = "offerId";


    public static final String REQUEST_PARAM_pageData = "pageData";
    public static final String REQUEST_PARAM_clrsptSessionID = "clrsptSessionID";
    public static final String REQUEST_PARAM_pageType = "pageType";
    public static final String REQUEST_PARAM_pageSubType = "pageSubType";
    public static final String REQUEST_PARAM_takEffDate = "takEffDate";
    public static final String REQUEST_PARAM_browserURL = "browserURL";
    public static final String REQUEST_PARAM_appURL = "appURL";
    public static final String REQUEST_PARAM_imagesize = "imagesize";
    public static final String REQUEST_PARAM_scrnHdg = "scrnHdg";
    public static final String REQUEST_PARAM_scrnSubHdg = "scrnSubHdg";
    public static final String REQUEST_PARAM_scrnMsgInfo = "scrnMsgInfo";
    public static final String REQUEST_PARAM_scrnOptMsgsInfo = "scrnOptMsgsInfo";
    public static final String REQUEST_PARAM_pushNotification = "pushNotification";
    public static final String REQUEST_PARAM_commentsDescText = "commentsDescText";

    public static final String TAG = "MVMRequest";
    public static final String REQUEST_PARAM_APPLICATION_ID = "application_id";

    // once true, every request sends deviceMode 4G instead of network_mode
    // while false, only network_mode (WIFI or 3G) is sent
    private static boolean fourGMode = false;
    /**
     * Kept for the instance's lifetime because addDeviceProperties and updateNetworkMode query
     * device state through it each time they run, not only in the constructor.
     */
    private Context mContext;
    /**
     * Every write goes to this one object, and build serializes it as it stands at that call, so
     * fields added after a build appear only in the next build.
     */
    private JsonObject params;

    /**
     * Initializes the context, and adds device params
     */
    public MVMRequest(Context context)
    {
        // Must be set before addDeviceProperties, which reads it for operator codes, app version,
        // location, MDN and network type.
        this.mContext = context;
        params = new JsonObject();
        // Runs first, so device fields exist before any caller field; a caller can override them
        // afterwards until addDefaultParams writes them back.
        addDeviceProperties();
    }

    /**
     * Adds the page's security flag and login type on top of the device fields.
     */
    public MVMRequest(Context context, PageInfoBean bean)
    {
        this(context);
        // A null bean yields the same body as the one-argument constructor.
        if (bean == null){
            return;
        }
        // Sent as the string Y or N, not as a JSON boolean; e.g. a secure page gives
        // "isSecure":"Y".
        params.addProperty("isSecure", bean.isSecure()? "Y": "N");
        // A null login type from the bean is stored as JSON null, as Gson's addProperty does for
        // any null string.
        params.addProperty(REQUEST_PARAM_LOGIN_TYPE, bean.getLoginType());
    }

    /**
     * Puts every entry of the map as a string property
     *
     * @param params
     */
    public void putAll(final Map<String, String> params)
    {
        // Here params is the argument map, which shadows the JSON field, and a null or empty map
        // leaves the body unchanged. Entries go through putProperty in the map's iteration order,
        // so a key already in the body, such as a device field, is replaced.
        if (null != params && 0 < params.size())
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                putProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Adds all the information about the device to the json object
     */
    private void addDeviceProperties()
    {
        // Uses addProperty directly. Gson replaces an existing member's value, so a rerun via
        // addDefaultParams overwrites these keys, including any value a caller set for them.
        params.addProperty(REQUEST_PARAM_BRAND, DeviceUtils.getOperatorName(mContext));
        params.addProperty(REQUEST_PARAM_CURRENT_APP_VERSION,
                LoginNavigator.getCurrentAppVersion(mContext));
        params.addProperty(REQUEST_PARAM_DEVICE_NAME, DeviceUtils.getDeviceName());
        params.addProperty(REQUEST_PARAM_FORM_FACTOR, DeviceUtils.getDeviceType(mContext));
        params.addProperty(REQUEST_PARAM_MODEL, DeviceUtils.getDeviceModel());
        params.addProperty(REQUEST_PARAM_OS_NAME, "Android");
        // When the SIM operator code is null or empty, the code is left out and no_sim_present is
        // "true"; otherwise the code is sent with "false". A rerun does not remove a code set by
        // an earlier run.
        if (DeviceUtils.getSimOperatorCode(mContext) != null
                && DeviceUtils.getSimOperatorCode(mContext).length() > 0)
        {
            params.addProperty(REQUEST_PARAM_SIM_OPERATOR_CODE, DeviceUtils.getSimOperatorCode(mContext));
            params.addProperty(REQUEST_PARAM_NO_SIM_PRESENT, "false");
        }
        else
        {
            params.addProperty(REQUEST_PARAM_NO_SIM_PRESENT, "true");
        }

        // Unlike the SIM case, no flag marks a missing network operator code; the field is simply
        // absent when the code is null or empty.
        if (DeviceUtils.getNetworkOperatorCode(mContext) != null
                && DeviceUtils.getNetworkOperatorCode(mContext).length() > 0)
        {
            params.addProperty(REQUEST_PARAM_NETWORK_OPERATOR_CODE,
                    DeviceUtils.getNetworkOperatorCode(mContext));
        }
        params.addProperty(REQUEST_PARAM_OS_VERSION, DeviceUtils.getOsRelease());
        // Default source id, replaced below when settings hold a deep-link extra.
        params.addProperty(REQUEST_PARAM_SOURCE_ID, "mvmrc");

        // With no deep_linking map, or no deep_linking_extra entry in it, the default source id
        // stays.
        Map<String, String> uriProperties = MvmSettings.peekInstance().getMap("deep_linking");
        if(uriProperties != null &&
                uriProperties.containsKey("deep_linking_extra")){

            String extrasString= uriProperties.get("deep_linking_extra");
            // Any exception while reading or trimming the extra is swallowed and the default
            // source id stays; e.g. a null extra fails on contains and keeps the default.
            try{
                // strip the leading "sourceID=" from the deep link extra
                if(extrasString.contains("sourceID")){

                    // Drops the first nine characters, the length of "sourceID="; e.g.
                    // "sourceID=abc" becomes "abc". The bare text "sourceID" has only eight
                    // characters, so substring throws and the catch keeps the default.
                    extrasString = extrasString.substring(9);
                }
                // Without the prefix, the whole extra is sent as the source id.
                params.addProperty(REQUEST_PARAM_SOURCE_ID, extrasString);

            }catch (Exception e){
            }
        }

        params.addProperty(REQUEST_PARAM_TIMEZONE, DeviceUtils.getTimeZone());
        // Sent as the text "true" or "false", not as a JSON boolean.
        params.addProperty(REQUEST_PARAM_SUPPORT_LOCATION_SERVICES,
                Boolean.toString(DeviceUtils.isLocationEnabled(mContext)));
        params.addProperty(REQUEST_PARAM_TYPE, "Android");
        params.addProperty(REQUEST_PARAM_CACHE_TIMESTAMP,
                StaticKeyBean.getInstance().getLastUpdated());
        params.addProperty(REQUEST_PARAM_STATIC_CACHE_VERSION,
                StaticKeyBean.getInstance().getCacheVersion());
        params.addProperty(REQUEST_PARAM_API_LEVEL, DeviceUtils.getSdkVersion());
        params.addProperty(REQUEST_PARAM_DEVICE_MDN, DeviceUtils.getMDN(mContext));
        params.addProperty(REQUEST_PARAM_DEVICE_MDN, DeviceUtils.getMDN(mContext));
        params.addProperty(REQUEST_PARAM_DEVICE_MAKE, DeviceUtils.getMake());
        // Called last, so the mode reflects any SSO token already in the body; in the constructor
        // the body is new, so only the shared flag can select 4G there.
        updateNetworkMode();
    }

    /**
     * Sends deviceMode 4G once an SSO token is present (and for all later requests),
     * otherwise sends network_mode WIFI or 3G
     */
    public MVMRequest updateNetworkMode()
    {
        // SSO token present or 4G mode already on
        if (params.has(REQUEST_PARAM_SSO_TOKEN) || fourGMode)
        {
            // Latches the shared static flag, and nothing in this class sets it back to false.
            // From here on, every MVMRequest instance, including new ones, sends deviceMode 4G.
            fourGMode = true;
            putProperty(REQUEST_PARAM_DEVICE_MODE, "4G");
            // Removes any network_mode left by an earlier run, so the body does not carry both
            // mode fields.
            if (params.has(MVMRequest.REQUEST_PARAM_NETWORK_MODE))
            {
                params.remove(MVMRequest.REQUEST_PARAM_NETWORK_MODE);
            }
        }
        else
        {
            // Clears a deviceMode a caller may have set, since only network_mode is sent in this
            // branch.
            if (params.has(MVMRequest.REQUEST_PARAM_DEVICE_MODE))
            {
                params.remove(MVMRequest.REQUEST_PARAM_DEVICE_MODE);
            }
            // Any label other than WIFI or 3G, e.g. "LTE", falls into the last branch and is
            // reported as WIFI.
            final String networkName = DeviceUtils.getNetworkTypeLabel(mContext);

            if (networkName.equals("WIFI"))
            {
                putProperty(MVMRequest.REQUEST_PARAM_NETWORK_MODE, "WIFI");
            }
            else if (networkName.equals("3G"))
            {
                putProperty(MVMRequest.REQUEST_PARAM_NETWORK_MODE, "3G");
            }
            else
            {
                putProperty(MVMRequest.REQUEST_PARAM_NETWORK_MODE, "WIFI");
            }
        }
        // Returns this so calls can be chained, like the other add methods.
        return this;
    }

    public MVMRequest putProperty(final String key, final String value)
    {
        // Removing before adding moves the key to the end of the object's insertion order, so a
        // replaced field is serialized after the others. A null value is stored as JSON null.
        if (params.has(key))
        {
            params.remove(key);
        }
        params.addProperty(key, value);
        return this;
    }

    /**
     * Adds or replaces one string field of the request body; the same as putProperty.
     */
    public MVMRequest addParam(final String key, final String value)
    {
        return putProperty(key, value);
    }

    /**
     * Adds or replaces one field, sent as the string "true" or "false".
     */
    public MVMRequest addParam(final String key, final boolean value)
    {
        // e.g. addParam("doNotShow", true) stores the string "true", not a JSON boolean.
        return putProperty(key, Boolean.toString(value));
    }

    /**
     * Adds or replaces one field whose value is JSON text, sent as JSON; text that is not JSON is
     * sent as a string.
     */
    public MVMRequest addRawParam(final String key, final String json)
    {
        if (params.has(key))
        {
            params.remove(key);
        }
        try
        {
            // Gson's parser is lenient, so a bare word such as abc parses as a JSON string rather
            // than failing. For example, "[1,2]" is stored as an array and serializes as [1,2],
            // not "[1,2]".
            params.add(key, JsonParser.parseString(json));
        }
        catch (RuntimeException e)
        {
            // Malformed text such as "{" ends up here, and so does a null json, which fails when
            // the reader is created; a null is then stored as JSON null.
            params.addProperty(key, json);
        }
        return this;
    }

    /**
     * Sets the device properties again, as they stand now, and the network mode that goes with an
     * SSO token added since the constructor.
     */
    public MVMRequest addDefaultParams()
    {
        // Rewrites every device field from current device state and reruns updateNetworkMode, so
        // it is the call that switches to 4G after an SSO token was added. Caller fields under the
        // same keys are overwritten, while other caller fields stay.
        addDeviceProperties();
        return this;
    }

    public MVMRequest putArray(final String key, final JsonArray array)
    {
        // Follows the same replace-then-add rule as putProperty, so a replaced key moves to the
        // end of the object.
        if (params.has(key))
        {
            params.remove(key);
        }
        // The value is stored as a JSON array and serializes as [...] rather than text; a null
        // array is stored as JSON null.
        params.add(key, array);
        return this;
    }

    /** The request's parameters as the body a request sends: build(). */
    public String getParams() {
        return build();
    }

    public String build()
    {
        // Serializes on every call, so each build reflects all writes made so far and can be
        // repeated after more changes. Field order follows insertion, with replaced fields placed
        // last.
        return params.toString();
    }

}
