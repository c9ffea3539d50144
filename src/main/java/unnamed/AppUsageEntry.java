/*
 * Holds one app's usage over a start–end interval, plus a free-form extras string. There are two
 * ways to supply the extras. The constructor that takes a SortablePowerItem derives the string as
 * JSON with keys cft, ct and cpm. The constructor that takes a String stores the extras as given,
 * for example text read back from storage. Only the first path fills extrasJson.
 */
package unnamed;

import org.json.JSONObject;

public class AppUsageEntry
{
    private long startTime;
    private long endTime;
    private String appName;
    private String packageName;
    private String version;
    private String source;
    private long batteryPercent;
    private int uid;
    private String extras;
    /**
     * Package-private and set only by buildExtras. It stays null when the String constructor is
     * used, so getExtras is the only view of the extras that both paths share.
     */
    JSONObject extrasJson;

    public AppUsageEntry(long startTime, long endTime, String appName, String packageName, String version, String source,
            long batteryPercent, int uid, SortablePowerItem power)
    {
        this.startTime = startTime;
        this.endTime = endTime;
        this.appName = appName;
        this.packageName = packageName;
        this.version = version;
        this.source = source;
        this.batteryPercent = batteryPercent;
        this.uid = uid;
        // Runs after the scalar fields are assigned, so a failure inside buildExtras leaves the
        // rest of the entry usable.
        buildExtras(power);
    }

    public AppUsageEntry(long startTime, long endTime, String appName, String packageName, String version, String source,
            long batteryPercent, int uid, String extras)
    {
        this.startTime = startTime;
        this.endTime = endTime;
        this.appName = appName;
        this.packageName = packageName;
        this.version = version;
        this.source = source;
        this.batteryPercent = batteryPercent;
        this.uid = uid;
        this.extras = extras;
    }

    /**
     * Creates extrasJson first, so it is an empty object rather than null even when filling it
     * fails.
     */
    private void buildExtras(SortablePowerItem power)
    {
        this.extrasJson = new JSONObject();
        try
        {
            // If power is null, this dereference throws NullPointerException. The catch below
            // handles it, leaving extras null and extrasJson empty.
            extrasJson.put("cft", power.totalTimeMs);
            extrasJson.put("ct", power.cpuTime);
            extrasJson.put("cpm", power.videoPowerMah);
            // The string is assigned only after all three puts succeed, so extras is either
            // complete JSON or null, never partial.
            extras = extrasJson.toString();
        } catch (Exception e)
        {
            Logger7.debug("setExtras exception: " + e.getMessage());
        }
    }

    /**
     * Returns null when buildExtras failed or when the String constructor was given null.
     */
    public String getExtras()
    {
        return this.extras;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public long getEndTime()
    {
        return endTime;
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

    public long getBatteryPercent()
    {
        return batteryPercent;
    }

    public int getUid()
    {
        return uid;
    }
}
