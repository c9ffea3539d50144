/*
 * Groups integer identifiers into six nested static holder classes, for animations, colors,
 * drawables, view ids, layouts and strings, so a caller names one by a qualified path such as
 * AppResources12.ColorRes.divider. Apart from empty constructors there is no behaviour and no
 * mutable state: every field is a public static final int. Most fields get their number in their
 * declaration and are therefore constant variables. A subset in ColorRes, IdRes, LayoutRes and
 * StringRes are blank finals filled in by a static block, which changes when and how other classes
 * see them. The same simple name can recur in several nested classes with different numbers, so
 * the nested class name is what selects the value.
 */
package unnamed;

/**
 * Final and with no fields of its own, the outer class only serves as a namespace for the six
 * nested classes. Since it declares no constructor, Java gives it a default public no-argument
 * one, so it can be instantiated, but that object carries nothing and every value is still reached
 * through a nested class name.
 */
public final class AppResources12 {
    /**
     * Every one of the 23 fields here has its number in its declaration, so each is a constant
     * variable. It may appear in a switch case label or an annotation value, reading it never
     * initializes AnimRes, and Java resolves it at compile time, so a reading class keeps the
     * number it saw when it was compiled. Editing a number here therefore reaches other classes
     * only after they are recompiled. The listed values run from 2130771968 at the top to
     * 2130772092 at the bottom.
     */
    public static final class AnimRes {
        /**
         * The first twelve names, all with the abc_ prefix, take consecutive values in listing
         * order, from 2130771968 here to 2130771979 for abc_tooltip_exit; abc_fade_out, for
         * example, is exactly one above this field. Nothing in the code enforces that adjacency,
         * so no caller should derive one identifier by adding an offset to another.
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
        /**
         * After abc_tooltip_exit at 2130771979, the next listed value is 2130771985, six higher,
         * so the numbers in this class are not a dense index. A lookup keyed by these values has
         * to branch on them or use a map; an array indexed by the value minus the first value
         * would have holes.
         */
        public static final int anim_view_pager_indicator = 2130771985;
        public static final int design_bottom_sheet_slide_in = 2130772013;
        public static final int design_bottom_sheet_slide_out = 2130772014;
        public static final int design_snackbar_in = 2130772015;
        public static final int design_snackbar_out = 2130772016;
        /**
         * enter_animation (2130772020) and exit_animation (2130772021) are separate constants one
         * apart. Swapping them in a caller still compiles, because both are plain int values. The
         * same holds across classes: a ColorRes number passed where a DrawableRes number is
         * expected is accepted by the type system.
         */
        public static final int enter_animation = 2130772020;
        public static final int exit_animation = 2130772021;
        public static final int group_animation_enter = 2130772034;
        public static final int group_animation_exit = 2130772035;
        public static final int popupenteranimation = 2130772069;
        /**
         * slide_from_bottom closes the class at 2130772092. That is 124 above the first value,
         * although only 23 names are listed, so the values are sparse within their band.
         */
        public static final int slide_from_bottom = 2130772092;

        /**
         * The public constructor has an empty body and the class has no instance fields, so new
         * AnimRes() yields an object with nothing to read. AnimRes has no static block, so
         * creating one only allocates, and every value is still read as AnimRes.name.
         */
        public AnimRes() {
        }
    }

