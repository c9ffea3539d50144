/*
 * Shows a map centered on the "Latitude" and "Longitude" string extras at zoom 17, with a single
 * MapOverlay and a back button. The options menu switches between satellite and street view. The
 * satellite choice is saved in the instance state and restored when the activity is recreated.
 */
package com.cybemex.hss.myverizontabletlte.hybrid;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.cybemex.hss.myverizontabletlte.R;

import java.util.List;

public class ActivityMapScreen extends MapActivity {

	private MapView mapView;
	public GeoPoint point;
	private boolean satelliteEnabled;
	private double latitude;
	private double longitude;

	/**
	 * Returns false, reporting to MapActivity that no route is shown.
	 */
	protected boolean isRouteDisplayed() {
		return false;
	}

	public void onCreate(Bundle savedInstanceState) {
		// All setup sits in one try block. A missing or non-numeric coordinate extra makes
		// parseDouble throw, which skips centering, the overlay and the back button listener
		// without any message.
		try {
			super.onCreate(savedInstanceState);

			this.setContentView(R.layout.prepay_locationmapscreen);

			mapView = (MapView) findViewById(R.id.prepay_locationmapview);

			// 1) Zoom Radius

			mapView.setBuiltInZoomControls(true);

			// On first launch the map starts in street view; after recreation it restores the
			// value saved under "satelliteFlag".
			if (savedInstanceState != null) {
				satelliteEnabled = savedInstanceState
						.getBoolean("satelliteFlag");
			} else {
				satelliteEnabled = false;
			}

			mapView.setSatellite(satelliteEnabled);

			Intent intent = this.getIntent();
			String strLongitude = intent.getStringExtra("Longitude");
			String strLatitude = intent.getStringExtra("Latitude");

			String beforMul = "latitude=" + latitude + " longitude="
					+ longitude;

			longitude = Double.parseDouble(strLongitude);
			latitude = Double.parseDouble(strLatitude);

			beforMul = "latitude*1E6=" + latitude * 1E6 + " longitude*1E6="
					+ longitude * 1E6;
			// GeoPoint takes microdegrees: 40.7128 becomes 40712800. The int cast truncates toward
			// zero.
			point = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));

			mapView.displayZoomControls(true);
			MapController mc = mapView.getController();
			mc.animateTo(point);
			mc.setZoom(17);

			/* Create a map overlay */
			MapOverlay mapOverlay = new MapOverlay(this);
			List<Overlay> listOfOverlays = mapView.getOverlays();
			// Clearing first guarantees the map carries only this one overlay.
			listOfOverlays.clear();
			listOfOverlays.add(mapOverlay);
			mapView.invalidate();

			Button backButton = (Button) findViewById(R.id.map_backbutton);
			backButton.setText("BACK");

			backButton.setOnClickListener(new MapBackClickListener(this));

		} catch (Exception e) {
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 and 2 are the cases matched in onOptionsItemSelected.
		menu.add(0, 1, 0, "Satellite View");
		menu.add(0, 2, 0, "Street View");

		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			mapView.setSatellite(true);
			satelliteEnabled = true;
			break;
		case 2:
			mapView.setSatellite(false);
			satelliteEnabled = false;
			break;
		}
		// Returns true for every item, including ids it does not handle.
		return true;
	}

	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putBoolean("satelliteFlag", satelliteEnabled);
	}

}
