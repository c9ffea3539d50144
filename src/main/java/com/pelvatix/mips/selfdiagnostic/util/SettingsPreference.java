/*
 * Wraps one lazily opened SharedPreferences file in static getters and setters shared across the
 * process, and supplies a 48-hour age check. Each accessor opens the file through init on first
 * use, so no explicit init call is needed. Long and boolean writes go through apply, which prefers
 * the asynchronous Editor.apply found by reflection and falls back to the synchronous commit.
 * String writes and removals always commit.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SettingsPreference {

	private static SharedPreferences sharedPreferences;
	private static final String REGISTER_PACKAGE = "selfShared";
	public static String ONE_TIME_ANIMATION_DONE = "onetimeanimdone";
	public static String SIM_TYPE = "simtype";
	public static String LAUNCH_COUNT = "launchcount";
	/**
	 * Looked up once when the class loads, so every apply call reuses the same result.
	 */
	private static final Method sApplyMethod = findApplyMethod();

	/**
	 * Returns false, leaving the field null, if opening the file throws.
	 */
	public static boolean init(Context context) {

		try {
			sharedPreferences = context.getSharedPreferences(SelfDiagnosticConstants.PREFS_NAME, Context.MODE_PRIVATE);
			return true;
		} catch (Exception e) {
			return false;
		}

	}

	public static void save(Context context, String code, long value) {
		if (sharedPreferences == null)
			init(context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putLong(code, value);
		apply(editor);
	}

	/**
	 * Returns -1 both when the key is absent and when the file could not be opened.
	 */
	public static long getLong(Context context, String code) {
		if (sharedPreferences == null)
			init(context);
		if (sharedPreferences != null)
			return sharedPreferences.getLong(code, -1);
		return -1;

	}

	public static void save(Context context, String code, boolean value) {
		if (sharedPreferences == null)
			init(context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(code, value);
		apply(editor);
	}

	public static boolean getBoolean(Context context, String code) {
		if (sharedPreferences == null)
			init(context);
		if (sharedPreferences != null)
			return sharedPreferences.getBoolean(code, false);
		return false;

	}

	// Editor.apply() is looked up reflectively; commit() is used when it is missing.
	private static Method findApplyMethod() {
		try {
			Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
			return cls.getMethod("apply");
		} catch (NoSuchMethodException unused) {
			// fall through
		}
		return null;
	}

	/**
	 * If apply is missing or its reflective call fails, commit writes the change instead, so the
	 * edit is not lost.
	 */
	public static void apply(SharedPreferences.Editor editor) {
		if (sApplyMethod != null) {
			try {
				sApplyMethod.invoke(editor);
				return;
			} catch (InvocationTargetException unused) {
				// fall through
			} catch (IllegalAccessException unused) {
				// fall through
			}
		}
		editor.commit();
	}

	/**
	 * True only when more than 48 hours have passed since startTimeMillis: a start 172800001 ms
	 * ago gives true, while exactly 172800000 ms ago gives false. A null argument fails on
	 * unboxing.
	 */
	public static boolean isIgnoredValid(Long startTimeMillis) {
		Long currentTimeMillis = System.currentTimeMillis();
		Long deltaMillies = (currentTimeMillis - startTimeMillis);
		// 48 hours
		if (deltaMillies > 172800000L) {
			return true;
		}
		return false;
	}

	public static synchronized void save(final Context context, final String key, String value) {
		if (sharedPreferences == null) {
			init(context);
		}
		if (context != null) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(key, value);
			editor.commit();
		}
	}

	/**
	 * Returns "" for a missing key, and also for a null context, because the read is then skipped.
	 */
	public static synchronized String getString(final Context context, final String key) {

		String text = "";
		if (sharedPreferences == null) {
			init(context);
		}
		if (context != null) {
			text = sharedPreferences.getString(key, "");
		}
		return text;
	}
	public static synchronized void remove(final Context context, final String key) {
		if (sharedPreferences == null) {
			init(context);
		}
		if (context != null) {
			SharedPreferences.Editor editor1 =  sharedPreferences.edit();
			editor1.remove(key);
			editor1.commit();
		}
	}
}
