/*
 * Translates between Play services FIDO2 ErrorCode values and the SDK's ResultType in both
 * directions. A static block fills the forward map and then derives the reverse map from it, so
 * the two maps always hold the same pairs. Both lookups fall back to a generic value for inputs
 * that are not mapped.
 */
package com.dorrotro.android.client.appsdk.fido2;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.dorrotro.android.client.appsdk.ResultType;

import java.util.HashMap;

public class Fido2ErrorCodeHelper {
    /**
     * Filled once during class initialization; getResultType reads it when the helper activity
     * receives an error response.
     */
    public static final HashMap<ErrorCode, ResultType> errorCodeToResultType = new HashMap<>();
    public static final HashMap<ResultType, ErrorCode> resultTypeToErrorCode = new HashMap<>();

    static {
        // Initialize errorCode to resultType mapping
        errorCodeToResultType.put(ErrorCode.ABORT_ERR, ResultType.SYSTEM_CANCELED);
        errorCodeToResultType.put(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, ResultType.ATTESTATION_NOT_PRIVATE);
        errorCodeToResultType.put(ErrorCode.CONSTRAINT_ERR, ResultType.CONSTRAINT_ERROR);
        errorCodeToResultType.put(ErrorCode.INVALID_STATE_ERR, ResultType.INVALID_STATE);
        errorCodeToResultType.put(ErrorCode.ENCODING_ERR, ResultType.ENCODING_ERROR);
        errorCodeToResultType.put(ErrorCode.NETWORK_ERR, ResultType.CONNECTION_ERROR);
        errorCodeToResultType.put(ErrorCode.NOT_ALLOWED_ERR, ResultType.NO_MATCH);
        errorCodeToResultType.put(ErrorCode.NOT_SUPPORTED_ERR, ResultType.NOT_COMPATIBLE);
        errorCodeToResultType.put(ErrorCode.SECURITY_ERR, ResultType.APP_NOT_FOUND);
        errorCodeToResultType.put(ErrorCode.TIMEOUT_ERR, ResultType.USER_NOT_RESPONSIVE);
        errorCodeToResultType.put(ErrorCode.UNKNOWN_ERR, ResultType.FAILURE);

        // Build resultType to errorCode mapping
        for (ErrorCode errorCode : errorCodeToResultType.keySet()) {
            // The eleven ResultType values are all distinct, so the reverse map is one-to-one and
            // also ends up with eleven entries.
            resultTypeToErrorCode.put(errorCodeToResultType.get(errorCode), errorCode);
        }
    }

    /**
     * For example, FAILURE maps back to UNKNOWN_ERR through the reverse map, and SUCCESS, which no
     * error code maps to, also yields UNKNOWN_ERR through the fallback.
     */
    public static ErrorCode getErrorCode(ResultType resultType) {
        if (resultTypeToErrorCode.containsKey(resultType)) {
            return resultTypeToErrorCode.get(resultType);
        } else {
            return ErrorCode.UNKNOWN_ERR;
        }
    }

    /**
     * Any code outside the eleven keys yields FAILURE, the same value that UNKNOWN_ERR maps to, so
     * callers always get a non-null ResultType.
     */
    public static ResultType getResultType(ErrorCode errorCode) {
        if (errorCodeToResultType.containsKey(errorCode)) {
            return errorCodeToResultType.get(errorCode);
        } else {
            return ResultType.FAILURE;
        }
    }
}
