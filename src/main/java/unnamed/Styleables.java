package unnamed;

/**
 * Styleable resources under the names the legacy views use; every entry is the identifier aapt
 * gives that styleable in {@link R}.
 */
public final class Styleables {
    private Styleables() {
    }

    /**
     * Read by index: 0 handle id, 1 content id, 2 secondary content id, 3 has-secondary flag,
     * 4 collapsed height, 5 animation duration.
     */
    public static final int[] VzwExpandableView = R.styleable.VzwExpandableView;
}
