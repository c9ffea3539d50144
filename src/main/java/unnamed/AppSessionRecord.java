/*
 * Immutable record of one app session. It holds text fields naming the app, its package, activity,
 * previous version and source, and long counters for foreground, background, CPU and wake time and
 * battery usage. The constructor fills every field once and the getters return them unchanged.
 */
package unnamed;

public class AppSessionRecord
{
    private String appName, packageName, activityName, previousVersion, source;
    private long foregroundTime, backgroundTime, cpuTime, wakeTime, batteryUsage;

    /**
     * The parameter order differs from the assignment order below: source is the fifth argument,
     * before the five counters, even though it is assigned last. Callers must follow the parameter
     * list, because two swapped String arguments would still compile.
     */
    public AppSessionRecord(String appName, String packageName, String activityName, String previousVersion,
            String source, long foregroundTime, long backgroundTime, long cpuTime, long wakeTime, long batteryUsage)
    {
        this.appName = appName;
        this.packageName = packageName;
        this.activityName = activityName;
        this.previousVersion = previousVersion;
        this.foregroundTime = foregroundTime;
        this.backgroundTime = backgroundTime;
        this.cpuTime = cpuTime;
        this.wakeTime = wakeTime;
        this.batteryUsage = batteryUsage;
        this.source = source;
    }

    public String getAppName()
    {
        return appName;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public String getActivityName()
    {
        return activityName;
    }

    public String getPreviousVersion()
    {
        return previousVersion;
    }

    public String getSource()
    {
        return source;
    }

    public long getForegroundTime()
    {
        return foregroundTime;
    }

    public long getBackgroundTime()
    {
        return backgroundTime;
    }

    public long getCpuTime()
    {
        return cpuTime;
    }

    public long getWakeTime()
    {
        return wakeTime;
    }

    public long getBatteryUsage()
    {
        return batteryUsage;
    }

}
