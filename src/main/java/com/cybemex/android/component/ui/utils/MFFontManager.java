/*
 * Loads Typeface objects from app assets and caches them by path in a single shared instance.
 * getFont tries the name as given, then with a ".ttf" suffix, and stores each success so later
 * calls skip the asset load.
 */
package com.cybemex.android.component.ui.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class MFFontManager {
	private static MFFontManager instance = null;
	private AssetManager assetManager;
	private Map<String, Typeface> fonts;

	private MFFontManager(AssetManager assetManager) {
		this.assetManager = assetManager;
		this.fonts = new HashMap<>();
	}

	/**
	 * Creates the instance on first use; the AssetManager from that first call is kept and later
	 * arguments are ignored.
	 */
	public static MFFontManager getInstance(AssetManager assetManager) {
		if (instance == null) {
			instance = new MFFontManager(assetManager);
		}
		return instance;
	}

	/**
	 * Appends ".ttf" only when no font extension is present, e.g. "fonts/Foo" becomes
	 * "fonts/Foo.ttf"; empty names are returned unchanged.
	 */
	private String fixedAssetName(String assetName) {
		if (TextUtils.isEmpty(assetName)) {
			return assetName;
		}

		if (assetName.endsWith(".ttf") || assetName.endsWith(".otf")) {
			return assetName;
		}

		return String.format("%s.ttf", assetName);
	}

	public Typeface getFont(String assetName) {
		if (fonts.containsKey(assetName)) {
			return fonts.get(assetName);
		}

		Typeface face = null;
		try
		{
			face = Typeface.createFromAsset(assetManager, assetName);
			fonts.put(assetName, face);
		} catch (Exception e)
		{
			// do nothing.
		}	
		// A failed load caches nothing, so it is retried on each call, and null is returned when
		// both names fail.
		if (face == null) {
			String fixedName = fixedAssetName(assetName);
			try
			{
				face = Typeface.createFromAsset(assetManager, fixedName);
				fonts.put(fixedName, face);
				fonts.put(assetName, face);
			} catch (Exception e)
			{
				// do nothing.
			}
		}	
		return face;
	}
}
