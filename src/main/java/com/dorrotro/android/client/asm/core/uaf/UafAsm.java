/*
 * Dispatches the JSON requests of the UAF ASM API by their requestType to the authenticators built
 * at construction, and answers each request with a JSON object that carries a statusCode. The
 * constructor gives each descriptor its own AuthenticatorDatabase and fixes its kernel through
 * selectAAID. It numbers the kept authenticators from 0, and those numbers are the
 * authenticatorIndex of requests. For Register and Authenticate, a freshly created matcher first
 * verifies the user; then the authenticator's AuthenticatorCore builds the assertion from the
 * matcher's token. Failures become status codes through the two statusOf mappings.
 */
package com.dorrotro.android.client.asm.core.uaf;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.api.IAsm;
import com.dorrotro.android.client.asm.api.UserVerification;
import com.dorrotro.android.client.asm.sdk.IAKSelector;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.asm.sdk.UVTMatcherInParams;
import com.dorrotro.android.client.asm.sdk.UVTMatcherOutParams;
import com.dorrotro.android.client.fidoagentapi.Outcome;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.asmcore.AuthenticatorDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ASM: answers the JSON requests of the UAF ASM API (GetInfo, Register, Authenticate,
 * Deregister, GetRegistrations, OpenSettings) for the authenticators built by AsmFactory. The
 * authenticator's matcher verifies the user; its AuthenticatorCore then uses the key.
 */
public class UafAsm implements IAsm {

    public static final String TAG = UafAsm.class.getSimpleName();

    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * These are the values of the statusCode field; statusOf maps matcher results and outcomes
     * onto them, and anything unmapped becomes STATUS_ERROR.
     */
    public static final int STATUS_OK = 0x00;
    public static final int STATUS_ERROR = 0x01;
    public static final int STATUS_ACCESS_DENIED = 0x02;
    public static final int STATUS_USER_CANCELLED = 0x03;
    public static final int STATUS_CANNOT_RENDER_TRANSACTION_CONTENT = 0x04;
    public static final int STATUS_KEY_DISAPPEARED_PERMANENTLY = 0x09;
    public static final int STATUS_AUTHENTICATOR_DISCONNECTED = 0x0b;
    public static final int STATUS_USER_NOT_RESPONSIVE = 0x0e;
    public static final int STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES = 0x0f;
    public static final int STATUS_USER_LOCKOUT = 0x10;
    public static final int STATUS_USER_NOT_ENROLLED = 0x11;
    public static final int STATUS_SYSTEM_INTERRUPTED = 0x12;

    /** One authenticator: its descriptor, the AAID chosen for this device and its storage. */
    public static final class Authenticator {
        /**
         * Position among the kept authenticators; it is the authenticatorIndex that requests use
         * and that GetInfo reports.
         */
        public final int index;
        public final IAuthenticatorDescriptor descriptor;
        public final IAuthenticatorDescriptor.AAIDInfo aaidInfo;
        public final AuthenticatorDatabase database;
        public final AuthenticatorCore core;
        /**
         * Built over the same database and core, and handed to the matcher as its anti-hammering
         * callback, both in requests and in settings.
         */
        public final AntiHammering antiHammering;

        /**
         * The core is made from the chosen AAID and its label, so that label decides whether the
         * core's new keys go to the key store.
         */
        public Authenticator(int index, IAuthenticatorDescriptor descriptor, IAuthenticatorDescriptor.AAIDInfo aaidInfo, AuthenticatorDatabase database) {
            this.index = index;
            this.descriptor = descriptor;
            this.aaidInfo = aaidInfo;
            this.database = database;
            this.core = new AuthenticatorCore(aaidInfo.aaid, aaidInfo.label, database);
            this.antiHammering = new AntiHammering(database, core);
        }
    }

    public final Context context;
    /**
     * Filled only by the constructor; an index into this list identifies an authenticator.
     */
    public final List<Authenticator> authenticators = new ArrayList<>();

