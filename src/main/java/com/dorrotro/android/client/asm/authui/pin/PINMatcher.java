/*
 * Connects a PIN entry screen to the matcher interface. register, authenticate and settings each
 * build an Intent for the PIN activity that carries a mode ordinal and a global-enrollment flag,
 * then return whatever ActivityStarter.startActivityForResult yields within a 60000 timeout.
 * register picks enroll or register mode from the PinManager's enrollment state. authenticate
 * first loads the PIN config's limits into the caller's anti-hammering callback and refuses to
 * show the UI while it reports a lock. startRequest rejects non-UVT parameters and turns known
 * extensions into Intent extras.
 */
package com.dorrotro.android.client.asm.authui.pin;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.pinmanagement.PinDatabase;
import com.dorrotro.android.client.asm.pinmanagement.PinManager;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.asm.sdk.UVTMatcherInParams;
import com.dorrotro.android.client.asm.sdk.UVTMatcherOutParams;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.fidoagentapi.Outcome;

public class PINMatcher implements IMatcher
{
    public final static String TAG = PINMatcher.class.getSimpleName();

    /**
     * Every Intent built by buildIntent targets this activity class.
     */
    public static final Class activityClass = PINActivity.class;

    /**
     * The activity receives the ordinal under "ACTION", so reordering these constants changes the
     * numbers it is sent.
     */
    public enum PinMode{ENROLL,REGISTER,IDENTIFY,MANAGE,MAX}

    public final Context context;

    /**
     * Only the context is kept; the protocol type argument is not stored.
     */
    public PINMatcher(Context context, ProtocolType type)
    {
        this.context = context;
    }


    @Override
    public MatcherDefinedParamsClassList getMatcherDefinedParamsClassList()
    {
        // Declares the parameter classes for matching and for settings, both input and output.
        return new MatcherDefinedParamsClassList(
            UVTMatcherInParams.class,
            UVTMatcherOutParams.class,
            MatcherSettingsInParams.class,
            MatcherSettingsOutParams.class
        );
    }

    @Override
    public MatcherOutParams register(MatcherInParams inParams)
    {
        // The PIN state is looked up by the request's AAID, with global enrollment.
        PinManager pinManager = new PinManager(inParams.getAAID(), context, null).setGlobalEnrollment(true);

        // if PIN exists, Register, otherwise Create then Register
        PinMode pinMode = pinManager.isEnrolled() ? PinMode.REGISTER : PinMode.ENROLL;

        // remove is called only when no PIN is enrolled, just before the enroll UI runs; an
        // enrolled PIN is never removed here.
        if (pinMode == PinMode.ENROLL)
        {
            pinManager.remove();
        }

        return startRequest(pinMode, inParams);
    }

    @Override
    public boolean isUserIDValid(byte[] userID)
    {
        // User ID checks are not supported, and every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public EnrollState isUserEnrolled()
    {
        // Always reports UNAVAILABLE, whatever PIN state PinManager holds.
        return EnrollState.UNAVAILABLE;
    }

    @Override
    public MatcherOutParams authenticate(MatcherInParams inParams)
    {
        // The PIN config is narrowed by caller, app and key IDs, so the lockout limits can differ
        // per request.
        PinDatabase.PinConfig pinConfig =
            new PinManager(inParams.getAAID(), context, null)
                .setCallerId(inParams.getCallerId())
                .setAppId(inParams.getAppId())
                .setKeyId(inParams.getKeyId())
                .setGlobalEnrollment(true)
                .getPinConfig();

        // The limits must be set on the callback before getLockedState is asked, since the lock
        // decision depends on them; any positive result counts as locked.
        if (inParams.getAntiHammeringCallback()
            .setMaxFalseAttempts(pinConfig.maxFalseAttempts)
            .setLockoutPeriod(pinConfig.lockoutPeriod)
            .setProbationPeriod(pinConfig.probationPeriod)
            .getLockedState() > 0)
        {
            // A lockout is raised as an exception, not returned as a result, so no PIN screen is
            // shown.
            throw new AsmException(Outcome.USER_LOCKOUT, "The Authenticator is locked");
        }

        return startRequest(PinMode.IDENTIFY, inParams);
    }

    @Override
    public MatcherSettingsOutParams settings(MatcherSettingsInParams inParams)
    {
        // A null request fails with ERRORAUTH and no activity is started.
        if(inParams == null)
        {
            Logger.e(TAG, "Invalid input params");
            return new MatcherSettingsOutParams(RESULT.ERRORAUTH);
        }

        Intent intent = buildIntent(PinMode.MANAGE);

        // Settings always open in MANAGE mode, with the same 60000 timeout as startRequest.
        return (MatcherSettingsOutParams) ActivityStarter.startActivityForResult(context, intent, inParams, 60000);
    }

    @Override
    public void cancel() {}

    /**
     * GLOBAL_ENROLLMENT is always true, and the mode travels only as an ordinal.
     */
    public final Intent buildIntent(PinMode pinMode)
    {
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("ACTION", pinMode.ordinal());
        intent.putExtra("GLOBAL_ENROLLMENT", true);
        return intent;
    }

    public final MatcherOutParams startRequest(PinMode pinMode, MatcherInParams inParams)
    {
        // Any other parameter type gets ERRORAUTH with all three payload fields null.
        if(! (inParams instanceof UVTMatcherInParams))
        {
            Logger.e(TAG, "Invalid input params, expected UVTMatcherInParams");
            return new UVTMatcherOutParams(RESULT.ERRORAUTH, null, null, null);
        }

        /** INTENT **/

        final Intent intent = buildIntent(pinMode);

        /** EXTENSIONS **/

        Extension[] extensions = inParams.getExtensions();

        // A null extension array is skipped, and unknown extension IDs are ignored.
        if(extensions != null)
        {
            for (Extension extension : extensions)
            {
                switch(extension.id)
                {
                    case "dorrotro.showWhenLocked":
                        intent.putExtra("KEY_SHOW_WHEN_LOCKED", true);
                        break;

                    case "dorrotro.prompt":
                        // The prompt data is decoded as URL-safe Base64 with no padding or line
                        // wraps, and the bytes are read in the platform default charset.
                        intent.putExtra("KEY_PROMPT_TEXT", new String(Base64.decode(extension.data, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE)));
                        break;

                    case "dorrotro.manageAuthenticator":
                        // This overrides the mode the caller chose; for example, register in
                        // ENROLL mode still opens MANAGE if this extension is present.
                        intent.removeExtra("ACTION");
                        intent.putExtra("ACTION", PinMode.MANAGE.ordinal());
                        break;
                }
            }
        }

        /** REQUEST **/

        return (MatcherOutParams) ActivityStarter.startActivityForResult(inParams.getStartContext(intent, context), intent, inParams, 60000);
    }

}