    /**
     * Holds color identifiers, with listed values running from 2131099650 at the top to 2131100575
     * at the bottom. Only black is a blank final. Every other field here has a literal in its
     * declaration and can serve as a case label or annotation value, while black cannot, and
     * reading black from another class is what triggers initialization of ColorRes.
     */
    public static final class ColorRes {
        /**
         * Names that differ only in a _dark or _light suffix sit next to each other with values
         * one apart, dark first because d sorts before l: this field is 2131099650 and its _light
         * partner is 2131099651. The same adjacency repeats for the secondary_text, switch_thumb
         * and other _material pairs further down.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
        public static final int abc_background_cache_hint_selector_material_light = 2131099651;
        public static final int abc_btn_colored_borderless_text_material = 2131099652;
        public static final int abc_btn_colored_text_material = 2131099653;
        public static final int abc_color_highlight_material = 2131099654;
        public static final int abc_hint_foreground_material_dark = 2131099657;
        public static final int abc_hint_foreground_material_light = 2131099658;
        public static final int abc_primary_text_disable_only_material_dark = 2131099659;
        public static final int abc_primary_text_disable_only_material_light = 2131099660;
        public static final int abc_primary_text_material_dark = 2131099661;
        public static final int abc_primary_text_material_light = 2131099662;
        /**
         * abc_search_url_text (2131099663) is followed by its _normal, _pressed and _selected
         * variants at 2131099664 through 2131099666, with the bare name first because a name that
         * is a prefix of another sorts before it.
         */
        public static final int abc_search_url_text = 2131099663;
        public static final int abc_search_url_text_normal = 2131099664;
        public static final int abc_search_url_text_pressed = 2131099665;
        public static final int abc_search_url_text_selected = 2131099666;
        public static final int abc_secondary_text_material_dark = 2131099667;
        public static final int abc_secondary_text_material_light = 2131099668;
        public static final int abc_tint_btn_checkable = 2131099669;
        public static final int abc_tint_default = 2131099670;
        public static final int abc_tint_edittext = 2131099671;
        public static final int abc_tint_seek_thumb = 2131099672;
        public static final int abc_tint_spinner = 2131099673;
        public static final int abc_tint_switch_track = 2131099674;
        /**
         * Listing order follows character codes rather than dictionary order.
         * ac_landing_name_background (2131099675) comes after every abc_ entry because b (98) is
         * less than c (99) at the second position. It comes before accent_material_dark
         * (2131099677) because the underscore (95) is less than c (99) at the third position.
         */
        public static final int ac_landing_name_background = 2131099675;
        public static final int accent_material_dark = 2131099677;
        public static final int accent_material_light = 2131099678;
        public static final int amex_font = 2131099681;
        public static final int appBackground = 2131099684;
        public static final int background_floating_material_dark = 2131099692;
        public static final int background_floating_material_light = 2131099693;
        public static final int background_material_dark = 2131099694;
        public static final int background_material_light = 2131099695;
        public static final int battleshipGrey = 2131099697;
        /**
         * Declared without a value and given 2131099698 by the static block at the end of
         * ColorRes, which places it between battleshipGrey (2131099697) and black2 (2131099699).
         * Because black is not a constant variable, a switch over color identifiers may write case
         * ColorRes.black2 but not case ColorRes.black. A class reading black fetches it at run
         * time instead of keeping a number fixed at its own compile time.
         */
        public static final int black;
        public static final int black2 = 2131099699;
        public static final int black3 = 2131099700;
        public static final int black4 = 2131099701;
        /**
         * black4 is 2131099701 and black5 is 2131099703, two apart. black2 through black4 are
         * consecutive, but the numbered black fields are not one apart all the way through.
         */
        public static final int black5 = 2131099703;
        public static final int blue = 2131099711;
        public static final int blue1 = 2131099712;
        public static final int border_silver = 2131099720;
        public static final int bright_foreground_disabled_material_dark = 2131099723;
        public static final int bright_foreground_disabled_material_light = 2131099724;
        public static final int bright_foreground_inverse_material_dark = 2131099725;
        public static final int bright_foreground_inverse_material_light = 2131099726;
        public static final int bright_foreground_material_dark = 2131099727;
        public static final int bright_foreground_material_light = 2131099728;
        public static final int button_material_dark = 2131099741;
        public static final int button_material_light = 2131099742;
        public static final int carbon = 2131099747;
        public static final int cardview_dark_background = 2131099759;
        public static final int cardview_light_background = 2131099760;
        public static final int cardview_shadow_end_color = 2131099761;
        public static final int cardview_shadow_start_color = 2131099762;
        public static final int cart_link_color = 2131099763;
        public static final int clementine = 2131099783;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark use camel case in a class of mostly
         * underscore names. Java identifiers are case-sensitive, so each must be written exactly.
         * colorPrimary precedes colorPrimaryDark because it is a prefix of the longer name.
         */
        public static final int colorAccent = 2131099785;
        public static final int colorPrimary = 2131099788;
        public static final int colorPrimaryDark = 2131099789;
        /**
         * color_round_button (2131099797) follows colorPrimaryDark (2131099789) because uppercase
         * P (80) sorts before the underscore (95). Names containing capitals therefore interleave
         * with underscore names by character code, not by how they read.
         */
        public static final int color_round_button = 2131099797;
        public static final int color_vzw_red = 2131099799;
        public static final int credit_card_text = 2131099838;
        public static final int credit_card_text_highlight = 2131099839;
        public static final int credit_card_text_shadow = 2131099840;
        public static final int darkblue = 2131099864;
        public static final int design_bottom_navigation_shadow_color = 2131099878;
        /**
         * design_default_color_primary (2131099900) and design_default_color_primary_dark
         * (2131099901) repeat the prefix rule: the shorter name comes first and takes the lower
         * value.
         */
        public static final int design_default_color_primary = 2131099900;
        public static final int design_default_color_primary_dark = 2131099901;
        public static final int design_error = 2131099906;
        public static final int design_fab_shadow_end_color = 2131099907;
        public static final int design_fab_shadow_mid_color = 2131099908;
        public static final int design_fab_shadow_start_color = 2131099909;
        public static final int design_fab_stroke_end_inner_color = 2131099910;
        public static final int design_fab_stroke_end_outer_color = 2131099911;
        public static final int design_fab_stroke_top_inner_color = 2131099912;
        public static final int design_fab_stroke_top_outer_color = 2131099913;
        public static final int design_snackbar_background_color = 2131099915;
        public static final int dim_foreground_disabled_material_dark = 2131099934;
        public static final int dim_foreground_disabled_material_light = 2131099935;
        public static final int dim_foreground_material_dark = 2131099936;
        public static final int dim_foreground_material_light = 2131099937;
        public static final int diners_font = 2131099938;
        public static final int discover_font = 2131099939;
        /**
         * divider here (2131099940) shares its simple name with IdRes.divider (2131364058) and
         * LayoutRes.divider (2131559083). A bare divider resolves only through a static import. If
         * more than one of these nested classes is statically imported on demand, the bare name
         * becomes ambiguous and the use fails to compile.
         */
        public static final int divider = 2131099940;
        public static final int divider_color = 2131099941;
        public static final int error_color_material_dark = 2131099958;
        public static final int error_color_material_light = 2131099959;
        public static final int faded_black = 2131099970;
        public static final int foreground_material_dark = 2131099976;
        public static final int foreground_material_light = 2131099977;
        /**
         * grey (2131099997), grey1_refresh (2131099998), grey2 (2131099999) and grey2_refresh
         * (2131100000) interleave. The digit 1 sorts before 2, and grey2_refresh follows grey2 as
         * the longer name with the same prefix.
         */
        public static final int grey = 2131099997;
        public static final int grey1_refresh = 2131099998;
        public static final int grey2 = 2131099999;
        public static final int grey2_refresh = 2131100000;
        public static final int greyish_brown = 2131100005;
        public static final int highlighted_text_material_dark = 2131100008;
        public static final int highlighted_text_material_light = 2131100009;
        public static final int hint_color = 2131100010;
        public static final int light_grey = 2131100026;
        public static final int light_mustard = 2131100030;
        public static final int light_salmon = 2131100031;
        public static final int link_color = 2131100037;
        public static final int link_text_color = 2131100038;
        public static final int list_header = 2131100039;
        public static final int list_message = 2131100040;
        public static final int masterCard_font = 2131100045;
        public static final int material_blue_grey_800 = 2131100048;
        public static final int material_blue_grey_900 = 2131100049;
        public static final int material_blue_grey_950 = 2131100050;
        public static final int material_deep_teal_200 = 2131100051;
        public static final int material_deep_teal_500 = 2131100052;
        public static final int material_grey_100 = 2131100053;
        public static final int material_grey_300 = 2131100054;
        public static final int material_grey_50 = 2131100055;
        public static final int material_grey_600 = 2131100056;
        public static final int material_grey_800 = 2131100057;
        public static final int material_grey_850 = 2131100058;
        public static final int material_grey_900 = 2131100059;
        public static final int mf_bg_gray1 = 2131100085;
        public static final int mf_bg_gray2 = 2131100086;
        public static final int mf_black = 2131100087;
        public static final int mf_black_two = 2131100088;
        public static final int mf_blood_red = 2131100089;
        public static final int mf_bright_sky_blue = 2131100095;
        public static final int mf_brownish_grey = 2131100096;
        public static final int mf_cerulean = 2131100097;
        public static final int mf_gold = 2131100101;
        /**
         * mf_gray (2131100102) and mf_grey (2131100103) are two distinct fields one apart,
         * differing in a single letter. A caller that writes the other spelling still compiles and
         * silently gets the neighbouring identifier.
         */
        public static final int mf_gray = 2131100102;
        public static final int mf_grey = 2131100103;
        public static final int mf_greyish = 2131100107;
        public static final int mf_greyish_brown = 2131100108;
        public static final int mf_greyish_brown_two = 2131100109;
        public static final int mf_light_grey = 2131100111;
        public static final int mf_light_grey_two = 2131100112;
        public static final int mf_light_mustard = 2131100113;
        public static final int mf_light_sky = 2131100115;
        public static final int mf_menu_background = 2131100117;
        public static final int mf_menu_border = 2131100118;
        public static final int mf_menu_item_background = 2131100119;
        public static final int mf_off_white = 2131100125;
        public static final int mf_pale_salmon = 2131100126;
        public static final int mf_pdp_star_grey = 2131100127;
        public static final int mf_pinkish_grey = 2131100128;
        public static final int mf_powder_pink = 2131100129;
        public static final int mf_pumpkin_color = 2131100131;
        /**
         * mf_red (2131100140) has no numeric relation to red (2131100395), mf_blood_red
         * (2131100089) or mf_styleguide_red (2131100176). Fields whose names share a word carry
         * independent numbers, so replacing one with another changes which identifier is passed.
         */
        public static final int mf_red = 2131100140;
        public static final int mf_salmon = 2131100143;
        public static final int mf_scarlet = 2131100144;
        public static final int mf_scarlet_two = 2131100145;
        public static final int mf_silver = 2131100146;
        public static final int mf_silver_three = 2131100147;
        public static final int mf_silver_two = 2131100148;
        public static final int mf_sky = 2131100149;
        /**
         * The mf_styleguide_ entries run from 2131100154 to 2131100182 with gaps. For example,
         * bggray4 at 2131100159 is followed by black at 2131100161, and gray at 2131100167 is
         * followed by green at 2131100169. As elsewhere, arithmetic between neighbours means
         * nothing.
         */
        public static final int mf_styleguide_accountpurple = 2131100154;
        public static final int mf_styleguide_add_on_row = 2131100155;
        public static final int mf_styleguide_bggray1 = 2131100156;
        public static final int mf_styleguide_bggray2 = 2131100157;
        public static final int mf_styleguide_bggray3 = 2131100158;
        public static final int mf_styleguide_bggray4 = 2131100159;
        public static final int mf_styleguide_black = 2131100161;
        public static final int mf_styleguide_blue = 2131100162;
        public static final int mf_styleguide_bodycopy = 2131100163;
        public static final int mf_styleguide_carryoverdatablue = 2131100164;
        public static final int mf_styleguide_charcoal = 2131100165;
        public static final int mf_styleguide_gold = 2131100166;
        public static final int mf_styleguide_gray = 2131100167;
        public static final int mf_styleguide_green = 2131100169;
        public static final int mf_styleguide_h1 = 2131100170;
        public static final int mf_styleguide_h2 = 2131100171;
        public static final int mf_styleguide_legal = 2131100172;
        public static final int mf_styleguide_lightergray = 2131100173;
        public static final int mf_styleguide_lightgray = 2131100174;
        public static final int mf_styleguide_liliac = 2131100175;
        public static final int mf_styleguide_red = 2131100176;
        public static final int mf_styleguide_salmon = 2131100178;
        public static final int mf_styleguide_sky = 2131100179;
        public static final int mf_styleguide_subhead = 2131100180;
        public static final int mf_styleguide_teal = 2131100181;
        public static final int mf_styleguide_white = 2131100182;
        public static final int mf_switch_grey = 2131100183;
        public static final int mf_tab_select_text_red = 2131100186;
        public static final int mf_tab_text_color = 2131100187;
        public static final int mf_tab_text_default_black = 2131100188;
        public static final int mf_tab_text_sel_color = 2131100189;
        public static final int mf_teal = 2131100190;
        public static final int mf_warm_grey = 2131100193;
        public static final int mf_warm_grey_three = 2131100195;
        public static final int mf_warm_grey_two = 2131100196;
        public static final int mf_white = 2131100197;
        public static final int mf_white_three = 2131100198;
        public static final int mf_white_two = 2131100199;
        public static final int mtrl_bottom_nav_colored_item_tint = 2131100222;
        public static final int mtrl_bottom_nav_item_tint = 2131100224;
        public static final int mtrl_btn_bg_color_selector = 2131100226;
        public static final int mtrl_btn_ripple_color = 2131100227;
        public static final int mtrl_btn_stroke_color_selector = 2131100228;
        public static final int mtrl_btn_text_btn_ripple_color = 2131100230;
        public static final int mtrl_btn_text_color_disabled = 2131100231;
        public static final int mtrl_btn_text_color_selector = 2131100232;
        public static final int mtrl_btn_transparent_bg_color = 2131100233;
        public static final int mtrl_chip_background_color = 2131100238;
        public static final int mtrl_chip_close_icon_tint = 2131100239;
        public static final int mtrl_chip_ripple_color = 2131100240;
        public static final int mtrl_chip_text_color = 2131100242;
        public static final int mtrl_fab_ripple_color = 2131100250;
        public static final int mtrl_scrim_color = 2131100262;
        public static final int mtrl_tabs_colored_ripple_color = 2131100263;
        public static final int mtrl_tabs_icon_color_selector = 2131100264;
        public static final int mtrl_tabs_icon_color_selector_colored = 2131100265;
        public static final int mtrl_tabs_legacy_text_color_selector = 2131100266;
        public static final int mtrl_tabs_ripple_color = 2131100267;
        public static final int mtrl_text_btn_text_color_selector = 2131100268;
        public static final int mtrl_textinput_default_box_stroke_color = 2131100269;
        public static final int mtrl_textinput_disabled_color = 2131100270;
        public static final int mtrl_textinput_filled_box_default_background_color = 2131100271;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131100273;
        public static final int navigation_child_menu_bg = 2131100280;
        public static final int navigation_parent_menu_bg = 2131100281;
        public static final int notification_action_color_filter = 2131100316;
        public static final int notification_background = 2131100317;
        public static final int notification_icon_bg_color = 2131100320;
        public static final int notification_material_background_media_default_color = 2131100321;
        /**
         * pale_tale (2131100336) and pale_teal (2131100337) are separate adjacent fields whose
         * names differ by two swapped letters. Both compile, so the spelling alone decides which
         * value a caller gets. pale_teal_two (2131100338) follows as the longer name.
         */
        public static final int pale_tale = 2131100336;
        public static final int pale_teal = 2131100337;
        public static final int pale_teal_two = 2131100338;
        public static final int primary_dark_material_dark = 2131100363;
        public static final int primary_dark_material_light = 2131100364;
        public static final int primary_material_dark = 2131100366;
        public static final int primary_material_light = 2131100367;
        public static final int primary_text_default_material_dark = 2131100369;
        public static final int primary_text_default_material_light = 2131100370;
        public static final int primary_text_disabled_material_dark = 2131100371;
        public static final int primary_text_disabled_material_light = 2131100372;
        public static final int promotion_blue = 2131100384;
        public static final int red = 2131100395;
        public static final int ripple_material_dark = 2131100401;
        public static final int ripple_material_light = 2131100402;
        public static final int robins_egg_blue = 2131100403;
        /**
         * The round_rect_btn_ block covers bg, border and text, each with default, disabled and
         * focused, plus text_color_normal_disabled. These ten names take ten consecutive values,
         * 2131100404 through 2131100413, ordered bg, border, text by character code.
         */
        public static final int round_rect_btn_bg_color_default = 2131100404;
        public static final int round_rect_btn_bg_color_disabled = 2131100405;
        public static final int round_rect_btn_bg_color_focused = 2131100406;
        public static final int round_rect_btn_border_color_default = 2131100407;
        public static final int round_rect_btn_border_color_disabled = 2131100408;
        public static final int round_rect_btn_border_color_focused = 2131100409;
        public static final int round_rect_btn_text_color_default = 2131100410;
        public static final int round_rect_btn_text_color_disabled = 2131100411;
        public static final int round_rect_btn_text_color_focused = 2131100412;
        public static final int round_rect_btn_text_color_normal_disabled = 2131100413;
        public static final int secondary_text_default_material_dark = 2131100418;
        public static final int secondary_text_default_material_light = 2131100419;
        public static final int secondary_text_disabled_material_dark = 2131100420;
        public static final int secondary_text_disabled_material_light = 2131100421;
        public static final int selected_text_color = 2131100422;
        public static final int success_color = 2131100431;
        public static final int support_primary_color = 2131100435;
        public static final int support_primary_color_dark = 2131100436;
        /**
         * The switch_thumb_ group holds three dark/light pairs at 2131100461 through 2131100466.
         * The material pair sits between disabled and normal because m falls between d and n.
         */
        public static final int switch_thumb_disabled_material_dark = 2131100461;
        public static final int switch_thumb_disabled_material_light = 2131100462;
        public static final int switch_thumb_material_dark = 2131100463;
        public static final int switch_thumb_material_light = 2131100464;
        public static final int switch_thumb_normal_material_dark = 2131100465;
        public static final int switch_thumb_normal_material_light = 2131100466;
        public static final int themeColor = 2131100470;
        public static final int tooltip_background_dark = 2131100474;
        public static final int tooltip_background_light = 2131100475;
        public static final int unselected_text_color = 2131100483;
        public static final int visa_font = 2131100497;
        public static final int warning_color = 2131100573;
        /**
         * white (2131100574) and white_0 (2131100575) are the last two constants here. mf_white
         * (2131100197) and its mf_white_ variants are separate fields much lower in the band.
         */
        public static final int white = 2131100574;
        public static final int white_0 = 2131100575;

