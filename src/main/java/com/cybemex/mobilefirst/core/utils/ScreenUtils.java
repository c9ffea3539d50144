package com.cybemex.mobilefirst.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ScreenUtils {
  private ScreenUtils() {
  }

  /**
   * @return True if device is in Landscape mode, false otherwise.
   */
  public static boolean isInLandscapeOrientation(Context context) {
    int orientation = context.getResources().getConfiguration().orientation;
    // Square and undefined orientations count as not landscape.
    return (orientation == Configuration.ORIENTATION_LANDSCAPE);
  }

  /**
   * @return True if device has a small screen, false otherwise.
   */
  public static boolean hasSmallScreen(Context context) {
    return (getScreenSize(context) == Configuration.SCREENLAYOUT_SIZE_SMALL);
  }

  /**
   * @return True if device has a normal screen, false otherwise.
   */
  public static boolean hasNormalScreen(Context context) {
    return (getScreenSize(context) == Configuration.SCREENLAYOUT_SIZE_NORMAL);
  }

  /**
   * @return True if device has a large screen, false otherwise.
   */
  public static boolean hasLargeScreen(Context context) {
    return (getScreenSize(context) == Configuration.SCREENLAYOUT_SIZE_LARGE);
  }

  /**
   * @return True if device has a xlarge screen, false otherwise.
   */
  public static boolean hasXLargeScreen(Context context) {
    return (getScreenSize(context) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
  }

  /**
   * @return The screen size.
   */
  public static int getScreenSize(Context context) {
    // screenLayout packs several flags. The mask keeps only the size bits, where 0 means undefined
    // and every has*Screen check is then false.
    return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
  }

  /**
   * @return The device height.
   */
  public static int getDeviceHeight(Context context) {
    DisplayMetrics displaymetrics = new DisplayMetrics();
    // The context must be an Activity or the cast throws. The value is the default display height
    // in pixels.
    return ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
  }

  /**
   * @return The device width.
   */
  public static int getDeviceWidth(Context context) {
    DisplayMetrics displaymetrics = new DisplayMetrics();
    // Same Activity requirement as getDeviceHeight.
    return ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
  }

  /**
   * Hides keyboard
   * 
   * @param context
   * @param view
   */
  public static boolean hideKeyboard(Context context, View view) {
    InputMethodManager keyboard = (InputMethodManager) context.getApplicationContext().getSystemService(
        Activity.INPUT_METHOD_SERVICE);
    // False when the view has no window token or the keyboard was not shown.
    return keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * Shows keyboard
   *
   * @param context
   * @param view
   */
  public static void showKeyboard(Context context, View view) {
    InputMethodManager keyboard = (InputMethodManager) context.getApplicationContext().getSystemService(
        Activity.INPUT_METHOD_SERVICE);

    if(keyboard != null) {
      // This toggles, so calling it while the keyboard is already visible can hide it. SHOW_FORCED
      // keeps the keyboard up until it is hidden explicitly.
      keyboard.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

  }

  /**
   * Determines the Soft keyboard visible or not
   * 
   * @param context
   * @return true if keyboard visible otherwise false
   */
  public static boolean isSoftKeyboardVisible(Context context) {
    InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // isActive reports whether the input method is active for some view, which can be true while
    // the keyboard is hidden.
    return imm.isActive();
  }

 /**
  * Checks Soft keyboard visible or not.
  * 
  * @param context
  * @param view
  * @return true if visible otherwise false.
  */
  public static boolean isSoftKeyboardVisible(Context context, View view) {
    InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if(imm == null || view == null)
      return false;
    // The view is only null-checked; the result reflects the current input target, not this view.
    return imm.isAcceptingText();
  }

  public static ScreenResolution getScreenResolution(Context context) {
    // Returns null for a null context; sizes are in pixels from the resource display metrics.
    if(context == null)
      return null;
    ScreenResolution screenResolution = new ScreenResolution();
    DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
    screenResolution.width = displaymetrics.widthPixels;
    screenResolution.height = displaymetrics.heightPixels;
    return screenResolution;
  }

  /**
   * Holder filled by getScreenResolution, which sets the package-private fields directly.
   */
  public static class ScreenResolution {
    int height;
    int width;

    public int getHeight() {
      return height;
    }

    public int getWidth() {
      return width;
    }
  }
}
