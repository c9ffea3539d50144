/*
 * Gathers the API's shared constants: endpoint URLs, a date format and a pattern, timing values,
 * and the label-backed enums used across the library. Each enum keeps the string label that its
 * toString returns. DisplayType and VisibilityState can also map a label back to a constant,
 * falling back to NONE when no label matches.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Interface for Engage API constants.
 */

public interface EngageApi {

    /**
     * A class nested in an interface is implicitly public and static, so these constants are
     * reached as EngageApi.EngageConstants without an instance.
     */
    class EngageConstants {

        //<editor-fold desc="Endpoints">
        static final String deliveryUrl = EngageUtils.getBaseUrl() + "/delivery/v1";
        /**
         * Each endpoint is built once, when this class is initialized, from the base URL that
         * EngageUtils returns at that moment.
         */
        static final String registrationUrl = EngageUtils.getBaseUrl() + "/registration/v1/users";
        /**
         * The token endpoint already carries the OAuth client_credentials grant type as a query
         * parameter.
         */
        static final String tokenUrl = EngageUtils.getBaseUrl() + "/oauth/token?grant_type=client_credentials";
        static final String smartLinkUrl = EngageUtils.getBaseUrl() + "/smartlink/v1";
        static final String smartLinkInstallUrl = EngageUtils.getBaseUrl() + "/smartlink/v1/install";
        static final String smartLinkClickUrl = EngageUtils.getBaseUrl() + "/smartlink/v1/click";
        static final String inAppPollUrl = EngageUtils.getBaseUrl() + "/notification/v1/inapp/poll";
        //</editor-fold>

        //<editor-fold desc="Formats & Patterns">
        public static SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ZZZZ", Locale.US);
        /**
         * Matches code point notation such as U+00E9 and captures the whole token as group 1. Only
         * uppercase hex digits match, so U+00e9 is not found.
         */
        static Pattern unicodePattern = Pattern.compile("(U\\+[A-F0-9]+)");
        //</editor-fold>

        static final long retentionPeriod = TimeUnit.DAYS.toMillis(30);

        /**
         * The first entry is zero, so the first attempt has no delay.
         */
        static final long[] retryDelays = new long[]{0L, 300L, 250L, 300L};

        //<editor-fold desc="Event Types">
        enum EventType {
            /**
             * The labels, not the constant names, are the string forms returned by toString. This
             * enum has no reverse lookup.
             */
            AUTHORIZATION("Authorization"),
            APP_INSTALL("AppInstall"),
            REGISTRATION("Registration"),
            SMARTLINK("SmartLink"),
            DELIVERY_RECEIPT("DeliveryReceipt"),
            PUSH_NOTIFICATION("PushNotification"),
            IN_APP_POLLING("InAppPolling"),
            APP_INDEX_UPDATE("AppIndexUpdate"),
            NONE("None");

            private String label;

            EventType(String label) {
                this.label = label;
            }

            @Override
            public final String toString() {
                return label;
            }
        }
        //</editor-fold>

        enum DeferredDeeplinkType {
            APP_DEFERRED_DEEPLINK("AppDeferredDeeplink"),
            NONE("None");

            private String label;

            DeferredDeeplinkType(String label) {
                this.label = label;
            }

            @Override
            public final String toString() {
                return label;
            }
        }

        //<editor-fold desc="UpdatePrompt Types">
        enum UpdatePromptType {
            APP("App"),
            PROMPT_TO_UPDATE_ACCEPT("PromptToUpdateAccept"),
            PROMPT_TO_UPDATE_DISMISS("PromptToUpdateDismiss");

            private String label;

            UpdatePromptType(String label) {
                this.label = label;
            }

            @Override
            public final String toString() {
                return label;
            }
        }
        //</editor-fold>

        /**
         * Defines Notification/InApp display types
         */
        enum DisplayType {
            /**
             * Banner Type Notification
             */
            BANNER("Banner"),
            /**
             * Full Screen Image
             */
            FULL_SCREEN_IMAGE("FullScreenImage"),
            /**
             * Full Screen Message
             */
            FULL_SCREEN_MESSAGE("FullScreenMessage"),
            /**
             * Full Screen Message with background image
             */
            FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE("FullScreenBackgroundImageMessage"),
            /**
             * Native Modal
             */
            NATIVE_MODAL("NativeModal"),
            /**
             * Custom Modal
             */
            CUSTOM_MODAL("CustomModal"),
            /**
             * System Overlay
             */
            SYSTEM_OVERLAY("SystemOverlay"),
            /**
             * None, also used for unknown labels
             */
            NONE("None");

            private String label;

            DisplayType(String label) {
                this.label = label;
            }

            @Override
            public final String toString() {
                return label;
            }

            /**
             * Lookup is a linear, case-sensitive scan; Banner gives BANNER, but banner or an
             * unknown label gives NONE.
             */
            public static DisplayType fromLabel(String label) {
                for (DisplayType displayType : values()) {
                    // A null label never throws here, because label.equals(null) is false; it
                    // falls through to NONE.
                    if (displayType.label.equals(label)) {
                        return displayType;
                    }
                }
                return NONE;
            }
        }

        /**
         * Public, unlike the other enums here. Its lookup has the same rules, with unknown, null
         * or differently cased labels mapped to NONE.
         */
        public enum VisibilityState {
            BACKGROUND("Background"),
            FOREGROUND("Foreground"),
            IN_APP("InApp"),
            NONE("None");

            private String label;

            VisibilityState(String label) {
                this.label = label;
            }

            @Override
            public final String toString() {
                return label;
            }

            public static VisibilityState fromLabel(String label) {
                for (VisibilityState state : values()) {
                    if (state.label.equals(label)) {
                        return state;
                    }
                }
                return NONE;
            }
        }
    }
}