    public UafAsm(Context context, List<IAuthenticatorDescriptor> descriptors) {
        this.context = context;
        for (IAuthenticatorDescriptor descriptor : descriptors) {
            // Each descriptor class gets its own database, named after the class, so the
            // registrations and AK config of different authenticators stay apart.
            AuthenticatorDatabase database = new AuthenticatorDatabase(context, descriptor.getClass().getName());
            IAuthenticatorDescriptor.AAIDInfo aaidInfo = selectAAID(descriptor, database);
            // A descriptor with no selected AAID is left out and the next one takes its index, so
            // indices stay contiguous from 0.
            if (aaidInfo != null) {
                authenticators.add(new Authenticator(authenticators.size(), descriptor, aaidInfo, database));
            }
        }
    }

    /**
     * The kernel chosen once is kept in the database (AK config), so keys stay usable; otherwise
     * the descriptor's selector chooses.
     */
    public final IAuthenticatorDescriptor.AAIDInfo selectAAID(IAuthenticatorDescriptor descriptor, AuthenticatorDatabase database) {
        // The AK config holds a label and is looked up as a key of the descriptor's map; a stored
        // label that the descriptor no longer lists falls through to a fresh selection.
        Map<String, IAuthenticatorDescriptor.AAIDInfo> aaids = descriptor.getAAIDInfo();
        String akConfig = database.getAKConfig();
        if (akConfig != null && aaids.containsKey(akConfig)) {
            return aaids.get(akConfig);
        }
        try {
            IAKSelector selector = descriptor.getAuthenticatorSelectorClass().newInstance();
            IAuthenticatorDescriptor.AAIDInfo selected = selector.selectAK(context, aaids);
            if (selected != null) {
                // Stored only when a selection was made, so a null selection is tried again the
                // next time an instance is constructed.
                database.storeAKConfig(selected.label);
            }
            return selected;
        } catch (Exception e) {
            Logger.e(TAG, "Cannot create the AK selector of " + descriptor.getClass().getName(), e);
            return null;
        }
    }

    /**
     * GetInfo ignores authenticatorIndex, and every other request type needs a valid one; a
     * missing index (read as -1) or one outside the list answers STATUS_ERROR. AsmException must
     * be caught before RuntimeException, which it extends, so that its outcome becomes the status.
     * Other failures give STATUS_ERROR, and putStatus drops any responseData already written.
     */
    @Override
    public String process(String request, Activity activity, String callerId) {
        JSONObject response = new JSONObject();
        try {
            JSONObject json = new JSONObject(request);
            String requestType = json.optString("requestType");
            // Missing args are treated as an empty object, so the optional fields read below fall
            // back to their defaults.
            JSONObject args = json.optJSONObject("args");
            if (args == null) {
                args = new JSONObject();
            }
            IMatcher.Extension[] extensions = readExtensions(json.optJSONArray("exts"));

            if ("GetInfo".equals(requestType)) {
                response.put("responseData", getInfo());
                response.put("statusCode", STATUS_OK);
            } else {
                Authenticator authenticator = getAuthenticator(json);
                if (authenticator == null) {
                    response.put("statusCode", STATUS_ERROR);
                } else if ("Register".equals(requestType)) {
                    register(authenticator, args, extensions, activity, callerId, response);
                } else if ("Authenticate".equals(requestType)) {
                    authenticate(authenticator, args, extensions, activity, callerId, response);
                } else if ("Deregister".equals(requestType)) {
                    // The keyID default of an empty string deletes every key of the app on this
                    // authenticator.
                    authenticator.core.deregister(appId(args, callerId), args.optString("keyID", ""));
                    response.put("statusCode", STATUS_OK);
                } else if ("GetRegistrations".equals(requestType)) {
                    response.put("responseData", getRegistrations(authenticator));
                    response.put("statusCode", STATUS_OK);
                } else if ("OpenSettings".equals(requestType)) {
                    openSettings(authenticator, response);
                } else {
                    Logger.e(TAG, "Unknown request type: " + requestType);
                    response.put("statusCode", STATUS_ERROR);
                }
            }
        } catch (AsmException e) {
            Logger.e(TAG, "ASM request failed: " + e.getMessage());
            putStatus(response, statusOf(e.getOutcome()));
        } catch (JSONException e) {
            Logger.e(TAG, "Malformed ASM request", e);
            putStatus(response, STATUS_ERROR);
        } catch (RuntimeException e) {
            Logger.e(TAG, "ASM request failed", e);
            putStatus(response, STATUS_ERROR);
        }
        return response.toString();
    }

