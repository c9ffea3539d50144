/*
 * Holds resource identifiers as int constants, each copied from the same-named field of R, sorted
 * into nested holder classes by kind: booleans, colours, dimensions, drawables, view ids, layouts,
 * strings, styles and styleable indices. Code refers to them as AppResources13.Group.name and
 * hands them to Android calls that accept a resource id. No class here keeps state or can be
 * created. Some kinds are split over two groups (Color and Color2, Layout and Layout2, String2 and
 * Strings), and a name found in both, or in AppResources11, has the same value. Styleable entries
 * differ from the rest: they are positions inside an attribute array, not identifiers.
 */
package unnamed;

/**
 * The app's resource identifiers, grouped by the names its screens use. Each group holds one kind
 * of resource (the group's comment names it) and every entry is the identifier aapt gives that
 * resource in {@link R}; a name can stand in several groups of the same kind.
 */
public final class AppResources13 {
    /**
     * Private, so the outer class serves only as a namespace for its nested groups. Each nested
     * group below repeats this pattern.
     */
    private AppResources13() {
    }

    /** Boolean resources. */
    public static final class bool {
        private bool() {
        }

        /**
         * Reads the same R.bool field as AppResources11.Bool.isTablet, so the two constants are
         * equal. Resources.getBoolean returns the value for the current configuration.
         */
        public static final int isTablet = R.bool.isTablet;
    }

    /** Colour resources. */
    public static final class Color {
        private Color() {
        }

        /**
         * Color.mf_black and Color2.mf_black read the same R.color field and are equal. Like every
         * colour entry here, the constant is only an id, so resolve it with ContextCompat.getColor
         * before passing it as a colour int.
         */
        public static final int mf_black = R.color.mf_black;
        public static final int mf_styleguide_blue = R.color.mf_styleguide_blue;
    }

    /** Colour resources. */
    public static final class Color2 {
        private Color2() {
        }

        /**
         * black, white and mf_styleguide_black are three separate R.color entries, each with its
         * own id. Choosing one over another changes which resource is resolved, even if their
         * colours match.
         */
        public static final int black = R.color.black;
        public static final int mf_black = R.color.mf_black;
        public static final int mf_styleguide_bggray2 = R.color.mf_styleguide_bggray2;
        public static final int mf_styleguide_black = R.color.mf_styleguide_black;
        public static final int white = R.color.white;
    }

    /** Dimension resources. */
    public static final class DimenIds {
        private DimenIds() {
        }

        public static final int feed_margin = R.dimen.feed_margin;
        /**
         * The number in the name is not the value. getDimension resolves it to pixels, already
         * scaled for sp or dp, and TextView.setTextSize(float) takes sp, so pass pixels together
         * with TypedValue.COMPLEX_UNIT_PX or the size is scaled twice.
         */
        public static final int font_size_18 = R.dimen.font_size_18;
    }

    /** Drawable resources. */
    public static final class Drawable2 {
        private Drawable2() {
        }

        /**
         * Drawable ids for ContextCompat.getDrawable or setImageResource. Each name, including the
         * normal and selected day images and the muted and on volume icons, is its own resource
         * with its own id.
         */
        public static final int cross_white = R.drawable.cross_white;
        public static final int day_selector_normal = R.drawable.day_selector_normal;
        public static final int day_selector_selected = R.drawable.day_selector_selected;
        public static final int days_selected_view = R.drawable.days_selected_view;
        public static final int divider_with_margin = R.drawable.divider_with_margin;
        public static final int drop_pin = R.drawable.drop_pin;
        public static final int expand_minus = R.drawable.expand_minus;
        public static final int external_link_icon = R.drawable.external_link_icon;
        public static final int ic_device_access_volume_muted = R.drawable.ic_device_access_volume_muted;
        public static final int ic_device_access_volume_on = R.drawable.ic_device_access_volume_on;
    }

    /** View id resources. */
    public static final class Id {
        private Id() {
        }

