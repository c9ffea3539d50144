/*
 * Builds a JSON summary of package actions over the last seven calendar days. The data comes from
 * a history file in which each line holds "##"-separated fields, starting with a millisecond
 * timestamp. The method makes the list of day-start times and then walks the file lines once,
 * grouping them into one array per day. Each line is placed by comparing its own day start with
 * the current day. The single forward walk only works if the file lines are in ascending time
 * order.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicationChangesJson
{
    public ApplicationChangesJson()
    {
    }

    /**
     * Method to create the json object for the application change details for the last 7 days.
     * 
     * @return JSONObject
     */
    public static JSONObject getApplicationChangesJson(Context context)
    {
        // Stays non-null once created. On any failure the caller gets whatever keys were already
        // added, possibly only "date".
        JSONObject resultJson = null;
        try
        {
            resultJson = new JSONObject();
            // Each element is one raw line. Fields used: 0 time, 1 activity, 2 package, 3 version,
            // 5 name; index 4 is not read.
            ArrayList<String> history = FileUtils.readLines(new File(context.getFilesDir(),
                    "packageactionhistory"));
            JSONArray dates = new JSONArray();
            JSONArray appsData = new JSONArray();

            // Past 7 days of date range.
            ArrayList<Long> days = AnalyticsUtils.getDaysRange(AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6)),
                    System.currentTimeMillis());
            // "date" holds the same day starts, in the same order, as the outer array of
            // "applications", so index s in one matches index s in the other.
            resultJson.put("date", AnalyticsUtils.toJsonArray(days));
            JSONArray appJsonArray = new JSONArray();
            JSONObject appJson;
            // Index of the first file line not yet consumed by an earlier day. This keeps the
            // total work linear instead of rescanning the file for every day.
            int startpos = 0;
            for (int s = 0; s < days.size(); s++)
            {
                int limit = 0;
                for (int i = startpos; i < history.size(); i++)
                {
                    String data = history.get(i);
                    Logger7.debug("data: " + data);
                    String[] row = data.split("##");
                    // The -9999 sentinels stay in place when parsing fails. That is below any real
                    // day start, so an unreadable line falls into the "earlier" branch and is
                    // skipped, not matched.
                    long timestamp = -9999;
                    long date = -9999;
                    try
                    {
                        timestamp = Long.parseLong(row[0]);
                        date = AnalyticsUtils.getDayStartTime(timestamp);
                    } catch (Throwable e)
                    {
                        Logger7.error("Exception: " + e.getMessage());
                    }
                    // Compares the primitive date with the unboxed Long day start, so this is a
                    // numeric comparison and not a reference comparison.
                    if (date == days.get(s))
                    {
                        appJson = new JSONObject();
                        limit++;
                        // A matching line with fewer than six fields throws
                        // ArrayIndexOutOfBoundsException at these reads. The outer catch ends the
                        // whole build, and "applications" is never added.
                        String time = row[0];
                        String activity = row[1];
                        String packageName = row[2];
                        String version = row[3];
                        String name = row[5];


                        appJson.put("time", time);
                        appJson.put("version", version);
                        appJson.put("activity", activity);
                        appJson.put("name", name);
                        appJson.put("packagename", packageName);

                        appJsonArray.put(appJson);


                    } else
                    {
                        if (date < days.get(s))
                        {
                            limit++;
                        } else
                        {
                            break;
                        }
                    }
                }
                // Skips only the lines consumed by this day: those matched or older. The line that
                // triggered the break is examined again for the next day.
                startpos += limit;
                appsData.put(appJsonArray);
                // A fresh array per day, so the array just added to appsData is not changed by
                // later days.
                appJsonArray = new JSONArray();
            }
            resultJson.put("applications", appsData);
            Logger7.debug("ApplicationsChangeJSON: " + resultJson.toString());
        } catch (Throwable t)
        {
            Logger7.error("Exception in getApplicationChangesJson : " + t.getMessage());
        }
        return resultJson;
    }
}
