package unnamed;

import org.json.JSONObject;

/**
 * One change of a recorded view tree. Subclasses set the type and write themselves to JSON.
 */
public abstract class Operation {
    public int type;
    public long timestamp;
    public int eventNumber;

    public abstract JSONObject toJson();
}
