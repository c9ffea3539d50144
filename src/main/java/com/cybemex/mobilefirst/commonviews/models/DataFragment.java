/*
 * Pairs a Fragment with a tag string; both are set once in the constructor and only read
 * afterwards.
 */
package com.cybemex.mobilefirst.commonviews.models;

import androidx.fragment.app.Fragment;

public class DataFragment {
	private final String tag;
	private final Fragment fragment;

	public DataFragment(final String tag, final Fragment fragment) {
		this.tag = tag;
		this.fragment = fragment;
	}

	public String getTag() {
		return tag;
	}

	public Fragment getFragment() {
		return fragment;
	}

}
