/*
 * Shows a landing screen for retail verification: a heading, title and message, an optional
 * toolbar action, a map centred on a store location, and a list of title and message rows.
 * initViews looks up the views and must run before bindPageData, which fills them from a
 * ProspectRootMetricsPageModel and hides any part whose data is missing. The map is requested
 * asynchronously, and onMapReady places a marker at the model's coordinates.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectRootMetricsPageModel;
import com.cybemex.mobilefirst.setup.models.template.RowItem;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

public class RetailVerificationLandingFragment extends SetupBaseFragment implements OnMapReadyCallback {
    private static final String TAG = "qvg";

    private ImageView toolbarIcon;
    private View toolbarView;
    private View dividerView;
    private MFTextView screenHeadingView;
    private MFTextView mMessage;
    private MFTextView titleView;
    private LinearLayout rowItemsContainer;
    private SupportMapFragment mapFragment;
    private View view;
    private ProspectRootMetricsPageModel pageModel;
    private View toolbarLayout;

    public static RetailVerificationLandingFragment newInstance(BaseResponse response) {
        RetailVerificationLandingFragment retailVerificationLandingFragment = new RetailVerificationLandingFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        retailVerificationLandingFragment.setArguments(bundle);

        return retailVerificationLandingFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.retail_verification_landing;
    }

    /**
     * A null page leaves every view as initViews set it up.
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        if (pageData != null) {
            pageModel = (ProspectRootMetricsPageModel) pageData;

            if (pageModel.getAction() != null) {
                // The action is read again from pageModel at click time.
                toolbarIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Action action = pageModel.getAction();
                        if (action != null) {
                            getPresenter().executeAction(action);
                        }
                    }
                });
            } else {
                // toolbarLayout and toolbarView are both the R.id.toolbar view, so a missing
                // action hides the whole toolbar, icon included.
                toolbarLayout.setVisibility(View.GONE);
            }

            String screenHeading = pageModel.getScreenHeading();
            String title = pageModel.getTitle();
            String message = pageModel.getMessage();
            // TextUtils.isEmpty treats null and a zero-length string alike, so either hides the
            // matching view.
            if (TextUtils.isEmpty(screenHeading)) {
                screenHeadingView.setVisibility(View.GONE);
            } else {
                screenHeadingView.setText(screenHeading);
            }
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
            if (TextUtils.isEmpty(message)) {
                mMessage.setVisibility(View.GONE);
            } else {
                mMessage.setText(message);
            }

            // The map is loaded only when both coordinates are present; otherwise the map
            // fragment's view is hidden.
            if (pageModel.getLatitude() != null && pageModel.getLongitude() != null) {
                mapFragment.getMapAsync(this);
            } else {
                mapFragment.getView().setVisibility(View.GONE);
            }

            // Rows are appended in list order and the container is not cleared, so binding twice
            // adds the rows again.
            if (pageModel.getRows() != null) {
                for (RowItem model : pageModel.getRows()) {
                    addRowItem(model);
                }
            }
        }
    }

    @Override
    protected <T> T getRequestParams(String screenType) {
        return null;
    }

    /**
     * Inflating with attachToRoot false still gives the row layout params from the container. The
     * height is then forced to wrap its content before the row is added.
     */
    private void addRowItem(RowItem model) {
        view = getActivity().getLayoutInflater().inflate(R.layout.prepay_simple_row_item_header, rowItemsContainer, false);
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setEnabled(true);
        MFTextView tvTitle = (MFTextView) view.findViewById(R.id.title);
        MFTextView tvMessage = (MFTextView) view.findViewById(R.id.message);
        tvMessage.setTextWithVisibility(model.getMessage());

        tvTitle.setTextWithVisibility(model.getTitle());
        rowItemsContainer.addView(view);
    }

    /**
     * super.initViews runs first; titleView and mMessage are then taken from the inherited
     * headerView rather than found in this layout.
     */
    @Override
    protected void initViews(View v) {
        super.initViews(v);

        toolbarView = v.findViewById(R.id.toolbar);
        dividerView = v.findViewById(R.id.line_divider);
        // The toolbar and divider are shown only when the host is SetUpActivity.
        if (getActivity() instanceof SetUpActivity) {
            toolbarView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            toolbarView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        screenHeadingView = v.findViewById(R.id.ubiquitous_title_text_view);
        screenHeadingView.setTextColor(getResources().getColor(R.color.black));
        toolbarIcon = v.findViewById(R.id.toolbar_Icon1);
        toolbarLayout = v.findViewById(R.id.toolbar);
        toolbarIcon.setVisibility(View.VISIBLE);
        titleView = headerView.getTitle();
        mMessage = headerView.getMessage();
        rowItemsContainer = (LinearLayout) v.findViewById(R.id.rowItems);
        // The map is a child fragment, so it is looked up through the child fragment manager by
        // its container id.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.retail_map_container);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().eo(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().ev(false);
        googleMap.getUiSettings().er(false);


        // Coordinates are strings parsed with Double.parseDouble, so a non-numeric value throws
        // NumberFormatException. For example "40.5" and "-73.9" put both the marker and the
        // camera, at zoom level 15, on that point.
        if (pageModel != null && pageModel.getLatitude() != null && pageModel.getLongitude() != null) {
            googleMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(pageModel.getLatitude()), Double.parseDouble(pageModel.getLongitude()))).icon(BitmapDescriptorFactory.fromResource(R.drawable.mf_marker_store_active)));
            googleMap.b(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(pageModel.getLatitude()), Double.parseDouble(pageModel.getLongitude())), 15));
        }
    }
}