        static {
            // Runs once, when ColorRes is first actively used, for example by reading black or by
            // constructing a ColorRes. Reading one of the inline constants from another class does
            // not run it. The assignment is mandatory: Java rejects a blank final static that is
            // left unassigned or assigned twice, so removing this line without giving black an
            // initializer fails to compile.
            black = 2131099698;
        }

        /**
         * new ColorRes() counts as a first active use, so it runs the static block and assigns
         * black if that has not already happened; the instance itself holds no fields.
         */
        public ColorRes() {
        }
    }

    /**
     * Holds drawable identifiers, all with their numbers in their declarations. Unlike its
     * neighbours it has no static block, and every field is a constant variable resolved at
     * compile time by readers. The listed values run from 2131230767 at the top to 2131233743 at
     * the bottom.
     */
    public static final class DrawableRes {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230767;
        public static final int abc_action_bar_item_background_material = 2131230768;
        public static final int abc_btn_borderless_material = 2131230769;
        public static final int abc_btn_check_material = 2131230770;
        /**
         * Numeric suffixes are compared as text, one character at a time. _000 (2131230772)
         * precedes _015 (2131230773) because 0 sorts before 1 at the second digit.
         * abc_btn_switch_to_on_mtrl_00001 precedes _00012 for the same reason at the fourth digit.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230772;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230773;
        public static final int abc_btn_colored_material = 2131230774;
        public static final int abc_btn_default_mtrl_shape = 2131230775;
        public static final int abc_btn_radio_material = 2131230776;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230778;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230779;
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
        /**
         * The star drawables run from 2131230800 through 2131230805. Every black size comes before
         * every half size because b sorts before h, and within each group 16dp precedes 36dp,
         * which precedes 48dp, by first digit.
         */
        public static final int abc_ic_star_black_16dp = 2131230800;
        public static final int abc_ic_star_black_36dp = 2131230801;
        public static final int abc_ic_star_black_48dp = 2131230802;
        public static final int abc_ic_star_half_black_16dp = 2131230803;
        public static final int abc_ic_star_half_black_36dp = 2131230804;
        public static final int abc_ic_star_half_black_48dp = 2131230805;
        public static final int abc_ic_voice_search_api_material = 2131230806;
        public static final int abc_item_background_holo_dark = 2131230807;
        public static final int abc_item_background_holo_light = 2131230808;
        public static final int abc_list_divider_material = 2131230809;
        public static final int abc_list_divider_mtrl_alpha = 2131230810;
        public static final int abc_list_focused_holo = 2131230811;
        public static final int abc_list_longpressed_holo = 2131230812;
        public static final int abc_list_pressed_holo_dark = 2131230813;
        public static final int abc_list_pressed_holo_light = 2131230814;
        /**
         * The abc_ _holo_ entries follow the dark-before-light adjacency seen for colors. For
         * example, abc_list_selector_background_transition_holo_dark and _light are 2131230815 and
         * 2131230816, and abc_list_selector_holo_dark and _light are 2131230819 and 2131230820.
         */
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
        /**
         * The text select handles list left, middle and right, each as a dark then light pair.
         * Together they take six consecutive values, from 2131230841 to 2131230846.
         */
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
        public static final int abc_vector_test = 2131230852;
        public static final int account_access = 2131230859;
        public static final int accountcreditsicon = 2131230862;
        /**
         * arrow_down (2131230917) and arrowdown (2131230922) are two different fields. The
         * underscore version comes first because the underscore (95) sorts before d (100).
         */
        public static final int arrow_down = 2131230917;
        public static final int arrowdown = 2131230922;
        /**
         * avd_hide_password (2131230965) and avd_show_password (2131230966) are adjacent.
         * StringRes fields with similar names, such as path_password_eye, hold unrelated numbers
         * in a far higher band, so only the names connect them.
         */
        public static final int avd_hide_password = 2131230965;
        public static final int avd_show_password = 2131230966;
        public static final int background_check_box = 2131230983;
        public static final int background_curved_rectanglebox = 2131230988;
        public static final int black_circle_selected = 2131231041;
        public static final int brand_refresh_progressbar = 2131231082;
        public static final int calendar = 2131231141;
        public static final int chevron_down = 2131231255;
        public static final int chevron_right = 2131231256;
        public static final int circle = 2131231266;
        public static final int circle_progress_background = 2131231268;
        public static final int circle_small_for_dollersign = 2131231269;
        /**
         * close_btn (2131231281) and close_button_black (2131231282) are adjacent but separate.
         * snackbar_close_btn and x_button further down are further distinct fields, so a caller
         * must name the exact one it wants.
         */
        public static final int close_btn = 2131231281;
        public static final int close_button_black = 2131231282;
        public static final int colorful_circle = 2131231299;
        public static final int colorful_circle_big = 2131231300;
        public static final int confirm = 2131231322;
        public static final int confirm_black = 2131231323;
        public static final int data_category_plan_icon = 2131231373;
        /**
         * day_selector and its disabled, normal and selected variants occupy four consecutive
         * values, 2131231383 through 2131231386, with the bare name first as the shortest.
         */
        public static final int day_selector = 2131231383;
        public static final int day_selector_disabled = 2131231384;
        public static final int day_selector_normal = 2131231385;
        public static final int day_selector_selected = 2131231386;
        public static final int default_device = 2131231397;
        public static final int design_bottom_navigation_item_background = 2131231403;
        public static final int design_fab_background = 2131231404;
        public static final int design_ic_visibility = 2131231405;
        public static final int design_ic_visibility_off = 2131231406;
        public static final int design_password_eye = 2131231407;
        public static final int design_snackbar_background = 2131231408;
        public static final int device_tablet = 2131231413;
        public static final int deviceandaddonicon = 2131231415;
        public static final int devie_smart_phone = 2131231418;
        /**
         * The three drop_down_state_ variants are consecutive at 2131231518 through 2131231520, in
         * character order of their suffixes: disabled, error, normal.
         */
        public static final int drop_down_state_disabled = 2131231518;
        public static final int drop_down_state_error = 2131231519;
        public static final int drop_down_state_normal = 2131231520;
        public static final int fab_circle_normal = 2131231598;
        public static final int fab_shadow = 2131231607;
        public static final int fab_state_color_add = 2131231608;
        public static final int gray_clear = 2131231674;
        public static final int ic_check_circle_white_24dp = 2131231751;
        public static final int ic_clear = 2131231756;
        public static final int ic_error_white_24dp = 2131231786;
        public static final int ic_mtrl_chip_checked_black = 2131231988;
        public static final int ic_mtrl_chip_checked_circle = 2131231989;
        public static final int ic_mtrl_chip_close_circle = 2131231990;
        public static final int icon_grey_search = 2131232130;
        public static final int iconach = 2131232278;
        public static final int iconatm = 2131232279;
        public static final int iconcard = 2131232280;
        public static final int icongiftcard = 2131232281;
        /**
         * The imagename_ entries run from 2131232297 to 2131232315 with gaps; for example,
         * imagename_ach is 2131232297 and imagename_amx is 2131232300. imagename_gc (2131232308)
         * and imagename_giftcard (2131232309) are distinct neighbours.
         */
        public static final int imagename_ach = 2131232297;
        public static final int imagename_amx = 2131232300;
        public static final int imagename_atm = 2131232302;
        public static final int imagename_bta = 2131232303;
        public static final int imagename_check = 2131232305;
        public static final int imagename_diner = 2131232306;
        public static final int imagename_disc = 2131232307;
        public static final int imagename_gc = 2131232308;
        public static final int imagename_giftcard = 2131232309;
        public static final int imagename_mc = 2131232310;
        public static final int imagename_ptp = 2131232312;
        public static final int imagename_scan = 2131232313;
        public static final int imagename_visa = 2131232314;
        public static final int imagename_vm = 2131232315;
        public static final int line = 2131232384;
        public static final int mf_caret_down = 2131232495;
        /**
         * mf_confirmation (2131232499) and mf_confirmtion (2131232501) are two fields whose names
         * differ by one letter. Both exist and compile, so callers get different identifiers
         * depending on which spelling they use.
         */
        public static final int mf_confirmation = 2131232499;
        public static final int mf_confirmtion = 2131232501;
        public static final int mf_dialog_background = 2131232503;
        public static final int mf_imageload_error = 2131232516;
        /**
         * mf_indicator_normal (2131232518) and mf_indicator_selected (2131232524) are six apart,
         * so they do not form a consecutive pair the way the dark and light entries do.
         */
        public static final int mf_indicator_normal = 2131232518;
        public static final int mf_indicator_selected = 2131232524;
        public static final int mf_radio_on = 2131232551;
        public static final int mf_recycler_view_divider = 2131232553;
        public static final int mf_safety_thumb = 2131232562;
        public static final int mf_safety_track = 2131232563;
        public static final int mf_selection = 2131232566;
        public static final int mf_support_new = 2131232571;
        public static final int mf_support_waiting_chat = 2131232574;
        public static final int mf_switch_thumb = 2131232575;
        public static final int mf_switch_track = 2131232576;
        public static final int mtrl_tabs_default_indicator = 2131232663;
        public static final int navigation_empty_icon = 2131232754;
        /**
         * Order here is by character code. notification_bg (2131232808) precedes
         * notification_bg_low (2131232809). That is followed by notification_bg_low_normal
         * (2131232810) and notification_bg_low_pressed (2131232811), both before
         * notification_bg_normal (2131232812).
         */
        public static final int notification_action_background = 2131232807;
        public static final int notification_bg = 2131232808;
        public static final int notification_bg_low = 2131232809;
        public static final int notification_bg_low_normal = 2131232810;
        public static final int notification_bg_low_pressed = 2131232811;
        public static final int notification_bg_normal = 2131232812;
        public static final int notification_bg_normal_pressed = 2131232813;
        public static final int notification_icon_background = 2131232815;
        public static final int notification_template_icon_bg = 2131232820;
        public static final int notification_template_icon_low_bg = 2131232821;
        public static final int notification_tile_bg = 2131232822;
        public static final int notify_panel_notification_icon_bg = 2131232823;
        public static final int onetimechargesicon = 2131232825;
        /**
         * The oval_circle shapes are oval_circle (2131232833), _large (2131232835), _medium
         * (2131232836), _plan_large (2131232838), _plan_small (2131232839) and _small_white
         * (2131232840). There are gaps of two after the first and after medium.
         */
        public static final int oval_circle = 2131232833;
        public static final int oval_circle_large = 2131232835;
        public static final int oval_circle_medium = 2131232836;
        public static final int oval_circle_plan_large = 2131232838;
        public static final int oval_circle_plan_small = 2131232839;
        public static final int oval_circle_small_white = 2131232840;
        public static final int pastduebalanceicon = 2131232859;
        public static final int selector_check_box = 2131233357;
        public static final int selector_radio_button = 2131233363;
        public static final int snackbar_close_btn = 2131233415;
        public static final int sticky_background = 2131233470;
        public static final int text_underline = 2131233591;
        public static final int tooltip_frame_dark = 2131233620;
        public static final int tooltip_frame_light = 2131233621;
        public static final int tooltippopup = 2131233622;
        public static final int verizon_check_logo = 2131233650;
        public static final int verizonsurchargesicon = 2131233665;
        public static final int verizonuplogoheaderblack = 2131233666;
        public static final int verizonuplogoheaderwhite = 2131233667;
        public static final int white_circle_with_black_outline_unselected = 2131233728;
        public static final int x_button = 2131233743;

