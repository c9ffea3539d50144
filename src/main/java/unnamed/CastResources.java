package unnamed;

/**
 * Resource identifiers of the video list and cast screens, grouped by kind; every entry is the
 * identifier aapt gives that resource in {@link R}.
 */
public final class CastResources {
    private CastResources() {
    }

    /** View identifiers. */
    public static final class Id {
        public static final int empty_view = R.id.empty_view;
        public static final int list = R.id.list;
        public static final int media_route_button = R.id.media_route_button;
        public static final int media_route_menu_item = R.id.media_route_menu_item;
        public static final int progress_indicator = R.id.progress_indicator;
    }

    /** Layout resources. */
    public static final class Layout {
        public static final int cast_video_list_activity = R.layout.cast_video_list_activity;
        public static final int cast_video_list_fragment = R.layout.cast_video_list_fragment;
    }

    /** Menu resources. */
    public static final class Menu {
        public static final int expanded_controller = R.menu.expanded_controller;
    }

    /** String resources. */
    public static final class String {
        public static final int transition_image = R.string.transition_image;
    }

    /** Style resources. */
    public static final class Style {
        public static final int Theme_CastVideosDark = R.style.Theme_CastVideosDark;
    }
}
