/*
 * Reports average battery life per platform version, using values kept in AnalyticsPlatformPrefs.
 * Each average is a stored sum divided by a stored weight, or 0 when the weight is not positive.
 * With no old version recorded, at most one version is reported and upgradetime is -1. Otherwise
 * the old and current versions are both reported, with the current data's start time used as the
 * upgrade time.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlatformUsageJson
{
    /**
     * Method to get the Json representation for the platform usage data on the device
     * 
     * @param context
     *            -Context
     * @return JSONObject
     */
    public static JSONObject getPlatformUsageJson(Context context)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();

            JSONArray versionArray = new JSONArray();
            JSONArray batteryLifeArray = new JSONArray();

            // if the old version is null, then this is the first install for
            // now
            if (AnalyticsPlatformPrefs.getOldVersion(context) == null)
            {
                Logger7.debug("Old Version Null");
                // If the current version is also null, the version and batterylife arrays stay
                // empty, while upgradetime and the averaged-since time are still written.
                if (AnalyticsPlatformPrefs.getVersion(context) != null)
                {
                    Logger7.debug("Current Version not Null");
                    versionArray.put(AnalyticsPlatformPrefs.getVersion(context));
                    double weight = AnalyticsPlatformPrefs.getCurrentWeight(context);
                    // Weighted average: a sum of 36 with weight 4 gives 9.0. A weight of 0 or less
                    // gives 0, avoiding division by zero.
                    batteryLifeArray.put(weight > 0 ? AnalyticsPlatformPrefs.getCurrentSum(context) / weight : 0);

                }
                // -1 signals that no upgrade has been recorded.
                jsonObject.put("upgradetime", -1);
                jsonObject.put("oldversiondataaveragedsince", AnalyticsPlatformPrefs.getAveragedSince(context));
            }
            // if there has been an upgrade, then this should be set
            else
            {
                Logger7.debug("Current Version not Null");
                Logger7.debug("Old Version : " + AnalyticsPlatformPrefs.getOldVersion(context));
                Logger7.debug("Version : " + AnalyticsPlatformPrefs.getVersion(context));

                // The old version goes at index 0 and the current one at index 1. The two
                // batterylife entries below follow the same order.
                versionArray.put(AnalyticsPlatformPrefs.getOldVersion(context));
                versionArray.put(AnalyticsPlatformPrefs.getVersion(context));
                // The time since which current-version data has been averaged serves as the
                // upgrade time. oldversiondataaveragedsince then gives the start of the old
                // version's data.
                jsonObject.put("upgradetime", AnalyticsPlatformPrefs.getAveragedSince(context));
                jsonObject.put("oldversiondataaveragedsince", AnalyticsPlatformPrefs.getOldAveragedSince(context));
                double oldWeight = AnalyticsPlatformPrefs.getOldCurrentWeight(context);
                // The same weighted average as the current version uses, with a weight of 0 or
                // less giving 0.
                batteryLifeArray.put(oldWeight > 0 ? AnalyticsPlatformPrefs.getOldCurrentSum(context) / oldWeight : 0);

                double weight = AnalyticsPlatformPrefs.getCurrentWeight(context);
                batteryLifeArray.put(weight > 0 ? AnalyticsPlatformPrefs.getCurrentSum(context) / weight : 0);
            }

            jsonObject.put("version", versionArray);
            jsonObject.put("batterylife", batteryLifeArray);


            Logger7.debug("PlatformUsageJson : " + jsonObject.toString());
        } catch (Exception e)
        {
            Logger7.error("Error in getPlatformUsageJson: " + e.getMessage());
        }
        return jsonObject;
    }
}
