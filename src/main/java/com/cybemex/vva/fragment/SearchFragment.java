/*
 * Shows search results as a stack of swipeable cards. onCreateView reads a TemplateResponse from
 * the "response" argument as JSON, or from ResponseHolder when there is no argument. Unless
 * hideHeader is set, it shows the search term in the header. updateResults then turns every
 * SearchResults list in every CardData into one numbered SwipeCardData and gives them to the
 * adapter behind the CardContainer. The adapter survives view recreation, and all cards share one
 * dismiss listener built with this fragment.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.hss.mvm.common.custom.widgets.Typewriter;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.custom.view.CardContainer;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SearchResults;
import com.cybemex.vva.pojo.response.SwipeCardData;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardDismissedListener;
import unnamed.SearchResultsAdapter;
import unnamed.ViewIds;
import unnamed.VoiceRecResponse;
import unnamed.ViewInflater;

public class SearchFragment extends BaseFragment{

	public final static String TAG = "SearchFragment";

	private TextView mCurrentIndexText;
	private CardContainer mSearchResultCollectionView;

	private View mSearchResultLayout;

	public SearchResultsAdapter adapter;

	/**
	 * One listener instance, built with this fragment, is attached to every card that
	 * updateResults creates.
	 */
	SwipeCardData.OnCardDimissedListener cardDismissedListener = new CardDismissedListener(this);
	/**
	 * Only the three-argument newInstance sets this, and it is a plain field rather than an
	 * argument, so a fragment recreated through the no-argument constructor reads false and shows
	 * the header.
	 */
	private boolean hideHeader;

	public static SearchFragment newInstance()
	{
		return new SearchFragment();
	}
	
	public static SearchFragment newInstance(String response)
	{
		Bundle bundle = new Bundle();
		bundle.putString("response", response);
		SearchFragment fragment = new SearchFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public static SearchFragment newInstance(String response, boolean hideHeader)
	{
		Bundle bundle = new Bundle();
		bundle.putString("response", response);
		SearchFragment fragment = new SearchFragment();
		fragment.setArguments(bundle);
		fragment.hideHeader = hideHeader;
		return fragment;
	}


	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		TemplateResponse response = null;
		String jsonStr = null;

		if( getArguments() != null){
			jsonStr = getArguments().getString("response");
		}

		// The adapter is created only once, so a later onCreateView refills the existing adapter
		// instead of replacing it.
		if( adapter == null){
			adapter = new SearchResultsAdapter( getActivity());
		}

		MVMViewManager.INSTANCE.setAppContext(getActivity().getApplicationContext());

		// A JSON argument takes precedence, and ResponseHolder is consulted only when no
		// "response" argument exists.
		if( jsonStr != null ){
			Gson gson = new Gson();
			response = gson.fromJson(jsonStr, TemplateResponse.class);
		}else{
			response = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		}

		view = ViewInflater.inflate(inflater, "layout_search_results");

		Typewriter speechTextView = (Typewriter)getActivity().findViewById(ViewIds.speechText);
		view.bringToFront();
		// The header is made visible and filled with the search term only when hideHeader is
		// false.
		if( !hideHeader ){
			TextView searchTextView;

			View headerLayout = view.findViewById(ViewIds.headerlayout);
			headerLayout.setVisibility(View.VISIBLE);
			searchTextView = (TextView)view.findViewById(ViewIds.speak_content_text);
			searchTextView.setText(response.getSearchTerm());
		}


		mSearchResultCollectionView = (CardContainer)view.findViewById(ViewIds.search_result_collection_view);
		mCurrentIndexText = (TextView)view.findViewById(ViewIds.index_text);
		mSearchResultLayout = view.findViewById(ViewIds.cardBody);

		// The listener passed here is whatever getVoiceRecResponse returns, which is null in this
		// class.
		if( this.getActivity() instanceof VoiceActivity)
		{
			((VoiceActivity) this.getActivity()).setVoiceListener(getVoiceRecResponse(), false);
		}
		updateResults( response);

		animateFragmant();
		return view;
	}	


	/**
	 * Flattens the response into cards numbered in order. For example, two CardData entries
	 * holding two lists and one list give three cards indexed 0, 1 and 2, and the counter reads
	 * "1/3". With no lists at all, the counter reads "1/0".
	 */
	private void updateResults(TemplateResponse response) {
		List<SwipeCardData> searchResultsAdapterData = new ArrayList<SwipeCardData>();
		int index = 0;

		for (CardData cardData : response.getCardData()) {          
			for(List<SearchResults> searchResults :cardData.getSearchResults()){
				SwipeCardData swipeCardData =  new SwipeCardData();
				swipeCardData.addSearchResultsList(searchResults);
				swipeCardData.setOnCardDimissedListener(cardDismissedListener);

				swipeCardData.setCardIndex(index);
				searchResultsAdapterData.add(swipeCardData);
				index++;
			}
		}
		adapter.setItems( searchResultsAdapterData);

		// The adapter is attached before notifyDataSetChanged so that the container sees the new
		// items.
		mSearchResultCollectionView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		mCurrentIndexText.setText("1/" + adapter.getCount());
		mSearchResultLayout.setVisibility(View.VISIBLE);
		mSearchResultCollectionView.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns no voice response, so the activity gets a null listener from onCreateView.
	 */
	@Override
	protected VoiceRecResponse getVoiceRecResponse()
	{
		return null;
	}

	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse response) {
	}
}
