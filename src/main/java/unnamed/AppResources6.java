package unnamed;

/**
 * Resource identifiers of the push engagement SDK's in-app messages (banner, full-screen message,
 * full-screen image, alert dialog), grouped by kind as its classes name them. Every entry is the
 * identifier aapt gives that resource in {@link R}.
 */
public final class AppResources6 {
    private AppResources6() {
    }

    /** View ids. */
    public static final class id {
        private id() {
        }

        public static final int button_one_arrow = R.id.button_one_arrow;
        public static final int button_one_container = R.id.button_one_container;
        public static final int button_two_arrow = R.id.button_two_arrow;
        public static final int button_two_container = R.id.button_two_container;
        public static final int close = R.id.close;
        public static final int footer = R.id.footer;
        public static final int image = R.id.image;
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

        public static final int banner = R.layout.banner;
        public static final int full_screen_background_image_message = R.layout.full_screen_background_image_message;
        public static final int full_screen_image = R.layout.full_screen_image;
        public static final int full_screen_message = R.layout.full_screen_message;
    }

    /** Style resources. */
    public static final class style {
        private style() {
        }

        public static final int AlertDialogStyle = R.style.AlertDialogStyle;
        public static final int Popup_Animation = R.style.Popup_Animation;
    }
}
