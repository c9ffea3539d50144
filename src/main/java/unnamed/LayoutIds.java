/*
 * Repeats a set of layout resource identifiers from R.layout under the same names, as static final
 * ints that a caller can pass wherever a layout ID is expected. The private constructor means the
 * class is never instantiated and serves only as a namespace. Each constant simply copies the
 * R.layout field of the same name. Renaming or deleting a layout file therefore breaks compilation
 * here, not at runtime.
 */
package unnamed;

/**
 * Layout resources of the app, under the names its screens use: each entry is the identifier aapt gives
 * that resource in {@link R}.
 */
public final class LayoutIds {
    /**
     * Private and empty, so no code outside this class can create an instance. Every member is
     * static.
     */
    private LayoutIds() {
    }

    /**
     * Each field name equals the R.layout name it copies. A new layout needs a line here only if
     * callers reach it through this class rather than through R directly.
     */
    public static final int contactsadapter_item = R.layout.contactsadapter_item;
    public static final int divider = R.layout.divider;
    public static final int global_country_text_view = R.layout.global_country_text_view;
    public static final int help_message = R.layout.help_message;
    public static final int help_message_text_view = R.layout.help_message_text_view;
    public static final int help_test_message = R.layout.help_test_message;
    /**
     * The layout_ prefix is part of the resource file name and is kept as it is, not stripped.
     */
    public static final int layout_account_info = R.layout.layout_account_info;
    public static final int layout_check_permission = R.layout.layout_check_permission;
    public static final int layout_activity_finish = R.layout.layout_activity_finish;
    public static final int layout_activity_voice_main = R.layout.layout_activity_voice_main;
    public static final int layout_activity_wear = R.layout.layout_activity_wear;
    public static final int layout_activity_webview = R.layout.layout_activity_webview;
    public static final int layout_authentication = R.layout.layout_authentication;
    public static final int layout_basic_dialog = R.layout.layout_basic_dialog;
    public static final int layout_data_charges = R.layout.layout_data_charges;
    public static final int layout_data_confirmation = R.layout.layout_data_confirmation;
    public static final int layout_global_manual_typein = R.layout.layout_global_manual_typein;
    public static final int layout_main_sub_menu = R.layout.layout_main_sub_menu;
    public static final int layout_main_without_sub_menu = R.layout.layout_main_without_sub_menu;
    public static final int layout_message = R.layout.layout_message;
    public static final int layout_month_year = R.layout.layout_month_year;
    public static final int layout_offline_message = R.layout.layout_offline_message;
    public static final int layout_paybill_more_saved_payment_source = R.layout.layout_paybill_more_saved_payment_source;
    public static final int layout_paybill_option = R.layout.layout_paybill_option;
    public static final int layout_paybill_pay_in_full = R.layout.layout_paybill_pay_in_full;
    public static final int layout_paybill_pay_partial_blank = R.layout.layout_paybill_pay_partial_blank;
    public static final int layout_paybill_terms_and_condition_accept = R.layout.layout_paybill_terms_and_condition_accept;
    public static final int layout_product_result = R.layout.layout_product_result;
    public static final int layout_search_tip = R.layout.layout_search_tip;
    public static final int layout_suggested = R.layout.layout_suggested;
    public static final int layout_time_out = R.layout.layout_time_out;
    public static final int layout_tooltip_global = R.layout.layout_tooltip_global;
    public static final int layout_tranaction_cancel = R.layout.layout_tranaction_cancel;
    public static final int layout_update_address = R.layout.layout_update_address;
    public static final int layout_update_contact = R.layout.layout_update_contact;
    public static final int layout_update_email = R.layout.layout_update_email;
    public static final int layout_upgrade_eligibility = R.layout.layout_upgrade_eligibility;
    public static final int layout_view_bill = R.layout.layout_view_bill;
    public static final int layout_view_bill_paidinfull = R.layout.layout_view_bill_paidinfull;
    public static final int layout_vva_error = R.layout.layout_vva_error;
    /**
     * Plain names without the prefix, such as this one, follow the same rule: the constant is
     * named exactly like the layout file.
     */
    public static final int loading = R.layout.loading;
    public static final int pay_bill_rating_layout = R.layout.pay_bill_rating_layout;
    /**
     * seacrh_list_row and searchactivity are copied under exactly those names, so they must match
     * the resource files letter for letter.
     */
    public static final int seacrh_list_row = R.layout.seacrh_list_row;
    public static final int searchactivity = R.layout.searchactivity;
    public static final int submenuitem1 = R.layout.submenuitem1;
    /**
     * The four entries from here on come after the rest rather than in alphabetical order. Order
     * has no effect, since each constant stands alone.
     */
    public static final int layout_paybill_payment_accepted = R.layout.layout_paybill_payment_accepted;
    public static final int layout_paybill_retry = R.layout.layout_paybill_retry;
    public static final int layout_error_cin = R.layout.layout_error_cin;
    public static final int layout_error_add_card = R.layout.layout_error_add_card;
}
