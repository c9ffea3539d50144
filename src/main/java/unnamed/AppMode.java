/*
 * Defines three app modes and holds the current one, DELIVERY until set; synchronized access makes
 * changes visible to every thread.
 */
package unnamed;

public enum AppMode {
    DELIVERY, AUTHORING, PREVIEW;

    private static AppMode current = DELIVERY;

    public static synchronized AppMode getCurrent() {
        return current;
    }

    public static synchronized void setCurrent(final AppMode current) {
        AppMode.current = current;
    }
}
