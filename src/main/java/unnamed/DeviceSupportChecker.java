/*
 * Builds a list of recently used, non-whitelisted apps from the platform usage statistics,
 * available from API 21. getRecentlyUsedApps queries a year of usage data and drops whitelisted
 * packages. It then merges repeated entries for one package, keeping the latest use time, and
 * turns each package into a ResultItem with its label and the whole days since its last use.
 * isSupported and hasUsageAccess let callers check beforehand that the settings screen exists and
 * that the query returns data; without access the list comes back empty.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DeviceSupportChecker {
    /**
     * 86,400,000 ms, which fits in an int; elapsed milliseconds are divided by it to get whole
     * days.
     */
    private final long DAY_MILLISECONDS = 24 * 3600 * 1000;
    /**
     * Returns an empty list, not null, when usage data is missing or nothing qualifies.
     */
    public ArrayList<ResultItem> getRecentlyUsedApps(Context context)
    {
        ArrayList<ResultItem> recentApps = new ArrayList<ResultItem>();
        recentApps = collectRecentApps(context);
        return recentApps;
    }
    private ArrayList<ResultItem> collectRecentApps(Context cntx)
    {
        ArrayList<ResultItem> recentlyUsedApps = new ArrayList<ResultItem>();
        List<GeminiVerifyLocationConverter> tempAppUsageList = buildUsageEntries(cntx);
        List<GeminiVerifyLocationConverter> finalAppList = dedupeUsageEntries(tempAppUsageList);

        if(finalAppList != null && finalAppList.size() > 0)
        {
            for(int i =0; i < finalAppList.size(); i++)
            {
                // The long division truncates elapsed time to whole days: an app used 3.5 days ago
                // gives 3, and one used an hour ago gives 0.
                int lastUsedValue = (int)(timeSince(finalAppList.get(i).lastUsed) / DAY_MILLISECONDS);
                DiagLog.logSelfDebug(" appItem.lastUsedValue "  + lastUsedValue);
                // Keeps ages from 0 to 999 days. A timestamp in the future gives a negative value,
                // and a lastUsed of 0 gives the days since the epoch, so both are left out.
                if(lastUsedValue >= 0 && lastUsedValue < 1000)
                {
                    try {
                        // A package that is no longer installed makes getApplicationInfo throw
                        // NameNotFoundException; the empty catch swallows it, so the app is simply
                        // omitted.
                        ApplicationInfo ai = cntx.getPackageManager().getApplicationInfo( finalAppList.get(i).packageName, 0);

                        if(ai != null) {

                            ResultItem appItem = new ResultItem();
                            appItem.setDetail(cntx.getPackageManager().getApplicationLabel(ai).toString());
                            appItem.setLabel(finalAppList.get(i).packageName);
                            // The percentage field carries the raw last-used timestamp in
                            // milliseconds, while the description carries the day count as text.
                            appItem.setPercentage(finalAppList.get(i).lastUsed);
                            appItem.setDescription(lastUsedValue + " days");
                            recentlyUsedApps.add(appItem);
                        }
                    }catch (Exception ex)
                    {

                    }
                }


            }
        }


        return  recentlyUsedApps;
    }

    /**
     * Mutable pair of a package name and its last-use time in epoch milliseconds, passed from the
     * usage query through the merge to the result builder.
     */
    class GeminiVerifyLocationConverter
    {
        String packageName;
        long lastUsed;
    }

    /**
     * Copies the package name and last-use time out of each UsageStats. Returns an empty list,
     * never null, so dedupeUsageEntries can iterate over it directly.
     */
    @TargetApi(21)
    private List<GeminiVerifyLocationConverter> buildUsageEntries(Context context) {
        List<GeminiVerifyLocationConverter> appEntries = new ArrayList<GeminiVerifyLocationConverter>();
        List<UsageStats> usageStatsList = queryUsageStats(context);

        if(usageStatsList != null && usageStatsList.size() > 0)
        {

            for(int i =0; i < usageStatsList.size();i++)
            {
                // Whitelisted packages are dropped here, before merging, so they never reach the
                // result.
                boolean whiteListed = AppUtils.isWhitelisted(usageStatsList.get(i).getPackageName(),context);
                if (!whiteListed) {
                    GeminiVerifyLocationConverter appLocationRowData = new GeminiVerifyLocationConverter();

                    appLocationRowData.packageName = usageStatsList.get(i).getPackageName();
                    appLocationRowData.lastUsed = usageStatsList.get(i).getLastTimeUsed();
                    appEntries.add(appLocationRowData);
                }
            }
        }


        return appEntries;
    }

    /**
     * Merges entries with the same package name, compared ignoring case, keeping the first-seen
     * name and position along with the largest lastUsed. For each index i, the inner loop scans
     * from i to the end for the maximum. At the last index it adds the package unless the output
     * already holds it. Example: [a:5, b:2, A:9] gives a:9 from i=0 and b:2 from i=1, and i=2 is
     * skipped because a is already present. The work is quadratic in the list size, and an empty
     * input gives an empty list.
     */
    private List<GeminiVerifyLocationConverter> dedupeUsageEntries(List<GeminiVerifyLocationConverter> tempUsageApps) {
        List<GeminiVerifyLocationConverter> newUsageStatsListApps = new ArrayList<GeminiVerifyLocationConverter>();

        for (int i = 0; i < tempUsageApps.size(); i++) {

            long maximumLastUsedValue = tempUsageApps.get(i).lastUsed;

            for (int j = i; j < tempUsageApps.size(); j++) {
                if (tempUsageApps.get(i).packageName.equalsIgnoreCase(tempUsageApps.get(j).packageName)) {
                    if (maximumLastUsedValue < tempUsageApps.get(j).lastUsed)
                        maximumLastUsedValue = tempUsageApps.get(j).lastUsed;
                }
                if (j == tempUsageApps.size() - 1) {
                    //check if this is there on new list or not. If not then add
                    boolean preAvailable = false;
                    for (int k = 0; k < newUsageStatsListApps.size(); k++) {
                        if (newUsageStatsListApps.get(k).packageName.equalsIgnoreCase(tempUsageApps.get(i).packageName)) {
                            preAvailable = true;
                            break;
                        }

                    }
                    if (!preAvailable) {
                        GeminiVerifyLocationConverter littleTemp = new GeminiVerifyLocationConverter();
                        littleTemp.packageName =  tempUsageApps.get(i).packageName;
                        littleTemp.lastUsed = maximumLastUsedValue;
                        newUsageStatsListApps.add(littleTemp);
                        DiagLog.logSelfDebug(" newUsageStatsListApps last used " + maximumLastUsedValue + " packageName " + tempUsageApps.get(i).packageName);
                    }
                }


            }


        }

        return newUsageStatsListApps;
    }

    @TargetApi(21)
    private List<UsageStats> queryUsageStats(Context context) {
        Calendar cal = Calendar.getInstance();
        // The window runs from one year ago to now. The result is a list of usage buckets, so one
        // package may appear in several of them, which is why entries are merged afterwards.
        cal.add(Calendar.YEAR ,-1);

        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> usageStatsList =  usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, cal.getTimeInMillis(), System.currentTimeMillis());
        // An empty result is logged as possibly missing usage access, but the empty list is still
        // returned and leads to an empty report.
        if (usageStatsList.size() == 0) {
            DiagLog.logSelfDebug("The user may not allow the access to apps usage.");
        }
        return usageStatsList;
    }

    /**
     * Whether the device offers the usage-access settings screen, without which the app list
     * cannot be read; false below API 21.
     */
    public boolean isSupported(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        // Resolves only when some activity handles the usage-access settings action.
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Treats a non-empty result from the same one-year query as granted access. A device with no
     * recorded usage in that year also reads as false.
     */
    @TargetApi(21)
    public boolean hasUsageAccess(Context context) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR ,-1);

        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> usageStatsList =  usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, cal.getTimeInMillis(), System.currentTimeMillis());
        if (usageStatsList.size() == 0) {
            DiagLog.logSelfDebug("The user may not allow the access to apps usage.");
            return false;

        }
        return true;

    }
    /**
     * Milliseconds from ms to now; negative when ms lies in the future.
     */
    private long timeSince( long ms )
    {
        return System.currentTimeMillis() - ms;
    }
}
