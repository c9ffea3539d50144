/*
 * Reports reaching the end of a RecyclerView list. On each scroll callback it compares the last
 * visible position with the adapter's last index and calls onEndReached while no load is flagged.
 * Callers set loading to true while fetching and back to false afterwards; otherwise each scroll
 * at the end fires again.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public interface OnEndReachedListener {
        void onEndReached();
    }

    private int lastItemPosition = 0;

    private boolean loading = false;
    private OnEndReachedListener listener;

    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(OnEndReachedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (layoutManager == null) {
            // Cached on the first scroll, so the RecyclerView must use a LinearLayoutManager or a
            // subclass and keep the same one.
            layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        }
        // Recomputed on every scroll so newly appended items move the target; with no adapter, the
        // previous value stays.
        if (recyclerView.getAdapter() != null)
            lastItemPosition = recyclerView.getAdapter().getItemCount()-1;
        // Notifies once the last item is visible, unless a load is in progress
        if (!loading && layoutManager.findLastVisibleItemPosition() == lastItemPosition) {
            if (listener != null) {
                listener.onEndReached();
            }
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
