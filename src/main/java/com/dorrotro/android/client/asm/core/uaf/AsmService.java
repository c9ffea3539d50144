/*
 * Exposes the ASM over a bound IUafAsmService binder. Each sendRequest finds the caller's package
 * from the binder's calling UID and passes the message to a fresh ASM instance from AsmFactory,
 * with no activity context. The SDK version is logged once per process.
 */
package com.dorrotro.android.client.asm.core.uaf;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.asm.service.IUafAsmService;

public class AsmService extends Service
{
	public static final String TAG = AsmService.class.getSimpleName();

	/**
	 * Stays true until the first request logs the version.
	 */
	static public boolean versionLogged = true;

	public class AsmServiceImpl extends IUafAsmService.Stub {

		@Override
		public String sendRequest(String message) {
			// The calling UID is valid here because sendRequest runs as an incoming binder call.
			int callingUid = IUafAsmService.Stub.getCallingUid();

			// Retrieve package name of the caller
			PackageManager pkgMgr = getApplicationContext().getPackageManager();
			String[] calleePackage = pkgMgr.getPackagesForUid(callingUid);
			// A UID with no packages gets a null reply, and the request is not processed.
			if (calleePackage == null || calleePackage.length == 0) {
				return null; // invalid caller package
			}

			// When a UID is shared by several packages, only the first one is logged and passed
			// on.
			Logger.i(TAG, String.format("Processing ASM service request from %s", calleePackage[0]));

			if (versionLogged)
			{
				Logger.i("ConfigReporter", String.format("ASMSDK Version : %s", "6.0.3.384"));

				versionLogged = false;
			}

			return AsmFactory.createAsmInstance(getApplicationContext()).process(message, null /* No context available */, calleePackage[0]);
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		Logger.d(TAG, String.format("onBind: %s", intent.toString()));

		// Each bind returns a new binder object.
		return new AsmServiceImpl();
	}
	
	@Override
	public void onCreate() {
		Logger.d(TAG, "onCreate");
	}
	
	@Override
	public void onDestroy() {
		Logger.d(TAG, "onDestroy");
		this.stopSelf();
		super.onDestroy();
	}

}
