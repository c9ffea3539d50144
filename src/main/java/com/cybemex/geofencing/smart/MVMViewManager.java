/*
 * Enum singleton that keeps an application Context and a header View for app-wide access. The
 * title, colour, icon, cart, search, panel and image methods have empty bodies, so calling them
 * has no effect. Only the two getter and setter pairs hold state.
 */
package com.cybemex.geofencing.smart;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * This is a singleton class
 * 
 * 
 */
public enum MVMViewManager {
	/**
	 * A single enum constant gives one instance, created by the JVM when the class initialises.
	 */
	INSTANCE;
	private Context appContext;
	private View headerView;

	public View getHeaderView() {
		return headerView;
	}

	public void setHeaderView(View headerView) {
		this.headerView = headerView;
	}

	public void setTitle(String title) {
	}

	public void setTitleColor(int resource) {
	}

	public void setNavigationIcon(Drawable d) {
	}

	public void showCart(boolean flag) {
	}

	public void showSearch(boolean flag) {
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	public void onPanelExpand() {
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	public void onPanelCollapse() {
	}

	public void hideProductImage() {
	}

	public Context getAppContext() {
		return appContext;
	}

	public void setAppContext(Context appContext) {
		this.appContext = appContext;
	}

}