        /**
         * All R.id values share one namespace across every layout. Names shared with the view id
         * groups of AppResources11 (container, title, message, nav_icon, btn_left, btn_right,
         * recyclerview, progressBar2, textViewDescription and headerViewContainer) resolve to
         * identical values. findViewById must still be called on the root of the layout that holds
         * the view.
         */
        public static final int additional_msg = R.id.additional_msg;
        public static final int ble_device_info_recycler_view = R.id.ble_device_info_recycler_view;
        public static final int ble_list_recycler_view = R.id.ble_list_recycler_view;
        public static final int ble_log = R.id.ble_log;
        public static final int ble_message = R.id.ble_message;
        public static final int ble_pin = R.id.ble_pin;
        public static final int ble_sixchar = R.id.ble_sixchar;
        public static final int ble_title = R.id.ble_title;
        /**
         * bottomMessage and bottomMsg are distinct R.id entries with distinct values. A lookup
         * with one never finds a view tagged with the other.
         */
        public static final int bottomMessage = R.id.bottomMessage;
        public static final int bottomMsg = R.id.bottomMsg;
        public static final int bottomSecLink = R.id.bottomSecLink;
        public static final int bottomTitle = R.id.bottomTitle;
        public static final int bracketImage = R.id.bracketImage;
        public static final int btnInstallation = R.id.btnInstallation;
        /**
         * btnLeft and btnRight are not aliases of btn_left and btn_right below. The four are
         * separate ids, so use the name that the inflated layout declares.
         */
        public static final int btnLeft = R.id.btnLeft;
        public static final int btnOperation = R.id.btnOperation;
        public static final int btnRight = R.id.btnRight;
        public static final int btnStartFota = R.id.btnStartFota;
        public static final int btnSubFota = R.id.btnSubFota;
        public static final int btnSubscribe = R.id.btnSubscribe;
        public static final int btnUnsubscribe = R.id.btnUnsubscribe;
        public static final int btn_continue = R.id.btn_continue;
        public static final int btn_left = R.id.btn_left;
        public static final int btn_next = R.id.btn_next;
        public static final int btn_next_activated = R.id.btn_next_activated;
        public static final int btn_pair_device = R.id.btn_pair_device;
        public static final int btn_right = R.id.btn_right;
        public static final int btn_testSignal = R.id.btn_testSignal;
        public static final int buttonconstrain = R.id.buttonconstrain;
        public static final int byod_header_view = R.id.byod_header_view;
        public static final int calendar = R.id.calendar;
        public static final int calendar_day_gridcell = R.id.calendar_day_gridcell;
        public static final int check_mark_keepbilling = R.id.check_mark_keepbilling;
        public static final int child_item_continaer = R.id.child_item_continaer;
        public static final int clear_blelog = R.id.clear_blelog;
        public static final int connect_ble = R.id.connect_ble;
        public static final int constraintLayout = R.id.constraintLayout;
        public static final int container = R.id.container;
        public static final int copy_blelog = R.id.copy_blelog;
        public static final int currentMonth = R.id.currentMonth;
        public static final int date_selection_check_mark = R.id.date_selection_check_mark;
        public static final int dayBox = R.id.dayBox;
        public static final int dayTextView = R.id.dayTextView;
        public static final int desc = R.id.desc;
        public static final int device_fg_router_info_divider = R.id.device_fg_router_info_divider;
        public static final int device_not_listed_link = R.id.device_not_listed_link;
        public static final int disclaimerMsg = R.id.disclaimerMsg;
        public static final int disconnect_ble = R.id.disconnect_ble;
        public static final int divider = R.id.divider;
        public static final int dynamic_header = R.id.dynamic_header;
        public static final int effectiveDateList = R.id.effectiveDateList;
        public static final int effectiveDateRow = R.id.effectiveDateRow;
        public static final int email_blelog = R.id.email_blelog;
        public static final int endTimeEditText = R.id.endTimeEditText;
        public static final int endTimeView = R.id.endTimeView;
        public static final int exo_closed_captioning_icon = R.id.exo_closed_captioning_icon;
        public static final int exo_mute = R.id.exo_mute;
        public static final int exo_track_selection_view = R.id.exo_track_selection_view;
        public static final int feedback_body = R.id.feedback_body;
        public static final int feedback_ratingBar = R.id.feedback_ratingBar;
        public static final int fg_instructions_dtl = R.id.fg_instructions_dtl;
        public static final int fg_instructions_sub_msg = R.id.fg_instructions_sub_msg;
        public static final int footer = R.id.footer;
        public static final int fragment_ad_container = R.id.fragment_ad_container;
        public static final int fragment_ad_progress = R.id.fragment_ad_progress;
        public static final int fragment_price_breakdown_container = R.id.fragment_price_breakdown_container;
        public static final int frame_player = R.id.frame_player;
        public static final int frequency_band_info = R.id.frequency_band_info;
        /**
         * headerContainer and headerViewContainer are two ids. Only the latter also appears in
         * AppResources11.
         */
        public static final int headerContainer = R.id.headerContainer;
        public static final int headerViewContainer = R.id.headerViewContainer;
        public static final int home_setup_links = R.id.home_setup_links;
        public static final int homesetup_description = R.id.homesetup_description;
        public static final int homesetup_exoplayer = R.id.homesetup_exoplayer;
        public static final int homesetup_title = R.id.homesetup_title;
        public static final int homesetup_tvdesc = R.id.homesetup_tvdesc;
        public static final int homesetup_tvsubdesc = R.id.homesetup_tvsubdesc;
        public static final int homesetup_tvsubdescwithlink = R.id.homesetup_tvsubdescwithlink;
        public static final int homesetup_tvtitle = R.id.homesetup_tvtitle;
        public static final int homesetup_tvtitle_desc = R.id.homesetup_tvtitle_desc;
        public static final int icon = R.id.icon;
        public static final int idSplashScreenBackground = R.id.idSplashScreenBackground;
        public static final int idconstrain = R.id.idconstrain;
        public static final int imageBackground = R.id.imageBackground;
        public static final int imageView = R.id.imageView;
        public static final int imageViewClose = R.id.imageViewClose;
        public static final int imageViewIconGreen = R.id.imageViewIconGreen;
        public static final int imageViewSignalInfo = R.id.imageViewSignalInfo;
        /**
         * R field names are case-sensitive, so imageViewClose above and imageViewclose here are
         * two ids, and imageViewcloseicon is a third.
         */
        public static final int imageViewclose = R.id.imageViewclose;
        public static final int imageViewcloseicon = R.id.imageViewcloseicon;
        public static final int imageViewstatus = R.id.imageViewstatus;
        public static final int imageViewswipe = R.id.imageViewswipe;
        /**
         * imgSpashBackground, imgSplashBackground and idSplashScreenBackground are three separate
         * R.id entries. A view tagged with one is not found through the others.
         */
        public static final int imgSpashBackground = R.id.imgSpashBackground;
        public static final int imgSplashBackground = R.id.imgSplashBackground;
        public static final int installationDate = R.id.installationDate;
        public static final int installationDesc = R.id.installationDesc;
        public static final int installationTime = R.id.installationTime;
        public static final int instructionMsg = R.id.instructionMsg;
        public static final int instruction_arrow_expand = R.id.instruction_arrow_expand;
        public static final int instructionsTitle = R.id.instructionsTitle;
        public static final int instructions_item_continaer = R.id.instructions_item_continaer;
        /**
         * itemMessage and itemTitle are separate from the item_ ids in AppResources11's groups,
         * and each resolves to its own value.
         */
        public static final int itemMessage = R.id.itemMessage;
        public static final int itemTitle = R.id.itemTitle;
        public static final int item_desc = R.id.item_desc;
        public static final int item_name = R.id.item_name;
        public static final int item_parent = R.id.item_parent;
        public static final int item_price_breakdown_view_label = R.id.item_price_breakdown_view_label;
        public static final int item_price_breakdown_view_label_action = R.id.item_price_breakdown_view_label_action;
        public static final int item_price_breakdown_view_label_desc = R.id.item_price_breakdown_view_label_desc;
        public static final int item_price_breakdown_view_value = R.id.item_price_breakdown_view_value;
        public static final int item_price_breakdown_view_value_desc = R.id.item_price_breakdown_view_value_desc;
        public static final int item_status = R.id.item_status;
        public static final int iv_arrow_expand = R.id.iv_arrow_expand;
        public static final int iv_reminder_arrow_expand = R.id.iv_reminder_arrow_expand;
        public static final int left_button = R.id.left_button;
        public static final int line_divider = R.id.line_divider;
        public static final int line_separator = R.id.line_separator;
        /**
         * A different id from AppResources11.Id.linearContainer. The two names differ only in
         * case, yet each has its own R.id field.
         */
        public static final int linearcontainer = R.id.linearcontainer;
        public static final int linearlayout_keepbilling = R.id.linearlayout_keepbilling;
        public static final int list_item_with_switch = R.id.list_item_with_switch;
        public static final int ll_parent = R.id.ll_parent;
        public static final int mDropPin = R.id.mDropPin;
        public static final int map_fragment = R.id.map_fragment;
        public static final int markt_pref_SwitchView = R.id.markt_pref_SwitchView;
        public static final int message = R.id.message;
        public static final int messageTextView = R.id.messageTextView;
        public static final int mfCheckBox = R.id.mfCheckBox;
        public static final int moreInfoIcon = R.id.moreInfoIcon;
        public static final int moreInfoLayout = R.id.moreInfoLayout;
        public static final int moreInfoMessage = R.id.moreInfoMessage;
        public static final int nav_icon = R.id.nav_icon;
        public static final int networkImage = R.id.networkImage;
        public static final int nextMonth = R.id.nextMonth;
        public static final int overlay_btn = R.id.overlay_btn;
        public static final int overlay_desc = R.id.overlay_desc;
        public static final int overlay_image = R.id.overlay_image;
        public static final int overlay_title = R.id.overlay_title;
        public static final int parental_control_days = R.id.parental_control_days;
        public static final int prevMonth = R.id.prevMonth;
        public static final int primaryButton = R.id.primaryButton;
        public static final int privacy_policy = R.id.privacy_policy;
        public static final int privacy_policy_Container = R.id.privacy_policy_Container;
        public static final int progressBar2 = R.id.progressBar2;
        /**
         * A separate entry from progressBar2, with its own value, so code that shows or hides one
         * leaves the other untouched.
         */
        public static final int progressBar3 = R.id.progressBar3;
        public static final int read_all_values = R.id.read_all_values;
        public static final int recyclerNetworkInfo = R.id.recyclerNetworkInfo;
        public static final int recyclerView_instruciton_landing = R.id.recyclerView_instruciton_landing;
        public static final int recyclerview = R.id.recyclerview;
        public static final int recylerdate = R.id.recylerdate;
        public static final int refresh_blelog = R.id.refresh_blelog;
        public static final int reminderModeSelection = R.id.reminderModeSelection;
        public static final int reminderMsg = R.id.reminderMsg;
        public static final int reminderTitle = R.id.reminderTitle;
        public static final int reminder_message = R.id.reminder_message;
        public static final int reminder_phone_number = R.id.reminder_phone_number;
        public static final int right_button = R.id.right_button;
        public static final int rowContainer = R.id.rowContainer;
        public static final int secondaryButton = R.id.secondaryButton;
        public static final int selectDateTitle = R.id.selectDateTitle;
        public static final int select_days_message = R.id.select_days_message;
        public static final int simplexoplayerview = R.id.simplexoplayerview;
        public static final int slideImageView = R.id.slideImageView;
        public static final int slot_end_container = R.id.slot_end_container;
        public static final int slot_left_container = R.id.slot_left_container;
        public static final int spinnerText = R.id.spinnerText;
        public static final int startTimeEditText = R.id.startTimeEditText;
        public static final int startTimeView = R.id.startTimeView;
        public static final int start_reading_signal = R.id.start_reading_signal;
        public static final int start_speedtest = R.id.start_speedtest;
        public static final int start_speedtest_reading = R.id.start_speedtest_reading;
        public static final int status = R.id.status;
        public static final int status_details = R.id.status_details;
        public static final int stop_reading_signal = R.id.stop_reading_signal;
        public static final int stop_speedtest_reading = R.id.stop_speedtest_reading;
        public static final int subTxtMsg = R.id.subTxtMsg;
        public static final int switchSeparator = R.id.switchSeparator;
        public static final int technicalInfoHeader = R.id.technicalInfoHeader;
        public static final int technicalInfoView = R.id.technicalInfoView;
        public static final int textDescriptionHeading = R.id.textDescriptionHeading;
        public static final int textInput = R.id.textInput;
        public static final int textMessage = R.id.textMessage;
        public static final int textView = R.id.textView;
        public static final int textViewBigTitle = R.id.textViewBigTitle;
        public static final int textViewDescription = R.id.textViewDescription;
        public static final int textViewDialogDescWebView = R.id.textViewDialogDescWebView;
        public static final int textViewDialogTitle = R.id.textViewDialogTitle;
        public static final int textViewSwipeMessage = R.id.textViewSwipeMessage;
        /**
         * textViewTitle and textViewtitle further down differ only in case and are two ids.
         * textViewtitleDialog, textViewtitleModal and textViewDialogTitle are three more.
         */
        public static final int textViewTitle = R.id.textViewTitle;
        public static final int textViewTitleDescription = R.id.textViewTitleDescription;
        public static final int textViewTitlePrefix = R.id.textViewTitlePrefix;
        public static final int textViewVideoTitle = R.id.textViewVideoTitle;
        public static final int textViewVideoTranscript = R.id.textViewVideoTranscript;
        public static final int textViewinstruction = R.id.textViewinstruction;
        public static final int textViewsignalInstructions = R.id.textViewsignalInstructions;
        public static final int textViewsignaltesttitle = R.id.textViewsignaltesttitle;
        public static final int textViewtitle = R.id.textViewtitle;
        public static final int textViewtitleDialog = R.id.textViewtitleDialog;
        public static final int textViewtitleModal = R.id.textViewtitleModal;
        public static final int text_alert = R.id.text_alert;
        public static final int text_message = R.id.text_message;
        public static final int text_title = R.id.text_title;
        public static final int textview_video_description = R.id.textview_video_description;
        public static final int thirty_min_item_continaer = R.id.thirty_min_item_continaer;
        public static final int timeSchedule = R.id.timeSchedule;
        public static final int title = R.id.title;
        public static final int titleTextView = R.id.titleTextView;
        public static final int title_container = R.id.title_container;
        /**
         * toggleButton and toggle_button are separate ids, so each layout must be matched with the
         * name it declares.
         */
        public static final int toggleButton = R.id.toggleButton;
        public static final int toggle_button = R.id.toggle_button;
        public static final int toolbar = R.id.toolbar;
        public static final int tooltip_overlay = R.id.tooltip_overlay;
        public static final int track_selection_dialog_cancel_button = R.id.track_selection_dialog_cancel_button;
        public static final int track_selection_dialog_ok_button = R.id.track_selection_dialog_ok_button;
        public static final int track_selection_dialog_tab_layout = R.id.track_selection_dialog_tab_layout;
        public static final int track_selection_dialog_view_pager = R.id.track_selection_dialog_view_pager;
        public static final int tvCallLinks = R.id.tvCallLinks;
        public static final int tvCallTranscript = R.id.tvCallTranscript;
        public static final int tvDate = R.id.tvDate;
        public static final int tvIcon = R.id.tvIcon;
        public static final int tvMessage = R.id.tvMessage;
        public static final int tvSubDesc = R.id.tvSubDesc;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tv_label_keep_billing = R.id.tv_label_keep_billing;
        public static final int tv_labelmessage_keep_billing = R.id.tv_labelmessage_keep_billing;
        public static final int tv_labelmessage_tellmemore = R.id.tv_labelmessage_tellmemore;
        public static final int tvdevice_option = R.id.tvdevice_option;
        public static final int tvdevice_title = R.id.tvdevice_title;
        public static final int txtDescription = R.id.txtDescription;
        public static final int txtTitle = R.id.txtTitle;
        public static final int view10 = R.id.view10;
        public static final int westworld_title = R.id.westworld_title;
        public static final int wifiNetworkPassword = R.id.wifiNetworkPassword;
        public static final int wifiNetworknickname = R.id.wifiNetworknickname;
    }

