package unnamed;

/**
 * Array resources of the app, under the names its screens use: each entry is the identifier aapt gives
 * that resource in {@link R}.
 */
public final class ArrayIds {
    private ArrayIds() {
    }

    public static final int startinfo = R.array.startinfo;
}