        /**
         * Since DrawableRes has no static block, every field reads the number written in its
         * declaration whether or not the class has been instantiated or initialized; this
         * constructor adds nothing to that.
         */
        public DrawableRes() {
        }
    }

    /**
     * Holds view identifiers and is the largest nested class. 62 of its fields are blank finals
     * set in the static block at its end, and the rest carry their numbers inline. Only the inline
     * ones are constant variables usable as case labels, and only reading a blank final, or
     * constructing an IdRes, initializes the class. The listed values run from 2131361799 at the
     * top to 2131370827 at the bottom, and the blank finals' numbers fit into the same rising
     * order as their inline neighbours.
     */
    public static final class IdRes {
        /**
         * The capitalized names come first because uppercase letters sort before lowercase.
         * Several have lowercase twins that are unrelated fields: Bottom is 2131361799 while
         * bottom is 2131362507, and Top is 2131361869 while top is 2131370016. Java treats the
         * difference in case as a different identifier.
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
         * action0 (2131361962) starts the lowercase run. The digit 0 (48) sorts before the
         * underscore (95), so it precedes action_bar (2131361963).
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
        /**
         * Declared blank and assigned 2131362056 in the static block, between add (2131362038) and
         * alertTitle (2131362138). It is the first blank final in this class, and it cannot label
         * a switch case even though both of its neighbours can.
         */
        public static final int addRestrictionButton;
        public static final int alertTitle = 2131362138;
        public static final int alignBounds = 2131362144;
        public static final int alignMargins = 2131362145;
        public static final int all = 2131362146;
        public static final int async = 2131362271;
        public static final int auto = 2131362284;
        public static final int barrier = 2131362367;
        public static final int bkg_image = 2131362435;
        /**
         * block411Label (2131362456) and blockRUPNumsLabel (2131362460) are blank finals, while
         * blocking (2131362461) right after them is an inline constant. Position in the listing
         * says nothing about which kind a field is, so check its declaration before using it where
         * a constant expression is required.
         */
        public static final int block411Label;
        public static final int blockRUPNumsLabel;
        public static final int blocking = 2131362461;
        public static final int bodyContainer = 2131362469;
        public static final int bottom = 2131362507;
        public static final int btnContainer = 2131362605;
        public static final int btn_chat_with_us = 2131362647;
        /**
         * btn_left (2131362670) and btn_right (2131362695) are blank finals. dialog_tv_Left,
         * dialog_tv_Right, Left, left, Right and right further down are all separate fields with
         * their own numbers.
         */
        public static final int btn_left;
        public static final int btn_right;
        public static final int buttonContainer = 2131362739;
        public static final int buttonOne = 2131362746;
        public static final int buttonPanel = 2131362747;
        public static final int buttonTwo = 2131362751;
        public static final int button_guidline = 2131362763;
        public static final int cancel_action = 2131362822;
        public static final int center = 2131362935;
        public static final int chains = 2131362953;
        public static final int chat_popup_container = 2131362977;
        public static final int chat_popup_text_container = 2131362978;
        public static final int chatwithuscontainer = 2131362989;
        /**
         * checkbox (2131363004), circle_checkbox (2131363038) and frame_checkbox (2131365209) are
         * three distinct inline ids far apart in value. Each sorts by its own leading characters,
         * not by the word the names share.
         */
        public static final int checkbox = 2131363004;
        public static final int chronometer = 2131363031;
        public static final int circle_checkbox = 2131363038;
        public static final int circular = 2131363042;
        public static final int confirmationMessage1;
        public static final int confirmationMessage2;
        public static final int conflictrow_details;
        public static final int container = 2131363190;
        public static final int content = 2131363206;
        public static final int contentPanel = 2131363210;
        public static final int coordinator = 2131363237;
        public static final int currencySymbol = 2131363458;
        public static final int custom = 2131363490;
        public static final int customPanel = 2131363496;
        /**
         * dataLimitField, dayCircleCheckBox, dayLimitTextView and daysTextView are all blank
         * finals. dayLimitTextView (2131363583) precedes daysTextView (2131363589) because L (76)
         * sorts before s (115), and the run ends just before the inline dd_arrow (2131363593).
         */
        public static final int dataLimitField;
        public static final int dayCircleCheckBox;
        public static final int dayLimitTextView;
        public static final int daysTextView;
        public static final int dd_arrow = 2131363593;
        public static final int dd_border = 2131363594;
        public static final int dd_bottom_item = 2131363595;
        public static final int dd_bottom_line = 2131363596;
        public static final int decor_content_parent = 2131363608;
        public static final int default_activity_button = 2131363609;
        public static final int deleteImageView;
        public static final int desc;
        public static final int description;
        public static final int design_bottom_sheet = 2131363657;
        public static final int design_menu_item_action_area = 2131363658;
        public static final int design_menu_item_action_area_stub = 2131363659;
        public static final int design_menu_item_text = 2131363660;
        public static final int design_navigation_view = 2131363661;
        public static final int deviceInfoLinearLayout = 2131363703;
        public static final int devicesRecyclerView;
        public static final int dialog = 2131364004;
        public static final int dialog_tv_Left = 2131364015;
        public static final int dialog_tv_Right = 2131364016;
        public static final int dimensions = 2131364026;
        public static final int direct = 2131364027;
        public static final int disabled = 2131364030;
        /**
         * divide1 and divide2 (2131364056, 2131364057) are blank finals. The inline divider
         * (2131364058) sits between them and dividerbottom (2131364091), another blank final, so
         * among these four only divider may appear as a switch case label.
         */
        public static final int divide1;
        public static final int divide2;
        public static final int divider = 2131364058;
        public static final int dividerbottom;
        public static final int dropdown = 2131364156;
        public static final int dropdown_error = 2131364158;
        public static final int dropdown_label = 2131364159;
        public static final int dropdown_spinner = 2131364161;
        public static final int edit_query = 2131364235;
        public static final int end = 2131364302;
        public static final int endTimeContainer = 2131364305;
        /**
         * endTimeDropDown, endTimeEditText and endTimeView are blank finals (2131364306 to
         * 2131364308). They are flanked by the inline endTimeContainer (2131364305) and end_padder
         * (2131364312), and they come before end_padder because uppercase T (84) sorts before the
         * underscore (95).
         */
        public static final int endTimeDropDown;
        public static final int endTimeEditText;
        public static final int endTimeView;
        public static final int end_padder = 2131364312;
        public static final int errorInstruction = 2131364336;
        public static final int errorLogo = 2131364337;
        public static final int errorMessage = 2131364338;
        public static final int errorTitle = 2131364344;
        public static final int expand_activities_button = 2131364439;
        public static final int expanded_menu = 2131364446;
        public static final int fill = 2131364589;
        public static final int filled = 2131364598;
        public static final int fixed = 2131364631;
        public static final int footerBtnContainer = 2131364658;
        public static final int footerContainer = 2131364663;
        public static final int footer_view;
        public static final int forever = 2131364698;
        public static final int frame_checkbox = 2131365209;
        public static final int ghost_view = 2131365247;
        public static final int gone = 2131365267;
        public static final int gotItButton;
        public static final int group_divider = 2131365291;
        public static final int headerContainer;
        public static final int headerImage = 2131365342;
        public static final int headerViewContainer;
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
        public static final int image_right_navigation;
        public static final int info = 2131365676;
        public static final int invisible = 2131365755;
        public static final int italic = 2131365767;
        /**
         * The item entries mix the two kinds. itemCircleCheckBox (2131365771) and
         * itemRoundRectCheckBox (2131365799) are inline, while itemMessage (2131365787) and
         * itemTitle (2131365800) are blank finals. itemMessage is a different field from
         * item_message (2131365905).
         */
        public static final int itemCircleCheckBox = 2131365771;
        public static final int itemMessage;
        public static final int itemRelativeLayout = 2131365798;
        public static final int itemRoundRectCheckBox = 2131365799;
        public static final int itemTitle;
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
        public static final int itemsCollectionRecyclerViewer;
        public static final int ivNotificationButton = 2131366044;
        public static final int ivNotificationLogo = 2131366045;
        public static final int ivNotificationLogoBG = 2131366046;
        public static final int ivNotificationLogoContainer = 2131366047;
        public static final int ivNotificationXButton = 2131366048;
        public static final int iv_popup_close = 2131366071;
        public static final int labeled = 2131366124;
        public static final int largeLabel = 2131366133;
        public static final int lay_down = 2131366154;
        public static final int layout_conflict = 2131366176;
        public static final int layout_notification_btn = 2131366379;
        public static final int layout_notification_tvMsg1 = 2131366381;
        public static final int layout_notification_tvMsg2 = 2131366382;
        public static final int layout_notification_tvTimerClearspot = 2131366383;
        public static final int layout_notification_tvTimerClearspot_closeBtn = 2131366384;
        public static final int layout_notification_tvTimerClearspot_closeBtn_top = 2131366385;
        public static final int layout_product_order_state = 2131366404;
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
        public static final int managerolesconflicts;
        public static final int masked = 2131366983;
        public static final int media_actions = 2131367019;
        /**
         * message (2131367048) is a blank final whose number appears only in the static block,
         * whereas message0 (2131367049) carries its number inline. Changing either one means
         * editing a different place in this class.
         */
        public static final int message;
        public static final int message0 = 2131367049;
        public static final int messageTextView;
        public static final int messageWebView = 2131367072;
        public static final int mfLinearParentContainer = 2131367089;
        public static final int mf_custom_amount_amount = 2131367093;
        public static final int mf_custom_amount_container = 2131367094;
        public static final int mf_custom_amount_currencySymbol = 2131367095;
        public static final int mf_item_eye_brow = 2131367097;
        public static final int mftvchatwithus = 2131367129;
        public static final int mini = 2131367142;
        public static final int mtrl_child_content_container = 2131367284;
        public static final int mtrl_internal_children_alpha_tag = 2131367285;
        public static final int multiply = 2131367304;
        public static final int navigation_header_container = 2131367366;
        public static final int newContactButton;
        public static final int newRestrictionButton;
        public static final int none = 2131367467;
        public static final int normal = 2131367468;
        public static final int notificationIcon = 2131367474;
        public static final int notificationIconBG = 2131367475;
        public static final int notificationIconContainer = 2131367476;
        public static final int notificationMsgContainer = 2131367477;
        public static final int notificationOverlayTop = 2131367479;
        public static final int notificationViewContainer = 2131367481;
        /**
         * notification_background here (2131367482) shares its name with
         * ColorRes.notification_background (2131100317). Which one a bare reference means depends
         * entirely on the enclosing class written or statically imported.
         */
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
        public static final int phoneContactEditText;
        public static final int phoneNumber;
        public static final int phoneNumberList;
        public static final int phoneTextView;
        public static final int pin = 2131367837;
        public static final int pricingColumnContainer = 2131368104;
        /**
         * pricingColumnFour through pricingColumnTwo are ordered by their word suffixes, not by
         * the numbers those words name: Four (2131368105), One (2131368106), Three (2131368107),
         * Two (2131368108). Ordering these columns by value gives four, one, three, two.
         * pricingColumnContainer (2131368104) precedes them because C sorts before F.
         */
        public static final int pricingColumnFour = 2131368105;
        public static final int pricingColumnOne = 2131368106;
        public static final int pricingColumnThree = 2131368107;
        public static final int pricingColumnTwo = 2131368108;
        public static final int pricingFour = 2131368109;
        public static final int primaryActionButton = 2131368118;
        /**
         * primaryButton (2131368119) is a blank final, while primaryActionButton (2131368118)
         * before it and primary_button (2131368121) after it are inline. The three are distinct
         * fields, and only the two inline ones are constant variables.
         */
        public static final int primaryButton;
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
        public static final int recycler_view_contacts = 2131368323;
        /**
         * relativeLayout2 through relativeLayout7 take six consecutive values, 2131368390 to
         * 2131368395. Here the digit suffix and the value rise together, but that holds for these
         * six names only.
         */
        public static final int relativeLayout2 = 2131368390;
        public static final int relativeLayout3 = 2131368391;
        public static final int relativeLayout4 = 2131368392;
        public static final int relativeLayout5 = 2131368393;
        public static final int relativeLayout6 = 2131368394;
        public static final int relativeLayout7 = 2131368395;
        public static final int relative_block411 = 2131368399;
        public static final int relative_blocknums = 2131368400;
        public static final int relative_list_item = 2131368416;
        public static final int relative_time_limits = 2131368421;
        public static final int right = 2131368558;
        public static final int right_icon = 2131368618;
        public static final int right_side = 2131368629;
        public static final int rootContainer;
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
        public static final int sectionHeader;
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
        public static final int standard = 2131369255;
        public static final int start = 2131369263;
        public static final int startTimeContainer = 2131369265;
        public static final int startTimeEditText;
        public static final int startTimeView;
        public static final int status_bar_latest_event_content = 2131369286;
        public static final int stretch = 2131369322;
        public static final int sub_buttons_message = 2131369349;
        public static final int sub_message = 2131369354;
        public static final int sub_message2 = 2131369355;
        public static final int sub_message3 = 2131369356;
        public static final int sub_sub_message = 2131369358;
        public static final int submenuarrow = 2131369366;
        public static final int submit_area = 2131369373;
        public static final int switchAlertblock411;
        public static final int switchAlertblockRUPNums;
        public static final int switchContainer;
        public static final int tabMode = 2131369462;
        public static final int tag_transition_group = 2131369485;
        public static final int tag_unhandled_key_event_manager = 2131369486;
        public static final int tag_unhandled_key_listeners = 2131369487;
        public static final int text = 2131369554;
        public static final int text2 = 2131369556;
        public static final int textBtn = 2131369557;
        public static final int textSpacerNoButtons = 2131369569;
        public static final int textSpacerNoTitle = 2131369570;
        /**
         * The textView_column entries repeat the pricingColumn word order of Four, One, Three,
         * Two, each with Label, StrikeOff and Value. The Two group is not consecutive: Label is
         * 2131369648, StrikeOff 2131369650 and Value 2131369652.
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
        public static final int textView_header = 2131369679;
        public static final int textView_oos = 2131369695;
        /**
         * text_eyebrow_copy, text_message, text_right_message, text_status and text_title are
         * blank finals (2131369787 to 2131369818). text_topMessage, right after them at
         * 2131369819, is inline. It follows text_title because i (105) sorts before o (111).
         */
        public static final int text_eyebrow_copy;
        public static final int text_message;
        public static final int text_right_message;
        public static final int text_status;
        public static final int text_title;
        public static final int text_topMessage = 2131369819;
        public static final int textinput_counter = 2131369828;
        public static final int textinput_error = 2131369829;
        public static final int textinput_helper_text = 2131369830;
        public static final int time = 2131369904;
        /**
         * timeLimitDaysRecyclerView (2131369908), timeLimitsRecyclerView (2131369909) and
         * timeRangeTextView (2131369913) are blank finals. timeLimitDays precedes timeLimits
         * because uppercase D (68) sorts before lowercase s (115). All three precede timecontainer
         * because uppercase L and R sort before lowercase c.
         */
        public static final int timeLimitDaysRecyclerView;
        public static final int timeLimitsRecyclerView;
        public static final int timeRangeTextView;
        public static final int timecontainer = 2131369922;
        public static final int title = 2131369931;
        public static final int titleDividerNoCustom = 2131369934;
        public static final int titleTextView = 2131369939;
        public static final int title_template = 2131369959;
        public static final int toggleButton;
        public static final int top = 2131370016;
        public static final int topImageView = 2131370028;
        public static final int topPanel = 2131370036;
        public static final int touch_outside = 2131370082;
        public static final int transition_current_scene = 2131370114;
        public static final int transition_layout_save = 2131370115;
        public static final int transition_position = 2131370116;
        public static final int transition_scene_layoutid_cache = 2131370117;
        public static final int transition_transform = 2131370118;
        public static final int trustedContactsRecyclerView;
        public static final int tvDayTitle;
        public static final int tvNotificationMessage = 2131370166;
        public static final int tvNotificationMessage2 = 2131370167;
        public static final int tvNotificationMessageContainer = 2131370168;
        public static final int tvTimeZoneTitle;
        public static final int tv_get_details = 2131370281;
        public static final int tv_popup_message = 2131370349;
        public static final int tv_popup_title = 2131370350;
        /**
         * tvbottomlbl (2131370448) is a blank final that sorts after every tv_ and tvX name,
         * because lowercase b (98) is above both the uppercase letters and the underscore (95).
         */
        public static final int tvbottomlbl;
        public static final int uniform = 2131370524;
        public static final int unlabeled = 2131370529;
        public static final int up = 2131370535;
        public static final int update_title;
        public static final int vertical = 2131370613;
        public static final int viewDataButton;
        public static final int view_colorPicker = 2131370677;
        public static final int view_offset_helper = 2131370689;
        public static final int visible = 2131370719;
        public static final int wrap = 2131370826;
        /**
         * wrap (2131370826) and wrap_content (2131370827) close the class, the shorter name first
         * and then the longer one with the same prefix.
         */
        public static final int wrap_content = 2131370827;

