/*
 * Exposes resource identifiers for the prepay travel and plan details lists and for the content
 * transfer screens as constants in nested holder classes, one class per resource kind and screen
 * group. Each constant only reads the matching field of R, so its value is whatever aapt assigns;
 * nothing here loads or changes a resource. Callers reach a value as AppResources2.Group.name in
 * place of the R field it copies.
 */
package unnamed;

/**
 * Resource identifiers named by the prepay travel adapters, the plan details list and the content
 * transfer screens, grouped by kind.
 * Every entry is the identifier aapt gives that resource in {@link R}.
 */
public final class AppResources2 {
    /**
     * Private so that no instance is made; the outer class only gives a namespace to the nested
     * holders, and each holder's constructor is private for the same reason.
     */
    private AppResources2() {
    }

    /** Layout resources. */
    public static final class Layout {
        private Layout() {
        }

        /**
         * Layout ids for inflating the list rows; each one equals its R.layout field, so renaming
         * or removing the layout file breaks compilation here rather than at run time.
         */
        public static final int prepay_add_travel_days_item = R.layout.prepay_add_travel_days_item;
        public static final int prepay_add_travel_destination_list_item = R.layout.prepay_add_travel_destination_list_item;
        public static final int prepay_explore_plan_details_header_item = R.layout.prepay_explore_plan_details_header_item;
        public static final int prepay_explore_plan_details_item = R.layout.prepay_explore_plan_details_item;
    }

    /** View id resources. */
    public static final class Id {
        private Id() {
        }

        /**
         * View ids of the prepay list rows. R.id is one namespace across all layouts, so an id
         * such as message or title holds the same number in every layout that declares it.
         */
        public static final int divider = R.id.divider;
        public static final int list_item_text_view = R.id.list_item_text_view;
        public static final int message = R.id.message;
        public static final int prepay_add_travel_days_edit_text = R.id.prepay_add_travel_days_edit_text;
        public static final int see_details = R.id.see_details;
        public static final int title = R.id.title;
        public static final int tv_mesage = R.id.tv_mesage;
        public static final int tv_title = R.id.tv_title;
    }

    /** Colour resources. */
    public static final class Color {
        private Color() {
        }

        /**
         * Colour resource ids, not colour values; callers still resolve them to a colour through
         * the resources before use.
         */
        public static final int black = R.color.black;
        public static final int mf_styleguide_lightgray = R.color.mf_styleguide_lightgray;
    }

    /** View id resources of the content transfer screens. */
    public static final class Ids {
        private Ids() {
        }

        /**
         * View ids of the content transfer screens, kept apart from Id although both read R.id;
         * layout_dialog_tvRightLink also appears in AppResources7.id and holds the same number
         * there, because both read the one R field.
         */
        public static final int acceptTncTV = R.id.acceptTncTV;
        public static final int back_button = R.id.back_button;
        public static final int ct_btn_done = R.id.ct_btn_done;
        public static final int ct_cancel_txt = R.id.ct_cancel_txt;
        public static final int ct_device_select_next_button_tv = R.id.ct_device_select_next_button_tv;
        public static final int ct_got_it_btn = R.id.ct_got_it_btn;
        public static final int ct_manual_btn = R.id.ct_manual_btn;
        public static final int ct_one_to_many_next_btn = R.id.ct_one_to_many_next_btn;
        public static final int ct_option_one_iv = R.id.ct_option_one_iv;
        public static final int ct_option_one_ll = R.id.ct_option_one_ll;
        public static final int ct_option_two_iv = R.id.ct_option_two_iv;
        public static final int ct_option_two_ll = R.id.ct_option_two_ll;
        public static final int ct_select_all_apps = R.id.ct_select_all_apps;
        public static final int ct_toolbar_backIV = R.id.ct_toolbar_backIV;
        public static final int ct_toolbar_hamburger_menuIV = R.id.ct_toolbar_hamburger_menuIV;
        public static final int ct_transfer_interrupt_recap_button = R.id.ct_transfer_interrupt_recap_button;
        public static final int ct_transfer_interrupt_try_again_button = R.id.ct_transfer_interrupt_try_again_button;
        public static final int ctlayout_toolbar_ivBack = R.id.ctlayout_toolbar_ivBack;
        public static final int install_all = R.id.install_all;
        public static final int layout_dialog_tvRightLink = R.id.layout_dialog_tvRightLink;
        public static final int search_icon = R.id.search_icon;
    }

    /** String resources of the content transfer dialogs. */
    public static final class StringIds {
        private StringIds() {
        }

        /**
         * String resource ids for the content transfer dialogs; each must be resolved with
         * getString or passed to an API that takes a resource id, not shown as a number.
         */
        public static final int app_install_incomplete = R.string.app_install_incomplete;
        public static final int app_install_incomplete_message = R.string.app_install_incomplete_message;
        public static final int btnNo = R.string.btnNo;
        public static final int btnYes = R.string.btnYes;
        public static final int cancel_button = R.string.cancel_button;
        public static final int ct_dialog_exit_confirm = R.string.ct_dialog_exit_confirm;
        public static final int ct_dialog_exit_msg = R.string.ct_dialog_exit_msg;
        public static final int ct_dialog_exit_title = R.string.ct_dialog_exit_title;
        public static final int default_sms_setup_message = R.string.default_sms_setup_message;
        public static final int dialog_title = R.string.dialog_title;
        public static final int manual_setup_dialog_text = R.string.manual_setup_dialog_text;
        public static final int msg_ok = R.string.msg_ok;
        public static final int select_all = R.string.select_all;
    }

    /** Colour resources of the content transfer screens. */
    public static final class ColorIds {
        private ColorIds() {
        }

        /**
         * The only colour of the content transfer screens, grouped apart from Color by screen
         * rather than by kind.
         */
        public static final int ct_mf_white_color = R.color.ct_mf_white_color;
    }

    /** Drawables of the content transfer radio options. */
    public static final class RadioDrawableIds {
        private RadioDrawableIds() {
        }

        /**
         * Drawable ids of the content transfer radio options; they are split from
         * ButtonDrawableIds only by purpose, and both groups read R.drawable.
         */
        public static final int icon_ct_check_grey = R.drawable.icon_ct_check_grey;
        public static final int radio_checked_new = R.drawable.radio_checked_new;
    }

    /** Drawables of the content transfer buttons. */
    public static final class ButtonDrawableIds {
        private ButtonDrawableIds() {
        }

        public static final int ct_button_solid_black_bg = R.drawable.ct_button_solid_black_bg;
    }
}
