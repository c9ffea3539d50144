package com.cybemex.hss.datameter.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import unnamed.DataMeterPreferences;
import unnamed.DataMeterWidgetUtil;
import unnamed.Logger;

/**
 * (DataMeter Widget Light color).
 */

public class DataMeterWidget extends DataMeterWidgetCommon {

	/**
	 * onUpdate() is called when widgets are to be updated. Stores the light
	 * color for every widget, then runs the common update.
	 * 
	 * @param context
	 *            The Application's environment.
	 * @param appWidgetManager
	 *            The AppWidgetManager for getting configuration information
	 * @param appWidgetIds
	 *            Array of Application Widget IDs supplied by AppWidgetManager
	 * 
	 * @see android.appwidget.AppWidgetProvider#onUpdate(android.content.Context,
	 *      android.appwidget.AppWidgetManager, int[])
	 * 
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetIds[]) {
		Logger.info("DM-DataMeterWidgetLight", "onUpdateLight()");
		DataMeterPreferences prefs = new DataMeterPreferences(context);
		// Every id is set to the light color on each update, so any color stored earlier is
		// overwritten.
		for (int id : appWidgetIds) {
			prefs.setWidgetColor(DataMeterPreferences.WidgetColor.LIGHT_COLOR, id);
		}

		// Called after the colors are stored, so they are in place when the shared update runs.
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	/** True when a light or dark data meter widget is placed on the home screen. */
	public static boolean isInstalled(Context context) {
		return DataMeterWidgetUtil.isInstalledOnHomeScreen(context);
	}

	/** The style the data meter widgets draw with (half pie when none was chosen). */
	public static DataMeterWidgetUtil.WidgetStyle getStyle(Context context) {
		return DataMeterWidgetUtil.getWidgetStyle(context);
	}

	/** Keeps the style the widgets draw with; updateWidget redraws them with it. */
	public static void setStyle(Context context, DataMeterWidgetUtil.WidgetStyle style) {
		DataMeterWidgetUtil.saveWidgetStyle(context, style);
	}

	/** Asks every placed widget of the given provider class to redraw. */
	public static void updateWidget(Context context, Class<?> providerClass) {
		Intent refreshIntent = DataMeterWidgetUtil.createRefreshIntent(context, providerClass.getName());
		if (refreshIntent != null) {
			context.sendBroadcast(refreshIntent);
		}
	}

	/** True once the widget has been activated for this line. */
	public static boolean isRegistered(Context context) {
		return DataMeterWidgetUtil.isActivated(context);
	}

	/** Same as isRegistered: the watch shows the data meter only when it is activated. */
	public static boolean isDataMeterEnabled(Context context) {
		return DataMeterWidgetUtil.isActivated(context);
	}

	/** The stored usage model JSON, or null when none was stored. */
	public static String getDataMeterUsage(Context context) {
		return DataMeterWidgetUtil.getModel(context);
	}
}
