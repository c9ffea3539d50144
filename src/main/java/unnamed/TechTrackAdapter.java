/*
 * Shows a recycler list in which OrderLocations items become a row with order texts and an
 * embedded map, and all other items become detail rows filled from PhotoInfo or OrderDetails. Each
 * bind of a location row removes the previous map container and map fragment, builds a 170dp
 * container inside the row, and adds a new map fragment through the parent fragment's child
 * fragment manager. When the map is ready, setupMap adds home and truck markers and frames them,
 * and touches on the row stop the surrounding ScrollView from intercepting. removeMapFragment lets
 * the owner detach the latest map fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.List;

public class TechTrackAdapter extends MFRecyclerAdapter {
    public String logTag = "TechTrackAdapter ";
    /**
     * Holds mixed item types; getItemViewType picks the row kind from each item's class.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * View type for OrderLocations rows; typeTechDetails covers every other item.
     */
    private final int typeTechLocation = 1;
    private final int typeTechDetails = 2;
    /**
     * Container holding the current map fragment; it is replaced on every location bind, and
     * getMapContainer returns the latest one.
     */
    FrameLayout mapContainer;
    private Context context;
    /**
     * Either location may be null: its marker is then skipped, and framing both points needs both.
     */
    private LatLng homeLocation;
    private LatLng truckLocation;
    public TechTrackerFragment parentFragment;
    /**
     * Touches on the map row ask this view not to intercept, so map gestures are not taken as
     * scrolling.
     */
    private ScrollView scrollView;
    /**
     * The latest map fragment added; the next bind and removeMapFragment remove it.
     */
    SupportMapFragment mapFragment ;
    private  static View cachedView;
    /**
     * The last location holder created; removeMapFragment goes through it, so nothing is removed
     * before one exists.
     */
    private TechLocationViewHolder techLocationHolder;

    public TechTrackAdapter(List<Object> items, TechTrackerFragment techTrackerFragment, Context context, LatLng homeLocation, LatLng truckLocation, ScrollView scrollView) {
        this.items = items;
        this.parentFragment = techTrackerFragment;
        this.context = context;
        this.homeLocation = homeLocation;
        this.truckLocation = truckLocation;
        this.scrollView = scrollView;
        FileLogger2.debug("5GHome", logTag + " Constructor called");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == typeTechLocation) {
            FileLogger2.debug("5GHome", logTag + " TYPE_TECH_LOCATION ");

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homesetup_adapter_tech_location_map, parent, false);
            // Kept so that removeMapFragment can reach the parent fragment through the holder.
            techLocationHolder = new TechLocationViewHolder(view,parentFragment);
            return techLocationHolder;

        } else {
            FileLogger2.debug("5GHome", logTag + " TYPE_TECH_DETAILS ");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homesetup_adapter_order_details, parent, false);

            return new TechDetailsViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        Object object = items.get(position);
        FileLogger2.debug("5GHome",logTag + " onBindViewHolder called  ");
        if (holder instanceof TechLocationViewHolder) {
            bindTechLocation(holder, object);

        } else {
            // Detail rows accept only PhotoInfo or OrderDetails; an item of any other class fails
            // the cast in bindOrderDetails.
            if(object instanceof PhotoInfo) {
                bindTechDetails(holder, object);
            } else {
                bindOrderDetails(holder,object);
            }
        }
        // The base adapter's binding runs after this row's views are filled.
        super.onBindViewHolder(holder, position);
    }

    public FrameLayout getMapContainer(){
        return mapContainer;
    }


    /**
     * Removes the latest map fragment with a commit that tolerates state loss; it does nothing if
     * no location holder was created or no fragment was added yet.
     */
    public void removeMapFragment(){
        if (techLocationHolder!= null)
        {
            FileLogger2.debug("5GHome",logTag + " removeMapFragment called ");
           techLocationHolder.detachMapFragment(mapFragment);
        }

    }

    /**
     * Each bind replaces the previous container and SupportMapFragment with new ones. The mapFragment field keeps
     * only the latest one, which is the one removeMapFragment detaches.
     */
    private void bindTechLocation(RecyclerView.ViewHolder holder, Object object) {
        if (object != null) {
            final OrderLocations orderLocations = (OrderLocations) object;
            final TechLocationViewHolder holder1 = (TechLocationViewHolder) holder;
            holder1.orderNumberView.setText(orderLocations.getOrderNumber());
            holder1.locationCodeView.setText(orderLocations.getLocationCode());
            holder1.orderDateView.setText(orderLocations.getOrderDate());

            final FrameLayout mapHolder = holder1.frameLayout;

            // The old container is pulled out of whatever view still holds it, which may be a
            // different recycled row, before a new one is built.
            if (mapContainer != null && mapContainer.getParent() != null) {
                ((ViewGroup) mapContainer.getParent()).removeView(mapContainer);
            }
            // The previous map fragment is removed before its replacement is added, so only one
            // stays attached.
            holder1.detachMapFragment(mapFragment);
            mapContainer = new FrameLayout(context);

            // Converts 170dp to pixels for the container height; at a density of 2.0 this gives
            // 340 px.
            int viewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170,
                    context.getResources().getDisplayMetrics());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
            mapContainer.setLayoutParams(lp);
            // The add transaction below finds the container by this id.
            mapContainer.setId(R.id.map_layout);
            mapHolder.addView(mapContainer);




            mapFragment = SupportMapFragment.newInstance();

            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {

                    setupMap(googleMap);

                    // Set only once the map is ready; returning false leaves the touch to normal
                    // handling, while the request keeps the ScrollView from taking the gesture.
                    mapHolder.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            scrollView.requestDisallowInterceptTouchEvent(true);
                            return false;
                        }
                    });

                }
            });

                // commit schedules the add instead of running it at once, so the map appears after
                // this method returns.
                parentFragment.getChildFragmentManager().beginTransaction()
                        .add(mapContainer.getId(), mapFragment).commit();

        }
    }



    private void setupMap( GoogleMap googleMap) {
        // With a null map, nothing is set up.
        if(googleMap == null){
            return;
        }
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL );
        googleMap.getUiSettings().es(true);
        googleMap.getUiSettings().eu(true);
        googleMap.getUiSettings().en(true);
        googleMap.ea(true);
        googleMap.dZ(true);

        // Each marker is drawn only when its location exists.
        if(homeLocation != null) {
            MarkerOptions homeMarkerOptions = new MarkerOptions().position(homeLocation)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.homesetup_home_icon));
            googleMap.addMarker(homeMarkerOptions);
        }

        if(truckLocation != null) {
            MarkerOptions truckMarkerOptions = new MarkerOptions().position(truckLocation)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.homesetup_truck));

            googleMap.addMarker(truckMarkerOptions);
        }

        // When both points are known, the camera update frames them with 100 px padding; otherwise
        // moveCamera centers on home, so with only a truck location the camera is not moved.
        if(truckLocation != null && homeLocation != null){
            LatLngBounds.Builder builder1 = new LatLngBounds.Builder()
                    .include(homeLocation)
                    .include(truckLocation);


            // and finally set the map bounds...
            googleMap.a(CameraUpdateFactory.newLatLngBounds(builder1.build(), 100));
        }
        else {
            moveCamera(googleMap);
        }

    }

    private void moveCamera(GoogleMap googleMap) {
        // With no home location, the camera stays where it is.
        if(homeLocation == null){
            return;
        }
        // Zoom is set two levels below the value returned by getMaxZoomLevel().
        float zoomLevel = googleMap.getMaxZoomLevel() - 2;
        // With a maximum zoom of 21, the zoom is 19; the camera position targets home with bearing
        // 90 and tilt 90.
        googleMap.b(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(homeLocation).bearing(90).zoom(zoomLevel).tilt(90).build()));
    }

    private void bindTechDetails(RecyclerView.ViewHolder holder, Object object) {
        if (object != null) {
            final PhotoInfo photoInfo = (PhotoInfo) object;
            final TechDetailsViewHolder holder1 = (TechDetailsViewHolder) holder;
            holder1.titleView.setText(photoInfo.getTitle());
            holder1.nameView.setText(photoInfo.getName());
            holder1.messageView.setText(photoInfo.getMessage());
            Bitmap imageBitmap = null;
            // Photo data is base64 text decoded with default flags, and malformed text makes
            // decode throw; bytes that are not an image make decodeByteArray return null, which
            // clears the view; without data a placeholder drawable is shown.
            if (!TextUtils.isEmpty(photoInfo.getPhotoData())) {
                byte[] imageBytes = Base64.decode(photoInfo.getPhotoData(), Base64.DEFAULT);
                imageBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                holder1.imageView.setImageBitmap(imageBitmap);
            } else {
                holder1.imageView.setImageResource(R.drawable.homesetup_tracktech);
            }

            FileLogger2.debug("5GHome", logTag + " updateTechDetails called  " + photoInfo.getTitle());
        }
    }

    private void bindOrderDetails(RecyclerView.ViewHolder holder, Object object) {
        if (object != null) {
            // Items that reach here are cast to OrderDetails without a check.
            final OrderDetails orderDetails = (OrderDetails) object;
            final TechDetailsViewHolder holder1 = (TechDetailsViewHolder) holder;
            holder1.titleView.setText(orderDetails.getTitle());
            holder1.nameView.setText(orderDetails.getName());
            holder1.messageView.setText(orderDetails.getMessage());
            final String imageURL = orderDetails.getImageURL();
            // With an empty URL no load happens, and the view's image is cleared.
            if (!TextUtils.isEmpty(imageURL)) {
                ImageLoader4.loadImage(imageURL, holder1.imageView, context);
            } else {
                holder1.imageView.setImageDrawable(null);
            }
            FileLogger2.debug("5GHome", logTag + " updateOrderDetails called  " + orderDetails.getTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of OrderLocations, PhotoInfo and OrderDetails gives the types 1, 2
        // and 2.
        if (items.get(position) instanceof OrderLocations) {
            return typeTechLocation;
        } else {
            return typeTechDetails;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Base for both holders; its click handler does nothing and is not registered in this adapter.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public static class TechDetailsViewHolder extends BaseViewHolder {
        MFTextView titleView;
        MFTextView nameView;
        MFTextView messageView;
        ImageView imageView;

        public TechDetailsViewHolder(View itemView) {
            super(itemView);
            titleView = (MFTextView) itemView.findViewById(R.id.textViewTitle);
            nameView = (MFTextView) itemView.findViewById(R.id.textViewName);
            messageView = (MFTextView) itemView.findViewById(R.id.textViewTitleDescription);
            imageView =  (ImageView) itemView.findViewById(R.id.imageView4);
            FileLogger2.debug("5GHome","TechDetailsAndOrderDetailsHolder called");
        }

    }

    public static class TechLocationViewHolder extends BaseViewHolder {
        MFTextView orderNumberView;
        MFTextView locationCodeView;
        MFTextView orderDateView;
        FrameLayout frameLayout;
        TechTrackerFragment parentFragment;

        public TechLocationViewHolder(View itemView, TechTrackerFragment parentFragment) {
            super(itemView);
            orderNumberView = (MFTextView) itemView.findViewById(R.id.textvieworderNumber);
            locationCodeView = (MFTextView) itemView.findViewById(R.id.textViewLocationCode);
            orderDateView = (MFTextView) itemView.findViewById(R.id.textViewOrderDate);
            // The row's frame that receives each new map container.
            frameLayout =  itemView.findViewById(R.id.map_layout);
            this.parentFragment = parentFragment;
            FileLogger2.debug("5GHome","TechLocationHolder called");
        }


        /**
         * commitAllowingStateLoss lets the removal go through even after the parent's state has
         * been saved; a null fragment is ignored.
         */
        public void detachMapFragment(SupportMapFragment mapFragment) {
            if(mapFragment != null) {
                FileLogger2.debug("5GHome","removeMapFragment from fragmentmanager ");
                parentFragment.getChildFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
            }
        }
    }

}
