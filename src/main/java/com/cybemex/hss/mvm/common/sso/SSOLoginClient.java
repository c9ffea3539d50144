package com.cybemex.hss.mvm.common.sso;

import android.content.Context;

/**
 * Client of the device's carrier single sign-on service, which hands out the SSO token of the
 * line in the device. This build ships no binding to that service, so every request ends with
 * ResultCode.serviceUnavailable: callers then go on without an SSO token (their own fallback).
 */
public class SSOLoginClient {

    /** Outcome of a login or token request. */
    public enum ResultCode {
        success,
        serviceUnavailable
    }

    /** Receives the outcome of requestToken. */
    public interface TokenListener {
        void onTokenReceived(TokenResult result);

        void onTokenError(ResultCode errorCode, Throwable exception);
    }

    /**
     * Told when an interactive login started by startLogin fails. A token error counts as such a
     * failure; a received token needs nothing more from it.
     */
    public interface OnSSOCompleteListner extends TokenListener {
        void onException(Exception exception);

        @Override
        default void onTokenReceived(TokenResult result) {
        }

        @Override
        default void onTokenError(ResultCode errorCode, Throwable exception) {
            onException(exception instanceof Exception ? (Exception) exception : new Exception(exception));
        }
    }

    /** The token data of a successful request. */
    public static class TokenInfo {
        public final String token;

        public TokenInfo(String token) {
            this.token = token;
        }
    }

    /** Result of fetchToken and of requestToken. */
    public static class TokenResult {
        public final String token;
        private final ResultCode resultCode;
        private final Exception exception;

        TokenResult(ResultCode resultCode, String token, Exception exception) {
            this.resultCode = resultCode;
            this.token = token;
            this.exception = exception;
        }

        public ResultCode getResultCode() {
            return resultCode;
        }

        public TokenInfo getTokenInfo() {
            return new TokenInfo(token);
        }

        public Exception getException() {
            return exception;
        }
    }

    /** Result of login. */
    public static class LoginResult {
        private final ResultCode resultCode;
        private final TokenInfo loginData;
        private final Exception exception;

        LoginResult(ResultCode resultCode, TokenInfo loginData, Exception exception) {
            this.resultCode = resultCode;
            this.loginData = loginData;
            this.exception = exception;
        }

        public ResultCode getResultCode() {
            return resultCode;
        }

        public TokenInfo getLoginData() {
            return loginData;
        }

        public Exception getException() {
            return exception;
        }
    }

    private final Context context;
    private final TokenListener tokenListener;
    private final String subscriberId;

    public SSOLoginClient(Context context, TokenListener tokenListener) {
        this(context, tokenListener, null, null);
    }

    public SSOLoginClient(Context context, OnSSOCompleteListner completeListener) {
        this(context, completeListener, null, null);
    }

    /**
     * @param subscriberId the subscriber whose token is asked for, or null for the default line.
     */
    public SSOLoginClient(Context context, TokenListener tokenListener, OnSSOCompleteListner completeListener,
                          String subscriberId) {
        this.context = context;
        this.tokenListener = tokenListener != null ? tokenListener : completeListener;
        this.subscriberId = subscriberId;
    }

    private Exception unavailable() {
        return new IllegalStateException("No carrier SSO service for subscriber "
                + (subscriberId == null ? "(default)" : subscriberId));
    }

    /** Blocking login; returns the token as login data on success. */
    public LoginResult login() {
        return new LoginResult(ResultCode.serviceUnavailable, null, unavailable());
    }

    /** Blocking token query. */
    public TokenResult fetchToken() {
        return new TokenResult(ResultCode.serviceUnavailable, null, unavailable());
    }

    /** Asks for the token and reports to the TokenListener, if one was given. */
    public void requestToken() {
        if (tokenListener != null) {
            tokenListener.onTokenError(ResultCode.serviceUnavailable, unavailable());
        }
    }

    /** Starts an interactive login; the outcome goes to the listener, if one was given. */
    public void startLogin() {
        requestToken();
    }

    /** Deletes the token the service holds; without a service there is none. */
    public void deleteToken() {
    }
}
