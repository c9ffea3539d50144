/*
 * Asks a Refreshable for more content when a RecyclerView is scrolled far enough that its last
 * item is visible. The owner turns the check off with setLoading(true) while a load runs.
 */
package com.cybemex.mobilefirst.prepay.datahub.views.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Refreshable;

public class PrepayAsyncScrollListener extends RecyclerView.OnScrollListener {

    private static final String TAG = PrepayAsyncScrollListener.class.toString();

    Refreshable loadMoreListener;
    private boolean enabled = false;
    private int pageNumber = 1;
    private boolean loading = false;

    public void setCallback(Refreshable refreshable2) {
        this.loadMoreListener = refreshable2;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The cast assumes the RecyclerView uses a LinearLayoutManager or a subclass of it; any
        // other layout manager makes this line throw ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        if (loading) /* If is already loading okay let it go on */
            return;

        // With an empty adapter both sides are -1 (no visible position), so refresh is asked for
        // then too. Nothing here sets loading, so refresh fires on every scroll event until the
        // owner calls setLoading(true).
        if (layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) { //last item is visible

            if (loadMoreListener != null) {
                loadMoreListener.refresh();
            }
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

}
