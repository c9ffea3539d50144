/*
 * Maps names to int values for six categories, each held in its own public static final nested
 * class: drawables, strings, raw, layouts, ids and animations. None of them has methods or
 * instance state, so every use is a plain static field read such as
 * AppResources8.IdResources.webview2. Most fields are constant variables, and Java copies their
 * values into each referencing class when that class is compiled. Each holder also has a few blank
 * finals set in its static block; these are read at run time and first force that one holder to
 * initialize. The holders' value bands never overlap: anim starts at 2130771968 and string ends at
 * 2131889331.
 */
package unnamed;

/**
 * The "all" token asks the compiler to suppress every warning it can for this class. The
 * annotation's scope also covers all six nested holders, so warnings about unused constants or
 * name style never appear for any field here. Removing or narrowing the annotation would let those
 * warnings reach the build.
 */
@SuppressWarnings("all")
public final class AppResources8 {
    /**
     * Holds drawable values from 2131230767 (abc_ab_share_pack_mtrl_alpha) up to 2131233742
     * (workshops_white), with names sorted and values rising as the listing goes down. Only
     * mvm_notification lacks an initializer and is set in the static block at the end. Reading it
     * therefore runs this holder's initializer, while every other field here is copied into the
     * reader at compile time and needs no initialization. The class declares no constructor, so an
     * implicit public one exists, but an instance carries no state.
     */
    public static final class DrawableResources {
        /**
         * The 83 abc_ entries from here through abc_vector_test cover 2131230767 to 2131230852, a
         * span of 86 values. That leaves three numbers in the span, 2131230771, 2131230777 and
         * 2131230809, that belong to no field in this holder.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230767;
        public static final int abc_action_bar_item_background_material = 2131230768;
        public static final int abc_btn_borderless_material = 2131230769;
        public static final int abc_btn_check_material = 2131230770;
        /**
         * The value jumps from 2131230770 on the line above to 2131230772, so neighbouring fields
         * are not always consecutive. Code has to read each field by name; adding an offset to a
         * neighbour's value can land on a number no field holds.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230772;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230773;
        public static final int abc_btn_colored_material = 2131230774;
        public static final int abc_btn_default_mtrl_shape = 2131230775;
        public static final int abc_btn_radio_material = 2131230776;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230778;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230779;
        /**
         * The numeric suffixes 00001 and 00012 bear no relation to the values, which differ by
         * exactly one (2131230780 and 2131230781). Treat a digit in a name as part of the name,
         * not as an index into the numbering.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230780;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230781;
        public static final int abc_cab_background_internal_bg = 2131230782;
        public static final int abc_cab_background_top_material = 2131230783;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230784;
        public static final int abc_control_background_material = 2131230785;
        public static final int abc_dialog_material_background = 2131230786;
        public static final int abc_edit_text_material = 2131230787;
        public static final int abc_ic_ab_back_material = 2131230788;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230789;
        public static final int abc_ic_clear_material = 2131230790;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230791;
        public static final int abc_ic_go_search_api_material = 2131230792;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230793;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230794;
        public static final int abc_ic_menu_overflow_material = 2131230795;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230796;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230797;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230798;
        public static final int abc_ic_search_api_material = 2131230799;
        public static final int abc_ic_star_black_16dp = 2131230800;
        public static final int abc_ic_star_black_36dp = 2131230801;
        public static final int abc_ic_star_black_48dp = 2131230802;
        public static final int abc_ic_star_half_black_16dp = 2131230803;
        public static final int abc_ic_star_half_black_36dp = 2131230804;
        public static final int abc_ic_star_half_black_48dp = 2131230805;
        public static final int abc_ic_voice_search_api_material = 2131230806;
        public static final int abc_item_background_holo_dark = 2131230807;
        public static final int abc_item_background_holo_light = 2131230808;
        /**
         * abc_item_background_holo_light ends at 2131230808 and this entry starts at 2131230810.
         * It is the third and last hole inside the abc_ run, so anything walking the values from
         * 2131230767 upward meets 2131230809 with no field behind it.
         */
        public static final int abc_list_divider_mtrl_alpha = 2131230810;
        public static final int abc_list_focused_holo = 2131230811;
        public static final int abc_list_longpressed_holo = 2131230812;
        public static final int abc_list_pressed_holo_dark = 2131230813;
        public static final int abc_list_pressed_holo_light = 2131230814;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230815;
        public static final int abc_list_selector_background_transition_holo_light = 2131230816;
        public static final int abc_list_selector_disabled_holo_dark = 2131230817;
        public static final int abc_list_selector_disabled_holo_light = 2131230818;
        public static final int abc_list_selector_holo_dark = 2131230819;
        public static final int abc_list_selector_holo_light = 2131230820;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230821;
        public static final int abc_popup_background_mtrl_mult = 2131230822;
        public static final int abc_ratingbar_indicator_material = 2131230823;
        public static final int abc_ratingbar_material = 2131230824;
        public static final int abc_ratingbar_small_material = 2131230825;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230826;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230827;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230828;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230829;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230830;
        public static final int abc_seekbar_thumb_material = 2131230831;
        public static final int abc_seekbar_tick_mark_material = 2131230832;
        public static final int abc_seekbar_track_material = 2131230833;
        public static final int abc_spinner_mtrl_am_alpha = 2131230834;
        public static final int abc_spinner_textfield_background_material = 2131230835;
        public static final int abc_switch_thumb_material = 2131230836;
        public static final int abc_switch_track_mtrl_alpha = 2131230837;
        public static final int abc_tab_indicator_material = 2131230838;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230839;
        public static final int abc_text_cursor_material = 2131230840;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230841;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230842;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230843;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230844;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230845;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230846;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230847;
        public static final int abc_textfield_default_mtrl_alpha = 2131230848;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230849;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230850;
        public static final int abc_textfield_search_material = 2131230851;
        /**
         * Last abc_ drawable at 2131230852. The next entry, account_manager, is 2131230861, a jump
         * of nine, so the abc_ run and the entries after it do not join up numerically.
         */
        public static final int abc_vector_test = 2131230852;
        /**
         * account_manager (2131230861) and accountmanager (2131230863) differ only by one
         * underscore, yet they are separate fields with different values. The underscore form is
         * listed first because '_' sorts before letters, and it also holds the lower value.
         * Picking the wrong spelling compiles fine and silently yields the other value.
         */
        public static final int account_manager = 2131230861;
        public static final int accountmanager = 2131230863;
        public static final int accountmanager_white = 2131230864;
        public static final int alert_icon = 2131230879;
        public static final int alerts = 2131230880;
        public static final int arrowicon = 2131230923;
        public static final int autopay = 2131230963;
        public static final int autopay_white = 2131230964;
        public static final int back = 2131230967;
        /**
         * The double underscore in background__rectangle_grey_border is part of the field name and
         * must be written exactly so. This field opens the background_ run, which climbs from
         * 2131230975 to 2131231026 at background_white_with_line_at_top_and_bottom, with holes
         * along the way such as 2131230976, 2131230977 and 2131230979.
         */
        public static final int background__rectangle_grey_border = 2131230975;
        public static final int background_blue_info_message = 2131230978;
        public static final int background_button = 2131230980;
        public static final int background_button_grey_with_nopadding = 2131230981;
        public static final int background_button_lightgrey = 2131230982;
        public static final int background_check_box = 2131230983;
        public static final int background_curved_rectanglebox = 2131230988;
        public static final int background_curved_rectanglebox_with_no_padding = 2131230991;
        public static final int background_curved_red_rectanglebox = 2131230992;
        public static final int background_dark_grey_button = 2131230994;
        public static final int background_device_suspend_reconnect_header = 2131230995;
        public static final int background_doller = 2131230996;
        public static final int background_error_message = 2131230999;
        public static final int background_grey_button = 2131231003;
        public static final int background_grey_new_button = 2131231004;
        public static final int background_home_footer = 2131231005;
        public static final int background_hotspot = 2131231006;
        public static final int background_hotspot_overage = 2131231007;
        public static final int background_info_message = 2131231008;
        public static final int background_linkview_white_bk_with_greyborder = 2131231014;
        public static final int background_red_button = 2131231016;
        public static final int background_rounded_corner_light_grey_with_greyborder = 2131231018;
        public static final int background_rounded_corner_white_bk_with_greyborder = 2131231019;
        public static final int background_rounded_corner_white_bk_with_red_border = 2131231020;
        public static final int background_success_message = 2131231022;
        public static final int background_white_button = 2131231023;
        public static final int background_white_new_button = 2131231024;
        public static final int background_white_with_line_at_bottom = 2131231025;
        public static final int background_white_with_line_at_top_and_bottom = 2131231026;
        public static final int bill_phistory = 2131231038;
        public static final int bill_white = 2131231039;
        /**
         * The four blue_ directions are not contiguous: blue_left is 2131231049 and blue_right is
         * 2131231051, so 2131231050 falls between them with no field in this holder.
         */
        public static final int blue_down = 2131231048;
        public static final int blue_left = 2131231049;
        public static final int blue_right = 2131231051;
        public static final int blue_up = 2131231052;
        /**
         * btn_red (2131231103) and the button_background family that follows (2131231106 to
         * 2131231111) are distinct names with distinct values. The prefix btn_ is not an alias for
         * button_.
         */
        public static final int btn_red = 2131231103;
        public static final int button_background = 2131231106;
        public static final int button_background_grey = 2131231107;
        public static final int button_background_grey_pressed = 2131231108;
        public static final int button_background_pressed = 2131231110;
        public static final int button_background_pressed_red = 2131231111;
        public static final int calendar = 2131231141;
        public static final int callforwarding = 2131231145;
        public static final int callforwarding_white = 2131231146;
        public static final int calllog = 2131231147;
        public static final int calllog_white = 2131231148;
        public static final int camera_buttonbg = 2131231149;
        /**
         * The cast_ drawables run from here at 2131231163 to cast_skip_ad_label_border at
         * 2131231220. The four cast_abc_scrubber names repeat suffixes already used under
         * abc_scrubber above, for example abc_scrubber_control_off_mtrl_alpha at 2131230826
         * against 2131231163 here. Dropping or adding the cast_ prefix therefore reads a different
         * value, not the same one.
         */
        public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131231163;
        public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131231164;
        public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131231165;
        public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131231166;
        public static final int cast_album_art_placeholder = 2131231167;
        public static final int cast_album_art_placeholder_large = 2131231168;
        public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131231171;
        public static final int cast_expanded_controller_bg_gradient_light = 2131231172;
        public static final int cast_expanded_controller_seekbar_thumb = 2131231173;
        public static final int cast_expanded_controller_seekbar_track = 2131231174;
        public static final int cast_ic_expanded_controller_closed_caption = 2131231175;
        public static final int cast_ic_expanded_controller_forward30 = 2131231176;
        public static final int cast_ic_expanded_controller_mute = 2131231177;
        public static final int cast_ic_expanded_controller_pause = 2131231178;
        public static final int cast_ic_expanded_controller_play = 2131231179;
        public static final int cast_ic_expanded_controller_rewind30 = 2131231180;
        public static final int cast_ic_expanded_controller_skip_next = 2131231181;
        public static final int cast_ic_expanded_controller_skip_previous = 2131231182;
        public static final int cast_ic_expanded_controller_stop = 2131231183;
        public static final int cast_ic_mini_controller_closed_caption = 2131231184;
        public static final int cast_ic_mini_controller_forward30 = 2131231185;
        public static final int cast_ic_mini_controller_mute = 2131231186;
        public static final int cast_ic_mini_controller_pause = 2131231187;
        public static final int cast_ic_mini_controller_pause_large = 2131231188;
        public static final int cast_ic_mini_controller_play = 2131231189;
        public static final int cast_ic_mini_controller_play_large = 2131231190;
        public static final int cast_ic_mini_controller_rewind30 = 2131231191;
        public static final int cast_ic_mini_controller_skip_next = 2131231192;
        public static final int cast_ic_mini_controller_skip_prev = 2131231193;
        public static final int cast_ic_mini_controller_stop = 2131231194;
        public static final int cast_ic_mini_controller_stop_large = 2131231195;
        /**
         * cast_ic_notification_0, _1 and _2 hold the consecutive values 2131231196, 2131231197 and
         * 2131231198. The same holds for several other suffix runs here, but the holes elsewhere
         * in this holder mean such runs cannot be assumed without checking each field.
         */
        public static final int cast_ic_notification_0 = 2131231196;
        public static final int cast_ic_notification_1 = 2131231197;
        public static final int cast_ic_notification_2 = 2131231198;
        public static final int cast_ic_notification_connecting = 2131231199;
        public static final int cast_ic_notification_disconnect = 2131231200;
        public static final int cast_ic_notification_forward = 2131231201;
        public static final int cast_ic_notification_forward10 = 2131231202;
        public static final int cast_ic_notification_forward30 = 2131231203;
        public static final int cast_ic_notification_on = 2131231204;
        public static final int cast_ic_notification_pause = 2131231205;
        public static final int cast_ic_notification_play = 2131231206;
        public static final int cast_ic_notification_rewind = 2131231207;
        public static final int cast_ic_notification_rewind10 = 2131231208;
        public static final int cast_ic_notification_rewind30 = 2131231209;
        public static final int cast_ic_notification_skip_next = 2131231210;
        public static final int cast_ic_notification_skip_prev = 2131231211;
        public static final int cast_ic_notification_small_icon = 2131231212;
        public static final int cast_ic_notification_stop_live_stream = 2131231213;
        public static final int cast_ic_stop_circle_filled_grey600 = 2131231214;
        public static final int cast_ic_stop_circle_filled_white = 2131231215;
        public static final int cast_mini_controller_gradient_light = 2131231216;
        public static final int cast_mini_controller_progress_drawable = 2131231217;
        /**
         * Highest cast_ drawable, 2131231220. The two values just below it, 2131231218 and
         * 2131231219, have no field in this holder, because cast_mini_controller_progress_drawable
         * stops at 2131231217.
         */
        public static final int cast_skip_ad_label_border = 2131231220;
        public static final int changefeature = 2131231224;
        public static final int changefeature_white = 2131231225;
        public static final int changeplan = 2131231226;
        /**
         * close_black (2131231280) and close_red (2131231287) sit seven apart with nothing between
         * them in this holder. They cannot be reached from one another by a small offset.
         */
        public static final int close_black = 2131231280;
        public static final int close_red = 2131231287;
        /**
         * The 19 common_ drawables from here through
         * common_google_signin_btn_text_light_normal_background fill 2131231301 to 2131231319 with
         * no gaps. This is one of the few fully contiguous runs in this holder.
         */
        public static final int common_full_open_on_phone = 2131231301;
        public static final int common_google_signin_btn_icon_dark = 2131231302;
        public static final int common_google_signin_btn_icon_dark_focused = 2131231303;
        public static final int common_google_signin_btn_icon_dark_normal = 2131231304;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231305;
        public static final int common_google_signin_btn_icon_disabled = 2131231306;
        public static final int common_google_signin_btn_icon_light = 2131231307;
        public static final int common_google_signin_btn_icon_light_focused = 2131231308;
        public static final int common_google_signin_btn_icon_light_normal = 2131231309;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131231310;
        public static final int common_google_signin_btn_text_dark = 2131231311;
        public static final int common_google_signin_btn_text_dark_focused = 2131231312;
        public static final int common_google_signin_btn_text_dark_normal = 2131231313;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131231314;
        public static final int common_google_signin_btn_text_disabled = 2131231315;
        public static final int common_google_signin_btn_text_light = 2131231316;
        public static final int common_google_signin_btn_text_light_focused = 2131231317;
        public static final int common_google_signin_btn_text_light_normal = 2131231318;
        public static final int common_google_signin_btn_text_light_normal_background = 2131231319;
        public static final int confirmation = 2131231324;
        public static final int custom_cursor = 2131231360;
        public static final int custom_marker = 2131231362;
        public static final int customer_support = 2131231368;
        public static final int customer_support_white = 2131231369;
        public static final int databoost = 2131231381;
        public static final int datawallet = 2131231382;
        public static final int device_block = 2131231409;
        public static final int devicename = 2131231416;
        public static final int devicename_white = 2131231417;
        public static final int dialog_background = 2131231462;
        public static final int dialog_border = 2131231463;
        public static final int dialog_button_color_selector = 2131231464;
        public static final int dialog_button_selector = 2131231465;
        public static final int dot_black = 2131231502;
        /**
         * down_arrow_blue, _grey and _white are 2131231504 to 2131231506. The matching up_arrow_
         * trio near the end of the holder is 2131233633 to 2131233635, so the two families are far
         * apart even though their colour suffixes line up one to one.
         */
        public static final int down_arrow_blue = 2131231504;
        public static final int down_arrow_grey = 2131231505;
        public static final int down_arrow_white = 2131231506;
        public static final int dropdown_background = 2131231523;
        public static final int employee = 2131231541;
        public static final int employee_white = 2131231542;
        public static final int fallback = 2131231615;
        public static final int familybase = 2131231616;
        public static final int familybase_app = 2131231617;
        public static final int familybase_app_white = 2131231618;
        public static final int familybase_white = 2131231619;
        public static final int favorite_off = 2131231622;
        public static final int favorite_on = 2131231623;
        public static final int friend_family = 2131231648;
        public static final int friend_white = 2131231649;
        public static final int generic_phone = 2131231664;
        public static final int google_play_badge = 2131231668;
        public static final int googleg_disabled_color_18 = 2131231669;
        public static final int googleg_standard_color_18 = 2131231670;
        public static final int graphview = 2131231671;
        public static final int graphview_selected = 2131231672;
        public static final int gray_dot = 2131231675;
        public static final int help = 2131231702;
        public static final int ic_action_overflow = 2131231716;
        public static final int ic_contact = 2131231772;
        /**
         * icon_content_transfer (2131232078) and icon_contenttransfer (2131232079) are two
         * adjacent fields whose names differ only by an underscore. Each reference must use the
         * exact spelling it intends.
         */
        public static final int icon_content_transfer = 2131232078;
        public static final int icon_contenttransfer = 2131232079;
        public static final int icon_devicehealthcheck = 2131232098;
        public static final int icon_devicetradein = 2131232099;
        public static final int icon_grc_globe = 2131232126;
        public static final int icon_grc_phone = 2131232127;
        public static final int icon_grc_plane = 2131232128;
        public static final int icon_nointernet = 2131232231;
        public static final int icon_product_scan_history = 2131232239;
        public static final int icon_purchase_history = 2131232240;
        public static final int icon_refresh = 2131232244;
        public static final int icon_shop = 2131232245;
        public static final int icon_store_visit_history = 2131232253;
        public static final int icon_store_visit_history_white = 2131232254;
        public static final int icon_suspendreconnect = 2131232255;
        public static final int icon_trading = 2131232262;
        public static final int indeterminate_progress = 2131232347;
        public static final int l_loading_spinner = 2131232368;
        public static final int layout_border_grey = 2131232373;
        public static final int light_grey_background_button = 2131232383;
        /**
         * A field named line also exists in LayoutResources with value 2131559971, against
         * 2131232384 here. If both holders are imported on demand with static imports, a bare
         * reference to line does not compile because it is ambiguous, so it has to be qualified by
         * its holder.
         */
        public static final int line = 2131232384;
        public static final int listview = 2131232391;
        public static final int listview_selected = 2131232392;
        public static final int loading_progress = 2131232406;
        public static final int locations_shopping = 2131232408;
        public static final int locations_shopping_white = 2131232409;
        public static final int main_upgrade = 2131232415;
        public static final int microphone = 2131232597;
        public static final int microphone_white = 2131232604;
        public static final int mobiletomobile = 2131232616;
        public static final int mobiletomobile_white = 2131232617;
        public static final int most_popular = 2131232618;
        public static final int most_popular_white = 2131232619;
        public static final int music = 2131232668;
        /**
         * mv_home (2131232669) and mv_home_white (2131232670) use the prefix mv_. They come before
         * the mvm_ run, which begins at mvm_back = 2131232700, and the two prefixes are unrelated
         * names here.
         */
        public static final int mv_home = 2131232669;
        public static final int mv_home_white = 2131232670;
        public static final int mvm_back = 2131232700;
        public static final int mvm_check = 2131232701;
        public static final int mvm_data_widgets = 2131232702;
        public static final int mvm_data_widgets_white = 2131232703;
        public static final int mvm_dollar = 2131232704;
        public static final int mvm_dropdown = 2131232705;
        public static final int mvm_edit = 2131232706;
        public static final int mvm_fullpaid = 2131232707;
        public static final int mvm_giftcard = 2131232708;
        /**
         * The four mvm_intro_ entries are numbered by name order, not by their trailing digit:
         * navi_1 = 2131232709, noti_4 = 2131232710, search_3 = 2131232711 and voice_2 =
         * 2131232712. Code that orders these by suffix must map each field by name rather than by
         * value.
         */
        public static final int mvm_intro_navi_1 = 2131232709;
        public static final int mvm_intro_noti_4 = 2131232710;
        public static final int mvm_intro_search_3 = 2131232711;
        public static final int mvm_intro_voice_2 = 2131232712;
        public static final int mvm_menu = 2131232713;
        public static final int mvm_menu_white = 2131232714;
        public static final int mvm_norton = 2131232715;
        /**
         * Blank final, assigned only in this holder's static block, so it is not a constant
         * expression. It cannot serve as a switch case label or an annotation element value, and
         * each read happens at run time after DrawableResources initializes. Because readers do
         * not embed its value, a change to the static block reaches them without recompiling them.
         */
        public static final int mvm_notification;
        public static final int mvm_notpaid = 2131232717;
        /**
         * The nine mvm_pay_ entries, mvm_pay_1 through mvm_pay_progress_3, fill 2131232718 to
         * 2131232726 without a gap, in the order the names sort.
         */
        public static final int mvm_pay_1 = 2131232718;
        public static final int mvm_pay_2 = 2131232719;
        public static final int mvm_pay_3 = 2131232720;
        public static final int mvm_pay_done_1 = 2131232721;
        public static final int mvm_pay_done_2 = 2131232722;
        public static final int mvm_pay_done_3 = 2131232723;
        public static final int mvm_pay_progress_1 = 2131232724;
        public static final int mvm_pay_progress_2 = 2131232725;
        public static final int mvm_pay_progress_3 = 2131232726;
        public static final int mvm_payday = 2131232727;
        public static final int mvm_protected = 2131232728;
        public static final int mvm_store_locator = 2131232729;
        public static final int my_account = 2131232730;
        public static final int my_account_white = 2131232731;
        public static final int my_bill = 2131232732;
        public static final int my_bill_white = 2131232733;
        public static final int my_devices = 2131232734;
        public static final int my_devices_white = 2131232735;
        /**
         * my_devices_white is 2131232735 and my_services is 2131232737, so 2131232736 falls inside
         * the my_ run without a field in this holder.
         */
        public static final int my_services = 2131232737;
        public static final int my_services_white = 2131232738;
        public static final int my_usage = 2131232739;
        public static final int my_usage_white = 2131232740;
        public static final int myprofile = 2131232743;
        public static final int myprofile_white = 2131232744;
        public static final int nameid = 2131232745;
        public static final int nameid_white = 2131232746;
        public static final int nav_logout = 2131232749;
        /**
         * The field names netwrokprogram and netwrokprogram_white must be referenced exactly as
         * spelled here. A differently spelled name is a compile error, not a lookup miss.
         */
        public static final int netwrokprogram = 2131232757;
        public static final int netwrokprogram_white = 2131232758;
        public static final int next = 2131232760;
        public static final int noti_close = 2131232805;
        public static final int noti_close_red = 2131232806;
        /**
         * The notification_ drawables climb from 2131232807 to notification_tile_bg at 2131232822
         * but skip 2131232814 and 2131232816 to 2131232818. notify_panel_notification_icon_bg
         * continues the sequence at 2131232823.
         */
        public static final int notification_action_background = 2131232807;
        public static final int notification_bg = 2131232808;
        public static final int notification_bg_low = 2131232809;
        public static final int notification_bg_low_normal = 2131232810;
        public static final int notification_bg_low_pressed = 2131232811;
        public static final int notification_bg_normal = 2131232812;
        public static final int notification_bg_normal_pressed = 2131232813;
        public static final int notification_icon_background = 2131232815;
        public static final int notification_red = 2131232819;
        public static final int notification_template_icon_bg = 2131232820;
        public static final int notification_template_icon_low_bg = 2131232821;
        public static final int notification_tile_bg = 2131232822;
        public static final int notify_panel_notification_icon_bg = 2131232823;
        public static final int otherapps_links = 2131232829;
        public static final int otherapps_links_white = 2131232830;
        public static final int paperless = 2131232851;
        public static final int paperless_white = 2131232852;
        public static final int payment = 2131232862;
        public static final int payment_arrangement = 2131232863;
        public static final int payment_arrangement_white = 2131232864;
        public static final int payment_white = 2131232865;
        public static final int paymentaccount = 2131232866;
        public static final int paymentaccount_white = 2131232867;
        /**
         * phone (2131232874) and phone_white (2131232879) are five apart, unlike many name and
         * _white pairs that sit one apart, such as privacy at 2131233007 and privacy_white at
         * 2131233008.
         */
        public static final int phone = 2131232874;
        public static final int phone_white = 2131232879;
        public static final int photo = 2131232880;
        public static final int places_ic_clear = 2131232884;
        public static final int places_ic_search = 2131232885;
        public static final int plan = 2131232886;
        public static final int plan_white = 2131232890;
        public static final int popdata = 2131232901;
        public static final int powered_by_google_dark = 2131232908;
        public static final int powered_by_google_light = 2131232909;
        public static final int previous = 2131233006;
        public static final int privacy = 2131233007;
        public static final int privacy_white = 2131233008;
        public static final int progress_drawable_progressbar = 2131233016;
        public static final int progress_drawable_white_progressbar = 2131233017;
        public static final int pushnotification = 2131233077;
        public static final int pushnotification_white = 2131233078;
        /**
         * The 41 quantum_ drawables from here through quantum_ic_volume_up_white_36 fill
         * 2131233079 to 2131233119 without a gap.
         */
        public static final int quantum_ic_art_track_grey600_48 = 2131233079;
        public static final int quantum_ic_bigtop_updates_white_24 = 2131233080;
        public static final int quantum_ic_cast_connected_white_24 = 2131233081;
        public static final int quantum_ic_cast_white_36 = 2131233082;
        public static final int quantum_ic_clear_white_24 = 2131233083;
        public static final int quantum_ic_closed_caption_grey600_36 = 2131233084;
        public static final int quantum_ic_closed_caption_white_36 = 2131233085;
        public static final int quantum_ic_forward_10_white_24 = 2131233086;
        public static final int quantum_ic_forward_30_grey600_36 = 2131233087;
        public static final int quantum_ic_forward_30_white_24 = 2131233088;
        public static final int quantum_ic_forward_30_white_36 = 2131233089;
        public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131233090;
        public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131233091;
        public static final int quantum_ic_pause_circle_filled_white_36 = 2131233092;
        public static final int quantum_ic_pause_grey600_36 = 2131233093;
        public static final int quantum_ic_pause_grey600_48 = 2131233094;
        public static final int quantum_ic_pause_white_24 = 2131233095;
        public static final int quantum_ic_play_arrow_grey600_36 = 2131233096;
        public static final int quantum_ic_play_arrow_grey600_48 = 2131233097;
        public static final int quantum_ic_play_arrow_white_24 = 2131233098;
        public static final int quantum_ic_play_circle_filled_grey600_36 = 2131233099;
        public static final int quantum_ic_play_circle_filled_white_36 = 2131233100;
        public static final int quantum_ic_refresh_white_24 = 2131233101;
        public static final int quantum_ic_replay_10_white_24 = 2131233102;
        public static final int quantum_ic_replay_30_grey600_36 = 2131233103;
        public static final int quantum_ic_replay_30_white_24 = 2131233104;
        public static final int quantum_ic_replay_30_white_36 = 2131233105;
        public static final int quantum_ic_replay_white_24 = 2131233106;
        public static final int quantum_ic_skip_next_grey600_36 = 2131233107;
        public static final int quantum_ic_skip_next_white_24 = 2131233108;
        public static final int quantum_ic_skip_next_white_36 = 2131233109;
        public static final int quantum_ic_skip_previous_grey600_36 = 2131233110;
        public static final int quantum_ic_skip_previous_white_24 = 2131233111;
        public static final int quantum_ic_skip_previous_white_36 = 2131233112;
        public static final int quantum_ic_stop_grey600_36 = 2131233113;
        public static final int quantum_ic_stop_grey600_48 = 2131233114;
        public static final int quantum_ic_stop_white_24 = 2131233115;
        public static final int quantum_ic_volume_off_grey600_36 = 2131233116;
        public static final int quantum_ic_volume_off_white_36 = 2131233117;
        public static final int quantum_ic_volume_up_grey600_36 = 2131233118;
        public static final int quantum_ic_volume_up_white_36 = 2131233119;
        public static final int radio_on = 2131233140;
        public static final int red_dot = 2131233175;
        public static final int register = 2131233182;
        public static final int register_white = 2131233183;
        public static final int retail = 2131233184;
        public static final int retail_white = 2131233194;
        public static final int right_arrow_grey = 2131233212;
        public static final int right_arrow_white = 2131233213;
        public static final int rounded_corner = 2131233232;
        public static final int rounded_corner_slim = 2131233233;
        public static final int rounded_corner_slim_left = 2131233234;
        public static final int rounded_corner_slim_right = 2131233235;
        public static final int rounded_corner_tab = 2131233236;
        public static final int safety_mode_graphic = 2131233262;
        public static final int safety_mode_icon = 2131233263;
        public static final int scan = 2131233265;
        public static final int scheduled = 2131233268;
        public static final int scheduled_white = 2131233269;
        /**
         * screen1 to screen4 are 2131233270 to 2131233273, one apart in name order, directly after
         * scheduled_white at 2131233269.
         */
        public static final int screen1 = 2131233270;
        public static final int screen2 = 2131233271;
        public static final int screen3 = 2131233272;
        public static final int screen4 = 2131233273;
        public static final int search_red = 2131233336;
        public static final int secret_password = 2131233338;
        public static final int secret_white = 2131233339;
        public static final int selection = 2131233354;
        /**
         * The selector_ drawables span 2131233358 to 2131233375 but leave out 2131233363,
         * 2131233364, 2131233369 and 2131233370. Fourteen fields occupy an eighteen-value span.
         */
        public static final int selector_dialog_buttons = 2131233358;
        public static final int selector_panel_dropdown_contract = 2131233359;
        public static final int selector_panel_dropdown_expand = 2131233360;
        public static final int selector_panel_item = 2131233361;
        public static final int selector_panel_item_with_underline = 2131233362;
        public static final int selector_right_arrow = 2131233365;
        public static final int selector_signout_bar = 2131233366;
        public static final int selector_signout_image = 2131233367;
        public static final int selector_store_locator_item = 2131233368;
        public static final int selector_text_account_red_black = 2131233371;
        public static final int selector_text_devicestate = 2131233372;
        public static final int selector_textcolor = 2131233373;
        public static final int selector_vzw_check_box = 2131233374;
        public static final int selector_vzw_radio_button = 2131233375;
        public static final int shadow = 2131233383;
        public static final int shadow_mini = 2131233390;
        public static final int shopnow = 2131233395;
        public static final int shopnow_white = 2131233396;
        public static final int shutter = 2131233398;
        public static final int shutter_press = 2131233399;
        public static final int signout_black = 2131233403;
        public static final int signout_white = 2131233404;
        public static final int splash_bg = 2131233442;
        public static final int splash_screen_logo = 2131233443;
        public static final int stop = 2131233471;
        public static final int stop_white = 2131233473;
        public static final int store_instore = 2131233475;
        public static final int store_white = 2131233476;
        public static final int support = 2131233480;
        public static final int support_white = 2131233500;
        public static final int suspend_reconnect = 2131233512;
        public static final int suspend_white = 2131233513;
        /**
         * Each tap_ name is followed by its _gray twin at exactly one higher: tap_account
         * 2131233569 and tap_account_gray 2131233570, through tap_support 2131233577 and
         * tap_support_gray 2131233578. That gives five pairs and ten contiguous values.
         */
        public static final int tap_account = 2131233569;
        public static final int tap_account_gray = 2131233570;
        public static final int tap_device = 2131233571;
        public static final int tap_device_gray = 2131233572;
        public static final int tap_profile = 2131233573;
        public static final int tap_profile_gray = 2131233574;
        public static final int tap_shop = 2131233575;
        public static final int tap_shop_gray = 2131233576;
        public static final int tap_support = 2131233577;
        public static final int tap_support_gray = 2131233578;
        public static final int techsupport = 2131233579;
        public static final int techsupport_white = 2131233580;
        public static final int tools = 2131233616;
        public static final int tools_white = 2131233617;
        public static final int tooltip = 2131233618;
        public static final int tooltip_dark = 2131233619;
        public static final int tooltip_frame_dark = 2131233620;
        public static final int tooltip_frame_light = 2131233621;
        public static final int tvp_header = 2131233626;
        public static final int up_arrow_blue = 2131233633;
        public static final int up_arrow_grey = 2131233634;
        public static final int up_arrow_white = 2131233635;
        public static final int upgrade = 2131233637;
        public static final int upgrade_white = 2131233639;
        public static final int usagealerts = 2131233641;
        public static final int usagealerts_white = 2131233642;
        /**
         * This field and the five after it, with suffixes _l, _m, _s, _xl and _xxl, hold
         * 2131233657 to 2131233662. The base name comes first because a shorter prefix sorts
         * before its extensions.
         */
        public static final int verizonplan = 2131233657;
        public static final int verizonplan_l = 2131233658;
        public static final int verizonplan_m = 2131233659;
        public static final int verizonplan_s = 2131233660;
        public static final int verizonplan_xl = 2131233661;
        public static final int verizonplan_xxl = 2131233662;
        public static final int verizonselects = 2131233663;
        public static final int verizonselects_white = 2131233664;
        public static final int video = 2131233672;
        public static final int view_rounded_corners = 2131233674;
        public static final int voicemail = 2131233678;
        public static final int voicemail_white = 2131233679;
        /**
         * The seven vpi__ entries, with a double underscore, fill 2131233686 to 2131233692. The
         * two vs_micbtn_ entries continue the sequence at 2131233693 and 2131233694.
         */
        public static final int vpi__tab_indicator = 2131233686;
        public static final int vpi__tab_selected_focused_holo = 2131233687;
        public static final int vpi__tab_selected_holo = 2131233688;
        public static final int vpi__tab_selected_pressed_holo = 2131233689;
        public static final int vpi__tab_unselected_focused_holo = 2131233690;
        public static final int vpi__tab_unselected_holo = 2131233691;
        public static final int vpi__tab_unselected_pressed_holo = 2131233692;
        public static final int vs_micbtn_off_single = 2131233693;
        public static final int vs_micbtn_on_single = 2131233694;
        public static final int warning = 2131233721;
        public static final int warning_blue = 2131233722;
        public static final int widget_bar = 2131233733;
        public static final int widget_pie = 2131233734;
        public static final int widget_style_bottom = 2131233735;
        public static final int widget_style_middle = 2131233736;
        public static final int widget_style_radiogroup = 2131233737;
        public static final int widget_style_top = 2131233738;
        public static final int widget_text = 2131233739;
        public static final int workshops = 2131233741;
        /**
         * Highest drawable value, 2131233742. It is also the last field this holder declares with
         * an initializer; the static block below adds no new name.
         */
        public static final int workshops_white = 2131233742;

