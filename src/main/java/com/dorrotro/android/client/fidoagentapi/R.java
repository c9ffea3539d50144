package com.dorrotro.android.client.fidoagentapi;

public final class R {

    public static final class string {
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
        public static final int nnl_appsdk_fidoclient_component = 2131888183;
        public static final int nnl_appsdk_fidoclient_package = 2131888184;
        public static final int nnl_appsdk_select_fido_client = 2131888190;
        public static final int nnl_appsdk_unknown = 2131888191;
        public static final int nnl_result_type_bad_session = 2131888290;
        public static final int nnl_result_type_canceled = 2131888291;
        public static final int nnl_result_type_connection_error = 2131888292;
        public static final int nnl_result_type_failure = 2131888295;
        public static final int nnl_result_type_fallback = 2131888296;
        public static final int nnl_result_type_invalid_qr = 2131888297;
        public static final int nnl_result_type_key_disappeared_permanently = 2131888299;
        public static final int nnl_result_type_no_match = 2131888300;
        public static final int nnl_result_type_no_match_auth = 2131888301;
        public static final int nnl_result_type_not_enrolled = 2131888302;
        public static final int nnl_result_type_not_installed = 2131888303;
        public static final int nnl_result_type_server_error = 2131888304;
        public static final int nnl_result_type_server_reg_not_found = 2131888305;
        public static final int nnl_result_type_server_user_not_found = 2131888306;
        public static final int nnl_result_type_server_uvi_not_match = 2131888307;
        public static final int nnl_result_type_success = 2131888308;
        public static final int nnl_result_type_system_canceled = 2131888309;
        public static final int nnl_result_type_user_lockout = 2131888310;
        public static final int search_menu_title = 2131888780;
        public static final int status_bar_notification_info_overflow = 2131888893;
    }
}
