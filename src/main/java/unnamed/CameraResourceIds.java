/*
 * Holds string resource ids as int constants, one read from the generated R class and one given as
 * a literal.
 */
package unnamed;

public final class CameraResourceIds {
    public static final class StringIds {
        public static final int androidx_camera_default_config_provider = R.string.androidx_camera_default_config_provider;
        public static final int status_bar_notification_info_overflow = 2131888893;
    }
}
