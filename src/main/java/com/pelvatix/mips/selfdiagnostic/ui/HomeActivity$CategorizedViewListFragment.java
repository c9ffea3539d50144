/*
 * Builds the categorized tab: a fixed-size vertical RecyclerView whose adapter is a new
 * CategorizedViewAdapter made from three Utils.getListItem lists. The adapter is stored in
 * HomeActivity's static field so the activity can refresh it in onResume.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HomeActivity$CategorizedViewListFragment extends Fragment {
	/**
	 * Key under which the pager adapter stores the one-based section number; this class itself
	 * never reads it.
	 */
	public static final String ARG_SECTION_NUMBER = "section_number";
	private static String TAG1 = HomeActivity$CategorizedViewListFragment.class.getSimpleName();		
	int selectedIndex=0;
	public HomeActivity$CategorizedViewListFragment() {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.categorize_view_layout, container, false);
		RecyclerView cardList= (RecyclerView)rootView.findViewById(R.id.cardList);
		cardList.setHasFixedSize(true);

		LinearLayoutManager llm = new LinearLayoutManager(getActivity().getBaseContext());
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		cardList.setLayoutManager(llm);
		// Each new view replaces the static adapter, so HomeActivity always refreshes the one most
		// recently attached.
		HomeActivity.categorizedViewAdapter= new CategorizedViewAdapter(Utils.getListItem(-1),Utils.getListItem(27), Utils.getListItem(11));
		cardList.setAdapter(HomeActivity.categorizedViewAdapter);

		return rootView;
	}
}