        static {
            // Runs once, when DrawableResources is first initialized. Before that the field would
            // read 0, but nothing in this file reads it earlier. The assigned 2131232716 fits
            // between mvm_norton (2131232715) and mvm_notpaid (2131232717), keeping the values
            // rising in name order. A blank final must be assigned exactly once, so deleting or
            // duplicating this line stops the class from compiling.
            mvm_notification = 2131232716;
        }
    }

    /**
     * Holds string values from 2131886203 (abc_action_bar_home_description) to 2131889331 (yes).
     * Fifteen fields lack an initializer and get their values in the static block at the end, in
     * declaration order. The first read of any of those fifteen runs the block. Reads of the
     * constants do not run it, because their values are already embedded in the reader.
     */
    public static final class StringResources {
        /**
         * The abc_ strings run from 2131886203 to 2131886210, then jump to abc_search_hint at
         * 2131886221. That leaves ten values, 2131886211 to 2131886220, without a field in this
         * holder.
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
        /**
         * alert is a blank final set to 2131886299 in the static block, while the alert_update_
         * entries below are ordinary constants at 2131886309 and 2131886310. Only alert forces
         * this holder to initialize when read, and only alert is unusable as a case label.
         */
        public static final int alert;
        public static final int alert_update_button = 2131886309;
        public static final int alert_update_msg = 2131886310;
        public static final int app_name = 2131886326;
        /**
         * The same name also exists in DrawableResources, as back = 2131230967, against 2131886347
         * here. The holder qualifier alone decides which value a reference gets.
         */
        public static final int back = 2131886347;
        public static final int btnCancel = 2131886371;
        public static final int btn_settings;
        /**
         * The cast_ strings span 2131886454 to 2131886496 but skip 2131886455, 2131886459,
         * 2131886467 and 2131886477. They do not form a dense block that could be indexed from
         * cast_ad_label.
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
        /**
         * close is a blank final set to 2131886548, separate from string_close (2131888941) and
         * string_close_key (2131888942) further down. The three names give three unrelated values.
         */
        public static final int close;
        /**
         * The 18 common_ strings from here through common_signin_button_text_long fill 2131886559
         * to 2131886576 without a gap.
         */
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
        /**
         * conecting_call is a blank final (2131886578), and its spelling is part of its identity.
         * continue_txt, the next field, is also blank final (2131886665), so reading either one
         * initializes this holder.
         */
        public static final int conecting_call;
        public static final int continue_txt;
        /**
         * The crash_ strings are 2131886681 to 2131886685, five contiguous values: four
         * crash_dialog_ entries followed by crash_toast_text.
         */
        public static final int crash_dialog_comment_prompt = 2131886681;
        public static final int crash_dialog_ok_toast = 2131886682;
        public static final int crash_dialog_text = 2131886683;
        public static final int crash_dialog_title = 2131886684;
        public static final int crash_toast_text = 2131886685;
        public static final int decline = 2131886785;
        public static final int deletesso = 2131886793;
        public static final int download_alert = 2131887587;
        public static final int enable_location_message = 2131887605;
        public static final int enable_location_title = 2131887606;
        /**
         * The error_msg entries form one contiguous run, 2131887634 to 2131887640, even though
         * they alternate between kinds. error_msg and error_msg_modified_firmware (2131887637) are
         * inline constants; airplane_mode (635), apn_routing (636), no_network (638),
         * pound_timeout (639) and timeout (640) are blank finals from the static block.
         */
        public static final int error_msg = 2131887634;
        public static final int error_msg_airplane_mode;
        public static final int error_msg_apn_routing;
        public static final int error_msg_modified_firmware = 2131887637;
        public static final int error_msg_no_network;
        public static final int error_msg_pound_timeout;
        public static final int error_msg_timeout;
        /**
         * The three error_sso_ strings are 2131887642 to 2131887644. They start one value past
         * error_msg_timeout at 2131887640, so 2131887641 has no field in this holder.
         */
        public static final int error_sso_client_doesnot_exist = 2131887642;
        public static final int error_sso_token_retrieval_failed = 2131887643;
        public static final int error_sso_token_retrieval_time_out = 2131887644;
        public static final int exit;
        public static final int fcm_fallback_notification_channel_label = 2131887732;
        /**
         * The twelve font_ strings fill 2131887776 to 2131887787. The boldItalic_ttf entry sorts
         * and numbers before bold_ttf because the uppercase I (code 73) comes before the
         * underscore (code 95), the same rule that places mediumItalic before medium_.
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
        public static final int header = 2131887858;
        public static final int health_assistance_title = 2131887872;
        public static final int health_check = 2131887873;
        public static final int hello_world = 2131887877;
        public static final int lib_name = 2131887954;
        public static final int license = 2131887955;
        public static final int loc_disable_popup_msg_key = 2131887965;
        public static final int loc_disable_popup_msg_title_key = 2131887966;
        public static final int message = 2131887995;
        public static final int mobile_check_payment = 2131888018;
        /**
         * no is a blank final assigned 2131888321, lower than ok at 2131888362, which is a
         * constant. Both are single-word names that other holders may reuse, so qualify them.
         */
        public static final int no;
        /**
         * IdResources also declares ok, with 2131367521 against 2131888362 here. With on-demand
         * static imports of both holders, a bare ok is ambiguous and does not compile.
         */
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
        /**
         * sorry is a blank final set to 2131888857. Its neighbours search_menu_title (2131888780)
         * and status_bar_notification_info_overflow (2131888893) are constants, so its position in
         * the rising order is set only by the static block.
         */
        public static final int sorry;
        public static final int status_bar_notification_info_overflow = 2131888893;
        public static final int str_due_on = 2131888910;
        public static final int str_enroll_auto_pay = 2131888912;
        /**
         * The string_ entries start at 2131888933 and end with string_your_last_bill at
         * 2131889007, with scattered holes such as 2131888934 and 2131888946 to 2131888949.
         * string_applicationName sorts after string_allow because lowercase l comes before p.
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
        /**
         * The names string_session_timout_key and string_session_timout_message_key (2131888988
         * and 2131888989) must be written exactly as they appear here.
         */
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
        public static final int title_activity_maps = 2131889129;
        public static final int title_activity_vzw = 2131889133;
        public static final int toast_crash = 2131889138;
        public static final int txt_device_troubleshoot = 2131889192;
        public static final int txt_device_troubleshoot_desc = 2131889193;
        public static final int txt_server_error_msg = 2131889194;
        public static final int use_it = 2131889239;
        public static final int want_to_continue = 2131889307;
        /**
         * The last two fields here, webview_error_msg and yes, are both blank finals, assigned
         * 2131889309 and 2131889331. yes therefore holds the highest value in this holder even
         * though it has no initializer on its own line.
         */
        public static final int webview_error_msg;
        public static final int yes;

