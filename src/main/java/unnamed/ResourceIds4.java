/*
 * Holds named int ids for strings in the nested StringResourceIds class. All but one field are
 * compile-time constants. error_another_test_running is a blank final set in a static initializer
 * instead.
 */
package unnamed;

/**
 * The outer class has no members of its own and serves only as a namespace for the nested class.
 */
public final class ResourceIds4 {
	/**
	 * Names are in alphabetical order, and their values rise in the same order, with gaps between
	 * some neighbours.
	 */
	public static final class StringResourceIds {
		static {
			// Because the value is assigned here and not at the declaration, this field is not a
			// compile-time constant. Other classes read it at run time, after this class is
			// initialized, instead of having the number copied in, and it cannot be used as a
			// switch case label.
			error_another_test_running = 2131887630;
		}

		/**
		 * Fields with a literal initializer are compile-time constants, so javac copies their
		 * values into classes that use them; changing a number here needs those classes rebuilt
		 * too.
		 */
		public static final int abc_action_bar_home_description = 2131886203;

		public static final int abc_action_bar_up_description = 2131886204;

		public static final int abc_action_menu_overflow_description = 2131886205;

		public static final int abc_action_mode_done = 2131886206;

		public static final int abc_activity_chooser_view_see_all = 2131886207;

		public static final int abc_activitychooserview_choose_application = 2131886208;

		public static final int abc_capital_off = 2131886209;

		public static final int abc_capital_on = 2131886210;

		public static final int abc_search_hint = 2131886221;

		public static final int abc_searchview_description_clear = 2131886222;

		public static final int abc_searchview_description_query = 2131886223;

		public static final int abc_searchview_description_search = 2131886224;

		public static final int abc_searchview_description_submit = 2131886225;

		public static final int abc_searchview_description_voice = 2131886226;

		public static final int abc_shareactionprovider_share_with = 2131886227;

		public static final int abc_shareactionprovider_share_with_application = 2131886228;

		public static final int abc_toolbar_collapse_description = 2131886229;

		public static final int accept = 2131886235;

		public static final int account_number = 2131886241;

		public static final int action_settings = 2131886244;

		public static final int alert = 2131886299;

		public static final int alert_update_button = 2131886309;

		public static final int alert_update_msg = 2131886310;

		public static final int app_name = 2131886326;

		public static final int back = 2131886347;

		public static final int btnCancel = 2131886371;

		/**
		 * The cast_ entries run in an unbroken group, in name order, up to cast_unmute.
		 */
		public static final int cast_ad_label = 2131886454;

		public static final int cast_casting_to_device = 2131886456;

		public static final int cast_closed_captions = 2131886457;

		public static final int cast_closed_captions_unavailable = 2131886458;

		public static final int cast_disconnect = 2131886460;

		public static final int cast_expanded_controller_ad_image_description = 2131886461;

		public static final int cast_expanded_controller_ad_in_progress = 2131886462;

		public static final int cast_expanded_controller_background_image = 2131886463;

		public static final int cast_expanded_controller_live_stream_indicator = 2131886464;

		public static final int cast_expanded_controller_loading = 2131886465;

		public static final int cast_expanded_controller_skip_ad_label = 2131886466;

		public static final int cast_forward = 2131886468;

		public static final int cast_forward_10 = 2131886469;

		public static final int cast_forward_30 = 2131886470;

		public static final int cast_intro_overlay_button_text = 2131886471;

		public static final int cast_invalid_stream_duration_text = 2131886472;

		public static final int cast_invalid_stream_position_text = 2131886473;

		public static final int cast_mute = 2131886474;

		public static final int cast_notification_connected_message = 2131886475;

		public static final int cast_notification_connecting_message = 2131886476;

		public static final int cast_notification_disconnect = 2131886478;

		public static final int cast_pause = 2131886479;

		public static final int cast_play = 2131886480;

		public static final int cast_rewind = 2131886481;

		public static final int cast_rewind_10 = 2131886482;

		public static final int cast_rewind_30 = 2131886483;

		public static final int cast_seek_bar = 2131886484;

		public static final int cast_skip_next = 2131886485;

		public static final int cast_skip_prev = 2131886486;

		public static final int cast_stop = 2131886487;

		public static final int cast_stop_live_stream = 2131886488;

		public static final int cast_tracks_chooser_dialog_audio = 2131886489;

		public static final int cast_tracks_chooser_dialog_cancel = 2131886490;

		public static final int cast_tracks_chooser_dialog_closed_captions = 2131886491;

		public static final int cast_tracks_chooser_dialog_default_track_name = 2131886492;

		public static final int cast_tracks_chooser_dialog_none = 2131886493;

		public static final int cast_tracks_chooser_dialog_ok = 2131886494;

		public static final int cast_tracks_chooser_dialog_subtitles = 2131886495;

		public static final int cast_unmute = 2131886496;

		public static final int check_payment_tips = 2131886537;

		public static final int close = 2131886548;

		/**
		 * The common_ entries follow the same pattern, one field per name, with values rising.
		 */
		public static final int common_google_play_services_enable_button = 2131886559;

		public static final int common_google_play_services_enable_text = 2131886560;

		public static final int common_google_play_services_enable_title = 2131886561;

		public static final int common_google_play_services_install_button = 2131886562;

		public static final int common_google_play_services_install_text = 2131886563;

		public static final int common_google_play_services_install_title = 2131886564;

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

		/**
		 * The crash_ entries form their own small group here, ahead of the string_ entries further
		 * down.
		 */
		public static final int crash_dialog_comment_prompt = 2131886681;

		public static final int crash_dialog_ok_toast = 2131886682;

		public static final int crash_dialog_text = 2131886683;

		public static final int crash_dialog_title = 2131886684;

