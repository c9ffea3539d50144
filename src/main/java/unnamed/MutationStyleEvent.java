/*
 * Represents an operation of type 3 that carries a recording id and a ViewNode of style changes.
 * It serializes these, together with the type, timestamp and event number, into a JSON object
 * under fixed keys.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class MutationStyleEvent extends Operation {
  public ViewNode styleChanges;
  public int recordingId;

  public Logger4 logger = new Logger4("MutationStyleEvent");

  public MutationStyleEvent(long timestamp, int eventNumber, int recordingId,
      ViewNode styleChanges) {
    this.type = 3;
    this.timestamp = timestamp;
    this.eventNumber = eventNumber;
    this.recordingId = recordingId;
    this.styleChanges = styleChanges;
  }

  @NonNull
  @Override
  public JSONObject toJson() {
    JSONObject json = JsonFactory2.create();

    try {
      json.put("type", this.type);
      json.put("timestampMs", this.timestamp);
      json.put("eventNumber", this.eventNumber);
      json.put("recordingId", recordingId);
      // styleChanges must be non-null, since a NullPointerException here is not caught by the
      // JSONException handler below.
      json.put("styleChanges", styleChanges.toJsonWithChildren());
      return json;
    } catch (JSONException e) {
      // Logs the error and returns a fresh empty JSON object instead of a partly filled one.
      logger.error(e, "Failed to create MutationUpdateEvent json object");
      return JsonFactory2.create();
    }
  }

  @NonNull
  @Override
  public String toString() {
    // Builds the JSON again on every call.
    return toJson().toString();
  }
}
