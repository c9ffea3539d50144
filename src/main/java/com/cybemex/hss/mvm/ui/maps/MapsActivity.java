/*
 * Shows one custom marker at a latitude and longitude passed as string extras, with an options
 * menu that switches between satellite and normal map types. onCreate reads the extras and
 * restores the map-type flag, and onSaveInstanceState stores it again. Both onCreate and onResume
 * request the map asynchronously. Each onMapReady callback stores the map and calls setUpMap,
 * which can therefore run more than once.
 */
package com.cybemex.hss.mvm.ui.maps;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import unnamed.R;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback{
	private GoogleMap mMap; // Set once the map is ready.
	/**
	 * Numeric values parsed from the string extras inside setUpMap.
	 */
	private double latitude, longitude;
	/**
	 * Raw extras; when either is null, setUpMap adds no marker and only applies the map type.
	 */
	String Longitude,Latitude;
	/**
	 * True means satellite. It is kept across recreation through SATELLITE_FLAG and applied in
	 * setUpMap and from the menu.
	 */
	private boolean satelliteViewFlag;
	private static final String SATELLITE_FLAG =  "satelliteFlag";
	public static final int SATELLITE_MENU_ID = Menu.FIRST;
    public static final int STREET_MENU_ID = Menu.FIRST + 1;
    public static final String TAG="MapsActivity";
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maps);
		Log.d(TAG, "onCreate of Mapsactivity");
		// Restore map type state's value on recreation of activity
		if (savedInstanceState != null) {
			satelliteViewFlag = savedInstanceState.getBoolean(SATELLITE_FLAG);
		} else
			// Initialise map's state value
			satelliteViewFlag = false;
		
		Intent intent=getIntent();
	    Longitude=intent.getStringExtra("Longitude");   //Longitude
	    Latitude=intent.getStringExtra("Latitude");		//Latitude
	    Log.d(TAG, "Longitude "+Longitude + " Latitude "+Latitude);	
	    
	    Button back = (Button)findViewById(R.id.map_backbutton);
	    back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	    // Lookup of the map fragment happens after setContentView, since the fragment comes from
	    // the inflated layout.
	    setUpMapIfNeeded();
	}
	@Override
	public void onResume() {
		super.onResume();
		// Requests the map again, so on first start onMapReady can fire once for onCreate and once
		// here.
		setUpMapIfNeeded();
	}
    /**
     * Casts the fragment with id map and asks it for the map asynchronously; the result arrives in
     * onMapReady.
     */
    private void setUpMapIfNeeded() {
    	((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map)).getMapAsync(this);
    }
    /**
     * Adds a marker at the given coordinates, fits the camera to it once the map
     * has loaded and applies the selected map type.
     */
    private void setUpMap() {
    	if (mMap != null)
		{
    	if(Longitude!=null && Latitude!=null)
    	{
    		Log.d(TAG, "latitude="+Latitude +" longitude="+Longitude);
    		 // Double.parseDouble turns "12.5" into 12.5. Text that is not a number throws
    		 // NumberFormatException, which this method does not catch.
    		 longitude=Double.parseDouble(Longitude);
    		 latitude=Double.parseDouble(Latitude);
    		Log.d(TAG, "latitude="+latitude +" longitude"+longitude);
    		LatLng latLng=new LatLng(latitude, longitude);
            // Clearing first keeps a single marker when setUpMap runs again.
            mMap.clear();
            mMap.addMarker(new MarkerOptions().position(latLng).title("Marker").icon(BitmapDescriptorFactory.fromResource(R.drawable.custom_marker)));
            // Bounds built from one point cover just that location. They are used once the map has
            // loaded, because newLatLngBounds needs the map view laid out with a size.
            final LatLngBounds bounds = new LatLngBounds.Builder().include(latLng).build();
            mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    mMap.a(CameraUpdateFactory.newLatLngBounds(bounds, 30));
                }
            });
    	}
        
        // Reapplies the stored flag, so a type picked before rotation comes back after recreation.
        if (satelliteViewFlag) {
			mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
		} else
			mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		
		
		}
    }
    @Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(SATELLITE_FLAG, satelliteViewFlag);
	}
    
	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			menu.add(0, SATELLITE_MENU_ID, 0, "Satellite View");
			menu.add(0, STREET_MENU_ID, 0, "Street View");
			
			return true;
		}
	    
	@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			// Satellite view map selection
			case SATELLITE_MENU_ID:
				// The map may still be null before onMapReady. The flag is still updated and
				// setUpMap applies it later.
				if (mMap != null)
					mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
				satelliteViewFlag = true;
				break;
			case STREET_MENU_ID:
				// Map selection.
				if (mMap != null)
					mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				satelliteViewFlag = false;
				break;

			}
			// Returns true for every item, including ids other than the two added above.
			return true;
		}
	@Override
	public void onMapReady(GoogleMap googleMap) {
		// Stored so that the menu handlers can change the map type later.
		mMap = googleMap;
		setUpMap();
	}
}
