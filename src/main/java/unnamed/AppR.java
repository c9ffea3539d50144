/*
 * Gathers resource ids from R into nested classes by resource kind, so code can write
 * AppR.layout.popup or AppR.id.ok. Every field is a static final int copied from the matching R
 * field and holds the same id. There are no methods and no state beyond these constants.
 */
package unnamed;

/**
 * Resource identifiers used by the push-notification (VNS) screens and a few page fragments,
 * grouped by kind; every entry is the identifier aapt gives that resource in {@link R}.
 */
public final class AppR {
    /**
     * Private so the class serves only as a namespace and is never instantiated.
     */
    private AppR() {
    }

    /** Color resources. */
    public static final class ColorIds {
        public static final int verizon_black = R.color.verizon_black;
        public static final int verizon_red = R.color.verizon_red;
    }

    /** Drawable resources used for notification icons. */
    public static final class DrawableIds {
        public static final int notification_mf_circle = R.drawable.notification_mf_circle;
    }

    /** String resources. */
    public static final class StringIds {
        /**
         * These are resource ids, not the strings themselves; the text comes from a Resources or
         * Context lookup such as getString with the id.
         */
        public static final int debugAuthKey = R.string.debugAuthKey;
        public static final int prodAuthKey = R.string.prodAuthKey;
        public static final int smartLinkApiUrl = R.string.smartLinkApiUrl;
        public static final int smartLinkApiUrlDebug = R.string.smartLinkApiUrlDebug;
        public static final int vns_one_click_error_msg = R.string.vns_one_click_error_msg;
        public static final int vns_title = R.string.vns_title;
    }

    /** String resources. */
    public static final class string {
        public static final int fonts_NHaasGroteskDSStd_75Bd = R.string.fonts_NHaasGroteskDSStd_75Bd;
    }

    /** Dimension resources. */
    public static final class dimen {
        /**
         * A dimension id; getDimensionPixelSize or a similar Resources call turns it into pixels
         * for the current screen.
         */
        public static final int dimen_brand_refresh_margin_left = R.dimen.dimen_brand_refresh_margin_left;
    }

    /** Drawable resources. */
    public static final class drawable {
        public static final int blueprogressbar = R.drawable.blueprogressbar;
        public static final int closewh = R.drawable.closewh;
        public static final int mf_imageload_error = R.drawable.mf_imageload_error;
        public static final int mf_prepay_dark_divider = R.drawable.mf_prepay_dark_divider;
        public static final int mf_recycler_view_divider = R.drawable.mf_recycler_view_divider;
        public static final int white_logo = R.drawable.white_logo;
    }

    /** View identifiers. */
    public static final class id {
        /**
         * A view id finds a view through findViewById only in a hierarchy whose layout declares
         * that id; otherwise the lookup returns null.
         */
        public static final int screen_image = R.id.screen_image;
        public static final int turn_off_comment = R.id.turn_off_comment;
        public static final int btn_left = R.id.btn_left;
        public static final int btn_right = R.id.btn_right;
        public static final int closeimageView = R.id.closeimageView;
        public static final int imageViewVerizonLogo = R.id.imageViewVerizonLogo;
        public static final int messageTextView = R.id.messageTextView;
        public static final int mfbuttonPrimary = R.id.mfbuttonPrimary;
        public static final int mfbuttonSecondary = R.id.mfbuttonSecondary;
        public static final int ok = R.id.ok;
        public static final int paymentOptions = R.id.paymentOptions;
        public static final int recyclerview = R.id.recyclerview;
        public static final int textViewDescriptionInfo = R.id.textViewDescriptionInfo;
        public static final int textViewTitleInfo = R.id.textViewTitleInfo;
        public static final int titleTextView = R.id.titleTextView;
    }

    /** Layout resources. */
    public static final class layout {
        /**
         * Layout ids are passed to inflation, for example LayoutInflater.inflate, to build the
         * view tree.
         */
        public static final int fragment_prepay_turn_off_autopay = R.layout.fragment_prepay_turn_off_autopay;
        public static final int fragment_taxes_and_fees = R.layout.fragment_taxes_and_fees;
        public static final int fragment_setup_auto_pay = R.layout.fragment_setup_auto_pay;
        public static final int popup = R.layout.popup;
        public static final int popup_overlay_layout_custom = R.layout.popup_overlay_layout_custom;
        public static final int prepay_send_funds = R.layout.prepay_send_funds;
    }

    /** Style resources. */
    public static final class style {
        /**
         * A style id, used wherever a style or theme resource id is expected.
         */
        public static final int AlertDialogStyle = R.style.AlertDialogStyle;
    }
}
