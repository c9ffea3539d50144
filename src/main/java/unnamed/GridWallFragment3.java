package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.cybemex.android.component.ui.CyclingEditText;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.error.AccountLockedErrorModel;
import com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel;
import com.cybemex.mobilefirst.visitus.models.gridwall.ShopGridWallResponseModel;

import java.util.HashMap;

/**
 * This is the GridWallFragment3 class
 */
public class GridWallFragment3 extends BaseFragment {
    /* device grid. */
    private GridView devicesList;
    /* Progress bar */
    private ProgressBar progressBar;
    /* no device image */
    private ImageView emptyImage;
    /* cycle edit text */
    private CyclingEditText searchView;
    /* Grid Wall response */
    private ShopGridWallResponseModel gridWallResponse;
    /* root view of the fragment. */
    private View view;
    /* Device Adapter */
    private GridwallDeviceAdapter deviceAdapter;
    private String gridwallTitle;

    private TextView headerText;
    private TextView messageText;
    /* error model for gridwall Action */
    private BaseResponse response;
    private GridwallActionMapModel actionMap;
    private boolean progressHidden;
    private String header;
    private FrameLayout searchLayout;
    /* handles the filter action */
    ActionPresenter4 actionHandler;

    /**
     * @return the gridWallResponse
     */
    public ShopGridWallResponseModel getGridWallResponse() {
        return gridWallResponse;
    }

    @Override
    public int getLayout() {
        return R.layout.shop_fragment_layout;
    }

