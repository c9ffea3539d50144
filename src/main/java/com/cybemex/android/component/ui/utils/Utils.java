/*
 * Collects static helpers for screen measurement, character matching, image URLs and view sizing.
 * The unit helpers convert between pixels and density-independent units from the display metrics.
 * diff pairs characters of two strings, and needMove, stayHere and getOffset read that pairing to
 * find target indices and blend horizontal positions by a fraction. buildImageUrl appends width
 * and height query parameters. The sizing helpers size image views and grid columns from the
 * screen width.
 */
package com.cybemex.android.component.ui.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.R;
import com.cybemex.android.component.ui.models.CharacterDiffResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.StringUtils;

public class Utils {
	private static final String AMPERSAND = "&";
	public static final String QUESTION_MARK = "?";
	public static final String PARAM_HEIGHT = AMPERSAND + "hei=";
	public static final String PARAM_WIDTH = AMPERSAND + "wid=";
	/**
	 * Upper bound for the width parameter added to image URLs; larger requested widths are lowered
	 * to this.
	 */
	public static final int IMAGE_WIDTH_MAX_CAP = 600;
	public static final int IMAGE_WIDTH_RATIO = 360;
	/**
	 * Equal to IMAGE_WIDTH_RATIO, so the ratio used in setImageViewHeight is 1:1.
	 */
	public static final int IMAGE_HEIGHT_RATIO = 360;
	
	public static final float BASE_SIZE_SCREEN = 160.0f;

