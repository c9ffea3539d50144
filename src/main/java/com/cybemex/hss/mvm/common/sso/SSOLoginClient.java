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
        serviceUnavailable,
        timeout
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

    /** What requestToken answers: the result code and, on success, the token. */
    public static class TokenResponse {
        private final TokenResult tokenResult;

        TokenResponse(TokenResult tokenResult) {
            this.tokenResult = tokenResult;
        }

        public ResultCode getResultCode() {
            return tokenResult.getResultCode();
        }

        public TokenResult getTokenResult() {
            return tokenResult;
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
    private long timeoutMillis;
    private Integer subscriptionId;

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
        String subscriber = subscriptionId != null ? "subscription " + subscriptionId
                : (subscriberId == null ? "(default)" : subscriberId);
        return new IllegalStateException("No carrier SSO service for subscriber " + subscriber
                + " (waited " + timeoutMillis + " ms)");
    }

    /** How long a token request may wait for the service, in milliseconds. */
    public void setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** Asks for the token of the SIM with this subscription id instead of the default line. */
    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    /** Blocking login; returns the token as login data on success. */
    public LoginResult login() {
        return new LoginResult(ResultCode.serviceUnavailable, null, unavailable());
    }

    /** Blocking token query. */
    public TokenResult fetchToken() {
        return new TokenResult(ResultCode.serviceUnavailable, null, unavailable());
    }

    /**
     * Asks for the token, reports to the TokenListener if one was given, and returns the same
     * outcome.
     */
    public TokenResponse requestToken() {
        Exception error = unavailable();
        if (tokenListener != null) {
            tokenListener.onTokenError(ResultCode.serviceUnavailable, error);
        }
        return new TokenResponse(new TokenResult(ResultCode.serviceUnavailable, null, error));
    }

    /** Starts an interactive login; the outcome goes to the listener, if one was given. */
    public void startLogin() {
        requestToken();
    }

    /** Deletes the token the service holds; without a service there is none. */
    public void deleteToken() {
    }

    /** Drops the token held for this client's line; without a service there is none. */
    public void invalidateToken() {
        deleteToken();
    }

    /** Drops the tokens held for every line; without a service there are none. */
    public void invalidateAllTokens() {
        deleteToken();
    }
}
