package com.cybemex.hss.mvm.common.exceptions;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;

/**
 * Raised by the legacy JSON parsers when the server's "ErrInfo" block carries an error code that
 * ends the page (for example a session that has to sign in again). It carries that error info, so
 * the listener's onJsonError can show the server's message. Unchecked, so parsers may throw it from
 * parseErrorInfo.
 */
public class ServerException extends RuntimeException {

    /** Starts every error report message that the app logs for a caught exception. */
    public static final String ERROR_PREFIX = "MVM_ERROR";
    /** The message shown when the server gave none. */
    public static final String DEFAULT_ERROR_MESSAGE = "Sorry, something went wrong. Please try again later.";

    private ErrorInfoBean errorInfo;

    public ServerException() {
        super();
    }

    public ServerException(ErrorInfoBean errorInfo) {
        super(errorInfo != null ? errorInfo.getErrorMessage() : null);
        this.errorInfo = errorInfo;
    }

    public void setErrorInfo(ErrorInfoBean errorInfo) {
        this.errorInfo = errorInfo;
    }

    public Object getErrorInfo() {
        return errorInfo;
    }

    public Object getErrorObject() {
        return errorInfo;
    }

    /** The server's error code, or 0 when no error info is carried. */
    public int getErrorCode() {
        return errorInfo != null ? errorInfo.getErrorCode() : 0;
    }

    @Override
    public String getMessage() {
        if (errorInfo != null && errorInfo.getErrorMessage() != null) {
            return errorInfo.getErrorMessage();
        }
        return super.getMessage();
    }
}
