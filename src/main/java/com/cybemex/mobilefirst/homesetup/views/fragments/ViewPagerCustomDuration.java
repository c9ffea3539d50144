/*
 * Swaps the private scroller of androidx ViewPager for a SlowScroller right after construction, so
 * page changes animate through that scroller while keeping ViewPager's own interpolator. Only the
 * two-argument XML constructor runs this, and the whole step depends on the ViewPager fields
 * keeping their names.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import unnamed.SlowScroller;

public class ViewPagerCustomDuration extends ViewPager {
	private SlowScroller scroller = null;

	public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScroller();
	}

	// Replaces ViewPager's private scroller via reflection, reusing its interpolator.
	private void initScroller() {
		try {
			Class<?> viewpager = ViewPager.class;
			Field scroller = viewpager.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			// sInterpolator is static, so it is read with a null target below.
			Field interpolator = viewpager.getDeclaredField("sInterpolator");
			interpolator.setAccessible(true);

			this.scroller = new SlowScroller(this.getContext(),
					(Interpolator) interpolator.get(null));
			scroller.set(this, this.scroller);
		} catch (NoSuchFieldException e) {
			// If a field is missing or cannot be accessed, the error is printed and the pager
			// keeps its default scroller.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

}