        static {
            // Assigns each of the fifteen blank finals once, in declaration order. No field here
            // depends on another, so changing the order of these lines does not change any result.
            // Leaving a field unassigned, or assigning one twice, is a compile error.
            alert = 2131886299;
            btn_settings = 2131886386;
            close = 2131886548;
            conecting_call = 2131886578;
            continue_txt = 2131886665;
            // These five consecutive values, 2131887635, 2131887636, 2131887638, 2131887639 and
            // 2131887640, fill the error_msg run around the constant error_msg_modified_firmware
            // at 2131887637. The static block and the constants together keep that run free of
            // holes.
            error_msg_airplane_mode = 2131887635;
            error_msg_apn_routing = 2131887636;
            error_msg_no_network = 2131887638;
            error_msg_pound_timeout = 2131887639;
            error_msg_timeout = 2131887640;
            exit = 2131887668;
            no = 2131888321;
            sorry = 2131888857;
            webview_error_msg = 2131889309;
            yes = 2131889331;
        }
    }

    /**
     * Six raw values between 2131820568 and 2131820647. Only beep is an inline constant; the other
     * five are blank finals from the static block. Reading any of those five initializes this
     * holder and nothing else, since nested classes initialize independently of the outer class
     * and of each other.
     */
    public static final class RawResources {
        public static final int balanceaudio;
        /**
         * beep, at 2131820569, sits one above balanceaudio (2131820568), yet only beep can appear
         * in a switch case or annotation, because balanceaudio is a blank final.
         */
        public static final int beep = 2131820569;
        public static final int ivrintercept611;
        public static final int ivrintercept611sp;
        public static final int upgradeeligibleaudio;
        public static final int usageaudio;

