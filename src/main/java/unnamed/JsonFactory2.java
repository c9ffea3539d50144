/*
 * Static helpers that create an empty JSONObject or parse text into one; parse propagates
 * JSONException for malformed input.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFactory2 {

  public static JSONObject create() {
    return new JSONObject();
  }

  public static JSONObject parse(String body) throws JSONException {
    return new JSONObject(body);
  }
}
