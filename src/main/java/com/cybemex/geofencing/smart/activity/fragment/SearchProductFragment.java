package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.search.Record;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.SearchItemClickListener;
import unnamed.SearchTouchListener;
import unnamed.SearchTextWatcher2;
import unnamed.SearchFocusChangeListener2;
import unnamed.SearchEditorActionListener2;
import unnamed.SuggestionClickListener;
import unnamed.SortSpinnerAdapter2;
import unnamed.SortItemSelectedListener;
import unnamed.EndlessScrollListener;
import unnamed.SearchTask2;

/**
 * <h1>Search Product Fragment</h1> SearchProductFragment class provides an
 * interface for users do the search the accessories & devices.
 */
public class SearchProductFragment extends SMARTAbstractFragment implements EndlessScrollListener.OnEndReachedListener {
	// Search calls go to both the devices and the accessories search URL
	private static final String TAG = "SearchProductFragment";
	/**
	 * These are URL templates from the on-entry config. Their placeholders are filled in by
	 * getSearchURL.
	 */
	String autoSuggestURL = null;
	String accessoriesSearchURL = null;
	String devicesSearchURL = null;

	private View view;

	private AutoCompleteTextView actv;
	private AutoCompleteAdapter autoCompleteAdapter;
	public Spinner spinnerSort;

	public int selectedSortPosition;

	private String mSearchTerm;

	/**
	 * These values replace $TIMESTAMP$ and $RECORDPERPAGE$ in every search URL built by
	 * getSearchURL.
	 */
	public String timestamp = "";
	public int recordsPerPage = 0;

	// product related data
	public List<Record> mRecords = new ArrayList<>();
	private ListView searchProductListView;
	private SearchListAdapter searchListAdapter;

	private EndlessScrollListener endlessScrollListener;

	// search tasks started for the current search term
	private List<SearchTask2> mSearchTasks = new ArrayList<>();

	private View searchProgress;

	// progress bar animation values
	int searchProgressHeight;
	int shortAnimTime;

	// UI Components
	private ImageView imageViewSearchEmpty;
	private TextView textViewSearchEmpty;

	// true when the search result has more pages
	private boolean hasPagination = false;

	private Handler mHandler = new Handler();
	// delay time for displaying keyboard
	private int KEYBOARD_DELAY_TIME = 200;

