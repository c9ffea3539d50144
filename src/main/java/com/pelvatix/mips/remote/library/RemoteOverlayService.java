/*
 * Service that places a full-screen, translucent AnnotationView over other apps through the
 * WindowManager. onCreate picks a window type for the running SDK level and builds layout
 * parameters that let touches and focus pass to whatever is underneath. It then attaches the view
 * and publishes itself through the static instance, so other code can reach overlayView and
 * postRunnable.
 */
package com.pelvatix.mips.remote.library;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import unnamed.AnnotationView;

public class RemoteOverlayService extends Service {

	public AnnotationView overlayView;
	public WindowManager windowManager;
	/**
	 * Default used below Android N; onCreate replaces it on N and later.
	 */
	private int windowType = 0x7d5;
	private WindowManager.LayoutParams layoutParams;
	public static RemoteOverlayService instance;
	/**
	 * In case we want to run a runnable on the 
	 * main (UI) thread.
	 */
	Handler handler;
	
	/**
	 * handler is created in onCreate, so this works only after the service exists. Runnables then
	 * run on the thread that ran onCreate, the main thread for a service.
	 */
	public void postRunnable(Runnable runnable) {
		handler.post(runnable);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@SuppressWarnings({ "deprecation", "ResourceType" })
	@Override
	public void onCreate() {
		super.onCreate();
		handler = new Handler();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		}else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		}
		
		overlayView = new AnnotationView(getApplicationContext());
		windowManager = (WindowManager)getSystemService(WINDOW_SERVICE);	

		// the overlay takes no focus or touches, so input passes through to the app below
		int features = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
				| WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH		//allow outside view touch
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE ;

		int width = WindowManager.LayoutParams.MATCH_PARENT;
		int height = WindowManager.LayoutParams.MATCH_PARENT;

		layoutParams = new WindowManager.LayoutParams(width, height, windowType, 
				features, PixelFormat.TRANSLUCENT);
		
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		layoutParams.x = 0;
		layoutParams.y = 100;
		windowManager.addView(overlayView, layoutParams);
		
		// Assigned after addView, so code that finds a non-null instance can rely on the overlay
		// already being attached.
		instance = this;
	}

}
