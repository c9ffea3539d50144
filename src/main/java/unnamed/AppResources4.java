package unnamed;

/**
 * Resource ids of the assist touch screens and service, by kind.
 */
public final class AppResources4 {

    public static final class StringResources {
        public static final int application_pkgName = R.string.application_pkgName;
    }

    public static final class LayoutResources {
        public static final int assist_activity_main = R.layout.assist_activity_main;
    }

    public static final class IdResources {
        public static final int viewpager = R.id.viewpager;
        public static final int tablayout = R.id.tablayout;
    }
}
