/*
 * Shows a store's description and a map of its location, choosing a live map or a static image by
 * the page model's open flag. When isOpen() is false and Google Play services report SUCCESS, a
 * SupportMapFragment is created once and placed in the map container. onMapReady then configures
 * the map and drops a marker at the parsed coordinates. When isOpen() is true, the container is
 * hidden, and if a "StaticMapButton" action exists the injected presenter requests a static map.
 * The reply arrives in onEventMainThread, whose Base64 payload is decoded into the image view.
 * presenter is filled by member injection.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.StoreDetailsPageModel;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.visitus.models.locatestore.StaticMapsResponseModel;

public class StoreDetailsFragment extends SetupBaseFragment implements OnMapReadyCallback {

    MFTextView messageText;
    private ImageView mapImageView;

    StoreDetailsPresenter presenter;
    private LinearLayout mapContainer;
    private SupportMapFragment mapFragment;

    public static StoreDetailsFragment newInstance(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        StoreDetailsFragment fragment = new StoreDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // presenter stays null until this injection sets it, and both getPresenter and the static
        // map request use it.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext())
                              .visit(this);
    }

    @Override
    public int getLayout() {
        return R.layout.setup_view_order_store_details_fragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mapImageView = (ImageView) view.findViewById(R.id.mf_store_detail_map_image);
        mapContainer = (LinearLayout) view.findViewById(R.id.mf_store_detail_map_container);
        messageText = (MFTextView) view.findViewById(R.id.confirmationMessage1);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // The pageData argument is ignored; the stored page data is read instead. It must be a
        // non-null StoreDetailsPageModel, or the cast or the next line throws.
        StoreDetailsPageModel model = (StoreDetailsPageModel) getPageData();
        messageText.setText(model.getDescription());

        if (!model.isOpen()) {
            // Any result other than SUCCESS hides the map container and no map fragment is
            // created.
            if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext()) != ConnectionResult.SUCCESS){
                mapContainer.setVisibility(View.GONE);
            } else {
                // The null check makes repeat binds reuse the first map fragment instead of adding
                // another. The callback is registered before the commit, and onMapReady runs
                // later, once the map exists.
                if (mapFragment == null) {
                    mapFragment = SupportMapFragment.newInstance();
                    mapFragment.getMapAsync(this);
                    getChildFragmentManager().beginTransaction().replace(R.id.mf_store_detail_map_container, mapFragment).commit();
                }
            }
        } else {
            mapContainer.setVisibility(View.GONE);
            // Without this action no request is sent, and the image view keeps whatever the layout
            // gave it.
            Action mapAction = getButtonAction2("StaticMapButton");
            if (mapAction != null)
                presenter.requestStaticMap(mapAction, model.getLatitude(), model.getLongitude(), "560x420");
        }

    }

    @Override
    protected SetupBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected <T> T getRequestParams(String buttonActionType) {
        return null;
    }

    /**
     * Acts only when the response is a StaticMapsResponseModel with a non-null image field; any
     * other event leaves the view unchanged.
     */
    public void onEventMainThread(StaticMapsResponseEvent event) {
        if (event.getResponse() != null && event.getResponse() instanceof StaticMapsResponseModel && ((StaticMapsResponseModel) event.getResponse()).getMapImageUrl() != null) {

            // The field's text is Base64-decoded into raw image bytes. BitmapFactory returns null
            // if they do not form an image, which leaves the view with no bitmap.
            byte[] imageAsBytes = Base64Encoder.decode(((StaticMapsResponseModel) event.getResponse()).getMapImageUrl());

            mapImageView.setImageBitmap(
                    BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));

            mapImageView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().eo(false);
        // The my-location button is turned off on the live map.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().ev(false);
        googleMap.getUiSettings().er(true);
        StoreDetailsPageModel model = (StoreDetailsPageModel) getPageData();

        // Both coordinates are strings that must parse as doubles. For example, "40.7" parses, but
        // a blank string throws NumberFormatException.
        if(model!=null && model.getLatitude() != null && model.getLongitude() != null) {

            LatLng latLng =
                    new LatLng(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude()));

            // The marker uses the store icon drawable rather than the default pin.
            googleMap.addMarker(new MarkerOptions().position(latLng)
                                           .icon(BitmapDescriptorFactory.fromResource(R.drawable.mf_marker_store_active)));

            // Center the camera on the store with a zoom of 15.
            googleMap.b(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }

    }

}
