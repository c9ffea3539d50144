/*
 * Callback pair reporting when a group of layout animations starts and ends.
 */
package com.cybemex.mobilefirst.commonviews.utils.animation;

public interface GroupAnimationListener {
	public void onGroupAnimationStart();
	public void onGroupAnimationEnd();
}
