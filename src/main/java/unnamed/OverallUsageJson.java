/*
 * Combines three sub-reports into one JSON object: the app usage timeline for from–to, the upgrade
 * report and the application data. Each is placed under a fixed key.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class OverallUsageJson
{

    /**
     * method used to get the overall usage json
     */
    public static JSONObject getOverallUsageJson(long from, long to, Context context)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();
            // The builders run in this order. If one throws, the keys added before it stay and the
            // later builders are not called.
            jsonObject.put("AppsConsumingBattery", UsageJsonBuilder.getAppUsageTimelineJson(from, to, context));
            jsonObject.put("AppsUpgradedIncreasingConsumption", UpgradeJsonBuilder.getUpgradeJson(context));
            jsonObject.put("Application", ApplicationDataBuilder.build(context, false));

        } catch (Exception e)
        {
            // Failures are printed to the stack trace rather than through Logger7, and the partly
            // filled object is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
