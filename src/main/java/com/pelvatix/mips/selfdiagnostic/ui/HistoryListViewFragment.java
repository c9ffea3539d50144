/*
 * Builds the history tab. It reads the stored entries itself only to pick a layout: the no-history
 * message when there are none, otherwise a list layout whose RecyclerView gets a
 * HistoryListViewAdaptor and a linear layout manager. The remove-item callback does nothing, and
 * destroying the fragment resets the shared Utils.itemReviewedCount.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.mips.selfdiagnostic.db.DatabaseHandler;
import com.pelvatix.mips.selfdiagnostic.db.TableColumnDetails;
import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;

import java.util.List;

import unnamed.ListItemRemoveListener;

/* Class: HistoryListViewFragment
 * This class displays the history of test runs stored in the database
 */
public class HistoryListViewFragment extends Fragment implements ListItemRemoveListener {
	private static String TAG = HistoryListViewFragment.class.getSimpleName();	
	Context context; 
	View rootView;

	public HistoryListViewAdaptor mAdapter;	
	public RecyclerView mRecyclerView;
	protected RecyclerView.LayoutManager mLayoutManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The application context is used for the database query, while the adapter and layout
		// manager receive the activity.
		this.context=getActivity().getApplicationContext();
		List<TableColumnDetails> listDatabasetable=DatabaseHandler.getInstance().getAllTheEntryValues(context);
		if (listDatabasetable==null||listDatabasetable.size()==0) {
			// In this branch mAdapter, mRecyclerView and mLayoutManager stay null.
			rootView = inflater.inflate(R.layout.no_history_message, container,false);
			rootView.setTag(TAG);
		} else {
			rootView = inflater.inflate(R.layout.history_list_view_layout, container,false);
			rootView.setTag(TAG);
			// The adapter loads its own copy of the entries, so the list read above only decides
			// which layout to inflate.
			mAdapter = new HistoryListViewAdaptor(getActivity());
			mLayoutManager = new LinearLayoutManager(getActivity());
			mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
			mRecyclerView.setAdapter(mAdapter);        
			mRecyclerView.setLayoutManager(mLayoutManager);

		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onAttach(Activity activity) {		
		super.onAttach(activity);
	}


	@Override
	public void onRenoveListItem(int arg0, View arg1, boolean arg2, int arg3,
			TestCaseDTO test, boolean arg5) {		
	}
/**
 * onDestroy() of the fragment, reset count
 */
	@Override
	public void onDestroy() {
		// The same static counter is recomputed in HomeActivity.onResume and reset in
		// HomeActivity.onDestroy.
		Utils.itemReviewedCount=0;
		super.onDestroy();
	}
}
