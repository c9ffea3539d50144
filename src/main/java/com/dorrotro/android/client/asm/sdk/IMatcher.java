package com.dorrotro.android.client.asm.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


/**
 * A matcher verifies the user for one authenticator. The ASM calls it on a worker thread; a matcher
 * that needs a screen starts it with ActivityStarter and waits for its result. Its output is a
 * result code and, on success, a user verification token (see UVTHelper) that the authenticator
 * core checks before it uses a key.
 */
public interface IMatcher {

    /** Result of a matcher operation. */
    enum RESULT {
        SUCCESS,
        ERRORAUTH,
        CANCEL,
        SYSTEM_CANCELED,
        NO_MATCH,
        USER_LOCKOUT,
        USER_NOT_ENROLLED,
        KEY_DISAPPEARED_PERMANENTLY,
        TIMEOUT
    }

    /** Whether a user is enrolled on the matcher. */
    enum EnrollState {
        ENROLLED,
        NOT_ENROLLED,
        UNAVAILABLE
    }

    /** A UAF extension: id, base64url data and whether an unknown id must fail the request. */
    class Extension {
        public String id;
        public String data;
        public boolean fail_if_unknown;

        public Extension() {
        }

        public Extension(String id, String data, boolean fail_if_unknown) {
            this.id = id;
            this.data = data;
            this.fail_if_unknown = fail_if_unknown;
        }
    }

    /** Source of the current time for the anti-hammering rules. */
    interface ITimeProvider {
        long getCurrentTime();
    }

    /**
     * Failed-attempt bookkeeping of an authenticator. The limits are set by the matcher (from its
     * configuration) before the state is read; a lockout or probation period of 0 means none.
     */
    abstract class IAntiHammeringCallback {
        public ITimeProvider mTimeProvider = new ITimeProvider() {
            @Override
            public long getCurrentTime() {
                return System.currentTimeMillis() / 1000;
            }
        };
        public int mMaxFalseAttempts = 5;
        public long mLockoutPeriod = 0;
        public long mProbationPeriod = 0;

        public IAntiHammeringCallback setMaxFalseAttempts(int maxFalseAttempts) {
            mMaxFalseAttempts = maxFalseAttempts;
            return this;
        }

        public IAntiHammeringCallback setLockoutPeriod(long lockoutPeriod) {
            mLockoutPeriod = lockoutPeriod;
            return this;
        }

        public IAntiHammeringCallback setProbationPeriod(long probationPeriod) {
            mProbationPeriod = probationPeriod;
            return this;
        }

        public IAntiHammeringCallback setTimeProvider(ITimeProvider timeProvider) {
            mTimeProvider = timeProvider;
            return this;
        }

        /** Number of failed attempts stored. */
        public abstract int getFailedCount();

        /** Seconds the authenticator stays locked, 0 if it is not locked. */
        public abstract long getLockedState();

        /** Records a failed attempt; true when this attempt locked the authenticator. */
        public abstract boolean incrementFailedCount();

        /** Records a successful attempt. */
        public abstract boolean resetFailedCount();
    }

    /** The parameter and result classes a matcher works with. */
    class MatcherDefinedParamsClassList {
        public final Class<? extends MatcherInParams> inParamsClass;
        public final Class<? extends MatcherOutParams> outParamsClass;
        public final Class<? extends MatcherSettingsInParams> settingsInParamsClass;
        public final Class<? extends MatcherSettingsOutParams> settingsOutParamsClass;

        public MatcherDefinedParamsClassList(Class<? extends MatcherInParams> inParamsClass,
                                             Class<? extends MatcherOutParams> outParamsClass,
                                             Class<? extends MatcherSettingsInParams> settingsInParamsClass,
                                             Class<? extends MatcherSettingsOutParams> settingsOutParamsClass) {
            this.inParamsClass = inParamsClass;
            this.outParamsClass = outParamsClass;
            this.settingsInParamsClass = settingsInParamsClass;
            this.settingsOutParamsClass = settingsOutParamsClass;
        }
    }

    /** Input of register/authenticate. */
    class MatcherInParams {
        public String aaid;
        public byte[] finalChallenge;
        public Extension[] extensions;
        public String callerId;
        public String appId;
        public String keyId;
        public IAntiHammeringCallback antiHammeringCallback;
        public Activity startActivity;

        public String getAAID() {
            return aaid;
        }

        /** The hash of the final challenge the key will sign over. */
        public byte[] getFinalChallenge() {
            return finalChallenge;
        }

        public Extension[] getExtensions() {
            return extensions;
        }

        public String getCallerId() {
            return callerId;
        }

        public String getAppId() {
            return appId;
        }

        public String getKeyId() {
            return keyId;
        }

        public IAntiHammeringCallback getAntiHammeringCallback() {
            return antiHammeringCallback;
        }

        /**
         * The context to start a matcher screen from: the requesting activity when there is one,
         * else the given context, with the intent marked to open a new task.
         */
        public Context getStartContext(Intent intent, Context context) {
            if (startActivity != null && !startActivity.isFinishing()) {
                return startActivity;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return context;
        }
    }

    /** Output of register/authenticate. */
    class MatcherOutParams {
        public final RESULT result;

        public MatcherOutParams(RESULT result) {
            this.result = result;
        }

        public RESULT getResult() {
            return result;
        }
    }

    /** Input of a settings request. */
    class MatcherSettingsInParams {
        public String aaid;
        public IAntiHammeringCallback antiHammeringCallback;

        public MatcherSettingsInParams() {
        }

        public MatcherSettingsInParams(String aaid, IAntiHammeringCallback antiHammeringCallback) {
            this.aaid = aaid;
            this.antiHammeringCallback = antiHammeringCallback;
        }

        public String getAAID() {
            return aaid;
        }

        public IAntiHammeringCallback getAntiHammeringCallback() {
            return antiHammeringCallback;
        }
    }

    /** Output of a settings request. */
    class MatcherSettingsOutParams {
        public final RESULT result;

        public MatcherSettingsOutParams(RESULT result) {
            this.result = result;
        }

        public RESULT getResult() {
            return result;
        }
    }

    MatcherDefinedParamsClassList getMatcherDefinedParamsClassList();

    MatcherOutParams register(MatcherInParams inParams);

    MatcherOutParams authenticate(MatcherInParams inParams);

    MatcherSettingsOutParams settings(MatcherSettingsInParams inParams);

    boolean isUserIDValid(byte[] userID);

    EnrollState isUserEnrolled();

    void cancel();
}
