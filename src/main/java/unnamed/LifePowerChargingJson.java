/*
 * Builds a JSON charging report for the days between longStartTime and endTime. It opens two
 * stores. Per-day average battery life comes from BatteryHistoryStore, and two kinds of cycle
 * count come from CycleStore. These are written as arrays aligned with the date list. Discharging
 * periods are then read in their own try block, so a failure there only leaves out the
 * "dischargingperiods" key. Any other failure returns null after closing whichever stores were
 * opened.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LifePowerChargingJson
{
    /**
     * Method to get the Json object for the charging related details
     * 
     * @param longStartTime
     *            - StartTime
     * @param endTime
     *            - EndTime
     * @param context
     *            - Context
     * @return JSONObject
     */
    public static JSONObject getLifePowerChargingJson(long longStartTime, long endTime, Context context)
    {
        JSONObject jsonObject = null;
        // Initialised to null so the outer catch can tell which stores were actually opened before
        // closing them.
        BatteryHistoryStore batteryHistoryStore = null;
        CycleStore cycleStore = null;
        try
        {
            jsonObject = new JSONObject();

            batteryHistoryStore = new BatteryHistoryStore(context);
            batteryHistoryStore.openDatabase();

            cycleStore = new CycleStore(context);
            cycleStore.openDatabase();

            ArrayList<Long> list = AnalyticsUtils.getDaysRange(longStartTime, endTime);

            jsonObject.put("date", AnalyticsUtils.toJsonArray(list));

            int len = list.size();

            JSONArray averageBatteryLifeArray = new JSONArray();
            JSONArray powerOnCyclesArray = new JSONArray();
            JSONArray chargingCyclesArray = new JSONArray();


            for (int i = 0; i < len; i++)
            {
                long startTime = list.get(i);


                // The store's per-period average is multiplied by 3600, so a stored 0.5 becomes
                // 1800.0.
                double averageBatteryLife = batteryHistoryStore.getDischargingAveragePer(startTime) * 60.0 * 60.0;

                // The second argument selects the cycle type: 1 feeds poweroncycles and 2 feeds
                // chargingcycles. What each type counts is defined by CycleStore.
                int powerOnCycles = cycleStore.getCycleCount(startTime, 1

                );


                int chargingCycles = cycleStore.getCycleCount(startTime, 2

                );


                // One element is added per day, so the three arrays stay aligned with "date".
                averageBatteryLifeArray.put(averageBatteryLife);
                powerOnCyclesArray.put(powerOnCycles);
                chargingCyclesArray.put(chargingCycles);
            }

            jsonObject.put("averagebatterylife", averageBatteryLifeArray);
            jsonObject.put("poweroncycles", powerOnCyclesArray);
            jsonObject.put("chargingcycles", chargingCyclesArray);

            Logger7.debug("LifePowerCharging Json : " + jsonObject.toString());

            // discharging periods: from, to, start level and end level lists


            try
            {

                // Four lists keyed FROM, TO, STARTLEVEL and ENDLEVEL. Element i of each describes
                // the same discharging period.
                HashMap<String, List<Long>> dischargingMap = batteryHistoryStore.getDischargingPeriods(longStartTime,
                        endTime);

                List<Long> fromList = dischargingMap.get("FROM");
                List<Long> toList = dischargingMap.get("TO");
                List<Long> startLevelList = dischargingMap.get("STARTLEVEL");
                List<Long> endLevelList = dischargingMap.get("ENDLEVEL");


                JSONArray fromJsonArray = new JSONArray();
                JSONArray toArray = new JSONArray();
                JSONArray startLevelJsonArray = new JSONArray();
                JSONArray endLevelJsonArray = new JSONArray();


                // A missing key gives a null list, and the size call throws here. The inner catch
                // handles it, and the report still carries the per-day arrays.
                Logger7.debug("From size : " + fromList.size());
                Logger7.debug("toList size : " + toList.size());
                Logger7.debug("startLevelList size : " + startLevelList.size());
                Logger7.debug("endLevelList size : " + endLevelList.size());

                // The loop is bounded by fromList alone. Any other list shorter than fromList
                // throws IndexOutOfBoundsException, which drops the whole dischargingperiods
                // block.
                for (int i = 0; i < fromList.size(); i++)
                {
                    fromJsonArray.put(fromList.get(i));
                    toArray.put(toList.get(i));
                    startLevelJsonArray.put(startLevelList.get(i));
                    endLevelJsonArray.put(endLevelList.get(i));
                }

                JSONObject dischargingObj = new JSONObject();
                dischargingObj.put("from", fromJsonArray);
                dischargingObj.put("to", toArray);
                dischargingObj.put("startlevel", startLevelJsonArray);
                dischargingObj.put("endlevel", endLevelJsonArray);
                // Attached only after all four arrays are filled, so consumers see either complete
                // periods or no key.
                jsonObject.put("dischargingperiods", dischargingObj);
            } catch (Exception e)
            {
                Logger7.error("Excpetion in getLifePowerChargingJson : dischargingperiods" + e.getMessage());
            }



            // The success path closes both stores. A failure in the inner try does not reach the
            // outer catch, so it still ends here.
            batteryHistoryStore.closeDB();
            cycleStore.closeDB();
            Logger7.debug("LifePowerCharging Json : " + jsonObject.toString());

        } catch (Exception e)
        {
            // Unlike the other report builders, an outer failure discards the partial object and
            // returns null.
            jsonObject = null;
            Logger7.error("Excpetion in getLifePowerChargingJson " + e.getMessage());
            // Each close has its own try, so a failure closing one store does not stop the other
            // from being closed.
            try
            {
                if (batteryHistoryStore != null)
                    batteryHistoryStore.closeDB();
            } catch (Exception closeException)
            {
                Logger7.error("Excpetion in getLifePowerChargingJson : close " + closeException.getMessage());
            }
            try
            {
                if (cycleStore != null)
                    cycleStore.closeDB();
            } catch (Exception closeException)
            {
                Logger7.error("Excpetion in getLifePowerChargingJson : close " + closeException.getMessage());
            }
        }
        return jsonObject;
    }
}
