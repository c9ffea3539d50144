package unnamed;

/**
 * Resource identifiers of the remote view screens (screen capture and annotation), under the
 * group names those screens use; every entry is the identifier aapt gives the resource in
 * {@link R}.
 */
public final class AppResources3 {
    private AppResources3() {
    }

    /** Pictures sent in place of a screen frame (a secure window, or the app left). */
    public static final class DrawableResources {
        private DrawableResources() {
        }

        public static final int left_mva_landscape = R.drawable.left_mva_landscape;
        public static final int left_mva_portrait = R.drawable.left_mva_portrait;
        public static final int secured_mva_landscape = R.drawable.secured_mva_landscape;
        public static final int secured_mva_portrait = R.drawable.secured_mva_portrait;
    }

    /** Layouts. */
    public static final class LayoutResources {
        private LayoutResources() {
        }

        public static final int rstransparent = R.layout.rstransparent;
    }

    /** Colours. */
    public static final class colors {
        private colors() {
        }

        public static final int red = R.color.red;
    }
}
