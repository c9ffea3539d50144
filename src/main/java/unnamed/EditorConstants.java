/*
 * Groups the string names used by the editor code into enums, where each constant holds a fixed
 * string that getValue returns. Callers compare incoming JSON strings with getValue, as
 * EventResponse does for ContentType. A shared set marks which action types count as undo actions.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class EditorConstants {
    /**
     * Only three of the five UNDO_ constants are in this set, so a membership check is false for
     * UNDO_SET_CONTENT and UNDO_SET_ATTRIBUTE.
     */
    static final Set<EditorConstants.ActionType> undoActions = new HashSet<EditorConstants.ActionType>(Arrays
            .asList(ActionType.UNDO_SET_HTML, ActionType.UNDO_SET_IMAGE_SOURCE, ActionType.UNDO_SET_STYLE));

    enum ImageSourceType {
        SRC("src"),
        DRAWABLE("drawable"),
        BITMAP("bitmap");

        /**
         * Set only by the constructor; getValue returns it unchanged, and that string is the form
         * callers compare against.
         */
        private String value;

        ImageSourceType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    // Editor Property Names

    enum PropertyName {
        /**
         * The strings are camelCase and differ from the constant names (IS_CLICKABLE is
         * "isClickable"), so a lookup by string must go through getValue, not name() or valueOf.
         */
        IS_CLICKABLE("isClickable"),
        IS_CHECKED("isChecked"),
        IS_IMAGE("isImage"),
        FRAME("frame"),
        VISIBILITY("visibility"),
        ALPHA("alpha"),
        Z_INDEX("zIndex"),
        BACKGROUND_COLOR("backgroundColor"),
        BACKGROUND_RES("backgroundRes"),
        TEXT("text"),
        TEXT_COLOR("textColor"),
        TEXT_SIZE("textSize"),
        TEXT_ALIGNMENT("textAlignment"),
        MAX_LINES("maxLines"),
        HTML_CONTENT("htmlContent"),
        GRAVITY("gravity"),
        ORIENTATION("orientation"),
        ID("id"),
        SELECTOR("selector"),
        CSS_SELECTOR("cssSelector"),
        VIEW("view"),
        RESEND_OFFERS("resendOffers"),
        DEVICE_DENSITY("deviceDensity"),
        METADATA("metadata"),
        SCREENSHOT("screenShot"),
        HEIGHT("height"),
        WIDTH("width"),
        SCREEN_ORIENTATION("screenOrientation"),
        DEVICE_INFO("deviceInfo"),
        WEIGHT_SUM("weightSum"),
        PROPERTY("property"),
        PROPERTIES("properties");

        private String value;

        PropertyName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * EventResponse.fromJson maps a "type" string to one of these two constants, and maps any
     * other string to null.
     */
    enum ContentType {
        ACTIONS("actions"),
        JSON("json");

        private String value;

        ContentType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Every SET_ action except SET_IMAGE_BITMAP and SET_IMAGE_DRAWABLE has a matching UNDO_
     * constant.
     */
    enum ActionType {
        SET_HTML("setHtml"),
        SET_IMAGE_SOURCE("setImageSource"),
        SET_IMAGE_BITMAP("setImageBitmap"),
        SET_IMAGE_DRAWABLE("setImageDrawable"),
        SET_STYLE("setStyle"),
        SET_CONTENT("setContent"),
        SET_ATTRIBUTE("setAttribute"),
        UNDO_SET_HTML("undoSetHtml"),
        UNDO_SET_IMAGE_SOURCE("undoSetImageSource"),
        UNDO_SET_STYLE("undoSetStyle"),
        UNDO_SET_CONTENT("undoSetContent"),
        UNDO_SET_ATTRIBUTE("undoSetAttribute");

        private String value;

        ActionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    enum PaddingSide {
        PADDING_BOTTOM("paddingBottom"),
        PADDING_LEFT("paddingLeft"),
        PADDING_RIGHT("paddingRight"),
        PADDING_TOP("paddingTop");

        private String value;

        PaddingSide(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
