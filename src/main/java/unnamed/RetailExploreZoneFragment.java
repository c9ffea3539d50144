/*
 * Shows an explore-zone page as a tabbed ViewPager and records what the user does there.
 * loadFragmentArguments reads the response model, tabs, beacon ids and the first cached zone, and
 * it has to run before initFragment, which uses them to build the tabs, pager and Bluetooth
 * banner. When the page type is "exploreZoneRtl" and Bluetooth is on, the fragment subscribes to
 * beacon events from the event bus and BluetoothLeManager. Matching beacons are stored as samples
 * in preferences under AppConstants.BEACON, and tab visits and stay times are stored under
 * AppConstants.TAB_KEY. On stop, the tab history is posted to the stats endpoint and then removed
 * from preferences.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.inStore.net.request.RetailStats;
import com.cybemex.mobilefirst.inStore.net.request.RetailStatsRequest;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneActionMapModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneBeconIdModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneResponseModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ZoneDetailsModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.RetailExploreZonePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RetailExploreZoneFragment extends ProgressBarFragment {
    public static String TAG = "sqw";
    /**
     * Path appended to the base URL chosen in sendStats to form the POST target.
     */
    private static String statsRequestPath = "/mobileFirstSS/clientStatsRtl";
    /**
     * Static, so it is shared by every instance and outlives this one. It holds the first module
     * of the selected tab, is set in setValues and selectTab, and is read by onStart and onStop to
     * time that tab.
     */
    public static String currentModule;
    protected DeviceInfo deviceInfo;
    EventBus2 eventBus;
    CoordinatorLayout coordinatorLayout;

    protected NetworkRequestor2 networkRequestor;

    private ViewPager mViewPager;
    private List<ExploreZoneActionMapModel> tabs;
    private TabLayout tabLayout;
    LinearLayout zoneContainer;
    LinearLayout outerZoneContainer;
    View lineDivider;
    private ExploreZoneResponseModel responseModel;
    private List<ExploreZoneBeconIdModel> beaconIds;
    private ExploreZonePagerAdapter pagerAdapter;
    LinearLayout bluetoothContainer;
    MFTextView bluetoothButton;
    MFTextView bluetoothDescription;
    View lineDividerTop;
    RetailExploreZonePresenter presenter;
    private BluetoothAdapter bluetoothAdapter;
    private Set<BluetoothDevice> bondedDevices;
    AppPreferences sharedPreferencesUtil;
    public final String beaconUuid = "27BBB38E-3059-4396-8CAA-44FD175F5C06";
    private Map<String, BaseResponse> responseCache = new HashMap();

    /**
     * Minor of the last matched beacon. It starts at 0, so a first matched beacon whose minor is 0
     * goes to updateBeaconSample, and that call does nothing while no beacon history is stored.
     */
    private int lastMinor = 0;
    /**
     * Created on the thread that constructs the fragment and handed to
     * BluetoothLeManager.initialize.
     */
    private Handler mHandler = new Handler();

    /**
     * Zone details keyed by a tab's first module. The pager adapter receives this same map, so
     * entries added later show up after notifyDataSetChanged.
     */
    private HashMap<String, ExploreZoneHolder> moduleDetails = new HashMap<>();
    private HashMap<String, TabHistoryContainer> tabHistoryMap = new HashMap<>();

    /**
     * Raw list of "name\naddress" strings from discovery and bonded devices, used only for
     * logging.
     */
    private ArrayList deviceList = new ArrayList();
    /**
     * True once registerReceiver has subscribed to beacon events; onBluetoothOff clears it.
     */
    private boolean isRegistered = false;
    private boolean stateReceiverRegistered = false;
    private boolean deviceFoundRegistered = false;
    /**
     * Each ACTION_FOUND broadcast clears the list before adding, so after discovery the list holds
     * only the most recently found device.
     */
    final BroadcastReceiver deviceFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                deviceList.clear();
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                deviceList.add(device.getName() + "\n" + device.getAddress());
            }
        }
    };


    /**
     * Handles adapter state changes. A broadcast only arrives while this receiver is registered,
     * so setting the flag here lets onStop unregister it even when startDeviceDiscovery registered
     * it without setting the flag.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent i) {
            final String action = i.getAction();
            stateReceiverRegistered = true;
            switch_Case_OnReceive(i, action);
        }
    };

    private boolean tabFound = false;

    /**
     * The model is set directly and also stored in the arguments under "exploreZoneRtl";
     * loadFragmentArguments reads it back from there, so it is still available when the fragment
     * is recreated from its arguments.
     */
    public static RetailExploreZoneFragment newInstance(ExploreZoneResponseModel exploreZoneResponseModel){
        RetailExploreZoneFragment fragment = new RetailExploreZoneFragment();
        fragment.setResponseModel(exploreZoneResponseModel);
        Bundle args = new Bundle();
        args.putParcelable("exploreZoneRtl", exploreZoneResponseModel);
        fragment.setArguments(args);
        return fragment;
    }

    public void setResponseModel(ExploreZoneResponseModel responseModel){
        this.responseModel = responseModel;
    }



    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        responseModel = getArguments().getParcelable("exploreZoneRtl");

        prefetchModuleDetails(responseModel);
        tabs = responseModel.getPage().getTabs();
        if(responseModel.getPageType().equalsIgnoreCase("exploreZoneRtl")){
            beaconIds = responseModel.getPage().getBeaconids();
            BluetoothLeManager.initialize(getContext(),
                    mHandler);
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
    }

    List<TabHistoryEntry> tabHistory = new ArrayList<>();
    /**
     * Loads the saved container, creates it if none exists, appends the entry and writes the whole
     * container back under TAB_KEY. An existing container whose list is null gets a fresh list
     * first, as long as the entry is not null.
     */
    private void addTabHistoryEntry(TabHistoryEntry tabHistoryEntry){
        TabHistoryContainer tabHistoryContainer = (TabHistoryContainer)sharedPreferencesUtil.loadTabHistoryContainer(AppConstants.TAB_KEY);
        if(tabHistoryContainer == null){
            tabHistoryContainer = new TabHistoryContainer();
            tabHistoryContainer.setTabHistory(new ArrayList<TabHistoryEntry>());
        } else if(tabHistoryEntry != null && tabHistoryContainer.getTabHistory() == null){
            tabHistoryContainer.setTabHistory(new ArrayList<TabHistoryEntry>());
        }
        tabHistoryContainer.getTabHistory().add(tabHistoryEntry);
        sharedPreferencesUtil.saveJsonValue(tabHistoryContainer, AppConstants.TAB_KEY);
    }

    /**
     * Same load, append and save cycle as the tab history, but for beacon samples under
     * AppConstants.BEACON, saved with saveJsonObject.
     */
    private void addBeaconSample(BeaconSample beaconSample){
        BeaconHistoryContainer beaconHistoryContainer = (BeaconHistoryContainer)sharedPreferencesUtil.loadBeaconHistoryContainer(AppConstants.BEACON);
        if(beaconHistoryContainer == null){
            beaconHistoryContainer = new BeaconHistoryContainer();
            beaconHistoryContainer.setBeaconHistory(new ArrayList());
        }
        beaconHistoryContainer.getBeaconHistory().add(beaconSample);
        sharedPreferencesUtil.saveJsonObject(beaconHistoryContainer, AppConstants.BEACON);
    }

    /**
     * Stretches the container to the screen height when it is shorter. If getScreenHeight returns
     * -1 (no activity), the check getHeight() < -1 fails and nothing changes.
     */
    private void fitContainerHeight(LinearLayout container, LinearLayout outerLayout) {
        int screenHeight = this.getScreenHeight();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        if (layoutParams != null && container.getHeight() < screenHeight) {
            layoutParams.height = screenHeight;
            container.setLayoutParams(layoutParams);
            container.requestLayout();
            // getHeight still reports the height from before the requested layout pass, so this
            // compares the old container height with the outer layout's height.
            if (container.getHeight() < outerLayout.getHeight()) {
                outerLayout.getLayoutParams().height = screenHeight;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(isPopbackStack()){
            getLayout(AppResources10.Layout2.retail_explore_zone, (ViewGroup)getView());
            super.initFragment(getView());
        }
    }

    @Override
    public void initFragment(View rootView) {
        View view = this.getLayout(AppResources10.Layout2.retail_explore_zone, (ViewGroup)rootView);
        this.zoneContainer = view.findViewById(AppResources10.Id.explore_zone_container);
        this.outerZoneContainer = view.findViewById(AppResources10.Id.explore_zone_outer_container);
        this.coordinatorLayout = view.findViewById(AppResources10.Id.coordinatorLayout);
        this.bluetoothContainer =  view.findViewById(AppResources10.Id.explore_zone_bluetooth);
        this.tabLayout = view.findViewById(AppResources10.Id.explore_zone_tabs);
        this.mViewPager = view.findViewById(AppResources10.Id.explore_zone_viewpager);
        this.bluetoothButton =  view.findViewById(AppResources10.Id.bluetooth_btn);
        this.bluetoothButton.setPaintFlags(this.bluetoothButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.bluetoothDescription =  view.findViewById(AppResources10.Id.bluetooth_description);
        this.lineDivider = view.findViewById(AppResources10.Id.line_divider);
        this.lineDividerTop = view.findViewById(AppResources10.Id.line_divider_top);
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 10 is BluetoothAdapter.STATE_OFF, so the banner shows only when an adapter exists but is
        // off and the page is the beacon type. ERROR (no adapter) and STATE_ON both hide it.
        if (this.checkBlueTooth(this.getContext()) == 10 && this.responseModel.getPageType().equalsIgnoreCase("exploreZoneRtl")) {
            this.bluetoothContainer.setVisibility(View.VISIBLE);
        } else {
            this.bluetoothContainer.setVisibility(View.GONE);
        }
        this.bluetoothButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetailExploreZoneFragment.this.enableBluetooth(RetailExploreZoneFragment.this.getContext());
            }
        });
        // The listener removes itself on its first callback, so the height fit runs once, after
        // the first layout, when real heights are known. Before Jelly Bean only the older remove
        // method exists.
        zoneContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    RetailExploreZoneFragment.this.zoneContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    RetailExploreZoneFragment.this.zoneContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                RetailExploreZoneFragment.this.fitContainerHeight(RetailExploreZoneFragment.this.zoneContainer, RetailExploreZoneFragment.this.outerZoneContainer);
            }
        });
        // setValues attaches the adapter and links tabLayout to the pager, so it has to run before
        // the custom tabs are built from the titles.
        this.setValues();
        TabLayoutHelper2.createCustomTab(this.tabLayout, this.getContext(), this.getTabTitles(), this.mViewPager);
        // A single tab hides the tab strip and its divider and shows the top divider instead.
        // INVISIBLE keeps the space they take up.
        if (tabs.size() == 1) {
            this.lineDivider.setVisibility(View.INVISIBLE);
            this.tabLayout.setVisibility(View.INVISIBLE);
            this.lineDividerTop.setVisibility(View.VISIBLE);
        } else {
            this.lineDivider.setVisibility(View.VISIBLE);
            this.tabLayout.setVisibility(View.VISIBLE);
            this.lineDividerTop.setVisibility(View.INVISIBLE);
        }

        super.initFragment(rootView);

        // Attached only after setValues has selected the initial tab, so that first selection does
        // not reach selectTab; setValues records that visit itself.
        tabLayout.addOnTabSelectedListener((new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Adds stay time to the tab being left, found by its first module.
                if (tab != null) {
                    String module = tabs.get(tab.getPosition()).getModules().get(0);
                    recordTabExit(module);
                }
            }
        }));
    }

    /**
     * Details are requested only when none are cached for the tab's first module.
     * onEventMainThread caches an ExploreZoneLoadedEvent response into moduleDetails. A visit is
     * recorded every time, even when a fetch starts.
     */
    private void selectTab(TabLayout.Tab tab) {
        String module = tabs.get(tab.getPosition()).getModules().get(0);
        currentModule = module;
        if (moduleDetails.get(module) == null) {
            this.fetchTabDetails(tab);
        }
        recordTabVisit(module);
    }

    private void showBeaconSnackbar(String msgHead, String msgBody, final int index) {
        // A positive Snackbar duration is in milliseconds, so this shows for ten seconds with an
        // empty text. The custom white view is inserted at index 0 of the Snackbar layout.
        Snackbar snackbar = Snackbar.make(this.coordinatorLayout, "", 10000);
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(AppResources10.Layout2.explore_zone_custom_snac, null);
        customView.setBackgroundColor(Color.WHITE);
        MFTextView title = (MFTextView) customView.findViewById(AppResources10.Id.snac_textViewTitle);
        title.setText(msgHead);
        MFTextView body = (MFTextView) customView.findViewById(AppResources10.Id.snac_textViewBody);
        body.setText(msgBody);
        snackBarView.addView(customView, 0);
        snackBarView.setBackgroundColor(Color.WHITE);
        // Tapping the Snackbar selects the tab at index, which addBeaconRecord passes as the
        // beacon's region id. That id must therefore be a valid tab position.
        snackBarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLayout.getTabAt(index).select();
            }
        });
        snackbar.show();
    }

    /**
     * Does nothing unless the model and its tab list exist. getTabCount() is used as the position
     * of the tab shown first: a value of 1 opens the second tab and records a visit for that tab's
     * first module.
     */
    private void setValues() {
        if (this.responseModel != null && this.responseModel.getPage().getTabs() != null) {
            this.setTitle(this.responseModel.getPage().getTitle());
            pagerAdapter = new ExploreZonePagerAdapter(this.getChildFragmentManager(), tabs, this.moduleDetails);
            mViewPager.setAdapter(this.pagerAdapter);
            mViewPager.refreshDrawableState();
            // The current item is set before setupWithViewPager, so the tab strip starts on that
            // tab.
            mViewPager.setCurrentItem(this.responseModel.getPage().getTabCount());
            tabLayout.setupWithViewPager(this.mViewPager);
            String tab = tabs.get(this.responseModel.getPage().getTabCount()).getModules().get(0);
            recordTabVisit(tab);
            currentModule = tab;
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                	// The only reaction to a page swipe is marking the session cancelable; tab
                	// timing is handled by the tab listener.
                	VisitUsSession.getInstance().setCancelable(true);
                }
            });
        }
    }

    private String[] getTabTitles() {
        // An empty tab list gives null instead of an empty array.
        if (tabs.size() <= 0) {
            return null;
        } else {
            String[] tabTitles = new String[tabs.size()];

            for (int i = 0; i < tabs.size(); ++i) {
                tabTitles[i] = tabs.get(i).getTitle();
            }

            return tabTitles;
        }
    }

    private void fetchTabDetails(TabLayout.Tab tab) {
        // The position is checked against the tab list before the tab's full module list is passed
        // to the presenter.
        if (tab.getPosition() < this.getTabs().size()) {
            ExploreZoneActionMapModel actionMapModel = this.getTabs().get(tab.getPosition());
            this.presenter.loadExploreZone(actionMapModel, actionMapModel.getModules());
        }
    }

    public List<ExploreZoneActionMapModel> getTabs() {
        return tabs;
    }

    /**
     * Returns -1 without an activity or below API 17. Otherwise it returns the real display height
     * plus getNavigationBarHeight(): a real height of 2340 with a usable height of 2208 gives 2340
     * + 132 = 2472.
     */
    private int getScreenHeight() {
        int height = -1;
        if (this.getActivity() == null) {
            return height;
        } else {
            Display display = ((WindowManager) this.getActivity().getSystemService("window")).getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                int navigationBarHeight = this.getNavigationBarHeight();
                display.getRealMetrics(metrics);
                return Math.round(metrics.heightPixels + navigationBarHeight);
            }
            return height;
        }
    }

    // Difference between the real display height and the usable height, i.e. the system bar height.
    @SuppressLint({"NewApi"})
    private int getNavigationBarHeight() {
        // Returns 0 without an activity, below API 17, or when the real height is not larger.
        // Example: usable 1794 and real 1920 give 126.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this.getActivity() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) this.getActivity().getSystemService("window");
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            return realHeight > usableHeight ? realHeight - usableHeight : 0;
        } else {
            return 0;
        }
    }

    /**
     * Every zone in the response is cached, then the adapter is notified so it re-reads the shared
     * moduleDetails map.
     */
    public void onEventMainThread(ExploreZoneLoadedEvent exploreZoneLoadedEvent) {
        if (exploreZoneLoadedEvent.getResponse() != null && exploreZoneLoadedEvent.getResponse() instanceof ExploreZoneResponseModel) {
            this.cacheModuleDetails((ExploreZoneResponseModel) exploreZoneLoadedEvent.getResponse());
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each beacon event gets its own thread. processBeacon is synchronized, so these threads
     * handle beacons one at a time, in the order they get the lock rather than the order the
     * events arrived.
     */
    public void onEventMainThread(final Beacon2 baseResponse) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                processBeacon(baseResponse);
            }
        })).start();
    }

    /**
     * Stores a holder for every zone in the response, replacing any existing entry with the same
     * key. prefetchModuleDetails, by contrast, stores at most one.
     */
    private void cacheModuleDetails(ExploreZoneResponseModel exploreZoneResponseModel) {
        Iterator iterator = exploreZoneResponseModel.getZoneDetailsMap().entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            ExploreZoneHolder holder = new ExploreZoneHolder();
            holder.setExploreZonePage(exploreZoneResponseModel.getPage());
            holder.setResponseInfo(exploreZoneResponseModel.getResponseInfo());
            holder.setZoneDetails((ZoneDetailsModel) pair.getValue());
            moduleDetails.put((String) pair.getKey(), holder);
        }

    }

    // Stores the details of the first zone that belongs to one of the tabs.
    private void prefetchModuleDetails(ExploreZoneResponseModel exploreZoneResponseModel) {
        // Which zone counts as first depends on the map's iteration order. If no zone key matches
        // a tab's first module, nothing is cached and selectTab fetches the details later.
        Iterator moduleIterator = exploreZoneResponseModel.getZoneDetailsMap().entrySet().iterator();
        while (moduleIterator.hasNext()) {
            Map.Entry<String, ZoneDetailsModel> module = (Map.Entry) moduleIterator.next();
            ExploreZoneHolder holder = new ExploreZoneHolder();
            holder.setExploreZonePage(exploreZoneResponseModel.getPage());
            holder.setResponseInfo(exploreZoneResponseModel.getResponseInfo());

            Iterator iterator = exploreZoneResponseModel.getPage().getTabs().iterator();

            while (iterator.hasNext()) {
                ExploreZoneActionMapModel mapModule = (ExploreZoneActionMapModel) iterator.next();
                if (module.getKey().toString().equals(mapModule.getModules().get(0))) {
                    holder.setZoneDetails(module.getValue());
                    moduleDetails.put(module.getKey(), holder);
                    return;
                }
            }
        }
    }

    /**
     * Below API 18 no adapter is looked up, so the result there is ERROR. Otherwise the
     * BluetoothManager's adapter decides between ERROR, STATE_OFF and STATE_ON.
     */
    private int checkBlueTooth(Context mContext) {
        BluetoothAdapter mBluetoothAdapter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
                mBluetoothAdapter = bluetoothManager.getAdapter();
            } else {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }

        }
        if (mBluetoothAdapter == null) {
            return BluetoothAdapter.ERROR;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return BluetoothAdapter.STATE_OFF;
        }
        return BluetoothAdapter.STATE_ON;
    }

    /**
     * Hides the banner, starts discovery and logs bonded devices before asking for the adapter to
     * be enabled. The return value only says whether the enable request started; the resulting
     * state arrives later through mReceiver.
     */
    private boolean enableBluetooth(Context mContext) {
        BluetoothAdapter mBluetoothAdapter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
                mBluetoothAdapter = bluetoothManager.getAdapter();
            } else {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }

        }
        if (mBluetoothAdapter == null)
            return false;
        bluetoothContainer.setVisibility(View.GONE);
        startDeviceDiscovery();
        loadBondedDevices();
        return mBluetoothAdapter.enable();
    }

    /**
     * Acts as a toggle. If discovery is already running it is cancelled and no receiver is
     * registered. Otherwise discovery starts and both the device-found receiver and the state
     * receiver are registered.
     */
    public void startDeviceDiscovery() {
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        } else {
            bluetoothAdapter.startDiscovery();
            getActivity().registerReceiver(deviceFoundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            deviceFoundRegistered = true;
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            getActivity().registerReceiver(mReceiver, filter);
        }
    }

    /**
     * Appends bonded devices to whatever deviceList already holds, then logs every entry.
     */
    public void loadBondedDevices() {
        bondedDevices = bluetoothAdapter.getBondedDevices();
        for (BluetoothDevice bondedDevice : bondedDevices) {
            deviceList.add(bondedDevice.getName() + " \n" + bondedDevice.getAddress());
        }
        for (int i = 0; i < deviceList.size(); i++) {
            FileLogger2.debug("Device", "Paired Devices:" + deviceList.get(i).toString());
        }
    }

    private void switch_Case_OnReceive(Intent i, String action) {
        if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // A missing state extra defaults to ERROR and is ignored, as are the turning-on and
            // turning-off states; only the final OFF and ON states act.
            switch (i.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR)) {
                case BluetoothAdapter.STATE_OFF:
                    onBluetoothOff();
                    break;
                case BluetoothAdapter.STATE_ON:
                    onBluetoothOn();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * When Bluetooth goes off, the enable banner comes back on the beacon page and the beacon
     * subscription is dropped.
     */
    private void onBluetoothOff() {
        if (responseModel.getPageType().equalsIgnoreCase("exploreZoneRtl")) {
            this.bluetoothContainer.setVisibility(View.VISIBLE);
        }
        unregisterReceiver();
        isRegistered = false;
    }

    private void onBluetoothOn() {
        this.bluetoothContainer.setVisibility(View.GONE);
        registerReceiver();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records a visit for the static currentModule, which setValues or an earlier selection
        // has set. The beacon subscription and state receiver are only set up when Bluetooth is on
        // and the page is the beacon type.
        recordTabVisit(currentModule);
        if (checkBlueTooth(getContext()) == BluetoothAdapter.STATE_ON && responseModel.getPageType().equalsIgnoreCase("exploreZoneRtl")){
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            getActivity().registerReceiver(mReceiver, filter);
            stateReceiverRegistered = true;
            registerReceiver();
        }
    }

    @Override
    public void onStop() {
        // The order matters. The last beacon sample's duration is finalized first, the current
        // tab's stay is closed, and sendStats reads TAB_KEY synchronously while building its
        // request. Only after that is TAB_KEY removed. Beacon history is left in preferences.
        super.onStop();
        finalizeBeaconHistory();
        if(stateReceiverRegistered){
            getActivity().unregisterReceiver(mReceiver);
            stateReceiverRegistered = false;
        }
        if(isRegistered)
            unregisterReceiver();
        recordTabExit(currentModule);
        sendStats();
        sharedPreferencesUtil.removePreference(AppConstants.TAB_KEY);
        AppConstants.exploreZoneVisible = false;
    }

    @Override
    public void onDestroy() {
        // The discovery receiver is only unregistered if startDeviceDiscovery registered it and
        // the activity is still attached.
        if (deviceFoundRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(deviceFoundReceiver);
            deviceFoundRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Drops the beacon subscription before the base back handling runs.
        if (isRegistered) {
            unregisterReceiver();
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips registration when onStart has already registered. When Bluetooth is off on the
        // beacon page, the enable banner is shown again.
        AppConstants.exploreZoneVisible = true;
        if (!isRegistered && checkBlueTooth(getContext()) == BluetoothAdapter.STATE_ON && responseModel.getPageType().equalsIgnoreCase("exploreZoneRtl")) {
            registerReceiver();
        } else if (checkBlueTooth(getContext()) == BluetoothAdapter.STATE_OFF && responseModel.getPageType().equalsIgnoreCase("exploreZoneRtl")) {
            this.bluetoothContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Turns off BluetoothLeManager notifications for EXPLORE_ZONE and unregisters from the event
     * bus; no BroadcastReceiver is touched. isRegistered is left as is; onBluetoothOff clears it
     * after calling this.
     */
    private void unregisterReceiver() {
        if(BluetoothLeManager.getInstance() != null){
            BluetoothLeManager.getInstance().setNotification(false, AppConstants.EXPLORE_ZONE);
        }
        if (this.eventBus != null) {
            this.eventBus.unregister(this);
        }
    }

    private void registerReceiver() {
        // Initializes the manager on demand, subscribes to the event bus at most once, enables
        // notifications, sets isRegistered and resets the shared beaconHandled flag.
        if(BluetoothLeManager.getInstance() == null){
            BluetoothLeManager.initialize(getContext(),
                    mHandler);
        }

        if(this.eventBus != null && !this.eventBus.isRegistered(this))
            this.eventBus.register(this);
        BluetoothLeManager.getInstance().setNotification(true, AppConstants.EXPLORE_ZONE);
        BluetoothLeManager.getInstance().requestConnectionPriority(10000);
        isRegistered = true;
        AppConstants.beaconHandled = false;
    }

    /**
     * Unknown beacons are ignored: only a major and minor pair listed in beaconIds is handled. A
     * minor that differs from lastMinor closes the previous sample's duration and starts a new
     * record; a repeat minor only widens the signal range. Example: minor 5 at RSSI -70, then -60,
     * then -80 leaves min -80 and max -60. Only the minor decides whether a new record starts.
     */
    private synchronized void processBeacon(Beacon2 baseResponse) {


        for (ExploreZoneBeconIdModel beconIdModel : beaconIds) {
            if (beconIdModel.getMinor() == baseResponse.getMinor() && beconIdModel.getMajor() == baseResponse.getMajor()) {
                int currentminor = baseResponse.getMinor();

                if(lastMinor != currentminor){
                    lastMinor = currentminor;
                    finalizeBeaconHistory();
                    this.addBeaconRecord(baseResponse, currentminor);
                } else {
                    this.updateBeaconSample(baseResponse);
                }

                break;
            }
        }
    }
    /**
     * Reads and writes the whole container on each update, and changes the last sample only if its
     * minor matches the beacon's.
     */
    private void updateBeaconSample(Beacon2 baseResponse){
        int index;
        BeaconHistoryContainer beaconHistoryContainer = (BeaconHistoryContainer) sharedPreferencesUtil.loadBeaconHistoryContainer(AppConstants.BEACON);

        if (beaconHistoryContainer == null) {
            return;
        }
        index  = beaconHistoryContainer.getBeaconHistory().size() - 1;
        if(beaconHistoryContainer.getBeaconHistory().get(index).getMinor() == baseResponse.getMinor()){
            BeaconSample sample = beaconHistoryContainer.getBeaconHistory().get(index);
            if(baseResponse.getRssi() < sample.getMinSignal()) {
                sample.setMinSignal(baseResponse.getRssi());
            }
            if(baseResponse.getRssi() > sample.getMaxSignal()) {
                sample.setMaxSignal(baseResponse.getRssi());
            }
            beaconHistoryContainer.getBeaconHistory().set(index, sample);
            sharedPreferencesUtil.saveJsonObject(beaconHistoryContainer, AppConstants.BEACON);
        }
    }
    /**
     * Sets the last sample's duration to the seconds elapsed since its tracking timestamp. The
     * duration is overwritten, not added to. Called when the beacon minor changes and in onStop,
     * and does nothing while no history is saved.
     */
    private void finalizeBeaconHistory(){
        int index;
        BeaconHistoryContainer beaconHistoryContainer = (BeaconHistoryContainer)sharedPreferencesUtil.loadBeaconHistoryContainer(AppConstants.BEACON);
        if (beaconHistoryContainer == null) {
            return;
        }
        index  = beaconHistoryContainer.getBeaconHistory().size() - 1;
        BeaconSample sample = beaconHistoryContainer.getBeaconHistory().get(index);
        sample.setDuration(sharedPreferencesUtil.getSecondsSince(sample.getTrackingData()));
        beaconHistoryContainer.getBeaconHistory().set(index, sample);
        sharedPreferencesUtil.saveJsonObject(beaconHistoryContainer, AppConstants.BEACON);
    }

    /**
     * Searches the saved entries by name. A match gets its hit count raised by one and its
     * timestamp reset to now, which is the point recordTabExit measures from. No match, or no
     * saved history, creates a new entry.
     */
    private void recordTabVisit(final String module) {
        TabHistoryContainer tabHistoryContainer = (TabHistoryContainer)sharedPreferencesUtil.loadTabHistoryContainer(AppConstants.TAB_KEY);
        int hitCount;
        if (tabHistoryContainer == null || tabHistoryContainer.getTabHistory() == null) {
            createTabHistory(module, AppConstants.TAB);
        } else {
            int i = 0;
            while(i <tabHistoryContainer.getTabHistory().size()){
                tabFound = false;
                if (tabHistoryContainer.getTabHistory() != null && module.equals(tabHistoryContainer.getTabHistory().get(i).getName())) {
                    hitCount = tabHistoryContainer.getTabHistory().get(i).getHitCount();
                    tabHistoryContainer.getTabHistory().get(i).setHitCount(hitCount + 1);
                    tabHistoryContainer.getTabHistory().get(i).setTimeStamp(sharedPreferencesUtil.getCurrentTimestamp());
                    sharedPreferencesUtil.saveJsonValue(tabHistoryContainer, AppConstants.TAB_KEY);
                    tabFound = true;
                    break;
                }
                ++i;
            }
            if (!tabFound) {
                createTabHistory(module, AppConstants.TAB);
            }
        }
    }

    /**
     * A new entry starts with hit count 1, zero stay time and the current timestamp, and is
     * appended through addTabHistoryEntry.
     */
    public void createTabHistory(String module, String type) {

        TabHistoryEntry entry = new TabHistoryEntry();
        entry.setName(module);
        entry.setHitCount(1);
        entry.setStayDuration(0.0);
        entry.setTimeStamp(sharedPreferencesUtil.getCurrentTimestamp());
        entry.setType(type);
        addTabHistoryEntry(entry);
    }

    // Adds the time since the tab's last visit to its stay duration.
    private void recordTabExit(final String module) {
        // Example: a stored stay of 12.5 seconds and 30 seconds since the timestamp give 42.5. The
        // timestamp itself is not changed here. With no saved history, or no entry for the module,
        // nothing is recorded.
        TabHistoryContainer tabHistoryContainer =  (TabHistoryContainer)sharedPreferencesUtil.loadTabHistoryContainer(AppConstants.TAB_KEY);
        if (tabHistoryContainer == null || tabHistoryContainer.getTabHistory() == null) return;
        else {
            for(int i = 0; i< tabHistoryContainer.getTabHistory().size() ; i++){
                if (tabHistoryContainer.getTabHistory() != null && module.equals(tabHistoryContainer.getTabHistory().get(i).getName())) {
                    double currentDuration = tabHistoryContainer.getTabHistory().get(i).getStayDuration();
                    double duration1 = sharedPreferencesUtil.getSecondsSince(tabHistoryContainer.getTabHistory().get(i).getTimeStamp());
                    tabHistoryContainer.getTabHistory().get(i).setStayDuration(currentDuration + duration1);
                    sharedPreferencesUtil.saveJsonValue(tabHistoryContainer, AppConstants.TAB_KEY);
                    break;
                }
            }
        }
    }

    /**
     * The current, minimum and maximum signal all start at the first RSSI, and the duration at 0
     * until finalizeBeaconHistory fills it in. A Snackbar is shown for every beacon id entry
     * matching this minor and major.
     */
    public void addBeaconRecord(Beacon2 beacon, final int minor) {
        BeaconSample sample = new BeaconSample();
        sample.setMajor(beacon.getMajor());
        sample.setMinor(beacon.getMinor());
        sample.setSignal(beacon.getRssi());
        sample.setMaxSignal(beacon.getRssi());
        sample.setMinSignal(beacon.getRssi());
        sample.setTrackingData(sharedPreferencesUtil.getCurrentTimestamp());
        sample.setDuration(0.0);
        addBeaconSample(sample);
        for (ExploreZoneBeconIdModel beconIdModel : beaconIds) {
            if (beconIdModel.getMinor() == minor && beconIdModel.getMajor() == beacon.getMajor()) {
                showBeaconSnackbar(beconIdModel.getHeader(), beconIdModel.getMessage(), beconIdModel.getRegionId());
            }
        }
    }

    /**
     * The base URL comes from ApnFlags. The POST body is the JSON of buildStatsRequest, and the
     * response and errors are only logged. The retry policy allows a 60000 ms timeout and 1 retry
     * with backoff multiplier 1. A NullPointerException while building the request is logged and
     * no request is queued.
     */
    protected void sendStats() {
        String baseUrl = null;
        if (ApnFlags.apnRequired) {
            baseUrl = MVMRCConstants.mfServerURL;
        } else {
            baseUrl = MVMRCConstants.MVM_MF_URL;
        }
        if (baseUrl != null) {
            try {
                String json = JsonHelper.serializeObject(buildStatsRequest(), null);
                FileLogger2.debug(TAG, "onEntry request json is:" + json);
                RequestBuilder2 requestBuilder = new RequestBuilder2(networkRequestor);
                String url = baseUrl + statsRequestPath;
                Request<String> restRequest = requestBuilder.createRequest(Request.Method.POST, url, json, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        if (null != response) {
                            FileLogger2.debug(TAG, "onResponse: " + response);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        FileLogger2.debug(TAG, "onErrorResponse: " + error.getCause());
                    }
                });
                restRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                        1,
                        1f));

                networkRequestor.addToRequestQueue(restRequest);
            } catch (NullPointerException e) {
                FileLogger2.error(TAG, e.getMessage());
            }

        }

    }


    /**
     * The tab history is included only when a container is saved. The stats object carries the
     * EXPLORE_ZONE page type and is wrapped in the request as its credentials.
     */
    public RetailStatsRequest buildStatsRequest() {
        RetailStats  stats = new RetailStats();
        TabHistoryContainer tabHistoryContainer =  (TabHistoryContainer)sharedPreferencesUtil.loadTabHistoryContainer(AppConstants.TAB_KEY);
        if(tabHistoryContainer != null){
            stats.setTabHistoryList(tabHistoryContainer.getTabHistory());
        }
        stats.setPageType(AppConstants.EXPLORE_ZONE);
        RetailStatsRequest  statsRequest = new RetailStatsRequest();
        statsRequest.setCredentials(stats);
        return statsRequest;
    }

    @Override
    public String getPageType() {
        return "exploreZoneRtl";
    }
}
