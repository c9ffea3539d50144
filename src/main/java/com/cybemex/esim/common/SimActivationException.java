/*
 * Exception that pairs a numeric error type with its cause. Building one has side effects: it logs
 * the type name and message through EsimLog and prints the cause's stack trace. errorTypeToString
 * turns codes -1 through 5 into names.
 */
package com.cybemex.esim.common;

import android.text.TextUtils;

import com.cybemex.esim.util.EsimLog;

public class SimActivationException extends Exception {


    private int mErrorType;

    private Throwable mThrowable;
    private String mDetailedMessage;

    private SimActivationException() {

    }

    /**
     * The message is taken from the cause, so throwable must not be null here.
     */
    public SimActivationException(int errorType, Throwable throwable) {
        this(errorType, throwable.getMessage(), throwable);
    }

    public SimActivationException(int errorType, String detailedMessage, Throwable throwable) {
        super(detailedMessage, throwable);
        mErrorType = errorType;
        mThrowable = throwable;
        mDetailedMessage = detailedMessage;

        // Only the logged copy falls back to the cause's message. super already received the
        // original value, so getMessage() can still be null or empty.
        if(TextUtils.isEmpty(mDetailedMessage))
            mDetailedMessage = mThrowable.getMessage();

        EsimLog.e(SimActivationException.class.getSimpleName(), "errorType : " +errorTypeToString() + " detailedMessage : " + mDetailedMessage);
        mThrowable.printStackTrace();
    }

    /**
     * For example, 4 gives "REQUEST_ERROR" and 7 falls to the default "UNKOWN_ERROR".
     */
    public String errorTypeToString() {

        String typeInString = "UNKOWN_ERROR";

        switch (mErrorType) {
            case -1:
                typeInString = "NO_ERROR";
                break;

            case 0:
                typeInString = "UNSPECIFIED_ERROR";
                break;

            case 1:
                typeInString = "IOERROR";
                break;

            case 2:
                typeInString = "JASON_PARSER_ERROR";
                break;

            case 3:
                typeInString = "JASON_BUILDER_ERROR";
                break;

            case 4:
                typeInString = "REQUEST_ERROR";
                break;

            case 5:
                typeInString = "REMOTE_ERROR";
                break;

            default:
                break;
        }

        return typeInString;

    }
}
