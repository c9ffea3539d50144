/*
 * Parses and serializes one app index entry between a JSON object and plain fields. fromJson needs
 * id, smartLinkUrl, title and description, and returns null if any step fails. toJson writes the
 * same keys back, joining keywords with commas so that fromJson can split them again.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

final class AppIndexItem {
    String id;
    String title;
    String description;
    String smartLinkUrl;
    String imageUrl;
    String contentUrl;
    String[] keywords;

    /**
     * Any exception, such as a missing required key, logs the error and discards the partly filled
     * item. Callers must therefore check for null.
     */
    static AppIndexItem fromJson(JSONObject payload) {
        AppIndexItem appIndexItem = new AppIndexItem();

        try {
            appIndexItem.id = payload.getString("id");
            appIndexItem.smartLinkUrl = payload.getString("smartLinkUrl");
            appIndexItem.title = payload.getString("title");
            appIndexItem.description = payload.getString("description");

            if(payload.has("keywords")) {
                // Splitting is on bare commas, so "a, b" yields "a" and " b" with its space kept.
                appIndexItem.keywords = payload.getString("keywords").split(",");
            }

            appIndexItem.imageUrl = payload.optString("imageUrl");
            appIndexItem.contentUrl = payload.optString("contentUrl");
        } catch (Exception e) {
            Log.e("ENGAGE-AppIndexItem", "Error parsing App Index Item", e);
            appIndexItem = null;
        }

        return appIndexItem;
    }

    final JSONObject toJson() {
        JSONObject payload = new JSONObject();

        try {
            payload.put("id", this.id);
            payload.put("smartLinkUrl", this.smartLinkUrl);
            payload.put("title", this.title);
            payload.put("description", this.description);

            // An absent or empty keyword array writes no key at all. Joining ["a","b"] writes
            // "a,b".
            if(this.keywords != null && this.keywords.length > 0) {
                payload.put("keywords", TextUtils.join(",", this.keywords));
            }

            payload.put("imageUrl", this.imageUrl);
            payload.put("contentUrl", this.contentUrl);
        } catch (Exception e) {
            Log.e("ENGAGE-AppIndexItem", "Error populating App Index item", e);
        }

        return payload;
    }
}