        static {
            // Runs exactly once, when IdRes is first actively used: by reading any blank final
            // here or by constructing an IdRes. Reading an inline constant such as IdRes.Bottom
            // does not run it, since that number is fixed in the reader at compile time. Each of
            // the 62 assignments is required, because Java refuses a blank final static left
            // unassigned or assigned twice. The order of lines inside the block has no visible
            // effect, since no assignment reads another field.
            addRestrictionButton = 2131362056;
            block411Label = 2131362456;
            blockRUPNumsLabel = 2131362460;
            btn_left = 2131362670;
            btn_right = 2131362695;
            confirmationMessage1 = 2131363160;
            confirmationMessage2 = 2131363161;
            conflictrow_details = 2131363166;
            dataLimitField = 2131363532;
            dayCircleCheckBox = 2131363582;
            dayLimitTextView = 2131363583;
            daysTextView = 2131363589;
            deleteImageView = 2131363614;
            desc = 2131363636;
            description = 2131363647;
            devicesRecyclerView = 2131363771;
            divide1 = 2131364056;
            divide2 = 2131364057;
            dividerbottom = 2131364091;
            endTimeDropDown = 2131364306;
            endTimeEditText = 2131364307;
            endTimeView = 2131364308;
            footer_view = 2131364689;
            gotItButton = 2131365270;
            headerContainer = 2131365340;
            headerViewContainer = 2131365358;
            image_right_navigation = 2131365607;
            itemMessage = 2131365787;
            itemTitle = 2131365800;
            itemsCollectionRecyclerViewer = 2131366038;
            managerolesconflicts = 2131366958;
            // message receives 2131367048 here. Because the number appears only in this
            // assignment, the field's declaration alone does not show its value.
            message = 2131367048;
            messageTextView = 2131367067;
            newContactButton = 2131367395;
            newRestrictionButton = 2131367415;
            phoneContactEditText = 2131367790;
            phoneNumber = 2131367793;
            phoneNumberList = 2131367794;
            phoneTextView = 2131367798;
            primaryButton = 2131368119;
            rootContainer = 2131368663;
            sectionHeader = 2131368888;
            startTimeEditText = 2131369266;
            startTimeView = 2131369267;
            switchAlertblock411 = 2131369450;
            switchAlertblockRUPNums = 2131369451;
            switchContainer = 2131369452;
            text_eyebrow_copy = 2131369787;
            text_message = 2131369799;
            text_right_message = 2131369811;
            text_status = 2131369815;
            text_title = 2131369818;
            timeLimitDaysRecyclerView = 2131369908;
            timeLimitsRecyclerView = 2131369909;
            timeRangeTextView = 2131369913;
            toggleButton = 2131369988;
            trustedContactsRecyclerView = 2131370132;
            tvDayTitle = 2131370150;
            tvTimeZoneTitle = 2131370180;
            tvbottomlbl = 2131370448;
            update_title = 2131370538;
            // viewDataButton is the last blank final assigned (2131370657). In value it sits
            // between the inline vertical (2131370613) and view_colorPicker (2131370677), and in
            // name order D (68) sorts before the underscore (95).
            viewDataButton = 2131370657;
        }

