/*
 * Unchecked exception that carries a ResultType. Its message is prefixed with the type's name, and
 * it can take an optional JSON payload.
 */
package com.dorrotro.android.client.fidoagentapi;

import com.google.gson.JsonObject;

public class AppSDKException extends RuntimeException
{
    private final ResultType mResultType;
    private JsonObject mAdditionalData = null;

    public AppSDKException(ResultType resultType, String message)
    {
        // The message reads as the type name, then " : ", then the given text.
        super(resultType.name() + " : " + message);
        this.mResultType = resultType;
    }

    public AppSDKException(ResultType resultType, String message, Throwable cause)
    {
        super(resultType.name() + " : " + message, cause);
        this.mResultType = resultType;
    }

    public AppSDKException(ResultType resultType, Throwable cause)
    {
        super(resultType.name(), cause);
        this.mResultType = resultType;
    }
    
    public AppSDKException(ResultType resultType)
    {
        super(resultType.name());
        this.mResultType = resultType;
    }

    public ResultType getResultType()
    {
        return mResultType;
    }

    /**
     * Returns this so the payload can be attached inside a throw expression.
     */
    public AppSDKException setAdditionalData(JsonObject additionalData)
    {
        this.mAdditionalData = additionalData;
        return this;
    }

    public JsonObject getAdditionalData()
    {
        return mAdditionalData;
    }
}
