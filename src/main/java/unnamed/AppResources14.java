/*
 * Holds named int identifiers in two nested holder classes, ViewIds and LayoutIds, and has no
 * methods and no mutable state. Callers read the constants by qualified name. Almost every field
 * is a compile-time constant that javac copies into the class that uses it. Four fields, two in
 * each holder, are blank finals filled by a static initializer, so they are read at run time, and
 * that first read initializes their holder. All ViewIds values lie between 2131361799 and
 * 2131370827 and all LayoutIds values between 2131558401 and 2131561633, so the ranges never
 * overlap and a value from one holder can never equal a value from the other.
 */
package unnamed;

/**
 * Serves only as a namespace for the two nested holders and has no fields of its own. A caller
 * writes the full path, for example AppResources14.ViewIds.title, and gets 2131369931. Because the
 * holders are static nested classes, no instance of the outer class is needed to reach them.
 */
public final class AppResources14 {

    /**
     * Groups the first set of identifiers. Every field is public static final int, so the holder
     * has nothing to change at run time. Some names differ only by letter case: Bottom and bottom,
     * Center and center, Fill and fill, Left and left, Right and right, Top and top. Each pair
     * carries two distinct values, and because Java identifiers are case-sensitive, the spelling a
     * caller writes decides which number it gets.
     */
    public static final class ViewIds {
        /**
         * The capitalized names Bottom through Top sit at the low end of this holder, from
         * 2131361799 to 2131361869, well apart from their lowercase twins. For example, bottom is
         * 2131362507, not 2131361799, so code that switches on one spelling will not match the
         * other.
         */
        public static final int Bottom = 2131361799;
        public static final int Center = 2131361802;
        public static final int ChatSession = 2131361803;
        public static final int Fill = 2131361812;
        public static final int InStore = 2131361822;
        public static final int Left = 2131361824;
        public static final int PopData = 2131361838;
        public static final int Right = 2131361842;
        public static final int SafetyMode = 2131361845;
        public static final int Top = 2131361869;
        /**
         * The numbered series below is ordered as strings, not as integers: _0 is 2131361894, _1
         * is 2131361895, _10 is 2131361896 and _2 only comes at 2131361906. An index n therefore
         * cannot be turned into a constant by adding n to the value of _0. Adding 2 to 2131361894
         * gives 2131361896, which is _10. Code that needs the n-th entry has to name each constant
         * or keep its own table.
         */
        public static final int accessibility_action_clickable_span = 2131361893;
        /**
         * _0 through _31 give thirty-two entries in all, ending with _9 at 2131361925. There is no
         * _32, so any loop over this series must stop at 31.
         */
        public static final int accessibility_custom_action_0 = 2131361894;
        public static final int accessibility_custom_action_1 = 2131361895;
        public static final int accessibility_custom_action_10 = 2131361896;
        public static final int accessibility_custom_action_11 = 2131361897;
        public static final int accessibility_custom_action_12 = 2131361898;
        public static final int accessibility_custom_action_13 = 2131361899;
        public static final int accessibility_custom_action_14 = 2131361900;
        public static final int accessibility_custom_action_15 = 2131361901;
        public static final int accessibility_custom_action_16 = 2131361902;
        public static final int accessibility_custom_action_17 = 2131361903;
        public static final int accessibility_custom_action_18 = 2131361904;
        public static final int accessibility_custom_action_19 = 2131361905;
        public static final int accessibility_custom_action_2 = 2131361906;
        public static final int accessibility_custom_action_20 = 2131361907;
        public static final int accessibility_custom_action_21 = 2131361908;
        public static final int accessibility_custom_action_22 = 2131361909;
        public static final int accessibility_custom_action_23 = 2131361910;
        public static final int accessibility_custom_action_24 = 2131361911;
        public static final int accessibility_custom_action_25 = 2131361912;
        public static final int accessibility_custom_action_26 = 2131361913;
        public static final int accessibility_custom_action_27 = 2131361914;
        public static final int accessibility_custom_action_28 = 2131361915;
        public static final int accessibility_custom_action_29 = 2131361916;
        public static final int accessibility_custom_action_3 = 2131361917;
        public static final int accessibility_custom_action_30 = 2131361918;
        public static final int accessibility_custom_action_31 = 2131361919;
        public static final int accessibility_custom_action_4 = 2131361920;
        public static final int accessibility_custom_action_5 = 2131361921;
        public static final int accessibility_custom_action_6 = 2131361922;
        public static final int accessibility_custom_action_7 = 2131361923;
        public static final int accessibility_custom_action_8 = 2131361924;
        public static final int accessibility_custom_action_9 = 2131361925;
        public static final int accessibility_hint = 2131361926;
        public static final int accessibility_role = 2131361927;
        /**
         * Values in this holder are not contiguous across all names. action_bar_title is
         * 2131361969 and the next field, action_container, is 2131361972, so the numbers in
         * between belong to no field here. Checking whether an id is known must compare against
         * the named fields, not against a numeric span.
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
        public static final int action_menu_divider = 2131361980;
        public static final int action_menu_presenter = 2131361981;
        public static final int action_mode_bar = 2131361982;
        public static final int action_mode_bar_stub = 2131361983;
        public static final int action_mode_close_button = 2131361984;
        public static final int action_text = 2131361987;
        public static final int actions = 2131361988;
        public static final int activated = 2131361995;
        public static final int activity_chooser_view_content = 2131362007;
        public static final int add = 2131362038;
        public static final int alertTitle = 2131362138;
        public static final int alignBounds = 2131362144;
        public static final int alignMargins = 2131362145;
        public static final int all = 2131362146;
        public static final int async = 2131362271;
        public static final int auto = 2131362284;
        public static final int bkg_image = 2131362435;
        public static final int blocking = 2131362461;
        public static final int bodyContainer = 2131362469;
        /**
         * Lowercase counterpart of Bottom. It holds 2131362507, against 2131361799 for the
         * capitalized field.
         */
        public static final int bottom = 2131362507;
        public static final int btnContainer = 2131362605;
        public static final int btn_chat_with_us = 2131362647;
        public static final int btn_left = 2131362670;
        public static final int btn_right = 2131362695;
        public static final int buttonContainer = 2131362739;
        public static final int buttonOne = 2131362746;
        public static final int buttonPanel = 2131362747;
        public static final int buttonTwo = 2131362751;
        public static final int button_guidline = 2131362763;
        public static final int cancel_action = 2131362822;
        public static final int catalyst_redbox_title = 2131362926;
        /**
         * Lowercase counterpart of Center. It holds 2131362935, against 2131361802 for Center.
         * centerCrop and centerInside follow at 2131362937 and 2131362940.
         */
        public static final int center = 2131362935;
        public static final int centerCrop = 2131362937;
        public static final int centerInside = 2131362940;
        public static final int chains = 2131362953;
        public static final int chat_popup_container = 2131362977;
        public static final int chat_popup_text_container = 2131362978;
        public static final int chatwithuscontainer = 2131362989;
        public static final int checkbox = 2131363004;
        public static final int chronometer = 2131363031;
        public static final int circle_checkbox = 2131363038;
        public static final int circular = 2131363042;
        public static final int container = 2131363190;
        public static final int content = 2131363206;
        public static final int contentPanel = 2131363210;
        public static final int coordinator = 2131363237;
        public static final int currencySymbol = 2131363458;
        public static final int custom = 2131363490;
        public static final int customPanel = 2131363496;
        public static final int dd_arrow = 2131363593;
        public static final int dd_border = 2131363594;
        public static final int dd_bottom_item = 2131363595;
        public static final int dd_bottom_line = 2131363596;
        public static final int decor_content_parent = 2131363608;
        public static final int default_activity_button = 2131363609;
        public static final int desc = 2131363636;
        public static final int design_bottom_sheet = 2131363657;
        public static final int design_menu_item_action_area = 2131363658;
        public static final int design_menu_item_action_area_stub = 2131363659;
        public static final int design_menu_item_text = 2131363660;
        public static final int design_navigation_view = 2131363661;
        public static final int deviceInfoLinearLayout = 2131363703;
        public static final int dialog = 2131364004;
        public static final int dialog_button = 2131364012;
        public static final int dialog_tv_Left = 2131364015;
        public static final int dialog_tv_Right = 2131364016;
        public static final int disabled = 2131364030;
        public static final int divider = 2131364058;
        public static final int dropdown = 2131364156;
        public static final int dropdown_error = 2131364158;
        public static final int dropdown_label = 2131364159;
        public static final int dropdown_spinner = 2131364161;
        public static final int edit_query = 2131364235;
        public static final int end = 2131364302;
        public static final int end_padder = 2131364312;
        public static final int errorInstruction = 2131364336;
        public static final int errorLogo = 2131364337;
        public static final int errorMessage = 2131364338;
        public static final int errorTitle = 2131364344;
        public static final int expand_activities_button = 2131364439;
        public static final int expanded_menu = 2131364446;
        /**
         * Lowercase counterpart of Fill. It holds 2131364589, against 2131361812 for Fill, and is
         * a different constant from filled at 2131364598.
         */
        public static final int fill = 2131364589;
        public static final int filled = 2131364598;
        public static final int fitBottomStart = 2131364621;
        public static final int fitCenter = 2131364622;
        public static final int fitEnd = 2131364623;
        public static final int fitStart = 2131364624;
        public static final int fitXY = 2131364626;
        public static final int fixed = 2131364631;
        public static final int focusCrop = 2131364655;
        public static final int footerContainer = 2131364663;
        public static final int footer_view = 2131364689;
        public static final int forever = 2131364698;
        public static final int fps_text = 2131364709;
        /**
         * Declared without an initializer, so it is a blank final and not a constant expression.
         * Java requires the static block at the end of this class to assign it exactly once. Until
         * ViewIds is initialized no caller can see it, and every read goes to the field at run
         * time instead of being inlined. It also cannot serve as a case label in a switch, while a
         * field such as frame_checkbox can.
         */
        public static final int fragment_retail_base_container;
        /**
         * Same arrangement as the field above, filled by the same static block, with the next
         * value after it: 2131365126 against 2131365125.
         */
        public static final int fragment_retail_base_progress;
        /**
         * An ordinary compile-time constant, 2131365209. It sits just above the two values the
         * static block assigns, so the block-assigned fields still fall in name order between
         * fps_text at 2131364709 and this field.
         */
        public static final int frame_checkbox = 2131365209;
        public static final int ghost_view = 2131365247;
        public static final int gone = 2131365267;
        public static final int group_divider = 2131365291;
        public static final int headerContainer = 2131365340;
        public static final int headerImage = 2131365342;
        public static final int header_image = 2131365371;
        public static final int highlight = 2131365434;
        public static final int home = 2131365448;
        public static final int horizontal = 2131365463;
        public static final int horizontal_line = 2131365469;
        public static final int icon = 2131365483;
        public static final int icon_group = 2131365490;
        public static final int image = 2131365512;
        public static final int imageRelativeLayout = 2131365522;
        public static final int imageView_phone = 2131365559;
        public static final int image_right_navigation = 2131365607;
        public static final int info = 2131365676;
        public static final int invisible = 2131365755;
        public static final int italic = 2131365767;
        public static final int itemCircleCheckBox = 2131365771;
        public static final int itemMessage = 2131365787;
        public static final int itemRelativeLayout = 2131365798;
        public static final int itemRoundRectCheckBox = 2131365799;
        public static final int itemTitle = 2131365800;
        public static final int item_cta = 2131365814;
        public static final int item_desc_mdn = 2131365871;
        public static final int item_description = 2131365872;
        public static final int item_device_image = 2131365874;
        public static final int item_device_name = 2131365876;
        public static final int item_heading = 2131365889;
        public static final int item_layout = 2131365895;
        public static final int item_mdn = 2131365904;
        public static final int item_message = 2131365905;
        public static final int item_touch_helper_previous_elevation = 2131366030;
        public static final int itemsCollectionRecyclerViewer = 2131366038;
        public static final int ivNotificationButton = 2131366044;
        public static final int ivNotificationLogo = 2131366045;
        public static final int ivNotificationLogoBG = 2131366046;
        public static final int ivNotificationLogoContainer = 2131366047;
        public static final int ivNotificationXButton = 2131366048;
        public static final int iv_popup_close = 2131366071;
        public static final int labeled = 2131366124;
        public static final int largeLabel = 2131366133;
        public static final int lay_down = 2131366154;
        public static final int layout_notification_btn = 2131366379;
        public static final int layout_notification_tvMsg1 = 2131366381;
        public static final int layout_notification_tvMsg2 = 2131366382;
        public static final int layout_notification_tvTimerClearspot = 2131366383;
        public static final int layout_notification_tvTimerClearspot_closeBtn = 2131366384;
        public static final int layout_notification_tvTimerClearspot_closeBtn_top = 2131366385;
        public static final int layout_product_order_state = 2131366404;
        /**
         * Lowercase counterpart of Left. It holds 2131366507, against 2131361824 for Left.
         */
        public static final int left = 2131366507;
        public static final int line1 = 2131366604;
        public static final int line3 = 2131366606;
        public static final int line_divider = 2131366628;
        public static final int line_divider1 = 2131366629;
        public static final int linear_eyebrow_copy_element = 2131366674;
        public static final int linear_header_element = 2131366679;
        public static final int linear_header_left_element = 2131366680;
        public static final int linear_header_right_element = 2131366681;
        public static final int linear_item_details = 2131366683;
        public static final int linear_list_item = 2131366689;
        public static final int linear_message_element = 2131366690;
        public static final int listMode = 2131366744;
        public static final int list_item = 2131366766;
        public static final int masked = 2131366983;
        public static final int media_actions = 2131367019;
        public static final int message = 2131367048;
        public static final int message0 = 2131367049;
        public static final int messageTextView = 2131367067;
        public static final int messageWebView = 2131367072;
        public static final int mfLinearParentContainer = 2131367089;
        public static final int mf_custom_amount_amount = 2131367093;
        public static final int mf_custom_amount_container = 2131367094;
        public static final int mf_custom_amount_currencySymbol = 2131367095;
        public static final int mftvchatwithus = 2131367129;
        public static final int mini = 2131367142;
        /**
         * The names from mr_art down to mr_volume_slider form one unbroken run of fifty-two
         * values, 2131367214 through 2131367265, each one more than the last. Inside this run, and
         * only here, a field's value minus 2131367214 gives its position in name order:
         * mr_cast_list is 2131367222, position 8. Adding or renaming a field in the run would
         * break that relation.
         */
        public static final int mr_art = 2131367214;
        public static final int mr_cast_checkbox = 2131367215;
        public static final int mr_cast_close_button = 2131367216;
        public static final int mr_cast_divider = 2131367217;
        public static final int mr_cast_group_icon = 2131367218;
        public static final int mr_cast_group_name = 2131367219;
        public static final int mr_cast_group_progress_bar = 2131367220;
        public static final int mr_cast_header_name = 2131367221;
        public static final int mr_cast_list = 2131367222;
        public static final int mr_cast_meta_art = 2131367223;
        public static final int mr_cast_meta_background = 2131367224;
        public static final int mr_cast_meta_black_scrim = 2131367225;
        public static final int mr_cast_meta_subtitle = 2131367226;
        public static final int mr_cast_meta_title = 2131367227;
        public static final int mr_cast_mute_button = 2131367228;
        public static final int mr_cast_route_icon = 2131367229;
        public static final int mr_cast_route_name = 2131367230;
        public static final int mr_cast_route_progress_bar = 2131367231;
        public static final int mr_cast_stop_button = 2131367232;
        public static final int mr_cast_volume_layout = 2131367233;
        public static final int mr_cast_volume_slider = 2131367234;
        public static final int mr_chooser_list = 2131367235;
        public static final int mr_chooser_route_desc = 2131367236;
        public static final int mr_chooser_route_icon = 2131367237;
        public static final int mr_chooser_route_name = 2131367238;
        public static final int mr_chooser_title = 2131367239;
        public static final int mr_close = 2131367240;
        public static final int mr_control_divider = 2131367241;
        public static final int mr_control_playback_ctrl = 2131367242;
        public static final int mr_control_subtitle = 2131367243;
        public static final int mr_control_title = 2131367244;
        public static final int mr_control_title_container = 2131367245;
        public static final int mr_custom_control = 2131367246;
        public static final int mr_default_control = 2131367247;
        public static final int mr_dialog_area = 2131367248;
        public static final int mr_expandable_area = 2131367249;
        public static final int mr_group_expand_collapse = 2131367250;
        public static final int mr_group_volume_route_name = 2131367251;
        public static final int mr_media_main_control = 2131367252;
        public static final int mr_name = 2131367253;
        public static final int mr_picker_close_button = 2131367254;
        public static final int mr_picker_header_name = 2131367255;
        public static final int mr_picker_list = 2131367256;
        public static final int mr_picker_route_icon = 2131367257;
        public static final int mr_picker_route_name = 2131367258;
        public static final int mr_picker_route_progress_bar = 2131367259;
        public static final int mr_playback_control = 2131367260;
        public static final int mr_title_bar = 2131367261;
        public static final int mr_volume_control = 2131367262;
        public static final int mr_volume_group_list = 2131367263;
        public static final int mr_volume_item_icon = 2131367264;
        public static final int mr_volume_slider = 2131367265;
        /**
         * Sits above the mr_ run with 2131367284. The jump from 2131367265 shows that runs in this
         * holder end without warning, so offsets worked out inside one run cannot be carried into
         * the next.
         */
        public static final int mtrl_child_content_container = 2131367284;
        public static final int mtrl_internal_children_alpha_tag = 2131367285;
        public static final int multiply = 2131367304;
        public static final int navigation_header_container = 2131367366;
        public static final int none = 2131367467;
        public static final int normal = 2131367468;
        public static final int notificationIcon = 2131367474;
        public static final int notificationIconBG = 2131367475;
        public static final int notificationIconContainer = 2131367476;
        public static final int notificationMsgContainer = 2131367477;
        public static final int notificationOverlayTop = 2131367479;
        public static final int notificationViewContainer = 2131367481;
        public static final int notification_background = 2131367482;
        public static final int notification_main_column = 2131367490;
        public static final int notification_main_column_container = 2131367491;
        public static final int notification_message_3 = 2131367493;
        public static final int outline = 2131367602;
        public static final int packageRelativeLayout = 2131367628;
        public static final int packed = 2131367630;
        public static final int parallax = 2131367649;
        public static final int parent = 2131367650;
        public static final int parentPanel = 2131367654;
        public static final int parent_matrix = 2131367656;
        public static final int percent = 2131367772;
        public static final int pin = 2131367837;
        /**
         * The pricing column names are numbered by name, not by column: Container 2131368104, Four
         * 2131368105, One 2131368106, Three 2131368107, Two 2131368108. Column one is therefore
         * not the first value after the container, and code that lays out columns by position must
         * pick each constant by name.
         */
        public static final int pricingColumnContainer = 2131368104;
        public static final int pricingColumnFour = 2131368105;
        public static final int pricingColumnOne = 2131368106;
        public static final int pricingColumnThree = 2131368107;
        public static final int pricingColumnTwo = 2131368108;
        /**
         * pricingFour, 2131368109, is a separate field from pricingColumnFour, 2131368105. The two
         * names differ only by the word Column, so a caller must check which one it means.
         */
        public static final int pricingFour = 2131368109;
        public static final int primaryActionButton = 2131368118;
        public static final int primary_button = 2131368121;
        public static final int progressBar = 2131368159;
        public static final int progress_circular = 2131368181;
        public static final int progress_horizontal = 2131368182;
        public static final int promotionalImageView = 2131368206;
        public static final int promotionalItemView = 2131368207;
        public static final int promotionalTextView = 2131368208;
        public static final int pull_out = 2131368225;
        public static final int radio = 2131368246;
        public static final int rate = 2131368281;
        public static final int react_test_id = 2131368287;
        /**
         * The relativeLayout series starts at 2 and runs to 7 with values 2131368390 through
         * 2131368395. There is no relativeLayout1 or relativeLayout8 in this holder, so a loop
         * over the suffix must use 2 through 7.
         */
        public static final int relativeLayout2 = 2131368390;
        public static final int relativeLayout3 = 2131368391;
        public static final int relativeLayout4 = 2131368392;
        public static final int relativeLayout5 = 2131368393;
        public static final int relativeLayout6 = 2131368394;
        public static final int relativeLayout7 = 2131368395;
        public static final int relative_list_item = 2131368416;
        /**
         * Lowercase counterpart of Right. It holds 2131368558, against 2131361842 for Right.
         */
        public static final int right = 2131368558;
        public static final int right_icon = 2131368618;
        public static final int right_side = 2131368629;
        /**
         * rn_frame_file through rn_redbox_stack are ten consecutive values, 2131368648 to
         * 2131368657, again in name order. The next field, round_cta at 2131368678, is outside the
         * run.
         */
        public static final int rn_frame_file = 2131368648;
        public static final int rn_frame_method = 2131368649;
        public static final int rn_redbox_copy_button = 2131368650;
        public static final int rn_redbox_dismiss_button = 2131368651;
        public static final int rn_redbox_line_separator = 2131368652;
        public static final int rn_redbox_loading_indicator = 2131368653;
        public static final int rn_redbox_reload_button = 2131368654;
        public static final int rn_redbox_report_button = 2131368655;
        public static final int rn_redbox_report_label = 2131368656;
        public static final int rn_redbox_stack = 2131368657;
        public static final int round_cta = 2131368678;
        public static final int save_non_transition_alpha = 2131368770;
        public static final int screen = 2131368790;
        public static final int scrollIndicatorDown = 2131368798;
        public static final int scrollIndicatorUp = 2131368799;
        public static final int scrollView = 2131368801;
        public static final int scrollable = 2131368824;
        public static final int search_badge = 2131368846;
        public static final int search_bar = 2131368847;
        public static final int search_button = 2131368848;
        public static final int search_close_btn = 2131368849;
        public static final int search_edit_frame = 2131368850;
        public static final int search_go_btn = 2131368852;
        public static final int search_mag_icon = 2131368854;
        public static final int search_plate = 2131368856;
        public static final int search_src_text = 2131368857;
        public static final int search_voice_btn = 2131368863;
        public static final int searchimage = 2131368864;
        public static final int secondaryActionButton = 2131368875;
        public static final int secondary_button = 2131368878;
        public static final int select_dialog_listview = 2131368952;
        public static final int selected = 2131368962;
        public static final int separatorOne = 2131368995;
        public static final int separatorTwo = 2131368996;
        public static final int shortcut = 2131369103;
        public static final int smallLabel = 2131369148;
        public static final int snackbar_action = 2131369155;
        public static final int snackbar_text = 2131369158;
        public static final int spacer = 2131369182;
        public static final int split_action_bar = 2131369234;
        public static final int spread = 2131369238;
        public static final int spread_inside = 2131369239;
        public static final int src_atop = 2131369241;
        public static final int src_in = 2131369242;
        public static final int src_over = 2131369243;
        public static final int start = 2131369263;
        public static final int status_bar_latest_event_content = 2131369286;
        public static final int stretch = 2131369322;
        public static final int sub_buttons_message = 2131369349;
        public static final int sub_message = 2131369354;
        public static final int sub_message2 = 2131369355;
        public static final int sub_message3 = 2131369356;
        public static final int sub_sub_message = 2131369358;
        public static final int submenuarrow = 2131369366;
        public static final int submit_area = 2131369373;
        public static final int tabMode = 2131369462;
        /**
         * The tag_ fields run 2131369478 to 2131369481 and then skip to 2131369484 for
         * tag_screen_reader_focusable. The two values in between are not named in this holder.
         */
        public static final int tag_accessibility_actions = 2131369478;
        public static final int tag_accessibility_clickable_spans = 2131369479;
        public static final int tag_accessibility_heading = 2131369480;
        public static final int tag_accessibility_pane_title = 2131369481;
        public static final int tag_screen_reader_focusable = 2131369484;
        public static final int tag_transition_group = 2131369485;
        public static final int tag_unhandled_key_event_manager = 2131369486;
        public static final int tag_unhandled_key_listeners = 2131369487;
        public static final int text = 2131369554;
        public static final int text2 = 2131369556;
        public static final int textBtn = 2131369557;
        public static final int textSpacerNoButtons = 2131369569;
        public static final int textSpacerNoTitle = 2131369570;
        /**
         * The column text fields are ordered by column name, Four, One, Three, Two, and within
         * each column by Label, StrikeOff, Value. Column Two breaks the +1 step: Label is
         * 2131369648, StrikeOff 2131369650, Value 2131369652. A value for column n and part p
         * therefore cannot be computed by arithmetic and must be looked up by name.
         */
        public static final int textView_colorName = 2131369638;
        public static final int textView_columnFourLabel = 2131369639;
        public static final int textView_columnFourStrikeOff = 2131369640;
        public static final int textView_columnFourValue = 2131369641;
        public static final int textView_columnOneLabel = 2131369642;
        public static final int textView_columnOneStrikeOff = 2131369643;
        public static final int textView_columnOneValue = 2131369644;
        public static final int textView_columnThreeLabel = 2131369645;
        public static final int textView_columnThreeStrikeOff = 2131369646;
        public static final int textView_columnThreeValue = 2131369647;
        public static final int textView_columnTwoLabel = 2131369648;
        public static final int textView_columnTwoStrikeOff = 2131369650;
        public static final int textView_columnTwoValue = 2131369652;
        /**
         * textView_header at 2131369679 is separate from the column run above, which ends at
         * 2131369652. A caller iterating over textView_ fields by value would meet unrelated
         * fields in between.
         */
        public static final int textView_header = 2131369679;
        public static final int textView_oos = 2131369695;
        public static final int text_eyebrow_copy = 2131369787;
        public static final int text_message = 2131369799;
        public static final int text_right_message = 2131369811;
        public static final int text_status = 2131369815;
        public static final int text_title = 2131369818;
        public static final int text_topMessage = 2131369819;
        public static final int textinput_counter = 2131369828;
        public static final int textinput_error = 2131369829;
        public static final int textinput_helper_text = 2131369830;
        public static final int time = 2131369904;
        /**
         * title, 2131369931, is distinct from titleTextView at 2131369939, title_template at
         * 2131369959 and the other title-like names elsewhere in this holder. Code that reads by
         * name must use the exact spelling.
         */
        public static final int title = 2131369931;
        public static final int titleDividerNoCustom = 2131369934;
        public static final int titleTextView = 2131369939;
        public static final int title_template = 2131369959;
        public static final int toggleButton = 2131369988;
        /**
         * Lowercase counterpart of Top. It holds 2131370016, against 2131361869 for Top.
         */
        public static final int top = 2131370016;
        public static final int topImageView = 2131370028;
        public static final int topPanel = 2131370036;
        public static final int touch_outside = 2131370082;
        public static final int transition_current_scene = 2131370114;
        public static final int transition_layout_save = 2131370115;
        public static final int transition_position = 2131370116;
        public static final int transition_scene_layoutid_cache = 2131370117;
        public static final int transition_transform = 2131370118;
        public static final int tvNotificationMessage = 2131370166;
        public static final int tvNotificationMessage2 = 2131370167;
        public static final int tvNotificationMessageContainer = 2131370168;
        public static final int tv_get_details = 2131370281;
        public static final int tv_popup_message = 2131370349;
        public static final int tv_popup_title = 2131370350;
        public static final int uniform = 2131370524;
        public static final int unlabeled = 2131370529;
        public static final int up = 2131370535;
        public static final int vertical = 2131370613;
        public static final int view_colorPicker = 2131370677;
        public static final int view_offset_helper = 2131370689;
        public static final int view_tag_instance_handle = 2131370693;
        public static final int view_tag_native_id = 2131370694;
        public static final int visible = 2131370719;
        public static final int volume_item_container = 2131370726;
        /**
         * wrap and wrap_content are adjacent but separate constants, 2131370826 and 2131370827.
         * wrap_content is the largest value in ViewIds and still far below Integer.MAX_VALUE,
         * 2147483647, so every value here fits in a positive int.
         */
        public static final int wrap = 2131370826;
        public static final int wrap_content = 2131370827;