		public static final int crash_toast_text = 2131886685;

		public static final int decline = 2131886785;

		public static final int download_alert = 2131887587;

		public static final int enable_location_message = 2131887605;

		public static final int enable_location_title = 2131887606;

		/**
		 * A blank final is allowed to be assigned in the static block above even though that block
		 * comes before this declaration, because Java permits a forward reference when it is the
		 * target of a simple assignment. The static block must assign it exactly once, or the
		 * class will not compile.
		 */
		public static final int error_another_test_running;

		public static final int error_sso_client_doesnot_exist = 2131887642;

		public static final int error_sso_token_retrieval_failed = 2131887643;

		public static final int error_sso_token_retrieval_time_out = 2131887644;

		public static final int exit = 2131887668;

		public static final int fcm_fallback_notification_channel_label = 2131887732;

		/**
		 * The font_ names end in _otf or _ttf, and some styles appear with both endings as
		 * separate ids.
		 */
		public static final int font_verizon_apex_boldItalic_ttf = 2131887776;

		public static final int font_verizon_apex_bold_ttf = 2131887777;

		public static final int font_verizon_apex_bookItalic_otf = 2131887778;

		public static final int font_verizon_apex_book_otf = 2131887779;

		public static final int font_verizon_apex_book_ttf = 2131887780;

		public static final int font_verizon_apex_light_otf = 2131887781;

		public static final int font_verizon_apex_light_ttf = 2131887782;

		public static final int font_verizon_apex_mediumItalic_otf = 2131887783;

		public static final int font_verizon_apex_mediumItalic_ttf = 2131887784;

		public static final int font_verizon_apex_medium_otf = 2131887785;

		public static final int font_verizon_apex_medium_ttf = 2131887786;

		public static final int font_verizon_apex_otf = 2131887787;

		public static final int google_maps_key = 2131887846;

		public static final int health_assistance_title = 2131887872;

		public static final int health_check = 2131887873;

		public static final int hello_world = 2131887877;

		public static final int lib_name = 2131887954;

		public static final int license = 2131887955;

		public static final int loc_disable_popup_msg_key = 2131887965;

		public static final int loc_disable_popup_msg_title_key = 2131887966;

		public static final int mobile_check_payment = 2131888018;

		public static final int no = 2131888321;

		public static final int ok = 2131888362;

		public static final int password_confirmation_msg = 2131888397;

		public static final int password_confirmation_title = 2131888398;

		public static final int password_reset_error_msg = 2131888403;

		public static final int password_reset_in_process = 2131888404;

		public static final int password_reset_msg = 2131888405;

		public static final int password_reset_title = 2131888406;

		public static final int place_autocomplete_clear_button = 2131888478;

		public static final int place_autocomplete_search_hint = 2131888479;

		public static final int retake_picture = 2131888708;

		public static final int routing_number = 2131888718;

		public static final int search_menu_title = 2131888780;

		public static final int status_bar_notification_info_overflow = 2131888893;

		public static final int str_due_on = 2131888910;

		public static final int str_enroll_auto_pay = 2131888912;

		/**
		 * The string_ entries make up the largest group, kept in the same name order as the rest.
		 */
		public static final int string_allow = 2131888933;

		public static final int string_applicationName = 2131888935;

		public static final int string_close = 2131888941;

		public static final int string_close_key = 2131888942;

		public static final int string_continue = 2131888943;

		public static final int string_data_charge_apply = 2131888944;

		public static final int string_data_charge_apply_dialog_text = 2131888945;

		public static final int string_dont_allow = 2131888950;

		public static final int string_error = 2131888953;

		public static final int string_exit_message = 2131888955;

		public static final int string_exit_the_app = 2131888956;

		public static final int string_feedback_prob_text = 2131888957;

		public static final int string_loading_pdf = 2131888962;

		public static final int string_location_permission_denied = 2131888963;

		public static final int string_month = 2131888965;

		public static final int string_no_internet_connection = 2131888968;

		public static final int string_rationale_dialog_text_call = 2131888974;

		public static final int string_rationale_dialog_text_location = 2131888975;

		public static final int string_rationale_dialog_text_phone = 2131888976;

		public static final int string_rationale_dialog_text_sms = 2131888977;

		public static final int string_rationale_dialog_text_sms_ged = 2131888978;

		public static final int string_report_a_problem = 2131888981;

		public static final int string_restart_key = 2131888982;

		public static final int string_retry = 2131888983;

		public static final int string_session_timout_key = 2131888988;

		public static final int string_session_timout_message_key = 2131888989;

		public static final int string_stay_connected = 2131888991;

		public static final int string_stay_connected_msg = 2131888992;

		public static final int string_system_not_available = 2131888994;

		public static final int string_unable_to_process = 2131888999;

		public static final int string_validate_accept_tnc = 2131889000;

		public static final int string_validate_accept_tnc_feature = 2131889001;

		public static final int string_validate_enter_confirm_email = 2131889002;

		public static final int string_validate_enter_email = 2131889003;

		public static final int string_validate_zip_code = 2131889004;

		public static final int string_year = 2131889006;

		public static final int string_your_last_bill = 2131889007;

		public static final int tesseract_license = 2131889044;

		public static final int title_activity_error_report_dialog = 2131889126;

		public static final int title_activity_main_test = 2131889128;

		public static final int title_activity_vzw = 2131889133;

		public static final int toast_crash = 2131889138;

		public static final int txt_device_troubleshoot = 2131889192;

		public static final int txt_device_troubleshoot_desc = 2131889193;

		public static final int txt_server_error_msg = 2131889194;

		public static final int use_it = 2131889239;

		/**
		 * This is the last field, so the highest value in the class sits here.
		 */
		public static final int yes = 2131889331;
	}
}
