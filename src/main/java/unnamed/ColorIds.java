package unnamed;

/**
 * Colour resources of the app, under the names its screens use: each entry is the identifier aapt gives
 * that resource in {@link R}.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int dark_green = R.color.dark_green;
    public static final int page_bg_color = R.color.page_bg_color;
    public static final int transparent = R.color.transparent;
    public static final int verizon_red = R.color.verizon_red;
}
