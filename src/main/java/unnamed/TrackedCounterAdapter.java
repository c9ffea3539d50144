/*
 * Extends the removal callback so that each removed variable's flags drop by one after the parent
 * runs.
 */
package unnamed;

public class TrackedCounterAdapter extends LinearRow {
    public TrackedCounterAdapter(CacheHolder cache) {
        super(cache);
    }

    @Override
    public void onItemRemoved(LinearVariable linearVariable) {
        super.onItemRemoved(linearVariable);
        linearVariable.flags--;

    }
}