        /**
         * Constructing an IdRes counts as a first active use and runs the static block if it has
         * not yet run. The instance has no fields, so the object itself never supplies a value.
         */
        public IdRes() {
        }
    }

    /**
     * Holds layout identifiers, 23 of them blank finals set in the static block. The listed values
     * run from 2131558401 at the top to 2131561633 at the bottom, and, as in IdRes, the blank
     * finals' numbers fit the same rising order as the inline ones.
     */
    public static final class LayoutRes {
        /**
         * The 28 abc_ layouts take 28 consecutive values, 2131558401 through 2131558428, in
         * listing order. The next entry, commons_default_fragment, jumps to 2131558777.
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
        /**
         * conflict_row_details (2131558806) is a blank final. IdRes.conflictrow_details,
         * manageroles_conflict_row and setup_manageroles_conflict_fragment are all separate fields
         * with their own numbers.
         */
        public static final int conflict_row_details;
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
        public static final int dialog_fragment_material = 2131559072;
        public static final int divider = 2131559083;
        public static final int ex_dialog_fragment = 2131559123;
        /**
         * The eleven family_ layouts are blank finals with consecutive values 2131559141 through
         * 2131559151 in listing order. None is a constant variable, so a switch that uses them as
         * case labels fails to compile; an if-else chain or a map lookup over them does compile.
         */
        public static final int family_add_new_contact;
        public static final int family_assign_time_limits_fragment;
        public static final int family_base_account_landing;
        public static final int family_choose_member_role;
        public static final int family_day_limit_row;
        public static final int family_limits_configuration_fragment;
        public static final int family_time_limit_row;
        public static final int family_time_limits_detail_fragment;
        public static final int family_time_limits_edition_fragment;
        public static final int family_trusted_contact_row;
        public static final int family_trusted_contacts;
        public static final int floating_chat_popup = 2131559183;
        /**
         * The six fragment_ entries are blank finals. fragment_set_call_limit,
         * fragment_set_data_limit and fragment_set_text_limit are consecutive (2131559408 to
         * 2131559410), while fragment_add_alert_number (2131559214) and
         * fragment_assign_blocked_contacts (2131559223) sit nine apart.
         */
        public static final int fragment_add_alert_number;
        public static final int fragment_assign_blocked_contacts;
        public static final int fragment_set_call_limit;
        public static final int fragment_set_data_limit;
        public static final int fragment_set_text_limit;
        public static final int fragment_view_blocked_contacts;
        /**
         * horizontal_line here (2131559590) and IdRes.horizontal_line (2131365469) are separate
         * fields. So are design_menu_item_action_area here (2131558907) and in IdRes (2131363658).
         */
        public static final int horizontal_line = 2131559590;
        public static final int item_limits_configuration;
        public static final int item_row = 2131559723;
        public static final int layout_mf_drop_down = 2131559881;
        public static final int layout_notification_top_new = 2131559890;
        /**
         * manageroles_conflict_row (2131560101) is a blank final lying between the inline
         * layout_notification_top_new (2131559890) and mf_base_footer_layout (2131560127), since
         * ma sorts before mf.
         */
        public static final int manageroles_conflict_row;
        public static final int mf_base_footer_layout = 2131560127;
        public static final int mf_custom_amount = 2131560131;
        public static final int mf_footer = 2131560136;
        public static final int mf_header = 2131560137;
        /**
         * The mf_header_layout_ variants take consecutive values 2131560138 through 2131560151. a
         * precedes a_login as a prefix and c precedes c_msg, then d through h follow. The prepay_
         * and shop_b forms come last because p and s sort after h.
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
        public static final int mf_list_item_with_cta = 2131560164;
        public static final int mf_list_item_with_device = 2131560165;
        public static final int mf_list_item_with_device_image_right = 2131560166;
        public static final int mf_list_item_with_switch = 2131560169;
        public static final int mf_root_layout = 2131560178;
        public static final int mtrl_layout_snackbar = 2131560237;
        public static final int mtrl_layout_snackbar_include = 2131560238;
        /**
         * The notification_ layouts start at 2131560346. notification_media_action (2131560351) is
         * four above notification_action_tombstone (2131560347). The templates from
         * notification_template_big_media (2131560354) to notification_template_part_time
         * (2131560364) are consecutive.
         */
        public static final int notification_action = 2131560346;
        public static final int notification_action_tombstone = 2131560347;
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
        public static final int page_with_collection_fragment;
        public static final int promotional_item_layout = 2131560844;
        public static final int read_only_radio_item_row = 2131560968;
        public static final int restriction_interstitial_fragment;
        public static final int rounded_button_white_border = 2131561092;
        /**
         * The three select_dialog_ layouts (2131561134 to 2131561136) precede selectable_item_row
         * (2131561138) because the underscore (95) sorts before a (97).
         */
        public static final int select_dialog_item_material = 2131561134;
        public static final int select_dialog_multichoice_material = 2131561135;
        public static final int select_dialog_singlechoice_material = 2131561136;
        public static final int selectable_item_row = 2131561138;
        public static final int setup_footer_container = 2131561169;
        public static final int setup_manageroles_conflict_fragment;
        public static final int support_simple_spinner_dropdown_item = 2131561429;
        public static final int tab_item = 2131561503;
        public static final int top_notification_layout = 2131561568;
        public static final int view_choose_color = 2131561628;
        public static final int view_device_selection_header = 2131561633;

        static {
            // Assigns the 23 blank finals of LayoutRes once, on first active use of the class.
            // Moving any of them into its declaration would make it a constant variable, fixed in
            // reading classes when they compile, so later edits to its number would need those
            // classes recompiled. As written, readers pick up the number when LayoutRes
            // initializes.
            conflict_row_details = 2131558806;
            family_add_new_contact = 2131559141;
            family_assign_time_limits_fragment = 2131559142;
            family_base_account_landing = 2131559143;
            family_choose_member_role = 2131559144;
            family_day_limit_row = 2131559145;
            family_limits_configuration_fragment = 2131559146;
            family_time_limit_row = 2131559147;
            family_time_limits_detail_fragment = 2131559148;
            family_time_limits_edition_fragment = 2131559149;
            family_trusted_contact_row = 2131559150;
            family_trusted_contacts = 2131559151;
            fragment_add_alert_number = 2131559214;
            fragment_assign_blocked_contacts = 2131559223;
            fragment_set_call_limit = 2131559408;
            fragment_set_data_limit = 2131559409;
            fragment_set_text_limit = 2131559410;
            fragment_view_blocked_contacts = 2131559449;
            item_limits_configuration = 2131559686;
            manageroles_conflict_row = 2131560101;
            page_with_collection_fragment = 2131560391;
            restriction_interstitial_fragment = 2131560990;
            setup_manageroles_conflict_fragment = 2131561229;
        }

        /**
         * Because the nested class is static, constructing it needs no AppResources12 instance:
         * new AppResources12.LayoutRes() suffices, and it triggers the static block like any other
         * first active use.
         */
        public LayoutRes() {
        }
    }

