/*
 * Turns device settings and network and location readings into JSON for reporting. getSettings
 * reads a value for each key in a supported key list and collects one single-entry object per key,
 * while buildContextJson gathers optional cell identifiers and a location fix into one object
 * string, after checking a location preference and the device type.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.pelvatix.provider.Settings;
import com.pelvatix.provider.SupportedKeyList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AcSettingsReporter {
    private static final String TAG = "RDD_AdvanceCalling";

        public static JSONArray getSettings(Context context) {
        JSONArray settings = null;
        try {
            ArrayList<String> settingKeys =null;
            try{
               // An empty list is replaced just below, and any exception while reading or casting
               // the list falls back to the same RddConstants.settingKeys.
               settingKeys =  (ArrayList<String>)SupportedKeyList.KEYS;   
               if(settingKeys.size()<1){
                // Use local list instead of SDK List
                   Logger.debug(TAG, "All Keys size : "+settingKeys.size());
                settingKeys = RddConstants.settingKeys;
               }
            }catch(Throwable e){
                Logger.error(TAG, "ACSettings -> Unified Settings Exception : "+e);
                settingKeys = RddConstants.settingKeys;
              }
            if(settingKeys != null)
            {
                settings = new JSONArray();
                int total = 0;
                for(int i=0; i < settingKeys.size(); i++)
                {
                    // A null value is stored as the text "null"; a key reported as unsupported is
                    // stored as "unsupported" and not counted. Example: 5 keys with 2 unsupported
                    // give total 3 and a 5-entry array; if all are unsupported, null is returned
                    // instead.
                    String unifiedSettings = Settings.getSetting(context, settingKeys.get(i));
                    total++;
                    if(unifiedSettings == null)
                    {
                        unifiedSettings = "null";
                    }
                    if(Settings.getErrorReason().equals("unsupported"))
                    {
                        unifiedSettings = "unsupported";
                        total--;
                    }
                    settings.put(new JSONObject().put(settingKeys.get(i),unifiedSettings));
                }
                
                Logger.debug(TAG, "Settings Count: " + total);
                if(total > 0)
                    return settings;
            }
    	} catch(Exception e) {
    	    Logger.error(TAG, "Exception in ACUpload getSettings : "+e);
    	}
    	return null;
    }

    /**
     * Builds the ACSetting report's network and/or location context data
     * and returns it as a JSON string.
     */
    public static String buildContextJson(Context context, boolean addNwContext, boolean addLocContext) {
        JSONObject parentJson = new JSONObject();

        // Returns an empty string, not "{}", when the preference is "disabled" in any letter case
        // or the device is a basic phone, whatever the two flags say.
        if ("disabled".equalsIgnoreCase(MvsPreferences.getLocation(context)) || DeviceUtils.isBasicPhone(context)) {
            Logger.debug("Location collection is disabled for ACSettings or device is featurephone");
            return "";
        }

        if (addNwContext) {
            // Each section has its own try, so a failure reading cell identifiers still lets the
            // location section run; with both flags false the result is "{}".
            try {
                JSONObject json = new JSONObject();
                json.put("cellId", CellInfoUtils.getLteCellId(context));
                json.put("baseStationId", CellInfoUtils.getCdmaBaseStationId(context));
                json.put("networkId", CellInfoUtils.getCdmaNetworkId(context));
                json.put("systemId", CellInfoUtils.getCdmaSystemId(context));

                parentJson.put("network", json);                
            } catch (Throwable t) {
                Logger.logException(t);
            }
        }

        if(addLocContext) {
            try {
                JSONObject json = new JSONObject();
                // 15 × 60 × 1000 = 900,000 ms, passed as the age value to LocationFinder2; when no
                // location comes back the "location" key is left out.
                long mustHaveAgeMs = 15 * 60 * 1000L;
                LocationFinder2 locFinder = new LocationFinder2(context, mustHaveAgeMs);
                Location loc = locFinder.getLocation(true);
                if(loc != null){
                    json.put("lat",loc.getLatitude());
                    json.put("lon",loc.getLongitude());
                    json.put("alt",loc.getAltitude());
                    json.put("acc",loc.getAccuracy());
                    json.put("ts",loc.getTime());

                    parentJson.put("location", json);
                }
            } catch (Throwable t) {
                Logger.logException(t);
            }
        }

        Logger.debug("ACSettings JSON: " + parentJson);

        return parentJson.toString();
    }
}