    public final Authenticator getAuthenticator(JSONObject json) {
        // With three authenticators, indexes 0 to 2 each pick one; 3, or a missing field read as
        // -1, gives null.
        int index = json.optInt("authenticatorIndex", -1);
        return index >= 0 && index < authenticators.size() ? authenticators.get(index) : null;
    }

    public final JSONObject getInfo() throws JSONException {
        JSONArray list = new JSONArray();
        for (Authenticator authenticator : authenticators) {
            IAuthenticatorDescriptor descriptor = authenticator.descriptor;
            JSONObject info = new JSONObject();
            info.put("authenticatorIndex", authenticator.index);
            info.put("asmVersions", new JSONArray().put(new JSONObject().put("major", 1).put("minor", 0)));
            // The state stays UNAVAILABLE when the matcher cannot be created or fails. Only
            // NOT_ENROLLED reports isUserEnrolled as false, so a failed read still lists the user
            // as enrolled.
            IMatcher.EnrollState enrollState = IMatcher.EnrollState.UNAVAILABLE;
            try {
                enrollState = createMatcher(authenticator).isUserEnrolled();
            } catch (RuntimeException e) {
                Logger.w(TAG, "Cannot read the enrollment state of " + authenticator.aaidInfo.aaid, e);
            }
            info.put("isUserEnrolled", enrollState != IMatcher.EnrollState.NOT_ENROLLED);
            info.put("hasSettings", descriptor.hasSettings());
            info.put("aaid", authenticator.aaidInfo.aaid);
            info.put("assertionScheme", "UAFV1TLV");
            info.put("authenticationAlgorithm", AuthenticatorCore.ALG_SIGN_SECP256R1_ECDSA_SHA256_DER);
            info.put("attestationTypes", new JSONArray().put(AuthenticatorCore.TAG_ATTESTATION_BASIC_SURROGATE));
            info.put("userVerification", UserVerification.toMask(descriptor.getUserVerification()));
            // Follows usesKeyStore as it is evaluated at the time of this request.
            info.put("keyProtection", authenticator.core.usesKeyStore() ? 0x02 : 0x01);
            info.put("matcherProtection", 0x01);
            info.put("attachmentHint", 0x01);
            info.put("isSecondFactorOnly", false);
            info.put("isRoamingAuthenticator", false);
            info.put("supportedExtensionIDs", new JSONArray());
            IAuthenticatorDescriptor.TransactionUI transactionUI = descriptor.getTransactionUIType();
            // Basic and custom transaction UI both announce plain-text display; only None
            // announces none.
            if (transactionUI != IAuthenticatorDescriptor.TransactionUI.None) {
                info.put("tcDisplay", 0x01);
                info.put("tcDisplayContentType", "text/plain");
            } else {
                info.put("tcDisplay", 0);
            }
            info.put("title", text(descriptor.getTitle()));
            info.put("description", text(descriptor.getDescription()));
            list.put(info);
        }
        return new JSONObject().put("Authenticators", list);
    }

    public final void register(Authenticator authenticator, JSONObject args, IMatcher.Extension[] extensions, Activity activity, String callerId, JSONObject response) throws JSONException {
        // finalChallenge is hashed as UTF-8 text with SHA-256, so a missing value yields the hash
        // of the empty string; the same hash goes to both the matcher and the core.
        String appID = appId(args, callerId);
        String username = args.optString("username", null);
        byte[] finalChallengeHash = sha256(args.optString("finalChallenge", "").getBytes(UTF8));

        IMatcher matcher = createMatcher(authenticator);
        // No key ID is passed at registration, since the key is made only after the matcher
        // succeeds.
        IMatcher.MatcherInParams in = createInParams(authenticator, matcher, appID, null, finalChallengeHash, extensions, activity, callerId);
        IMatcher.MatcherOutParams out = matcher.register(in);

        // A null answer from the matcher is treated as ERRORAUTH, which statusOf maps to
        // STATUS_ERROR; extensions the matcher returned are passed on even when it fails.
        if (out == null || out.result != IMatcher.RESULT.SUCCESS) {
            response.put("statusCode", statusOf(out != null ? out.result : IMatcher.RESULT.ERRORAUTH));
            putExtensions(response, out);
            return;
        }
        // The core checks the matcher's token before making the key, so a rejected token ends in
        // ACCESS_DENIED through the catch in process.
        String assertion = authenticator.core.register(appID, username, finalChallengeHash, uvtOf(out));
        response.put("responseData", new JSONObject().put("assertionScheme", "UAFV1TLV").put("assertion", assertion));
        response.put("statusCode", STATUS_OK);
        putExtensions(response, out);
    }

