/*
 * Builds the Wi-Fi report. It holds the current connection state, a nested battery-usage object
 * and per-day connected durations from WifiHandOverStore. The battery-usage part comes from a
 * second method that reads BatteryDrainDao records for the "WIFI_SIPPER" key. The two methods open
 * and close their own stores independently.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WifiUsageJson
{

    public static JSONObject getWifiUsageJson(long from, long to, Context context)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();

            jsonObject.put("currentlyenabled", AnalyticsUtils.isWifiConnected(context));
            // Runs the second method first, which opens and closes its own DAO before this method
            // opens WifiHandOverStore.
            jsonObject.put("WifiBatteryUsage", getWifiBatteryUsageJson(from, to, context));


            JSONObject wifiConnectedJson = new JSONObject();
            // Added while empty; the date and time arrays, and the values put into them later,
            // still show up inside jsonObject because the reference is kept.
            jsonObject.put("WiFiConnected", wifiConnectedJson);

            JSONArray wifiConnectedDateJson = new JSONArray();
            JSONArray wifiConnectedTimeJson = new JSONArray();

            wifiConnectedJson.put("date", wifiConnectedDateJson);
            wifiConnectedJson.put("time", wifiConnectedTimeJson);


            WifiHandOverStore wifiStore = new WifiHandOverStore(context);
            wifiStore.openDatabase();

            // One DurationRecord per day that the store reports.
            ArrayList<DurationRecord> wifiConnectedList = wifiStore.getWifiOnTimeByDay(from, to);

            int size = wifiConnectedList.size();
            for (int i = 0; i < size; i++)
            {
                DurationRecord durationRecord = wifiConnectedList.get(i);

                wifiConnectedDateJson.put(durationRecord.getTimestamp());
                // Converted with integer division, so 59999 becomes 59. Index i of time matches
                // index i of date.
                wifiConnectedTimeJson.put(durationRecord.getDuration() / 1000);

            }
            // Reached only when the loop completes.
            wifiStore.closeDB();
            Logger7.debug("Wifi JSON: " + jsonObject.toString());
        } catch (Exception e)
        {
            Logger7.error("Exception in getWifiUsageJson : " + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * get the json for the wifi battery usage
     */
    public static JSONObject getWifiBatteryUsageJson(long from, long to, Context context)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();

            // dao object
            BatteryDrainDao store = new BatteryDrainDao(context);
            store.openDatabase();

            // fields
            JSONArray fromJsonArray = new JSONArray();
            JSONArray toJsonArray = new JSONArray();
            JSONArray percentJsonArray = new JSONArray();

            // json object constructing
            jsonObject.put("from", fromJsonArray);
            // The arrays are attached before filling; the loop adds values into the referenced
            // arrays.
            jsonObject.put("to", toJsonArray);
            jsonObject.put("percent", percentJsonArray);

            // The records are filtered by the "WIFI_SIPPER" key over from–to.
            ArrayList<UsageCounters> appList = store.getApplicationUsageDetailsByApp(from, to,
                    "WIFI_SIPPER");

            int size = appList.size();
            for (int i = 0; i < size; i++)
            {
                UsageCounters uc = appList.get(i);
                // Field mapping as written: rx bytes go into "from", tx bytes into "to", and
                // elapsed time into "percent". Index i of the three arrays comes from the same
                // record.
                fromJsonArray.put(uc.getRxBytes());
                toJsonArray.put(uc.getTxBytes());
                percentJsonArray.put(uc.getElapsedTime());
            }

            store.closeDB();
            Logger7.debug("JSON: " + jsonObject.toString());
        } catch (Exception e)
        {
            Logger7.error("Exception in getWifiBatteryUsage : " + e.getMessage());
        }
        return jsonObject;
    }

}
