/*
 * Turns the recent download booster event log plus app and device identifiers into a JSON string.
 * buildReport reads up to the last 600 lines of the "downloadboosterevents" file in the app's
 * files directory. It splits each line on '#' into five short-keyed fields and then appends
 * version, feature and make/model data. Any Throwable, such as a line with fewer than five fields
 * causing an index error, is logged and makes the method return null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadBoosterReport {

    public static String buildReport(Context context, String xId) {
        String dbrReportJSON = null;
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("xid", xId);
            JSONArray jsonArray = new JSONArray();
            ArrayList<String> events = FileUtils.readLastLines(new File(context.getFilesDir(), "downloadboosterevents"), 600);
            for(int i=0; i<events.size(); i++) {
                String event = events.get(i);
                Logger7.debug("data: " + event);
                // Fields beyond the fifth are ignored. A line with fewer than four '#' separators
                // fails at the missing index and aborts the whole report.
                String[] data = event.split("#");
                JSONObject json = new JSONObject();
                json.put("s", data[0]);
                json.put("m", data[1]);
                json.put("w", data[2]);
                json.put("t", data[3]);
                json.put("c", data[4]);
                jsonArray.put(json);
            }
            jsonObject.put("DownloadBoosterEvents",jsonArray );
            // The data format version is a fixed string, not computed.
            jsonObject.put("DataVer", "13");
            jsonObject.put("AppVer", CarrierDeviceUtils.getMvmVersion(context));
            jsonObject.put("MVSVersion", CarrierDeviceUtils.getMvsVersion(context));
            jsonObject.put("OSFirmware", CarrierDeviceUtils.getOsVersionFingerprint());
            jsonObject.put("SDKINT", Build.VERSION.SDK_INT+"");


            jsonObject.put("Features", CarrierDeviceUtils.getSupportedFeaturesJson(context));
            jsonObject.put("Make", Build.MANUFACTURER);
            jsonObject.put("Model", Build.MODEL);
            dbrReportJSON = jsonObject.toString();
        } catch (Throwable th) {
            Logger7.debug("getDownloadBoosterJSON "+th.getMessage());
            th.printStackTrace();
        }

        return dbrReportJSON;
    }
}
