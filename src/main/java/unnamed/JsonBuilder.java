/*
 * Accumulates JSON members as text, each written as a quoted key, a colon, the value and a
 * trailing comma, with no enclosing braces.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonBuilder {
    private String jsonBuffer = "";
    public void appendString(String key, String value){
        jsonBuffer = jsonBuffer +  "\"" + key + "\":" + JSONObject.quote(String.valueOf(value)) + ",";
    }

    public void appendInt(String key, int value){
        // The int is written between quotes, so it reads back as a JSON string rather than a
        // number.
        jsonBuffer = jsonBuffer +  "\"" + key + "\":\"" + value +"\",";
    }

    public void appendJson(String key, JSONObject jObject){
        if(jObject != null) {
            jsonBuffer = jsonBuffer + "\"" + key + "\":" + jObject.toString() + ",";
        }
    }

    public String getJson(){
        if (!TextUtils.isEmpty(jsonBuffer))
            return jsonBuffer;
        return "";

    }
}
