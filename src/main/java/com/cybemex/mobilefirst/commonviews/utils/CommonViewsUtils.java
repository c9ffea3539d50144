/*
 * Holds a shared static Context, which stays null until setContext is called, and a fixed list of
 * names.
 */
package com.cybemex.mobilefirst.commonviews.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class CommonViewsUtils {

	private static Context context ;
	/**
	 * Fixed-size list: adding or removing names throws UnsupportedOperationException.
	 */
	public static List<String> excludeListForGlassBox = Arrays.asList("leavingApp","purchaseDataBoostFeedConfirm",
			"siteCatalyst","asyncPullMyFeed","getFence","loadCart","loadCartLite");

	public static Context getContext() {
		return context;
	}

	public static void setContext(Context context) {
		CommonViewsUtils.context = context;
	}

}
