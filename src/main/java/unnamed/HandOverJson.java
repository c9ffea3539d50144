/*
 * Builds a JSON object of handover counts per day between from and to. The data comes from
 * WifiHandOverStore and is written as two parallel arrays, date and count.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HandOverJson
{
    /**
     * Show's the handover count per day
     * 
     * @param from
     *            - StartTime
     * @param to
     *            - EndTime
     * @return JSONObject
     */
    public static JSONObject getHandOverJson(long from, long to, Context context)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();
            WifiHandOverStore store = new WifiHandOverStore(context);
            store.openDatabase();

            // The store returns one TimedCount per day it has data for. Days without data are
            // decided by the store, not filled in here.
            ArrayList<TimedCount> countList = store.getHandOverCountByDay(from, to);
            int size = countList.size();
            JSONArray handoverDateArray = new JSONArray();
            JSONArray handoverCountArray = new JSONArray();
            for (int i = 0; i < size; i++)
            {
                TimedCount tc = countList.get(i);
                handoverDateArray.put(tc.getTimestamp());
                handoverCountArray.put(tc.getCount());

            }

            // Index i of "date" and of "count" describe the same day.
            jsonObject.put("date", handoverDateArray);
            jsonObject.put("count", handoverCountArray);

            Logger7.debug("Handover Json : " + jsonObject.toString());

        } catch (Exception e)
        {
            Logger7.error("Exception in getHandOverJson : " + e.getMessage());
        }

        // Runs after the catch as well, so even a failed build logs whatever was collected before
        // the exception.
        Logger7.debug("Handover : " + jsonObject.toString());
        return jsonObject;
    }
}
