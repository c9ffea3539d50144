/*
 * Runs after an MVM package is replaced. onHandleIntent, on a worker thread, reads the call log
 * newest first. If the latest call was outgoing, it passes that number to
 * Utility.startMVDActiveflows with false. When the log is empty, the latest call is not outgoing,
 * or anything fails, no flow is started.
 */
package com.pelvatix.mips.mvdactive.cleaner;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;

import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class PackageReplaceService extends IntentService{
	
	public PackageReplaceService() {
		super("PackageReplaceService");
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		VZWLog.d("PackageReplaceService onCreate()");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		VZWLog.d("PackageReplaceService onDestroy()");
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		VZWLog.d("PackageReplaceService onHandleIntent(): "+intent.getAction());
		if(Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())){
			launchMVDActiveFlow(PackageReplaceService.this);
		}
	}
	
	private void launchMVDActiveFlow(Context context){
		String lastNumber = getLastCallDetails(context);
		VZWLog.d("launchMVDActiveFlow lastNumber: "+lastNumber);
		if(lastNumber != null){
			Utility.startMVDActiveflows(context, lastNumber, false);
		}
	}
	
	/* to get last call details */
	private  String getLastCallDetails(Context context) {
		String lastNumber = null;
		// Any exception, such as a SecurityException without call-log permission or a type that
		// fails to parse as an integer, is swallowed and leaves the result null.
		try {
			// Sorting by date descending puts the most recent call in the first row.
			String strOrder = android.provider.CallLog.Calls.DATE + " DESC";
			Cursor crsrCallList = context.getContentResolver().query(android.provider.CallLog.Calls.CONTENT_URI, null,
					 null, null, strOrder);
			if (crsrCallList != null) {
				int numberColumn = crsrCallList.getColumnIndex(android.provider.CallLog.Calls.NUMBER);
				int typeColumn = crsrCallList.getColumnIndex(android.provider.CallLog.Calls.TYPE);
				// moveToFirst is false on an empty log, which leaves the result null.
				if (crsrCallList.moveToFirst()) {
					String callingNumber = crsrCallList.getString(numberColumn);
					String callingNumberType = crsrCallList.getString(typeColumn);
					// only the most recent call counts, and only if it was outgoing
					if (Integer.parseInt(callingNumberType) == CallLog.Calls.OUTGOING_TYPE) {
						VZWLog.d("lastNumber is: "+lastNumber);
						lastNumber = callingNumber;
					}
				}
				crsrCallList.close();
			}
		} catch (Exception err) {
		}
		return lastNumber;
	}
}
