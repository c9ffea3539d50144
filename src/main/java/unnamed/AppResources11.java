/*
 * Holds resource identifiers as int constants, sorted into nested holder classes by resource kind,
 * and each copies the same-named field of R in this package. Callers read them as
 * AppResources11.Group.name and pass them to Android calls that take a resource id, such as
 * findViewById, LayoutInflater.inflate or a Resources lookup. No class here keeps state or can be
 * created. Several groups share one kind under names that differ by case or suffix: Id, ViewIds
 * and id hold view ids, and Layout2, LayoutIds and layout hold layouts. A name found in two of
 * them has the same value.
 */
package unnamed;

/**
 * The add-on screens' resource identifiers, grouped by the names those screens use. Each group
 * holds one kind of resource (the group's comment names it) and every entry is the identifier aapt
 * gives that resource in {@link R}; a name can stand in several groups of the same kind.
 */
public final class AppResources11 {
    /**
     * Private, so the outer class serves only as a namespace for the nested groups and cannot be
     * created. Each nested group below repeats the same pattern.
     */
    private AppResources11() {
    }

    /** Boolean resources. */
    public static final class Bool {
        private Bool() {
        }

        /**
         * The constant is the resource id, not the boolean itself. Resources.getBoolean resolves
         * it to the value for the current configuration.
         */
        public static final int isTablet = R.bool.isTablet;
    }

    /** Colour resources. */
    public static final class ColorIds {
        private ColorIds() {
        }

        /**
         * Colour resource ids, not ARGB values. A setter that expects a colour int would take the
         * id's bits as the colour, so resolve each one first, for example with
         * ContextCompat.getColor.
         */
        public static final int black = R.color.black;
        public static final int grey = R.color.grey;
        public static final int mf_black = R.color.mf_black;
        public static final int mf_gray = R.color.mf_gray;
        public static final int mf_styleguide_gray8 = R.color.mf_styleguide_gray8;
    }

    /** Dimension resources. */
    public static final class Dimens {
        private Dimens() {
        }

        /**
         * Dimension ids. Resources.getDimension or getDimensionPixelSize turns each one into
         * pixels for the current display.
         */
        public static final int addon_margin = R.dimen.addon_margin;
        public static final int drawer_addon_navigation_width_two = R.dimen.drawer_addon_navigation_width_two;
        public static final int tablet_addon_feed_side_margin = R.dimen.tablet_addon_feed_side_margin;
    }

    /** Drawable resources. */
    public static final class Drawable2 {
        private Drawable2() {
        }

        /**
         * Drawable ids for ContextCompat.getDrawable or ImageView.setImageResource. The plus and
         * minus images are separate resources, each with its own id.
         */
        public static final int accordian_minus = R.drawable.accordian_minus;
        public static final int accordian_plus = R.drawable.accordian_plus;
    }

    /** View id resources. */
    public static final class Id {
        private Id() {
        }