        static {
            // Sets five of the six raw values. ivrintercept611 and ivrintercept611sp take the
            // adjacent 2131820597 and 2131820598, and upgradeeligibleaudio and usageaudio take the
            // adjacent 2131820646 and 2131820647.
            balanceaudio = 2131820568;
            ivrintercept611 = 2131820597;
            ivrintercept611sp = 2131820598;
            upgradeeligibleaudio = 2131820646;
            usageaudio = 2131820647;
        }
    }

    /**
     * Holds layout values from 2131558401 to 2131561667. splash is the only blank final.
     * LayoutResources and IdResources both declare fragment_container, with different values, so
     * the holder named at each use decides which one is read.
     */
    public static final class LayoutResources {
        /**
         * The 27 abc_ layouts cover 2131558401 to 2131558428, a span of 28 values. The single hole
         * is 2131558412, between abc_alert_dialog_title_material and abc_dialog_title_material.
         */
        public static final int abc_action_bar_title_item = 2131558401;
        public static final int abc_action_bar_up_container = 2131558402;
        public static final int abc_action_menu_item_layout = 2131558403;
        public static final int abc_action_menu_layout = 2131558404;
        public static final int abc_action_mode_bar = 2131558405;
        public static final int abc_action_mode_close_item_material = 2131558406;
        public static final int abc_activity_chooser_view = 2131558407;
        public static final int abc_activity_chooser_view_list_item = 2131558408;
        public static final int abc_alert_dialog_button_bar_material = 2131558409;
        public static final int abc_alert_dialog_material = 2131558410;
        public static final int abc_alert_dialog_title_material = 2131558411;
        public static final int abc_dialog_title_material = 2131558413;
        public static final int abc_expanded_menu_layout = 2131558414;
        public static final int abc_list_menu_item_checkbox = 2131558415;
        public static final int abc_list_menu_item_icon = 2131558416;
        public static final int abc_list_menu_item_layout = 2131558417;
        public static final int abc_list_menu_item_radio = 2131558418;
        public static final int abc_popup_menu_header_item_layout = 2131558419;
        public static final int abc_popup_menu_item_layout = 2131558420;
        public static final int abc_screen_content_include = 2131558421;
        public static final int abc_screen_simple = 2131558422;
        public static final int abc_screen_simple_overlay_action_mode = 2131558423;
        public static final int abc_screen_toolbar = 2131558424;
        public static final int abc_search_dropdown_item_icons_2line = 2131558425;
        public static final int abc_search_view = 2131558426;
        public static final int abc_select_dialog_material = 2131558427;
        public static final int abc_tooltip = 2131558428;
        /**
         * The four activity_ layouts are widely spread: 2131558502, 2131558509, 2131558513 and
         * 2131558535. No arithmetic relates one to another.
         */
        public static final int activity_launch_intercept = 2131558502;
        public static final int activity_maps = 2131558509;
        public static final int activity_nointernet = 2131558513;
        public static final int activity_vzw = 2131558535;
        public static final int bank_check_mainscreen = 2131558632;
        public static final int camera_preview = 2131558696;
        /**
         * The six cast_ layouts fill 2131558707 to 2131558712 without a gap.
         */
        public static final int cast_expanded_controller_activity = 2131558707;
        public static final int cast_help_text = 2131558708;
        public static final int cast_intro_overlay = 2131558709;
        public static final int cast_mini_controller = 2131558710;
        public static final int cast_tracks_chooser_dialog_layout = 2131558711;
        public static final int cast_tracks_chooser_dialog_row_layout = 2131558712;
        public static final int dialog = 2131559067;
        public static final int fragment_clearspot_decline = 2131559241;
        /**
         * Layout fragment_container is 2131559251, while IdResources.fragment_container is
         * 2131364798. Passing one where the other is expected still compiles, since both are int,
         * but it yields a value from the other holder's band.
         */
        public static final int fragment_container = 2131559251;
        public static final int fragment_device_selection = 2131559266;
        public static final int fragment_dialog_app_upgrade = 2131559267;
        public static final int fragment_group_device = 2131559288;
        public static final int fragment_launch_intercept = 2131559302;
        public static final int fragment_my_account = 2131559317;
        public static final int fragment_my_devices = 2131559319;
        public static final int fragment_product_history = 2131559366;
        public static final int fragment_select_device_list = 2131559407;
        public static final int fragment_shop_verizon = 2131559418;
        public static final int fragment_store_visit_history = 2131559423;
        /**
         * The names layout_aacount_manager_record and, further down, layout_frgament_tutorial must
         * be referenced with exactly this spelling. The layout_ run climbs from 2131559750 here to
         * layout_vzw_radio_button at 2131559959.
         */
        public static final int layout_aacount_manager_record = 2131559750;
        public static final int layout_activity_tutorial = 2131559752;
        public static final int layout_bill_list_child = 2131559756;
        public static final int layout_contract_enddate_listitem = 2131559770;
        public static final int layout_device_user_line = 2131559785;
        public static final int layout_dialog = 2131559786;
        public static final int layout_error_message = 2131559787;
        public static final int layout_feedback = 2131559866;
        public static final int layout_feedback_report_a_problem = 2131559867;
        public static final int layout_frgament_tutorial = 2131559869;
        public static final int layout_global_ready_progress = 2131559870;
        public static final int layout_header = 2131559871;
        public static final int layout_item_textview = 2131559875;
        public static final int layout_link_view = 2131559876;
        public static final int layout_multi_color_progress_bar = 2131559886;
        public static final int layout_notification_entry = 2131559888;
        public static final int layout_notification_section = 2131559889;
        public static final int layout_payment_history_listheader = 2131559897;
        public static final int layout_payment_history_listitem = 2131559898;
        public static final int layout_progress = 2131559909;
        public static final int layout_progress_bar = 2131559910;
        public static final int layout_safeguard_detailed_link = 2131559918;
        public static final int layout_safeguard_manage_link = 2131559919;
        public static final int layout_tab = 2131559944;
        public static final int layout_tab_container = 2131559945;
        public static final int layout_test = 2131559947;
        public static final int layout_toolbar = 2131559948;
        public static final int layout_tooltip = 2131559949;
        public static final int layout_tooltip_webview = 2131559950;
        public static final int layout_usage_detail_data_subview = 2131559952;
        public static final int layout_usage_detail_row = 2131559953;
        public static final int layout_usage_detail_subview_container = 2131559954;
        public static final int layout_viewbill_record = 2131559958;
        public static final int layout_vzw_radio_button = 2131559959;
        /**
         * Also declared in DrawableResources, as 2131232384. This one is 2131559971, so the two
         * differ by 326 million-odd and cannot be confused at run time, but swapping the holder in
         * source silently changes the value.
         */
        public static final int line = 2131559971;
        /**
         * The notification_ layouts span 2131560345 to 2131560364 and skip 2131560348, 2131560350
         * and 2131560353. notification_template_ entries take 2131560354 through 2131560364
         * contiguously.
         */
        public static final int notification = 2131560345;
        public static final int notification_action = 2131560346;
        public static final int notification_action_tombstone = 2131560347;
        public static final int notification_gwr = 2131560349;
        public static final int notification_media_action = 2131560351;
        public static final int notification_media_cancel_action = 2131560352;
        public static final int notification_template_big_media = 2131560354;
        public static final int notification_template_big_media_custom = 2131560355;
        public static final int notification_template_big_media_narrow = 2131560356;
        public static final int notification_template_big_media_narrow_custom = 2131560357;
        public static final int notification_template_custom_big = 2131560358;
        public static final int notification_template_icon_group = 2131560359;
        public static final int notification_template_lines_media = 2131560360;
        public static final int notification_template_media = 2131560361;
        public static final int notification_template_media_custom = 2131560362;
        public static final int notification_template_part_chronometer = 2131560363;
        public static final int notification_template_part_time = 2131560364;
        public static final int place_autocomplete_fragment = 2131560428;
        public static final int place_autocomplete_item_powered_by_google = 2131560429;
        public static final int place_autocomplete_item_prediction = 2131560430;
        public static final int place_autocomplete_progress = 2131560431;
        public static final int pswdialog = 2131560955;
        public static final int scrollable_layout_dialog = 2131561115;
        public static final int select_dialog_item_material = 2131561134;
        public static final int select_dialog_multichoice_material = 2131561135;
        public static final int select_dialog_singlechoice_material = 2131561136;
        /**
         * Blank final set to 2131561386 in the static block. That value lies between
         * select_dialog_singlechoice_material (2131561136) and
         * support_simple_spinner_dropdown_item (2131561429), matching its place in name order.
         */
        public static final int splash;
        public static final int support_simple_spinner_dropdown_item = 2131561429;
        /**
         * Highest layout value, 2131561667, which is still below the lowest raw value, 2131820568.
         * The static block that follows only sets splash.
         */
        public static final int weblink = 2131561667;

