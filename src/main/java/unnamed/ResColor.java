package unnamed;

/**
 * Colors of the check scanner under the names it uses; every entry is the
 * identifier aapt gives that resource in {@link R}.
 */
public final class ResColor {
    private ResColor() {
    }

    public static final int red = R.color.red;
}