        // Assigned at class initialization rather than as compile-time constants
        static {
            // Each blank final above must get exactly one assignment in this block, or the class
            // will not compile. The block runs once, when ViewIds is first initialized, so the two
            // fields hold 2131365125 and 2131365126 for the rest of the run.
            fragment_retail_base_container = 2131365125;
            fragment_retail_base_progress = 2131365126;
        }
    }

    /**
     * Groups the second set of identifiers, all between 2131558401 and 2131561633. Several names
     * also appear in ViewIds with other values: divider, horizontal_line, mr_playback_control,
     * mr_volume_control and design_menu_item_action_area. For example, ViewIds.divider is
     * 2131364058 and LayoutIds.divider is 2131559083. The holder named in the reference decides
     * the number, and passing one holder's value where the other is expected selects nothing from
     * the intended group.
     */
    public static final class LayoutIds {
        /**
         * abc_action_bar_title_item through abc_tooltip are twenty-eight consecutive values,
         * 2131558401 to 2131558428, in name order. The next field, commons_default_fragment, jumps
         * to 2131558777.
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
        public static final int abc_cascading_menu_item_layout = 2131558412;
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
        public static final int commons_default_fragment = 2131558777;
        public static final int custom_dialog = 2131558872;
        /**
         * The design_ names run unbroken from 2131558901 to 2131558913, thirteen values.
         * design_menu_item_action_area in this run, 2131558907, is a different number from the
         * ViewIds field of the same name, 2131363658.
         */
        public static final int design_bottom_navigation_item = 2131558901;
        public static final int design_bottom_sheet_dialog = 2131558902;
        public static final int design_layout_snackbar = 2131558903;
        public static final int design_layout_snackbar_include = 2131558904;
        public static final int design_layout_tab_icon = 2131558905;
        public static final int design_layout_tab_text = 2131558906;
        public static final int design_menu_item_action_area = 2131558907;
        public static final int design_navigation_item = 2131558908;
        public static final int design_navigation_item_header = 2131558909;
        public static final int design_navigation_item_separator = 2131558910;
        public static final int design_navigation_item_subheader = 2131558911;
        public static final int design_navigation_menu = 2131558912;
        public static final int design_navigation_menu_item = 2131558913;
        public static final int dev_loading_view = 2131558917;
        public static final int dialog_fragment_material = 2131559072;
        /**
         * Shares its name with ViewIds.divider but holds 2131559083, against 2131364058 there.
         */
        public static final int divider = 2131559083;
        public static final int ex_dialog_fragment = 2131559123;
        public static final int floating_chat_popup = 2131559183;
        public static final int fps_view = 2131559196;
        /**
         * A blank final assigned in the static block at the end of this class, as in ViewIds. It
         * is read from the field at run time, and reading it first initializes LayoutIds. Its
         * value, 2131559385, lies between fps_view at 2131559196 and horizontal_line at
         * 2131559590, which keeps name order.
         */
        public static final int fragment_react_base;
        /**
         * Filled by the same static block with 2131559386, the value after fragment_react_base.
         * Like its partner, it cannot be used as a switch case label.
         */
        public static final int fragment_react_base_1;
        /**
         * Shares its name with ViewIds.horizontal_line but holds 2131559590, against 2131365469
         * there.
         */
        public static final int horizontal_line = 2131559590;
        public static final int item_row = 2131559723;
        public static final int layout_mf_drop_down = 2131559881;
        public static final int layout_notification_top_new = 2131559890;
        public static final int mf_base_footer_layout = 2131560127;
        public static final int mf_custom_amount = 2131560131;
        public static final int mf_footer = 2131560136;
        public static final int mf_header = 2131560137;
        /**
         * The lettered header names are not a plain letter sequence because
         * mf_header_layout_a_login comes between a and b. a is 2131560138, but b is 2131560140,
         * not 2131560139, and c_msg at 2131560142 pushes d to 2131560143. A letter therefore
         * cannot be turned into a constant by offset. The prepay and shop variants follow from
         * 2131560148.
         */
        public static final int mf_header_layout_a = 2131560138;
        public static final int mf_header_layout_a_login = 2131560139;
        public static final int mf_header_layout_b = 2131560140;
        public static final int mf_header_layout_c = 2131560141;
        public static final int mf_header_layout_c_msg = 2131560142;
        public static final int mf_header_layout_d = 2131560143;
        public static final int mf_header_layout_e = 2131560144;
        public static final int mf_header_layout_f = 2131560145;
        public static final int mf_header_layout_g = 2131560146;
        public static final int mf_header_layout_h = 2131560147;
        public static final int mf_header_layout_prepay_a = 2131560148;
        public static final int mf_header_layout_prepay_b = 2131560149;
        public static final int mf_header_layout_prepay_c = 2131560150;
        public static final int mf_header_layout_shop_b = 2131560151;
        public static final int mf_header_with_link = 2131560152;
        public static final int mf_item_list_item_check_box = 2131560154;
        public static final int mf_item_list_item_eye_brow = 2131560155;
        public static final int mf_item_with_divider = 2131560158;
        /**
         * The mf_list_item_ names are not consecutive: with_cta 2131560164, with_device
         * 2131560165, with_device_image_right 2131560166, then with_switch at 2131560169.
         */
        public static final int mf_list_item_with_cta = 2131560164;
        public static final int mf_list_item_with_device = 2131560165;
        public static final int mf_list_item_with_device_image_right = 2131560166;
        public static final int mf_list_item_with_switch = 2131560169;
        public static final int mf_root_layout = 2131560178;
        /**
         * mr_cast_dialog through mr_volume_control are fifteen consecutive values, 2131560206 to
         * 2131560220. Two names in this run also exist in ViewIds: mr_playback_control is
         * 2131560219 here and 2131367260 there, and mr_volume_control is 2131560220 here and
         * 2131367262 there.
         */
        public static final int mr_cast_dialog = 2131560206;
        public static final int mr_cast_group_item = 2131560207;
        public static final int mr_cast_group_volume_item = 2131560208;
        public static final int mr_cast_header_item = 2131560209;
        public static final int mr_cast_media_metadata = 2131560210;
        public static final int mr_cast_route_item = 2131560211;
        public static final int mr_chooser_dialog = 2131560212;
        public static final int mr_chooser_list_item = 2131560213;
        public static final int mr_controller_material_dialog_b = 2131560214;
        public static final int mr_controller_volume_item = 2131560215;
        public static final int mr_picker_dialog = 2131560216;
        public static final int mr_picker_header_item = 2131560217;
        public static final int mr_picker_route_item = 2131560218;
        public static final int mr_playback_control = 2131560219;
        public static final int mr_volume_control = 2131560220;
        public static final int mtrl_layout_snackbar = 2131560237;
        public static final int mtrl_layout_snackbar_include = 2131560238;
        /**
         * The notification values are not one run: notification_action_tombstone is 2131560347,
         * notification_media_action is 2131560351, and notification_template_big_media starts a
         * consecutive run at 2131560354.
         */
        public static final int notification_action = 2131560346;
        public static final int notification_action_tombstone = 2131560347;
        public static final int notification_media_action = 2131560351;
        public static final int notification_media_cancel_action = 2131560352;
        /**
         * notification_template_big_media through notification_template_part_time are eleven
         * consecutive values, 2131560354 to 2131560364, in name order.
         */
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
        public static final int page_with_collection_fragment = 2131560391;
        public static final int promotional_item_layout = 2131560844;
        public static final int read_only_radio_item_row = 2131560968;
        public static final int redbox_item_frame = 2131560977;
        public static final int redbox_item_title = 2131560978;
        public static final int redbox_view = 2131560979;
        public static final int rounded_button_white_border = 2131561092;
        /**
         * The three select_dialog_ fields are consecutive, 2131561134 to 2131561136, but
         * selectable_item_row skips to 2131561138.
         */
        public static final int select_dialog_item_material = 2131561134;
        public static final int select_dialog_multichoice_material = 2131561135;
        public static final int select_dialog_singlechoice_material = 2131561136;
        public static final int selectable_item_row = 2131561138;
        public static final int support_simple_spinner_dropdown_item = 2131561429;
        public static final int tab_item = 2131561503;
        public static final int top_notification_layout = 2131561568;
        public static final int view_choose_color = 2131561628;
        /**
         * view_device_selection_header, 2131561633, is the largest value in LayoutIds and sets the
         * upper end of its range. It is still below ViewIds' lowest value plus nothing, since the
         * ranges are disjoint, and below Integer.MAX_VALUE.
         */
        public static final int view_device_selection_header = 2131561633;

        // Assigned at class initialization rather than as compile-time constants
        static {
            // Runs once, when LayoutIds is first initialized. Both blank finals must be assigned
            // here exactly once, after which they keep 2131559385 and 2131559386.
            fragment_react_base = 2131559385;
            fragment_react_base_1 = 2131559386;
        }
    }
}
