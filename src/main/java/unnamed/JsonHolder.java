/*
 * Mutable holder for one Gson JsonObject, null until set.
 */
package unnamed;

import com.google.gson.JsonObject;

public class JsonHolder {
    JsonObject json;

    public JsonObject getJson() {
        return json;
    }

    public void setJson (JsonObject json) {
        this.json = json;
    }
}
