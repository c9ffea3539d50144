/*
 * Builds a notification channel description from a JSON object. The id, name and description are
 * required strings; light color, importance, the vibrate and lights flags and the vibration
 * pattern are optional and have defaults. Parsing problems are logged rather than thrown, so an
 * instance may hold partly filled fields.
 */
package unnamed;

import android.graphics.Color;
import android.util.Log;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
final class EngageChannel {

    String id;

    String name;

    String description;

    String lightColor;

    int importance;

    boolean vibrate;

    boolean enableLights;

    long[] vibrationPattern;

    EngageChannel(final JSONObject json) {

        // If id, name or description is missing, getString throws here and every later field keeps
        // its Java default, such as importance 0 and vibrate false, not the defaults below.
        try {

            this.id = json.getString("id");
            this.name = json.getString("name");
            this.description = json.getString("description");
            this.lightColor = json.optString("lightColor");

            try {

               // Only validates the string; any value parseColor rejects is replaced with red
               // below.
               Color.parseColor(lightColor);

            } catch (final Exception e) {

                Log.w("ENGAGE-EngageChannel", String.format(Locale.US, "Invalid light Color=%s", lightColor), e);

                this.lightColor = "#FF0000";
            }

            this.importance = json.optInt("importance", 4);
            this.vibrate = json.optBoolean("vibrate", true);
            this.enableLights = json.optBoolean("enableLights", true);

            JSONArray jVibrationPattern = null;

            // A vibrationPattern that is not an array of numbers ends in the catch and gets the
            // same retryDelays array used when the key is absent.
            try {

                if (json.has("vibrationPattern")) {

                    jVibrationPattern = json.getJSONArray("vibrationPattern");
                    this.vibrationPattern = new long[jVibrationPattern.length()];

                    for (int i = 0; i < jVibrationPattern.length(); i++) {

                        this.vibrationPattern[i] = jVibrationPattern.getLong(i);
                    }

                } else {

                    this.vibrationPattern = EngageApi.EngageConstants.retryDelays;
                }

            } catch (final Exception e) {

                Log.w("ENGAGE-EngageChannel", String.format(Locale.US, "Error parsing Vibration Pattern=%s", jVibrationPattern), e);

                this.vibrationPattern = EngageApi.EngageConstants.retryDelays;
            }

        } catch (final Exception e) {

            Log.e("ENGAGE-EngageChannel", "Error parsing engage channels", e);
        }
    }
}
