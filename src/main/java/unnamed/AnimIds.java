package unnamed;

/**
 * Animation resources of the app, under the names its screens use: each entry is the identifier aapt gives
 * that resource in {@link R}.
 */
public final class AnimIds {
    private AnimIds() {
    }

    public static final int slide_in_right = R.anim.slide_in_right;
    public static final int slide_out_right = R.anim.slide_out_right;
    public static final int swap_in_bottom = R.anim.swap_in_bottom;
    public static final int swap_out_bottom = R.anim.swap_out_bottom;
}
