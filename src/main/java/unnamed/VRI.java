package unnamed;

/**
 * Resource identifiers of the sign-in screen, grouped by the names it uses. Each group holds one
 * kind of resource (the group's comment names it) and every entry is the identifier aapt gives
 * that resource in {@link R}.
 */
public final class VRI {
    private VRI() {
    }

    /** Layout resources. */
    public static final class Layout {
        private Layout() {
        }

        public static final int fragment_login = R.layout.fragment_login;
    }

    /** View ids. */
    public static final class Id {
        private Id() {
        }

        public static final int btn_left = R.id.btn_left;
        public static final int btn_right = R.id.btn_right;
        public static final int check_mark_remember_me = R.id.check_mark_remember_me;
        public static final int check_text = R.id.check_text;
        public static final int et_password = R.id.et_password;
        public static final int et_username = R.id.et_username;
        public static final int ll_login_form = R.id.ll_login_form;
        public static final int loginProgressBar = R.id.loginProgressBar;
        public static final int mf_header = R.id.mf_header;
        public static final int toolbar = R.id.toolbar;
        public static final int tvPrivacyPolicy = R.id.tvPrivacyPolicy;
        public static final int tv_forgot_password_label = R.id.tv_forgot_password_label;
    }

    /** String resources (the sign-in screen's texts). */
    public static final class Font {
        private Font() {
        }

        public static final int setup_wizard_sms_error_body = R.string.setup_wizard_sms_error_body;
        public static final int setup_wizard_sms_error_btn_title = R.string.setup_wizard_sms_error_btn_title;
        public static final int setup_wizard_sms_error_title = R.string.setup_wizard_sms_error_title;
    }
}
