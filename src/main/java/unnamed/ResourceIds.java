/*
 * Holds integer resource identifiers for strings in a nested StringIds class, one public static
 * final int per string name, listed in alphabetical order of name. Any of these fields can be
 * passed wherever an Android string resource id is accepted, such as Context.getString. There are
 * no instances or methods; the only run-time behaviour is the class initialization that assigns
 * the constants.
 */
package unnamed;

/**
 * Contains string resource IDs.
 */
public final class ResourceIds {

    /**
     * Static nested holder; fields are referenced as ResourceIds.StringIds followed by the name.
     */
    public static final class StringIds {
        /**
         * Fields with an initializer in their declaration are compile-time constants, so the
         * compiler copies their values into referencing classes; a value changed here has no
         * effect on already-compiled callers until they are rebuilt.
         */
        public static final int abc_action_bar_home_description = 2131886203;
        public static final int abc_action_bar_up_description = 2131886204;
        public static final int abc_action_menu_overflow_description = 2131886205;
        public static final int abc_action_mode_done = 2131886206;
        public static final int abc_activity_chooser_view_see_all = 2131886207;
        public static final int abc_activitychooserview_choose_application = 2131886208;
        public static final int abc_capital_off = 2131886209;
        public static final int abc_capital_on = 2131886210;
        public static final int abc_menu_alt_shortcut_label = 2131886211;
        public static final int abc_menu_ctrl_shortcut_label = 2131886212;
        public static final int abc_menu_delete_shortcut_label = 2131886213;
        public static final int abc_menu_enter_shortcut_label = 2131886214;
        public static final int abc_menu_function_shortcut_label = 2131886215;
        public static final int abc_menu_meta_shortcut_label = 2131886216;
        public static final int abc_menu_shift_shortcut_label = 2131886217;
        public static final int abc_menu_space_shortcut_label = 2131886218;
        public static final int abc_menu_sym_shortcut_label = 2131886219;
        public static final int abc_prepend_shortcut_label = 2131886220;
        public static final int abc_search_hint = 2131886221;
        public static final int abc_searchview_description_clear = 2131886222;
        public static final int abc_searchview_description_query = 2131886223;
        public static final int abc_searchview_description_search = 2131886224;
        public static final int abc_searchview_description_submit = 2131886225;
        public static final int abc_searchview_description_voice = 2131886226;
        public static final int abc_shareactionprovider_share_with = 2131886227;
        public static final int abc_shareactionprovider_share_with_application = 2131886228;
        public static final int abc_toolbar_collapse_description = 2131886229;
        /**
         * Entries are grouped by name prefix such as abc_, common_ and nnl_, but the class gives
         * the prefixes no meaning of its own.
         */
        public static final int appbar_scrolling_view_behavior = 2131886328;
        public static final int bottom_sheet_behavior = 2131886367;
        public static final int character_counter_content_description = 2131886528;
        public static final int character_counter_pattern = 2131886530;
        public static final int common_google_play_services_enable_button = 2131886559;
        public static final int common_google_play_services_enable_text = 2131886560;
        public static final int common_google_play_services_enable_title = 2131886561;
        public static final int common_google_play_services_install_button = 2131886562;
        public static final int common_google_play_services_install_text = 2131886563;
        public static final int common_google_play_services_install_title = 2131886564;
        public static final int common_google_play_services_notification_channel_name = 2131886565;
        public static final int common_google_play_services_notification_ticker = 2131886566;
        public static final int common_google_play_services_unknown_issue = 2131886567;
        public static final int common_google_play_services_unsupported_text = 2131886568;
        public static final int common_google_play_services_update_button = 2131886569;
        public static final int common_google_play_services_update_text = 2131886570;
        public static final int common_google_play_services_update_title = 2131886571;
        public static final int common_google_play_services_updating_text = 2131886572;
        public static final int common_google_play_services_wear_update_text = 2131886573;
        public static final int common_open_on_phone = 2131886574;
        public static final int common_signin_button_text = 2131886575;
        public static final int common_signin_button_text_long = 2131886576;
        public static final int fab_transformation_scrim_behavior = 2131887716;
        public static final int fab_transformation_sheet_behavior = 2131887717;
        public static final int hide_bottom_view_on_scroll_behavior = 2131887879;
        public static final int mtrl_chip_close_icon_content_description = 2131888085;
        public static final int nnl_asm_auth_default_prompt = 2131888192;
        public static final int nnl_asm_reg_default_prompt = 2131888253;
        public static final int nnl_asm_trans_default_prompt = 2131888261;
        public static final int nnl_asmsdk_click_to_authorize = 2131888262;
        public static final int nnl_asmsdk_uaf_select_user = 2131888263;
        public static final int nnl_common_app_name = 2131888264;
        public static final int nnl_common_please_wait = 2131888265;
        /**
         * These three are blank finals assigned in the static block below, so they are not
         * compile-time constants: a reference reads the field at run time, triggers initialization
         * of StringIds, and cannot serve as a switch case label.
         */
        public static final int nnl_setup_domain;
        public static final int nnl_sign_in_domain;
        public static final int nnl_transact_domain;
        public static final int password_toggle_content_description = 2131888407;
        public static final int path_password_eye = 2131888410;
        public static final int path_password_eye_mask_strike_through = 2131888411;
        public static final int path_password_eye_mask_visible = 2131888412;
        public static final int path_password_strike_through = 2131888413;
        public static final int search_menu_title = 2131888780;
        public static final int status_bar_notification_info_overflow = 2131888893;

        static {
            // Each blank final must be assigned exactly once before the initializer ends, or the
            // class fails to compile; the assigned values keep the ascending order of the
            // surrounding fields.
            nnl_setup_domain = 2131888312;
            nnl_sign_in_domain = 2131888315;
            nnl_transact_domain = 2131888319;
        }
    }
}
