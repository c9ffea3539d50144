package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Operation of type 1: a view node and its whole subtree were added under the parent with the
 * given recording id, at the given position among its siblings. Both are null for a root.
 */
public class InsertOperation extends Operation {
    public final Integer parentRecordingId;
    public final Integer position;
    public final ViewNode node;

    public Logger4 logger = new Logger4("InsertOperation");

    public InsertOperation(long timestamp, int eventNumber, Integer parentRecordingId, Integer position, ViewNode node) {
        this.type = 1;
        this.timestamp = timestamp;
        this.eventNumber = eventNumber;
        this.parentRecordingId = parentRecordingId;
        this.position = position;
        this.node = node;
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        JSONObject json = JsonFactory2.create();

        try {
            json.put("type", this.type);
            json.put("timestampMs", this.timestamp);
            json.put("eventNumber", this.eventNumber);
            json.put("parentRecordingId", parentRecordingId);
            json.put("position", position);
            json.put("subtree", node.toJsonWithChildren());
            return json;
        } catch (JSONException e) {
            logger.error(e, "Failed to create InsertOperation json object");
            return JsonFactory2.create();
        }
    }

    @NonNull
    @Override
    public String toString() {
        return toJson().toString();
    }
}
