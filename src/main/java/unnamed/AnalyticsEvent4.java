/*
 * Builds one analytics event that Gson writes out under short JSON keys: "an" for the event name,
 * "ex" for the extras map, "ey" for a "true" or "false" flag string and "lt" for the creation time
 * in milliseconds. When encryption is requested and extras exist, the map's String.valueOf text
 * goes through DataEncryptor.encrypt and is stored as the only entry, under "e". If encryption
 * throws, a fixed message takes its place. toString renders the event as JSON with HTML escaping
 * turned off.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

class AnalyticsEvent4 {

    @SerializedName("an")
    String eventName;

    @SerializedName("ex")
    Map<String,
            Object> extras;

    @SerializedName("ey")
    String encryptedFlag;

    @SerializedName("lt")
    long timestamp;

    AnalyticsEvent4(String eventName, Map<String, Object> extras, boolean encypted){
        timestamp = System.currentTimeMillis();
        setEventName(eventName);
        setEncrypted(encypted);
        // Null extras skip encryption and stay null even when the flag is true, and Gson leaves a
        // null field out of the JSON by default.
        if(encypted && extras != null) {
            try {
                Map<String,Object> mp = new HashMap<String,Object>();
                mp.put("e",DataEncryptor.encrypt(String.valueOf(extras)));
                setExtras(mp);
            } catch (Exception e) {
                Map<String,Object> mp = new HashMap<String,Object>();
                mp.put("e","could not encrypt data");
                setExtras(mp);
            }
        }else{
            setExtras(extras);
        }
    }

    void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    void setEncrypted(boolean flag) {
        this.encryptedFlag = flag ? "true" : "false";
    }

    void setEventName(String name) {
        this.eventName = name;
    }

    @Override
    public String toString() {
        Gson g = new GsonBuilder().disableHtmlEscaping().create();
        return g.toJson(this);
    }
}
