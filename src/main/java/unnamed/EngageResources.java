package unnamed;

/**
 * Resource identifiers of the push engagement SDK's system overlay and its manifest meta-data
 * keys, grouped by kind as its classes name them. Every entry is the identifier aapt gives that
 * resource in {@link R}.
 */
public final class EngageResources {
    private EngageResources() {
    }

    /** View ids. */
    public static final class id {
        private id() {
        }

        public static final int close = R.id.close;
        public static final int message = R.id.message;
        public static final int negative_action = R.id.negative_action;
        public static final int positive_action = R.id.positive_action;
        public static final int subtitle = R.id.subtitle;
        public static final int title = R.id.title;
    }

    /** Layout resources. */
    public static final class layout {
        private layout() {
        }

        public static final int full_screen_message = R.layout.full_screen_message;
    }

    /** String resources: the names of the SDK's meta-data entries in the manifest. */
    public static final class string {
        private string() {
        }

        public static final int engage_app_name = R.string.engage_app_name;
        public static final int engage_broadcast_permission = R.string.engage_broadcast_permission;
        public static final int engage_in_app_banner_tag = R.string.engage_in_app_banner_tag;
        public static final int engage_notification_icon = R.string.engage_notification_icon;
        public static final int engage_notification_icon_color = R.string.engage_notification_icon_color;
        public static final int engage_notification_icon_color_dark = R.string.engage_notification_icon_color_dark;
    }
}
