/*
 * Collects shared constants in one class with no behavior: three int response codes, a tutorial
 * key, string names for screen templates, and four timeout error codes. The template names cover
 * login, usage, billing, payments, call forwarding, international service and global plan flows.
 * Every member is static final, so each is a compile-time constant that callers compare against
 * directly, and nothing here changes at runtime.
 */
package com.cybemex.vva.fragment;

public class Template {

    /**
     * The three int codes are distinct (100, 400 and 401), so a caller can switch on one value and
     * tell a valid, an error and a store-location result apart.
     */
    public final static int ERRORRESPONSE = 400;
    public final static int VALIDRESPONSE = 100;
    public final static int STORE_GET_LOCATION_RESPONSE = 401;

    /**
     * The value is mixed case, like the TEMPLATE_NAME_OFFLINE value; String.equals is
     * case-sensitive, so it has to be matched exactly as written.
     */
    public final static String TUTORIAL = "Tutorial2";

    /**
     * A string comparison sees the value, not the constant name, and several values differ from
     * their names: AUTHENTICATION holds "LOGIN", TIMEOUT holds "TIME_OUT_ERR", and
     * UPGRADE_ELIGIBILITY's value has a space where the name has an underscore.
     */
    public static final String TEMPLATE_NAME_AUTHENTICATION = "LOGIN";
    public static final String TEMPLATE_NAME_USAGE = "USAGE";
    public static final String TEMPLATE_NAME_BILLING = "BILLING";
    public static final String TEMPLATE_NAME_ERROR = "ERROR";
    public static final String TEMPLATE_NAME_UPGRADE_ELIGIBILITY = "UPGRADE ELIGIBILITY";
    public static final String TEMPLATE_NAME_STORE_LOCATOR = "STORE_LOCATOR";
    public static final String TEMPLATE_NAME_ACCOUNT_INFORMATION = "ACCOUNT_INFORMATION";
    public static final String TEMPLATE_NAME_CALL_FORWARDING = "CALL_FORWARDING";
    public static final String TEMPLATE_NAME_CALL_FORWARDING_SAVE = "CALL_FORWARDING_SAVE";
    public static final String TEMPLATE_NAME_CALL_FORWARDING_CANCEL = "CALL_FORWARDING_CANCEL";
    public static final String TEMPLATE_NAME_CANCEL = "CANCEL";
    public static final String TEMPLATE_NAME_SEARCH = "SEARCH";
    public static final String TEMPLATE_NAME_TIMEOUT = "TIME_OUT_ERR";
    public static final String TEMPLATE_NAME_OFFLINE = "Offline";
    public static final String TEMPLATE_NAME_DATA_CHARGES = "DATA_CHARGES";
    public static final String TEMPLATE_NAME_INTERNATIONAL_SERVICE = "INTERNATIONAL_SERVICES";
    public static final String TEMPLATE_NAME_INTERNATIONAL_SERVICE_COUNTRY = "INTERNATIONAL_SERVICE_COUNTRY";
    public static final String TEMPLATE_NAME_INTERNATIONAL_SERVICE_MANUALTYPEIN = "INTERNATIONAL_SERVICE_MANUALTYPEIN";
    public static final String TEMPLATE_NAME_INTERNATIONAL_SERVICE_CONFIRM = "INTERNATIONAL_SERVICE_CONFIRM";
    public static final String TEMPLATE_NAME_PAYMENT = "PAYMENT";
    public static final String TEMPLATE_NAME_PAYMENT_RESULT = "PAYMENT_RESULT";
    /**
     * The three UPDATE_* constants drop the UPDATE prefix in their values; for example,
     * UPDATE_BILLING_ADDRESS holds "BILLING_ADDRESS".
     */
    public static final String TEMPLATE_NAME_UPDATE_BILLING_ADDRESS = "BILLING_ADDRESS";
    public static final String TEMPLATE_NAME_UPDATE_CONTACT_NUMBER = "CONTACT_NUMBER";
    public static final String TEMPLATE_NAME_UPDATE_EMAIL_ADDRESS = "EMAIL_ADDRESS";

    /**
     * These payment names carry a PAYBILL_ prefix and are separate values from PAYMENT and
     * PAYMENT_RESULT above.
     */
    public static final String TEMPLATE_NAME_PAYBILL_MORE_SAVED_PAYMENT_SOURCE = "PAYBILL_MORE_SAVED_PAYMENT_SOURCE";
    public static final String TEMPLATE_NAME_PAYBILL_PAY_IN_FULL = "PAYBILL_PAY_IN_FULL";
    public static final String TEMPLATE_NAME_PAYBILL_PAY_PARTIAL = "PAYBILL_PAY_PARTIAL";
    public static final String TEMPLATE_NAME_PAYBILL_TC_NOT_ACCEPTED = "PAYBILL_TC_NOT_ACCEPTED";

