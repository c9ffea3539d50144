/*
 * Builds JSON reports for three display settings: live wallpaper state, brightness level and
 * screen timeout. Each static method records the device's current value, then reads the timed
 * changes between from and to from a newly opened DisplayDatabase. Those changes become a pair of
 * parallel arrays, date and value. The nested object is put into the result before the arrays are
 * filled. If an exception occurs, each method logs it and returns the object as built so far.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DisplayStatsJson
{


    /**
     * Method to get the json object with the information relating to the statuschanges and the current status
     * of the liveWallPaper
     * 
     * @param from
     *            Timestamp
     * @param to
     *            Timestamp
     * @param context
     *            Context
     * @return JSONObject
     */
    public static JSONObject getLiveWallPaperJson(long from, long to, Context context)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();
            // Current state, read live from the device rather than from the database.
            jsonObject.put("currentlyset", AnalyticsUtils.isLiveWallpaperEnabled(context));


            JSONObject statusObj = new JSONObject();
            // Added while still empty. JSONObject keeps the reference, so the date and status
            // arrays added later appear inside jsonObject.
            jsonObject.put("statuschanges", statusObj);

            DisplayDatabase store = new DisplayDatabase(context);
            store.openDatabase();

            // The range filtering and row order of these changes are decided by
            // DisplayDatabase.getLiveWallPaperSettings.
            ArrayList<TimedStatus> statusList = store.getLiveWallPaperSettings(from, to);
            int size = statusList.size();
            JSONArray statusTimeArray = new JSONArray();
            JSONArray statusArray = new JSONArray();
            for (int i = 0; i < size; i++)
            {
                TimedStatus status = statusList.get(i);
                statusTimeArray.put(status.getTimestamp());
                // Only a stored status of exactly 1 becomes true; every other value, including 0
                // and negatives, becomes false.
                statusArray.put(status.getStatus() == 1 ? true : false);
            }

            // Index i of "date" and of "status" describe the same change.
            statusObj.put("date", statusTimeArray);
            statusObj.put("status", statusArray);


            store.closeDB();
            Logger7.debug("Display JSON: " + jsonObject.toString());
        } catch (Exception e)
        {
            Logger7.error("Exception in getLiveWallPaperJson : " + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * Method to create and return the json representation of the brightness settings
     * 
     * @param from
     *            Timestamp
     * @param to
     *            Timestamp
     * @param context
     *            Context
     * @return JSONObject
     */
    public static JSONObject getBrightnessSettingsJson(long from, long to, Context context)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();

            int level = AnalyticsUtils.getScreenBrightness(context);
            // In automatic mode the current level is reported as -1. Otherwise integer scaling
            // maps 255 to 100 and 128 to 50, since 12800 / 255 = 50.19 is truncated.
            int mode = AnalyticsUtils.getScreenBrightnessMode(context);

            // converting level from 255 range to 100 range
            jsonObject.put("currentlevel",
                    mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC ? -1 : level * 100 / 255);

            JSONObject totalLevelObj = new JSONObject();
            // Added empty on purpose; the arrays put into totalLevelObj below still appear inside
            // jsonObject.
            jsonObject.put("levelchanges", totalLevelObj);

            DisplayDatabase store = new DisplayDatabase(context);
            store.openDatabase();

            ArrayList<TimedLevel> levelList = store.getBrightnessSettings(from, to);
            int size = levelList.size();
            JSONArray levelTimeArray = new JSONArray();
            JSONArray levelArray = new JSONArray();
            for (int i = 0; i < size; i++)
            {
                TimedLevel timedLevel = levelList.get(i);
                levelTimeArray.put(timedLevel.getTimestamp());
                long l = timedLevel.getLevel();
                Logger7.debug("Level : " + l);
                // converting the level at 255 range to 100 ranges

                l = (l > 0) ? (l * 100 / 255) : l;

                // Only positive levels are scaled, for example 64 becomes 6400 / 255 = 25. Zero
                // and negative values pass through unchanged, so a stored -1 stays -1.
                levelArray.put(l);
            }
            totalLevelObj.put("date", levelTimeArray);
            totalLevelObj.put("level", levelArray);


            store.closeDB();
            Logger7.debug("JSON: " + jsonObject.toString());
        } catch (Exception e)
        {
            Logger7.error("Exception in getBrightnessSettingsJson : " + e.getMessage());
        }
        // Runs after the catch as well, so a failed build is also logged, with whatever partial
        // object exists.
        Logger7.debug("SELF RDDAnalyticsDisplayData getBrightnessSettingsJson jsonObject = " + jsonObject);
        return jsonObject;
    }

    /**
     * Method to create and return the json representation of the timeout settings
     * 
     * @param from
     *            Timestamp
     * @param to
     *            Timestamp
     * @param context
     *            -Context
     * @return JSONObject
     */
    public static JSONObject getTimeoutSettingsJson(long from, long to, Context context)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();

            // converting current timeout time to seconds
            int currentTimeout = AnalyticsUtils.getScreenTimeout(context);
            // Converts milliseconds with integer division, for example 30000 becomes 30. Zero and
            // negative values are sent unchanged.
            jsonObject.put("currenttimeout", currentTimeout >0 ? currentTimeout / 1000 : currentTimeout);

               JSONObject timeoutObj = new JSONObject();
               JSONObject neverTimeoutObj = new JSONObject();
               jsonObject.put("timeoutchanges", timeoutObj);
               // Changes are split by kind: "never" changes go to nevertimeoutchanges and every
               // other value goes to timeoutchanges. Each of the two objects has its own date and
               // timeout arrays.
               jsonObject.put("nevertimeoutchanges", neverTimeoutObj);

            DisplayDatabase store = new DisplayDatabase(context);
            store.openDatabase();

          ArrayList<TimedValue> timeoutList = store.getTimeOutSettings(from, to);
               int size = timeoutList.size();
               JSONArray timeoutTimestampArray = new JSONArray();
               JSONArray timeoutArray = new JSONArray();
               JSONArray neverTimeoutTimestampArray = new JSONArray();
               JSONArray neverTimeoutArray = new JSONArray();

               for (int i = 0; i < size; i++)
               {
                   TimedValue timedValue = timeoutList.get(i);
                   // if value is -1, then it is set never for time out
                   if (timedValue.getValue() == -1)
                   {
                       neverTimeoutTimestampArray.put(timedValue.getTimestamp());
                       // Always writes -1 for never-timeout entries, so consumers can tell these
                       // from real durations.
                       neverTimeoutArray.put(-1);
                   } else // timeout value is sent in seconds
                   {
                       timeoutTimestampArray.put(timedValue.getTimestamp());
                       // Integer division truncates sub-second timeouts, so 1500 becomes 1 and 999
                       // becomes 0.
                       timeoutArray.put(timedValue.getValue() / 1000);
                   }
               }
            timeoutObj.put("date", timeoutTimestampArray);
            timeoutObj.put("timeout", timeoutArray);
               neverTimeoutObj.put("date", neverTimeoutTimestampArray);
               neverTimeoutObj.put("timeout", neverTimeoutArray);

            store.closeDB();
            Logger7.debug("JSON: " + jsonObject.toString());
        } catch (Exception e)
        {
            Logger7.error("Exception in getTimeoutSettingsJson : " + e.getMessage());
        }
        return jsonObject;
    }
}
