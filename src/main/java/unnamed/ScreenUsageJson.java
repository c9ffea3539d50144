/*
 * Reports per-day screen usage between from and to. For each day it records total on-time, longest
 * continuous on-time, the number of times the screen was turned on, and the share of on-time at
 * high brightness. Every array is aligned with the date list. One BatteryHistoryStore is used for
 * all day queries and closed in a finally block.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScreenUsageJson
{
    public ScreenUsageJson()
    {

    }

    /**
     * Get's the daily screen usage stats
     * 
     * @param from
     *            - Start Time
     * @param to
     *            - End Time
     * @return JSONObject
     */
    public static JSONObject getScreenUsageJson(long from, long to, Context context)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();
            ArrayList<Long> days = AnalyticsUtils.getDaysRange(from, to);

            jsonObject.put("date", AnalyticsUtils.toJsonArray(days));

            int size = days.size();
            JSONArray screenOnTimeList = new JSONArray();
            JSONArray screenOnLongestTimeList = new JSONArray();
            JSONArray noOfTimesScreenOn = new JSONArray();
            JSONArray screenBrightnessHigh = new JSONArray();

            BatteryHistoryStore historyStore = new BatteryHistoryStore(context);
            historyStore.openDatabase();
            try
            {

            for (int i = 0; i < size; i++)
            {
                // The map must contain TOTALTIME, LONGESTTIME and NUMOFTIME. A missing key makes
                // unboxing throw NullPointerException, which ends the loop through the outer
                // catch.
                HashMap<String, Long> map = historyStore.getScreenOnTotalAndLongestTimeAndNumberOfTimes(days.get(i));

                long onTime = map.get("TOTALTIME");
                // Divided by 1000 with truncation. The raw onTime is kept for the percentage
                // below.
                screenOnTimeList.put(onTime / 1000);

                screenOnLongestTimeList.put(map.get("LONGESTTIME") / 1000);
                noOfTimesScreenOn.put(map.get("NUMOFTIME"));


                // The day's high-brightness total, read from a separate store query.
                long highBrightnessOnTime = historyStore.getBrightnessBinTotalByDay(days.get(i));
                Logger7.debug("Date: " + DeviceUtils.getDateTimeFromMilliSeconds(days.get(i)) + "onTime: "
                        + onTime + " Brightness : " + highBrightnessOnTime);

                // calculating percentage value
                highBrightnessOnTime = (highBrightnessOnTime > 0) ? (onTime > 0 ? (highBrightnessOnTime * 100) / onTime : 0)
                        : highBrightnessOnTime;


                // Integer percentage of the raw on-time: 50000 out of 200000 gives 25. An onTime
                // of 0 gives 0 instead of dividing by zero. A high-brightness total that is 0 or
                // negative is passed through unchanged.
                screenBrightnessHigh.put(highBrightnessOnTime);
            }


            jsonObject.put("ontime", screenOnTimeList);
            jsonObject.put("longestcontinuesontime", screenOnLongestTimeList);
            jsonObject.put("turnedontimes", noOfTimesScreenOn);
            // All four arrays are attached only after the loop. An exception on any day leaves out
            // every one of them, though "date" is already present.
            jsonObject.put("highbrightnesspercent", screenBrightnessHigh);
            } finally
            {
                // Runs whether or not a day query throws, so the store is closed either way.
                historyStore.closeDB();
            }

            Logger7.debug("Screen Usage JSON: " + jsonObject.toString());

        } catch (Exception e)
        {
            Logger7.error("Exception in getScreenUsageJson : " + e.getMessage());
        }

        return jsonObject;
    }
}
