package unnamed;

/**
 * Resource identifiers named by the prepay travel adapters and plan details list, grouped by kind.
 * Every entry is the identifier aapt gives that resource in {@link R}.
 */
public final class AppResources2 {
    private AppResources2() {
    }

    /** Layout resources. */
    public static final class Layout {
        private Layout() {
        }

        public static final int prepay_add_travel_days_item = R.layout.prepay_add_travel_days_item;
        public static final int prepay_add_travel_destination_list_item = R.layout.prepay_add_travel_destination_list_item;
        public static final int prepay_explore_plan_details_header_item = R.layout.prepay_explore_plan_details_header_item;
        public static final int prepay_explore_plan_details_item = R.layout.prepay_explore_plan_details_item;
    }

    /** View id resources. */
    public static final class Id {
        private Id() {
        }

        public static final int divider = R.id.divider;
        public static final int list_item_text_view = R.id.list_item_text_view;
        public static final int message = R.id.message;
        public static final int prepay_add_travel_days_edit_text = R.id.prepay_add_travel_days_edit_text;
        public static final int see_details = R.id.see_details;
        public static final int title = R.id.title;
        public static final int tv_mesage = R.id.tv_mesage;
        public static final int tv_title = R.id.tv_title;
    }

    /** Colour resources. */
    public static final class Color {
        private Color() {
        }

        public static final int black = R.color.black;
        public static final int mf_styleguide_lightgray = R.color.mf_styleguide_lightgray;
    }
}
