/*
 * Collects operations in insertion order and serializes them as a JSON array holding each
 * operation's own toJson output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ChangeSet {

    public final List<Operation> changes = new ArrayList<>();

    public final JSONArray toJson() {
        return toJsonArray(changes);
    }

    public void add(Operation operation) {
        changes.add(operation);
    }

    /**
     * Works on whatever list is passed, not only this set's changes.
     */
    public final JSONArray toJsonArray(List<Operation> list) {
        final JSONArray array = new JSONArray();

        for (Operation operation : list) {
            array.put(operation.toJson());
        }

        return array;
    }

    public boolean hasChanges() {
        // TreeDiffer uses this to turn an empty set into null.
        return changes.size() > 0;
    }
}