    /**
     * Holds string identifiers, two of them blank finals assigned in the static block. The listed
     * values run from 2131886082 at the top to 2131889310 at the bottom.
     */
    public static final class StringRes {
        /**
         * The names ending in Feed and the other capitalized names come before the lowercase run,
         * because uppercase letters (65 to 90) sort before lowercase ones. The capitalized run
         * ends at 2131886192, and abc_action_bar_home_description starts the lowercase run at
         * 2131886203.
         */
        public static final int AccessoriesFeed = 2131886082;
        public static final int AccountManagerConfFeed = 2131886083;
        public static final int AccountSuspendedFeed = 2131886084;
        public static final int AddonFeed = 2131886085;
        public static final int AutoPayFeed = 2131886088;
        public static final int BillingFeed = 2131886092;
        public static final int BuyDataFeed = 2131886093;
        public static final int CarryOverDataFeed = 2131886096;
        public static final int ChangePlanSettingFeed = 2131886097;
        public static final int ClearSpotFeed = 2131886098;
        public static final int ClearSpotMiniGuideFeed = 2131886099;
        public static final int ClearSpotUsageFeed = 2131886100;
        public static final int CreditCardExpiryFeed = 2131886101;
        public static final int DeviceNickNameFeed = 2131886104;
        public static final int EduCarryOverDataFeed = 2131886106;
        public static final int EduSavingDataFeed = 2131886107;
        public static final int EduSurvivalFeed = 2131886108;
        public static final int EduUnderstandBillFeed = 2131886109;
        public static final int HealthCheckFeed = 2131886115;
        public static final int InternationalFeed = 2131886116;
        public static final int LineAdditionFeed = 2131886118;
        public static final int LocationServiceFeed = 2131886119;
        public static final int ManageDeviceSettingFeed = 2131886122;
        public static final int MissingEmailIdFeed = 2131886124;
        public static final int MissingGreetingNameFeed = 2131886125;
        public static final int MissingSecurityQuestionsFeed = 2131886126;
        public static final int MissingUserIdFeed = 2131886127;
        public static final int NHaasGroteskDSStd_45Lt = 2131886129;
        public static final int NHaasGroteskDSStd_55Rg = 2131886130;
        public static final int NHaasGroteskDSStd_56It = 2131886131;
        public static final int NHaasGroteskDSStd_65Md = 2131886132;
        public static final int NHaasGroteskDSStd_66MdIt = 2131886133;
        public static final int NHaasGroteskDSStd_75Bd = 2131886134;
        public static final int NHaasGroteskDSStd_76BdIt = 2131886135;
        public static final int NHaasGroteskTXStd_56It = 2131886136;
        public static final int NHaasGroteskTXStd_65Md = 2131886137;
        public static final int NHaasGroteskTXStd_66MdIt = 2131886138;
        public static final int NHaasGroteskTXStd_75Bd = 2131886139;
        public static final int NHaasGroteskTXStd_76BdIt = 2131886140;
        public static final int OrderStatusFeed = 2131886143;
        /**
         * PTP_MAX_AMOUNT_ERROR_MSG (2131886157) precedes PaperlessBillFeed (2131886158) because
         * uppercase T (84) at the second position sorts before lowercase a (97). An all-caps name
         * can therefore land inside a run of camel-case ones.
         */
        public static final int PTP_MAX_AMOUNT_ERROR_MSG = 2131886157;
        public static final int PaperlessBillFeed = 2131886158;
        public static final int PayInCashStoreLocatorFeed = 2131886159;
        public static final int PlanUpgradeFeed = 2131886161;
        /**
         * PromotionFeed (2131886163) and PromotionFeed2 (2131886164) are separate adjacent fields.
         * The trailing 2 is part of the name, not an index that code can compute.
         */
        public static final int PromotionFeed = 2131886163;
        public static final int PromotionFeed2 = 2131886164;
        public static final int ReconnectSuspendFeed = 2131886165;
        public static final int ReferralFeed = 2131886167;
        public static final int ResumeShoppingFeed = 2131886168;
        public static final int RetailBackUpNowFeed = 2131886169;
        public static final int RetailCheckInFeed = 2131886170;
        public static final int RetailPromotionsFeed = 2131886171;
        public static final int RetailScanFeed = 2131886172;
        public static final int RetailTradeInFeed = 2131886173;
        public static final int SafetyModeFeed = 2131886179;
        public static final int StoreLocFeed = 2131886180;
        public static final int ToggleIntlAddOnFeed = 2131886183;
        public static final int TouchIDFeed = 2131886184;
        public static final int UpgradeEligibilityFeed = 2131886187;
        public static final int UsageFeed = 2131886188;
        public static final int VerizonSelectsFeed = 2131886192;
        /**
         * The 27 abc_ strings take consecutive values 2131886203 through 2131886229 in listing
         * order, like the consecutive abc_ runs in AnimRes and LayoutRes.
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
        public static final int account_member_view_bill_msg = 2131886240;
        public static final int action_settings = 2131886244;
        public static final int add_card = 2131886247;
        public static final int add_checking = 2131886248;
        public static final int add_credit_card_cancel = 2131886250;
        public static final int add_credit_card_card_number = 2131886252;
        public static final int add_credit_card_continue = 2131886254;
        public static final int add_credit_card_cvc = 2131886255;
        public static final int add_credit_card_header = 2131886257;
        public static final int add_credit_card_invalid_expiration_date = 2131886258;
        public static final int add_credit_card_invalid_nick_name = 2131886259;
        public static final int add_credit_card_invalid_zip_code = 2131886260;
        public static final int add_credit_card_month = 2131886261;
        public static final int add_credit_card_nick_name = 2131886262;
        public static final int add_credit_card_save_to_account = 2131886264;
        public static final int add_credit_card_validate_cvc_cvc = 2131886266;
        public static final int add_credit_card_validate_cvc_header = 2131886267;
        public static final int add_credit_card_validate_cvc_invalid_cvc = 2131886268;
        public static final int add_credit_card_validate_cvc_invalid_state = 2131886269;
        public static final int add_credit_card_validate_cvc_nickname = 2131886270;
        public static final int add_credit_card_year = 2131886271;
        public static final int add_credit_card_zip_code = 2131886273;
        public static final int add_credit_scan_card = 2131886274;
        public static final int add_gift_card_card_number = 2131886276;
        public static final int add_gift_card_continue = 2131886277;
        public static final int add_gift_card_header = 2131886278;
        public static final int add_gift_card_image_description = 2131886279;
        public static final int add_gift_card_message = 2131886280;
        public static final int add_gift_card_pin = 2131886281;
        public static final int add_phone = 2131886282;
        public static final int adobe_analytics_safety_mode_off = 2131886289;
        public static final int adobe_analytics_safety_mode_on = 2131886290;
        public static final int adobe_analytics_verizon_plan_paginate = 2131886291;
        public static final int advance = 2131886292;
        public static final int apn_routing_error_msg = 2131886319;
        public static final int app_name = 2131886326;
        public static final int appbar_scrolling_view_behavior = 2131886328;
        public static final int autopay_enabled = 2131886343;
        public static final int bill_setting_title = 2131886352;
        public static final int bottom_sheet_behavior = 2131886367;
        public static final int btn_menu = 2131886383;
        public static final int btn_support = 2131886387;
        public static final int btn_text_back = 2131886388;
        public static final int btn_text_next = 2131886391;
        public static final int button_one = 2131886410;
        public static final int button_two = 2131886430;
        /**
         * cancel (2131886440) is one of several fields with cancel in the name, alongside
         * add_credit_card_cancel, my_bill_pay_bill_cancel and string_cancel. Each has its own
         * number, so replacing one with another changes which entry the caller selects.
         */
        public static final int cancel = 2131886440;
        public static final int card_add_continue = 2131886443;
        public static final int card_cvv = 2131886444;
        public static final int card_number = 2131886447;
        public static final int card_payment_method_nickname = 2131886448;
        public static final int card_year = 2131886449;
        public static final int card_zipcode = 2131886450;
        public static final int carouselend = 2131886451;
        public static final int carouselstart = 2131886452;
        public static final int character_counter_content_description = 2131886528;
        public static final int character_counter_pattern = 2131886530;
        public static final int check_description = 2131886536;
        /**
         * checkbox here (2131886538) is distinct from IdRes.checkbox (2131363004). The same goes
         * for selected here (2131888792) versus IdRes.selected (2131368962), and item_description
         * here (2131887935) versus IdRes.item_description (2131365872). In source, only the nested
         * class name tells them apart.
         */
        public static final int checkbox = 2131886538;
        public static final int checked = 2131886539;
        public static final int close = 2131886548;
        public static final int close_button = 2131886549;
        public static final int close_menu_btn = 2131886550;
        public static final int disclaimer_message = 2131887561;
        public static final int dollar = 2131887580;
        public static final int done = 2131887581;
        public static final int double_tap_edit = 2131887583;
        public static final int doubletaptoactivate = 2131887584;
        /**
         * drawable (2131887592) is a StringRes field and lies in the StringRes band. Its name
         * gives it no link to any DrawableRes field.
         */
        public static final int drawable = 2131887592;
        public static final int edit = 2131887596;
        public static final int edit_nick_name_hint = 2131887597;
        public static final int edit_payment_method_title = 2131887598;
        public static final int error_trouble_connecting_msg = 2131887645;
        public static final int error_trouble_connecting_title = 2131887646;
        public static final int error_unknown_host_message = 2131887647;
        public static final int et_billing_password = 2131887651;
        public static final int et_confirm_new_password = 2131887652;
        public static final int et_current_password = 2131887653;
        public static final int et_lastfour_digits_ssn = 2131887654;
        public static final int et_new_password = 2131887655;
        public static final int et_reenter_billingpassword = 2131887656;
        public static final int et_reenter_password = 2131887657;
        public static final int external_storage_permission_denial = 2131887714;
        public static final int fab_transformation_scrim_behavior = 2131887716;
        public static final int fab_transformation_sheet_behavior = 2131887717;
        public static final int family_base_delete_icon = 2131887729;
        /**
         * family_base_details_button is a blank final assigned 2131887730, one above
         * family_base_delete_icon (2131887729). The pair sorts delete before details by the third
         * letter of the last word, l before t.
         */
        public static final int family_base_details_button;
        public static final int fill_your_card_info = 2131887742;
        public static final int fingerprint_description = 2131887743;
        public static final int fingerprint_hint = 2131887744;
        public static final int fingerprint_not_recognized = 2131887745;
        public static final int fingerprint_success = 2131887746;
        public static final int first_bill_description_message = 2131887753;
        public static final int fonts_HelveticaNeueLTStd_BdCn = 2131887788;
        public static final int fonts_HelveticaNeueLTStd_BdCnO = 2131887789;
        public static final int fonts_HelveticaNeueLTStd_Cn = 2131887790;
        public static final int fonts_HelveticaNeueLTStd_CnO = 2131887791;
        public static final int fonts_HelveticaNeueLTStd_LtCn = 2131887792;
        public static final int fonts_HelveticaNeueLTStd_LtCnO = 2131887793;
        public static final int fonts_HelveticaNeueLTStd_MdCn = 2131887794;
        public static final int fonts_HelveticaNeueLTStd_MdCnO = 2131887795;
        public static final int fonts_NHaasGroteskDSStd_25Th = 2131887796;
        public static final int fonts_NHaasGroteskDSStd_45Lt = 2131887797;
        public static final int fonts_NHaasGroteskDSStd_55Rg = 2131887798;
        public static final int fonts_NHaasGroteskDSStd_56It = 2131887799;
        public static final int fonts_NHaasGroteskDSStd_65Md = 2131887800;
        public static final int fonts_NHaasGroteskDSStd_66MdIt = 2131887801;
        public static final int fonts_NHaasGroteskDSStd_75Bd = 2131887802;
        public static final int fonts_NHaasGroteskDSStd_76BdIt = 2131887803;
        public static final int fonts_NHaasGroteskTXStd_55Rg = 2131887804;
        public static final int fonts_NHaasGroteskTXStd_56It = 2131887805;
        public static final int fonts_NHaasGroteskTXStd_65Md = 2131887806;
        public static final int fonts_NHaasGroteskTXStd_66MdIt = 2131887807;
        public static final int fonts_NHaasGroteskTXStd_75Bd = 2131887808;
        public static final int fonts_NHaasGroteskTXStd_76BdIt = 2131887809;
        public static final int fonts_ocraext = 2131887814;
        public static final int fonts_roboto_medium = 2131887815;
        public static final int forgot_password = 2131887817;
        public static final int hello_blank_fragment = 2131887874;
        public static final int hello_world = 2131887877;
        public static final int hide_bottom_view_on_scroll_behavior = 2131887879;
        public static final int history_heading = 2131887887;
        public static final int history_msg = 2131887888;
        public static final int history_progress = 2131887889;
        public static final int instore_notification_left_button = 2131887912;
        public static final int instore_notification_right_button = 2131887913;
        public static final int instore_notification_title = 2131887914;
        public static final int item_description = 2131887935;
        public static final int item_price = 2131887936;
        public static final int item_title = 2131887937;
        public static final int keep_current_password = 2131887938;
        public static final int launch_rationale_message = 2131887947;
        public static final int link = 2131887958;
        public static final int make_arrangement = 2131887973;
        public static final int manage_payment_subtitle = 2131887974;
        public static final int manage_payment_title = 2131887975;
        public static final int manage_payment_title_no_save_method = 2131887976;
        public static final int manage_payment_title_no_save_method_subTitle = 2131887977;
        public static final int mf_feedback_notifi_header = 2131888000;
        public static final int month_card = 2131888021;
        public static final int mtrl_chip_close_icon_content_description = 2131888085;
        /**
         * The my_bill_ strings run consecutively from 2131888137 to 2131888166. my_bill_pay_bill
         * (2131888146) precedes all my_bill_pay_bill_ variants as the shorter prefix, and
         * my_bill_past_due_balance sits just before it because s sorts before y.
         */
        public static final int my_bill_account_charge = 2131888137;
        public static final int my_bill_account_credit = 2131888138;
        public static final int my_bill_changes = 2131888139;
        public static final int my_bill_current_bill = 2131888140;
        public static final int my_bill_diff_title = 2131888141;
        public static final int my_bill_history = 2131888142;
        public static final int my_bill_next_bill = 2131888143;
        public static final int my_bill_onetime_charge = 2131888144;
        public static final int my_bill_past_due_balance = 2131888145;
        public static final int my_bill_pay_bill = 2131888146;
        public static final int my_bill_pay_bill_add_payment_method = 2131888147;
        public static final int my_bill_pay_bill_cancel = 2131888148;
        public static final int my_bill_pay_bill_cancel_scheduled_payment = 2131888149;
        public static final int my_bill_pay_bill_current_balance_label = 2131888150;
        public static final int my_bill_pay_bill_done = 2131888151;
        public static final int my_bill_pay_bill_due_date_label = 2131888152;
        public static final int my_bill_pay_bill_invalid_amount = 2131888153;
        public static final int my_bill_pay_bill_payment_amount = 2131888154;
        public static final int my_bill_pay_bill_payment_date = 2131888155;
        public static final int my_bill_pay_bill_payment_method = 2131888156;
        public static final int my_bill_pay_bill_ptp_amount = 2131888157;
        public static final int my_bill_pay_bill_ptp_date = 2131888158;
        public static final int my_bill_pay_bill_subtitle = 2131888159;
        public static final int my_bill_pay_bill_subtitle_done = 2131888160;
        public static final int my_bill_payment_confirmation_subtitle = 2131888161;
        public static final int my_bill_payment_confirmation_title = 2131888162;
        public static final int my_bill_settings = 2131888163;
        public static final int my_bill_surcharge = 2131888164;
        public static final int my_bill_tax_gov_fees = 2131888165;
        public static final int my_bill_tittle = 2131888166;
        public static final int my_data_title_message = 2131888167;
        public static final int my_feed_error_loading = 2131888169;
        public static final int my_feed_title_message = 2131888170;
        public static final int new_fingerprint_enrolled_description = 2131888175;
        public static final int no_deep_link_ok_button = 2131888323;
        public static final int no_deep_link_title = 2131888324;
        public static final int no_email_client_installed = 2131888327;
        public static final int no_history = 2131888328;
        public static final int no_nw_msg = 2131888336;
        public static final int no_nw_title = 2131888338;
        public static final int no_plan_details = 2131888340;
        public static final int not_selected = 2131888350;
        public static final int ok = 2131888362;
        public static final int paper_free_title = 2131888394;
        public static final int paperless_billing = 2131888395;
        public static final int password = 2131888396;
        public static final int password_description = 2131888400;
        public static final int password_toggle_content_description = 2131888407;
        public static final int past_due_sub_title = 2131888409;
        /**
         * The path_password_ strings take four consecutive values, 2131888410 through 2131888413.
         * eye precedes eye_mask_strike_through, which precedes eye_mask_visible, because a shorter
         * prefix sorts first and s sorts before v.
         */
        public static final int path_password_eye = 2131888410;
        public static final int path_password_eye_mask_strike_through = 2131888411;
        public static final int path_password_eye_mask_visible = 2131888412;
        public static final int path_password_strike_through = 2131888413;
        public static final int payment_interstitial_subtitle = 2131888417;
        public static final int payment_interstitial_title = 2131888418;
        public static final int payment_warning = 2131888420;
        public static final int pdf_dialog_title = 2131888432;
        public static final int pdf_email_subject = 2131888433;
        public static final int pdf_email_text = 2131888434;
        public static final int pdf_not_available = 2131888435;
        public static final int pdf_saved_location = 2131888436;
        public static final int phone_contact = 2131888453;
        /**
         * pick_valid_contact_message is assigned 2131888459 in the static block, between the
         * inline phone_contact (2131888453) and picker_item (2131888460). pick_ precedes picker_
         * because the underscore (95) sorts before e (101).
         */
        public static final int pick_valid_contact_message;
        public static final int picker_item = 2131888460;
        public static final int preferredstoreindicator = 2131888563;
        public static final int privacy_policy = 2131888572;
        public static final int privacy_policy_content = 2131888573;
        public static final int ptp_title = 2131888594;
        public static final int purchase = 2131888597;
        public static final int purchase_done = 2131888598;
        public static final int radio_button = 2131888607;
        public static final int rationaleTitle = 2131888611;
        public static final int receipts_pdf_dialog_title = 2131888619;
        public static final int retry = 2131888710;
        public static final int sample_cta = 2131888746;
        public static final int sample_divider_header = 2131888749;
        public static final int sample_eyebrow_copy = 2131888750;
        public static final int sample_message = 2131888753;
        public static final int sample_right_message = 2131888755;
        public static final int sample_right_navigation = 2131888756;
        public static final int sample_status = 2131888757;
        public static final int sample_title = 2131888758;
        public static final int sample_view_data = 2131888759;
        public static final int save = 2131888760;
        public static final int save_to_account = 2131888764;
        /**
         * scan_Check (2131888768) precedes scan_button (2131888769) because uppercase C (67) sorts
         * before lowercase b (98).
         */
        public static final int scan_Check = 2131888768;
        public static final int scan_button = 2131888769;
        public static final int scandit_key = 2131888771;
        public static final int search_menu_title = 2131888780;
        public static final int selected = 2131888792;
        public static final int send_email_action = 2131888795;
        public static final int server_url = 2131888802;
        public static final int sign_in = 2131888833;
        public static final int sign_up = 2131888835;
        public static final int slide_in_message = 2131888842;
        public static final int splash_text = 2131888872;
        public static final int st_generic_error = 2131888878;
        public static final int status_bar_notification_info_overflow = 2131888893;
        /**
         * string (2131888930) is a legal field name because it is not a keyword and the class is
         * spelled String with a capital S. The longer string_ names follow it, starting at
         * 2131888932.
         */
        public static final int string = 2131888930;
        public static final int string_adobe_anylytics_upgrade_eligibility = 2131888932;
        public static final int string_cancel = 2131888937;
        public static final int string_done = 2131888949;
        public static final int string_loading_pdf = 2131888962;
        public static final int string_location_service_turned_on = 2131888964;
        public static final int string_trouble_loading = 2131888997;
        public static final int suggestion_title = 2131889013;
        public static final int support_hint = 2131889017;
        public static final int support_title = 2131889020;
        public static final int take_picture = 2131889034;
        public static final int terms_and_conditions = 2131889041;
        public static final int text_field = 2131889079;
        public static final int transfer = 2131889181;
        public static final int try_again = 2131889187;
        /**
         * The ubiquitous_ strings occupy 19 consecutive values, 2131889196 through 2131889214.
         * Each _description entry directly follows its base name, as ubiquitous_my_bill
         * (2131889202) then ubiquitous_my_bill_description (2131889203).
         */
        public static final int ubiquitous_account = 2131889196;
        public static final int ubiquitous_account_description = 2131889197;
        public static final int ubiquitous_closing_options_message = 2131889198;
        public static final int ubiquitous_controls = 2131889199;
        public static final int ubiquitous_description = 2131889200;
        public static final int ubiquitous_history = 2131889201;
        public static final int ubiquitous_my_bill = 2131889202;
        public static final int ubiquitous_my_bill_description = 2131889203;
        public static final int ubiquitous_my_data = 2131889204;
        public static final int ubiquitous_my_data_description = 2131889205;
        public static final int ubiquitous_my_feed = 2131889206;
        public static final int ubiquitous_my_feed_description = 2131889207;
        public static final int ubiquitous_open_options_message = 2131889208;
        public static final int ubiquitous_overview = 2131889209;
        public static final int ubiquitous_settings = 2131889210;
        public static final int ubiquitous_store = 2131889211;
        public static final int ubiquitous_store_description = 2131889212;
        public static final int ubiquitous_usage = 2131889213;
        public static final int ubiquitous_welcome_message = 2131889214;
        public static final int unable_to_process_try_again = 2131889217;
        public static final int unchecked = 2131889219;
        public static final int unrecoverable_exception_message = 2131889225;
        public static final int unrecoverable_exception_title = 2131889226;
        /**
         * The use_fingerprint_ strings run from 2131889236 through 2131889238, and use_password
         * follows at 2131889240, two higher.
         */
        public static final int use_fingerprint_in_future = 2131889236;
        public static final int use_fingerprint_to_authenticate_key = 2131889237;
        public static final int use_fingerprint_to_authenticate_title = 2131889238;
        public static final int use_password = 2131889240;
        public static final int user_flow = 2131889245;
        public static final int user_id = 2131889246;
        public static final int view_order_pdf_dialog_title = 2131889280;
        public static final int view_pdf_button_text = 2131889281;
        public static final int view_pdf_title = 2131889282;
        public static final int vz_select_agreement = 2131889305;
        /**
         * welcome_message_login (2131889310) is the last and highest listed value in StringRes.
         */
        public static final int welcome_message_login = 2131889310;

        static {
            // Assigns the two StringRes blank finals once, on first active use. Reading
            // StringRes.cancel from another class does not reach this block, because that inline
            // constant is resolved when the reader compiles; reading
            // StringRes.family_base_details_button does reach it.
            family_base_details_button = 2131887730;
            pick_valid_contact_message = 2131888459;
        }

        /**
         * new StringRes() also runs the static block if StringRes has not yet been initialized; no
         * instance state results.
         */
        public StringRes() {
        }
    }
}
