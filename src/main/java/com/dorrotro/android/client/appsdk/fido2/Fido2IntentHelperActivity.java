/*
 * Runs one FIDO2 registration or authentication through Google Play services and returns the
 * outcome to the proxy as Intent extras. onCreate parses the request JSON, builds creation or
 * request options and asks the FIDO2 API client for a pending intent; the success listener
 * launches that intent with a request code, which onActivityResult later uses to choose the
 * attestation or assertion handler. The shared response object carries serverData from the request
 * plus the encoded credential fields, and finishWithStatus serializes it with a status name, hands
 * it to ActivityStarter and finishes. AppSDKException errors, API task failures and user
 * cancellation all end in finishWithStatus with a matching ResultType.
 */
package com.dorrotro.android.client.appsdk.fido2;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.fido.fido2.Fido2PendingIntent;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.jsonapi.Message;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class Fido2IntentHelperActivity extends Activity {

    public static final String TAG = Fido2IntentHelperActivity.class.getSimpleName();
    /**
     * Request codes passed to launchPendingIntent; onActivityResult switches on them to pick the
     * assertion or attestation handler.
     */
    public static final int FIDO_AUTH_CODE = 1;
    public static final int FIDO_REG_CODE = 0;
    /**
     * Created in onCreate before any API call, filled by the handle methods and serialized by
     * finishWithStatus.
     */
    public Fido2Response response;

    /**
     * Gives the inner listener classes a single call to end the activity with a status.
     */
    public static void reportResult(Fido2IntentHelperActivity activity, ResultType result) {
        activity.finishWithStatus(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // ActivityStarter's state on the launching Intent decides whether this is a fresh request,
        // a recreated instance of a running one, or a leftover after completion.
        ActivityStarter.State state = ActivityStarter.getState(intent);

        switch (state) {
            case New:
                // This must run before any finishWithStatus call, because finishWithStatus throws
                // IllegalStateException while the state is still New.
                ActivityStarter.setActivity(this, intent);
                Logger.d(TAG, "Fido2IntentHelperActivity onCreate");

                Bundle extras = getIntent().getExtras();
                try {
                    // The operation name is the uafIntent string the proxy put into the extras.
                    Message.OperationID opID = Message.OperationID.valueOf(
                            extras.getString(Fido2Constants.RequestParam.FIDO2_Operation.name()));
                    if (opID == null)
                        throw new AppSDKException(ResultType.PROTOCOL_ERROR,
                                "Malformed request intent: Bad operation");

                    String fido2Request = extras.getString(Fido2Constants.RequestParam.FIDO2_Request.name());
                    if (fido2Request == null)
                        throw new AppSDKException(ResultType.PROTOCOL_ERROR,
                                "Malformed request intent: Missing Fido2 request");

                    Gson gson = new Gson();
                    // Gson fills Fido2Request fields by matching JSON key names; absent keys leave
                    // objects null and the numeric timeout and alg at zero.
                    Fido2Request request = gson.fromJson(fido2Request, Fido2Request.class);

                    response = new Fido2Response();
                    // serverData is copied before the options are built, so every result sent
                    // back, including error results, echoes it.
                    response.serverData = request.serverData;

                    // The out-of-band operations use the same registration and authentication
                    // flows as the plain ones.
                    switch (opID) {
                        case INIT_REG:
                        case INIT_OOB_REG:
                            startRegistration(request);
                            break;

                        case INIT_AUTH:
                        case INIT_OOB_AUTH:
                            startAuthentication(request);
                            break;

                        default:
                            throw new AppSDKException(ResultType.PROTOCOL_ERROR,
                                    "Unsupported operation");
                    }
                } catch (AppSDKException e) {
                    Logger.e(TAG, "Problem processing FIDO2 operation", e);
                    // The exception's own ResultType is returned, for example PROTOCOL_ERROR when
                    // the challenge is missing or USER_NOT_ENROLLED when the allow list is empty.
                    finishWithStatus(e.getResultType());
                }
                break;

            case Started:
                // Attach this instance to the running request
                ActivityStarter.setActivity(this, intent);
                break;

            case Completed:
                // A completed request already has its result, so a recreated instance only closes
                // itself.
                Logger.e(TAG, "Activity had been recreated in Completed state and will be finished.");
                finish();
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // finishWithStatus sends CANCELED only while the state is still Started, that is when the
        // activity is destroyed before any result was set; in the Completed state it only calls
        // finish.
        finishWithStatus(ResultType.CANCELED);
    }

    /**
     * Validates the registration options and maps them onto the Play services builder, then
     * requests a register intent asynchronously. rp, user with id, name and displayName, challenge
     * and a non-empty pubKeyCredParams are required, and a missing one throws PROTOCOL_ERROR; the
     * remaining fields are optional.
     */
    public final void startRegistration(Fido2Request request) {
        PublicKeyCredentialCreationOptions requestOptions;
        try {
            PublicKeyCredentialCreationOptions.Builder builder =
                    new PublicKeyCredentialCreationOptions.Builder();

            //RP request parameter
            if (request.options != null && request.options.rp != null) {
                // The relying party icon is passed as null; only id and name come from the
                // request.
                builder.setRp(new PublicKeyCredentialRpEntity(
                        request.options.rp.id,
                        request.options.rp.name,
                        null));
            } else {
                throw new AppSDKException(ResultType.PROTOCOL_ERROR,
                        "Malformed request, request.options.rp is missing");
            }

            // User request parameter
            if (request.options.user != null &&
                    request.options.user.id != null &&
                    request.options.user.name != null &&
                    request.options.user.displayName != null) {
                // The user id arrives as base64url without padding and is decoded to raw bytes;
                // the icon is null.
                builder.setUser(new PublicKeyCredentialUserEntity(
                        Base64.decode(request.options.user.id, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                        request.options.user.name,
                        null,
                        request.options.user.displayName));
            } else {
                throw new AppSDKException(ResultType.PROTOCOL_ERROR,
                        "Malformed request, request.options.user data is missing");
            }


            // Challenge request parameter
            if (request.options.challenge != null) {
                builder.setChallenge(Base64.decode(request.options.challenge,
                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
            } else {
                throw new AppSDKException(ResultType.PROTOCOL_ERROR, "Malformed request, challenge is missing");
            }

            if (request.options.timeout != 0) {
                // timeout is in milliseconds and the builder takes seconds; with double division,
                // 30000 gives 30.0 and 1500 gives 1.5, while zero, which also means the key was
                // absent, leaves the timeout unset.
                builder.setTimeoutSeconds(request.options.timeout / 1000);
            }

            // pubKeyCredParams request parameter
            if (request.options.pubKeyCredParams != null && request.options.pubKeyCredParams.size() != 0) {
                List<PublicKeyCredentialParameters> parameters = new ArrayList<>();
                for (Fido2Request.PubKeyCredParam pubKeyCredParam : request.options.pubKeyCredParams)
                    try {
                        // PublicKeyCredentialParameters throws IllegalArgumentException for a type
                        // or COSE algorithm it does not accept; such entries are dropped and the
                        // rest are kept, so if every entry is dropped an empty list is passed to
                        // setParameters.
                        parameters.add(new PublicKeyCredentialParameters(pubKeyCredParam.type, pubKeyCredParam.alg));
                    } catch (IllegalArgumentException e) {
                        Logger.w(TAG, "Algorithm with COSE value " + pubKeyCredParam.alg + " is not supported, ignore it");
                    }
                builder.setParameters(parameters);
            } else {
                throw new AppSDKException(ResultType.PROTOCOL_ERROR,
                        "Malformed request, request.options.pubKeyCredParams is missing");
            }

            // excludeCredentials request parameter
            if (request.options.excludeCredentials != null
                    && request.options.excludeCredentials.size() > 0
                    && AppSDKConfig.getInstance(this).get(
                    AppSDKConfig.Key.fido2ExcludeCredentials).getAsBoolean()) {
                // The exclude list is sent only when the request has entries and the
                // fido2ExcludeCredentials config flag is true; otherwise the builder gets no
                // exclude list.
                List<PublicKeyCredentialDescriptor> excludeList = new ArrayList<>();

                for (Fido2Request.Credential credential : request.options.excludeCredentials)
                    excludeList.add(new PublicKeyCredentialDescriptor(credential.type,
                            Base64.decode(credential.id, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                            parseTransports(credential.transports)));
                builder.setExcludeList(excludeList);
            }
            // attestation request parameter
            if (request.options.attestation != null) {
                AttestationConveyancePreference attestationConveyancePreference;
                try {
                    attestationConveyancePreference = AttestationConveyancePreference.fromString(request.options.attestation);
                } catch (AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException e) {
                    // An unrecognised attestation string falls back to NONE rather than failing
                    // the request.
                    attestationConveyancePreference = AttestationConveyancePreference.NONE;
                }
                builder.setAttestationConveyancePreference(attestationConveyancePreference);
            }

            // authenticatorSelection request parameter
            if (request.options.authenticatorSelection != null) {
                if (request.options.authenticatorSelection.authenticatorAttachment != null) {
                    try {
                        Attachment authenticatorAttachment = Attachment.fromString(
                                request.options.authenticatorSelection.authenticatorAttachment);
                        AuthenticatorSelectionCriteria.Builder gmsAuthenticatorSelectionCriteria = new AuthenticatorSelectionCriteria.Builder();
                        gmsAuthenticatorSelectionCriteria.setAttachment(authenticatorAttachment);
                        AuthenticatorSelectionCriteria authenticatorSelectionCriteria = gmsAuthenticatorSelectionCriteria.build();
                        builder.setAuthenticatorSelection(authenticatorSelectionCriteria);
                    } catch (Attachment.UnsupportedAttachmentException e) {
                        // With an unrecognised attachment the builder is left without selection
                        // criteria and registration goes on.
                        Logger.w(TAG, "Unsupported authenticatorAttachment value: " + request.options.authenticatorSelection.authenticatorAttachment);
                    }
                }
            }
            requestOptions = builder.build();
        } catch (AppSDKException e) {
            throw e;
        } catch (Exception e) {
            // Other exceptions, such as IllegalArgumentException from Base64.decode on a malformed
            // id or challenge, become FAILURE with the cause kept; AppSDKException is rethrown
            // above so its own ResultType survives.
            throw new AppSDKException(ResultType.FAILURE, "Error making credential creation options", e);
        }

        // Request a pending intent from the FIDO2 API; the success listener launches it
        Fido2ApiClient fido2ApiClient = Fido.getFido2ApiClient(this);
        Task<Fido2PendingIntent> result = fido2ApiClient.getRegisterIntent(requestOptions);
        // FIDO_REG_CODE makes the launched intent's result reach handleAttestationResponse.
        result.addOnSuccessListener(new OnFido2SuccessListener(FIDO_REG_CODE));
        result.addOnFailureListener(new OnFido2FailureListener());
    }

    /**
     * Builds assertion request options and requests a sign intent asynchronously. Only the
     * challenge and a non-empty allowCredentials list are required, and rpId is optional; if
     * options itself is absent, the NullPointerException is caught by the generic handler below
     * and reported as FAILURE.
     */
    public final void startAuthentication(Fido2Request request) {
        PublicKeyCredentialRequestOptions requestOptions;

        try {
            PublicKeyCredentialRequestOptions.Builder builder = new PublicKeyCredentialRequestOptions.Builder();

//        PublicKeyCredentialRequestOptions.rpId request parameter
            if (request.options.rpId != null) {
                builder.setRpId(request.options.rpId);
            }

//        PublicKeyCredentialRequestOptions.challenge request parameter
            if (request.options.challenge != null) {
                builder.setChallenge(Base64.decode(request.options.challenge,
                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
            } else {
                throw new AppSDKException(ResultType.PROTOCOL_ERROR, "Malformed request, challenge is missing");
            }

//        PublicKeyCredentialRequestOptions.timeout request parameter
            if (request.options.timeout != 0) {
                // Same millisecond-to-second conversion as in registration, for example 60000
                // becomes 60.0.
                builder.setTimeoutSeconds(request.options.timeout/1000);
            }

//        PublicKeyCredentialRequestOptions.allowCredentials request parameter
            if (request.options.allowCredentials != null && request.options.allowCredentials.size() > 0) {
                List<PublicKeyCredentialDescriptor> allowList = new ArrayList<>();

                for (Fido2Request.Credential credential : request.options.allowCredentials) {
                    allowList.add(new PublicKeyCredentialDescriptor(credential.type,
                            Base64.decode(credential.id,
                                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                            parseTransports(credential.transports)));
                }
                builder.setAllowList(allowList);
            } else {
                // Without allowed credentials no API call is made and the caller gets
                // USER_NOT_ENROLLED instead of PROTOCOL_ERROR.
                throw new AppSDKException(ResultType.USER_NOT_ENROLLED, "The allowed credentials list is empty");
            }

            requestOptions = builder.build();
        } catch (AppSDKException e) {
            throw e;
        } catch (Exception e) {
            throw new AppSDKException(ResultType.FAILURE, "Error making credential request options", e);
        }

        // Request a pending intent from the FIDO2 API; the success listener launches it
        Fido2ApiClient fido2ApiClient = Fido.getFido2ApiClient(this);
        // FIDO_AUTH_CODE makes the launched intent's result reach handleAssertionResponse.
        Task<Fido2PendingIntent> result = fido2ApiClient.getSignIntent(requestOptions);
        result.addOnSuccessListener(new OnFido2SuccessListener(FIDO_AUTH_CODE));
        result.addOnFailureListener(new OnFido2FailureListener());
    }

    /**
     * Turns the serialized assertion from the Intent into the WebAuthn-style JSON fields of
     * response, encoding each byte array as base64url without padding or line breaks.
     * getResponseBytes throws AppSDKException when the Intent holds an error or no data, and
     * onActivityResult catches it.
     */
    public final void handleAssertionResponse(Intent intent) {
        byte[] bytes = getResponseBytes(intent);
        AuthenticatorAssertionResponse assertionResponse = AuthenticatorAssertionResponse.deserializeFromBytes(bytes);
        response.publicKeyCredential = new Fido2Response.PublicKeyCredential();
        response.publicKeyCredential.id = Base64.encodeToString(assertionResponse.getKeyHandle(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // rawId reuses the same encoded string as id, since both come from the key handle.
        response.publicKeyCredential.rawId = response.publicKeyCredential.id;
        response.publicKeyCredential.type = "public-key";
        response.publicKeyCredential.response = new Fido2Response.Response();
        response.publicKeyCredential.response.authenticatorData = Base64.encodeToString(
                assertionResponse.getAuthenticatorData(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        response.publicKeyCredential.response.signature = Base64.encodeToString(
                assertionResponse.getSignature(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        response.publicKeyCredential.response.clientDataJSON = Base64.encodeToString(
                assertionResponse.getClientDataJSON(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // An absent user handle stays null, and Gson's default settings then leave the field out
        // of the JSON.
        response.publicKeyCredential.response.userHandle = assertionResponse.getUserHandle() == null ?
                null : Base64.encodeToString(assertionResponse.getUserHandle(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // Delivers the filled response with SUCCESS and finishes the activity.
        finishWithStatus(ResultType.SUCCESS);
    }

    /**
     * Same encoding as the assertion path, but a registration carries an attestationObject in
     * place of authenticatorData, signature and userHandle.
     */
    public final void handleAttestationResponse(Intent intent) {
        byte[] bytes = getResponseBytes(intent);
        AuthenticatorAttestationResponse attestationResponse =
                AuthenticatorAttestationResponse.deserializeFromBytes(bytes);

        response.publicKeyCredential = new Fido2Response.PublicKeyCredential();
        response.publicKeyCredential.id = Base64.encodeToString(attestationResponse.getKeyHandle(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        response.publicKeyCredential.rawId = response.publicKeyCredential.id;
        response.publicKeyCredential.type = "public-key";
        response.publicKeyCredential.response = new Fido2Response.Response();
        response.publicKeyCredential.response.attestationObject = Base64.encodeToString(
                attestationResponse.getAttestationObject(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        response.publicKeyCredential.response.clientDataJSON = Base64.encodeToString(
                attestationResponse.getClientDataJSON(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        finishWithStatus(ResultType.SUCCESS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On cancellation no extras are read and CANCELED is returned.
        if (resultCode == RESULT_CANCELED)
            finishWithStatus(ResultType.CANCELED);
        else {
            try {
                switch (requestCode) {
                    case FIDO_REG_CODE:
                        handleAttestationResponse(intent);
                        break;

                    case FIDO_AUTH_CODE:
                        handleAssertionResponse(intent);
                        break;
                }
            } catch (AppSDKException e) {
                // AppSDKException keeps its own status, for example a FIDO2 error code mapped
                // through Fido2ErrorCodeHelper.
                Logger.e(TAG, "Problem processing FIDO2 operation", e);
                finishWithStatus(e.getResultType());
            } catch (Exception e) {
                Logger.w(TAG, "Error processing response", e);
                // Any other exception, such as a failure to deserialize the response bytes, is
                // reported as FAILURE.
                finishWithStatus(ResultType.FAILURE);
            }
        }
    }

  /**
   * Pulls the raw result bytes out of the Play services Intent; the error extra is checked first
   * and takes precedence over a response extra.
   */
  public final byte[] getResponseBytes(Intent intent) {
    Logger.d(TAG, "FIDO2 response is received");

    byte[] bytes = null;
        if (intent.hasExtra("FIDO2_ERROR_EXTRA")) {
            bytes = intent.getByteArrayExtra("FIDO2_ERROR_EXTRA");
            AuthenticatorErrorResponse errorResponse =
                    AuthenticatorErrorResponse.deserializeFromBytes(bytes);
            // The FIDO2 error code picks the status and prefixes the message; for example
            // TIMEOUT_ERR gives USER_NOT_RESPONSIVE and a message starting with "TIMEOUT_ERR: ".
            throw new AppSDKException(Fido2ErrorCodeHelper.getResultType(errorResponse.getErrorCode()),
                    errorResponse.getErrorCode().name() + ": " + errorResponse.getErrorMessage());
        } else if (intent.hasExtra("FIDO2_RESPONSE_EXTRA")) {
            bytes = intent.getByteArrayExtra("FIDO2_RESPONSE_EXTRA");

        }
        // Reached when neither extra is present or the response extra holds a null array.
        if (bytes == null) {
            throw new AppSDKException(ResultType.FAILURE, "No response data");
        }
        return bytes;
    }


    /**
     * Packs the serialized response and the status name under the Fido2Constants response keys,
     * which the proxy reads from the Intent that startActivityForResult returns.
     */
    public final void finishWithStatus(ResultType result) {
        Intent intent = new Intent();
        Gson gson = new Gson();
        // If response was never created, because parsing failed before it was assigned, Gson
        // writes the string "null".
        String responseStr = gson.toJson(response);
        intent.putExtra(Fido2Constants.ResponseParam.FIDO2_Response.name(), responseStr);
        intent.putExtra(Fido2Constants.ResponseParam.FIDO2_Status.name(), result.name());
        // Only the Started state delivers the result; New throws because setActivity was not
        // called, and Completed only finishes, so a second call cannot overwrite a result already
        // set.
        if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.Started) {
            ActivityStarter.setResult(getIntent(), intent);
        }
        else if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.New) {
            throw new IllegalStateException("Illegal AsctivityStarter state, should call AsctivityStarter.setActivity first");
        }
        finish();
    }

    /**
     * Receives the pending intent from getRegisterIntent or getSignIntent and launches it from the
     * outer activity with the request code it was given.
     */
    public class OnFido2SuccessListener implements OnSuccessListener<Fido2PendingIntent> {
        public final int requestCode;

        public OnFido2SuccessListener(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(Fido2PendingIntent result) {
            Logger.d(TAG, "onSuccess: " + result);

            if (result.hasPendingIntent()) {
                try {
                    // The outcome of the launched Play services flow returns through
                    // onActivityResult with this requestCode.
                    result.launchPendingIntent(Fido2IntentHelperActivity.this, requestCode);
                } catch (IntentSender.SendIntentException e) {
                    Logger.w(TAG, "fido2PendingIntent failed.", e);
                    // A launch that cannot be sent ends the request with FAILURE.
                    reportResult(Fido2IntentHelperActivity.this, ResultType.FAILURE);
                }
            }
        }
    }

    public class OnFido2FailureListener implements OnFailureListener {

        @Override
        public void onFailure(Exception e) {
            Logger.w(TAG, "FIDO Operation Failed", e);
            // Any failure of the intent-requesting task ends the request with FAILURE; the cause
            // appears only in the log.
            reportResult(Fido2IntentHelperActivity.this, ResultType.FAILURE);
        }
    }

    /**
     * Converts transport names for a credential descriptor, dropping unsupported names; for
     * example a list with one supported and one unsupported name yields a one-element list.
     */
    public final List<Transport> parseTransports(List<String> transportsStr) {
        List<Transport> transports = null;
        if (transportsStr != null && transportsStr.size() > 0) {
            transports = new ArrayList<>();
            for (String transportStr : transportsStr) {
                try {
                    transports.add(Transport.fromString(transportStr));
                } catch (Transport.UnsupportedTransportException e) {
                    Logger.w(TAG, transportStr + " Authenticator transport type is not supported");
                }
            }
            // A null, empty or fully unsupported list yields null instead of an empty list, so the
            // descriptor is built with null transports.
            transports = transports.size() > 0 ? transports : null;
        }

        return transports;
    }
}
