/*
 * Checked exception that rebuilds a failure from its type name, message, cause chain of the same
 * class and stack trace.
 */
package com.dorrotro.android.client.fidoagentapi;

public class AppSDKRemoteException extends Exception
{
    private final String mOriginalMessage;
    private final String mOriginalType;

    AppSDKRemoteException(String originalType,
                          String originalMessage,
                          AppSDKRemoteException originalCauseOfOriginalMessage,
                          StackTraceElement[] originalStackTrace)
    {
        super(originalType + ":" + originalMessage, originalCauseOfOriginalMessage);

        mOriginalMessage = originalMessage;
        mOriginalType = originalType;

        // A null trace becomes an empty array, because setStackTrace rejects null.
        this.setStackTrace(originalStackTrace == null ? new StackTraceElement[0] : originalStackTrace);
    }
}
