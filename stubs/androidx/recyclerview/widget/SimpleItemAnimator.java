// Stand-in for androidx.recyclerview.widget.SimpleItemAnimator (AndroidX RecyclerView): only the members this app calls.
package androidx.recyclerview.widget;

/** An item animator with a hook for each finished add, remove, move and change. */
public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    public final void dispatchRemoveFinished(RecyclerView.ViewHolder item) {
        onRemoveFinished(item);
    }

    public final void dispatchAddFinished(RecyclerView.ViewHolder item) {
        onAddFinished(item);
    }

    public void onRemoveFinished(RecyclerView.ViewHolder item) {
    }

    public void onAddFinished(RecyclerView.ViewHolder item) {
    }
}