    /** Layout resources. */
    public static final class Layout {
        private Layout() {
        }

        /**
         * Layout and Layout2 hold the same kind with no entry in common. A name must be read
         * through the group that declares it or the code will not compile.
         */
        public static final int gemini_ble_scan_fallback_fragment = R.layout.gemini_ble_scan_fallback_fragment;
        public static final int homesetup_extendermini_pairing_dialog_layout = R.layout.homesetup_extendermini_pairing_dialog_layout;
        public static final int homesetup_receiver_pairing_dialog_layout = R.layout.homesetup_receiver_pairing_dialog_layout;
        public static final int test_ble_fragment = R.layout.test_ble_fragment;
    }

    /** Layout resources. */
    public static final class Layout2 {
        private Layout2() {
        }

        /**
         * Layout ids for LayoutInflater.inflate or setContentView. This Layout2 is a different
         * class from AppResources11.Layout2 and has different entries, and the outer class name
         * decides which one a reference means.
         */
        public static final int activate_device_base = R.layout.activate_device_base;
        public static final int br_header_container = R.layout.br_header_container;
        public static final int device_fg_parental_control_fragment = R.layout.device_fg_parental_control_fragment;
        public static final int device_fg_router_infoupdate = R.layout.device_fg_router_infoupdate;
        public static final int device_technical_info_section = R.layout.device_technical_info_section;
        public static final int devicefgnetworkfragment = R.layout.devicefgnetworkfragment;
        /**
         * exo_track_selection_dialog and track_selection_dialog further down are separate layouts
         * with their own ids, so inflating one never yields the other's views.
         */
        public static final int exo_track_selection_dialog = R.layout.exo_track_selection_dialog;
        public static final int fragment_suspend_lost_inflater = R.layout.fragment_suspend_lost_inflater;
        public static final int gemini_ar_guide_pageview = R.layout.gemini_ar_guide_pageview;
        public static final int gemini_ar_signal_info_pageview = R.layout.gemini_ar_signal_info_pageview;
        public static final int gemini_ar_tutorial_pageview = R.layout.gemini_ar_tutorial_pageview;
        public static final int gemini_feedback_dialog = R.layout.gemini_feedback_dialog;
        public static final int gemini_setup_complete_fragment = R.layout.gemini_setup_complete_fragment;
        public static final int gemini_verify_location = R.layout.gemini_verify_location;
        public static final int homesetup_dialog_row = R.layout.homesetup_dialog_row;
        public static final int homesetup_overview_page = R.layout.homesetup_overview_page;
        public static final int homesetup_receiver_activating_status = R.layout.homesetup_receiver_activating_status;
        public static final int homesetup_receiver_powerup = R.layout.homesetup_receiver_powerup;
        public static final int homesetup_receiver_status = R.layout.homesetup_receiver_status;
        public static final int homesetup_receiver_status_activated = R.layout.homesetup_receiver_status_activated;
        public static final int homesetup_signal_pass_fail_dialog_layout = R.layout.homesetup_signal_pass_fail_dialog_layout;
        public static final int homesetup_signal_test_checklist = R.layout.homesetup_signal_test_checklist;
        public static final int homesetup_splash_page = R.layout.homesetup_splash_page;
        public static final int homesetup_title_with_description_image_text_list = R.layout.homesetup_title_with_description_image_text_list;
        public static final int item_measure_signal_strength = R.layout.item_measure_signal_strength;
        public static final int item_signal_strength_results = R.layout.item_signal_strength_results;
        public static final int mf_base_footer_layout = R.layout.mf_base_footer_layout;
        public static final int mf_item_view_order_details = R.layout.mf_item_view_order_details;
        public static final int mf_list_item_with_device_padding_divider = R.layout.mf_list_item_with_device_padding_divider;
        public static final int mf_list_underline_with_text_arrow = R.layout.mf_list_underline_with_text_arrow;
        public static final int mf_support_list = R.layout.mf_support_list;
        public static final int order_cancel_fragment = R.layout.order_cancel_fragment;
        public static final int order_schedule_calendar_item = R.layout.order_schedule_calendar_item;
        public static final int order_schedule_fragment = R.layout.order_schedule_fragment;
        public static final int order_schedule_instruction_item = R.layout.order_schedule_instruction_item;
        public static final int order_schedule_remainder_dropdown = R.layout.order_schedule_remainder_dropdown;
        public static final int order_screen_cell_grid = R.layout.order_screen_cell_grid;
        public static final int parental_control_day_item_layout = R.layout.parental_control_day_item_layout;
        public static final int plan_cycle_row = R.layout.plan_cycle_row;
        public static final int receiver_dynamic_header = R.layout.receiver_dynamic_header;
        public static final int receiver_mount_instructions = R.layout.receiver_mount_instructions;
        public static final int receivermount_setup_page = R.layout.receivermount_setup_page;
        public static final int setup_header_container_cta = R.layout.setup_header_container_cta;
        public static final int setup_view_order_item_breakdown_view = R.layout.setup_view_order_item_breakdown_view;
        public static final int setup_view_order_make_return = R.layout.setup_view_order_make_return;
        public static final int setup_view_order_process_detail = R.layout.setup_view_order_process_detail;
        public static final int setup_view_order_top_btn_container = R.layout.setup_view_order_top_btn_container;
        public static final int setup_view_orders_breakdown_item = R.layout.setup_view_orders_breakdown_item;
        public static final int setup_view_orders_item_additional_detail = R.layout.setup_view_orders_item_additional_detail;
        public static final int setup_view_orders_progresbar = R.layout.setup_view_orders_progresbar;
        public static final int spinner_list_item = R.layout.spinner_list_item;
        public static final int suspend_tellmemore_infalte = R.layout.suspend_tellmemore_infalte;
        public static final int test_blelog_fragment = R.layout.test_blelog_fragment;
        public static final int titan_signal_tutorial_pageview = R.layout.titan_signal_tutorial_pageview;
        public static final int track_selection_dialog = R.layout.track_selection_dialog;
        public static final int truck_roll_bottom_message = R.layout.truck_roll_bottom_message;
    }

