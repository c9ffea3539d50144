/*
 * Parses in-app notification content from JSON and writes it back with the same keys.
 * fromJsonWithType first fills the shared payload fields through PayloadContent.fromJson, then
 * reads the in-app fields and chooses a display type. It also parses the content style and, on
 * tablets, swaps in a tablet image URL. Duration and delay are normalised, and up to two buttons
 * plus a body are parsed, with the content style's font copied onto button styles. Nested styles
 * and buttons are handled by their own fromJson and toJson. Parse errors are logged, and the
 * partly filled object is still returned.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppContent extends PayloadContent
{
    /**
     * Holds the colour, font and size fields shared by button and content styles.
     */
    public static class BaseStyle
    {
        BaseStyle()
        {

        }

        /**
         * Returns null when the JSON has no "style" key. Otherwise it creates an instance of the
         * requested class through its no-argument constructor and reads four keys. Missing keys
         * give empty strings and a size of 0. If "style" is not an object, getJSONObject throws
         * after the instance exists. The error is logged, and the empty instance is still
         * returned.
         */
        public static BaseStyle parseStyle(JSONObject json, Class<? extends BaseStyle> styleClass)
        {
            BaseStyle retVal = null;

            try
            {
                if (json.has("style"))
                {
                    retVal = styleClass.newInstance();
                    retVal.backgroundColor = json.getJSONObject("style").optString("backgroundColor");
                    retVal.textColor = json.getJSONObject("style").optString("textColor");
                    retVal.font = json.getJSONObject("style").optString("font");
                    retVal.textSize = json.getJSONObject("style").optInt("textSize");
                }
            }
            catch (Exception e)
            {
                Log.e("ENGAGE-InAppContent", "Error parsing style from json", e);
            }

            return retVal;
        }

        String backgroundColor;

        String textColor;

        String font;

        int textSize;

        /**
         * Serialize this instance of BaseStyle into a JSONObject
         *
         * @return A JSONObject representing this BaseStyle.
         */
        public JSONObject toJson()
        {
            // JSONObject.put with a null value removes the key, so null string fields are left out
            // of the output.
            JSONObject retVal = new JSONObject();

            try
            {
                retVal.put("backgroundColor", backgroundColor);
                retVal.put("textColor", textColor);
                retVal.put("font", font);
                retVal.put("textSize", textSize);

            }
            catch (JSONException e)
            {
                Log.e("ENGAGE-InAppContent", "Error converting Style to JSON", e);
            }

            return retVal;
        }
    }

    /**
     * A button from BaseButton with an optional style read from the button's own "style" object.
     */
    public static class ButtonContent extends BaseButton
    {
        BaseStyle style;

        ButtonContent()
        {

        }

        public static ButtonContent fromJson(JSONObject json)
        {
            ButtonContent b = BaseButton.fromJson(json, ButtonContent.class);

            try
            {
                // style stays null when the button JSON has no "style" key.
                b.style = BaseStyle.parseStyle(json, BaseStyle.class);
            }
            catch (Exception e)
            {
                Log.e("ENGAGE-InAppContent", "Error parsing style from JSON");
            }

            return b;
        }

        /**
         * Serialize this instance of ButtonContent into a JSONObject
         *
         * @return A JSONObject representing this ButtonContent.
         */
        @Override
        public final JSONObject toJson()
        {
            JSONObject retVal = super.toJson();
            try
            {
                if (style != null)
                {
                    // "style" is written only when present, matching parseStyle's null result for
                    // a missing key on the next read.
                    retVal.put("style", style.toJson());
                }
            }
            catch (JSONException e)
            {
                Log.e("ENGAGE-InAppContent", "Error populating Button into JSON", e);
            }
            return retVal;
        }
    }

    /**
     * Adds title, subtitle and footer colours and sizes, plus centring flags, to the base style
     * fields.
     */
    public static class ContentStyle extends BaseStyle
    {
        boolean centerTitle;
        boolean centerSubtitle;
        boolean centerText;
        String titleColor;
        String subtitleColor;
        String footerColor;
        int titleSize;
        int subtitleSize;
        int footerSize;

        ContentStyle()
        {

        }

        public static ContentStyle fromJson(JSONObject json)
        {
            // parseStyle instantiates the class it is given, so the cast holds. The result is null
            // when the JSON has no style, and then nothing more is read.
            ContentStyle s = (ContentStyle) BaseStyle.parseStyle(json, ContentStyle.class);
            if (s != null)
            {
                try
                {
                    // Reached only when parseStyle returned an instance. If "style" is not an
                    // object this throws, and the exception is logged here.
                    JSONObject inAppStyle = json.getJSONObject("style");
                    s.titleColor = inAppStyle.optString("titleColor");
                    s.subtitleColor = inAppStyle.optString("subtitleColor");
                    s.footerColor = inAppStyle.optString("footerColor");
                    s.titleSize = inAppStyle.optInt("titleSize");
                    s.subtitleSize = inAppStyle.optInt("subtitleSize");
                    s.footerSize = inAppStyle.optInt("footerSize");
                    // centerTitle and centerSubtitle always copy centerText. Their own keys
                    // written by toJson are not read back, so after a round trip both equal
                    // centerText.
                    s.centerText = inAppStyle.optBoolean("centerText", false);
                    s.centerTitle = s.centerText;
                    s.centerSubtitle = s.centerText;
                }
                catch (JSONException e)
                {
                    String.format(Locale.US, "Error parsing InAppContentStyle JSON=%s", json);
                    Log.e("ENGAGE-InAppContent", "Error parsing InAppContentStyle", e);
                }

            }
            return s;
        }

        /**
         * Serialize this instance of ContentStyle into a JSONObject
         *
         * @return A JSONObject representing this ContentStyle.
         */
        @Override
        public final JSONObject toJson()
        {
            // Extends the base style JSON with the content-specific keys, including all three
            // centring flags.
            JSONObject retVal = super.toJson();
            try
            {
                retVal.put("titleColor", titleColor);
                retVal.put("subtitleColor", subtitleColor);
                retVal.put("footerColor", footerColor);
                retVal.put("titleSize", titleSize);
                retVal.put("subtitleSize", subtitleSize);
                retVal.put("footerSize", footerSize);
                retVal.put("centerTitle", centerTitle);
                retVal.put("centerSubtitle", centerSubtitle);
                retVal.put("centerText", centerText);
            }
            catch (Exception e)
            {
                Log.e("ENGAGE-InAppContent", "Error converting InAppContentStyle to JSON", e);
            }
            return retVal;
        }
    }

    // InApp stuff only
    String footer;
    public String destination;
    public String sourceId;
    boolean displayArrows;
    ButtonContent button1;
    ButtonContent button2;
    ButtonContent body;
    ContentStyle style;
    /**
     * Defaults to Integer.MAX_VALUE when the key is missing.
     */
    int maxDisplayCount;
    int delay;
    /**
     * Seconds-style values normalised in fromJsonWithType: -1 when absent or 0, otherwise at least
     * 5.
     */
    int duration;
    EngageConstants.DisplayType notificationType;

    InAppContent()
    {

    }

    /**
     * Parses the display type from the JSON rather than forcing the system-overlay type.
     */
    static InAppContent fromJson(JSONObject json)
    {
        return fromJsonWithType(json, false);
    }

    static InAppContent fromJsonWithType(JSONObject json, boolean isSystemOverlay)
    {
        // The shared payload fields, including imageUrl, are filled first; the tablet override
        // below replaces imageUrl.
        InAppContent retVal = PayloadContent.fromJson(json, InAppContent.class);

        try
        {
            retVal.footer = json.optString("footer");
            retVal.destination = json.optString("destination");
            retVal.sourceId = json.optString("sourceId");
            retVal.delay = json.optInt("delay");
            retVal.duration = json.optInt("duration", -1);
            retVal.maxDisplayCount = json.optInt(maxDisplayCountKey, Integer.MAX_VALUE);
            retVal.displayArrows = json.optBoolean("displayArrows", false);

            // if we're building a system overlay set the notification type to System Overlay instead of trying to parse the type
            if (isSystemOverlay)
            {
                retVal.notificationType = EngageConstants.DisplayType.SYSTEM_OVERLAY;
            }
            else
            {
                // getString throws when "inAppNotificationType" is missing. The catch then skips
                // every later step, leaving the style, buttons, body and limits unset.
                retVal.notificationType = EngageConstants.DisplayType.fromLabel(json.getString("inAppNotificationType"));
            }

            retVal.style = ContentStyle.fromJson(json);

            if (EngageUtils.isTablet())
            {
                String tabletImageUrl = json.optString("tabletImageUrl");
                // The tablet URL replaces imageUrl only when it is non-empty; otherwise the phone
                // URL from the payload stays.
                if (!TextUtils.isEmpty(tabletImageUrl))
                {
                    // Look for special field to display on tablets
                    String.format(Locale.US, "Setting tablet ImageUrl=%s", tabletImageUrl);
                    retVal.imageUrl = tabletImageUrl;

                }

            }

            // duration overrides
            if (retVal.duration == 0)
            {
                // A duration of 0 is treated like an absent one and becomes -1. Values from 1 to 4
                // are raised to 5, so 3 becomes 5. Negative values pass through unchanged.
                retVal.duration = -1;
            }
            else if (retVal.duration > 0 && retVal.duration < 5) //  values must be at least 5
            {
                retVal.duration = 5;
            }

            // delay overrides
            if (retVal.delay > 60) // cap at 60
            {
                // Delays above 60 are capped, so 90 becomes 60. Negative delays are not changed.
                retVal.delay = 60;
            }

            // get the font out of the style and add that to the buttons
            String styleFont = null;
            // styleFont stays null without a content style, and the buttons' fonts are then set to
            // null.
            if (retVal.style != null)
            {
                styleFont = retVal.style.font;
            }

            if (json.has("button1"))
            {
                retVal.button1 = ButtonContent.fromJson(json.getJSONObject("button1"));
                // A button's own font is always replaced by the content font, and text sizes above
                // 14 are clamped, so 18 becomes 14. Buttons without a style get neither change.
                if (retVal.button1.style != null)
                {
                    retVal.button1.style.font = styleFont;

                    // Clamp size to 14
                    if (retVal.button1.style.textSize > 14)
                    {
                        retVal.button1.style.textSize = 14;
                    }
                }
            }
            if (json.has("button2"))
            {
                retVal.button2 = ButtonContent.fromJson(json.getJSONObject("button2"));
                if (retVal.button2.style != null)
                {
                    retVal.button2.style.font = styleFont;

                    // Clamp size to 14
                    if (retVal.button2.style.textSize > 14)
                    {
                        retVal.button2.style.textSize = 14;
                    }
                }
            }
            if (json.has("body"))
            {
                // The body uses the same parser as the buttons but gets no font copy or size
                // clamp.
                retVal.body = ButtonContent.fromJson(json.getJSONObject("body"));
            }

        }
        catch (Exception e)
        {
            String.format(Locale.US, "Error parsing InAppContent JSON=%s", json);
            Log.e("ENGAGE-InAppContent", "Error parsing InAppContent from JSON", e);
        }

        return retVal;
    }

    /**
     * Serialize this instance of InAppContent into a JSONObject
     *
     * @return A JSONObject representing this InAppContent.
     */
    @Override
    final JSONObject toJson()
    {
        // The payload fields come from the parent's toJson. Buttons, body and style are written
        // only when non-null, matching the has() checks used when parsing.
        JSONObject retVal = super.toJson();
        try
        {
            retVal.put("footer", footer);
            retVal.put("destination", destination);
            retVal.put("sourceId", sourceId);
            retVal.put("delay", delay);
            retVal.put("duration", duration);
            retVal.put(maxDisplayCountKey, maxDisplayCount);
            retVal.put("displayArrows", displayArrows);
            retVal.put("inAppNotificationType", notificationType.toString());
            if (button1 != null)
            {
                retVal.put("button1", button1.toJson());
            }
            if (button2 != null)
            {
                retVal.put("button2", button2.toJson());
            }
            if (body != null)
            {
                retVal.put("body", body.toJson());
            }
            if (style != null)
            {
                retVal.put("style", style.toJson());
            }
        }
        catch (JSONException e)
        {
            Log.e("ENGAGE-InAppContent", "Error populating InAppContent into JSON", e);
        }
        return retVal;
    }

    public static String displayCountKey = "displayCount";
    /**
     * The same key is used when reading and writing maxDisplayCount, so both directions stay in
     * step.
     */
    public static String maxDisplayCountKey = "maxDisplayCount";
}
