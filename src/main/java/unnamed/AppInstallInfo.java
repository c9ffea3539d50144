/*
 * Immutable record of one installed app: its name, package, version and source, plus install,
 * update and last-used times. The constructor sets every field once and the getters only read them
 * back. There are no setters, so any change needs a new instance.
 */
package unnamed;

public class AppInstallInfo
{
    private String appName;
    private String packageName;
    private String version;
    private String source;
    private long installTime;
    private long updateTime;
    private long lastUsedTime;


    /**
     * Stores each argument exactly as given, with no null or range checks. Callers must pass the
     * three times in whatever consistent unit the readers of this record expect.
     */
    public AppInstallInfo(String appName, String packageName, String version, String source, long installTime,
            long updateTime, long lastUsedTime)
    {
        this.appName = appName;
        this.packageName = packageName;
        this.version = version;
        this.source = source;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.lastUsedTime = lastUsedTime;
    }


    public String getAppName()
    {
        return appName;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public String getVersion()
    {
        return version;
    }

    public String getSource()
    {
        return source;
    }

    public long getInstallTime()
    {
        return installTime;
    }

    public long getUpdateTime()
    {
        return updateTime;
    }

    public long getLastUsedTime()
    {
        return lastUsedTime;
    }
}
