package unnamed;

/**
 * One installed app as the diagnostics provider lists it: cache size, first install, name, package, version name and code, last update, size, requested size and current use.
 */
public class AppInfo4 {

    private final long cacheSize;
    private final long firstInstall;
    private final String name;
    private final String packageName;
    private final String versionName;
    private final int versionCode;
    private final long lastUpdate;
    private final String size;
    private final String requestedSize;
    private final String currentUse;

    public AppInfo4(long cacheSize, long firstInstall, String name, String packageName, String versionName, int versionCode, long lastUpdate, String size, String requestedSize, String currentUse) {
        this.cacheSize = cacheSize;
        this.firstInstall = firstInstall;
        this.name = name;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.lastUpdate = lastUpdate;
        this.size = size;
        this.requestedSize = requestedSize;
        this.currentUse = currentUse;
    }
}