        static {
            // The only assignment in this holder's initializer. The first read of
            // LayoutResources.splash triggers it, and reads of any other layout field never do.
            splash = 2131561386;
        }
    }

    /**
     * Holds id values from 2131361825 to 2131370827. Four fields are blank finals
     * (activity_splash_spinner, framelayout, splashscreen1 and webview), set in the static block.
     * Several names here also appear in other holders, such as ok, message, action_settings and
     * fragment_container, each with a different value.
     */
    public static final class IdResources {
        /**
         * LinearLayout01 to 03 hold 2131361825 to 2131361827. Uppercase-initial names are listed
         * before all lowercase ones because capital letters sort below lowercase letters, which is
         * why WITH_DIVIDER also comes before acct_mngr_delete.
         */
        public static final int LinearLayout01 = 2131361825;
        public static final int LinearLayout02 = 2131361826;
        public static final int LinearLayout03 = 2131361827;
        /**
         * WITH_DIVIDER (2131361879) and WITH_OUT_DIVIDER (2131361880) are adjacent values. The
         * names differ only by the inserted _OUT.
         */
        public static final int WITH_DIVIDER = 2131361879;
        public static final int WITH_OUT_DIVIDER = 2131361880;
        public static final int acct_mngr_delete = 2131361956;
        public static final int acct_mngr_emailID = 2131361957;
        public static final int acct_mngr_mdn = 2131361958;
        public static final int acct_mngr_name = 2131361959;
        /**
         * action0 sorts before action_bar because the digit 0 (code 48) comes before the
         * underscore (code 95). It takes 2131361962, and action_bar follows at 2131361963.
         */
        public static final int action0 = 2131361962;
        public static final int action_bar = 2131361963;
        public static final int action_bar_activity_content = 2131361964;
        public static final int action_bar_container = 2131361965;
        public static final int action_bar_root = 2131361966;
        public static final int action_bar_spinner = 2131361967;
        public static final int action_bar_subtitle = 2131361968;
        public static final int action_bar_title = 2131361969;
        public static final int action_container = 2131361972;
        public static final int action_context_bar = 2131361973;
        public static final int action_divider = 2131361975;
        public static final int action_image = 2131361978;
        public static final int action_license = 2131361979;
        public static final int action_menu_divider = 2131361980;
        public static final int action_menu_presenter = 2131361981;
        public static final int action_mode_bar = 2131361982;
        public static final int action_mode_bar_stub = 2131361983;
        public static final int action_mode_close_button = 2131361984;
        public static final int action_settings = 2131361986;
        public static final int action_text = 2131361987;
        public static final int actions = 2131361988;
        public static final int activity_chooser_view_content = 2131362007;
        public static final int activity_imgview_contenttranfser = 2131362012;
        public static final int activity_imgview_device_health_chk = 2131362013;
        public static final int activity_imgview_refresh = 2131362014;
        public static final int activity_launch_intercept_fragmentContainer = 2131362016;
        public static final int activity_launch_intercept_header = 2131362017;
        public static final int activity_layout_contenttranfser = 2131362018;
        /**
         * Blank final set to 2131362025. The listed neighbours are 2131362018 and 2131362027, so
         * the static block slots it into the rising order. It is unusable as a case label in a
         * switch over view ids.
         */
        public static final int activity_splash_spinner;
        public static final int activity_txtview_contenttranfser = 2131362027;
        public static final int activity_txtview_device_health_chk = 2131362028;
        public static final int ad_container = 2131362031;
        public static final int ad_image_view = 2131362032;
        public static final int ad_in_progress_label = 2131362033;
        public static final int ad_label = 2131362034;
        public static final int add = 2131362038;
        public static final int adjust_height = 2131362108;
        public static final int adjust_width = 2131362109;
        public static final int alertTitle = 2131362138;
        public static final int async = 2131362271;
        public static final int audio_list_view = 2131362280;
        public static final int auto = 2131362284;
        public static final int back_button = 2131362329;
        public static final int background = 2131362330;
        public static final int background_image_view = 2131362338;
        public static final int background_place_holder_image_view = 2131362340;
        public static final int bar = 2131362353;
        public static final int blocking = 2131362461;
        public static final int blurred_background_image_view = 2131362464;
        public static final int bottom = 2131362507;
        public static final int bottom_button_layout = 2131362557;
        public static final int btn_action_menu = 2131362639;
        public static final int btn_back = 2131362643;
        public static final int btn_retake_picture = 2131362694;
        public static final int btn_use_it = 2131362710;
        public static final int busy_icon = 2131362734;
        public static final int button = 2131362735;
        public static final int buttonPanel = 2131362747;
        /**
         * button_0 to button_3 are 2131362753 to 2131362756. The digit in each name and its offset
         * from button_0 agree only within this run.
         */
        public static final int button_0 = 2131362753;
        public static final int button_1 = 2131362754;
        public static final int button_2 = 2131362755;
        public static final int button_3 = 2131362756;
        public static final int button_play_pause_toggle = 2131362769;
        public static final int cancel_action = 2131362822;
        /**
         * The 13 entries from cast_button_type_closed_caption through cast_notification_id fill
         * 2131362913 to 2131362925 without a gap.
         */
        public static final int cast_button_type_closed_caption = 2131362913;
        public static final int cast_button_type_custom = 2131362914;
        public static final int cast_button_type_empty = 2131362915;
        public static final int cast_button_type_forward_30_seconds = 2131362916;
        public static final int cast_button_type_mute_toggle = 2131362917;
        public static final int cast_button_type_play_pause_toggle = 2131362918;
        public static final int cast_button_type_rewind_30_seconds = 2131362919;
        public static final int cast_button_type_skip_next = 2131362920;
        public static final int cast_button_type_skip_previous = 2131362921;
        public static final int cast_featurehighlight_help_text_body_view = 2131362922;
        public static final int cast_featurehighlight_help_text_header_view = 2131362923;
        public static final int cast_featurehighlight_view = 2131362924;
        public static final int cast_notification_id = 2131362925;
        public static final int center = 2131362935;
        public static final int checkbox = 2131363004;
        public static final int chronometer = 2131363031;
        public static final int circlePageIndicator = 2131363035;
        public static final int circular = 2131363042;
        public static final int close_button = 2131363075;
        public static final int contact = 2131363183;
        public static final int container_all = 2131363194;
        public static final int container_current = 2131363195;
        public static final int container_main = 2131363200;
        public static final int container_nointernetavailable = 2131363202;
        public static final int contentPanel = 2131363210;
        /**
         * The spelling contiue_text is the field's name. It holds 2131363230, directly below
         * contract_devicetype at 2131363231.
         */
        public static final int contiue_text = 2131363230;
        public static final int contract_devicetype = 2131363231;
        public static final int contract_enddate = 2131363232;
        public static final int contract_mdn = 2131363233;
        public static final int contract_nickname = 2131363234;
        public static final int controllers = 2131363236;
        public static final int custom = 2131363490;
        public static final int customPanel = 2131363496;
        public static final int customer_support_service = 2131363501;
        public static final int dark = 2131363526;
        public static final int date = 2131363556;
        public static final int decor_content_parent = 2131363608;
        public static final int default_activity_button = 2131363609;
        public static final int demote_common_words = 2131363634;
        public static final int demote_rfc822_hostnames = 2131363635;
        public static final int edit_query = 2131364235;
        public static final int email = 2131364266;
        public static final int end = 2131364302;
        public static final int end_padder = 2131364312;
        public static final int end_text = 2131364313;
        public static final int expand_activities_button = 2131364439;
        public static final int expanded_controller_layout = 2131364445;
        public static final int expanded_menu = 2131364446;
        public static final int forever = 2131364698;
        /**
         * fragment_CS_ entries (2131364727 to 2131364729) come before fragment_acc_ (2131364730)
         * because uppercase C sorts before lowercase a. The lowercase fragment_cs_close at
         * 2131364800 is a different name with a different value.
         */
        public static final int fragment_CS_check_network = 2131364727;
        public static final int fragment_CS_header_msg = 2131364728;
        public static final int fragment_CS_header_title = 2131364729;
        public static final int fragment_acc_manage_plan_upgrade_plan_tvChoosePlan = 2131364730;
        public static final int fragment_auth_passwordverification_pageHeader = 2131364782;
        public static final int fragment_container = 2131364798;
        public static final int fragment_cs_close = 2131364800;
        public static final int fragment_device_list_ivIcon = 2131364827;
        public static final int fragment_device_list_llDeviceContainer = 2131364828;
        public static final int fragment_device_list_tvPageInfo = 2131364829;
        public static final int fragment_dialog_app_upgrade_cancelLink = 2131364830;
        public static final int fragment_dialog_app_upgrade_playstore = 2131364831;
        public static final int fragment_dialog_app_upgrade_txt_title = 2131364832;
        public static final int fragment_dialog_btn_health = 2131364833;
        public static final int fragment_group_deviceContainer = 2131364905;
        public static final int fragment_launchintercept_btnAction = 2131364921;
        public static final int fragment_launchintercept_cbxDontShowAgain = 2131364922;
        public static final int fragment_launchintercept_pageHeader = 2131364923;
        public static final int fragment_launchintercept_pageInfo = 2131364924;
        public static final int fragment_launchintercept_tvSignDiffUsr = 2131364925;
        public static final int fragment_my_accountContainer = 2131364932;
        public static final int fragment_mydevices_tvText = 2131364937;
        public static final int fragment_product_history_recycleList = 2131365123;
        /**
         * The nine fragment_shop entries from here fill 2131365190 to 2131365198, and
         * fragment_store_history_recycleList continues the sequence at 2131365199.
         */
        public static final int fragment_shopverizon_btnAddNewDevice = 2131365190;
        public static final int fragment_shopverizon_btnMoreInfoContainer = 2131365191;
        public static final int fragment_shopverizon_btnPurchaseAccessories = 2131365192;
        public static final int fragment_shopverizon_btnUpgradeNow = 2131365193;
        public static final int fragment_shopverizon_ivIcon = 2131365194;
        public static final int fragment_shopverizon_llMainContainer = 2131365195;
        public static final int fragment_shopverizon_tvMoreInfoHeading = 2131365196;
        public static final int fragment_shopverizon_tvMoreInfoMsg = 2131365197;
        public static final int fragment_shopverizon_tvPageInfo = 2131365198;
        public static final int fragment_store_history_recycleList = 2131365199;
        /**
         * Blank final, assigned 2131365215 in the static block. Any switch or annotation that
         * needs a constant id cannot use it, while the constant fields around it can.
         */
        public static final int framelayout;
        public static final int global_ready_check_accountfeatures_label = 2131365261;
        public static final int global_ready_check_device_settings_label = 2131365262;
        public static final int global_ready_check_msg = 2131365263;
        public static final int global_ready_check_note_label = 2131365264;
        public static final int global_ready_verfy_feature_anim = 2131365265;
        public static final int headerLayout = 2131365344;
        public static final int headerText = 2131365351;
        public static final int headerTextView = 2131365352;
        public static final int home = 2131365448;
        public static final int horizontal = 2131365463;
        public static final int horizontal_line = 2131365469;
        public static final int html = 2131365479;
        public static final int hybrid = 2131365480;
        public static final int icon = 2131365483;
        public static final int icon_group = 2131365490;
        public static final int icon_only = 2131365492;
        public static final int icon_uri = 2131365495;
        public static final int icon_view = 2131365496;
        public static final int image = 2131365512;
        public static final int imageView = 2131365526;
        public static final int imageView1 = 2131365527;
        public static final int imgCheck = 2131365632;
        public static final int index_entity_types = 2131365667;
        public static final int info = 2131365676;
        public static final int innerLayout = 2131365680;
        public static final int instant_message = 2131365698;
        public static final int intent_action = 2131365709;
        public static final int intent_activity = 2131365710;
        public static final int intent_data = 2131365711;
        public static final int intent_data_id = 2131365712;
        public static final int intent_extra_data = 2131365713;
        public static final int italic = 2131365767;
        public static final int large_icon_uri = 2131366141;
        /**
         * The name layout_device_diagnise is spelled exactly as declared. It holds 2131366210,
         * well above large_icon_uri at 2131366141.
         */
        public static final int layout_device_diagnise = 2131366210;
        public static final int layout_device_user_line_arrow = 2131366213;
        public static final int layout_device_user_line_ivPhoneImage = 2131366214;
        public static final int layout_device_user_line_topLine = 2131366215;
        public static final int layout_device_user_line_tvAgreementState = 2131366216;
        public static final int layout_device_user_line_tvDeviceMDN = 2131366217;
        public static final int layout_device_user_line_tvDeviceNickName = 2131366218;
        public static final int layout_device_user_line_tvDeviceState = 2131366219;
        public static final int layout_device_user_line_tvDeviceType = 2131366220;
        public static final int layout_dialog_tvDownLink = 2131366221;
        public static final int layout_dialog_tvLeftLink = 2131366222;
        public static final int layout_dialog_tvMsg = 2131366223;
        public static final int layout_dialog_tvRightLink = 2131366224;
        public static final int layout_dialog_tvTitle = 2131366225;
        public static final int layout_dialog_tv_assistsance_title = 2131366226;
        public static final int layout_errormessage = 2131366228;
        public static final int layout_errormessage_ivAlertIcon = 2131366229;
        public static final int layout_errormessage_tvMessage = 2131366230;
        public static final int layout_feedback_rep_prob_cancelLink = 2131366311;
        public static final int layout_feedback_rep_prob_continueLink = 2131366312;
        public static final int layout_feedback_rep_prob_description = 2131366313;
        public static final int layout_feedback_rep_prob_email = 2131366314;
        public static final int layout_feedback_rep_prob_phoneno = 2131366315;
        /**
         * The eight layout_header_ ids are contiguous, 2131366351 to 2131366358.
         */
        public static final int layout_header_ivBack = 2131366351;
        public static final int layout_header_ivNotificationIcon = 2131366352;
        public static final int layout_header_ivPanelIcon = 2131366353;
        public static final int layout_header_ll_backBtnContainer = 2131366354;
        public static final int layout_header_ll_panelIconContainer = 2131366355;
        public static final int layout_header_notificationCount = 2131366356;
        public static final int layout_header_rl_notificationIconContainer = 2131366357;
        public static final int layout_header_tvAppHeader = 2131366358;
        public static final int layout_link_view_icon = 2131366365;
        public static final int layout_link_view_ivLinkArrow = 2131366366;
        public static final int layout_link_view_lowerLine = 2131366367;
        public static final int layout_link_view_tvDesc = 2131366368;
        public static final int layout_link_view_tvHeader = 2131366369;
        public static final int layout_mvmProgressbar = 2131366378;
        public static final int layout_notification_section_tvHeader = 2131366380;
        public static final int layout_notificationentry_ivActionIcon = 2131366386;
        public static final int layout_notificationentry_llNotificationMessageHolder = 2131366387;
        public static final int layout_notificationentry_lowerLine = 2131366388;
        public static final int layout_notificationentry_tvNoticationActionLink = 2131366389;
        public static final int layout_notificationentry_tvNotificationMessage = 2131366390;
        public static final int layout_progress_spinner = 2131366407;
        public static final int layout_progressbar_freebedata = 2131366408;
        public static final int layout_progressbar_ivArrow = 2131366409;
        public static final int layout_progressbar_ivPhoneImage = 2131366410;
        public static final int layout_progressbar_pbProgressbar = 2131366411;
        public static final int layout_progressbar_tvFooterTextAtLeft = 2131366412;
        public static final int layout_progressbar_tvFooterTextAtLeft1 = 2131366413;
        public static final int layout_progressbar_tvFooterTextAtRight = 2131366414;
        public static final int layout_progressbar_tvHeader = 2131366415;
        public static final int layout_progressbar_tvHeaderlayout = 2131366416;
        public static final int layout_progressbar_tvUsageText = 2131366417;
        /**
         * From here through layout_tooltip_webview_tvPageHeader, 19 ids fill 2131366467 to
         * 2131366485 without a gap: eleven layout_toolbar_ entries followed by eight
         * layout_tooltip_ entries.
         */
        public static final int layout_toolbar_btn_container = 2131366467;
        public static final int layout_toolbar_cart_icon = 2131366468;
        public static final int layout_toolbar_ivBack = 2131366469;
        public static final int layout_toolbar_ivNotificationIcon = 2131366470;
        public static final int layout_toolbar_ivPanelIcon = 2131366471;
        public static final int layout_toolbar_notificationCount = 2131366472;
        public static final int layout_toolbar_rl_notificationIconContainer = 2131366473;
        public static final int layout_toolbar_slidingTab = 2131366474;
        public static final int layout_toolbar_slidingTabContainer = 2131366475;
        public static final int layout_toolbar_tvAppHeader = 2131366476;
        public static final int layout_toolbar_tvAppHeader1 = 2131366477;
        public static final int layout_tooltip_close = 2131366478;
        public static final int layout_tooltip_ll_textContainer = 2131366479;
        public static final int layout_tooltip_tvPageBottomText = 2131366480;
        public static final int layout_tooltip_tvPageHeader = 2131366481;
        public static final int layout_tooltip_tvPageText = 2131366482;
        public static final int layout_tooltip_webview = 2131366483;
        public static final int layout_tooltip_webview_close = 2131366484;
        public static final int layout_tooltip_webview_tvPageHeader = 2131366485;
        public static final int left = 2131366507;
        public static final int left_top_view = 2131366584;
        public static final int light = 2131366601;
        public static final int line1 = 2131366604;
        public static final int line3 = 2131366606;
        public static final int listMode = 2131366744;
        public static final int list_item = 2131366766;
        public static final int live_stream_indicator = 2131366835;
        public static final int live_stream_seek_bar = 2131366836;
        public static final int loading_indicator = 2131366866;
        public static final int main_scrollView_container = 2131366941;
        public static final int main_subview = 2131366942;
        public static final int map = 2131366959;
        public static final int map_backbutton = 2131366964;
        public static final int match_global_nicknames = 2131366986;
        public static final int media_actions = 2131367019;
        public static final int message = 2131367048;
        public static final int messageTextView = 2131367067;
        public static final int mini = 2131367142;
        public static final int multiply = 2131367304;
        public static final int my_awesome_toolbar = 2131367347;
        public static final int negative1 = 2131367379;
        public static final int negativeButton = 2131367380;
        public static final int none = 2131367467;
        public static final int normal = 2131367468;
        public static final int notification_background = 2131367482;
        public static final int notification_btn = 2131367483;
        public static final int notification_image = 2131367488;
        public static final int notification_main_column = 2131367490;
        public static final int notification_main_column_container = 2131367491;
        public static final int notification_text = 2131367495;
        /**
         * This ok is 2131367521. StringResources.ok is 2131888362, so the holder qualifier must
         * match the kind of lookup being done.
         */
        public static final int ok = 2131367521;
        public static final int omnibox_title_section = 2131367550;
        public static final int omnibox_url_section = 2131367551;
        public static final int parentPanel = 2131367654;
        public static final int payment_amount = 2131367714;
        public static final int payment_date = 2131367716;
        public static final int payment_method = 2131367718;
        /**
         * The place_autocomplete_ ids are 2131367845 and then 2131367847 to 2131367853, with
         * 2131367846 not held by any field in this holder.
         */
        public static final int place_autocomplete_clear_button = 2131367845;
        public static final int place_autocomplete_powered_by_google = 2131367847;
        public static final int place_autocomplete_prediction_primary_text = 2131367848;
        public static final int place_autocomplete_prediction_secondary_text = 2131367849;
        public static final int place_autocomplete_progress = 2131367850;
        public static final int place_autocomplete_search_button = 2131367851;
        public static final int place_autocomplete_search_input = 2131367852;
        public static final int place_autocomplete_separator = 2131367853;
        public static final int plain = 2131367859;
        public static final int positive1 = 2131368015;
        public static final int positiveButton = 2131368016;
        public static final int preview = 2131368080;
        public static final int progressBar = 2131368159;
        public static final int progress_circular = 2131368181;
        public static final int progress_horizontal = 2131368182;
        public static final int radio = 2131368246;
        public static final int rfc822 = 2131368555;
        public static final int right = 2131368558;
        public static final int rightLayout = 2131368574;
        public static final int right_icon = 2131368618;
        public static final int right_side = 2131368629;
        public static final int root_layout = 2131368667;
        public static final int satellite = 2131368757;
        public static final int screen = 2131368790;
        public static final int scrollIndicatorDown = 2131368798;
        public static final int scrollIndicatorUp = 2131368799;
        public static final int scrollView = 2131368801;
        public static final int scrollView1 = 2131368802;
        public static final int scroll_layout_dialog_tvLeftLink = 2131368813;
        public static final int scroll_layout_dialog_tvMsg = 2131368814;
        public static final int scroll_layout_dialog_tvRightLink = 2131368815;
        public static final int scroll_layout_dialog_tvTitle = 2131368816;
        public static final int scroll_rel_container = 2131368817;
        public static final int search_badge = 2131368846;
        public static final int search_bar = 2131368847;
        public static final int search_button = 2131368848;
        public static final int search_close_btn = 2131368849;
        public static final int search_edit_frame = 2131368850;
        public static final int search_go_btn = 2131368852;
        public static final int search_icon = 2131368853;
        public static final int search_mag_icon = 2131368854;
        public static final int search_plate = 2131368856;
        public static final int search_src_text = 2131368857;
        public static final int search_voice_btn = 2131368863;
        public static final int seek_bar = 2131368931;
        public static final int seek_bar_controls = 2131368932;
        public static final int select_dialog_listview = 2131368952;
        public static final int shortcut = 2131369103;
        public static final int slide = 2131369135;
        public static final int space = 2131369175;
        public static final int spacer = 2131369182;
        /**
         * Blank final set to 2131369233. The next field, split_action_bar, is the constant
         * 2131369234, so the two adjacent values differ in whether reading them initializes this
         * holder.
         */
        public static final int splashscreen1;
        public static final int split_action_bar = 2131369234;
        public static final int src_atop = 2131369241;
        public static final int src_in = 2131369242;
        public static final int src_over = 2131369243;
        public static final int standard = 2131369255;
        public static final int start = 2131369263;
        public static final int start_text = 2131369274;
        public static final int startcamerapreview = 2131369275;
        public static final int status_bar_latest_event_content = 2131369286;
        public static final int status_text = 2131369292;
        public static final int storeloc_layout_dialog_tvTitle = 2131369321;
        public static final int submenuarrow = 2131369366;
        public static final int submit_area = 2131369373;
        public static final int subtitle_view = 2131369381;
        public static final int subview_container = 2131369382;
        public static final int tabImage = 2131369460;
        public static final int tabMode = 2131369462;
        public static final int tabTitle = 2131369467;
        public static final int tab_host = 2131369469;
        public static final int tag_transition_group = 2131369485;
        public static final int terrain = 2131369527;
        public static final int test = 2131369528;
        public static final int text = 2131369554;
        public static final int text1 = 2131369555;
        public static final int text2 = 2131369556;
        public static final int textContainer = 2131369558;
        public static final int textLayout = 2131369565;
        public static final int textSpacerNoButtons = 2131369569;
        public static final int textSpacerNoTitle = 2131369570;
        public static final int textTitle = 2131369574;
        public static final int text_list_view = 2131369798;
        public static final int thing_proto = 2131369885;
        public static final int time = 2131369904;
        public static final int tipLayout = 2131369930;
        public static final int title = 2131369931;
        public static final int titleDividerNoCustom = 2131369934;
        public static final int titleTextView = 2131369939;
        public static final int title_template = 2131369959;
        public static final int title_view = 2131369963;
        public static final int toolbar = 2131369997;
        public static final int top = 2131370016;
        public static final int topPanel = 2131370036;
        public static final int triangle = 2131370127;
        public static final int tutorialImageView = 2131370134;
        public static final int tutorial_view_pager = 2131370135;
        public static final int txtAccountNumber = 2131370479;
        public static final int txtCheckPaymentTips = 2131370481;
        public static final int txtHeaderLayout = 2131370490;
        public static final int txtRoutingNumber = 2131370495;
        public static final int underline = 2131370520;
        public static final int uniform = 2131370524;
        public static final int up = 2131370535;
        public static final int url = 2131370549;
        public static final int view = 2131370639;
        public static final int view_bill_list_layout = 2131370672;
        public static final int view_bill_record_label = 2131370673;
        public static final int view_bill_record_value = 2131370674;
        /**
         * webview is a blank final (2131370761), and webview2 directly below is a constant
         * (2131370762). A reader of webview2 embeds 2131370762 at compile time, while a reader of
         * webview fetches it after IdResources initializes.
         */
        public static final int webview;
        public static final int webview2 = 2131370762;
        public static final int wide = 2131370795;
        /**
         * Highest id value, 2131370827, which is still below the lowest layout value, 2131558401.
         */
        public static final int wrap_content = 2131370827;