	public static float convertDIPToPixels(Context context, float dip) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
	}

	public static float convertPixelsToDIP(Context context, int pixels) {
		// densityDpi divided by 160 gives pixels per dp. Example: 480 dpi gives scale 3, so 300 px
		// becomes 100 dp.
		float scale = context.getResources().getDisplayMetrics().densityDpi / BASE_SIZE_SCREEN;
		return pixels / scale;
	}

	public static int getScreenDensityDpi(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.densityDpi;
	}

	public static Point getScreenDimensionsInDIP(Context context) {
		Point size = new Point();
		// From API 13 the configuration reports dp sizes directly; older devices compute them from
		// raw pixel metrics.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Configuration configuration = context.getResources().getConfiguration();
			size.set(configuration.screenWidthDp, configuration.screenHeightDp);
		} else {
			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = windowManager.getDefaultDisplay();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			display.getMetrics(displayMetrics);

			// The cast truncates fractional dp, so 301 px at scale 3 yields 100, not 100.33.
			int dipWidth = (int) convertPixelsToDIP(context, displayMetrics.widthPixels);
			int dipHeight = (int) convertPixelsToDIP(context, displayMetrics.heightPixels);

			size.set(dipWidth, dipHeight);
		}
		return size;
	}

	/**
	 * Greedy pairing. Each before character takes the first unused equal character in after, and
	 * the filter set keeps every after index to one pairing. Example: before "abc" and after "cab"
	 * give a→1, b→2, c→0. A before character with no free match gets no entry.
	 */
	public static List<CharacterDiffResult> diff(CharSequence before, CharSequence after) {
		List<CharacterDiffResult> result = new ArrayList<CharacterDiffResult>();
		Set<Integer> filter = new HashSet<Integer>();
		for (int i = 0; i < before.length(); i++) {
			char c = before.charAt(i);

			for (int j = 0; j < after.length(); j++) {
				if (filter.contains(j)) {
					continue;
				}
				if (c == after.charAt(j)) {
					filter.add(j);
					CharacterDiffResult item = new CharacterDiffResult();
					item.c = c;
					item.fromIndex = i;
					item.moveIndex = j;

					result.add(item);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * check whether move and if need move return the toIndex
	 */
	public static int needMove(int formIndex, List<CharacterDiffResult> list) {
		for (CharacterDiffResult result : list) {
			if (result.fromIndex == formIndex) {
				// Returns the first matching entry; diff produces at most one per fromIndex.
				return result.moveIndex;
			}
		}
		// -1 means the character at formIndex had no partner in the new text.
		return -1;
	}

	/**
	 * whether stay here
	 */
	public static boolean stayHere(int index, List<CharacterDiffResult> list) {
		for (CharacterDiffResult result : list) {
			// True when some old character was paired to this new index, meaning that position is
			// filled by a carried-over character.
			if (result.moveIndex == index) {
				return true;
			}
		}
		return false;
	}

	public static float getOffset(int toIndex, int fromIndex, float percentage, float totalCurrent, float totalTarget, List<Float> charactorCurrentData,
			List<Float> charactorTargetData) {
		// the offset of position in one line
		for (int i = 0; i < fromIndex; i++) {
			// Adds the widths of the characters before fromIndex onto the starting offset. Both
			// lists need at least fromIndex and toIndex entries respectively.
			totalCurrent += charactorCurrentData.get(i);
		}
		for (int i = 0; i < toIndex; i++) {
			totalTarget += charactorTargetData.get(i);
		}

		// Linear blend: percentage 0 gives the target offset and 1 gives the current one. Example:
		// current widths [10,10], target [5,5,5], fromIndex 2, toIndex 1 and start totals 0 give
		// 20 and 5; at 0.5 the result is 12.5.
		return totalTarget + (totalCurrent - totalTarget) * percentage;
	}

	public static void setRecyclerViewItemAnimation(MFRecyclerAdapter adapter, Context context) {
		adapter.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom), new DecelerateInterpolator());

	}

	public static String buildImageUrl(ImageView imageView, String urlTemplate, int width, int height) {
		// An empty template returns null rather than a URL, so callers must handle null.
		if (StringUtils.isEmpty(urlTemplate)) {
			return null;
		}

		final StringBuilder urlBuilder = new StringBuilder(urlTemplate);

		if (width > IMAGE_WIDTH_MAX_CAP) {
			width = IMAGE_WIDTH_MAX_CAP;
		}

		// Adds "?" only when absent, so parameters are appended to an existing query rather than
		// starting a second one.
		if (urlBuilder.indexOf(QUESTION_MARK) == -1) {
			urlBuilder.append(QUESTION_MARK);
		}

		// Parameters already in the template are left untouched, and zero or negative sizes are
		// omitted. Example: "img?x=1" with width 800 and height 300 becomes
		// "img?x=1&wid=600&hei=300".
		if (width > 0 && urlBuilder.indexOf(PARAM_WIDTH) == -1) {
			urlBuilder.append(PARAM_WIDTH).append(width);
		}
		if (height > 0 && urlBuilder.indexOf(PARAM_HEIGHT) == -1) {
			urlBuilder.append(PARAM_HEIGHT).append(height);
		}

		return urlBuilder.toString();
	}

	public static long getImageAreaWidth(final ImageView imageView) {
		Context mContext = imageView.getContext();
		// Uses the full screen width in pixels, not the view's own measured width.
		return mContext.getResources().getDisplayMetrics().widthPixels;
	}

	public static void setImageViewHeight(ImageView imageView) {
		if (imageView == null) {
			return;
		}
		int intWidthFull = (int) getImageAreaWidth(imageView);

		// The ratio is 360/360, so the height equals the screen width and the view becomes square.
		// Example: 1080 px wide gives height 1080.
		int viewHeight = intWidthFull * IMAGE_WIDTH_RATIO / IMAGE_HEIGHT_RATIO;
		// The view must already have layout params; they are changed in place, and requestLayout
		// applies them.
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = viewHeight;
		imageView.requestLayout();
	}
	
	public static void disableAutofill(View view){
		// Autofill flags exist only from API 26. Any exception thrown while setting them is
		// ignored.
		try{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
			}
		}catch(Exception e){
			
		}
	}
	
	public static int getOneColumnWidth(Context context){
		if(context == null){
			return 0;
		}
		float screenWidth  = context.getResources().getDisplayMetrics().widthPixels;
		float marginLeft = context.getResources().getDimension(R.dimen.dimen_brand_refresh_margin_left);
		float marginRight = context.getResources().getDimension(R.dimen.dimen_brand_refresh_margin_right);
		float guttersWidth = context.getResources().getDimension(R.dimen.gutter_space) * 3;
		// Screen width minus both margins and three gutters, split into four columns. The cast
		// applies before /4, so the division is integer. Example: 1080 - 48 - 48 - 72 = 912 gives
		// 228.
		return (int)(screenWidth - marginLeft - marginRight - guttersWidth) /4;
	}
}