        /**
         * All R.id values share one namespace across every layout, so a generic id such as title,
         * container or message can tag views in several inflated layouts. findViewById searches
         * only under the view it is called on, so call it on the right root.
         */
        public static final int additionalLink = R.id.additionalLink;
        public static final int barmessage = R.id.barmessage;
        public static final int billAmount = R.id.billAmount;
        public static final int billSubMessage = R.id.billSubMessage;
        public static final int billingRecyclerView = R.id.billingRecyclerView;
        public static final int billing_subTitle = R.id.billing_subTitle;
        public static final int billing_title = R.id.billing_title;
        public static final int bottom_link_text = R.id.bottom_link_text;
        public static final int btn_left = R.id.btn_left;
        public static final int btn_right = R.id.btn_right;
        public static final int caret_image = R.id.caret_image;
        public static final int caret_link = R.id.caret_link;
        public static final int carousel_price = R.id.carousel_price;
        public static final int checkbox = R.id.checkbox;
        public static final int cloudpercentage = R.id.cloudpercentage;
        public static final int compatible_message = R.id.compatible_message;
        public static final int container = R.id.container;
        public static final int divider1 = R.id.divider1;
        public static final int divider2 = R.id.divider2;
        public static final int editLink = R.id.editLink;
        public static final int enrolloption = R.id.enrolloption;
        public static final int feedLink = R.id.feedLink;
        public static final int footer_rich_text = R.id.footer_rich_text;
        public static final int footer_text = R.id.footer_text;
        public static final int header_container = R.id.header_container;
        public static final int i_accept_chk = R.id.i_accept_chk;
        public static final int imageContainer = R.id.imageContainer;
        /**
         * The lowercase id group below reads the same R.id field, so Id.item_description equals
         * id.item_description. The same holds for item_device_image, item_device_name,
         * item_heading, item_mdn and item_message.
         */
        public static final int item_description = R.id.item_description;
        public static final int item_device_image = R.id.item_device_image;
        public static final int item_device_name = R.id.item_device_name;
        public static final int item_heading = R.id.item_heading;
        public static final int item_mdn = R.id.item_mdn;
        public static final int item_message = R.id.item_message;
        public static final int item_sub_title = R.id.item_sub_title;
        public static final int itemcontainer = R.id.itemcontainer;
        public static final int layout_feed_HeadlineMsg = R.id.layout_feed_HeadlineMsg;
        public static final int layout_feed_subHdgMsg = R.id.layout_feed_subHdgMsg;
        public static final int layout_feed_type_headline_full_bleed_image_bgImage = R.id.layout_feed_type_headline_full_bleed_image_bgImage;
        public static final int left_indicator_arrow = R.id.left_indicator_arrow;
        /**
         * A different R.id entry from AppResources13.Id.linearcontainer. Field names are
         * case-sensitive, so the two constants are not interchangeable.
         */
        public static final int linearContainer = R.id.linearContainer;
        public static final int ll_bottom_link = R.id.ll_bottom_link;
        public static final int manage_issues_layout = R.id.manage_issues_layout;
        public static final int message = R.id.message;
        public static final int messageLink = R.id.messageLink;
        public static final int nav_icon = R.id.nav_icon;
        public static final int pagerIndicator = R.id.pagerIndicator;
        public static final int plan_text = R.id.plan_text;
        public static final int recyclerview = R.id.recyclerview;
        public static final int right_border_line = R.id.right_border_line;
        public static final int right_indicator_arrow = R.id.right_indicator_arrow;
        public static final int sectionIcon = R.id.sectionIcon;
        public static final int sub_message = R.id.sub_message;
        public static final int tabLayout = R.id.tabLayout;
        public static final int title = R.id.title;
        public static final int tncContainer = R.id.tncContainer;
        public static final int tnc_link = R.id.tnc_link;
        public static final int tv_bottomtlink = R.id.tv_bottomtlink;
        public static final int tv_managelineslbl = R.id.tv_managelineslbl;
        public static final int tv_submanagelineslbl = R.id.tv_submanagelineslbl;
        public static final int viewpager = R.id.viewpager;
    }

    /** Layout resources. */
    public static final class Layout2 {
        private Layout2() {
        }

        /**
         * Layout ids for LayoutInflater.inflate or setContentView. This group, LayoutIds and
         * layout hold the same kind with no entry in common, so a name must be read through the
         * group that declares it or the code will not compile.
         */
        public static final int addon_product_details_fragment = R.layout.addon_product_details_fragment;
        public static final int addon_stepdown_review_changes_fragment = R.layout.addon_stepdown_review_changes_fragment;
        public static final int addon_stepdown_review_inflater = R.layout.addon_stepdown_review_inflater;
        public static final int basic_addon_details_inflate = R.layout.basic_addon_details_inflate;
        public static final int carousel_with_text = R.layout.carousel_with_text;
        public static final int fragment_addons_landing = R.layout.fragment_addons_landing;
        public static final int manage_apps_inflate = R.layout.manage_apps_inflate;
        public static final int vz_interstatial_layout = R.layout.vz_interstatial_layout;
    }

    /** Layout resources. */
    public static final class LayoutIds {
        private LayoutIds() {
        }

