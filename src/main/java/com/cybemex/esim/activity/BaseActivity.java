/*
 * Base for the app's screens. onCreate marks the window secure, and a fresh BluetoothManager is
 * registered in onStart and unregistered in onStop. UiPresenter is told about each resume and
 * pause, and inflateLayout resolves layouts by resource name.
 */
package com.cybemex.esim.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.cybemex.esim.BluetoothManager;
import com.cybemex.esim.presenter.UiPresenter;

public class BaseActivity extends Activity {

	private static final String TAG = "BaseActivity";
	/**
	 * Extra key under which subclasses read the page name to show.
	 */
	public static final String INTENT_EXTRA_PAGE_NAME = "esim.intent.action.extra.PAGE_NAME";
	public static final String INTENT_FINISH_ACTIVITY = "esim.intent.action.FINISH_ACTIVITY";

	/**
	 * Non-null only between onStart and onStop.
	 */
	private BluetoothManager mBluetoothManager = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT
				>= Build.VERSION_CODES.HONEYCOMB) {
			// FLAG_SECURE blocks screenshots and hides the window content on non-secure displays.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
					WindowManager.LayoutParams.FLAG_SECURE);
		}
	}

	/**
	 * The name is resolved at runtime; an unknown name gives id 0, and inflating 0 throws
	 * Resources.NotFoundException. A null parent means the root's layout params are not applied.
	 */
	protected View inflateLayout(String layoutId){
		LayoutInflater inflater = this.getLayoutInflater();
		int resId = inflater.getContext().getResources()
				.getIdentifier(layoutId, "layout",
						inflater.getContext().getPackageName());
		return inflater.inflate(resId, null);
	}
	
    @Override
    protected void onStart() {
    	super.onStart();
		// A new instance is made on every start, so each register pairs with the unregister in
		// onStop.
		mBluetoothManager = new BluetoothManager(this);
		mBluetoothManager.register();
    	IntentFilter filter = new IntentFilter();
    	filter.addAction(INTENT_FINISH_ACTIVITY);
    }
    
    @Override
    protected void onStop() {
		// Unregisters before super.onStop and drops the reference until the next onStart.
		mBluetoothManager.unregister();
		mBluetoothManager = null;
    	super.onStop();    	
    }

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with activityStopped in onPause, so the presenter sees one start and one stop per
		// visible span.
		UiPresenter.activityStarted();
	}

	@Override
	protected void onPause() {
		UiPresenter.activityStopped();
		super.onPause();
	}

}
