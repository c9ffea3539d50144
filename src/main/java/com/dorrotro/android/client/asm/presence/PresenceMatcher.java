package com.dorrotro.android.client.asm.presence;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.asm.sdk.UVTMatcherInParams;
import com.dorrotro.android.client.asm.sdk.UVTMatcherOutParams;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.UVTHelper;

import java.util.ArrayList;

/**
 * This class may be used for matching Presence user verification.
 *
 * <ul>The following applies:
 * <li>{@link #register(com.dorrotro.android.client.asm.sdk.IMatcher.MatcherInParams)} will start an Activity which handles the Presence Registration UI and return its result.</li>
 * <li>{@link #authenticate(com.dorrotro.android.client.asm.sdk.IMatcher.MatcherInParams)} will start an Activity which handles the Presence Authentication UI and return the result.</li>
 * <li>{@link #isUserEnrolled()} will always return 'UNAVAILABLE' and {@link #isUserIDValid(byte[])} will always return 'false'.</li>
 * </ul>
 *
 */

public class PresenceMatcher implements IMatcher {

    public static final String LOG_TAG = "PresenceMatcher";

    public final Context context;

    /**
     * protocolType is not kept, so the same flow serves every protocol.
     */
    public PresenceMatcher(Context context, ProtocolType protocolType) {
        this.context = context;
    }

    /**
     * Returns the classes used by the matcher for its input and output parameters.
     *
     * @return a IMatcher.MatcherDefinedParamsClassList object with UVTMatcherInParams/UVTMatcherOutParams
     * and no settings parameter classes
     */
    @Override
    public MatcherDefinedParamsClassList getMatcherDefinedParamsClassList() {

        // No settings classes are declared, which matches settings() returning null.
        return new MatcherDefinedParamsClassList(UVTMatcherInParams.class, UVTMatcherOutParams.class, null /* MatcherSettingsInParams */, null /* MatcherSettingsOutParams */);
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
     * @return the output parameters gathered by the Authenticator
     */
    @Override
    public MatcherOutParams authenticate(MatcherInParams in) {
        return launchPresenceActivity(PresenceActivity.ACTION.AUTHENTICATE, in);
    }

    /**
     * Starts and waits for an Activity to do the required action - Register/Authenticate
     *
     * @param action the action to be performed by the Activity
     * @param in     the parameters for the Matcher
     * @return the resulting output parameters
     */
    public final MatcherOutParams launchPresenceActivity(PresenceActivity.ACTION action, MatcherInParams in) {

        // Any other parameter type is rejected with ERRORAUTH before an activity starts. The
        // activity casts its incoming data to UVTMatcherInParams.
        if (!(in instanceof UVTMatcherInParams)) {
            Logger.e(LOG_TAG, "Invalid input params, expected UVTMatcherInParams");
            return new UVTMatcherOutParams(RESULT.ERRORAUTH, null, null, null);
        }

        final Intent startIntent = new Intent(context, PresenceActivity.class);
        startIntent.putExtra(PresenceActivity.KEY_ACTION, action);

        // Only the first "dorrotro.prompt" extension is used. Its data is URL-safe Base64 without
        // padding or line breaks, and the decoded bytes become text in the platform default
        // charset (UTF-8 on Android). Malformed Base64 makes Base64.decode throw
        // IllegalArgumentException, which is not caught here.
        if (in.getExtensions() != null) {
            for (Extension extension : in.getExtensions()) {

                //looking for Prompt Text
                if (extension.id.equals("dorrotro.prompt")) {

                    String b64_data = extension.data;
                    String prompt_text = new String(Base64.decode(b64_data, Base64.URL_SAFE |Base64.NO_PADDING | Base64.NO_WRAP));

                    startIntent.putExtra(PresenceActivity.KEY_PROMPT_TEXT, prompt_text);
                    break;
                }
            }
        }

        // The call returns the activity's result, so this thread waits for it. The last argument
        // is a limit of 60 * 1000 = 60000, one minute if counted in milliseconds.
        final RESULT result = (RESULT) ActivityStarter.startActivityForResult(in.getStartContext(startIntent, context), startIntent, in, 60 * 1000);

        byte[] uvt;
        // A UVT over the AAID and final challenge is produced only on SUCCESS. CANCEL,
        // SYSTEM_CANCELED, ERRORAUTH and every other result return a null UVT.
        if (result == RESULT.SUCCESS) {
            UVTHelper uvtHelper = new UVTHelper(in.getAAID(), in.getFinalChallenge());
            uvt = uvtHelper.createUVT();
        } else {
            uvt = null;
        }

        return new UVTMatcherOutParams(result, null, new ArrayList(), uvt);
    }

    /**
     * Returns whether this Authenticator can support this specific User
     *
     * @param UserID can be null or invalid, this is implementation depended
     * @return true if this Authenticator supports the specified User
     */
    @Override
    public boolean isUserIDValid(byte[] UserID) {

        //User ids are not supported, so none is valid
        return false;
    }

    /**
     * Returns the enroll status of the user
     * This actually returns whether the Authenticator is enrolled for ANY user
     *
     * @return enum {@link com.dorrotro.android.client.asm.sdk.IMatcher.EnrollState}
     */
    @Override
    public EnrollState isUserEnrolled() {

        return EnrollState.UNAVAILABLE;
    }

    /**
     * Runs the Registration processing and returns the result
     *
     * @param in contains the input parameters
     * @return the output parameters gathered by the Authenticator
     */
    @Override
    public MatcherOutParams register(MatcherInParams in) {
        return launchPresenceActivity(PresenceActivity.ACTION.REGISTER, in);

    }

    @Override
    public MatcherSettingsOutParams settings(MatcherSettingsInParams in) {
        // do nothing
        return null;
    }

}
