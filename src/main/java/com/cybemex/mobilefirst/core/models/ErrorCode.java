package com.cybemex.mobilefirst.core.models;

/**
 * Error codes the server puts in a response's business error. "00000" means the request
 * succeeded.
 */
public enum ErrorCode {
    SUCCESS("00000");

    private final String errorCode;

    ErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