    /** String resources. */
    public static final class String2 {
        private String2() {
        }

        /**
         * String2 and Strings share the kind but no entry. The second constant here equals
         * AppResources11.string's only constant, because both read the same R.string field.
         */
        public static final int NHaasGroteskDSStd_55Rg = R.string.NHaasGroteskDSStd_55Rg;
        public static final int NHaasGroteskDSStd_75Bd = R.string.NHaasGroteskDSStd_75Bd;
    }

    /** String resources. */
    public static final class Strings {
        private Strings() {
        }

        /**
         * String ids, read with getString or TextView.setText(int). setText with an int looks the
         * value up as a resource instead of printing the number, so a wrong constant shows the
         * wrong text or throws Resources.NotFoundException.
         */
        public static final int caption_selection_title = R.string.caption_selection_title;
        public static final int exo_track_selection_title_audio = R.string.exo_track_selection_title_audio;
        public static final int exo_track_selection_title_text = R.string.exo_track_selection_title_text;
        public static final int exo_track_selection_title_video = R.string.exo_track_selection_title_video;
    }

    /** Style resources. */
    public static final class Style {
        private Style() {
        }

        /**
         * Style ids, passed where an API takes a theme or style, such as a dialog constructor or
         * ContextThemeWrapper. FullScreenDialogStyle reads the same R.style field as
         * AppResources11.StyleIds.FullScreenDialogStyle, so the two constants are equal.
         */
        public static final int CustomDialog = R.style.CustomDialog;
        public static final int FullScreenDialogStyle = R.style.FullScreenDialogStyle;
        public static final int PassingSignalFullScreenDialogStyle = R.style.PassingSignalFullScreenDialogStyle;
        /**
         * aapt turns dots in a style name into underscores in R, so the XML name may use dots
         * where this constant has underscores.
         */
        public static final int RoundRectButtonStyleLarge_Isolate_Secondary = R.style.RoundRectButtonStyleLarge_Isolate_Secondary;
        public static final int TrackSelectionDialogThemeOverlay = R.style.TrackSelectionDialogThemeOverlay;
    }

