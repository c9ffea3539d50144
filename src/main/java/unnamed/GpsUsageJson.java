/*
 * Reports per-day GPS usage between from and to. The report holds whether GPS is enabled now, the
 * list of day starts, and two arrays aligned with that list: total on-time and longest continuous
 * on-time per day. One BatteryHistoryStore is opened for all day queries and closed in a finally
 * block, so a failing day query still closes it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GpsUsageJson
{
    public GpsUsageJson()
    {

    }

    /**
     * Show's the daily GPS usage.
     * 
     * @param from
     *            - Start Time
     * @param to
     *            - End Time
     * @return JSONObject
     */
    public static JSONObject getGpsUsageJson(long from, long to, Context context)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();
            ArrayList<Long> days = AnalyticsUtils.getDaysRange(from, to);

            jsonObject.put("currentlyenabled", AnalyticsUtils.isGpsEnabled(context));
            // Sets the order of the ontime and longestcontinuesontime arrays: element i of each
            // belongs to days[i].
            jsonObject.put("date", AnalyticsUtils.toJsonArray(days));

            // Step 1: Get Total GPS on time
            int size = days.size();
            JSONArray gpsOnTimeList = new JSONArray();
            JSONArray gpsOnLongestTimeList = new JSONArray();


            BatteryHistoryStore historyStore = new BatteryHistoryStore(context);
            // Opened before the inner try, so if opening fails the finally is not reached and
            // there is nothing to close.
            historyStore.openDatabase();
            try
            {

            for (int i = 0; i < size; i++)
            {
                HashMap<String, Long> map = historyStore.getGpsOnTotalAndLongestTime(days.get(i));

                // The map values are Long. If a key is missing, unboxing throws
                // NullPointerException, and the outer catch returns the object with only
                // currentlyenabled and date. Dividing by 1000 truncates, so 2999 becomes 2.
                gpsOnTimeList.put(map.get("TOTALTIME") / 1000);
                gpsOnLongestTimeList.put(map.get("LONGESTTIME") / 1000);
            }

            jsonObject.put("ontime", gpsOnTimeList);
            jsonObject.put("longestcontinuesontime", gpsOnLongestTimeList);
            } finally
            {
                historyStore.closeDB();
            }

            Logger7.debug("GPS JSON: " + jsonObject.toString());
        } catch (Exception e)
        {
            Logger7.error("Exception in getGPSUsageJson : " + e.getMessage());
        }
        return jsonObject;
    }

}