	// selected sort order, -1 when none is selected
	private int mSelectedSortIndex = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
			Bundle bundle) {
		view = inflater.inflate(R.layout.search_product_fragment, viewGroup,
				false);
		initControls();
		loadFragmentView();
		return view;
	}

	/**
	 * Finds the views of the fragment layout and sets up their listeners.
	 */
	private void initControls() {

		autoSuggestURL = SMARTResponse.INSTANCE.getOnEntryConfig().getLinks()
				.getSearchtypeahead();
		accessoriesSearchURL = SMARTResponse.INSTANCE.getOnEntryConfig()
				.getLinks().getSearchaccessories();
		devicesSearchURL = SMARTResponse.INSTANCE.getOnEntryConfig().getLinks()
				.getSearchdevices();

		searchProductListView = (ListView) view
				.findViewById(R.id.searchProductListView);
		searchProgress = view.findViewById(R.id.searchProgressView);

		endlessScrollListener = new EndlessScrollListener(this);

		searchListAdapter = new SearchListAdapter(getActivity(), mRecords);
		searchProductListView.setAdapter(searchListAdapter);
		searchProductListView
				.setOnItemClickListener(new SearchItemClickListener(this));
		imageViewSearchEmpty = (ImageView) view
				.findViewById(R.id.img_search_empty);
		textViewSearchEmpty = (TextView) view
				.findViewById(R.id.txt_search_empty);
		spinnerSort = (Spinner) view.findViewById(R.id.spinnerSort);

		autoCompleteAdapter = new AutoCompleteAdapter(view.getContext(),
				android.R.layout.select_dialog_item, autoSuggestURL,
				accessoriesSearchURL);

		actv = (AutoCompleteTextView) view
				.findViewById(R.id.autoCompleteTextView1);

		Drawable drawableCompose = getResources().getDrawable(
				R.drawable.icon_product_compatibility);
		drawableCompose.setBounds(0, 0, drawableCompose.getIntrinsicWidth(),
				drawableCompose.getIntrinsicHeight());
		actv.setOnTouchListener(new SearchTouchListener(this, drawableCompose));
		actv.addTextChangedListener(new SearchTextWatcher2(this,
				drawableCompose));
		actv.setOnFocusChangeListener(new SearchFocusChangeListener2(this));

	}

	@Override
	public void onStart() {
		super.onStart();
		// Focus is requested only while the field is empty. Text already entered leaves focus
		// where it is.
		if (actv != null && actv.getText().length() == 0) {
			actv.requestFocus();

		}
	}

	/**
	 * Slides and fades in the given view if it is hidden.
	 * 
	 * @param searchBar
	 *            view to animate
	 */
	private void animateView(View searchBar) {
		// Only a GONE view is animated, so calling this on a shown view does nothing. It fades in
		// over 250 ms while sliding in from one parent width to the right over 500 ms.
		if (searchBar != null && searchBar.getVisibility() == View.GONE) {
			SmartLogger.d(TAG, "Adding animation for sort button");
			AnimationSet animation = new AnimationSet(true);
			Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
			animation1.setDuration(250);
			animation.addAnimation(animation1);

			animation1 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
					1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
			animation1.setDuration(500);
			animation.addAnimation(animation1);
			searchBar.startAnimation(animation);
			searchBar.setVisibility(View.VISIBLE);
		}
	}

	private void loadFragmentView() {

		actv.setOnEditorActionListener(new SearchEditorActionListener2(this));
		// Suggestions are only requested once at least 3 characters are typed.
		actv.setThreshold(3);
		actv.setAdapter(autoCompleteAdapter);
		actv.setTextColor(Color.BLACK);

		actv.setOnItemClickListener(new SuggestionClickListener(this));

		ArrayAdapter<String> sort = new SortSpinnerAdapter2(this, getActivity(),
				android.R.layout.simple_spinner_dropdown_item);
		sort.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		for (String item : getResources().getStringArray(R.array.sort_item))
			sort.add(item);
		spinnerSort.setAdapter(sort);
		// This selects the position equal to the item count, one past the last sort entry added
		// above.
		spinnerSort.setSelection(sort.getCount());
		spinnerSort.setOnItemSelectedListener(new SortItemSelectedListener(
				this));

		// getIdentifier returns 0 when no such resource exists. The lookup then finds nothing,
		// hence the null check.
		int searchPlateId = actv.getContext().getResources()
				.getIdentifier("android:id/search_plate", null, null);
		View searchPlateView = actv.findViewById(searchPlateId);
		if (searchPlateView != null) {
			searchPlateView.setBackgroundColor(Color.BLACK);
		}

		if (searchListAdapter != null) {
			searchListAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * Starts the search for devices and for accessories.
	 * 
	 * @param searchTerm
	 *            search keyword parameter
	 * @param hasPagination
	 *            true for pagination search call
	 */
	private void callSearchAPI(String searchTerm, boolean hasPagination) {

		SmartLogger.d("callSearchAPI: searchTerm: " + searchTerm);
		// Devices and accessories are fetched by separate SearchTask2 instances that share the
		// same pagination flag.
		String[] urlStrings = { getSearchURL(devicesSearchURL, searchTerm) };
		SearchTask2 devicesTask = new SearchTask2(this, hasPagination);
		mSearchTasks.add(devicesTask);
		devicesTask.execute(urlStrings);

		String[] urlStrings2 = { getSearchURL(accessoriesSearchURL, searchTerm) };
		SearchTask2 accessoriesTask = new SearchTask2(this, hasPagination);
		mSearchTasks.add(accessoriesTask);
		accessoriesTask.execute(urlStrings2);

	}

	/**
	 * provide search url
	 * 
	 * @param url
	 *            search url template
	 * @param searchTerm
	 *            search keyword
	 * @return search url
	 */
	private String getSearchURL(String url, String searchTerm) {
		// UTF-8 is a charset every Java platform must support, so this catch is not expected to
		// run.
		String searchURL = "";
		try {
			// URLEncoder form-encodes the term, so a space becomes '+': "galaxy s5" is inserted as
			// "galaxy+s5".
			searchURL = url.replace("SEARCHTERM",
					URLEncoder.encode(searchTerm, "UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		searchURL = searchURL.replace("$TIMESTAMP$", timestamp);
		searchURL = searchURL.replace("$RECORDPERPAGE$", ""
				+ recordsPerPage);

		String mdn = DeviceUtil.getMDN(getActivity());
		// Concatenating a null MDN with "" yields the text "null", which then goes into the URL.
		searchURL = searchURL.replace("$MDN$", mdn + "");

		String storeid = SmartSharedPref.getStoreID(getActivity());
		searchURL = searchURL.replace("$STOREID$", storeid + "");
		StringBuffer buffer = new StringBuffer(searchURL);
		String ns = "";
		// Only indexes 0 to 3 pick a sort parameter. Any other value, including -1, leaves ns
		// empty, so "&Ns=" is still appended with no value. Index 1 gives
		// "&Ns=sku.PrdFullRtlStartsAtPrice%7C0", because '|' encodes as %7C.
		switch (mSelectedSortIndex) {
		case 0:
			ns = "" + "sku.PrdFullRtlStartsAtPrice|1";
			break;
		case 1:
			ns = "" + "sku.PrdFullRtlStartsAtPrice|0";
			break;
		case 2:
			ns = "" + "p_SortDisplayName|1";
			break;
		case 3:
			ns = "" + "rating|1";
			break;
		default:

		}

		buffer.append("&Ns=");
		try {
			buffer.append(URLEncoder.encode(ns, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		searchURL = buffer.toString();
		return searchURL;
	}

	/**
	 * Sets the height of the list view to the height of all its items.
	 * 
	 * @param myListView
	 *            the listView whose height will be measured
	 * @param activity
	 *            activity context
	 */
	public static void getListViewSize(ListView myListView, Activity activity) {
		ListAdapter myListAdapter = myListView.getAdapter();
		if (myListAdapter == null) {
			return;
		}
		// set listAdapter in loop to get detail of listitem
		int totalHeight = 0;
		for (int i = 0; i < myListAdapter.getCount(); i++) {
			View listItem = myListAdapter.getView(i, null, myListView);
			// calculate height of listitem
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();

		}
		int buttonHeight = 0;
		// If the activity has no layoutButton view, findViewById returns null, getHeight throws,
		// and the button adds 0.
		try {
			// get button height
			buttonHeight = activity.findViewById(R.id.layoutButton)
					.getHeight();

		} catch (Exception e) {
			// button height stays 0
		}

		ViewGroup.LayoutParams params = myListView.getLayoutParams();
		int divheight = myListView.getDividerHeight();
		// The height is all row heights plus the button height plus one divider between each pair
		// of rows. Three 100px rows, a 2px divider and a 50px button give 300 + 50 + 4 = 354.
		params.height = totalHeight + buttonHeight
				+ (divheight * (myListAdapter.getCount() - 1));
		myListView.setLayoutParams(params);
		SmartLogger.i("height of listItem:", String.valueOf(totalHeight));

	}

	/**
	 * Shows or hides the search progress.
	 * 
	 * @param show
	 *            true to show search progress
	 */
	@TargetApi(12)
	private void showSearchLoading(final boolean show) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			// From Honeycomb MR2 on we can use ViewPropertyAnimator APIs to
			// easily animate the panel in or out.
			searchProgressHeight = searchProgress.getHeight();

			// Load the animation duration, since we are using
			// ViewPropertyAnimator.
			if (shortAnimTime == 0) {
				// A value of 0 means the duration is not loaded yet, so the resource is read only
				// once.
				shortAnimTime = getResources().getInteger(
						android.R.integer.config_shortAnimTime);
			}
			// On this path the view is always left VISIBLE. Hiding only slides it down by its own
			// height.
			searchProgress.setVisibility(View.VISIBLE);
			searchProgress.animate()
					.translationY(show ? 0 : searchProgressHeight)
					.setDuration(shortAnimTime);
		} else {
			// On older devices the panel is only shown or hidden.
			searchProgress.setVisibility(show ? View.VISIBLE : View.GONE);
		}

	}

	/**
	 * Starts a new search for the term: the old results are cleared and devices and accessories
	 * are requested.
	 */
	public void startSearch(String searchTerm) {
		mSearchTerm = searchTerm;
		for (SearchTask2 task : mSearchTasks) {
			task.cancel(false);
		}
		mSearchTasks.clear();
		mRecords.clear();
		searchListAdapter.notifyDataSetChanged();
		showSearchLoading(true);
		callSearchAPI(searchTerm, false);
	}

	/**
	 * Sorts by the sort entry at sortIndex and searches the current term again.
	 */
	public void setSortIndex(int sortIndex) {
		mSelectedSortIndex = sortIndex;
		selectedSortPosition = sortIndex;
		if (mSearchTerm != null) {
			startSearch(mSearchTerm);
		}
	}

	/**
	 * Adds the records of one search answer to the list. With no records at all the empty view
	 * shows; with records the sort button slides in.
	 */
	public void onSearchResult(List<Record> records) {
		showSearchLoading(false);
		if (records != null) {
			mRecords.addAll(records);
		}
		searchListAdapter.notifyDataSetChanged();
		boolean empty = mRecords.isEmpty();
		imageViewSearchEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
		if (textViewSearchEmpty != null) {
			textViewSearchEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
		}
		if (!empty) {
			animateView(spinnerSort);
		}
	}

	/**
	 * Asks for the next page of the current term when the answer said there is one.
	 */
	@Override
	public void onEndReached() {
		if (hasPagination && mSearchTerm != null) {
			callSearchAPI(mSearchTerm, true);
		}
	}

	@Override
	protected String getAnalyticsName() {
		return "SearchScreen";
	}

}
