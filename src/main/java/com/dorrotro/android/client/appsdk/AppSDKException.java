/*
 * Carries a ResultType with each failure, so callers can branch on the kind of failure rather than
 * on the message; extra server data can be attached after construction.
 */
package com.dorrotro.android.client.appsdk;

import com.google.gson.JsonObject;

/**
 * An SDK failure carrying its ResultType and, optionally, extra data from the server.
 */
public class AppSDKException extends RuntimeException {

    private final ResultType resultType;
    private JsonObject additionalData;

    public AppSDKException(ResultType resultType, String message) {
        super(message);
        this.resultType = resultType;
    }

    public AppSDKException(ResultType resultType, String message, Throwable cause) {
        super(message, cause);
        this.resultType = resultType;
    }

    public AppSDKException(ResultType resultType, Throwable cause) {
        super(cause);
        this.resultType = resultType;
    }

    public AppSDKException(ResultType resultType) {
        // With no message given, the type's enum name becomes the message, and a null type leaves
        // the message null.
        super(resultType == null ? null : resultType.name());
        this.resultType = resultType;
    }

    public ResultType getResultType() {
        return resultType;
    }

    /**
     * Returns this, so the data can be attached inside the throw expression itself.
     */
    public AppSDKException setAdditionalData(JsonObject additionalData) {
        this.additionalData = additionalData;
        return this;
    }

    public JsonObject getAdditionalData() {
        return additionalData;
    }
}
