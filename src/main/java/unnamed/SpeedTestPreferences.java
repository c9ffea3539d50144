/*
 * Stores speed-test state in a private SharedPreferences file named "SpeedTest", reached through
 * one lazily created instance per process. It holds a router-test flag, a router parameters string
 * and a growing list of saved results. Each result is written as Gson JSON under keys
 * "<index>.report" and "<index>.location", and a "size" counter holds the next free index. Readers
 * loop from 0 to getSize()-1 and call getReport and getLocation. Every write goes through commit,
 * so it finishes before the call returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.speedtest.dto.LocationDTO;
import com.cybemex.mobilefirst.speedtest.dto.ReportDTO;

public class SpeedTestPreferences {

    private SharedPreferences preferences = null;
    private static SpeedTestPreferences instance;
    private String PREFERENCES = "SpeedTest";
    /**
     * Reassigned to a fresh edit() by every write method, so no edits carry over from one call to
     * the next.
     */
    SharedPreferences.Editor editor =  null;

    private final String deviceIdKey = "randomdeviceid";
    private final String  routerSpeedTestKey = "routerSpeedTest";
    private final String  routerParamsKey = "routerParams";

    /**
     * Only the first call's context is used; later calls return the same instance and ignore their
     * argument.
     */
    public static SpeedTestPreferences getInstance(Context context){
        if(instance==null){
            instance = new SpeedTestPreferences(context);
        }
        return instance;
    }

    private SpeedTestPreferences(Context context){
        preferences =  context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void setRouterSpeedTest( boolean isRouterTest ){
        editor = preferences.edit();
        editor.putBoolean(routerSpeedTestKey, isRouterTest);
        editor.commit();
    }

    public boolean isRouterSpeedTest(){
        return  preferences.getBoolean(routerSpeedTestKey, false);
    }

    public boolean saveResults( ReportDTO report, LocationDTO location ){
        boolean success = false;
        try {
            // Example: with size 0 the first save writes "0.report" and "0.location" and sets size
            // to 1, so the next save uses index 1. A null report or location skips its key, but
            // the index still advances, and that slot later reads back as null.
            int index =  preferences.getInt("size", 0);
            editor = preferences.edit();
            if (report != null) {
                Gson gson = new Gson();
                String json = gson.toJson(report);
                editor.putString(index + ".report", json);
            }
            if (location != null) {
                Gson gson = new Gson();
                String json = gson.toJson(location);
                editor.putString(index + ".location", json);
            }
            editor.putInt("size", index + 1);
            // commit returns false if the write to storage fails, and that value becomes the
            // result.
            success =  editor.commit();
        }catch (NullPointerException e){
            MobileFirstApplication.getLogHandler().e(SpeedTestUtils.TAG, e.getMessage());
            success = false;
        }catch( JsonSyntaxException e ){
            MobileFirstApplication.getLogHandler().e(SpeedTestUtils.TAG, e.getMessage());
            success = false;
        }
        return  success;
    }

    public int getSize(){
        // Counts the saveResults calls that committed; entries 0 to size-1 can be read back.
        return preferences.getInt("size", 0);
    }

    public ReportDTO getReport( int index ){
        ReportDTO report = null;
        try {
            Gson gson = new Gson();
            // A missing slot yields "", which Gson turns into null. Malformed JSON throws
            // JsonSyntaxException, which is caught, so the result is also null.
            String json = preferences.getString(index + ".report", "");
            report = gson.fromJson(json, ReportDTO.class);
        }catch (NullPointerException e){
            MobileFirstApplication.getLogHandler().e(SpeedTestUtils.TAG, e.getMessage());
        }catch( JsonSyntaxException e ){
            MobileFirstApplication.getLogHandler().e(SpeedTestUtils.TAG, e.getMessage());
        }
        return report;
    }

    public LocationDTO getLocation( int index ){
        LocationDTO location = null;
        try {
            Gson gson = new Gson();
            // Same missing-slot and malformed-JSON handling as getReport.
            String json = preferences.getString(index + ".location", "");
            location = gson.fromJson(json, LocationDTO.class);
        }catch (NullPointerException e){
            MobileFirstApplication.getLogHandler().e(SpeedTestUtils.TAG, e.getMessage());
        }catch( JsonSyntaxException e ){
            MobileFirstApplication.getLogHandler().e(SpeedTestUtils.TAG, e.getMessage());
        }
        return location;
    }

    public void setRouterParams( String routerParams ){
        editor = preferences.edit();
        editor.putString(routerParamsKey, routerParams);
        editor.commit();
    }

    public String getRouterParams( Context ctx ){
        // Returns null until setRouterParams has stored a value.
        return preferences.getString(routerParamsKey, null);
    }

}
