/*
 * Builds the JSON body of a registration request for one user. The constructor snapshots the push
 * token, event, state and device capability flags, takes the user's stored retry count, and
 * resolves a referrer id, consuming any temporary smart-link id. toJson adds these to the base
 * request body, plus the stored campaign for push-disabled events and any tags or referrer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

final class RegistrationRequest extends BaseRequest2 {
    static String logTag = "ENGAGE-RegRequest";
    static final Pattern userIdPattern = Pattern.compile("userId", Pattern.CASE_INSENSITIVE);

    RegistrationRequest(Context context, UUID userId, String pushToken, RegistrationChangeType event, RegistrationState registrationState, String externalUserId) {
        // The private constructor sets externalUserId to null first, and this assignment then
        // replaces it.
        this(context, userId, pushToken, event, registrationState);
        this.externalUserId = externalUserId;
    }

    private RegistrationRequest(Context context, UUID userId, String pushToken, RegistrationChangeType event, RegistrationState registrationState) {
        super(context);
        this.externalUserId = null;

        User user = EngagePreferences.getInstance(context).getUser(userId);

        this.pushToken = pushToken;
        this.userId = userId;
        this.event = event;
        this.state = registrationState;
        this.locationEnabled = EngageUtils.isLocationEnabled(context);
        this.biometricsEnabled = EngageUtils.isBiometricsEnabled();
        this.smsEnabled = EngageUtils.isSmsEnabled(context);
        this.registrationDate = EngageUtils.getRegistrationDate();

        // A user with no stored record starts at retry 0.
        this.retry = user == null ? 0 : user.registrationRetry;

        UUID referrerId = EngagePreferences.getInstance(context).getReferrerUserId();

        // if there is no stored referrer id, fall back to a temporarily stored one and clear it
        if (referrerId == null && !TextUtils.isEmpty(EngagePreferences.getInstance(context).getString("temporarySmartLinkUserId"))) {
            String tempSmartLinkUserId = EngagePreferences.getInstance(context).getString("temporarySmartLinkUserId");
            try {
                referrerId = UUID.fromString(tempSmartLinkUserId);
            } catch (Exception ex) {
                String.format(Locale.US, "Error parsing temporary SmartLink USerId=%s", tempSmartLinkUserId);
                Log.w(logTag, "Unable to parse temporary SmartLink userId");
            }

            // The temporary id is removed whether or not it parsed, so a bad value is dropped
            // after one attempt.
            EngagePreferences.getInstance(context).removePreference("temporarySmartLinkUserId");
        }

        // only apply referrer id if we have an authenticated state
        if (registrationState == RegistrationState.AUTHENTICATED && referrerId != null && userId != null && !userId.equals(referrerId)) {
            this.referrerUserId = referrerId;
        }
    }

    String pushToken;
    UUID userId;
    RegistrationChangeType event;
    RegistrationState state;
    JSONObject tags;
    private Boolean locationEnabled;
    private Boolean biometricsEnabled;
    private Boolean smsEnabled;
    private Boolean backgroundRefreshEnabled;
    private String registrationDate;
    private int retry;
    private UUID referrerUserId;

    public final JSONObject toJson(Context context) {
        JSONObject body = super.toJson();

        try {
            body.put("pushToken", this.pushToken);
            // In org.json, put with a null value removes the key, so null fields such as an unset
            // flag are left out of the body.
            body.put("userId", this.userId);
            body.put("event", this.event.toString());
            body.put("state", this.state.toString());
            body.put("registrationDate", this.registrationDate);
            body.put("retry", this.retry);
            body.put("locationEnabled", this.locationEnabled);
            body.put("biometricsEnabled", this.biometricsEnabled);
            body.put("smsEnabled", this.smsEnabled);
            body.put("backgroundRefreshEnabled", this.backgroundRefreshEnabled);

            // The user is read again here, so the campaign reflects storage at serialisation time
            // rather than at construction.
            User existing = EngagePreferences.getInstance(context).getUser(userId);

            // push-disabled events carry the stored campaign details, if any
            if (RegistrationChangeType.PUSH_DISABLED.equals(this.event) && existing != null && existing.campaign != null) {
                body.put("campaign", existing.campaign);
            }

            if (this.referrerUserId != null) {
                body.put("referrerUserId", this.referrerUserId);
            }

            if (this.tags != null && this.tags.length() > 0) {
                body.put("tags", this.tags);
            }

            String.format("Registration request : %s", body);

        } catch (Exception ex) {
            // On error, whatever was added so far is still returned.
            Log.e(logTag, "Error populating JSON registration Request", ex);
        }

        return body;
    }
}
