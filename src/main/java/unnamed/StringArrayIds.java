package unnamed;

/**
 * String-array resources of the app, under the names its screens use: each entry is the
 * identifier aapt gives that resource in {@link R}.
 */
public final class StringArrayIds {
    private StringArrayIds() {
    }

    public static final int url_array = R.array.url_array;
}
