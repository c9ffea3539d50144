/*
 * Shows a page body as a vertical RecyclerView of rows and keeps the primary action button in step
 * with whether the view model holds a selection. displayBody casts the inherited viewModel and
 * builds the list through buildRowAdapter, which subclasses override to swap the adapter. Each row
 * click recomputes the button state and rebuilds the list with a new adapter. onLatestResponse
 * does the same rebuild when a newer CollectionWithMultiSelectionResponse arrives. The button
 * starts in state 3, the state also used for no selection.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.models.CollectionWithMultiSelectionResponse;
import com.cybemex.mobilefirst.commonviews.models.CollectionWithMultiSelectionViewModel;
import com.cybemex.mobilefirst.commonviews.models.Footer;
import com.cybemex.mobilefirst.commonviews.models.PageViewResponse;
import com.cybemex.mobilefirst.commonviews.models.Row;
import com.cybemex.mobilefirst.commonviews.views.adapters.MultiSelectionRowAdapter;
import com.cybemex.mobilefirst.commonviews.views.adapters.RowAdapter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class CollectionWithMultiSelectionFragment extends PageViewFragment implements RowAdapter.RowClickListener {

    /**
     * Stored on every row click. Nothing in this class reads it back.
     */
    protected Row currentRow;
    /**
     * Set from the inherited viewModel in displayBody, or from a newer response in
     * onLatestResponse. The click and button-state logic read it.
     */
    protected CollectionWithMultiSelectionViewModel multiSelectionViewModel;


    @Override
    protected int getLayout() {
        return R.layout.page_with_collection_fragment;
    }

    public static CollectionWithMultiSelectionFragment newInstance(CollectionWithMultiSelectionResponse pageViewResponse) {
        Bundle arguments = new Bundle();
        // Uses the same "pageView" key as the single-selection subclass's factory.
        arguments.putParcelable("pageView", pageViewResponse);
        CollectionWithMultiSelectionFragment fragment = new CollectionWithMultiSelectionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void displayBody(View rootView) {
        multiSelectionViewModel = (CollectionWithMultiSelectionViewModel) viewModel;
        displayCollection(rootView, multiSelectionViewModel);
    }

    @Override
    protected void displayPrimaryAction(Footer footer) {
        // The parent shows the footer button first, and only then can its state be reset.
        super.displayPrimaryAction(footer);
        changeInitialPrimaryActionState();
    }

    protected void changeInitialPrimaryActionState() {
        // Same state as when no selection has been made
        primaryActionButton.setButtonState(3);
    }

    protected void displayCollection(View rootView, CollectionWithMultiSelectionViewModel multiSelectionViewModel) {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.itemsCollectionRecyclerViewer);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        // A new adapter is made on every call, so each rebuild replaces the old adapter and its
        // view holders.
        recyclerView.setAdapter(buildRowAdapter(multiSelectionViewModel));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    protected RecyclerView.Adapter buildRowAdapter(CollectionWithMultiSelectionViewModel multiSelectionViewModel) {
        return new MultiSelectionRowAdapter(getActivity(), multiSelectionViewModel, this);
    }

    @Override
    public void onRowClick(Row rowItem, Action action) {
        // The row is stored and the button state recomputed, then the list is rebuilt so the rows
        // are redrawn from the view model.
        currentRow = rowItem;
        changePrimaryActionState();
        displayCollection(getView(), multiSelectionViewModel);
    }

    protected void changePrimaryActionState() {
        // Example: once the view model reports a selection, the button goes to state 2. With no
        // selection it goes back to 3, matching the initial state.
        if(multiSelectionViewModel.userHasMadeASelection()) {
            primaryActionButton.setButtonState(2);
        } else {
            primaryActionButton.setButtonState(3);
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Other response types are ignored. The fields are always updated, but the list is rebuilt
        // only while the fragment has a view.
        if(baseResponse instanceof CollectionWithMultiSelectionResponse) {
            pageViewResponse = (PageViewResponse) baseResponse;
            multiSelectionViewModel = (CollectionWithMultiSelectionViewModel) pageViewResponse.getViewModel();
            if (getView()!=null) {
                displayCollection(getView(), multiSelectionViewModel);
            }
        }
    }
}
