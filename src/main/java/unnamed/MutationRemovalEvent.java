/*
 * Represents an operation of type 2 that carries a recording id, and serializes its type,
 * timestamp, event number and recording id into a JSON object under fixed keys.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class MutationRemovalEvent extends Operation {
  public int recordingId;

  public Logger4 logger = new Logger4("MutationRemovalEvent");

  public MutationRemovalEvent(long timestamp, int eventNumber, int recordingId) {
    this.type = 2;
    this.timestamp = timestamp;
    this.eventNumber = eventNumber;
    this.recordingId = recordingId;
  }

  @NonNull
  @Override
  public JSONObject toJson() {
    JSONObject json = JsonFactory2.create();

    try {
      json.put("type", this.type);
      // The timestamp field is written under the key timestampMs.
      json.put("timestampMs", this.timestamp);
      json.put("eventNumber", this.eventNumber);
      json.put("recordingId", recordingId);
      return json;
    } catch (JSONException e) {
      logger.error(e, "Failed to create MutationRemovalEvent json object");
      return JsonFactory2.create();
    }
  }

  @NonNull
  @Override
  public String toString() {
    // Serializes again on every call; nothing is cached.
    return toJson().toString();
  }
}