        static {
            // Assigns the four id blank finals in declaration order. Each one sits within one
            // value of a constant neighbour, for example splashscreen1 = 2131369233 directly
            // before split_action_bar = 2131369234.
            activity_splash_spinner = 2131362025;
            framelayout = 2131365215;
            splashscreen1 = 2131369233;
            webview = 2131370761;
        }
    }

    /**
     * Holds animation values, the lowest band in the outer class, from 2130771968 to 2130772102.
     * rotate is the only blank final. fade_in and abc_fade_in, like fade_out and abc_fade_out, are
     * separate fields with separate values.
     */
    public static final class AnimResources {
        /**
         * The twelve abc_ animations fill 2130771968 to 2130771979, and activity_slide_in_right
         * and activity_slide_out_left continue the sequence at 2130771980 and 2130771981.
         */
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        public static final int activity_slide_in_right = 2130771980;
        public static final int activity_slide_out_left = 2130771981;
        /**
         * anim_rotate is the constant 2130771984, while rotate is a separate blank final set to
         * 2130772083. The shared word in the names does not make them the same value.
         */
        public static final int anim_rotate = 2130771984;
        public static final int change_image_transform = 2130772011;
        public static final int exit_animation = 2130772021;
        public static final int fade_in = 2130772022;
        public static final int fade_out = 2130772023;
        public static final int hold_anim = 2130772040;
        public static final int page_slide_in_right = 2130772065;
        public static final int page_slide_out_right = 2130772066;
        public static final int rotate;
        public static final int slide_in_down = 2130772094;
        public static final int slide_in_right = 2130772096;
        public static final int slide_in_up = 2130772097;
        public static final int slide_out_down = 2130772099;
        public static final int slide_out_left = 2130772100;
        public static final int slide_out_up = 2130772102;

        static {
            // The only assignment in this holder's initializer. A read of AnimResources.rotate
            // runs it, and reads of every other animation field here do not.
            rotate = 2130772083;
        }
    }
}
