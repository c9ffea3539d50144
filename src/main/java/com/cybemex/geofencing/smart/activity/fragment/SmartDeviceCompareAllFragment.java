/*
 * One tab of the device wall: it lists the devices for a tab title, loads further pages as the
 * user scrolls, and narrows the list to the filter options the user has checked. Each tab's
 * devices are cached in the shared SMARTResponse singleton, keyed by tab title. Listing and
 * filtering always read that cache, so every load writes to it first and then redraws. Devices
 * come from the configured search URL through DeviceCompareRequest. When no URL is configured,
 * they come from the app server through ServerRequest, with this fragment as its progress and
 * response callback. onCreateView reads the arguments packed by getNewInstance and starts the
 * first load.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Devicewallfilters;
import com.cybemex.geofencing.smart.model.Required;
import com.cybemex.geofencing.smart.model.Required_;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Subitem;
import com.cybemex.geofencing.smart.model.devicecompare.DeviceCompareDevices;
import com.cybemex.geofencing.smart.model.devicecompare.Devicecompare;
import com.cybemex.geofencing.smart.model.devicecompare.Filter;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerProgressCallback;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.SmartConstants;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DeviceItemClickListener;
import unnamed.FilterButtonClickListener;
import unnamed.DeviceWallCallbackImpl;
import unnamed.EndlessScrollListener2;

public class SmartDeviceCompareAllFragment extends SMARTAbstractFragment implements SmartDeviceCompareListAdapter.IDeviceCompareAdapterCallback, ServerRequest.IServerProgressCallback, ServerRequest.IServerResponse{
	protected static final String TAG = "SmartDeviceCompareAllFragment";
	private ListView searchProductListView;
	private List<Devicecompare> mDeviceArray =new ArrayList<Devicecompare>();
	private EndlessScrollListener2 endlessScrollListener;
	private LinearLayout mButtonFilter;
	IDeviceCompareFragmentCallback callback = null;
	public SmartDeviceCompareListAdapter searchListAdapter;
	private String searchTerm = null;
	private String mTabTitle = null;
	private String mZoneType= null;
	/**
	 * One-based page number. Both loaders turn it into a record offset as (mPageNo - 1) * page
	 * size.
	 */
	private int mPageNo = 1;
	/**
	 * Page size for search-URL loads and for app-server loads outside Explore. It defaults to 50
	 * and can be replaced by the config value in onCreateView.
	 */
	int mNrpp = 50;
	/**
	 * Page size for app-server loads when the tab was launched from Explore.
	 */
	private int mNrppExplore = 20;
	/**
	 * Per-instance limit read through getRetryCount. The counter it is read alongside is the
	 * static mRetryCount, which every instance shares.
	 */
	private int RETRY_COUNT = 2;
	private View searchProgress;
	int animationDuration;
	int searchProgressHeight;
	View mRootView = null;
	/**
	 * Maps a filter name such as Brand or Price to the option labels checked for it. Null or empty
	 * means no filtering.
	 */
	private HashMap<String, String[]> mFilterCheckStates;
	private boolean mExploreLaunch = false;
	/**
	 * Remembers showProgress for app-server loads, because ServerRequest's progress callbacks take
	 * no argument.
	 */
	private boolean mShowProgressAnimation = true;
	
	/**
	 * Receives DeviceCompareRequest's outcome for this fragment.
	 */
	private IDeviceWallCallback mDeviceWallCallBack = new DeviceWallCallbackImpl(this);
	
	public static int getPageNo(final SmartDeviceCompareAllFragment fragment) {
		return fragment.mPageNo;
	}

	/**
	 * Returns the new number, so a caller can set it and use it in one expression.
	 */
	public static int setPageNo(final SmartDeviceCompareAllFragment fragment, final int pageNumber) {
		fragment.mPageNo = pageNumber;
		return pageNumber;
	}

	public static void loadDevices(final SmartDeviceCompareAllFragment fragment, final boolean showProgress) {
		fragment.getDevices(showProgress);
	}

	public static void reloadDeviceWall(final SmartDeviceCompareAllFragment fragment) {
		fragment.createDeviceWallRequest();
	}

	/**
	 * The arguments go in a Bundle so the fragment keeps them when it is recreated. onCreateView
	 * reads them back under the same keys.
	 */
	public static SmartDeviceCompareAllFragment getNewInstance(final Required_ searchType,final boolean isLaunchedFromExplore) {
		SmartLogger.i(TAG, "getNewInstance");
		final SmartDeviceCompareAllFragment searchFragment = new SmartDeviceCompareAllFragment();
		final Bundle bundle = new Bundle();
		bundle.putString("tabTitle", searchType.getTabtitle());
		bundle.putString("searchTerm", searchType.getSearchTerm());
		bundle.putString("zoneType", searchType.getType());
		bundle.putBoolean("exploreLaunch", isLaunchedFromExplore);
		searchFragment.setArguments(bundle);
		return searchFragment;
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		// A host that does not implement the callback interface fails here, at attach time, rather
		// than later when onItemModified forwards to it.
		try {
			callback = (IDeviceCompareFragmentCallback) activity;
		} catch (final ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnHeadlineSelectedListener");
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		
		mRootView = inflater.inflate(R.layout.smart_devicecompare_all_fragment,
				container, false);
		
		MVMViewManager.INSTANCE.setTitle(getResources()
				.getString(R.string.device_compare_title));
		SmartLogger.d("SmartDeviceCompareAllFragment: Oncreateview");
		
		((com.cybemex.geofencing.smart.activity.BaseActivity) getActivity()).setActionBarIcon(R.drawable.arrow_red_pleft);
		
		// The config stores these values as strings. A null value keeps the default, and a
		// non-numeric one throws NumberFormatException.
		if (SMARTResponse.INSTANCE.getOnEntryConfig().getDevicewalltabs().getNrpp() != null) {
			mNrpp = Integer.parseInt(SMARTResponse.INSTANCE.getOnEntryConfig().getDevicewalltabs().getNrpp());
		}
		
		if (SMARTResponse.INSTANCE.getOnEntryConfig().getDevicewalltabs().getNrppexplore() != null) {
			mNrppExplore = Integer.parseInt(SMARTResponse.INSTANCE.getOnEntryConfig().getDevicewalltabs().getNrppexplore());
		}
		
		searchProductListView = (ListView) mRootView.findViewById(R.id.ProductListView);
		endlessScrollListener = new EndlessScrollListener2(this);
		mButtonFilter = (LinearLayout) mRootView.findViewById(R.id.btn_filter);
		searchProgress =  mRootView.findViewById(R.id.searchProgressView);
		
		mTabTitle = getArguments().getString("tabTitle");
		searchTerm = getArguments().getString("searchTerm");
		mZoneType = getArguments().getString("zoneType");
		mExploreLaunch = getArguments().getBoolean("exploreLaunch");
		
		final TextView header = (TextView)mRootView.findViewById(R.id.txt_header);
		header.setText(mTabTitle);
		
		// Tabs opened from Explore have no filter button.
		if (mExploreLaunch) {
			mButtonFilter.setVisibility(View.GONE);
		}
		
		// Builds the list from the cache when it holds this tab, otherwise starts the first load.
		createDeviceWallRequest();
		return mRootView;
	}
	
	private void createDeviceWallRequest() {
		
		// On a cache hit, the list is drawn from the cache plus the current filters, with no
		// network call.
		final DeviceCompareDevices deviceCompareDevices = SMARTResponse.INSTANCE.getDeviceWallInfo(mTabTitle);
		SmartLogger.d("deviceCompareDevices :" + deviceCompareDevices + " tabtitle: " + mTabTitle);
		if (deviceCompareDevices == null) {
			getDevices(true);
		} else {
			initDeviceList(deviceCompareDevices.getResponse().getDevices());
			applyFilters();
		}
	}
	
   private void getDevices(final boolean showProgress) {
		
		// With no search URL configured, loading falls back to the app-server action. showProgress
		// is stored for the progress callbacks that run later.
		if (SMARTResponse.INSTANCE.getOnEntryConfig().getDevicewalltabs().getUrl() == null) {
			mShowProgressAnimation = showProgress;
			getDevicesAppServer();
		} else {
			getDevicesSearchUrl(showProgress);
		}
	}
	
	private void getDevicesAppServer() {
		
		int nrpp = mNrpp;
		
		if (mExploreLaunch) {
			nrpp = mNrppExplore;
		}
		
		// For example, page 2 with 20 per page requests from record 20.
		final int recordNo = (mPageNo - 1) * nrpp;
		final SMARTRequest request = SMARTRequest.getNewInstance(
				"getDWItems", getActivity());
		request.getRequest().setStoreId(
				SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		request.getRequest().setNrpp(nrpp+"");
		request.getRequest().setNo(recordNo + "");
		
		List<String> finalTypesToSend = null;
		
		// Zone type 0 requests every device wall type, and any other value requests only that
		// type. mZoneType must parse as an integer, or this throws.
		if (Integer.parseInt(mZoneType) == 0) {
			finalTypesToSend = SMARTResponse.INSTANCE.getDeviceWallAllTypes();
		} else {
			finalTypesToSend = new ArrayList<String>();
			finalTypesToSend.add(mZoneType);
		}
		
		request.getRequest().setType(finalTypesToSend);
		

		final ServerRequest req = new ServerRequest(
				this , false,this);
		req.setCancellable(true);
		req.execute("https://app.example/geofencing/instore/doAction/", new Gson().toJson(request));
	}

	@Override
	protected String getAnalyticsName() {
		return null;
	}
	
	@Override
	public void onProgressPreExecute() {
		
		if (mShowProgressAnimation) {
			mRootView.findViewById(R.id.spin_loding_animation).setVisibility(View.VISIBLE);
			mRootView
					.findViewById(R.id.list_container_panel)
					.setVisibility(View.GONE);
		} else {
			showSearchLoading(true);
		}
	}

	@Override
	public void onProgressPostExecute() {
		if (mShowProgressAnimation) {
			mRootView.findViewById(R.id.spin_loding_animation).setVisibility(View.GONE);
			
			mRootView
					.findViewById(R.id.list_container_panel)
					.setVisibility(View.VISIBLE);
		} else {
			showSearchLoading(false);
		}
	}
	
	@Override
	public void onServerResponse(final String data, final boolean parsingSuccessful,
			final String errorMsg) {
		// The reply is ignored once the fragment is detached or when parsing failed.
		if (getActivity() != null && parsingSuccessful) {
			final DeviceCompareDevices dwTmp = new Gson().fromJson(data,
					DeviceCompareDevices.class);
			
			final DeviceCompareDevices deviceCompareDevices = SMARTResponse.INSTANCE.getDeviceWallInfo(mTabTitle);
			
			SmartLogger.d("new entries size is: " + dwTmp.getResponse().getDevices().size());
			// First page: it is stored as the cache, and createDeviceWallRequest then finds it and
			// builds the list.
			if (deviceCompareDevices == null) {
				SMARTResponse.INSTANCE.putDeviceResponse(mTabTitle, dwTmp);
				createDeviceWallRequest();
			} else {
				// An empty later page marks the end of the list so scrolling stops asking for
				// more. A non-empty page is appended in place to the cached list.
				if (dwTmp.getResponse().getDevices().size() == 0) {
					endlessScrollListener.setNoMoreItems(true);
				} else {
					for (final Devicecompare curDc : dwTmp.getResponse().getDevices()) {
						deviceCompareDevices.getResponse().getDevices().add(curDc);
					}
					endlessScrollListener.setLoading(false);
					applyFilters();
				}
			}
		}
	}

	@Override
	public void onServerCancel() {
		
	}

	/**
	 * The adapter is built over the cached list itself; applyFilters later hands it a filtered
	 * list.
	 */
	private void initDeviceList(List<Devicecompare> deviceResponse) {
		
		searchListAdapter = new SmartDeviceCompareListAdapter(
				getActivity(), deviceResponse , this);
		
		searchProductListView.setAdapter(searchListAdapter);
		endlessScrollListener.setLoading(false);
		searchProductListView
				.setOnScrollListener(endlessScrollListener);
		// Hides the spinner directly, because the cached path shows the list without any load
		// having run.
		mRootView.findViewById(R.id.spin_loding_animation).setVisibility(View.GONE);
		mRootView
				.findViewById(R.id.list_container_panel)
				.setVisibility(View.VISIBLE);
		searchProductListView.setOnItemClickListener(new DeviceItemClickListener(this));
		
		mButtonFilter.setOnClickListener(new FilterButtonClickListener(this));
	}
	
	/**
	 * The comparison already holds the most devices it can take: the user is told so and the
	 * device stays unticked.
	 */
	@Override
	public void onAddCompareClicked(final Devicecompare compareData) {
		showGeoFencingDialog(0, getResources().getString(R.string.error_title),
				"More than " + SmartConstants.LIMIT_SELECTED_IDS + " products are not allowed.", null);
	}

	/** The tab's header, hidden while the compare tray is open. */
	public TextView getTextView() {
		return (TextView) mRootView.findViewById(R.id.txt_header);
	}

	/** The tab's device list, hidden while the compare tray is open. */
	public ListView getGridView() {
		return searchProductListView;
	}

	/**
	 * A device was taken out of the compare tray (slot i): the list redraws so its tick is
	 * cleared.
	 */
	public void unSelectDevice(final int i) {
		// The adapter is null until the list is first built.
		if (searchListAdapter != null) {
			searchListAdapter.notifyDataSetChanged();
		}
	}

	/** The selection changed outside this tab: the list redraws its ticks from it. */
	public void updatePagerView() {
		if (searchListAdapter != null) {
			searchListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemModified(final Devicecompare deviceCompareDevice, final boolean isModified) {
		SmartLogger.d("SmartDeviceFragment onItemModified: " + deviceCompareDevice);
		callback.onItemModified(deviceCompareDevice, isModified);
	}
	
	public HashMap<String, String[]> getmFilterCheckStates() {
		return mFilterCheckStates;
	}

	public void setmFilterCheckStates(HashMap<String, String[]> mFilterCheckStates) {
		this.mFilterCheckStates = mFilterCheckStates;
		
		// Filtering runs only once the tab has cached devices, since applyFilters reads them.
		if (mFilterCheckStates != null) {
			final DeviceCompareDevices deviceWallInfo = SMARTResponse.INSTANCE.getDeviceWallInfo(mTabTitle);
			if (deviceWallInfo != null) {
				applyFilters();
			}
		}
	}
	
	private void applyFilters() {
		applyFilters(mFilterCheckStates);
	}
	
	/**
	 * Keeps a device if any one of its filters passes hasFilter for a checked option. The break
	 * adds each device at most once.
	 */
	public void applyFilters(final HashMap<String, String[]> filterCheckStates) {
		this.mFilterCheckStates = filterCheckStates;
		SmartLogger.d(TAG, "inside applyFilters called" + mTabTitle);
		SmartLogger.d(TAG, "mFilterCheckStates " + this.mFilterCheckStates);
		List<Devicecompare> devices = new ArrayList<Devicecompare>();
		
		final DeviceCompareDevices deviceCompareDevices = SMARTResponse.INSTANCE.getDeviceWallInfo(mTabTitle);

		if (this.mFilterCheckStates == null || this.mFilterCheckStates.isEmpty()) {
			// With no filters, the adapter gets the cached list itself rather than a copy.
			devices = deviceCompareDevices.getResponse().getDevices();
		} else {
			final List<Devicecompare> curDevices = deviceCompareDevices.getResponse().getDevices();
			
			if (curDevices != null) {
				for (final Devicecompare curDevice : curDevices) {
					for (final Filter curFilter : curDevice.getFilters()) {
						
						// Only the first subitem value of each device filter is compared.
						if (hasFilter(curFilter.getFilterby(), curFilter.getSubitems().get(0))) {
							SmartLogger.d(TAG, "Add-> " + curDevice.toString());
							devices.add(curDevice);
							break;
						}
					}
				}
			}
		}
		
		// The adapter's list is replaced before it redraws.
		searchListAdapter.setmDevices(devices);
		searchListAdapter.notifyDataSetChanged();
		
		if (devices.isEmpty()) {
			mRootView.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
		} else {
			mRootView.findViewById(R.id.empty_view).setVisibility(View.GONE);
		}
		
		// The button reads "Clear Filter" on the brand color while filters are active, and
		// "Filter" otherwise. The step is skipped when detached, because the colors need the
		// activity's resources.
		if (getActivity()!= null) {
			if (mFilterCheckStates == null || mFilterCheckStates.isEmpty()) {
				((TextView)mButtonFilter.findViewById(R.id.btn_filter_text)).setText("Filter");
				((TextView)mButtonFilter.findViewById(R.id.btn_filter_text)).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
			} else {
				((TextView)mButtonFilter.findViewById(R.id.btn_filter_text)).setText("Clear Filter");
				((TextView)mButtonFilter.findViewById(R.id.btn_filter_text)).setBackgroundColor(getActivity().getResources().getColor(R.color.vzwBrandColor));;
			}
		}
		
	}

	
	
	/**
	 * Checks whether a device's value for one filter type falls under any option checked for that
	 * type. For non-price types, the checked label is looked up in the configured filters and the
	 * value must be among that option's values. For price, each checked item is a "min-max" range
	 * with both ends included, so "100-200" matches 150.0 and 200. Returns false when the config
	 * has no filters or nothing is checked for that type. Both callers reach it only with
	 * mFilterCheckStates non-null.
	 */
	private boolean hasFilter(final String filterby, final String subItem) {

		final Devicewallfilters filterJson = SMARTResponse.INSTANCE.getOnEntryConfig().getDevicewallfilters();
		
		if (filterJson != null) {
			final String[] subitems = mFilterCheckStates.get(filterby);
			

			if (subitems != null) {
				for (final String item : subitems) {
					if (item == null) {
						continue;
					}
					SmartLogger.d(TAG, "---> " + item);
					
					//For price we will always get ranges
					if (!filterby.equalsIgnoreCase("price")) {
						// The filter name is matched ignoring case, but the option label is
						// matched exactly.
						for (final Required curRequired : filterJson.getRequired()) {
							if (curRequired.getFilterby().equalsIgnoreCase(filterby)) {
								for (final Subitem curSubitem : curRequired.getSubitems()) {
									if (curSubitem.getLabel().equals(item)) {
										if (curSubitem.getValues().contains(subItem)) {
											return true;
										}
									}
								}
							}
						}
						
					} else {
						final String[] priceSubItems = item.split("-");
						
						int priceRangeMin = 0;
						int priceRangeMax = 0;
						
						if (priceSubItems != null && priceSubItems.length > 0) {
							 // The range bounds must parse as integers, while the device price may
							 // carry decimals.
							 priceRangeMin = Integer.parseInt(priceSubItems[0]);
							 priceRangeMax = Integer.parseInt(priceSubItems[1]);
							 
							 final double curPrice = Double.parseDouble(subItem);
							 
							 if (curPrice>=priceRangeMin && curPrice <= priceRangeMax) {
								 return true;
							 }
						} 
					}
					
				}
			}
		}
		return false;
	}
	
	/**
	 * Static, so the count is shared by every instance and outlives any one fragment.
	 */
	private static int mRetryCount = 0;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	final void showSearchLoading(final boolean isLoading) {
		// On Honeycomb MR2 and later, use ViewPropertyAnimator APIs.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			// The height is read on every call. While loading, the indicator slides to -140 px;
			// when idle, it slides down by its own height.
			searchProgressHeight = searchProgress.getHeight();
			// The duration is looked up once and then reused.
			if (animationDuration == 0) {
				animationDuration = getResources().getInteger(
						android.R.integer.config_shortAnimTime);
			}
			searchProgress.setVisibility(View.VISIBLE);
			searchProgress.animate()
					.translationY(isLoading ? -140 : searchProgressHeight)
					.setDuration(animationDuration);
		} else {
			// Before Honeycomb MR2, just flip the visibility.
			searchProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
		}
	}
	
	private void getDevicesSearchUrl(final boolean showProgress) {
		// Uses mNrpp even for Explore launches, unlike the app-server path.
		final int recordIndex = (mPageNo - 1) * mNrpp;
		
		final SmartDeviceCompareAllFragment$DeviceCompareRequest deviceCompareRequest = new SmartDeviceCompareAllFragment$DeviceCompareRequest(this,showProgress, mDeviceWallCallBack, recordIndex , mTabTitle);
		// The search term fills the URL's $SEARCHTERM$ placeholder.
		deviceCompareRequest.execute(searchTerm);
	}
	
	public static int getRetryCount(final SmartDeviceCompareAllFragment smartSearchFragment) {
		return smartSearchFragment.RETRY_COUNT;
	}
	
	public static int getStaticRetryCount() {
		return mRetryCount;
	}
	
	// Returns the count before incrementing it.
	public static int incrementRetryCount() {
		// Post-increment, so the first call returns 0 and leaves the counter at 1.
		return mRetryCount++;
	}
	
	/**
	 * Appends a page from DeviceCompareRequest to the cached list. An empty page ends scrolling
	 * and shows a toast. Devices that match an active Brand filter are flagged with setHasFilter
	 * before they are added.
	 */
	final void updateDeviceComapreList(List<Devicecompare> dcList) {
		
		
		final DeviceCompareDevices deviceCompareDevices = SMARTResponse.INSTANCE.getDeviceWallInfo(mTabTitle);
		
		if (dcList.size() == 0) {
			endlessScrollListener.setNoMoreItems(true);
			
			Toast.makeText(getActivity(), "No more devices to list", Toast.LENGTH_SHORT).show();;
			
		} else {
			SmartLogger.d("appending entries size is: " + dcList.size());
			for (final Devicecompare curDevice : dcList) {
				
				if (isValidDeviceFilter(curDevice)) {
					curDevice.setHasFilter(true);
				}
				deviceCompareDevices.getResponse().getDevices().add(curDevice);
			}
			
			// Clears the loading flag so the next scroll to the end can request another page.
			endlessScrollListener.setLoading(false);
			applyFilters();
		}
		
		// Reads the cache without a null check, so it assumes the tab is already cached.
		// DeviceCompareRequest calls this only after finding the tab's cached devices non-empty.
		SmartLogger.d("Total size is: " + SMARTResponse.INSTANCE.getDeviceWallInfo(mTabTitle).getResponse().getDevices().size());
	}
	
	/**
	 * Returns true only when a Brand filter is checked and one of the device's Brand filters
	 * passes hasFilter. All other keys are only logged.
	 */
	private boolean isValidDeviceFilter(final Devicecompare curDevice) {
		
		if (mFilterCheckStates != null) {
			for (final Map.Entry<String, String[]> filter : mFilterCheckStates.entrySet()) {
				SmartLogger.d(TAG, "Key: " + filter.getKey() );
				
				if (filter.getKey().equalsIgnoreCase("Brand")) {
					for (final Filter curFilter : curDevice.getFilters()) {
						if (curFilter.getFilterby().equalsIgnoreCase(filter.getKey())
								&& hasFilter(filter.getKey(), curFilter.getSubitems().get(0))) {
							return true;
						}
					}
				}
				
				for (final String item : filter.getValue()) {
					
					SmartLogger.d(TAG, "---> " + item);
				}
			}
			
		}
		return false;
	}
	

	/** The host screen: told when a device is added to or removed from the comparison. */
	public interface IDeviceCompareFragmentCallback {
		/**
		 * selected is true when the device was added to the comparison and false when it was
		 * removed.
		 */
		void onItemModified(Devicecompare device, boolean selected);
	}

	/** Told when a page of a device wall tab has loaded, or failed to load. */
	public interface IDeviceWallCallback {
		void onSuccess(String tabTitle);

		void onFailure(String tabTitle);
	}
}
