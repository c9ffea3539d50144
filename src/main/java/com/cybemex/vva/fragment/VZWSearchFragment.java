/*
 * Shows a search result card whose groups of results are paged through a pager with a dot
 * indicator. The response comes either from a JSON string in the arguments, which also hides the
 * header, or from the shared ResponseHolder. update fills the query text, card header, pager pages
 * and sub menu. With index -1 it builds the card from the first card data. Otherwise it reuses the
 * built card, empties the pager and refills it from the card whose action id matches. Each page is
 * a SearchFragmentInner that inflates one row per result, and the pager is held in a static field
 * shared by all instances.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.hss.mvm.ui.FadeInNetworkImageView;
import com.cybemex.hss.mvm.ui.viewpagerindicator.CirclePageIndicator;
import com.cybemex.mobilefirst.support.views.CustomViewPager;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SearchResults;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DrawableIds;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.Logger;
import unnamed.Logger2;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.ResultClickListener;
import unnamed.SearchClickCallBack;
import unnamed.SpeechCallback;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.VoiceRecResponse;

/**
 * vzw search fragment to show the incoming search results.
 */
public class VZWSearchFragment extends BaseFragment {

	public static final String TAG = "VZWSearchFragment";

	CirclePageIndicator mCirclePageIndicator;

	CircleAdapter circleAdapter;

	/**
	 * Passed to the sub menu builder in update for every option it adds.
	 */
	SubMenuOption.ClickCallBack clickCallBack = new SearchClickCallBack(this);

	/**
	 * Static, so the latest initCircularView call sets it for every instance; update invalidates
	 * it after each refill, and onDestroyView clears it only while it still shows this fragment's
	 * adapter.
	 */
	public static CustomViewPager mCustomeViewPager = null;

	public VZWSearchFragment() {
	}

	public static VZWSearchFragment newInstance() {
		return new VZWSearchFragment();
	}

	/**
	 * Creates a fragment that shows the given serialized response.
	 */
	public static VZWSearchFragment newInstance(String strResponse) {
		// The string is stored under "response", and both onCreateView and update read it back, so
		// this fragment parses its own copy instead of the shared holder's response.
		Bundle bundle = new Bundle();
		bundle.putString("response", strResponse);
		VZWSearchFragment vzwSearchFragment = new VZWSearchFragment();
		vzwSearchFragment.setArguments(bundle);
		return vzwSearchFragment;
	}

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// The base view is built with or without the response string, depending on whether one was
		// passed; update reads the inherited view, so it runs after this call.
		String voiceResponse = null;
		if (getArguments() != null) {
			voiceResponse  = getArguments().getString("response");
		}
		if (voiceResponse != null) {
			super.onCreateView(inflater, container, voiceResponse, savedInstanceState);
		} else {
			super.onCreateView(inflater, container, savedInstanceState);
		}

		resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

		// -1 asks update for a first build: inflate the first card and set up the pager.
		update(inflater, -1);
		animateFragmant();

