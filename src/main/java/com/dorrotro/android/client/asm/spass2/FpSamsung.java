package com.dorrotro.android.client.asm.spass2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.asm.sdk.UVTMatcherInParams;
import com.dorrotro.android.client.asm.sdk.UVTMatcherOutParams;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.fidoagentapi.Charsets;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.UVTHelper;
import com.samsung.android.sdk.pass.SpassFingerprint;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Samsung Pass matcher. Subclasses must set activityClass, because runFingerprintUi builds its
 * intent from it.
 */
public abstract class FpSamsung implements IMatcher {
	public final static String TAG = FpSamsung.class.getName();
	public final Context _ctx;
	public final SpassFingerprint _fingerprint;

	public Class<? extends Activity> activityClass;

	public FpSamsung(final Context context, ProtocolType protocolType) {
		_ctx = context;
		_fingerprint = new SpassFingerprint(_ctx);
	}

    /**
     * Begin a fingerprint matching operation.
     *
     * @param params
     *            Matcher input params.
     * @return Matcher output params of type {@link UVTMatcherOutParams}.
     */
	@Override
	public MatcherOutParams authenticate(MatcherInParams params) {
        // Existing users authenticate through the Fingerprint UI activity
        // All user verification operations are fingerprint authentication operations

        if(!(params instanceof UVTMatcherInParams)){
            Logger.e(TAG, "Invalid input params, expected UVTMatcherInParams");
            return new UVTMatcherOutParams(RESULT.ERRORAUTH, null, null, null);
        }

        UVTMatcherInParams inParams = (UVTMatcherInParams) params;
        // uiType 2 is SamsungSSActivity.UI_ID_PIN, and register passes 1, UI_ID_CREATEPIN.
        return runFingerprintUi(2, inParams);
    }

	/**
	 * Starts activityClass with the request in its extras and blocks until ActivityStarter returns
	 * or the 60 * 1000 timeout passes.
	 */
	public final MatcherOutParams runFingerprintUi(final int uiType, final UVTMatcherInParams inParams) {
        final Intent intent = new Intent(_ctx, activityClass);
        intent.putExtra("UI", uiType);
		// this is the pattern for custom dialogs. 
		intent.putExtra("CUSTOM_UI",inParams.getCustomUI());
		String transText = inParams.getTransText();
		if(transText != null)
			intent.putExtra("TRANS_TEXT",transText);
		
		//For prompt
        if(null != inParams.getExtensions()) {
            // Every "dorrotro.prompt" extension overwrites the extra, so the last one wins. Its data
            // must be URL-safe Base64 with no padding or line wrapping.
            for(Extension e : inParams.getExtensions()) {
                if(e.id.equals("dorrotro.prompt")){
                    String promptTxtBase64 = e.data;
                    intent.putExtra("KEY_PROMPT_TEXT", new String(Base64.decode(promptTxtBase64, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)));
                }
            }
        }
        ActivityStarterResult result = (ActivityStarterResult) ActivityStarter.startActivityForResult(
                inParams.getStartContext(intent, _ctx), intent, inParams, 60 * 1000);
        RESULT r = RESULT.ERRORAUTH;
        final String uvi;
        // A null result is treated as ERRORAUTH with no UVI.
        if(null != result) {
            r = result.result;
            uvi = result.data;
        }
        else
            uvi = null;

        // Any outcome other than SUCCESS returns without a UVT.
        if(r != RESULT.SUCCESS)
            return new UVTMatcherOutParams(r, null, null, null);


        UVTHelper helper = new UVTHelper(inParams.getAAID(), inParams.getFinalChallenge());

        // The UVI is the SHA-256 of the UTF-8 unique ID. When uvi is null the UVT is built without
        // a UVI, but an empty string is still hashed.
        if(null != uvi) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("SHA256");
                digest.update(uvi.getBytes(Charsets.utf8Charset));
                helper.setUVI(digest.digest());
            } catch (NoSuchAlgorithmException e) {
                Logger.e(TAG, "Can't hash UVI", e);
                return new UVTMatcherOutParams(RESULT.ERRORAUTH, null, null, null);
            }
        }
		return new UVTMatcherOutParams(IMatcher.RESULT.SUCCESS, null,null, helper.createUVT());
	}

    public static class ActivityStarterResult {
        public RESULT result;
        public String data;
    }

	@Override
	public void cancel() {}

	/**
	 * Returns an indication whether the user is
	 * enrolled using this matcher.
	 */
	@Override
	public EnrollState isUserEnrolled() {
		return _fingerprint.hasRegisteredFinger() ? EnrollState.ENROLLED : EnrollState.NOT_ENROLLED;
	}

	/**
	 * Verifies that the user ID has the appropriate
	 * structure expected by this matcher.
	 */
	@Override
	public boolean isUserIDValid(final byte[] userID) {
		// Only 32-byte IDs pass. A null array throws NullPointerException.
		return userID.length == 32;
	}

    /**
     * Begin a fingerprint registration operation.
     *
     * @param params
     *            Matcher input params.
     * @return Matcher output params of type {@link UVTMatcherOutParams}.
     */
	@Override
	public MatcherOutParams register(final MatcherInParams params) {
        if(!(params instanceof UVTMatcherInParams)){
            Logger.e(TAG, "Invalid input params, expected UVTMatcherInParams");
            return new UVTMatcherOutParams(RESULT.ERRORAUTH, null, null, null);
        }

        UVTMatcherInParams inParams = (UVTMatcherInParams) params;
        // Not enrolled: FpActivity shows NotEnrolledDialog. Its result is cast straight to RESULT,
        // and null becomes ERRORAUTH.
        if(isUserEnrolled() == EnrollState.NOT_ENROLLED) {
            final Intent intent = new Intent(_ctx, FpActivity.class);
            RESULT r = (RESULT) ActivityStarter.startActivityForResult(inParams.getStartContext(intent, _ctx), intent,
                    null, 60 * 1000);
            if (r == null) {
                r = RESULT.ERRORAUTH;
            }
            return new UVTMatcherOutParams(r, null, null, null);
        }else{
            // Enrolled users register through the same fingerprint dialog as authentication.
            return runFingerprintUi(1, inParams);
        }
	}

	/**
	 * Get the classes for calling the register/authenticate/cancel methods of
	 * the matcher.
	 */
	@Override
	public MatcherDefinedParamsClassList getMatcherDefinedParamsClassList() {
		return new MatcherDefinedParamsClassList(UVTMatcherInParams.class,
				UVTMatcherOutParams.class, MatcherSettingsInParams.class,
				MatcherSettingsOutParams.class);
	}

	/**
	 * Settings is not supported by this matcher.
	 * 
	 * @return null
	 */
	@Override
	public MatcherSettingsOutParams settings(final MatcherSettingsInParams params) {
		return null;
	}

}
