/*
 * Callback that receives NamedDefault events as one list.
 */
package unnamed;

import java.util.List;

public interface EventBatchListener {
    void onBatch(List<NamedDefault> events);
}