		return view;
	}

	/**
	 * Refreshes the card in place. Index -1 picks card 0 and inflates its layout. Any other value
	 * picks the first card whose action id equals index, so index 3 with cards of action ids 1 and
	 * 3 picks the second. That path reuses the header and adapter made by an earlier -1 call, so a
	 * -1 call must come first.
	 */
	private void update(LayoutInflater inflater, int index) {
		TemplateResponse response;
		String voiceResponse = null;
		if (getArguments() != null) {
			voiceResponse  = getArguments().getString("response");
		}
		if (voiceResponse != null) {
			Gson gson = new Gson();
			response = gson.fromJson(voiceResponse, TemplateResponse.class);
			// A response passed in the arguments has its header section hidden.
			View someView = view.findViewById(ViewIds.headerlayout);
			someView.setVisibility(View.GONE);
		} else {
			response = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		}
		TextView speakContent = (TextView) view
				.findViewById(ViewIds.speak_content_text);
		searchTerm = response.getSearchTerm();
		speakContent.setText(searchTerm);
		CardData cardData = null;
		if (index != -1) {
			for (CardData data : response.getCardData()) {
				if (data.getActionId() == index) {
					cardData = data;
					break;
				}
			}
		} else {
			cardData = response.getCardData().get(0);
		}
		LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);
		LinearLayout cardBodyHeader;
		if (index == -1) {
			View cardView = ViewInflater.inflate(inflater, cardData.getLayout());
			cardBody.addView(cardView);
			cardBodyHeader = (LinearLayout) cardView
					.findViewById(ViewIds.cardHeaderContainer);
			cardBodyHeader.setVisibility(View.VISIBLE);
			initCircularView(cardView);
		} else {
			cardBodyHeader = (LinearLayout) cardBody
					.findViewById(ViewIds.cardHeaderContainer);
			// Old pages are dropped here so the chosen card's result groups, added below, replace
			// them.
			circleAdapter.removeAll();
		}
		TextView cardHeaderText = (TextView) cardBodyHeader
				.findViewById(ViewIds.cardHeader);
		cardHeaderText.setText(cardData.getHeader());
		Logger2.d(TAG, " onCreateView Usage  1 cardData.getLayout() = " + cardData.getLayout());
		// Each inner list of results becomes one pager page, so three lists give three pages and
		// three indicator dots.
		for (List<SearchResults> results : cardData.getSearchResults()) {
			Logger2.d(TAG, "onCreateView Search Results");
			circleAdapter.addFragment(results);
		}
		circleAdapter.notifyDataSetChanged();
		mCustomeViewPager.invalidate();

		Logger2.d(TAG, "aks onCreateView Usage 6");
		// A single page hides the indicator; getCount turns it back on once there is more than one
		// page.
		if (circleAdapter.getCount() == 1) {
			mCirclePageIndicator.setVisibility(View.GONE);
		}
		if (cardData.getSubMenuOptions().size() > 0) {
			((ViewGroup) view.findViewById(ViewIds.subMenuOptions)).removeAllViews();
			SubMenuBuilder.addSubMenuOptionsWithCallback(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack);
			if (cardData.getTextToSpeech()!= null && cardData.getTextToSpeech().size() > 0) {
				// Only the first text to speech line is spoken, and only when the card has sub
				// menu options.
				SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new SpeechCallback(this, cardData));
			}
			animateSubmenu();
		} else {
			animateFragmant();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The static pager is released only if it still belongs to this fragment, so another
		// instance that set it later keeps its pager.
		if (mCustomeViewPager != null && mCustomeViewPager.getAdapter() == circleAdapter)
			mCustomeViewPager = null;
	}

	public static void updateView(VZWSearchFragment vzwSearchFragment, LayoutInflater inflater, int index) {
		vzwSearchFragment.update(inflater, index);
	}

	/**
	 * initializes Circular view pager.
	 */
	private void initCircularView(View view) {
		Logger2.d(TAG, "initCircularView start");

		// Built on the child fragment manager, so the page fragments are nested inside this
		// fragment.
		circleAdapter = new CircleAdapter(this, getChildFragmentManager());
		mCustomeViewPager = (CustomViewPager) view.findViewById(ViewIds.customViewPager);
		mCustomeViewPager.setAdapter(circleAdapter);
		mCirclePageIndicator = (CirclePageIndicator) view.findViewById(ViewIds.circlePageIndicator);
		mCirclePageIndicator.setViewPager(mCustomeViewPager);

		Logger2.d(TAG, "initCircularView end");
	}

	/**
	 * circular adapter class this is use to show list as fragment in circular
	 * view option.
	 */
	public class CircleAdapter extends FragmentPagerAdapter {
		/**
		 * Page fragments in display order; getItem returns them by position.
		 */
		List<Fragment> fragments = new ArrayList<Fragment>();

		final VZWSearchFragment parentFragment;
		FragmentManager fragmentManager;

		public CircleAdapter(VZWSearchFragment parentFragment, FragmentManager fm) {
			super(fm);
			this.parentFragment = parentFragment;
			fragmentManager = fm;
		}

		/**
		 * Wraps one group of results in a new inner fragment and appends it as the last page.
		 */
		public void addFragment(List<SearchResults> fragmentList) {
			Logger2.d(TAG, "addFragment start fragmentListSize = " + fragmentList.size());
			SearchFragmentInner searchFragmentInner = SearchFragmentInner.getNewInstnace();
			searchFragmentInner.setData(fragmentList);
			fragments.add(searchFragmentInner);
			this.notifyDataSetChanged();
			Logger2.d(TAG, "aks addFragment end");
		}

		@Override
		public Fragment getItem(int position) {
			Logger2.d(TAG, "CircleAdapter getItem" + position);
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			// Besides counting, this shows the indicator whenever there is more than one page,
			// undoing the hide done in update.
			if (fragments.size() > 1) {
				parentFragment.mCirclePageIndicator.setVisibility(View.VISIBLE);
			}
			return fragments.size();
		}

		@Override
		public int getItemPosition(Object object) {
			Logger2.d(TAG, "CircleAdapter getItem" + object);
			// no position kept, so every page is recreated
			return -2;
		}

		/**
		 * Detaches every page fragment in one transaction that runs at once. A
		 * FragmentPagerAdapter finds existing fragments by a position tag, so without this step it
		 * would reattach the old pages instead of asking getItem for the new ones. Allowing state
		 * loss keeps the commit from throwing after the host state is saved.
		 */
		public void removeAll() {
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			for (Fragment fragment : fragments) {
				fragmentTransaction.remove(fragment);
			}
			fragmentTransaction.commitNowAllowingStateLoss();
			fragments.clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * One pager page that lists a group of search results; each row is inflated from the layout
	 * the result names, and a tap on it goes to a ResultClickListener.
	 */
	public static class SearchFragmentInner extends Fragment {

		/**
		 * Set by setData, which must be called before the view is created and also keeps a copy
		 * in the arguments for recreation; the loop in onCreateView reads it.
		 */
		List<SearchResults> searchResults;

		public static SearchFragmentInner getNewInstnace() {
			return new SearchFragmentInner();
		}

		public void setData(List<SearchResults> sResults) {
			searchResults = sResults;
			Bundle args = new Bundle();
			args.putString("results", new Gson().toJson(sResults));
			setArguments(args);
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// When setData was not called on this instance, the list is rebuilt from the JSON
			// array in the arguments. It is wrapped in an ArrayList so the result can be changed.
			if (searchResults == null && getArguments() != null) {
				searchResults = new ArrayList<SearchResults>(Arrays.asList(new Gson().fromJson(getArguments().getString("results"), SearchResults[].class)));
			}
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			Logger2.d(TAG, "SearchFragmentInner onCreateView");
			View view = ViewInflater.inflate(inflater, "layout_view_pager_list_holder");
			Logger2.d(TAG, "SearchFragmentInner onResume");

			Logger.d(TAG, "SearchResultsFragment onCreateView");

			for (SearchResults result : searchResults) {
				View searchResultView = ViewInflater.inflate(LayoutInflater.from(view.getContext()), result.getLayout());
				FadeInNetworkImageView imageView = (FadeInNetworkImageView) searchResultView.findViewById(ViewIds.image);
				if (result.getImgUrl() != null) {
					// Spaces in the image address are encoded, so "phone front.png" becomes
					// "phone%20front.png"; a result without an address shows the default drawable.
					imageView.setImageUrl(result.getImgUrl().replace(" ", "%20"), NetworkRequestor
							.getInstance(getActivity().getApplicationContext()).getImageLoader());
				} else {
					imageView.setDefaultImageResId(DrawableIds.galaxys5);
				}

				// Only the device and support layouts get text bound here; any other layout shows
				// just its image and, if present, its rating.
				switch (result.getLayout()) {
					case "layout_device":
						TextView name = (TextView) searchResultView.findViewById(ViewIds.name);
						// "&amp;reg;" is turned into "&reg;" so that Html.fromHtml renders the
						// registered sign instead of the literal text "&reg;".
						String displayName = result.getDisplayName().replace("&amp;reg;", "&reg;");
						name.setText(Html.fromHtml(displayName));
						VZWTextView description = (VZWTextView) searchResultView.findViewById(ViewIds.descriptionText);
						if (TextUtils.isEmpty(result.getDesc())) {
							description.setVisibility(View.GONE);
						} else {
							description.setVisibility(View.VISIBLE);
							String desc = result.getDesc().replace("&amp;reg;", "&reg;");
							description.setText(Html.fromHtml(desc));
						}

						TextView vzEdgePrice = (TextView) searchResultView.findViewById(ViewIds.vzEdgePriceText);
						vzEdgePrice.setText(result.getPrice());
						// Compared as a string, so only the exact text "true" hides the contract
						// line.
						if (result.getIsEdgePrice().equals("true")) {
							TextView contract = (TextView) searchResultView.findViewById(ViewIds.contract);
							contract.setVisibility(View.GONE);
						}
						RatingBar productRateBar = (RatingBar) searchResultView.findViewById(ViewIds.product_rateBar);
						productRateBar.setRating(result.getRating());
						break;
					case "layout_support":
						TextView desc = (TextView) searchResultView.findViewById(ViewIds.desc);
						String text = result.getDisplayName().replace("&amp;reg;", "&reg;");
						desc.setText(Html.fromHtml(text));
						break;
				}

				// Any result layout that contains a rating bar gets the rating, not only the
				// device layout.
				if (searchResultView.findViewById(ViewIds.product_rateBar) != null) {
					RatingBar productRateBar = (RatingBar) searchResultView.findViewById(ViewIds.product_rateBar);
					productRateBar.setRating(result.getRating());
				}

				ViewGroup cardLayout = (ViewGroup) view;
				cardLayout.addView(searchResultView);
				searchResultView.setOnClickListener(new ResultClickListener(this, result));
			}
			return view;
		}

		@Override
		public void onResume() {
			super.onResume();
		}
	}

	/**
	 * This screen supplies no voice response and ignores speech results.
	 */
	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return null;
	}

	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse templateResponse) {
	}
}