        /**
         * The only layout in this group. It reads an R.layout field that appears in no other
         * layout group here.
         */
        public static final int google_oauth_spinner = R.layout.google_oauth_spinner;
    }

    /** String resources. */
    public static final class Strings {
        private Strings() {
        }

        /**
         * A string resource named drawable. It is still an R.string id, read with getString, and
         * cannot be used as a drawable id.
         */
        public static final int drawable = R.string.drawable;
    }

    /** Style resources. */
    public static final class StyleIds {
        private StyleIds() {
        }

        /**
         * Style ids, passed where an API takes a theme or style resource. FullScreenDialogStyle
         * reads the same R.style field as AppResources13.Style.FullScreenDialogStyle, so the two
         * constants are equal.
         */
        public static final int FullScreenDialogStyle = R.style.FullScreenDialogStyle;
        public static final int MF_Text_Style_LinkStyle = R.style.MF_Text_Style_LinkStyle;
    }

    /** View id resources. */
    public static final class ViewIds {
        private ViewIds() {
        }

        /**
         * This group holds view ids like Id but repeats none of its entries. AppResources13.Id
         * declares both names from the same R.id fields, so either holder gives equal values.
         */
        public static final int progressBar2 = R.id.progressBar2;
        public static final int textViewDescription = R.id.textViewDescription;
    }

    /** Colour resources. */
    public static final class color {
        private color() {
        }

        /**
         * Same kind as ColorIds but with no shared entry. Resolve it to a colour int before use,
         * as with the ids there.
         */
        public static final int mf_styleguide_blue = R.color.mf_styleguide_blue;
    }

    /** Dimension resources. */
    public static final class dimen {
        private dimen() {
        }

        /**
         * A dimension id. It becomes pixels only after a Resources lookup such as
         * getDimensionPixelSize.
         */
        public static final int addon_list_item_device_width = R.dimen.addon_list_item_device_width;
    }

    /** Drawable resources. */
    public static final class drawable {
        private drawable() {
        }

        public static final int phone_art = R.drawable.phone_art;
    }

    /** View id resources. */
    public static final class id {
        private id() {
        }

        /**
         * Names here that are missing from Id, such as itemName, item_conditions and
         * promotionView, can be reached in this class only through this group. headerViewContainer
         * also appears in AppResources13.Id with the same value.
         */
        public static final int headerViewContainer = R.id.headerViewContainer;
        public static final int itemName = R.id.itemName;
        public static final int item_conditions = R.id.item_conditions;
        public static final int item_cta = R.id.item_cta;
        public static final int item_description = R.id.item_description;
        public static final int item_device_image = R.id.item_device_image;
        public static final int item_device_name = R.id.item_device_name;
        /**
         * item_device_name1 and item_device_name2 are separate R.id entries from item_device_name,
         * and each has its own value.
         */
        public static final int item_device_name1 = R.id.item_device_name1;
        public static final int item_device_name2 = R.id.item_device_name2;
        public static final int item_device_promo = R.id.item_device_promo;
        public static final int item_heading = R.id.item_heading;
        public static final int item_mdn = R.id.item_mdn;
        public static final int item_message = R.id.item_message;
        public static final int item_sub_heading = R.id.item_sub_heading;
        public static final int promotionView = R.id.promotionView;
        public static final int rightLabel = R.id.rightLabel;
    }

    /** Layout resources. */
    public static final class layout {
        private layout() {
        }

        /**
         * Layout ids that no other layout group in this class repeats. Inflating one yields views
         * found through the id groups above.
         */
        public static final int addon_list_item = R.layout.addon_list_item;
        public static final int addons_carousel_layout = R.layout.addons_carousel_layout;
        public static final int addons_header = R.layout.addons_header;
        public static final int included_addons_link = R.layout.included_addons_link;
    }

    /** String resources. */
    public static final class string {
        private string() {
        }

        /**
         * A string id, resolved with getString. AppResources13.String2 reads the same R.string
         * field, so the two constants are equal.
         */
        public static final int NHaasGroteskDSStd_75Bd = R.string.NHaasGroteskDSStd_75Bd;
    }
}
