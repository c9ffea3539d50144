/*
 * Display content of a payload: title, subtitle and text chosen for the device language, media
 * URLs, minimum version gates, an overlay flag, an expiration and free-form data. fromJson is
 * generic, so subclasses fill these shared fields through it. toJson writes them back under the
 * base keys.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

import org.json.JSONObject;

public class PayloadContent {

    public String title;
    public String subtitle;
    public String text;
    String sound;
    String imageUrl;
    private String videoUrl;
    public String templateId;
    String minimumApplicationVersion;
    String minimumSdkVersion;
    boolean systemOverlay;
    public ForegroundPayload.ForegroundContent.Expiration expiration;
    public JSONObject data;

    PayloadContent() {
    }

    static <T extends PayloadContent> T fromJson(JSONObject json, Class<T> clazz) {
        final String languageCode = Locale.getDefault().getLanguage();
        PayloadContent content = null;
        try {
            content = clazz.newInstance();
            // Each text prefers "<key>_<language>", such as "title_de" on a German device, then
            // the plain key, else null.
            String title = json.has(String.format("title_%s", languageCode)) ? json.optString(String.format("title_%s", languageCode)) : json.has("title") ? json.optString("title") : null;
            String subtitle = json.has(String.format("subtitle_%s", languageCode)) ? json.optString(String.format("subtitle_%s", languageCode)) : json.has("subtitle") ? json.optString("subtitle") : null;
            String text = json.has(String.format("text_%s", languageCode)) ? json.optString(String.format("text_%s", languageCode)) : json.has("text") ? json.optString("text") : null;
            content.title = title;
            content.subtitle = subtitle;
            content.text = text;
            // optString gives empty strings, not null, for missing keys.
            content.imageUrl = json.optString("imageUrl");
            content.videoUrl = json.optString("videoUrl");
            content.sound = json.optString("sound");
            content.templateId = json.optString("templateId");
            content.minimumApplicationVersion = json.optString("minimumApplicationVersion");
            content.minimumSdkVersion = json.optString("minimumSdkVersion");
            content.systemOverlay = json.optBoolean("systemOverlay", false);
            content.expiration = json.has("expiration") ? ForegroundPayload.ForegroundContent.Expiration.parse(json.optJSONObject("expiration")) : null;
            // optJSONObject gives null when "data" is not an object.
            content.data = json.has("data") ? json.optJSONObject("data") : null;
        } catch (Exception e) {
            Log.e("ENGAGE-BasePayload", "Error parsing content from JSON", e);
        }
        // Null is returned when instantiation fails.
        return clazz.cast(content);
    }

    JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            // Only the base keys are written, so the chosen localized text replaces the language
            // variants. Null values remove their key rather than writing null.
            json.put("title", title);
            json.put("subtitle", subtitle);
            json.put("text", text);
            json.put("imageUrl", imageUrl);
            json.put("videoUrl", videoUrl);
            json.put("sound", sound);
            json.put("templateId", templateId);
            json.put("minimumApplicationVersion", minimumApplicationVersion);
            json.put("minimumSdkVersion", minimumSdkVersion);
            json.put("systemOverlay", systemOverlay);
            json.put("expiration", expiration != null ? expiration.toJson() : null);
            json.put("data", data);
        } catch (Exception e) {
            Log.e("ENGAGE-BasePayload", "Error populating JSON content", e);
        }
        return json;
    }
}
