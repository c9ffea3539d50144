/*
 * Page that lists the view model's rows in a vertical RecyclerView. A row click runs that row's
 * action through the presenter. When a new CollectionResponse arrives, onLatestResponse rebuilds
 * the list from it. Subclasses can add more views under the list through displayExtraBodyElements.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.models.CollectionResponse;
import com.cybemex.mobilefirst.commonviews.models.PageWithCollectionViewModel;
import com.cybemex.mobilefirst.commonviews.models.Row;
import com.cybemex.mobilefirst.commonviews.views.adapters.RowAdapter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class PageWithCollectionFragment extends PageViewFragment implements RowAdapter.RowClickListener {
    @Override
    protected int getLayout() {
        return R.layout.page_with_collection_fragment;
    }

    /**
     * The response's view model must be a PageWithCollectionViewModel, because displayBody casts
     * it.
     */
    public static PageWithCollectionFragment newInstance(CollectionResponse pageView) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PAGE_VIEW_KEY, pageView);
        PageWithCollectionFragment fragment = new PageWithCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void displayBody(View view) {
        setupCollection(view, (PageWithCollectionViewModel) viewModel);
        displayExtraBodyElements(view);
    }



    /**
     * Builds a new adapter on each call, replacing any earlier one, which is how onLatestResponse
     * refreshes the list.
     */
    private void setupCollection(View view, PageWithCollectionViewModel viewModel) {
        RowAdapter itemsAdapter = new RowAdapter(getActivity(), viewModel.getRows(), this);
        RecyclerView collectionRecyclerView = (RecyclerView) view.findViewById(R.id.itemsCollectionRecyclerViewer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Auto-measure lets the list size itself to its content inside a wrapping layout.
        linearLayoutManager.setAutoMeasureEnabled(true);
        collectionRecyclerView.setAdapter(itemsAdapter);
        collectionRecyclerView.setLayoutManager(linearLayoutManager);
        collectionRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void onRowClick(Row row, Action action) {
        getBasePresenter().executeAction(action);
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        if (response instanceof CollectionResponse) {
            // Only pageViewResponse is replaced; the cached viewModel field keeps the old model.
            // The list is rebuilt only while the fragment has a view.
            pageViewResponse = (CollectionResponse) response;
            if (this.getView() != null) {
                setupCollection(getView(), (PageWithCollectionViewModel) pageViewResponse.getViewModel());
            }
        }
    }

    /**
     * Hook that runs after the collection is set up; empty by default.
     */
    protected void displayExtraBodyElements(View view) {
    }
}
