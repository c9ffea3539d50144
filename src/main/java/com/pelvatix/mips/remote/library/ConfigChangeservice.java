/*
 * Service that forwards device configuration changes to the remote view manager: each change's
 * orientation is logged and passed to RemoteViewManager.instance.onOrientationChanged. Any error
 * during forwarding is caught and logged instead of crashing the service, including an instance
 * that RemoteViewManager.create has not yet built.
 */
package com.pelvatix.mips.remote.library;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import unnamed.Logger6;

public class ConfigChangeservice extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service can only be started.
		return null;
	}
	
	 /**
     * @see android.app.Service#onConfigurationChanged(android.content.res.Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	try{
	    	super.onConfigurationChanged(newConfig);
	    	Logger6.logDebug("onConfigurationChanged () : " + newConfig.orientation);
	    	RemoteViewManager.instance.onOrientationChanged(newConfig.orientation);	
    	}catch(Throwable t){
    		Logger6.logError("Error in onConfigurationChanged : " + t);
    	}
		
    }
	
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		Logger6.logDebug("onStart()");
		
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}
	
}
