/*
 * Maps string error codes to named card, ACH, gift-card, customer and payment errors. A static
 * block builds a lookup from each constant's code to its constant. isValidErrorCode tests whether
 * a code is in that lookup, and fromErrorCode returns the matching constant or throws for an
 * unknown code.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum CardErrorCode {

    INVALID_CARD_DUPLICATE_ERROR("20015"),
    INVALID_CARD_MAX_SAVED_REACHED("20016"),
    INVALID_CARD_PROCESS_ROLLED_BACK("20017"),
    INVALID_CARD_TYPE_INVALID("20018"),
    INVALID_CARD_VALIDATION_FAILED("20019"),


    INVALID_ACH_DUPLICATE_ERROR("20020"),
    INVALID_ACH_MAX_SAVED_REACHED("20021"),
    INVALID_ACH_PROCESS_ROLLED_BACKVALUE("20022"),
    INVALID_ACH_VALIDATION_FAILED("20023"),

    // CARD Validation
    INVALID_CARD_OVERRIDE_REQUIRED("20058"),
    INVALID_CARD_INVALID_CCID_ZIPCODE("20044"),
    INVALID_CARD_INVALID_ZIPCODE("20043"),
    INVALID_CARD_INVALID_NUMBER("20052"),
    INVALID_CARD_REENTER_CCID("20050"),

    // General error
    INVALID_NETWORK_ERROR("20003"),
    INVALID_BANK_DECLINE_ERROR("20004"),
    INVALID_NEGATIVE_FILE("20005"),

    // ACH validation
    INVALID_ACH_INVALID_ACCOUNT("20032"),
    INVALID_ACH_OTHER_ERROR("20031"),

    // Gift Card validation.
    INVALID_GIFTCARD_EXPIRED("20035"),
    INVALID_GIFTCARD_INVALID("20036"),

    INVALID_SCHEDULED_PAYMENTS_VISION_ERROR("20037"),
    INVALID_NO_SCHEDULED_PAYMENTS("20038"),

    INVALID_ONE_BILLCUSTOMER_ERROR("20040"),
    INVALID_QUEST_CUSTOMER_NOT_ALLOWED_ERROR ("20041"),
    INVALID_QUEST_CUSTOMER_AND_CENTURYLINK_CUSTOMERS_NOT_ALLOWED_ERROR("20042"),
    INVALID_CENTURY_LINK_CUSTOMER_NOT_ALLOWED_ERROR("20045"),

    // Payment Duplicate error.
    INVALID_PAYMENT_DUPLICATE("20046"),

    INVALID_CARD_EXPIRATION("20057"),

    INVALID_CARD("20051");

    private final String errorCode;

    CardErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Filled once when the enum class initializes and only read afterwards. Each constant's code
     * string is distinct, so every constant can be reached by its code. A repeated code would let
     * the later constant replace the earlier one.
     */
    private static final Map<String, CardErrorCode> errorCodeMap;

    static {
        final Map<String, CardErrorCode> innerMap = new HashMap<>();
        for (final CardErrorCode cardErrorCode : CardErrorCode.values()) {
            innerMap.put(cardErrorCode.errorCode, cardErrorCode);
        }
        errorCodeMap = new HashMap<>();
        errorCodeMap.putAll(innerMap);
    }

    /**
     * Matches the exact string, so "20015" is found but " 20015" is not. A null code returns false
     * because no constant has a null code.
     */
    public static boolean isValidErrorCode(String code) {
        return errorCodeMap.containsKey(code);
    }

    /**
     * Checks membership first, so an unknown code such as "99999" raises IllegalArgumentException
     * instead of returning null; "20046" returns INVALID_PAYMENT_DUPLICATE.
     */
    public static CardErrorCode fromErrorCode(String code) {
        if (!isValidErrorCode(code)) {
            throw new IllegalArgumentException("Unknown String Value: " + code);
        }
        return errorCodeMap.get(code);
    }
}
