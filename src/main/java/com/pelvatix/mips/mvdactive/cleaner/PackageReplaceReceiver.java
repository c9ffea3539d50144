/*
 * Reacts to ACTION_PACKAGE_REPLACED by resolving the EXTRA_UID extra to its packages. When
 * Utility.isPackageMVM accepts the first one, it starts PackageReplaceService with the same
 * action.
 */
package com.pelvatix.mips.mvdactive.cleaner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class PackageReplaceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		VZWLog.d("onReceive: " + intent.getAction());
		if(intent != null && Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())){
			VZWLog.d("onReceive: "+intent.getAction());
		    int uid = intent.getExtras().getInt(Intent.EXTRA_UID);
		    PackageManager pm = context.getPackageManager();
		    String[] packages = pm.getPackagesForUid(uid);
		    if( packages != null && packages.length > 0)
		    {
		        // A shared UID can map to several packages; only the first is checked.
		        String packageName = packages[0].toString();
		        VZWLog.d("replaced packageName is: "+packageName);
		        if(packageName != null && Utility.isPackageMVM(packageName)){
		        	Intent service = new Intent(context, PackageReplaceService.class);
			        service.setAction(intent.getAction());
			        // The call-log lookup runs in the service, since an IntentService handles each
			        // intent on a worker thread.
			        context.startService(service);
		        }		        
		    }			
		}
	}
}
