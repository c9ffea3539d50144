/*
 * Process-wide helper for device facts: screen size and density from the default display, build
 * fields, and an identifier. The identifier prefers the secure ANDROID_ID setting and falls back
 * to a random UUID stored in SharedPreferences. getInstance keeps the first Context passed in and
 * ignores later ones, so every method reads resources and services through that first context.
 */
package com.cybemex.hss.myverizon.wearable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.UUID;

public class UtilDevice {
	private Context mContext;
	/**
	 * Created lazily on the first getInstance call and reused after that.
	 */
	private static UtilDevice mUtilDevice;

	private UtilDevice(){}

	private UtilDevice(Context c){
		mContext = c;
	}

	/**
	 * Only the first call's context is stored; the argument of any later call is ignored.
	 */
	public static UtilDevice getInstance(Context context){
		if (mUtilDevice == null){
			mUtilDevice = new UtilDevice(context);
		}

		return mUtilDevice;
	}

	/**
	 * "0" is the preference default and means no id has been saved yet. In that case a new UUID is
	 * created and committed, so later calls return the same string.
	 */
	private String getTempUUID(){
		String uuid = getUUID();
		if ("0".equals(uuid)){
			uuid = getUUIDString();
			saveUUID(uuid);
		}

		return uuid;
	}

	private String getUUID(){
		SharedPreferences savedPreference = mContext.getSharedPreferences("TEMPDEVICEPREFERENCE",
		Context.MODE_PRIVATE);

		// Returns "0" when nothing has been stored under "UUID" yet.
		return savedPreference.getString("UUID", "0");
	}

	private String getUUIDString(){
		return UUID.randomUUID().toString();
	}

	private void saveUUID(String uuid) {
		SharedPreferences savedPreference = mContext.getSharedPreferences("TEMPDEVICEPREFERENCE",
		Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = savedPreference.edit();
		editor.putString("UUID", uuid);

		// commit() writes synchronously, so the id is stored before getTempUUID returns it.
		editor.commit();
	}

	public float dpToPx(double dps) {
		// Scales by the horizontal physical dpi over DENSITY_DEFAULT (160) and rounds. Example:
		// with xdpi 320, 10 dp gives round(10 × 2.0) = 20.
		return Math.round(dps * (mContext.getResources().getDisplayMetrics().xdpi /DisplayMetrics.DENSITY_DEFAULT));
	}

	public String getDeviceManufature(){
		return Build.MANUFACTURER;
	}

	public String getDeviceModel(){
		return Build.MODEL;
	}

	public String getHeight(){
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		// Height in pixels as a decimal string; getHeightInNumber returns the same value as an
		// int.
		return "" + metrics.heightPixels;
	}

	public int getHeightInNumber() {
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		return metrics.heightPixels;
	}

	public String getIMEI() {
        String imeiNo = "N/A";
        try {
            // Reads ANDROID_ID; a null or empty value falls back to the saved UUID, and any
            // exception gives "N/A".
            imeiNo = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(imeiNo)) {
                imeiNo = getTempUUID();
            }
        } catch (Exception e) {
            imeiNo = "N/A";
        }
		return imeiNo;
	}

	public String getPpi(){
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		// densityDpi is the density bucket, returned as a string such as "320".
		return "" + metrics.densityDpi;
	}

	public String getSoftwareVersion(){
        // Build.ID, the build's identifier label.
        return Build.ID;
		}

	public String getWidth() {
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		// Width in pixels as a decimal string; getWidthInNumber returns the same value as an int.
		return "" + metrics.widthPixels;
		}

	public int getWidthInNumber() {
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		return metrics.widthPixels;
		
	}
}