    /** Styleable (attribute array, or index into it) resources. */
    public static final class Styleable {
        /**
         * Unlike the other groups, these values are not unique ids. Each is a position in the
         * RoundRectIsoStyle attribute array, so the same small number can occur in other
         * styleables.
         */
        private Styleable() {
        }

        /**
         * The android_ prefix marks a framework attribute inside the styleable: this entry and the
         * next two index android:layout_marginLeft, android:layout_marginRight and
         * android:layout_width.
         */
        public static final int RoundRectIsoStyle_android_layout_marginLeft = R.styleable.RoundRectIsoStyle_android_layout_marginLeft;
        public static final int RoundRectIsoStyle_android_layout_marginRight = R.styleable.RoundRectIsoStyle_android_layout_marginRight;
        public static final int RoundRectIsoStyle_android_layout_width = R.styleable.RoundRectIsoStyle_android_layout_width;
        /**
         * Pass these indices to the TypedArray that obtainStyledAttributes returns for the
         * RoundRectIsoStyle array, for example getColor(index, fallback). With a TypedArray built
         * for another array, they point at unrelated attributes.
         */
        public static final int RoundRectIsoStyle_rrb_defaultColor = R.styleable.RoundRectIsoStyle_rrb_defaultColor;
        public static final int RoundRectIsoStyle_rrb_textColor = R.styleable.RoundRectIsoStyle_rrb_textColor;
    }
}
