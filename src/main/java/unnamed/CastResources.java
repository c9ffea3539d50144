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
        public static final int imageView1 = R.id.imageView1;
        public static final int list = R.id.list;
        public static final int media_route_button = R.id.media_route_button;
        public static final int media_route_menu_item = R.id.media_route_menu_item;
        public static final int progress_indicator = R.id.progress_indicator;
        public static final int text_container = R.id.text_container;
        public static final int textView1 = R.id.textView1;
        public static final int textView2 = R.id.textView2;
    }

    /** Layout resources. */
    public static final class Layout {
        public static final int cast_video_list_activity = R.layout.cast_video_list_activity;
        public static final int cast_video_list_fragment = R.layout.cast_video_list_fragment;
        public static final int video_list_row = R.layout.video_list_row;
    }

    /** Drawable resources. */
    public static final class Drawable {
        public static final int default_video = R.drawable.default_video;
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
