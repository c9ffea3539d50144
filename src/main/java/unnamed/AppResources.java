/*
 * Collects the app's generated resource identifiers into small static holder classes, one resource
 * kind per holder, and adds a dp-to-pixel helper and a few tracking names. Each holder field
 * copies the matching R field. Two holders that list the same name therefore hold equal ints, and
 * nothing here reads a resource's content. Callers hand these ints to platform calls such as
 * Resources getters, LayoutInflater.inflate and findViewById, which resolve them against the
 * current configuration. None of the classes can be instantiated from outside, and none keeps
 * instance state. RUM returns fixed page and event names and builds a fresh attribute map on each
 * call, while convertDpToPixels hands its whole job to ShapeUtils.
 */
package unnamed;

import com.cybemex.mobilefirst.core.utils.ShapeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's resource identifiers, grouped by the names its screens use. Each group holds one kind
 * of resource (the group's comment names it) and every entry is the identifier aapt gives that
 * resource in {@link R}; a name can stand in several groups of the same kind.
 */
public final class AppResources {
    /**
     * The private constructor blocks instances from outside. Everything here is reached through
     * the class name, for example AppResources.Id.title or AppResources.convertDpToPixels(8).
     */
    private AppResources() {
    }

    /** Animation resources. */
    public static final class Anim {
        /**
         * Every holder below has the same private no-argument constructor, so each is only a
         * namespace of static ints. Whether its fields are compile-time constants, and so usable
         * as switch labels, depends on whether the R fields they copy are constants.
         */
        private Anim() {
        }

        /**
         * This is an animation resource id, not an Animation object. Turn it into one with
         * AnimationUtils.loadAnimation(context, Anim.fade_in), or pass it where an anim id is
         * expected, such as the arguments of Activity.overridePendingTransition.
         */
        public static final int fade_in = R.anim.fade_in;
        /**
         * aapt gives every resource its own id, so fade_out never equals fade_in even though both
         * are declared side by side. Swapping the two in a call swaps which animation plays, with
         * no error raised.
         */
        public static final int fade_out = R.anim.fade_out;
    }

    /** Array resources. */
    public static final class ArrayRes {
        /**
         * ArrayRes holds a single array resource id. It reaches the content through
         * Resources.getStringArray, getIntArray or obtainTypedArray, whichever matches how the
         * array is declared.
         */
        private ArrayRes() {
        }

        /**
         * Elements come back in the order the array resource declares them, index 0 first. A
         * TypedArray from obtainTypedArray must be recycled by the caller after use.
         */
        public static final int contentsquare_developer_session_replay_preset_url_values = R.array.contentsquare_developer_session_replay_preset_url_values;
    }

    /** Boolean resources. */
    public static final class Bool {
        /**
         * Bool keeps the id of a boolean resource, never the boolean itself, so comparing
         * Bool.isTablet to true or false is a type error in Java.
         */
        private Bool() {
        }

        /**
         * Read the flag with getResources().getBoolean(Bool.isTablet). The platform resolves it
         * per configuration, so the answer can differ between devices or after a configuration
         * change, while this int stays the same.
         */
        public static final int isTablet = R.bool.isTablet;
    }

    /** Drawable resources. */
    public static final class ButtonDrawableIds {
        /**
         * ButtonDrawableIds, like Drawable, drawable, DrawableIds and RadioDrawableIds, holds
         * R.drawable ids. The group name only sorts them and does not change what the ids point
         * to.
         */
        private ButtonDrawableIds() {
        }

        /**
         * Load it with ContextCompat.getDrawable(context, id), or set it directly with
         * View.setBackgroundResource(id). Each getDrawable call returns its own Drawable instance.
         * Those instances can share constant state, so call mutate() before tinting one alone.
         */
        public static final int ct_button_solid_black_bg = R.drawable.ct_button_solid_black_bg;
        public static final int vz_gray_solid_round_button = R.drawable.vz_gray_solid_round_button;
        public static final int vz_red_solid_round_button = R.drawable.vz_red_solid_round_button;
    }

    /** Colour resources. */
    public static final class Color {
        /**
         * Color holds colour resource ids, not ARGB values. Resolve one with
         * ContextCompat.getColor(context, Color.black) before passing it to calls such as
         * setTextColor(int) or setBackgroundColor(int), which expect the colour itself.
         */
        private Color() {
        }

        public static final int battleshipGrey = R.color.battleshipGrey;
        /**
         * This is the same R.color.black as AppResources.color.black, so the two fields are equal
         * and interchangeable. Only the holder name differs.
         */
        public static final int black = R.color.black;
        public static final int grey = R.color.grey;
        public static final int mf_bg_gray1 = R.color.mf_bg_gray1;
        public static final int mf_menu_item_indicator = R.color.mf_menu_item_indicator;
        /**
         * Colour ids follow the same rule as the rest of this holder. The int is an id, and its
         * resolved colour can change with theme or configuration qualifiers while the id stays
         * fixed.
         */
        public static final int mf_scarlet = R.color.mf_scarlet;
        public static final int mf_special_offer_gradient2 = R.color.mf_special_offer_gradient2;
        public static final int mf_special_offer_gradient3 = R.color.mf_special_offer_gradient3;
        /**
         * Each styleguide colour here is a separate resource with its own id. This holder has the
         * bggray3, black, teal and white entries, while the grey one sits in the lowercase color
         * holder.
         */
        public static final int mf_styleguide_bggray3 = R.color.mf_styleguide_bggray3;
        public static final int mf_styleguide_black = R.color.mf_styleguide_black;
        public static final int mf_styleguide_teal = R.color.mf_styleguide_teal;
        public static final int mf_styleguide_white = R.color.mf_styleguide_white;
        public static final int notification_blue = R.color.notification_blue;
        /**
         * This equals ColorIds.white, because both copy R.color.white. Reading either gives the
         * same colour.
         */
        public static final int white = R.color.white;
    }

    /** Colour resources. */
    public static final class color {
        /**
         * Java names are case-sensitive, so color and Color are two distinct nested classes.
         * AppResources.color.black and AppResources.Color.black are different fields that hold the
         * same id.
         */
        private color() {
        }

        public static final int black = R.color.black;
        /**
         * This colour is listed only in this lowercase holder. Writing
         * AppResources.Color.mf_styleguide_gray does not compile, so pick the holder that actually
         * declares the name.
         */
        public static final int mf_styleguide_gray = R.color.mf_styleguide_gray;
    }

    /** Colour resources. */
    public static final class ColorIds {
        /**
         * ColorIds is another colour-id holder. Its white duplicates Color.white, and its other
         * three names appear in no other colour holder.
         */
        private ColorIds() {
        }

        public static final int ct_mf_light_grey_color = R.color.ct_mf_light_grey_color;
        public static final int ct_mf_white_color = R.color.ct_mf_white_color;
        /**
         * This is a colour resource id. Any link to the CountDown styleable's colour attributes
         * would be made in layout XML or view code, not here.
         */
        public static final int defaultCountdownTextColor = R.color.defaultCountdownTextColor;
        public static final int white = R.color.white;
    }

    /** Colour resources. */
    public static final class ColorRes {
        /**
         * ColorRes holds three more colour ids that are not listed in the other colour holders.
         */
        private ColorRes() {
        }

        public static final int mf_black = R.color.mf_black;
        public static final int silver = R.color.silver;
        /**
         * Even for transparent, the int is an id and not a colour.
         * setBackgroundColor(ColorRes.transparent) would paint whatever colour the id's bits
         * spell, so resolve it with getColor first, or use setBackgroundResource.
         */
        public static final int transparent = R.color.transparent;
    }

    /** Dimension resources. */
    public static final class Dimen {
        /**
         * Dimen holds dimension resource ids. getDimensionPixelSize returns whole pixels, rounding
         * a fractional result such as 10.5 up to 11, and never returns 0 for a non-zero size.
         * getDimensionPixelOffset truncates to 10, and getDimension keeps the float.
         */
        private Dimen() {
        }

        /**
         * The platform converts the resource's declared unit to pixels using the display metrics.
         * No call to convertDpToPixels is needed on the result, and adding one would scale the
         * size twice.
         */
        public static final int carousel_countdown_value_text_size = R.dimen.carousel_countdown_value_text_size;
        public static final int countdown_label_text_size = R.dimen.countdown_label_text_size;
        public static final int countdown_value_top_margin = R.dimen.countdown_value_top_margin;
        public static final int dimen_brand_refresh_margin_left = R.dimen.dimen_brand_refresh_margin_left;
        public static final int dimen_brand_refresh_margin_right = R.dimen.dimen_brand_refresh_margin_right;
        /**
         * TextView.setTextSize(float) reads its argument as sp. Passing it getDimension's pixel
         * result scales the text twice, so use setTextSize(TypedValue.COMPLEX_UNIT_PX, px) with a
         * resolved pixel value.
         */
        public static final int font_size_thirteen_sp = R.dimen.font_size_thirteen_sp;
        public static final int track_coin_margin = R.dimen.track_coin_margin;
        /**
         * track_coin_width and track_coin_margin are separate dimension resources with separate
         * ids. Changing the size of one in resources leaves the other unchanged.
         */
        public static final int track_coin_width = R.dimen.track_coin_width;
    }

    /** Dimension resources. */
    public static final class dimen {
        /**
         * dimen is a separate class from Dimen. The two share no names, so each of these three ids
         * can be reached only as AppResources.dimen.<name>.
         */
        private dimen() {
        }

        public static final int font_size_normal = R.dimen.font_size_normal;
        public static final int view_margin_forty_dp = R.dimen.view_margin_forty_dp;
        /**
         * view_margin_four_dp and view_margin_forty_dp are distinct resources, so their ids
         * differ. A mix-up compiles fine and only shows at run time as a layout off by the
         * difference in size.
         */
        public static final int view_margin_four_dp = R.dimen.view_margin_four_dp;
    }

    /** Dimension resources. */
    public static final class DimenRes {
        /**
         * DimenRes holds one dimension id that is listed in no other dimension holder.
         */
        private DimenRes() {
        }

        public static final int mf2_slp_carousel_leftrightmargin = R.dimen.mf2_slp_carousel_leftrightmargin;
    }

    /** Drawable resources. */
    public static final class Drawable {
        /**
         * Drawable is the largest drawable-id holder. Its mf_imageload_error, mf_indicator_light
         * and mf_recycler_view_divider entries match the DrawableIds fields of the same names,
         * because each pair copies the same R field.
         */
        private Drawable() {
        }

        public static final int ic_my_location_marker = R.drawable.ic_my_location_marker;
        /**
         * Drawable.mf_imageload_error, drawable.mf_imageload_error and
         * DrawableIds.mf_imageload_error all copy R.drawable.mf_imageload_error. All three compare
         * equal.
         */
        public static final int mf_imageload_error = R.drawable.mf_imageload_error;
        public static final int mf_indicator_light = R.drawable.mf_indicator_light;
        public static final int mf_indicator_normal_big = R.drawable.mf_indicator_normal_big;
        /**
         * The selected and normal indicator drawables are separate resources. A view that swaps
         * between them sets a different id each time rather than changing state on one drawable.
         */
        public static final int mf_indicator_selected_big = R.drawable.mf_indicator_selected_big;
        public static final int mf_marker_store_active = R.drawable.mf_marker_store_active;
        public static final int mf_recycler_view_divider = R.drawable.mf_recycler_view_divider;
        public static final int myplan_mix_match_border = R.drawable.myplan_mix_match_border;
        public static final int myplan_mix_match_border_selected = R.drawable.myplan_mix_match_border_selected;
        /**
         * selected_marker and unselected_marker are separate drawable ids. If one is turned into a
         * map-marker bitmap, each needs its own conversion.
         */
        public static final int selected_marker = R.drawable.selected_marker;
        public static final int support_rect_border_disabled = R.drawable.support_rect_border_disabled;
        public static final int support_rect_border_selected = R.drawable.support_rect_border_selected;
        /**
         * The three support_rect_border drawables, for disabled, selected and unselected, each
         * have their own id. Any state switching between them happens in calling code, not in a
         * state-list here.
         */
        public static final int support_rect_border_unselected = R.drawable.support_rect_border_unselected;
        public static final int unselected_marker = R.drawable.unselected_marker;
        public static final int vzup_reward_card_black_small = R.drawable.vzup_reward_card_black_small;
    }

    /** Drawable resources. */
    public static final class drawable {
        /**
         * drawable and Drawable are separate classes because Java names are case-sensitive. They
         * share only mf_imageload_error, and drawable shares blueprogressbar with DrawableIds.
         */
        private drawable() {
        }

        /**
         * This equals DrawableIds.blueprogressbar, since both copy R.drawable.blueprogressbar. A
         * progress bar given either id draws the same resource.
         */
        public static final int blueprogressbar = R.drawable.blueprogressbar;
        public static final int mf_imageload_error = R.drawable.mf_imageload_error;
        public static final int mvm_notification = R.drawable.mvm_notification;
        public static final int verizon_visa_card_chevron = R.drawable.verizon_visa_card_chevron;
    }

    /** Drawable resources. */
    public static final class DrawableIds {
        /**
         * DrawableIds overlaps with both other general drawable holders. A name listed in more
         * than one of them gives the same int from each.
         */
        private DrawableIds() {
        }

        public static final int background_end_rect_border = R.drawable.background_end_rect_border;
        public static final int background_left_rect_border = R.drawable.background_left_rect_border;
        public static final int blueprogressbar = R.drawable.blueprogressbar;
        public static final int ico_warning = R.drawable.ico_warning;
        /**
         * icon_incoming and icon_outgoing are distinct drawables. A caller picks between the two
         * ids, and this class holds no choice logic.
         */
        public static final int icon_incoming = R.drawable.icon_incoming;
        public static final int icon_outgoing = R.drawable.icon_outgoing;
        public static final int mf_imageload_error = R.drawable.mf_imageload_error;
        public static final int mf_indicator_light = R.drawable.mf_indicator_light;
        public static final int mf_recycler_view_divider = R.drawable.mf_recycler_view_divider;
        /**
         * The name is used here as it stands: it is still just an R.drawable id, loaded the same
         * way as the rest.
         */
        public static final int navigation_menu = R.drawable.navigation_menu;
        public static final int phone_art = R.drawable.phone_art;
        public static final int support_rect_border_carousal_selected = R.drawable.support_rect_border_carousal_selected;
        public static final int support_rect_border_carousal_unselected = R.drawable.support_rect_border_carousal_unselected;
    }

    /** String resources. */
    public static final class Font {
        /**
         * Font and the holders that follow it hold R.string ids despite their names.
         * getString(Font.retry) returns text, and any typeface loading based on that text happens
         * outside this class.
         */
        private Font() {
        }

        /**
         * This same R.string entry also appears as FontRes and FontResources fields of the same
         * name. All three fields hold one id.
         */
        public static final int NHaasGroteskDSStd_75Bd = R.string.NHaasGroteskDSStd_75Bd;
        public static final int close = R.string.close;
        public static final int font_assist_NHaasGroteskDSStd_55Rg = R.string.font_assist_NHaasGroteskDSStd_55Rg;
        public static final int fonts_NHaasGroteskDSStd_55Rg = R.string.fonts_NHaasGroteskDSStd_55Rg;
        public static final int fonts_NHaasGroteskDSStd_75Bd = R.string.fonts_NHaasGroteskDSStd_75Bd;
        /**
         * This equals string.retry, because both copy R.string.retry. Font also lists close, so a
         * holder's name says nothing beyond the resource type.
         */
        public static final int retry = R.string.retry;
    }

    /** String resources. */
    public static final class Font2 {
        /**
         * Font2 keeps a single string id. Strings.ar_promo_folder copies the same R field, so the
         * two are equal.
         */
        private Font2() {
        }

        public static final int ar_promo_folder = R.string.ar_promo_folder;
    }

    /** String resources. */
    public static final class FontRes {
        /**
         * FontRes holds two string ids. Its second entry is shared with Font and FontResources.
         */
        private FontRes() {
        }

        public static final int NHaasGroteskDSStd_55Rg = R.string.NHaasGroteskDSStd_55Rg;
        public static final int NHaasGroteskDSStd_75Bd = R.string.NHaasGroteskDSStd_75Bd;
    }

    /** String resources. */
    public static final class FontResources {
        /**
         * FontResources shares one entry with Font and FontRes and adds agent, which appears in no
         * other holder.
         */
        private FontResources() {
        }

        public static final int NHaasGroteskDSStd_75Bd = R.string.NHaasGroteskDSStd_75Bd;
        public static final int agent = R.string.agent;
    }

    /** View id resources. */
    public static final class Id {
        /**
         * Id holds view ids for findViewById. An id is unique in the app, not per layout.
         * findViewById returns null when the searched hierarchy has no view with that id, so a
         * lookup against the wrong layout fails only at run time.
         */
        private Id() {
        }

        /**
         * The field name matches the resource name exactly, underscore and all, because each field
         * is named after the R field it copies.
         */
        public static final int _shadow = R.id._shadow;
        /**
         * The three activity_home ids are separate view ids. Finding them needs a hierarchy that
         * contains them, and which layout that is gets decided outside this class.
         */
        public static final int activity_home_drawerLayout = R.id.activity_home_drawerLayout;
        public static final int activity_home_main_container = R.id.activity_home_main_container;
        public static final int activity_home_navigation_container = R.id.activity_home_navigation_container;
        public static final int addOnList = R.id.addOnList;
        public static final int addPaymentMethodImageView = R.id.addPaymentMethodImageView;
        public static final int additionalMessage = R.id.additionalMessage;
        public static final int address_search_layout = R.id.address_search_layout;
        public static final int antenna_recycler_view = R.id.antenna_recycler_view;
        public static final int applyPlanLink = R.id.applyPlanLink;
        public static final int apply_btn = R.id.apply_btn;
        public static final int autoPayAgreeText = R.id.autoPayAgreeText;
        public static final int autoPayCheckBox = R.id.autoPayCheckBox;
        public static final int bodyContainer = R.id.bodyContainer;
        public static final int border_view = R.id.border_view;
        public static final int bot_header_line = R.id.bot_header_line;
        public static final int bot_icon = R.id.bot_icon;
        public static final int bot_text_head = R.id.bot_text_head;
        public static final int bot_user_header_delegate = R.id.bot_user_header_delegate;
        public static final int bottomMessage = R.id.bottomMessage;
        public static final int bottomProgressBar = R.id.bottomProgressBar;
        public static final int bottom_space = R.id.bottom_space;
        public static final int box_border = R.id.box_border;
        /**
         * btnLeft and btn_left are different resources with different ids. Referring to one in
         * code when the layout declares the other makes findViewById return null.
         */
        public static final int btnLeft = R.id.btnLeft;
        /**
         * This equals id.btn_left, and btn_right likewise equals id.btn_right. Any of the twelve
         * names that Id and id share gives the same int from either class.
         */
        public static final int btn_left = R.id.btn_left;
        public static final int btn_right = R.id.btn_right;
        public static final int buttonLearnMore = R.id.buttonLearnMore;
        public static final int buttonNext = R.id.buttonNext;
        public static final int cardBackground = R.id.cardBackground;
        public static final int cardLogo = R.id.cardLogo;
        public static final int cardSubSubtitle = R.id.cardSubSubtitle;
        public static final int cardSubtitle = R.id.cardSubtitle;
        public static final int cardTitle = R.id.cardTitle;
        public static final int cardType = R.id.cardType;
        public static final int changeParent = R.id.changeParent;
        public static final int check_imei_link = R.id.check_imei_link;
        public static final int checkboxContent = R.id.checkboxContent;
        public static final int circle_checkbox = R.id.circle_checkbox;
        public static final int circularPagerIndicator = R.id.circularPagerIndicator;
        public static final int clearRetailLocationBtn = R.id.clearRetailLocationBtn;
        public static final int colorLayout = R.id.colorLayout;
        public static final int color_option_grid = R.id.color_option_grid;
        public static final int column_container = R.id.column_container;
        public static final int confirmationMessage1 = R.id.confirmationMessage1;
        public static final int container = R.id.container;
        public static final int coordinatorLayout2 = R.id.coordinatorLayout2;
        public static final int current_title = R.id.current_title;
        public static final int descItemList = R.id.descItemList;
        public static final int descWithoutProgressBar = R.id.descWithoutProgressBar;
        public static final int description = R.id.description;
        public static final int details_container = R.id.details_container;
        public static final int devDetails_messageTV = R.id.devDetails_messageTV;
        public static final int devDetails_upgradeBtn = R.id.devDetails_upgradeBtn;
        public static final int devModelTV = R.id.devModelTV;
        public static final int device_action_button = R.id.device_action_button;
        public static final int device_image = R.id.device_image;
        public static final int device_title = R.id.device_title;
        public static final int disclaimer_text = R.id.disclaimer_text;
        /**
         * divider and divider2 are separate ids. A layout holding both views needs both ids to
         * reach both views.
         */
        public static final int divider = R.id.divider;
        public static final int divider2 = R.id.divider2;
        public static final int drag_icon = R.id.drag_icon;
        public static final int editAccountNumber = R.id.editAccountNumber;
        public static final int editAddress = R.id.editAddress;
        public static final int editApartmentNo = R.id.editApartmentNo;
        public static final int editCity = R.id.editCity;
        public static final int editFirstName = R.id.editFirstName;
        public static final int editLastName = R.id.editLastName;
        public static final int editPinNumber = R.id.editPinNumber;
        public static final int editZipCode = R.id.editZipCode;
        public static final int errorText = R.id.errorText;
        public static final int expired_rewards_link = R.id.expired_rewards_link;
        public static final int explorePlansViewPager = R.id.explorePlansViewPager;
        public static final int eyeBrowText = R.id.eyeBrowText;
        public static final int featurePlanList = R.id.featurePlanList;
        public static final int feature_container = R.id.feature_container;
        public static final int feature_title = R.id.feature_title;
        public static final int flBottomSection = R.id.flBottomSection;
        public static final int flTopSection = R.id.flTopSection;
        public static final int footerBtnContainer = R.id.footerBtnContainer;
        public static final int footerContainer = R.id.footerContainer;
        public static final int footerMessage = R.id.footerMessage;
        public static final int footerTitle = R.id.footerTitle;
        public static final int footerTopSpace = R.id.footerTopSpace;
        /**
         * header, headerContainer and headerViewContainer are distinct ids. headerViewContainer
         * also appears in ViewIds with the same value.
         */
        public static final int header = R.id.header;
        public static final int headerContainer = R.id.headerContainer;
        public static final int headerViewContainer = R.id.headerViewContainer;
        public static final int header_footer_parent_view = R.id.header_footer_parent_view;
        public static final int homesetup_tvtitle = R.id.homesetup_tvtitle;
        public static final int horizontal_Leftline = R.id.horizontal_Leftline;
        public static final int horizontal_Rightline = R.id.horizontal_Rightline;
        public static final int imageIcon = R.id.imageIcon;
        public static final int imageUrl = R.id.imageUrl;
        public static final int imageViewSignalInfo = R.id.imageViewSignalInfo;
        public static final int imageViewcloseicon = R.id.imageViewcloseicon;
        public static final int image_call_status = R.id.image_call_status;
        public static final int imageviewleft = R.id.imageviewleft;
        public static final int imageviewright = R.id.imageviewright;
        public static final int include2 = R.id.include2;
        public static final int info = R.id.info;
        public static final int intl_plan_title = R.id.intl_plan_title;
        public static final int itemDescription = R.id.itemDescription;
        public static final int itemLogo = R.id.itemLogo;
        public static final int itemLogoPlan = R.id.itemLogoPlan;
        public static final int itemName = R.id.itemName;
        public static final int itemName_TV = R.id.itemName_TV;
        public static final int item_device_image = R.id.item_device_image;
        public static final int ivcloseicon = R.id.ivcloseicon;
        public static final int iwv_alert = R.id.iwv_alert;
        public static final int layerView = R.id.layerView;
        public static final int lblcontainer = R.id.lblcontainer;
        public static final int lblvaluecontainer = R.id.lblvaluecontainer;
        public static final int learn_more = R.id.learn_more;
        public static final int leftBorder = R.id.leftBorder;
        public static final int left__arr_indicator = R.id.left__arr_indicator;
        public static final int left_button_container = R.id.left_button_container;
        public static final int left_indicator_arrow = R.id.left_indicator_arrow;
        public static final int left_right_label_view_molecule_list = R.id.left_right_label_view_molecule_list;
        public static final int leftlbl = R.id.leftlbl;
        public static final int lensflare = R.id.lensflare;
        public static final int line = R.id.line;
        public static final int line_divider = R.id.line_divider;
        public static final int line_divider1 = R.id.line_divider1;
        public static final int linkOne = R.id.linkOne;
        public static final int linkTwo = R.id.linkTwo;
        public static final int links_container_new = R.id.links_container_new;
        public static final int links_container_old = R.id.links_container_old;
        public static final int list_header = R.id.list_header;
        public static final int location_code_edit = R.id.location_code_edit;
        public static final int location_lat_long_button = R.id.location_lat_long_button;
        public static final int location_latitude_edit = R.id.location_latitude_edit;
        public static final int location_longitude_edit = R.id.location_longitude_edit;
        public static final int lockImage = R.id.lockImage;
        public static final int macaddress = R.id.macaddress;
        public static final int manage_share_device_divider = R.id.manage_share_device_divider;
        public static final int map = R.id.map;
        public static final int map_container = R.id.map_container;
        public static final int markt_pref_SwitchView = R.id.markt_pref_SwitchView;
        public static final int markt_pref_itemHeader = R.id.markt_pref_itemHeader;
        public static final int markt_pref_switchTV = R.id.markt_pref_switchTV;
        public static final int mdn = R.id.mdn;
        public static final int menu_layout = R.id.menu_layout;
        /**
         * This equals id.message, because both copy R.id.message. Layouts that reuse the same id
         * in different places resolve to whichever view findViewById reaches first in the searched
         * hierarchy.
         */
        public static final int message = R.id.message;
        public static final int messageView = R.id.messageView;
        public static final int mfCheckBox = R.id.mfCheckBox;
        public static final int mf_listitem_message = R.id.mf_listitem_message;
        public static final int mf_listitem_submessage = R.id.mf_listitem_submessage;
        public static final int mfwebview = R.id.mfwebview;
        public static final int middlelbl = R.id.middlelbl;
        public static final int military_image = R.id.military_image;
        public static final int military_message = R.id.military_message;
        public static final int military_message_container = R.id.military_message_container;
        public static final int networkImage = R.id.networkImage;
        public static final int newCloseGuideImageView = R.id.newCloseGuideImageView;
        public static final int noRewardsTextView = R.id.noRewardsTextView;
        public static final int no_shops_primary_button = R.id.no_shops_primary_button;
        public static final int no_shops_search = R.id.no_shops_search;
        public static final int no_shops_search_parent = R.id.no_shops_search_parent;
        public static final int numberShareBranchMTN = R.id.numberShareBranchMTN;
        public static final int overlayListTemplate = R.id.overlayListTemplate;
        public static final int overlayView = R.id.overlayView;
        public static final int overlay_desc = R.id.overlay_desc;
        public static final int overlay_title = R.id.overlay_title;
        public static final int page_indicator_text_view = R.id.page_indicator_text_view;
        public static final int permissionMessage = R.id.permissionMessage;
        public static final int permissionMessage2 = R.id.permissionMessage2;
        public static final int permissionTitle = R.id.permissionTitle;
        public static final int pickPlanLink = R.id.pickPlanLink;
        public static final int planDetailsContainer = R.id.planDetailsContainer;
        public static final int planIcon = R.id.planIcon;
        public static final int planImage = R.id.planImage;
        public static final int planName = R.id.planName;
        public static final int planNameText = R.id.planNameText;
        public static final int plan_price = R.id.plan_price;
        public static final int plan_text = R.id.plan_text;
        public static final int planeyebrow = R.id.planeyebrow;
        public static final int price_textview = R.id.price_textview;
        public static final int primaryButton = R.id.primaryButton;
        public static final int product_detail_molecule_adapter_delegate = R.id.product_detail_molecule_adapter_delegate;
        public static final int progressBar = R.id.progressBar;
        public static final int radioBox_container = R.id.radioBox_container;
        public static final int radioDivider = R.id.radioDivider;
        public static final int radio_text_label = R.id.radio_text_label;
        public static final int radiooption = R.id.radiooption;
        public static final int recommended_title = R.id.recommended_title;
        /**
         * recycler_view and recyclerview differ only by the underscore and are separate ids.
         * recyclerview also appears in ViewIds with an equal value.
         */
        public static final int recycler_view = R.id.recycler_view;
        public static final int recyclerview = R.id.recyclerview;
        public static final int retail_exit_job_time_editText = R.id.retail_exit_job_time_editText;
        public static final int retail_promo_no_results_header = R.id.retail_promo_no_results_header;
        public static final int retail_store_location_api_button = R.id.retail_store_location_api_button;
        public static final int retail_store_select_store_dropdown = R.id.retail_store_select_store_dropdown;
        public static final int rewardCardContainer = R.id.rewardCardContainer;
        public static final int rewardCountdown = R.id.rewardCountdown;
        public static final int rewardSortLbl = R.id.rewardSortLbl;
        public static final int rewardSortSpinner = R.id.rewardSortSpinner;
        public static final int rewardSpinner = R.id.rewardSpinner;
        public static final int rgt_arr_indicator = R.id.rgt_arr_indicator;
        public static final int right_indicator_arrow = R.id.right_indicator_arrow;
        public static final int rightlbl = R.id.rightlbl;
        public static final int rl_single_card_holder = R.id.rl_single_card_holder;
        public static final int rl_support = R.id.rl_support;
        public static final int round_rect_button_holder = R.id.round_rect_button_holder;
        public static final int row = R.id.row;
        public static final int saveSettings = R.id.saveSettings;
        public static final int scroll_view_content_container = R.id.scroll_view_content_container;
        public static final int scroller_with_buttons_molecule_adapter_delegate = R.id.scroller_with_buttons_molecule_adapter_delegate;
        public static final int scrolltop = R.id.scrolltop;
        public static final int secondaryButton = R.id.secondaryButton;
        public static final int secondary_btn = R.id.secondary_btn;
        public static final int selectable_carousel_item_adapter_delegate = R.id.selectable_carousel_item_adapter_delegate;
        public static final int selectable_container = R.id.selectable_container;
        public static final int selected_border = R.id.selected_border;
        public static final int selected_rate_container = R.id.selected_rate_container;
        public static final int selected_rates_title = R.id.selected_rates_title;
        public static final int selectionContainer = R.id.selectionContainer;
        public static final int shareContainer = R.id.shareContainer;
        public static final int sharedLeftSpace = R.id.sharedLeftSpace;
        public static final int showRetailExitTimePickerBtn = R.id.showRetailExitTimePickerBtn;
        public static final int simplexoplayerview = R.id.simplexoplayerview;
        public static final int space = R.id.space;
        public static final int spinner = R.id.spinner;
        public static final int spinnerStateList = R.id.spinnerStateList;
        public static final int state = R.id.state;
        public static final int statusTv = R.id.statusTv;
        public static final int store_location_dummy_gray_filter = R.id.store_location_dummy_gray_filter;
        public static final int store_location_dummy_progress = R.id.store_location_dummy_progress;
        public static final int subMessage = R.id.subMessage;
        public static final int sub_title = R.id.sub_title;
        public static final int support_chat_head = R.id.support_chat_head;
        public static final int support_chat_head_with_text = R.id.support_chat_head_with_text;
        public static final int support_rect_strikethrough = R.id.support_rect_strikethrough;
        public static final int switch_container = R.id.switch_container;
        public static final int tabBardivider = R.id.tabBardivider;
        public static final int tablet_drawerLayout = R.id.tablet_drawerLayout;
        public static final int tax_text = R.id.tax_text;
        public static final int textViewDescription = R.id.textViewDescription;
        public static final int textViewtitleModal = R.id.textViewtitleModal;
        public static final int textlabel = R.id.textlabel;
        public static final int tickMark = R.id.tickMark;
        public static final int timeSpinner = R.id.timeSpinner;
        /**
         * This equals id.title. If one hierarchy holds several views with this id, findViewById
         * returns the first it reaches, so a lookup on a wider root may hit a different view than
         * intended.
         */
        public static final int title = R.id.title;
        public static final int titleView = R.id.titleView;
        public static final int title_feature = R.id.title_feature;
        public static final int title_messageTV = R.id.title_messageTV;
        public static final int title_underline = R.id.title_underline;
        public static final int toggleButton = R.id.toggleButton;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_Icon1 = R.id.toolbar_Icon1;
        public static final int toolbar_Icon2 = R.id.toolbar_Icon2;
        public static final int topLblcontainer = R.id.topLblcontainer;
        public static final int topLeftlbl = R.id.topLeftlbl;
        public static final int travelPassSection = R.id.travelPassSection;
        public static final int tvAccountNumber = R.id.tvAccountNumber;
        public static final int tvDeviceEligibility = R.id.tvDeviceEligibility;
        public static final int tvPinNumber = R.id.tvPinNumber;
        public static final int tv_additionallink = R.id.tv_additionallink;
        public static final int tv_addtandc = R.id.tv_addtandc;
        public static final int tv_bulletHeading = R.id.tv_bulletHeading;
        public static final int tv_bulletText = R.id.tv_bulletText;
        public static final int tv_detailsHtmlmessage = R.id.tv_detailsHtmlmessage;
        public static final int tv_detailsmessage = R.id.tv_detailsmessage;
        public static final int tv_heading = R.id.tv_heading;
        public static final int tv_id_message = R.id.tv_id_message;
        public static final int tv_id_title = R.id.tv_id_title;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_no_shops_error_message = R.id.tv_no_shops_error_message;
        public static final int tv_no_shops_error_title = R.id.tv_no_shops_error_title;
        public static final int tv_row_item_four = R.id.tv_row_item_four;
        public static final int tv_row_item_one = R.id.tv_row_item_one;
        public static final int tv_row_item_three = R.id.tv_row_item_three;
        public static final int tv_row_item_two = R.id.tv_row_item_two;
        public static final int tv_section_title = R.id.tv_section_title;
        public static final int tv_store_hours = R.id.tv_store_hours;
        public static final int tv_subHeading = R.id.tv_subHeading;
        /**
         * This equals id.tv_title. tv_title and title are unrelated resources with different ids.
         */
        public static final int tv_title = R.id.tv_title;
        public static final int tv_topLink1 = R.id.tv_topLink1;
        public static final int tv_topLink2 = R.id.tv_topLink2;
        public static final int tvdevice_option = R.id.tvdevice_option;
        public static final int ubiquitous_title_text_view = R.id.ubiquitous_title_text_view;
        public static final int useRewardsHeaderReady = R.id.useRewardsHeaderReady;
        public static final int viewDetails = R.id.viewDetails;
        public static final int viewSectionDivider = R.id.viewSectionDivider;
        public static final int view_container = R.id.view_container;
        public static final int view_feature = R.id.view_feature;
        public static final int visaCardTitle = R.id.visaCardTitle;
        public static final int vzUpTwoSpinnerLayout = R.id.vzUpTwoSpinnerLayout;
        public static final int webviewContent = R.id.webviewContent;
        public static final int whyPlanLink = R.id.whyPlanLink;
        public static final int whyPlanLink_one = R.id.whyPlanLink_one;
        public static final int wifissid = R.id.wifissid;
    }

    /** View id resources. */
    public static final class id {
        /**
         * id is a separate class from Id. It holds view ids, twelve of which are shared with Id,
         * and the rest are found only here.
         */
        private id() {
        }

        public static final int OptionVerticalContainer = R.id.OptionVerticalContainer;
        public static final int alertOptionsContainer = R.id.alertOptionsContainer;
        public static final int btn_left = R.id.btn_left;
        public static final int btn_right = R.id.btn_right;
        public static final int destinationEditText = R.id.destinationEditText;
        public static final int destinationEditTextWrapper = R.id.destinationEditTextWrapper;
        public static final int divider = R.id.divider;
        public static final int errorImage = R.id.errorImage;
        public static final int errorMessage = R.id.errorMessage;
        public static final int errorTitle = R.id.errorTitle;
        public static final int footerBtnContainer = R.id.footerBtnContainer;
        public static final int hand_view = R.id.hand_view;
        public static final int image = R.id.image;
        public static final int indicator = R.id.indicator;
        public static final int indicatorArrow = R.id.indicatorArrow;
        /**
         * This view id is used as it stands, like every entry here. Its value comes straight from
         * R.id, and nothing in this class ties it to a layout.
         */
        public static final int ircDeviceRow = R.id.ircDeviceRow;
        public static final int itemDescription = R.id.itemDescription;
        public static final int itemName = R.id.itemName;
        public static final int itemOpenImage = R.id.itemOpenImage;
        public static final int item_checkMark = R.id.item_checkMark;
        /**
         * The three checkMark ids are distinct. A shared row layout must declare the one that the
         * code reading it expects.
         */
        public static final int item_reason_for_visit_row_checkMark = R.id.item_reason_for_visit_row_checkMark;
        public static final int item_workshop_checkMark = R.id.item_workshop_checkMark;
        public static final int line_view = R.id.line_view;
        public static final int link = R.id.link;
        public static final int message = R.id.message;
        public static final int next_button = R.id.next_button;
        public static final int notification_image = R.id.notification_image;
        public static final int notification_text = R.id.notification_text;
        public static final int oldPlanDetailsLink = R.id.oldPlanDetailsLink;
        public static final int oldPlanFeatureListMessage = R.id.oldPlanFeatureListMessage;
        public static final int oldPlanFeatureTitle = R.id.oldPlanFeatureTitle;
        public static final int oldPlanIcon = R.id.oldPlanIcon;
        public static final int oldPlanName = R.id.oldPlanName;
        public static final int planName = R.id.planName;
        public static final int radioGroup = R.id.radioGroup;
        public static final int rewards_headerTextView = R.id.rewards_headerTextView;
        public static final int rewards_imgView = R.id.rewards_imgView;
        public static final int rewards_sub_header_tv = R.id.rewards_sub_header_tv;
        public static final int rowItemsRecyclerView = R.id.rowItemsRecyclerView;
        public static final int sectionHeader = R.id.sectionHeader;
        public static final int seedetails_btn = R.id.seedetails_btn;
        /**
         * This equals Id.title. The same holds for titleView and toolbar, which are also listed in
         * Id.
         */
        public static final int title = R.id.title;
        public static final int titleView = R.id.titleView;
        public static final int title_date_time = R.id.title_date_time;
        public static final int title_details = R.id.title_details;
        public static final int toolbar = R.id.toolbar;
        public static final int tvMessage = R.id.tvMessage;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tv_title = R.id.tv_title;
        public static final int viewPager = R.id.viewPager;
        public static final int workshopitemDescription = R.id.workshopitemDescription;
        public static final int workshopitemName = R.id.workshopitemName;
    }

    /** View id resources. */
    public static final class Ids {
        /**
         * Ids holds view ids that are listed in no other id holder. Most of them share the ct_
         * prefix, which is used here as it stands.
         */
        private Ids() {
        }

        public static final int back_button = R.id.back_button;
        public static final int ct_app_list = R.id.ct_app_list;
        public static final int ct_btn_done = R.id.ct_btn_done;
        public static final int ct_device_select_next_button_tv = R.id.ct_device_select_next_button_tv;
        public static final int ct_enter_pin_network = R.id.ct_enter_pin_network;
        public static final int ct_error_desc = R.id.ct_error_desc;
        public static final int ct_error_heading = R.id.ct_error_heading;
        public static final int ct_got_it_btn = R.id.ct_got_it_btn;
        public static final int ct_header_tv = R.id.ct_header_tv;
        public static final int ct_invitation_layout = R.id.ct_invitation_layout;
        public static final int ct_one_to_many_max_device_connection = R.id.ct_one_to_many_max_device_connection;
        public static final int ct_one_to_many_next_btn = R.id.ct_one_to_many_next_btn;
        public static final int ct_option_one_desc = R.id.ct_option_one_desc;
        public static final int ct_option_one_iv = R.id.ct_option_one_iv;
        public static final int ct_option_one_ll = R.id.ct_option_one_ll;
        public static final int ct_option_one_tv = R.id.ct_option_one_tv;
        public static final int ct_option_two_desc = R.id.ct_option_two_desc;
        public static final int ct_option_two_iv = R.id.ct_option_two_iv;
        public static final int ct_option_two_ll = R.id.ct_option_two_ll;
        public static final int ct_option_two_tv = R.id.ct_option_two_tv;
        /**
         * ct_select_all_apps is only a view id. The select_all and deselect_all texts are separate
         * string ids in StringIds.
         */
        public static final int ct_select_all_apps = R.id.ct_select_all_apps;
        public static final int ct_toolbar_app_headerTV = R.id.ct_toolbar_app_headerTV;
        public static final int ct_toolbar_backIV = R.id.ct_toolbar_backIV;
        public static final int ct_toolbar_hamburger_menuIV = R.id.ct_toolbar_hamburger_menuIV;
        public static final int ct_total_conn_count = R.id.ct_total_conn_count;
        public static final int ct_w_direct_layout = R.id.ct_w_direct_layout;
        public static final int ct_w_direct_layout_qr = R.id.ct_w_direct_layout_qr;
        public static final int ct_w_phn_name_chk = R.id.ct_w_phn_name_chk;
        public static final int ct_wifi_direct_pairing_sender_next_wifi_direct_btn = R.id.ct_wifi_direct_pairing_sender_next_wifi_direct_btn;
        public static final int ct_wifi_pairing_sender_btn_group = R.id.ct_wifi_pairing_sender_btn_group;
        public static final int install_all = R.id.install_all;
        public static final int search_icon = R.id.search_icon;
    }

    /** Layout resources. */
    public static final class Layout {
        /**
         * Layout holds layout resource ids. LayoutInflater.inflate(id, parent, false) builds a
         * fresh view tree on each call, so ids inside it refer to views in that new tree only.
         */
        private Layout() {
        }

        /**
         * The name is used as it stands: a misspelled layout name still matches its R field, and
         * renaming the XML file changes the R field and breaks this copy at compile time.
         */
        public static final int accordian_row_item = R.layout.accordian_row_item;
        public static final int activate_device_layout_no_store_error = R.layout.activate_device_layout_no_store_error;
        public static final int activate_device_mf_ac_header = R.layout.activate_device_mf_ac_header;
        public static final int activate_device_network_conf_fragment = R.layout.activate_device_network_conf_fragment;
        public static final int add_on_list_fragment = R.layout.add_on_list_fragment;
        public static final int addon_product_carousel = R.layout.addon_product_carousel;
        public static final int addons_desc_list_item = R.layout.addons_desc_list_item;
        public static final int arrow_view_pager_indicators = R.layout.arrow_view_pager_indicators;
        public static final int atomic_tab_content = R.layout.atomic_tab_content;
        public static final int background_shimmer_reward_card_fragment = R.layout.background_shimmer_reward_card_fragment;
        public static final int bill_setting_row = R.layout.bill_setting_row;
        public static final int byod_account_information_layout = R.layout.byod_account_information_layout;
        public static final int byod_account_information_wirleline_layout = R.layout.byod_account_information_wirleline_layout;
        public static final int calender_section_fragment = R.layout.calender_section_fragment;
        public static final int countdown_reward_card_fragment = R.layout.countdown_reward_card_fragment;
        public static final int device_hybrid_header_row = R.layout.device_hybrid_header_row;
        public static final int device_paymentplan_adddevicecard = R.layout.device_paymentplan_adddevicecard;
        public static final int device_pp_card = R.layout.device_pp_card;
        public static final int fragment_prepay_monthly_cost = R.layout.fragment_prepay_monthly_cost;
        public static final int fragment_select_antenna = R.layout.fragment_select_antenna;
        public static final int gemini_ar_info_description = R.layout.gemini_ar_info_description;
        public static final int gemini_circular_image = R.layout.gemini_circular_image;
        public static final int homesetup_signal_pass_fail_dialog_layout = R.layout.homesetup_signal_pass_fail_dialog_layout;
        public static final int intercept_with_list_item_header = R.layout.intercept_with_list_item_header;
        public static final int intl_plan_selected_rate_item = R.layout.intl_plan_selected_rate_item;
        public static final int intl_plan_selection_template_item = R.layout.intl_plan_selection_template_item;
        /**
         * Layout ids for fragments are typically returned from onCreateView through inflate. The
         * int alone builds nothing until it is inflated.
         */
        public static final int intl_plan_selection_template_slider_fragment = R.layout.intl_plan_selection_template_slider_fragment;
        public static final int item_view_ispu_information = R.layout.item_view_ispu_information;
        public static final int item_view_ispu_store_information = R.layout.item_view_ispu_store_information;
        public static final int layout_bot_color_swatche = R.layout.layout_bot_color_swatche;
        public static final int layout_radiobox_molecule = R.layout.layout_radiobox_molecule;
        public static final int layout_webview_with_checkbox = R.layout.layout_webview_with_checkbox;
        public static final int loyalty_miniguide_slide_landing_item = R.layout.loyalty_miniguide_slide_landing_item;
        public static final int loyalty_use_rewards_fragment = R.layout.loyalty_use_rewards_fragment;
        public static final int loyalty_use_rewards_one_reward_to_use = R.layout.loyalty_use_rewards_one_reward_to_use;
        public static final int manage_number_share_inflater = R.layout.manage_number_share_inflater;
        public static final int market_preference_row = R.layout.market_preference_row;
        public static final int mf_dropdown_textitem = R.layout.mf_dropdown_textitem;
        public static final int molecule_search_fragment = R.layout.molecule_search_fragment;
        public static final int network_outage_dialog_inflate = R.layout.network_outage_dialog_inflate;
        public static final int number_share_device_pp_card = R.layout.number_share_device_pp_card;
        public static final int permission_list_row = R.layout.permission_list_row;
        public static final int plan_feature_text_item = R.layout.plan_feature_text_item;
        public static final int preference_option_infalter = R.layout.preference_option_infalter;
        public static final int prepay_available_databoost_fragment = R.layout.prepay_available_databoost_fragment;
        public static final int prepay_datahub_detail_breakdown_fragment = R.layout.prepay_datahub_detail_breakdown_fragment;
        public static final int prepay_datahub_detail_fragment = R.layout.prepay_datahub_detail_fragment;
        public static final int prepay_datahub_intr_detail_breakdown_row_header = R.layout.prepay_datahub_intr_detail_breakdown_row_header;
        public static final int prepay_datahub_intr_detail_breakdown_row_item = R.layout.prepay_datahub_intr_detail_breakdown_row_item;
        public static final int prepay_layout_progress_bar = R.layout.prepay_layout_progress_bar;
        public static final int prepay_manage_autopay_intercept_fragment = R.layout.prepay_manage_autopay_intercept_fragment;
        public static final int prepay_no_history_fragment = R.layout.prepay_no_history_fragment;
        public static final int retail_ar_standard_reward_card = R.layout.retail_ar_standard_reward_card;
        public static final int retail_promo_color_option_view = R.layout.retail_promo_color_option_view;
        public static final int retail_promo_details_adapter_item = R.layout.retail_promo_details_adapter_item;
        public static final int retail_promo_landing_filter_chip_flexbox = R.layout.retail_promo_landing_filter_chip_flexbox;
        public static final int retail_promo_no_results_header = R.layout.retail_promo_no_results_header;
        public static final int reward_activity_details_spinner_item = R.layout.reward_activity_details_spinner_item;
        public static final int reward_card_single_fragment_2 = R.layout.reward_card_single_fragment_2;
        public static final int reward_placeholder = R.layout.reward_placeholder;
        public static final int selectable_carousel_item_layout = R.layout.selectable_carousel_item_layout;
        public static final int setup_plan_mix_match_compare_spinner_item = R.layout.setup_plan_mix_match_compare_spinner_item;
        public static final int setup_plan_mix_match_your_lines_disclaimer_item = R.layout.setup_plan_mix_match_your_lines_disclaimer_item;
        public static final int setup_plan_mix_match_your_lines_header = R.layout.setup_plan_mix_match_your_lines_header;
        public static final int setup_plan_mix_match_your_lines_item = R.layout.setup_plan_mix_match_your_lines_item;
        public static final int setup_plan_mix_match_your_lines_recommender_item = R.layout.setup_plan_mix_match_your_lines_recommender_item;
        public static final int single_selection_multi_check = R.layout.single_selection_multi_check;
        public static final int smarttestscreen = R.layout.smarttestscreen;
        public static final int spinner_list_item = R.layout.spinner_list_item;
        public static final int standard_reward_card = R.layout.standard_reward_card;
        public static final int toggle_button_section_fragment = R.layout.toggle_button_section_fragment;
        public static final int user_header_view = R.layout.user_header_view;
        public static final int verizon_up_address_search_row_layout = R.layout.verizon_up_address_search_row_layout;
        /**
         * view_pager_number_indicators and arrow_view_pager_indicators are separate layouts. A
         * caller chooses between the ids, and this class holds no selection logic.
         */
        public static final int view_pager_number_indicators = R.layout.view_pager_number_indicators;
    }

    /** Layout resources. */
    public static final class layout {
        /**
         * layout is a separate class from Layout and shares no names with it. Each id here is
         * reached only through AppResources.layout.
         */
        private layout() {
        }

        public static final int acss_pin_authorization_fragment = R.layout.acss_pin_authorization_fragment;
        public static final int dual_up_sell_tiles_fragment = R.layout.dual_up_sell_tiles_fragment;
        public static final int error_dialog_fragment = R.layout.error_dialog_fragment;
        public static final int hand_swipe_view = R.layout.hand_swipe_view;
        public static final int hex_to_sml_review_line_item = R.layout.hex_to_sml_review_line_item;
        public static final int intl_country_list_item = R.layout.intl_country_list_item;
        public static final int loyalty_vzselect_agreement_new_fragment_body = R.layout.loyalty_vzselect_agreement_new_fragment_body;
        public static final int loyalty_vzselect_agreement_new_fragment_footer = R.layout.loyalty_vzselect_agreement_new_fragment_footer;
        public static final int loyalty_vzselect_agreement_new_fragment_header = R.layout.loyalty_vzselect_agreement_new_fragment_header;
        /**
         * This is a layout id, usable for example as a RemoteViews layout for a notification. It
         * has no link to the notification drawable in drawable beyond the similar name.
         */
        public static final int notification = R.layout.notification;
        public static final int retail_date_time_header = R.layout.retail_date_time_header;
        public static final int retail_date_time_row = R.layout.retail_date_time_row;
        public static final int retail_fragment_date_time = R.layout.retail_fragment_date_time;
        public static final int retail_fragment_workshop_details = R.layout.retail_fragment_workshop_details;
        public static final int retail_reason_visit_row = R.layout.retail_reason_visit_row;
        public static final int retail_workshop_item_row = R.layout.retail_workshop_item_row;
        public static final int rewards_view_register_fragment = R.layout.rewards_view_register_fragment;
        /**
         * setup_custom_spinner_item and setup_custom_spinner_dropdown are the two layouts an
         * ArrayAdapter takes: one in its constructor and one in setDropDownViewResource.
         */
        public static final int setup_custom_spinner_dropdown = R.layout.setup_custom_spinner_dropdown;
        public static final int setup_custom_spinner_item = R.layout.setup_custom_spinner_item;
        public static final int setup_hybrid_plan_list_item = R.layout.setup_hybrid_plan_list_item;
        public static final int setup_intl_country_details_item_list = R.layout.setup_intl_country_details_item_list;
        public static final int setup_irc_destinations_item = R.layout.setup_irc_destinations_item;
        public static final int setup_remove_multi_user_fragment = R.layout.setup_remove_multi_user_fragment;
        public static final int verizon_up_visa_card_fragment = R.layout.verizon_up_visa_card_fragment;
    }

    /** Layout resources. */
    public static final class Layout2 {
        /**
         * Layout2 holds a few more layout ids that are listed in no other layout holder.
         */
        private Layout2() {
        }

        /**
         * setContentView(Layout2.activity_home) inflates this layout into an activity. The view
         * ids Id.activity_home_drawerLayout and its siblings can only be found once a layout
         * declaring them is inflated.
         */
        public static final int activity_home = R.layout.activity_home;
        public static final int device_detail_manage_row = R.layout.device_detail_manage_row;
        public static final int fragment_basic_info = R.layout.fragment_basic_info;
        public static final int mf2_small_button = R.layout.mf2_small_button;
        public static final int mf2_small_button_white = R.layout.mf2_small_button_white;
        public static final int prs_mf2_tertiary_arrow_link = R.layout.prs_mf2_tertiary_arrow_link;
        public static final int ultra_wide_band_plan_details = R.layout.ultra_wide_band_plan_details;
    }

    /** Layout resources. */
    public static final class LayoutIds {
        /**
         * LayoutIds holds layout ids that are listed in no other layout holder.
         */
        private LayoutIds() {
        }

        public static final int ct_device_combo_layout = R.layout.ct_device_combo_layout;
        public static final int ct_devicecombo_onetomany = R.layout.ct_devicecombo_onetomany;
        public static final int ct_error_msg_layout = R.layout.ct_error_msg_layout;
        /**
         * ct_receiver_apps and ct_receiver_apps_list_cell are separate layouts. One is inflated
         * per screen or per list cell as the calling code decides.
         */
        public static final int ct_receiver_apps = R.layout.ct_receiver_apps;
        public static final int ct_receiver_apps_list_cell = R.layout.ct_receiver_apps_list_cell;
        public static final int ct_select_content_layout = R.layout.ct_select_content_layout;
        public static final int ct_show_pin_layout = R.layout.ct_show_pin_layout;
        public static final int network_outage_template = R.layout.network_outage_template;
        /**
         * The name is used exactly as the R field spells it. A lookup by a corrected spelling
         * would not compile.
         */
        public static final int orepay_title_msg_basic_fragment = R.layout.orepay_title_msg_basic_fragment;
        public static final int prepay_datahub_nodatausage_fragment = R.layout.prepay_datahub_nodatausage_fragment;
        public static final int setup_tmp_coverage_summary = R.layout.setup_tmp_coverage_summary;
        public static final int setup_view_order_process_detail = R.layout.setup_view_order_process_detail;
    }

    /** Drawable resources. */
    public static final class RadioDrawableIds {
        /**
         * RadioDrawableIds holds three drawable ids, loaded like every other drawable id. Any
         * pairing of checked and unchecked states is made in calling code or in a drawable
         * selector.
         */
        private RadioDrawableIds() {
        }

        public static final int ic_ct_grey_solid_button = R.drawable.ic_ct_grey_solid_button;
        public static final int icon_ct_check_grey = R.drawable.icon_ct_check_grey;
        public static final int radio_checked_new = R.drawable.radio_checked_new;
    }

    /** Raw resources. */
    public static final class Raw {
        /**
         * Raw holds one raw resource id. Resources.openRawResource returns an InputStream that the
         * caller must close, and MediaPlayer.create(context, id) can load the id directly.
         */
        private Raw() {
        }

        /**
         * The raw file's bytes are stored as they are. Reading them needs an InputStream or a
         * media API, not the Resources getters used for typed values.
         */
        public static final int magic_wand_noise = R.raw.magic_wand_noise;
    }

    /** Raw resources. */
    public static final class raw {
        /**
         * raw is a separate class from Raw and holds three more raw ids. Java keeps the two
         * classes apart by letter case.
         */
        private raw() {
        }

        public static final int balanceaudio = R.raw.balanceaudio;
        public static final int upgradeeligibleaudio = R.raw.upgradeeligibleaudio;
        /**
         * usageaudio, balanceaudio and upgradeeligibleaudio are three separate resources. Playing
         * one does not touch the others.
         */
        public static final int usageaudio = R.raw.usageaudio;
    }

    /** String resources. */
    public static final class string {
        /**
         * string holds string resource ids. Context.getString(id) returns the text, and
         * getString(id, args...) substitutes format arguments into it, so a missing argument for a
         * placeholder throws at run time.
         */
        private string() {
        }

        public static final int alert_update_button = R.string.alert_update_button;
        /**
         * app_name resolves through getString like the other ids. Its text can change with locale
         * while the id stays the same.
         */
        public static final int app_name = R.string.app_name;
        public static final int confirm = R.string.confirm;
        public static final int font_dhc_mf_NHaasGroteskDSStd_45Lt = R.string.font_dhc_mf_NHaasGroteskDSStd_45Lt;
        public static final int no_nw_msg = R.string.no_nw_msg;
        public static final int no_nw_title = R.string.no_nw_title;
        public static final int no_sslpin_update_btn_text = R.string.no_sslpin_update_btn_text;
        public static final int no_sslpin_update_msg = R.string.no_sslpin_update_msg;
        public static final int no_sslpin_update_title = R.string.no_sslpin_update_title;
        /**
         * ok and ok_msg are different resources with different ids. The same goes for the three
         * no_nw and three no_sslpin_update strings.
         */
        public static final int ok = R.string.ok;
        public static final int ok_msg = R.string.ok_msg;
        public static final int retry = R.string.retry;
        public static final int st_palystore_ged_url = R.string.st_palystore_ged_url;
        public static final int st_palystore_tablet_url = R.string.st_palystore_tablet_url;
        /**
         * The three st_palystore entries are separate string ids, and their text is read only
         * through getString. The spelling is used as it stands.
         */
        public static final int st_palystore_url = R.string.st_palystore_url;
        public static final int transfer = R.string.transfer;
        public static final int ubiquitous_account = R.string.ubiquitous_account;
        public static final int ubiquitous_account_description = R.string.ubiquitous_account_description;
        public static final int ubiquitous_description = R.string.ubiquitous_description;
        public static final int ubiquitous_my_bill = R.string.ubiquitous_my_bill;
        public static final int ubiquitous_my_bill_description = R.string.ubiquitous_my_bill_description;
        public static final int ubiquitous_my_data = R.string.ubiquitous_my_data;
        public static final int ubiquitous_my_data_description = R.string.ubiquitous_my_data_description;
        public static final int ubiquitous_my_feed = R.string.ubiquitous_my_feed;
        public static final int ubiquitous_my_feed_description = R.string.ubiquitous_my_feed_description;
        public static final int ubiquitous_settings = R.string.ubiquitous_settings;
        public static final int ubiquitous_store = R.string.ubiquitous_store;
        public static final int ubiquitous_store_description = R.string.ubiquitous_store_description;
    }

    /** String resources. */
    public static final class StringIds {
        /**
         * StringIds holds more string ids, several used with ct_ views from Ids and LayoutIds.
         * getString resolves each to text in the current locale.
         */
        private StringIds() {
        }

        public static final int android_devices_only = R.string.android_devices_only;
        public static final int combination = R.string.combination;
        public static final int ct_advanced_options = R.string.ct_advanced_options;
        public static final int ct_android_to_android = R.string.ct_android_to_android;
        public static final int ct_android_to_iphone = R.string.ct_android_to_iphone;
        public static final int ct_device_combo_hd = R.string.ct_device_combo_hd;
        public static final int ct_error_desc = R.string.ct_error_desc;
        public static final int ct_error_desc1 = R.string.ct_error_desc1;
        public static final int ct_error_heading = R.string.ct_error_heading;
        public static final int ct_error_imv = R.string.ct_error_imv;
        public static final int ct_multiphone_transfer = R.string.ct_multiphone_transfer;
        public static final int ct_qr_error_desc1 = R.string.ct_qr_error_desc1;
        public static final int ct_qr_error_title = R.string.ct_qr_error_title;
        /**
         * deselect_all and select_all are two distinct strings. A toggle that shows one or the
         * other swaps the id passed to setText.
         */
        public static final int deselect_all = R.string.deselect_all;
        public static final int heading_ctnot_enough_storage = R.string.heading_ctnot_enough_storage;
        public static final int iphone_to_android_text = R.string.iphone_to_android_text;
        public static final int select_all = R.string.select_all;
        public static final int text_ctnot_enough_storage_part_1 = R.string.text_ctnot_enough_storage_part_1;
        public static final int text_ctnot_enough_storage_part_2 = R.string.text_ctnot_enough_storage_part_2;
        /**
         * The three text_ctnot_enough_storage parts are separate strings. Any joining of them into
         * one message happens in calling code, so their order there decides the result.
         */
        public static final int text_ctnot_enough_storage_part_3 = R.string.text_ctnot_enough_storage_part_3;
        public static final int toolbar_heading_error = R.string.toolbar_heading_error;
        public static final int toolbar_heading_install = R.string.toolbar_heading_install;
        public static final int toolbar_heading_pairing = R.string.toolbar_heading_pairing;
        public static final int toolbar_heading_setup = R.string.toolbar_heading_setup;
        public static final int toolbar_heading_transfer = R.string.toolbar_heading_transfer;
        /**
         * If this string holds a format placeholder, it must be read with getString(id, value).
         * The id alone does not say whether it takes arguments.
         */
        public static final int total_connected_devices = R.string.total_connected_devices;
    }

    /** String resources. */
    public static final class StringRes {
        /**
         * StringRes holds string ids whose names end in _key. Code that compares them must compare
         * the text getString returns, since the int ids will never equal key strings.
         */
        private StringRes() {
        }

        public static final int contentsquare_developer_category_key = R.string.contentsquare_developer_category_key;
        public static final int contentsquare_developer_session_replay_force_start_key = R.string.contentsquare_developer_session_replay_force_start_key;
        public static final int contentsquare_developer_session_replay_override_url_key = R.string.contentsquare_developer_session_replay_override_url_key;
        public static final int contentsquare_developer_session_replay_preset_url_key = R.string.contentsquare_developer_session_replay_preset_url_key;
        public static final int contentsquare_developer_session_replay_url_key = R.string.contentsquare_developer_session_replay_url_key;
        /**
         * This entry's name ends in default_value rather than _key, but it is still a string id,
         * resolved through getString.
         */
        public static final int contentsquare_developer_session_replay_url_override_default_value = R.string.contentsquare_developer_session_replay_url_override_default_value;
        public static final int contentsquare_disable_in_app_feature_key = R.string.contentsquare_disable_in_app_feature_key;
        public static final int contentsquare_god_mode = R.string.contentsquare_god_mode;
        public static final int contentsquare_settings_preference_screen_key = R.string.contentsquare_settings_preference_screen_key;
        public static final int contentsquare_static_snapshot_mode_key = R.string.contentsquare_static_snapshot_mode_key;
    }

    /** String resources. */
    public static final class Strings {
        /**
         * Strings holds one id, equal to Font2.ar_promo_folder, because both copy the same R
         * field.
         */
        private Strings() {
        }

        public static final int ar_promo_folder = R.string.ar_promo_folder;
    }

    /** Style resources. */
    public static final class Style {
        /**
         * Style holds theme or style ids. Pass one as the theme argument of the Dialog(context,
         * themeResId) constructor, or as the second argument to DialogFragment.setStyle, not as a
         * colour or drawable.
         */
        private Style() {
        }

        public static final int CustomDialog = R.style.CustomDialog;
        public static final int FullScreenDialogStyle = R.style.FullScreenDialogStyle;
        /**
         * The three styles are separate resources. Switching a dialog between them means passing a
         * different id when the dialog is built.
         */
        public static final int PassingSignalFullScreenDialogStyle = R.style.PassingSignalFullScreenDialogStyle;
    }

    /** Styleable (attribute array, or index into it) resources. */
    public static final class Styleable {
        /**
         * Styleable mixes the two kinds aapt generates: int[] fields list the attributes a custom
         * view declares, and int fields are indices into those arrays. Both are used with
         * Context.obtainStyledAttributes(attrs, array).
         */
        private Styleable() {
        }

        /**
         * The array is the same object as R.styleable.CountDown, since Java copies only the
         * reference. final stops reassignment but not element writes, so a write here also shows
         * through R.styleable.CountDown.
         */
        public static final int[] CountDown = R.styleable.CountDown;
        /**
         * This is an index into CountDown, not an attribute id. For example,
         * typedArray.getColor(Styleable.CountDown_countdownEndGradientColor, fallback) reads that
         * attribute from a TypedArray obtained with the CountDown array.
         */
        public static final int CountDown_countdownEndGradientColor = R.styleable.CountDown_countdownEndGradientColor;
        public static final int CountDown_countdownIsGradientColor = R.styleable.CountDown_countdownIsGradientColor;
        public static final int CountDown_countdownLabelLeftMargin = R.styleable.CountDown_countdownLabelLeftMargin;
        public static final int CountDown_countdownLabelRightMargin = R.styleable.CountDown_countdownLabelRightMargin;
        public static final int CountDown_countdownLabelTextColor = R.styleable.CountDown_countdownLabelTextColor;
        public static final int CountDown_countdownLabelTextSize = R.styleable.CountDown_countdownLabelTextSize;
        public static final int CountDown_countdownStartGradientColor = R.styleable.CountDown_countdownStartGradientColor;
        /**
         * Use this index only with a TypedArray built from the CountDown array. Against another
         * styleable's TypedArray the same index would read an unrelated attribute.
         */
        public static final int CountDown_countdownTime = R.styleable.CountDown_countdownTime;
        public static final int CountDown_countdownValueTextColor = R.styleable.CountDown_countdownValueTextColor;
        public static final int CountDown_countdownValueTextSize = R.styleable.CountDown_countdownValueTextSize;
        public static final int CountDown_countdownValueTopMargin = R.styleable.CountDown_countdownValueTopMargin;
        /**
         * The TypedArray that these indices read must be recycled after use. The indices
         * themselves are fixed ints and need no cleanup.
         */
        public static final int CountDown_headerDetail = R.styleable.CountDown_headerDetail;
        /**
         * This array holds the attributes for a second custom view. Its single index,
         * GeminiCircularImageView_imageIcon, is valid only in a TypedArray obtained with this
         * array.
         */
        public static final int[] GeminiCircularImageView = R.styleable.GeminiCircularImageView;
        public static final int GeminiCircularImageView_imageIcon = R.styleable.GeminiCircularImageView_imageIcon;
        /**
         * This array comes with two indices, one for the description title and one for its
         * sub-text. Both read from the same TypedArray obtained with it.
         */
        public static final int[] GeminiHelpDescriptionView = R.styleable.GeminiHelpDescriptionView;
        public static final int GeminiHelpDescriptionView_descSubText = R.styleable.GeminiHelpDescriptionView_descSubText;
        public static final int GeminiHelpDescriptionView_descTitle = R.styleable.GeminiHelpDescriptionView_descTitle;
    }

    /** View id resources. */
    public static final class ViewIds {
        /**
         * ViewIds holds more view ids. headerViewContainer and recyclerview here equal the Id
         * fields of the same names.
         */
        private ViewIds() {
        }

        public static final int btntellme = R.id.btntellme;
        public static final int headerViewContainer = R.id.headerViewContainer;
        public static final int img_icon = R.id.img_icon;
        public static final int recyclerview = R.id.recyclerview;
        public static final int relativeContainer = R.id.relativeContainer;
        /**
         * tv_list_title and tv_list_desc are separate view ids, as are tvtitle, tvsubtitle,
         * tvmessage, tvsubmessage and tvdescription. Each must be declared in the inflated layout
         * for findViewById to find it.
         */
        public static final int tv_list_desc = R.id.tv_list_desc;
        public static final int tv_list_title = R.id.tv_list_title;
        public static final int tvdescription = R.id.tvdescription;
        public static final int tvmessage = R.id.tvmessage;
        public static final int tvsubmessage = R.id.tvsubmessage;
        public static final int tvsubtitle = R.id.tvsubtitle;
        public static final int tvtitle = R.id.tvtitle;
    }

    /** XML resources. */
    public static final class XmlRes {
        /**
         * XmlRes holds one xml resource id. Resources.getXml returns an XmlResourceParser that
         * should be closed after parsing. A preference screen can also take the id directly.
         */
        private XmlRes() {
        }

        /**
         * The int is the id of a compiled XML resource, not a parsed tree. Parsing happens only
         * when the id is handed to a parser or preference API.
         */
        public static final int contentsquare_preferences = R.xml.contentsquare_preferences;
    }

    /** Pixels for the given density-independent size on this device's screen. */
    public static int convertDpToPixels(int dp) {
        // Passes dp through unchanged and returns exactly what ShapeUtils returns. No rounding,
        // clamping or handling of zero or negative sizes happens in this method.
        return ShapeUtils.convertDpToPixels(dp);
    }

    /** Names of the page and events that the sign-up screens report to the session tracker. */
    public static final class RUM {
        /**
         * RUM is a namespace like the resource holders. Its members are methods rather than
         * constants, so every caller goes through a call.
         */
        private RUM() {
        }

        /**
         * Returns a string literal, which the JVM interns, so each call yields the same String
         * instance. Callers should still compare names with equals.
         */
        public static String pageCreatePassword() {
            return "CreatePassword";
        }

        /**
         * The event methods return fixed literals. Changing one changes the name that every caller
         * sends under that event, and nothing here checks the names for uniqueness.
         */
        public static String eventBackPressed() {
            return "BackPressed";
        }

        /**
         * Like the other event methods, this one takes no arguments and holds no state, so
         * repeated calls always return the same text.
         */
        public static String eventRegistrationComplete() {
            return "RegistrationComplete";
        }

        public static String eventProfileLoaded() {
            return "ProfileLoaded";
        }

        public static String eventProfileUpdated() {
            return "ProfileUpdated";
        }

        public static String eventRegisterUserFailed() {
            return "RegisterUserFailed";
        }

        /**
         * This is a plain name with no parameters. Any detail about the event has to go into the
         * map from eventAttributes or into another attribute.
         */
        public static String eventPasswordBlacklisted() {
            return "PasswordBlacklisted";
        }

        /** The attributes sent with an event: its name. */
        public static Map<String, String> eventAttributes(String event) {
            // A new HashMap is built on each call, so a caller can add entries to its copy without
            // affecting maps returned to other callers.
            Map<String, String> attributes = new HashMap<>();
            // The key is always the literal "event". HashMap accepts null values, so
            // eventAttributes(null) returns {event=null}, while
            // eventAttributes(eventBackPressed()) returns {event=BackPressed}.
            attributes.put("event", event);
            // The returned map is mutable and holds one entry. A second put on the "event" key
            // would replace that value rather than add to it.
            return attributes;
        }
    }
}
