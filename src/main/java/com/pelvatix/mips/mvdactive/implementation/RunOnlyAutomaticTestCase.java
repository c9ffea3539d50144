/*
 * Runs a fixed set of device checks without user input and returns their results as a JSON string.
 * startRunningAutomaticTestCase clears the shared static results, turns Wi-Fi and Bluetooth on and
 * registers one-shot listeners for the light, magnetic and accelerometer sensors. It records the
 * root, storage, SIM and Bluetooth results straight away, then waits on a shared lock for up to 30
 * seconds so sensor events can arrive. Each result goes through saveResult into a map keyed by
 * test id. convertResultToJSON then adds a FAIL entry for every expected id still missing.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Environment;
import android.text.TextUtils;

import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RunOnlyAutomaticTestCase {

	private static SensorManager mSensorManager;
	private static Sensor lightSensor;
	private static Sensor accelerometerSensor;
	private static Sensor magnetometerSensor;
	/**
	 * Lock taken by each sensor callback while unregistering and by the final timed wait in
	 * startRunningAutomaticTestCase.
	 */
	private static Object syncObj = new Object();
	private static SensorEventListener listenerlight = null;
	private static SensorEventListener listenerMagnetometer = null;
	private static SensorEventListener listenerAccelerometer = null;
	private static Context context = null;
	/**
	 * Saved results keyed by test id; a second save for the same id replaces the first.
	 */
	private static HashMap<Integer, TtestDetails> hashMapResult = new HashMap<Integer, TtestDetails>();
	/**
	 * Ids every run must report, filled by addAllTestCaseIds; any id without an entry in
	 * hashMapResult is reported as FAIL.
	 */
	private static ArrayList<Integer> arrayListTestCaseId = new ArrayList<Integer>();
	private static boolean wasBluetoothOn = false;
	private static String finalResultString = "";
	private static final String FILENAME = "testing.txt";
	private static final String SAMPLESTRING = "This is test string";

	public static String startRunningAutomaticTestCase(Context ctx) {
		VZWLog.d("start startRunningAutomaticTestCase");
		context = ctx;
		// Both collections are cleared first, so results from an earlier run cannot leak into this
		// one and addAllTestCaseIds does not add duplicate ids.
		hashMapResult.clear();
		arrayListTestCaseId.clear();
		addAllTestCaseIds();

		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

		Utility.setWifiState(true, context);
		setBluetooth(true);

		lightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
		if (lightSensor != null) {
			VZWLog.d("register listener");
			listenerlight = new SensorEventListener() {
				@Override
				public void onSensorChanged(SensorEvent event) {
					VZWLog.d("Sensor change event occured light sensor");
					saveResult(3, 1, "LIGHT Sensor working fine", "Light Sensor");
					synchronized (syncObj) {
						try {
							mSensorManager.unregisterListener(listenerlight);
						} catch (Throwable ie) {
						}
					}
				}

				@Override
				public void onAccuracyChanged(Sensor sensor, int accuracy) {
				}
			};
			mSensorManager.registerListener(listenerlight, lightSensor, SensorManager.SENSOR_DELAY_FASTEST);

		}

		magnetometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		if (magnetometerSensor != null) {
			listenerMagnetometer = new SensorEventListener() {
				@Override
				public void onSensorChanged(SensorEvent event) {
					VZWLog.d("Sensor change event occured magnetometer");
					saveResult(4, 1, "MAGNETOMETER Sensor working fine", "Magnetometer Sensor");
					synchronized (syncObj) {
						try {
							mSensorManager.unregisterListener(listenerMagnetometer);
						} catch (Throwable ie) {
						}
					}
				}

				@Override
				public void onAccuracyChanged(Sensor sensor, int accuracy) {
				}
			};

			mSensorManager.registerListener(listenerMagnetometer, magnetometerSensor, SensorManager.SENSOR_DELAY_FASTEST);
		}

		accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometerSensor != null) {
			listenerAccelerometer = new SensorEventListener() {
				@Override
				public void onSensorChanged(SensorEvent event) {
					VZWLog.d("Sensor change event occured Accelerometer");
					saveResult(5, 1, "ACCELEROMETER Sensor working fine", "Accelerometer Sensor");
					synchronized (syncObj) {
						try {
							mSensorManager.unregisterListener(listenerAccelerometer);
						} catch (Throwable ie) {
						}
					}
				}

				@Override
				public void onAccuracyChanged(Sensor sensor, int accuracy) {
				}
			};
			mSensorManager.registerListener(listenerAccelerometer, accelerometerSensor, SensorManager.SENSOR_DELAY_FASTEST);
		}

		/*Check for Rooted or Not*/
		boolean isRooted	= Utility.isRooted();
		VZWLog.d("is Rooted ==" + isRooted);
		// Result code 2 means failure, so a rooted device records FAIL for test 38 and a
		// non-rooted one PASS.
		if(isRooted)
			saveResult(38, 2, "Rooted", "Root");
		else
			saveResult(38, 1, "Non-Rooted", "Root");

		/*Check for Write access of SDcard*/
		if(writeToNonRemovableSDFile()){
			saveResult(2, 1, "SDcard Write success", "SDCard");
			VZWLog.d("************getExternalSDCardStatus this is pass **************");
		}else{
			saveResult(2, 2, "SDcard Write Fail", "SDCard");
			VZWLog.d("************getExternalSDCardStatus this is failed **************");
		}

		String getSimStatus = Utility.getSimStatus(context);
		VZWLog.d("get the SIM state ==" + getSimStatus);
		// Passes only when the status text equals one of the two exact strings; an empty status or
		// any other text records FAIL for test 7.
		if (TextUtils.isEmpty(getSimStatus)
				|| (!getSimStatus.equals("SIM card is present")) && !getSimStatus.equals("SIM card is absent")) {
			saveResult(7, 2, "SIM card slot has issue", "SIM");
		} else {
			saveResult(7, 1, "SIM card is present", "SIM");
		}

		/*Check Bluetooth state*/
		VZWLog.d("BT ON or Off" + isBluetoothOn());
		// Reports the adapter state at this moment: PASS when enabled, FAIL otherwise.
		if (isBluetoothOn()) {
			saveResult(9, 1, "BT ON", "Bluetooth Scan");
		} else {
			saveResult(9, 2, "BT OFF", "Bluetooth Scan");
		}

		synchronized (syncObj) {
			try {
				// Blocks the calling thread for up to 30 seconds, giving the sensor listeners time
				// to fire; a result saved after this point is not in the returned string.
				syncObj.wait(30000);
			} catch (Throwable ie) {
			}
		}

		// Example: if only the light sensor never reported, the map lacks id 3 and the JSON gets
		// {"tstid":"3","name":"Light Sensor","s":"FAIL"}.
		finalResultString = convertResultToJSON(hashMapResult);
		if (TextUtils.isEmpty(finalResultString)) {
			finalResultString = null;
		}
		return finalResultString;
	}

	public static void addAllTestCaseIds() {
		arrayListTestCaseId.add(5);
		arrayListTestCaseId.add(4);
		arrayListTestCaseId.add(3);
		arrayListTestCaseId.add(2);
		arrayListTestCaseId.add(38);
		arrayListTestCaseId.add(7);
		arrayListTestCaseId.add(9);
	}

	/**
	 * Builds {"data":[...],"isAutomatic":"1"} with one object per saved result holding "tstid",
	 * "name" and "s", then one FAIL object for each expected id without a result. Saved entries
	 * come in HashMap order, not in expected-list order. If an exception is thrown, the object
	 * built so far, possibly without "data", is returned as text.
	 */
	public static String convertResultToJSON(Map mapObjt) {
		Iterator iterator = mapObjt.entrySet().iterator();
		JSONArray arrayResultJSon = new JSONArray();
		JSONObject objJson = new JSONObject();
		JSONObject objJsontemp;
		try {
			while (iterator.hasNext()) {
				Map.Entry<Integer, TtestDetails> mapEntry = (Map.Entry<Integer, TtestDetails>) iterator.next();
				Integer testCaseId = mapEntry.getKey();
				TtestDetails testCaseObject = mapEntry.getValue();

				objJsontemp = new JSONObject();
				objJsontemp.put("tstid", "" + testCaseObject.getId());
				objJsontemp.put("name", "" + testCaseObject.getName());
				objJsontemp.put("s", "" + testCaseObject.getResult());
				arrayResultJSon.put(objJsontemp);
				VZWLog.d("TestResults ====" + testCaseObject.getName()+
						"//"+ testCaseObject.getResult());
			}
			/*Test cases without a saved result were not performed
			automatically, so they are added as fail.*/
			for(int counter = 0; counter < arrayListTestCaseId.size(); counter++){

				int testcaseId = arrayListTestCaseId.get(counter);
				if(!isTestResultPresentForTheTestCase(testcaseId)){
					VZWLog.d("Not present the key =="+getTestCasename(testcaseId));
					objJsontemp = new JSONObject();
					objJsontemp.put("tstid", "" + testcaseId);
					objJsontemp.put("name", "" + getTestCasename(testcaseId));
					objJsontemp.put("s", "FAIL");
					arrayResultJSon.put(objJsontemp);
					VZWLog.d("FAIL TestResults ====" + getTestCasename(testcaseId)+
							"// FAIL");
				}

			}
			objJson.put("data", arrayResultJSon);
			objJson.put("isAutomatic", "1");

		} catch (Exception exception) {

		}
		VZWLog.d("JSON string Format ==" + objJson.toString());
		return objJson.toString();
	}

	/**
	 * Linear scan over the map's keys that returns true at the first key equal to the given id,
	 * the same outcome as containsKey.
	 */
	public static boolean isTestResultPresentForTheTestCase(int testCaseIdLocal) {
		boolean isTestCasePresent = false;
		for (Map.Entry<Integer, TtestDetails> entry : hashMapResult.entrySet()) {
			int testCaseIdTemp = entry.getKey();
			if (testCaseIdTemp == testCaseIdLocal) {
				isTestCasePresent = true;
				break;
			}
		}
		return isTestCasePresent;
	}

	/**
	 * Result 1 stores PASS with success type 1; any other value stores FAIL with success type 2.
	 */
	private static void saveResult(int testCaseId, int result, String extraResultData, String nameOfTestCase) {
		TtestDetails data = new TtestDetails();
		data.setName(nameOfTestCase);
		data.setExtraResult(extraResultData);
		data.setId(testCaseId);
		if (result == 1) {
			data.setResult("PASS");
			data.setResultSuccessType(1);
		} else {
			data.setResult("FAIL");
			data.setResultSuccessType(2);
		}
		hashMapResult.put(testCaseId, data);
	}

	/**
	 * Records the adapter state before any change in wasBluetoothOn. Returns true when no change
	 * is needed, otherwise the return value of the enable or disable request.
	 */
	private static boolean setBluetooth(boolean enable) {

		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		boolean isEnabled = bluetoothAdapter.isEnabled();
		wasBluetoothOn = isEnabled;
		if (enable && !isEnabled) {
			return bluetoothAdapter.enable();
		} else if (!enable && isEnabled) {
			return bluetoothAdapter.disable();
		}
		return true;
	}

	private static boolean isBluetoothOn() {
		return BluetoothAdapter.getDefaultAdapter().isEnabled();
	}

	/**
	 * Writes one line to a fixed file in the public Downloads directory, deleting any earlier copy
	 * first. Returns true only when opening, writing and closing finish without an IOException.
	 */
	private static boolean writeToNonRemovableSDFile() {
		File sdcard1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File sdcard = new File(sdcard1.getAbsolutePath());
		sdcard.mkdirs();
		File file = new File(sdcard, FILENAME);

		boolean ret = false;
		try {

			if (file.exists()) {
				try {
					file.delete();
				} catch (Exception exception) {

				}
			}

			FileOutputStream fOut = new FileOutputStream(file);
			PrintWriter myOutWriter = new PrintWriter(fOut);
			myOutWriter.println(SAMPLESTRING);
			myOutWriter.flush();
			myOutWriter.close();
			fOut.close();
			ret = true;
		} catch (IOException e) {
			ret = false;
		}

		return ret;
	}

	/**
	 * Fallback names for ids that have no saved result; an unknown id yields an empty string. Id 8
	 * has a name but is not in the expected list.
	 */
	public static String getTestCasename(int testCaseId) {
		String nameOfTestCase = "";

		switch (testCaseId) {
		case 7:
			nameOfTestCase = "SIM";
			break;
		case 9:
			nameOfTestCase = "Bluetooth Scan";
			break;

		case 5:
			nameOfTestCase = "Screen Rotation";
			break;

		case 4:
			nameOfTestCase = "Magnetometer";
			break;

		case 3:
			nameOfTestCase = "Light Sensor";
			break;

		case 2:
			nameOfTestCase = "Flash Memory";
			break;

		case 8:
			nameOfTestCase = "Wifi Scan";
			break;

		case 38:
			nameOfTestCase = "Root Check";
			break;

		}

		return nameOfTestCase;
	}
}