    public final void authenticate(Authenticator authenticator, JSONObject args, IMatcher.Extension[] extensions, Activity activity, String callerId, JSONObject response) throws JSONException {
        String appID = appId(args, callerId);
        List<String> keyIDs = new ArrayList<>();
        JSONArray keyIdArray = args.optJSONArray("keyIDs");
        if (keyIdArray != null) {
            for (int i = 0; i < keyIdArray.length(); i++) {
                keyIDs.add(keyIdArray.getString(i));
            }
        }
        // Checked before any matcher is created, so on this path the user is never asked to verify
        // for a key that is not here.
        if (!authenticator.core.hasRegistration(appID, keyIDs)) {
            Logger.e(TAG, "No registration of " + appID + " on " + authenticator.aaidInfo.aaid);
            response.put("statusCode", STATUS_KEY_DISAPPEARED_PERMANENTLY);
            return;
        }
        byte[] finalChallengeHash = sha256(args.optString("finalChallenge", "").getBytes(UTF8));

        String transText = null;
        byte[] transactionHash = null;
        JSONArray transactions = args.optJSONArray("transaction");
        if (transactions != null) {
            // Only the first text/plain entry is used; its content is base64url-decoded, and the
            // hash is taken over the decoded bytes rather than the encoded text.
            for (int i = 0; i < transactions.length(); i++) {
                JSONObject transaction = transactions.getJSONObject(i);
                if ("text/plain".equals(transaction.optString("contentType"))) {
                    byte[] content = Base64.decode(transaction.optString("content", ""), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                    transText = new String(content, UTF8);
                    transactionHash = sha256(content);
                    break;
                }
            }
            // A non-empty list with no text/plain entry cannot be shown and is refused; an empty
            // list behaves like having no transaction.
            if (transText == null && transactions.length() > 0) {
                response.put("statusCode", STATUS_CANNOT_RENDER_TRANSACTION_CONTENT);
                return;
            }
        }

        // Not null here, since hasRegistration ran the same lookup above.
        AuthenticatorDatabase.Registration registration = authenticator.core.findRegistration(appID, keyIDs);
        IMatcher matcher = createMatcher(authenticator);
        IMatcher.MatcherInParams in = createInParams(authenticator, matcher, appID, registration.keyID, finalChallengeHash, extensions, activity, callerId);
        // The transaction text and the custom UI flag reach only matchers whose input class is
        // UVTMatcherInParams or a subclass of it.
        if (in instanceof UVTMatcherInParams) {
            ((UVTMatcherInParams) in).transText = transText;
            ((UVTMatcherInParams) in).customUI = authenticator.descriptor.getTransactionUIType() == IAuthenticatorDescriptor.TransactionUI.Custom;
        }
        IMatcher.MatcherOutParams out = matcher.authenticate(in);

        if (out == null || out.result != IMatcher.RESULT.SUCCESS) {
            response.put("statusCode", statusOf(out != null ? out.result : IMatcher.RESULT.ERRORAUTH));
            putExtensions(response, out);
            return;
        }
        // The core gets only the key that the matcher was told about, so it signs with that key
        // even when keyIDs named several.
        List<String> usedKey = new ArrayList<>();
        usedKey.add(registration.keyID);
        String assertion = authenticator.core.authenticate(appID, usedKey, finalChallengeHash, transactionHash, uvtOf(out));
        response.put("responseData", new JSONObject().put("assertionScheme", "UAFV1TLV").put("assertion", assertion));
        response.put("statusCode", STATUS_OK);
        putExtensions(response, out);
    }

    /**
     * Groups key IDs by appID in first-seen order, and records without an appID go under the empty
     * string. Keys k1 and k2 of app A and key k3 of app B give appRegs [{A:[k1,k2]},{B:[k3]}].
     */
    public final JSONObject getRegistrations(Authenticator authenticator) throws JSONException {
        Map<String, JSONArray> byApp = new LinkedHashMap<>();
        for (AuthenticatorDatabase.Registration registration : authenticator.core.getRegistrations()) {
            String appID = registration.appID != null ? registration.appID : "";
            if (!byApp.containsKey(appID)) {
                byApp.put(appID, new JSONArray());
            }
            byApp.get(appID).put(registration.keyID);
        }
        JSONArray appRegs = new JSONArray();
        for (Map.Entry<String, JSONArray> entry : byApp.entrySet()) {
            appRegs.put(new JSONObject().put("appID", entry.getKey()).put("keyIDs", entry.getValue()));
        }
        return new JSONObject().put("appRegs", appRegs);
    }

    public final void openSettings(Authenticator authenticator, JSONObject response) throws JSONException {
        // Authenticators without settings answer STATUS_ERROR without a matcher being created.
        if (!authenticator.descriptor.hasSettings()) {
            response.put("statusCode", STATUS_ERROR);
            return;
        }
        IMatcher.MatcherSettingsOutParams out = createMatcher(authenticator)
                .settings(new IMatcher.MatcherSettingsInParams(authenticator.aaidInfo.aaid, authenticator.antiHammering));
        // A null answer maps to STATUS_ERROR, as in register and authenticate.
        response.put("statusCode", statusOf(out != null ? out.result : IMatcher.RESULT.ERRORAUTH));
    }

    /**
     * Each call creates a new matcher through its (Context, ProtocolType) constructor. Any
     * reflection failure becomes AUTHENTICATOR_DISCONNECTED, which process answers with status
     * 0x0b.
     */
    public final IMatcher createMatcher(Authenticator authenticator) {
        try {
            return authenticator.descriptor.getMatcherClass().getConstructor(Context.class, ProtocolType.class).newInstance(context, ProtocolType.UAF);
        } catch (Exception e) {
            throw new AsmException(Outcome.AUTHENTICATOR_DISCONNECTED, "Cannot create the matcher of " + authenticator.aaidInfo.aaid, e);
        }
    }

    public final IMatcher.MatcherInParams createInParams(Authenticator authenticator, IMatcher matcher, String appID, String keyID, byte[] finalChallengeHash,
                                                         IMatcher.Extension[] extensions, Activity activity, String callerId) {
        IMatcher.MatcherInParams in;
        try {
            // A matcher may name its own input class. Without one, or when that class cannot be
            // instantiated, a UVTMatcherInParams is used, and the common fields below are filled
            // in either way.
            IMatcher.MatcherDefinedParamsClassList classList = matcher.getMatcherDefinedParamsClassList();
            in = classList != null && classList.inParamsClass != null ? classList.inParamsClass.newInstance() : new UVTMatcherInParams();
        } catch (Exception e) {
            in = new UVTMatcherInParams();
        }
        in.aaid = authenticator.aaidInfo.aaid;
        // The matcher receives the challenge hash, not the raw challenge; the core later checks
        // the token against that same hash.
        in.finalChallenge = finalChallengeHash;
        in.extensions = extensions;
        in.callerId = callerId;
        in.appId = appID;
        in.keyId = keyID;
        in.antiHammeringCallback = authenticator.antiHammering;
        in.startActivity = activity;
        return in;
    }

    /**
     * The token is what the core's checkUVT then verifies; output classes other than
     * UVTMatcherOutParams give null.
     */
    public static byte[] uvtOf(IMatcher.MatcherOutParams out) {
        return out instanceof UVTMatcherOutParams ? ((UVTMatcherOutParams) out).getUVT() : null;
    }

    /**
     * Adds an exts array only when the matcher returned at least one extension, so responses
     * without extensions have no exts field.
     */
    public static void putExtensions(JSONObject response, IMatcher.MatcherOutParams out) throws JSONException {
        if (!(out instanceof UVTMatcherOutParams) || ((UVTMatcherOutParams) out).getExtensions() == null
                || ((UVTMatcherOutParams) out).getExtensions().isEmpty()) {
            return;
        }
        JSONArray exts = new JSONArray();
        for (IMatcher.Extension extension : ((UVTMatcherOutParams) out).getExtensions()) {
            exts.put(new JSONObject().put("id", extension.id).put("data", extension.data).put("fail_if_unknown", extension.fail_if_unknown));
        }
        response.put("exts", exts);
    }

    /**
     * Returns null when the request has no exts, but an empty array for an empty list; missing ids
     * and data read as empty strings and fail_if_unknown as false.
     */
    public static IMatcher.Extension[] readExtensions(JSONArray exts) throws JSONException {
        if (exts == null) {
            return null;
        }
        IMatcher.Extension[] extensions = new IMatcher.Extension[exts.length()];
        for (int i = 0; i < exts.length(); i++) {
            JSONObject ext = exts.getJSONObject(i);
            extensions[i] = new IMatcher.Extension(ext.optString("id"), ext.optString("data"), ext.optBoolean("fail_if_unknown", false));
        }
        return extensions;
    }

    /**
     * An empty or missing appID falls back to one built from callerId; callerId com.example.app
     * gives android:apk:com.example.app.
     */
    public static String appId(JSONObject args, String callerId) {
        String appID = args.optString("appID", "");
        return appID.length() > 0 ? appID : "android:apk:" + callerId;
    }

    /**
     * A resource ID that cannot be resolved gives an empty title or description instead of failing
     * GetInfo.
     */
    public final String text(int resId) {
        try {
            return context.getString(resId);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * An unavailable SHA-256 becomes an IllegalStateException, which process answers with
     * STATUS_ERROR.
     */
    public static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException("SHA-256 not available", e);
        }
    }

    /**
     * Drops any responseData that a handler wrote before failing, so an error answer carries only
     * its status code.
     */
    public static void putStatus(JSONObject response, int status) {
        try {
            response.remove("responseData");
            response.put("statusCode", status);
        } catch (JSONException e) {
            // cannot happen for an int value
        }
    }

    /**
     * Results that are not listed, ERRORAUTH among them, map to STATUS_ERROR.
     */
    public static int statusOf(IMatcher.RESULT result) {
        switch (result) {
            case SUCCESS:
                return STATUS_OK;
            case CANCEL:
                return STATUS_USER_CANCELLED;
            case SYSTEM_CANCELED:
                return STATUS_SYSTEM_INTERRUPTED;
            case USER_LOCKOUT:
                return STATUS_USER_LOCKOUT;
            case USER_NOT_ENROLLED:
                return STATUS_USER_NOT_ENROLLED;
            case KEY_DISAPPEARED_PERMANENTLY:
                return STATUS_KEY_DISAPPEARED_PERMANENTLY;
            case TIMEOUT:
                return STATUS_USER_NOT_RESPONSIVE;
            case NO_MATCH:
                return STATUS_ACCESS_DENIED;
            default:
                return STATUS_ERROR;
        }
    }

    /**
     * Maps the outcome of an AsmException; outcomes that are not listed, such as FAILURE, give
     * STATUS_ERROR.
     */
    public static int statusOf(Outcome outcome) {
        switch (outcome) {
            case SUCCESS:
                return STATUS_OK;
            case ACCESS_DENIED:
                return STATUS_ACCESS_DENIED;
            case CANCELED:
                return STATUS_USER_CANCELLED;
            case INVALID_TRANSACTION_CONTENT:
                return STATUS_CANNOT_RENDER_TRANSACTION_CONTENT;
            case KEY_DISAPPEARED_PERMANENTLY:
                return STATUS_KEY_DISAPPEARED_PERMANENTLY;
            case AUTHENTICATOR_DISCONNECTED:
                return STATUS_AUTHENTICATOR_DISCONNECTED;
            case USER_NOT_RESPONSIVE:
                return STATUS_USER_NOT_RESPONSIVE;
            case INSUFFICIENT_AUTHENTICATOR_RESOURCES:
                return STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES;
            case USER_LOCKOUT:
                return STATUS_USER_LOCKOUT;
            case USER_NOT_ENROLLED:
                return STATUS_USER_NOT_ENROLLED;
            case SYSTEM_CANCELED:
                return STATUS_SYSTEM_INTERRUPTED;
            default:
                return STATUS_ERROR;
        }
    }
}
