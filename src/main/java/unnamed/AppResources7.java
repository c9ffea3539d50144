/*
 * Groups resource identifiers of the tutorial, no-internet and problem report screens into nested
 * holders named after the aapt kinds (color, drawable, id, layout, menu, string), so a caller
 * writes AppResources7.id.x where it would write R.id.x. Every constant reads its R field once,
 * when its holder class loads; nothing here resolves or changes a resource.
 */
package unnamed;

/**
 * Resource identifiers of the legacy app screens (tutorial, no-internet screen, problem reports),
 * under the group names those screens use; every entry is the identifier aapt gives the resource in
 * {@link R}.
 */
public final class AppResources7 {
    /**
     * Private, like the constructor of each nested holder, so that no instance is ever made.
     */
    private AppResources7() {
    }

    /** Colour resources. */
    public static final class color {
        private color() {
        }

        /**
         * Reads the same R.color.red as AppResources3.colors.red, so both constants hold one
         * number.
         */
        public static final int red = R.color.red;
    }

    /** Drawable resources. */
    public static final class drawable {
        private drawable() {
        }

        /**
         * A resource id rather than an image; callers pass it where an API takes a drawable id, or
         * load the image through the resources.
         */
        public static final int mvm_notification = R.drawable.mvm_notification;
    }

    /** View identifiers. */
    public static final class id {
        private id() {
        }

        /**
         * View ids. R.id is one namespace, so layout_dialog_tvRightLink here equals
         * AppResources2.Ids.layout_dialog_tvRightLink.
         */
        public static final int action_settings = R.id.action_settings;
        public static final int activity_imgview_contenttranfser = R.id.activity_imgview_contenttranfser;
        public static final int activity_imgview_device_health_chk = R.id.activity_imgview_device_health_chk;
        public static final int activity_imgview_refresh = R.id.activity_imgview_refresh;
        public static final int activity_layout_contenttranfser = R.id.activity_layout_contenttranfser;
        public static final int activity_txtview_contenttranfser = R.id.activity_txtview_contenttranfser;
        public static final int activity_txtview_device_health_chk = R.id.activity_txtview_device_health_chk;
        public static final int circlePageIndicator = R.id.circlePageIndicator;
        public static final int contiue_text = R.id.contiue_text;
        public static final int layout_dialog_tvRightLink = R.id.layout_dialog_tvRightLink;
        public static final int layout_feedback_rep_prob_cancelLink = R.id.layout_feedback_rep_prob_cancelLink;
        public static final int layout_feedback_rep_prob_continueLink = R.id.layout_feedback_rep_prob_continueLink;
        public static final int layout_feedback_rep_prob_description = R.id.layout_feedback_rep_prob_description;
        public static final int layout_feedback_rep_prob_email = R.id.layout_feedback_rep_prob_email;
        public static final int layout_feedback_rep_prob_phoneno = R.id.layout_feedback_rep_prob_phoneno;
        public static final int layout_header_tvAppHeader = R.id.layout_header_tvAppHeader;
        public static final int tutorial_view_pager = R.id.tutorial_view_pager;
    }

    /** Layouts. */
    public static final class layout {
        private layout() {
        }

        /**
         * Layout ids to pass to setContentView or an inflater; if one of these layouts is removed
         * from the resources, this line fails to compile.
         */
        public static final int activity_nointernet = R.layout.activity_nointernet;
        public static final int layout_activity_tutorial = R.layout.layout_activity_tutorial;
        public static final int layout_feedback = R.layout.layout_feedback;
        public static final int layout_feedback_report_a_problem = R.layout.layout_feedback_report_a_problem;
    }

    /** Menus. */
    public static final class menu {
        private menu() {
        }

        /**
         * Menu id for a MenuInflater, which inflates it into the menu it is given.
         */
        public static final int menu_error_report_dialog = R.menu.menu_error_report_dialog;
    }

    /** Strings. */
    public static final class string {
        private string() {
        }

        /**
         * String ids, resolved to text through the resources before they are shown.
         */
        public static final int password_reset_in_process = R.string.password_reset_in_process;
        public static final int string_close = R.string.string_close;
        public static final int string_continue = R.string.string_continue;
    }
}
