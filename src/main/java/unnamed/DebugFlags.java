package unnamed;

public class DebugFlags {
    /**
     * When set, web views turn on remote content debugging. Off for release builds.
     */
    public static boolean isWebViewDebugableBuild = false;
}
