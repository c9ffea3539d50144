package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All keys live in one private preferences file. Every setter uses commit, so the value is on disk
 * before it returns.
 */
public class VmasPreferences {

    public static long getLastProcess(Context context){
        SharedPreferences prefs = context.getSharedPreferences("vmasPreferences", Context.MODE_PRIVATE);
        return prefs.getLong("lastProcess", 0);
    }

    public static void setLastProcess(Context context, long lastProcess){
        SharedPreferences.Editor prefs = context.getSharedPreferences("vmasPreferences", Context.MODE_PRIVATE).edit();
        prefs.putLong("lastProcess", lastProcess);
        prefs.commit();
    }

    public static String getDailyJsonArray(Context context){
        SharedPreferences prefs = context.getSharedPreferences("vmasPreferences", Context.MODE_PRIVATE);
        // The default "[]" lets the caller parse the result with new JSONArray without a null
        // check.
        return prefs.getString("dailyJSONArray", "[]");
    }

    public static void setDailyJsonArray(Context context, String dailyJsonString){
        SharedPreferences.Editor prefs = context.getSharedPreferences("vmasPreferences", Context.MODE_PRIVATE).edit();
        prefs.putString("dailyJSONArray", dailyJsonString);
        prefs.commit();
    }

    public static int getUploadStatus(Context context){
        SharedPreferences prefs = context.getSharedPreferences("vmasPreferences", Context.MODE_PRIVATE);
        // The default status 2 means a fresh install collects no daily records. It only posts a
        // status message to get its settings from the server.
        return prefs.getInt("vmasUploadStatus", 2);
    }

    public static void setUploadStatus(Context context, int uploadStatus){
        SharedPreferences.Editor prefs = context.getSharedPreferences("vmasPreferences", Context.MODE_PRIVATE).edit();
        prefs.putInt("vmasUploadStatus", uploadStatus);
        prefs.commit();
    }

    public static int getDayMod(Context context){
        SharedPreferences prefs = context.getSharedPreferences("vmasPreferences", Context.MODE_PRIVATE);
        // The default of 7 is nonzero, so the modulus in VmasUpload is safe until a server reply
        // overrides it.
        return prefs.getInt("vmasDayMod", 7);
    }

    public static void setDayMod(Context context, int dayMod){
        SharedPreferences.Editor prefs = context.getSharedPreferences("vmasPreferences", Context.MODE_PRIVATE).edit();
        prefs.putInt("vmasDayMod", dayMod);
        prefs.commit();
    }

    public static long getDateCheck(Context context){
        SharedPreferences prefs = context.getSharedPreferences("vmasPreferences", Context.MODE_PRIVATE);
        // 0 is the epoch, so status 3 checks with the server on its first passing day.
        return prefs.getLong("vmasDateCheck", 0);
    }

    public static void setDateCheck(Context context, long dateCheck){
        SharedPreferences.Editor prefs = context.getSharedPreferences("vmasPreferences", Context.MODE_PRIVATE).edit();
        prefs.putLong("vmasDateCheck", dateCheck);
        prefs.commit();
    }

}