    /**
     * Every global plan name carries a GLOBAL_ prefix, and the ready-check, add-plan and cancel
     * groups each number their steps STEP1 to STEP3.
     */
    public static final String TEMPLATE_NAME_GLOBAL_VERIFICATION_FAILED = "GLOBAL_FAILED";
    public static final String TEMPLATE_NAME_GLOBAL_READY_CHECK_STEP1 = "GLOBAL_STEP1";
    public static final String TEMPLATE_NAME_GLOBAL_READY_CHECK_STEP2 = "GLOBAL_STEP2";
    public static final String TEMPLATE_NAME_GLOBAL_READY_CHECK_STEP3 = "GLOBAL_STEP3";
    public static final String TEMPLATE_NAME_GLOBAL_VERIFICATION_FAILED_STEP2 = "GLOBAL_FAILED_STEP2";
    public static final String TEMPLATE_NAME_GLOBAL_PLANS = "GLOBAL_PLANS";
    public static final String TEMPLATE_NAME_GLOBAL_PLANS_LIST = "GLOBAL_PLANS_LIST";
    /**
     * The values write ADD_PLAN as ADDPLAN, so they can't be built from the constant names by
     * string manipulation.
     */
    public static final String TEMPLATE_NAME_GLOBAL_ADD_PLAN_30DAY = "GLOBAL_ADDPLAN_30DAY";
    public static final String TEMPLATE_NAME_GLOBAL_ADD_PLAN_30DAY_CONFIRM = "GLOBAL_ADDPLAN_30DAY_COFNIRM";
    public static final String TEMPLATE_NAME_GLOBAL_ADD_PLAN_CONFIRM = "GLOBAL_ADDPLAN_CONFIRM";
    public static final String TEMPLATE_NAME_GLOBAL_ADD_PLAN_STARTDATE = "GLOBAL_ADDPLAN_STARTDATE";
    public static final String TEMPLATE_NAME_GLOBAL_ADD_PLAN_STEP1 = "GLOBAL_ADDPLAN_STEP1";
    public static final String TEMPLATE_NAME_GLOBAL_ADD_PLAN_STEP2 = "GLOBAL_ADDPLAN_STEP2";
    public static final String TEMPLATE_NAME_GLOBAL_ADD_PLAN_STEP3 = "GLOBAL_ADDPLAN_STEP3";
    public static final String TEMPLATE_NAME_GLOBAL_ADD_PLAN_DAILY_STEP1 = "GLOBAL_ADDPLAN_DAILY_STEP1";
    public static final String TEMPLATE_NAME_GLOBAL_ADD_PLAN_MANUALTYPEIN = "GLOBAL_ADDPLAN_MANUALTYPEIN";
    public static final String TEMPLATE_NAME_GLOBAL_ENROLLED_USER = "GLOBAL_ENROLLED_USER";
    public static final String TEMPLATE_NAME_GLOBAL_CANCEL_STEP1 = "GLOBAL_CANCEL_STEP1";
    public static final String TEMPLATE_NAME_GLOBAL_CANCEL_STEP2 = "GLOBAL_CANCEL_STEP2";
    public static final String TEMPLATE_NAME_GLOBAL_CANCEL_STEP3 = "GLOBAL_CANCEL_STEP3";
    public static final String TEMPLATE_NAME_GLOBAL_FUTURE_PLAN = "GLOBAL_FUTURE_PLAN";
    public static final String TEMPLATE_NAME_GLOBAL_FUTURE_PLAN_DELETE = "GLOBAL_FUTURE_PLAN_DELETE";

    /**
     * The timeout codes come in two forms: plain strings "-4" and "-5", and prefixed "AUT-04" and
     * "AUT-05" with the same digits. All four are Strings, so an int code must be converted before
     * comparing.
     */
    public static final String TIMEOUT_ERR_CODE = "-4";
    public static final String TIMEOUT_FRAUD_ERR_CODE = "-5";
    public static final String TIMEOUT_VVA_ERR_CODE = "AUT-04";
    public static final String TIMEOUT_FRAUD_VVA_ERR_CODE = "AUT-05";

}
