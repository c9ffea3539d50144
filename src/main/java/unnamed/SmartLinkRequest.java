/*
 * Base JSON request for SmartLink calls: it stamps a click time at construction, picks the user id
 * to report, and writes common fields in toJson, which SmartLinkClickRequest extends. The URL
 * constructor serves click tracking. The intent constructor serves retrieval, taking the link URL
 * from the intent data and the referrer from a separately resolved Uri.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

class SmartLinkRequest
extends BaseRequest2 {
    private String url;
    String referrer;
    String userId;
    private String referrerUserId;
    private String advertisingId;
    private static String TAG = "ENGAGE-SmartLinkRequest";
    private Date clickDate;

    /**
     * Every other constructor chains here, so clickDate is the construction time, not the send
     * time.
     */
    private SmartLinkRequest(Context context) {
        super(context);
        this.clickDate = new Date();
    }

    SmartLinkRequest(Context context, String string) {
        this(context);
        this.url = string;
        this.userId = EngagePreferences.getInstance(context).getUserIdsString();
    }

    SmartLinkRequest(Context context, Intent intent, Uri uri) {
        this(context);
        Uri uri2 = intent.getData();
        if (uri2 != null) {
            this.url = uri2.toString();
        }
        this.referrer = uri != null ? uri.toString() : null;
        this.userId = EngagePreferences.getInstance(context).getUserIdsString();
        // With no stored users, the id falls back to the stored referrer user id, then to the
        // temporary SmartLink user id. If both are absent, the stored ids string stays.
        if (!EngagePreferences.getInstance(context).hasUsers()) {
            if (EngagePreferences.getInstance(context).getReferrerUserId() != null) {
                this.userId = EngagePreferences.getInstance(context).getReferrerUserId().toString();
            } else if (!TextUtils.isEmpty((CharSequence)EngagePreferences.getInstance(context).getString3("temporarySmartLinkUserId"))) {
                this.userId = EngagePreferences.getInstance(context).getString3("temporarySmartLinkUserId");
            }
        }
        // A userId query parameter on the link is kept as referrerUserId only when it differs from
        // the chosen user id, for example a link carrying userId=A opened while the chosen id is
        // B.
        if (uri2 != null && !TextUtils.isEmpty((CharSequence)uri2.getQueryParameter("userId")) && !uri2.getQueryParameter("userId").equals(this.userId)) {
            this.referrerUserId = uri2.getQueryParameter("userId");
        }
        String.format(Locale.US, "UserId=%s", new Object[]{this.userId});
        Log.i(TAG, String.format(Locale.US, "Retrieving SmartLink URL=%s", new Object[]{this.url}));
    }

    protected JSONObject toJson(Context context) {
        JSONObject jSONObject = super.toJson();
        try {
            jSONObject.put("smartLinkUrl", (Object)this.url);
            jSONObject.put("userId", (Object)this.userId);
            jSONObject.put("referrer", (Object)this.referrer);
            jSONObject.put("clickDate", this.clickDate.getTime());
            jSONObject.put("trackUserData", Engage.getPollingEnabled());
            EngagePreferences engagePreferences = EngagePreferences.getInstance(context);
            // Authenticated as soon as any known user is authenticated
            boolean bl = false;
            if (engagePreferences.hasUsers() && engagePreferences.getUsers() != null) {
                Iterator<User> iterator = engagePreferences.getUsers().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getRegistrationState() == RegistrationState.AUTHENTICATED) {
                        bl = true;
                        break;
                    }
                }
            }
            jSONObject.put("registrationState", (Object)(bl ? RegistrationState.AUTHENTICATED : RegistrationState.ANONYMOUS).toString());
            if (!TextUtils.isEmpty((CharSequence)this.advertisingId)) {
                jSONObject.put("advertisingId", (Object)this.advertisingId);
            }
            // With no referrerUserId the put passes null, which org.json treats as removing the
            // key, so the field is left out.
            if (this.userId != null && !this.userId.equals(this.referrerUserId)) {
                jSONObject.put("referrerUserId", (Object)this.referrerUserId);
            }
        }
        catch (Exception exception) {
            Log.e(TAG, "Error populating JSON SmartLink Request", (Throwable)exception);
        }
        return jSONObject;
    }
}
