package com.dorrotro.android.client.asm.silent;

import android.content.Context;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.asm.sdk.UVTMatcherInParams;
import com.dorrotro.android.client.asm.sdk.UVTMatcherOutParams;
import com.dorrotro.android.uaf.UVTHelper;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

// A Matcher that succeeds without any user interaction.
public class MyMatcher  implements IMatcher {

    /**
     * A fair semaphore created without permits
     */
    public static final Semaphore lock = new Semaphore(0, true);

    /**
     * @param context is the current application's context
     * @param protocolType
     */
    public MyMatcher(Context context, ProtocolType protocolType) {
    }

    /**
     * Returns the classes used by the matcher for its input/output and settings parameters:
     * UVTMatcherInParams/UVTMatcherOutParams and MatcherSettingsInParams/MatcherSettingsOutParams
     */
    @Override
    public MatcherDefinedParamsClassList getMatcherDefinedParamsClassList() {
        // Unlike the presence matcher, this one declares settings classes, and settings() answers
        // every request with SUCCESS.
        return new MatcherDefinedParamsClassList(UVTMatcherInParams.class, UVTMatcherOutParams.class, IMatcher.MatcherSettingsInParams.class, MatcherSettingsOutParams.class);
    }
    /**
     * Handling settings requests
     *
     * @param inParams
     * @return always a successful result
     */
    @Override
    public IMatcher.MatcherSettingsOutParams settings(IMatcher.MatcherSettingsInParams inParams) {
        // stub implementation
        return new IMatcher.MatcherSettingsOutParams(RESULT.SUCCESS);
    }

    /**
     * Canceling the operation
     */
    @Override
    public void cancel() {
    }

    /**
     * Runs the Authentication processing and returns the result
     *
     * @param in contains the input parameters for this Authenticator
     */
    @Override
    public MatcherOutParams authenticate(MatcherInParams in) {

        // There is no UI and no check, so every call succeeds. The UVT is built only from the
        // request's AAID and final challenge.
        UVTHelper uvtHelper = new UVTHelper(in.getAAID(), in.getFinalChallenge());

        MatcherOutParams out = new UVTMatcherOutParams(RESULT.SUCCESS, null, new ArrayList(), uvtHelper.createUVT());

        return out;
    }

    /**
     * Returns whether this Authenticator can support this specific User
     *
     * @param UserID can be null or invalid, this is implementation depended
     * @return true if this Authenticator supports the specified User
     */
    @Override
    public boolean isUserIDValid(byte[] UserID) {
        // User ids are not checked, so every one is valid
        return true;
    }


    /**
     * Returns the enroll status of the user
     * This actually returns whether the Authenticator is enrolled for ANY user
     */
    @Override
    public EnrollState isUserEnrolled() {
        // No enrollment is done by this matcher
        return EnrollState.UNAVAILABLE;
    }

    /**
     * Runs the Registration processing and returns the result
     *
     * @param in contains the input parameters
     */
    @Override
    public MatcherOutParams register(MatcherInParams in) {

        // Registration behaves like authenticate. It succeeds at once with a UVT over the AAID and
        // final challenge.
        UVTHelper uvtHelper = new UVTHelper(in.getAAID(), in.getFinalChallenge());

        MatcherOutParams out = new UVTMatcherOutParams(RESULT.SUCCESS, null, new ArrayList(), uvtHelper.createUVT());

        return out;
    }


}
