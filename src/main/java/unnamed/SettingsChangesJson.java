/*
 * Builds a JSON summary of settings changes over the last seven calendar days. The data comes from
 * a history file in which each line holds "##"-separated fields: a millisecond timestamp, then
 * key, previous value and current value. It uses the same single forward walk as the
 * package-action report, so it needs the file lines in ascending time order. Missing trailing
 * fields are replaced with "NOT RETRIEVABLE" instead of throwing.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingsChangesJson
{
    public SettingsChangesJson()
    {
    }

    /**
     * Method to create the json object for the settings change details for the last 7 days.
     * 
     * @return JSONObject
     */
    public static JSONObject getSettingsChangesJson(Context context)
    {
        JSONObject resultJson = null;
        try
        {
            resultJson = new JSONObject();
            ArrayList<String> history =
                    FileUtils.readLines(new File(context.getFilesDir(), "settingschangehistory"));
            JSONArray dates = new JSONArray();
            JSONArray settingsData = new JSONArray();
            // Past 7 days of date range.
            ArrayList<Long> days =
                    AnalyticsUtils.getDaysRange(AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6)),
                            System.currentTimeMillis());
            // Index s of "date" lines up with index s of the "settings" array.
            resultJson.put("date", AnalyticsUtils.toJsonArray(days));
            JSONArray settingJsonArray = new JSONArray();
            JSONObject settingJson;
            // The first line not yet consumed by an earlier day, so each line is examined about
            // once across all seven days.
            int startpos = 0;
            for (int s = 0; s < days.size(); s++)
            {
                int limit = 0;
                for (int i = startpos; i < history.size(); i++)
                {
                    String data = history.get(i);
                    Logger7.debug("data: " + data);
                    String[] row = data.split("##");
                    long timestamp = -9999;
                    // An unparsable timestamp leaves -9999, which is below every day start, so
                    // that line is skipped.
                    long date = -9999;
                    try
                    {
                        timestamp = Long.parseLong(row[0]);
                        date = AnalyticsUtils.getDayStartTime(timestamp);
                    } catch (Throwable e)
                    {
                        Logger7.error("Exception: " + e.getMessage());
                    }
                    // Numeric comparison after unboxing the Long day start.
                    if (date == days.get(s))
                    {
                        settingJson = new JSONObject();
                        limit++;
                        // The length checks mean a line with only a timestamp still yields an
                        // entry, with all three fields set to "NOT RETRIEVABLE".
                        String key = row.length > 1 ? row[1] : "NOT RETRIEVABLE";
                        String previousValue = row.length > 2 ? row[2] : "NOT RETRIEVABLE";
                        String currentValue = row.length > 3 ? row[3] : "NOT RETRIEVABLE";

                        settingJson.put("key", key);
                        settingJson.put("previousValue", previousValue);
                        settingJson.put("currentValue", currentValue);

                        settingJsonArray.put(settingJson);


                    } else
                    {
                        // Earlier lines are counted and skipped. The first later line ends this
                        // day's scan without being counted, so the next day examines it again.
                        if (date < days.get(s))
                        {
                            limit++;
                        } else
                        {
                            break;
                        }
                    }
                }
                // Advances past only the matched and earlier lines. For dates [D0, D0, D1] and day
                // D0, startpos moves from 0 to 2.
                startpos += limit;
                settingsData.put(settingJsonArray);
                // A new array per day keeps each day's entries separate inside settingsData.
                settingJsonArray = new JSONArray();
            }
            resultJson.put("settings", settingsData);
            Logger7.debug("SettingsChangeJson: " + resultJson.toString());
        } catch (Throwable t)
        {
            Logger7.error("Exception in getSettingsChangesJson : " + t.getMessage());
        }
        return resultJson;
    }
}
