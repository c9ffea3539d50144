/*
 * Runs as a sticky service that, on a start request, writes device details to a report file in a
 * folder on external storage, asks the media scanner to index that file, and then watches the
 * folder. When the device profile file appears there, a worker thread reads its JSON list of test
 * case ids and port address, records the cases and opens the test activity, or writes an empty
 * result file if nothing is supported or the JSON is bad. When the completion file appears, the
 * main thread broadcasts the progress-upload action, deletes the report files and folder, stops
 * watching and stops the service.
 */
package com.pelvatix.mips.mvdactive.crtc;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.IBinder;

import com.pelvatix.mips.mvdactive.activity.RunTestCaseActivity;
import com.pelvatix.mips.mvdactive.utility.GroupInformation;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileObserverService extends Service {
	/**
	 * Shared by start requests, the cleanup runnable and onDestroy; replaced on each qualifying
	 * start request.
	 */
	FileObserver fileObserver = null;
	Context mContext = null;
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the service, so
	 * cleanup posted here runs on that thread, not on the observer's event thread.
	 */
	Handler mainHandler = new Handler();
	@Override
	public void onCreate() {
		super.onCreate();
		VZWLog.d("PackageReplaceService onCreate()");
		mContext = this;
	}
	
	

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		// The system redelivers a null intent when it restarts a sticky service; returning
		// START_STICKY keeps the service restartable even when it does nothing.
		if (intent == null || Utility.CRTC_ENABLE == false)
			return START_STICKY;
		VZWLog.d("FileObserverService onStartCommand() enter!"+intent.getAction());
		if (intent.getAction() == Intent.ACTION_POWER_CONNECTED
				|| intent.getAction() == Intent.ACTION_USER_PRESENT
				|| intent.getAction() == PlugInReceiver.CRTC_ACTION) {
			// write device info to sdcard
			String deviceInfo = Utility.getDeviceDetailsInformation();
			Utility.createReportFile(deviceInfo, Utility.DEVICE_INFO_TEXT_FILE);

			// Request MediaStore to scan the file and add to the database.
			MediaScannerConnection
					.scanFile(
							this,
							new String[] { new File(Environment
									.getExternalStorageDirectory()
									+ File.separator
									+ Utility.FOLDER_NAME
									+ File.separator
									+ Utility.DEVICE_INFO_TEXT_FILE)
									.getAbsolutePath() }, null, null);

			// The same folder that holds the device info file is the one watched for the profile
			// and completion files.
			final File observedDir = new File(Environment
					.getExternalStorageDirectory()
					+ File.separator + Utility.FOLDER_NAME);
			VZWLog.d("observing: " + observedDir.getPath());
			// Stopping the previous observer before replacing it keeps repeated start requests
			// from leaving two observers reacting to the same file.
			if (fileObserver != null) {
				fileObserver.stopWatching();
			}
			fileObserver = new FileObserver(observedDir.getPath()) {
				@Override
				public void onEvent(int event, String file) {
					VZWLog.d("onEvent triggered :" + event + " " + file);
					// File names are matched ignoring case, so a profile file written with
					// different letter case still triggers parsing.
					if ((event == FileObserver.CREATE || event == FileObserver.MOVED_TO)
							 && file.equalsIgnoreCase(Utility.DEVICE_PROFILE_FILE)) {
						VZWLog.d("File created [" + file + "]");
						// Parse the file contents for the test case
						
						final String fileName = file;
						// Reading and parsing the profile runs on its own thread so the observer's
						// event thread is not held while the file is processed.
						new Thread(new Runnable() {
							
							@Override
							public void run() {
								String filePath = observedDir.getPath() + File.separator + fileName;
								parseJsonAndStartExecution(filePath);
							}
						}).start();
					} else if ((event == FileObserver.CREATE || event == FileObserver.MOVED_TO)
						&& file.equalsIgnoreCase(Utility.DEVICE_TEST_COMPLETE)) {
						VZWLog.d("observing: DEVICE_TEST_COMPLETE "+ observedDir.getPath());
						
						// delete all the files
						mainHandler.post(new Runnable() {
							
							@Override
							public void run() {
								// The upload broadcast is sent before the report files are
								// deleted.
								sendBroadcast(new Intent(Utility.DEVICE_PROGRESS_UPLOAD_INTENT));
								VZWLog.d("observing: start  cleanup  "+ observedDir.getPath());
								Utility.deleteReportFile(Utility.DEVICE_INFO_TEXT_FILE);
								Utility.deleteReportFile(Utility.DEVICE_PROFILE_FILE);
								Utility.deleteReportFile(Utility.DEVICE_RESULT_TEXT_FILE);
								Utility.deleteReportFile(Utility.DEVICE_TEST_COMPLETE);
								Utility.deleteMVDActiveFolder();

								// Stopping the observer here ends watching even if the system
								// delays onDestroy after stopSelf.
								if (fileObserver != null) {
									fileObserver.stopWatching();
								}
								FileObserverService.this.stopSelf();
							}
						});
					}
				}
			};
			fileObserver.startWatching();
		}
		VZWLog.d("PackageReplaceService onStartCommand() exit!");
		
		return START_STICKY;
	}
	
	/**
	 * Expects a JSON object with a "testcaseArray" of objects each holding an integer "id", plus a
	 * string "PortAddress"; for example two entries with ids 3 and 7 register cases 3 and 7, then
	 * the test activity starts with that port address.
	 */
	private void parseJsonAndStartExecution(String filepath) {
		
		VZWLog.d("parseJsonAndStartExecution filepath is: " + filepath);
		List<HashMap<String, Integer>> mTestCaseList = new ArrayList<HashMap<String, Integer>>();
		
		try{
			String jsonContent = Utility.getFileContent(mContext, filepath);
			JSONObject jObject = new JSONObject(jsonContent);
			VZWLog.d("FILE CONTENT AS PER : " + jsonContent);
			JSONArray jArray = jObject.getJSONArray("testcaseArray");
			//clear existing test case list
			GroupInformation.clearAll();
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject json = (JSONObject) jArray.get(i);
				GroupInformation.addDeviceProfileTestCases(mContext,json.getInt("id"));
			} 
			// Read after the loop, so a missing PortAddress throws only after the ids are already
			// registered.
			String portAddress = jObject.getString("PortAddress");
			
			// With no supported cases the empty result file is written and no activity is
			// launched.
			if (GroupInformation.SUPPORTED_TEST_CASES == null || GroupInformation.SUPPORTED_TEST_CASES.isEmpty()) {
				Utility.createReportFile("", Utility.DEVICE_RESULT_TEXT_FILE);
				return;
			}
			
			// NEW_TASK is required because the activity is started from a service context rather
			// than an activity.
			Intent runTestCase = new Intent(mContext, RunTestCaseActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK)
			.putExtra(Utility.PORT_ADDRESS, portAddress);
			startActivity(runTestCase);
		}catch (JSONException e) {
			VZWLog.d("Parse exception", e.getMessage());
			Utility.createReportFile("", Utility.DEVICE_RESULT_TEXT_FILE);
		}
	}
	
	

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; callers interact only through start intents.
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		VZWLog.d("PackageReplaceService onDestroy()");
		// Stops watching when the service ends without the completion file having appeared.
		if (fileObserver != null) {
			fileObserver.stopWatching();
		}
		
	}
}
