/*
 * Mutable holder for one application's identity, version, install and update times and storage
 * sizes. Each value is written through its setter, and most of them can be read back through a
 * getter. Nothing is validated or converted, so a null, zero or negative value is stored exactly
 * as given. TestRun keeps a list of these objects.
 */
package unnamed;

public class AppInfo3 {


    private  String appName;


    public  String getAppName() {
        return appName;
    }
    public  void setAppName(String appName) {
        this.appName = appName;
    }

    private  String appPackageName;


    public  String getAppPackageName() {
        return appPackageName;
    }

    public  void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }
    private  String appLabel;

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    private  String appVersion;
    public  void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    private int appVersionCode;

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    /**
     * A long that stays 0 until setFirstInstallTime is called, so an unset time reads as zero.
     */
    private long firstInstallTime;

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    private long lastUpdateTime;

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Like cacheSize, this defaults to 0, so a size that was never set cannot be told apart from a
     * size that is truly zero.
     */
    private long dataSize;

    public long getDataSize() {
        return dataSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    private long cacheSize;

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }
}
