package unnamed;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * See {@link BasePayload}.
 *
 */
public class InAppPayload extends BasePayload {

    /**
     * Display count of the notification.
     */
    int displayCount;

    /**
     * The content of the in-app notification, possibly containing extra information such as images and data.
     */
    public InAppContent content3;

    /**
     * Constructor for generating a {@link InAppPayload} from JSON.
     */
    InAppPayload() {
    }

    /**
     * Parses an {@link InAppPayload} from a JSONObject.
     *
     * @param jsonObject The JSON received from a notification channel
     * @return An instantiated {@link InAppPayload} from the JSON; on a parsing error, the payload as parsed so far.
     */
    @SuppressWarnings("deprecation")
    public static InAppPayload parseFromJson(JSONObject jsonObject) {
        // Base fields are parsed first. If a later step throws, the payload is returned as parsed
        // so far, possibly with content3 null.
        InAppPayload inAppPayload = BasePayload.fromJson(jsonObject, InAppPayload.class);

        try {
            inAppPayload.displayCount = jsonObject.optInt("displayCount", 0);

            if (jsonObject.has("inAppContent")) {
                // The value is a JSON string that is parsed again. When it is present, button
                // normalisation and overlay marking are skipped.
                JSONObject inAppJson = new JSONObject(jsonObject.getString("inAppContent"));
                inAppPayload.content3 = InAppContent.fromJson(inAppJson);
                return inAppPayload;
            }

            JSONObject contentJson = new JSONObject(jsonObject.getString("content"));

            try {
                // The array is flattened into button1 and button2, and entries past the second are
                // dropped. An empty array throws into the inner catch, leaving "buttons" in place.
                if (contentJson.has("buttons")) {
                    JSONArray buttons = contentJson.getJSONArray("buttons");
                    contentJson.put("button1", buttons.getJSONObject(0));
                    if (buttons.length() > 1) {
                        contentJson.put("button2", buttons.getJSONObject(1));
                    }

                    contentJson.remove("buttons");
                } else if (!contentJson.has("button1")) {
                    // Set system overlay button(s) from 'body' object if no 'buttons' or 'button1' object(s) exist
                    if (contentJson.has("body")) {
                        JSONObject body = contentJson.getJSONObject("body");
                        JSONObject button1 = new JSONObject(body.toString());
                        JSONObject data = new JSONObject();

                        // Put 'Open' label on Button-1 & body as data for open action
                        button1.put("label", "Open");
                        data.put("label", "Tap");
                        button1.put("data", data);

                        contentJson.put("button1", button1);
                    } else {
                        // Set dismiss button 1
                        JSONObject button1 = new JSONObject();
                        JSONObject data = new JSONObject();

                        button1.put("label", "Close");
                        button1.put("action", ActionType.DISMISS);
                        button1.put("dismiss", true);

                        data.put("type", "default");
                        button1.put("data", data);

                        contentJson.put("button1", button1);
                    }
                }
            } catch (Exception e) {
                Log.e("ENGAGE-InAppPayload", "Error setting system overlay buttons", e);
            }

            // Overlay payloads end up SYSTEM_OVERLAY whatever type the content names.
            inAppPayload.content3 = InAppContent.fromJsonWithType(contentJson, inAppPayload.hasSystemOverlay());

            // Mark the content as a system overlay when the payload is one
            if (inAppPayload.hasSystemOverlay()) {
                inAppPayload.content3.notificationType = EngageApi.EngageConstants.DisplayType.SYSTEM_OVERLAY;
            }

            return inAppPayload;
        } catch (Exception e) {
            Log.e("ENGAGE-InAppPayload", "Error parsing foreground payload", e);
            return inAppPayload;
        }
    }

    /**
     * Converts an {@link InAppPayload} to JSON.
     *
     * @return A JSON representation of this payload.
     */
    @SuppressWarnings("deprecation")
    @Override
    final JSONObject toJson() {
        JSONObject inAppPayload = super.toJson();
        try {
            inAppPayload.put("displayCount", this.displayCount);
            // Written under "content", not "inAppContent", so a round trip goes through the
            // content branch of parseFromJson. If content3 is null, the error is logged and the
            // JSON is returned without content.
            inAppPayload.put("content", this.content3.toJson());
        } catch (Exception e) {
            Log.e("ENGAGE-InAppPayload", "Error populating foreground payload", e);
        }

        return inAppPayload;
    }

    @Override
    public final PayloadContent getContent() {
        return this.content3;
    }
}