    /**
     * Set gridWallResponse.
     *
     * @param gridWallResponse the gridWallResponse to set
     */
    public void setGridWallResponse(ShopGridWallResponseModel gridWallResponse) {
        // Setting the response does not refresh any views; it is read only by initViews and the
        // filter click handler.
        this.gridWallResponse = gridWallResponse;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /* Initialize Views. */
    private void initViews(View view) {
        this.view = view;
        // An error stored before the view existed, through setResponseAndActionMap or an earlier
        // showError, takes priority: only the error is shown, and the header, search, progress bar
        // and grid are never set up for this view.
        if (response != null) {
            showError(response, actionMap);
        } else {
            initHeader(view);
            initSearch(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
            // setProgressHidden can be called before the view exists; this flag carries that state
            // onto the newly found progress bar.
            if (progressHidden) {
                progressBar.setVisibility(View.GONE);
            }
            devicesList = (GridView) view.findViewById(R.id.shop_fragment_devices_list);
            emptyImage = (ImageView) view.findViewById(R.id.empty_device_list_image);

            // An adapter is attached only when there is at least one device; with no devices the
            // grid gets no adapter.
            if ((this.gridWallResponse != null) && (this.gridWallResponse.getDevices() != null)
                    && (this.gridWallResponse.getDevices().size() > 0)) {
                deviceAdapter = new GridwallDeviceAdapter(getContext(),
                        this.gridWallResponse.getDevices(), this.gridWallResponse, actionHandler,
                        getGridwallTitle());
                devicesList.setAdapter(deviceAdapter);
            } else if ((this.gridWallResponse != null) && (this.gridWallResponse.getSubHeader() != null)) {
                // The converter keeps the device module's image URL (the empty-grid image) as the
                // response's sub header.
                // The empty image replaces the grid only for a non-empty URL; with a null or empty
                // URL the grid and progress bar keep their layout state. The flag is recorded so
                // the bar stays hidden when the view is created again.
                if (!this.gridWallResponse.getSubHeader().isEmpty()) {
                    progressBar.setVisibility(View.GONE);
                    setProgressHidden(true);
                    devicesList.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.VISIBLE);
                    CommonUtils
                            .loadImage(getContext(), this.gridWallResponse.getSubHeader(), emptyImage, 0, 0);
                }
            }
        }
    }

    /* Initialize Search View. */
    private void initSearch(View view) {
        searchView = (CyclingEditText) view.findViewById(R.id.grid_wall_search);
        searchLayout = (FrameLayout) view.findViewById(R.id.grid_wall_search_layout);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				openSupport(103);
            }
        });

        // The search bar is hidden unless the search model supplies cycle texts.
        if ((gridWallResponse != null) && (gridWallResponse.getPage() != null) &&
                (gridWallResponse.getPage().getSearchCycleTexts() != null)) {
            searchView.setCycleTexts(gridWallResponse.getPage().getSearchCycleTexts());
        } else {
            searchLayout.setVisibility(View.GONE);
        }
    }

    /* Initialize Header. */
    private void initHeader(View view) {
        headerText = (TextView) view.findViewById(R.id.accessory_gridwall_hdr);
        // The header and message keep their layout visibility unless the response has non-empty
        // text for them.
        if ((gridWallResponse != null) && (gridWallResponse.getPageHeader() != null) &&
                (!gridWallResponse.getPageHeader().isEmpty())) {
            headerText.setVisibility(View.VISIBLE);
            headerText.setText(gridWallResponse.getPageHeader());
        }
        messageText = (TextView) view.findViewById(R.id.accessory_gridwall_message);
        if ((gridWallResponse != null) && (gridWallResponse.getFooterText() != null) &&
                (!gridWallResponse.getFooterText().isEmpty())) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(gridWallResponse.getFooterText());
        }

        // The converter keeps the filter module's message as the footer text and its
        // "deviceFilterLink" as the action map.
        if ((gridWallResponse != null) && (gridWallResponse.getActionMap() != null)) {
            final String title = gridWallResponse.getActionMap().getTitle();
            View filterLayout = view.findViewById(R.id.device_filter_layout);
            filterLayout.setVisibility(View.VISIBLE);
            filterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The filter and title are read from gridWallResponse at click time, so a
                    // response replaced after setup is the one used.
                    actionHandler.openFilter(gridWallResponse.getActionMap(), gridWallResponse.getSelectedTabId());
                }
            });
            TextView filterText = (TextView) view.findViewById(R.id.device_filter_text);
            filterText.setText(title);
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * EventHandler for any event posted from EventBus for Progress Bar.
     *
     * @param event
     */
    public void onEvent(LoadingCompleteEvent event) {
        // The isAdded check skips events that arrive while the fragment is not attached.
        if ((progressBar != null) && (isAdded())) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * EventHandler for any event posted from EventBus for a gridwall response.
     *
     * @param event
     */
    public void onEvent(GridwallActionHolder event) {
        // Events are matched to this grid wall by title, ignoring case; events for any other title
        // are ignored.
        if ((isAdded()) &&
                (gridwallTitle.equalsIgnoreCase(event.getGridwallActionMap().getTitle()))) {
            showError(event.getResponse(), event.getGridwallActionMap());
        }
    }

    /**
     * show error model
     *
     * @param response error response
     */
    public void showError(BaseResponse response, GridwallActionMapModel actionMap) {
        // The response is stored before the view check, so a call made while the view is missing
        // or the fragment is detached is replayed by initViews once the view is created.
        this.response = response;
        if ((view != null) && (isAdded())) {
            // A visible error container means an error is already on screen, so repeated calls do
            // not stack child fragments. Only AccountLockedErrorModel adds a child fragment; any
            // other response just hides the list and the progress bar.
            if (view.findViewById(R.id.shop_fragment_error).getVisibility() != View.VISIBLE) {
                view.findViewById(R.id.shop_fragment_devices_list).setVisibility(View.GONE);
                view.findViewById(R.id.shop_fragment_progress_bar).setVisibility(View.GONE);

                if (response instanceof AccountLockedErrorModel) {
                    GridwallActionFragment fragment = GridwallActionFragment
                            .newInstance((AccountLockedErrorModel) response, actionMap, header);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.shop_fragment_error, fragment);
                    view.findViewById(R.id.shop_fragment_error).setVisibility(View.VISIBLE);
                    ft.commit();
                }
            }
        }
    }

    /**
     * set gridwall title
     *
     * @param title gridwall title
     */
    public void setGridwallTitle(String title) {
        this.gridwallTitle = title;
    }

    /**
     * get gridwall title
     *
     * @return gridwall title
     */
    public String getGridwallTitle() {
        return gridwallTitle;
    }

    /**
     * set response and actionMap
     *
     * @param response  gridwall response
     * @param actionMap gridwall actionMap
     */
    public void setResponseAndActionMap(BaseResponse response, GridwallActionMapModel actionMap) {
        this.response = response;
        this.actionMap = actionMap;
    }

    /**
     * get response
     *
     * @return response
     */
    public BaseResponse getResponse() {
        return response;
    }

    /**
     * set header title
     *
     * @param header header title
     */
    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * OnEvent for grid data
     *
     * @param event event for device grid.
     */
    public void onEventMainThread(GridWallDataEvent event) {
        if ((event != null) && (event.getData() != null)) {
            // The response is replaced only when the event carries a non-empty title equal,
            // ignoring case, to this grid wall's title. The refresh event is posted for any
            // non-null data, including data that was not adopted.
            if (!TextUtils
                    .isEmpty(((ShopGridWallResponseModel) event.getData()).getSelectedTabId()) && (((ShopGridWallResponseModel) event
                    .getData()).getSelectedTabId().equalsIgnoreCase(getGridwallTitle()))) {
                gridWallResponse = (ShopGridWallResponseModel) event.getData();
            }
            getEventBus().post(new GridWallRefreshEvent());
        }
    }

    /**
     * OnEvent for the network type
     *
     * @param event event carrying the network type.
     */
    public void onEventMainThread(PriceKeyEvent event) {
        if ((event != null) && (event.getPriceKey() != null)) {
            VisitUsSession.getInstance().setNetworkType(event.getPriceKey());
        }
    }

    public void setProgressHidden(boolean progressHidden) {
        this.progressHidden = progressHidden;
    }

    @Override
    public void openSupport(int type) {
		HashMap<String, Object> ectx = new HashMap<>();
		// The support type is passed to the event under the "state" key.
		ectx.put("state", type);
		getEventBus().post(new SupportAction("ACTION_OPEN_SUPPORT_VIEW", ectx));
    }

    @Override
    public String getPageType() {
        return "gridwall";
    }

    @Override
    public String getParentPage() {
        return "gridwall";
    }

    @Override
    public void unRegisterEventbus() {

    }

    @Override
    public void tagPageView() {

    }
}
