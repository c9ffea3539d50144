/*
 * Reuses the multi-selection page for a single-selection collection. It keeps its own typed view
 * model, swaps in a SingleSelectionRowAdapter, and removes item animations from the list.
 * onLatestResponse stores the same model object in both its own field and the parent's field, so
 * the parent's button-state logic works on the single-selection model. For that to compile, the
 * single-selection view model must be a subtype of the multi-selection one.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.models.CollectionWithMultiSelectionViewModel;
import com.cybemex.mobilefirst.commonviews.models.CollectionWithSingleSelectionResponse;
import com.cybemex.mobilefirst.commonviews.models.CollectionWithSingleSelectionViewModel;
import com.cybemex.mobilefirst.commonviews.models.PageViewResponse;
import com.cybemex.mobilefirst.commonviews.views.adapters.SingleSelectionRowAdapter;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class CollectionWithSingleSelectionFragment extends CollectionWithMultiSelectionFragment {

    /**
     * A typed reference to the current page model. buildRowAdapter reads it instead of its
     * parameter.
     */
    private CollectionWithSingleSelectionViewModel singleSelectionViewModel;

    public static CollectionWithSingleSelectionFragment newInstance(CollectionWithSingleSelectionResponse pageViewResponse) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("pageView", pageViewResponse);
        CollectionWithSingleSelectionFragment fragment = new CollectionWithSingleSelectionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void displayBody(View rootView) {
        // Must be set before super.displayBody, which reaches buildRowAdapter through
        // displayCollection.
        singleSelectionViewModel = (CollectionWithSingleSelectionViewModel) viewModel;
        super.displayBody(rootView);
    }

    @Override
    protected RecyclerView.Adapter buildRowAdapter(CollectionWithMultiSelectionViewModel multiSelectionViewModel) {
        // The parameter is ignored, and the adapter is always built from singleSelectionViewModel.
        return new SingleSelectionRowAdapter(getActivity(), singleSelectionViewModel, this);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        if(baseResponse instanceof CollectionWithSingleSelectionResponse) {
            pageViewResponse = (PageViewResponse) baseResponse;
            singleSelectionViewModel = (CollectionWithSingleSelectionViewModel) pageViewResponse.getViewModel();
            // The parent field is updated too, so changePrimaryActionState reads the new model
            // after the next row click.
            multiSelectionViewModel = singleSelectionViewModel;
            if(getView()!=null) {
                displayCollection(getView(), singleSelectionViewModel);
            }
        }
    }

    @Override
    protected void displayCollection(View rootView, CollectionWithMultiSelectionViewModel multiSelectionViewModel) {
        super.displayCollection(rootView, multiSelectionViewModel);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.itemsCollectionRecyclerViewer);
        // Runs after every rebuild, so changes to the list are shown without item animations.
        recyclerView.setItemAnimator(null);
    }

}
