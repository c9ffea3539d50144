/*
 * Models a foreground notification payload and converts it between JSON and objects.
 * ForegroundPayload.parse lets the base fromJson fill shared fields, then parses the nested
 * content into ForegroundContent. ForegroundContent builds its body and buttons as Button2, plus
 * an optional Icon2 and an optional DndTime window. Each toJson mirrors its parse and writes
 * nested parts through their own toJson. Errors are logged and swallowed, so callers get a
 * possibly partly filled object or JSON rather than an exception.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class ForegroundPayload extends BasePayload {

    /**
     * Read once when the class loads, so a locale change while the process runs does not change
     * which localized keys Expiration looks for; for a French default locale this is "fr".
     */
    private static String language = Locale.getDefault().getLanguage();

    public ForegroundContent content2;

    ForegroundPayload() {
    }

    static ForegroundPayload parse(final JSONObject json) {

        final ForegroundPayload payload = fromJson(json, ForegroundPayload.class);

        try {

            // The content value is read as a string and parsed again into an object; if this fails
            // content2 stays null, getContent returns null and toJson later logs and leaves out
            // the content key.
            payload.content2 = ForegroundContent.parse(new JSONObject(json.getString("content")));

        } catch (Exception e) {

            Log.e("ENGAGE-ForegroundPay", "Error parsing foreground payload", e);
        }

        return payload;
    }

    @Override
    final JSONObject toJson() {

        final JSONObject payload = super.toJson();

        try {
            payload.put("content", this.content2.toJson());

        } catch (final Exception e) {

            Log.e("ENGAGE-ForegroundPay", "Error populating foreground payload", e);
        }

        return payload;
    }

    @Override
    public final PayloadContent getContent() {

        return content2;
    }

    public static class ForegroundContent extends PayloadContent {

        private String uti;

        public String channelId;

        Button2 body;

        Icon2 icon;

        DndTime dndTime;

        public boolean sticky;

        private boolean showForegroundAlert;

        public boolean delayed;

        List<Button2> buttons;

        ForegroundContent() {
        }

        /**
         * One try covers every field below, so an exception partway through leaves later fields at
         * their defaults, with buttons left null if anything before it threw.
         */
        static ForegroundContent parse(final JSONObject json) {

            final ForegroundContent payloadContent = fromJson(json, ForegroundContent.class);

            try {

                payloadContent.uti = json.optString("uti");
                payloadContent.channelId = json.optString("channelId", "Default");
                payloadContent.delayed = json.optBoolean("delayed", false);
                payloadContent.sticky = json.optBoolean("sticky", false);
                payloadContent.showForegroundAlert = json.optBoolean("showForegroundAlert");

                Button2 body = null;
                if (json.has("body")) {
                    body = Button2.parse(json.optJSONObject("body"));
                }
                payloadContent.body = body;

                // An icon value that is not an object makes optJSONObject return null, and the
                // reads below then throw, which ends parsing before dndTime and buttons.
                Icon2 icon = null;
                if (json.has("icon")) {
                    final JSONObject jIcon = json.optJSONObject("icon");
                    icon = new Icon2();
                    icon.image = jIcon.optString("image");
                    icon.color = jIcon.optString("color");
                }
                payloadContent.icon = icon;

                DndTime dndTime = null;
                if (json.has("dndTime")) {
                    dndTime = DndTime.parse(json.optJSONObject("dndTime"));
                }
                payloadContent.dndTime = dndTime;

                // Replaced with a list, empty when the key is absent, so toJson can iterate it
                // after a parse that completed.
                final List<Button2> buttons = new ArrayList<>();
                if (json.has("buttons")) {
                    for (int i = 0; i < json.optJSONArray("buttons").length(); i++) {
                        buttons.add(Button2.parse(json.optJSONArray("buttons").optJSONObject(i)));
                    }
                }
                payloadContent.buttons = buttons;

            } catch (Exception e) {

                Log.e("ENGAGE-ForegroundPay", "Error creating content from JSON", e);
            }

            return payloadContent;
        }

        @Override
        final JSONObject toJson() {

            final JSONObject json = super.toJson();

            try {

                json.put("uti", this.uti);
                json.put("channelId", this.channelId);
                // Putting a null value removes the key in org.json, so an absent body, icon or
                // dndTime is left out of the output, matching the has checks in parse.
                json.put("body", this.body != null ? this.body.toJson() : null);
                json.put("icon", this.icon != null ? this.icon.toJson() : null);
                json.put("dndTime", this.dndTime != null ? this.dndTime.toJson() : null);
                json.put("sticky", this.sticky);
                json.put("showForegroundAlert", this.showForegroundAlert);
                json.put("delayed", this.delayed);

                final JSONArray jButtons = new JSONArray();

                // buttons must be non-null here; a null list ends serialization in the catch and
                // no buttons key is written.
                for (int i = 0; i < this.buttons.size(); i++) {

                    jButtons.put(this.buttons.get(i).toJson());
                }

                json.put("buttons", jButtons);

            } catch (Exception e) {

                Log.e("ENGAGE-ForegroundPay", "Error populating content", e);
            }

            return json;
        }

        static final class Icon2 {

            String image;

            String color;

            Icon2() {
            }

            final JSONObject toJson() {

                final JSONObject json = new JSONObject();

                try {

                    json.put("image", this.image);
                    json.put("color", this.color);

                } catch (final Exception e) {

                    Log.e("ENGAGE-ForegroundPay", "Error populating icon from JSON", e);
                }

                return json;
            }
        }

        /**
         * Optional time window read from the dndTime object; either bound is null when it was not
         * set by parse.
         */
        static final class DndTime {

            Date start;

            Date end;

            DndTime() {
            }

            static DndTime parse(final JSONObject json) {

                final DndTime dndTime = new DndTime();

                try {

                    // If reading or parsing start throws, end is not attempted; fields that were
                    // not set stay null and toJson leaves them out.
                    dndTime.start = EngageUtils.parseDate(EngageApi.EngageConstants.dateFormat, json.getString("start"));
                    dndTime.end = EngageUtils.parseDate(EngageApi.EngageConstants.dateFormat, json.getString("end"));

                } catch (final Exception e) {

                    Log.e("ENGAGE-ForegroundPay", "Error in parsing dnd date", e);
                }

                return dndTime;
            }

            final JSONObject toJson() {

                final JSONObject json = new JSONObject();

                try {

                    // Written in the same format that parse() reads
                    json.put("start", this.start != null ? EngageApi.EngageConstants.dateFormat.format(this.start) : null);
                    json.put("end", this.end != null ? EngageApi.EngageConstants.dateFormat.format(this.end) : null);

                } catch (final Exception e) {

                    Log.e("ENGAGE-ForegroundPay", "Error populating dnd time from JSON", e);
                }

                return json;
            }
        }

        /**
         * Adds no fields to BaseButton; parse and toJson both delegate to the base mapping.
         */
        static class Button2 extends BaseButton {

            public static Button2 parse(final JSONObject json) {

                return fromJson(json, Button2.class);
            }

            @Override
            public final JSONObject toJson() {

                return super.toJson();
            }
        }

        /**
         * Expiration details whose parse resolves localized text and title, and whose toJson
         * writes the resolved values back.
         */
        public static final class Expiration {

            public String title;

            public String text;

            Date date;

            int seconds;

            Expiration() {
            }

            static Expiration parse(final JSONObject json) {

                final Expiration expiration = new Expiration();

                // Lookup order is the language key, then the plain key, then null: with language
                // "de", text_de wins over text, and if neither key exists text is null rather than
                // empty.
                final String text = json.has(String.format("text_%s", language)) ? json.optString(String.format
                        ("text_%s", language)) : json.has("text") ? json.optString("text", "") : null;
                final String title = json.has(String.format("title_%s", language)) ? json.optString(String.format
                        ("title_%s", language)) : json.has("title") ? json.optString("title", "") : null;

                expiration.text = text;
                expiration.title = title;

                // A bad date is logged and date stays null while the other fields keep their
                // values, since this try covers only the date.
                if (json.has("date")) {
                    try {
                        expiration.date = EngageUtils.parseDate(EngageApi.EngageConstants.dateFormat,
                                json.getString("date"));

                    } catch (final Exception e) {

                        Log.e("ENGAGE-ForegroundPay", String.format(Locale.US, "Error in parsing expired Date=%s",
                                json.optString("date")), e);
                    }
                }

                // Defaults to 0 when seconds is missing or not a number.
                expiration.seconds = json.optInt("seconds");

                return expiration;
            }

            final JSONObject toJson() {

                final JSONObject json = new JSONObject();

                try {
                    // Localized values go out under the plain title and text keys, so a later
                    // parse reads them through the fallback branch.
                    json.put("title", this.title);
                    json.put("text", this.text);

                    if (this.date != null) {
                        json.put("date", EngageApi.EngageConstants.dateFormat.format(this.date));
                    }

                    json.put("seconds", this.seconds);

                } catch (final Exception e) {

                    Log.e("ENGAGE-ForegroundPay", "Error populating expiration from JSON", e);
                }

                return json;
            }
        }
    }
}
