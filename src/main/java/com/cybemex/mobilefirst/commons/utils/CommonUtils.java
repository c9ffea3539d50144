/*
 * Static helpers for an Android app, grouped by task. They resolve an Activity from any Context,
 * load remote images through a shared Volley queue, and build image-width query strings from the
 * screen width. They also validate input (email, phone, hex color, 15-digit Luhn), parse and
 * format dates and numbers, and build FAQ link rows and chat links that route clicks to a
 * BasePresenter. The only shared mutable state is the static fields: orientation and tablet flags
 * set by callers and read back through getters, and the exception file name. That file name ties
 * together the methods that write, read and locate the exception report in the public Downloads
 * directory. Other methods also send an explicit copy of an intent to each matching manifest
 * receiver, or map network models to view models.
 */
package com.cybemex.mobilefirst.commons.utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.google.gson.Gson;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.hss.mvm.common.datameter.MMGReceiver;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.webpunchout.CookyModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ApnFlags;
import unnamed.MvmSettings;
import unnamed.AppResources10;
import unnamed.ButtonActionConverter;
import unnamed.ErrorReport2;
import unnamed.IconHelper;
import unnamed.ImageLoadHelper;
import unnamed.JsonHelper;
import unnamed.SessionStore2;
import unnamed.LinkTextHelper;
import unnamed.ResourceUtils2;
import unnamed.ImageLoaderProvider;
import unnamed.Cookie;
import unnamed.MtnSelection;
import unnamed.MtnItem;
import unnamed.FaqDetails;
import unnamed.StringUtils2;

/**
 * This Class contains static helper utilities.
 */

public final class CommonUtils {


    /**
     * Process-wide orientation value; starts at 1, changes only through setCurrentOrientation, and
     * is stored without any range check.
     */
    private static int currentOrientation
            = 1;
    /**
     * File name under the public Downloads directory shared by writeExceptionToFile,
     * readExceptionFromFile and getUrlOfExceptionFile; since it is public and mutable, reassigning
     * it moves all three to a new file at once.
     */
    public static String exceptionFileName = "Exception.txt";
    /**
     * False until a caller invokes setTablet; nothing in this class detects the device type
     * itself.
     */
    private static boolean isTablet;
    private static RequestQueue requestQueue;
    /**
     * Optional "+" with one or two digits and a space, a three-digit area code optionally in
     * parentheses, an optional space, dot or dash, three digits, another optional separator, then
     * four digits; "(555) 123-4567" and "5551234567" both match.
     */
    private static String phoneNumberPattern = "^(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$";
    private static int gridColumnCount = 2;
    /**
     * caretType and additionalType tag the two link lists built by setupFaqDetails; populateLinks
     * styles a row with a chevron only when its layoutType equals caretType, and any other value
     * gets the external-link icon.
     */
    private static String caretType = "Caret";
    private static String additionalType = "Additional";
    public static String drawerTag = "drawerTag";
    /**
     * Requires "#" followed by exactly 8, 6 or 3 hex digits over the whole string, so "#FFF" and
     * "#80FF0000" match while "#FFFF" and "FFFFFF" do not.
     */
    private static String COLOR_PATTERN = "^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";


    /**
     * Unwraps the given Context until an Activity is found, and returns that Activity object.
     */
    public static Activity getActivity(Context context) {
        // Recurses through ContextWrapper base contexts until an Activity appears; a Context that
        // is neither (such as the application context) ends the chain with null.
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // Each call peels one wrapper layer, so a theme wrapper around an Activity resolves in
            // two calls.
            return getActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }


    /***
     * Blocks screenshot for security related activity.
     */
    public static void setSecureWindow(Context parentView) {
        // The Activity is resolved again for each use; if the first lookup is null, neither the
        // registration nor the flag is applied. FLAG_SECURE is passed as both value and mask, so
        // only that window flag changes.
        if (getActivity(parentView) != null) {
            RemoteViewManager.setCurrentActivity(getActivity(parentView));
            getActivity(parentView).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Queues a Volley image request on the queue held by ImageLoaderProvider, decoding to at most
     * maxWidth by maxHeight. No retry policy is set here, so Volley's default applies. On failure
     * the stack trace is printed and the ImageView keeps whatever it showed.
     */
    public static void loadAnimatedImage(Context context, String imageUrl, final ImageView imageView,
                                         int maxWidth, int maxHeight, final Animation animation,
                                         final boolean shouldFlip) {
        ImageRequest request = new ImageRequest(imageUrl,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap bitmap) {

                        if (shouldFlip) {
                            Matrix matrix = new Matrix();
                            // A scale of -1 on X mirrors the image left to right; createBitmap
                            // with filtering on returns a new bitmap built through that matrix.
                            matrix.preScale(-1, 1);
                            Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            imageView.setImageBitmap(flippedBitmap);
                        } else {
                            imageView.setImageBitmap(bitmap);
                        }
                        if (animation != null) {
                            // fillAfter keeps the view at the animation's final transform instead
                            // of snapping back when it ends.
                            animation.setFillAfter(true);
                            imageView.startAnimation(animation);
                        }

                    }
                }, maxWidth, maxHeight,
                Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        ImageLoaderProvider.getInstance(context).addToRequestQueue(request);
    }



    /***
     * Method to set the bitmap to imageView.
     * @param context
     * @param imageUrl
     * @param imageView
     * @param maxWidth
     * @param maxHeight
     */
    public static void loadImage(Context context, String imageUrl, final ImageView imageView,
                                 int maxWidth, int maxHeight){
        // Same request flow as loadAnimatedImage but with no flip or animation, and with a longer
        // timeout policy.
        ImageRequest request = new ImageRequest(imageUrl,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        imageView.setImageBitmap(bitmap);
                    }
                }, maxWidth, maxHeight,
                Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        // Initial timeout of 15000 ms, Volley's default retry count, and a backoff multiplier of
        // 1, so each retry waits the same 15 seconds rather than growing.
        request.setRetryPolicy(new DefaultRetryPolicy(15000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        ImageLoaderProvider.getInstance(context).addToRequestQueue(request);
    }

    /**
     * This Method is used to convert the text into bold.
     *
     * @param text to be converted
     * @return HTML string
     */
    public static String toHtmlBold(String text) {
        if (text != null) {
            // Every "{" becomes "<b>" and every "}" becomes "</b>", so "Pay {$10} now" gives "Pay
            // <b>$10</b> now"; braces are not paired, so an unbalanced input yields unbalanced
            // tags.
            return text.replace("{", "<b>").replace("}", "</b>");
        }

        return null;
    }


    /**
     * This method is used to get the full screen width params string.
     * @param context
     * @param imageFactor is used to divide the width by imgFactor and get the exact width of image.
     */
    public static String getPngAlphaWidthParam(Context context, float imageFactor) {
        String result = null;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;

        // The float division is truncated to int: a 1080-pixel-wide screen with imageFactor 2.5
        // gives wid=432; a factor of 0 yields Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        result = "?&fmt=png-alpha&wid=" + (int) (width / imageFactor);
        return result;
    }

    /**
     * This method is used to get the full screen width params string.
     * @param context
     * @param imageFactor is used to divide the width by imgFactor and get the exact width of image.
     */
    public static String getImageWidthParam(Context context, float imageFactor, String imageType) {
        String result = null;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;

        // Only "gif", in any case, selects the gif format; every other value, null included, falls
        // to png. These two strings start with "?fmt" rather than the "?&fmt" used by the other
        // builders.
        if ("gif".equalsIgnoreCase(imageType)) {
            result = "?fmt=gif&wid=" + (int) (width / imageFactor);

        } else {
            result = "?fmt=png&wid=" + (int) (width / imageFactor);

        }
        return result;
    }


    /**
     * This method is used to get the width parameter for a third of the screen width.
     * @param context
     */
    public static String getWidthParamThird(Context context) {
        String result = null;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // Integer division, so 1080 and 1081 pixels both give wid=360.
        result = "?&fmt=png-alpha&wid=" + (width / 3);
        return result;
    }

    /**
     * Get the Width query string for JPG images, capped at 750 pixels
     *
     * @param context
     * @return String
     */
    public static String getJpgWidthParam(Context context) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Caps the width at 750: a 1440-pixel screen gives wid=750, while 720 stays 720.
        if(width > 750) {
            width = 750;
        }
        return "?&fmt=jpg&wid=" + width;
    }

    /**
     * Get the Width query string for Round images
     *
     * @param context
     * @param roundImageWidth
     * @return String
     */
    public static String getRoundedWidthParam(Context context, float roundImageWidth) {
        // The width comes only from the argument, not the screen; Math.round turns 120.5f into
        // 121.
        return "?&fmt=png-alpha&wid=" + Math.round(roundImageWidth);
    }

    /**
     * This method is used to get the width parameter for a sixth of the screen width.
     * @param context
     */
    public static String getWidthParamSixth(Context context) {
        String result = null;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // Integer division by six, so a 1080-pixel screen gives wid=180.
        result = "?&fmt=png-alpha&wid=" + (width / 6);
        return result;
    }


    /**
     * This method is used to check if biometric hardware and support is available on device
     *
     * @param context
     */
    public static boolean hasFingerprintSupport(Context context) {
        // True only when the fingerprint permission is granted, hardware is detected and at least
        // one fingerprint is enrolled; any exception during the check, or a missing permission,
        // gives false.
        try {
            if (ActivityCompat.checkSelfPermission(context,
                    android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {

                FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
                return fingerprintManager.isHardwareDetected() &&
                        fingerprintManager.hasEnrolledFingerprints();
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }



    /**
     * This Function is to check that whether the mediamanager application is installed
     * or not.
     *
     * @param context
     * @return true if installed otherwise false.
     */
    public static boolean isMediaManagerInstalled(Context context) {
        PackageManager pm = context.getPackageManager();

        // A null launch intent means the package is missing or has no launcher activity; otherwise
        // it also confirms that at least one activity resolves with MATCH_DEFAULT_ONLY.
        Intent launchIntent = pm.getLaunchIntentForPackage("com.vcast.mediamanager");

        if (launchIntent == null)
            return false;
        else {
            List<ResolveInfo> apps = pm.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY);
            return apps.size() > 0;
        }
    }


    /**
     * This method validates the email id.
     * @param inputEmail email string to be validated
     * @return boolean
     */
    public static boolean isValidEmail(String  inputEmail) {
        Pattern emailPattern = Pattern.compile("^[a-zA-Z0-9](\\.?\\_?\\-?[a-zA-Z0-9]){0,}@[a-zA-Z0-9-]+\\.([a-zA-Z]{1,}\\.)?[a-zA-Z]{2,}$");
        Matcher matcher = emailPattern.matcher(inputEmail);
        return matcher.find();
    }



    /**
     * This method validates the phone number.
     **/
    public static boolean isValidPhoneNumber(String text) {

        // Compiled on each call; because the pattern is anchored at both ends, find() succeeds
        // only when the whole text matches.
        Pattern phonePattern = Pattern.compile(phoneNumberPattern);
        Matcher matcher = phonePattern.matcher(text);
        return matcher.find();
    }

    public static int getCurrentOrientation() {
        return currentOrientation;
    }

    public static void setCurrentOrientation(int currentOrientation) {
        CommonUtils.currentOrientation = currentOrientation;
    }

    public static void setGridColumnCount(int gridColumnCount1) {
        CommonUtils.gridColumnCount = gridColumnCount1;
    }
    /**
     * Check if tablet
     *
     * @return boolean
     */
    public static boolean isTablet() {
        return isTablet;
    }


    /**
     * Set if tablet
     *
     * @param isTablet
     */
    public static void setTablet(boolean isTablet) {
        CommonUtils.isTablet = isTablet;
    }

    public static int dpToPx(Context context, int dipValue) {
        DisplayMetrics metrics = context.getApplicationContext().getResources().getDisplayMetrics();
        // Rounds dip times density: 10 dp at density 2.625 is 26.25 and becomes 26 px.
        return Math.round((float) dipValue * metrics.density);
    }

    public static void syncStatusBarColor(Activity activity) {
        // Stores the window's current status bar color in the SessionStore2 singleton; below API
        // 21 nothing is stored, so any earlier stored value stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            SessionStore2.getInstance().setStatusBarColor(window.getStatusBarColor());
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            boolean isAvailable=false;
            // A network that is connected or still connecting counts as available; a null active
            // network, or any Throwable, including a missing service, gives false.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                // Network is present and connected
                isAvailable = true;
            }
            return isAvailable;
        } catch (Throwable ex) {
            return false;
        }
    }

    public static void setAvatarImage(Context mContext, String _imageName, String _colorCode, CircleTextView mCircleTextiew, ImageView imageView) {
        // A null name leaves both views untouched. Otherwise the name is first tried as a drawable
        // resource; a zero id or an exception falls back to setTextOrImage.
        if (_imageName != null) {
            try {
                int resId = IconHelper.getResourceId(mContext, _imageName);
                if (resId != 0) {
                    imageView.setImageResource(resId);
                    imageView.setVisibility(View.VISIBLE);
                    mCircleTextiew.setVisibility(View.GONE);
                } else {
                    setTextOrImage(_imageName, _colorCode, mCircleTextiew, imageView);

                }
            } catch (Exception ex) {
                setTextOrImage(_imageName, _colorCode, mCircleTextiew, imageView);
            }
        }

    }

    public static void setTextOrImage(String _imageName, String _colorCode, CircleTextView mCircleTextiew, ImageView imageView) {
        // A name containing "http" anywhere, in any case, is loaded as an image URL, and on that
        // path the circle text view's visibility is not changed. Any other name is shown as the
        // circle's text, tinted only when a non-empty color code is given.
        if (_imageName.toLowerCase().contains("http") || _imageName.toLowerCase().contains("https")) {
            ImageLoadHelper.setImageToImageView(imageView, _imageName);
        } else {
            imageView.setVisibility(View.GONE);
            mCircleTextiew.setVisibility(View.VISIBLE);

            mCircleTextiew.setText(_imageName);
            if(_colorCode!=null && !_colorCode.isEmpty()) {
                mCircleTextiew.setCircleColor(_colorCode);
            }
        }
    }

    public static boolean isValidColorCode(String color) {
        // Blank or null input is rejected before the regex runs; "#fff" passes and "fff" fails for
        // lack of "#".
        if(StringUtils2.isBlank(color)) return false;

        Pattern pattern = Pattern.compile(COLOR_PATTERN);
        return pattern.matcher(color).matches();
    }

    public static int getColorForName(String _colorName, Context mContext) {
        int color = AppResources10.Color2.black;

        // Substring matches are case-insensitive and checked in order red, blue, gray, so
        // "redblue" picks red; null, empty or unmatched names give black. The resolved color int
        // is returned, not the resource id.
        if (!TextUtils.isEmpty((_colorName))) {

            if (_colorName.toLowerCase().contains("red")) {
                color = AppResources10.Color2.mf_styleguide_red;
            } else if (_colorName.toLowerCase().toLowerCase().contains("blue")) {
                color = AppResources10.Color2.slate_blue;
            }else if (_colorName.toLowerCase().toLowerCase().contains("gray")) {
                color = AppResources10.Color2.lightest_gray;
            } else {
                color = AppResources10.Color2.black;
            }
        }
        return ResourceUtils2.getColor(mContext, color);

    }
    public static String getColorHexForName(String _colorName, Context mContext) {
        int color = AppResources10.Font2.black_hex;

        // Uses the same name rules and order as getColorForName but returns the hex text stored in
        // a string resource.
        if (!TextUtils.isEmpty((_colorName))) {

            if (_colorName.toLowerCase().contains("red")) {
                color = AppResources10.Font2.mf_styleguide_red_hex;
            } else if (_colorName.toLowerCase().toLowerCase().contains("blue")) {
                color = AppResources10.Font2.slate_blue_hex;
            }else if (_colorName.toLowerCase().toLowerCase().contains("gray")) {
                color = AppResources10.Font2.lightest_gray_hex;
            } else {
                color = AppResources10.Font2.black_hex;
            }
        }
        return mContext.getString(color);

    }
    public static void disableCheckBox(RoundRectCheckBox rectCheckBox, Context mContext) {
        // Stops taps, disables the view, recolors the border to the add-on-row color, then
        // invalidates so the new border is drawn.
        rectCheckBox.setClickable(false);
        rectCheckBox.setBorderColor(mContext.getResources().getColor(AppResources10.Color2.mf_styleguide_add_on_row));
        rectCheckBox.setEnabled(false);
        rectCheckBox.invalidate();
    }

    /**
     * This method formats whole numbers by separation.
     *
     * @param stringWithoutFormat string which needs to be formatted
     * @param separator the symbol by which number should be separated
     * @return the formatted string of digits
     */
    public static String formatNumber(String stringWithoutFormat, String separator) {

        // Input that already contains the separator is returned as given, untrimmed. Otherwise the
        // trimmed text must parse as an int, or NumberFormatException is thrown. With "," the
        // pattern groups by thousands, so "1234567" becomes "1,234,567", printed with the default
        // locale's grouping symbol.
        if (stringWithoutFormat.contains(separator)) {
            return stringWithoutFormat;
        } else {
            String stringWithoutFormatTrim = stringWithoutFormat.trim();
            int stringToInt = Integer.parseInt(stringWithoutFormatTrim);
            DecimalFormat format = new DecimalFormat("#"+separator+"###");
            return format.format(stringToInt);
        }
    }

    public static void hideHeaderDivider(Context context) {
        // Only a context that is itself a HomeActivity is affected; wrappers are not unwrapped the
        // way getActivity does.
        if (context instanceof HomeActivity) {
            ((HomeActivity)context).setHeaderDividerVisibility(false);
        }
    }

    public static void setRecyclerViewItemAnimation(MFRecyclerAdapter mfRecyclerAdapter, Context mContext) {

        Animation animation =
                AnimationUtils.loadAnimation(mContext, AppResources10.Anim.slide_from_bottom);
        // The adapter receives a slide-from-bottom animation paired with a decelerating
        // interpolator.
        mfRecyclerAdapter.setAnimation(animation, new DecelerateInterpolator());

    }
    /**
     * This Methods converts String into Date Object using String Representing a Date and a date format.
     **/
    public static Date convertStringToDate(String dateInString, String dateFormat) {
        Date formatDate;
        // Parsed with the default locale; on ParseException the current time is returned instead
        // of null.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,Locale.getDefault());
        try {
            formatDate = sdf.parse(dateInString);

        } catch (ParseException e) {
            formatDate = Calendar.getInstance().getTime();
        }
        return formatDate;
    }

    public static boolean isValid(String text) {
        // True only when every char is a Unicode letter or digit, so "abc1" passes, "ab c" fails,
        // and an empty string passes.
        boolean invalid = false;
        char[] chars = text.toCharArray();

        for (char submittedChar : chars) {
            if (!Character.isLetterOrDigit(submittedChar)) {
                invalid = true;
                break;
            }
        }
        return !invalid;
    }

    /**
     * This method is used to write the exception into file.
     *
     * @param errorReport report that is written as JSON
     */
    public static void writeExceptionToFile(ErrorReport2 errorReport, Context context) {
        boolean canWriteFile = false;


        // Writing happens only when WRITE_EXTERNAL_STORAGE is granted; without it the method
        // returns silently.
        if ((ResourceUtils2.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            if (ApnFlags.apnOverride) {
                canWriteFile = true;
            } else {
                canWriteFile = (PackageManager.PERMISSION_GRANTED ==
                        (ResourceUtils2.checkSelfPermission(context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)));
            }
        }
        if (canWriteFile) {
            // The report is serialized by Gson to compact JSON, which is a single line, so the
            // line-joining read in readExceptionFromFile returns it intact.
            Gson tempGson = new Gson();
            String exceptionText = tempGson.toJson(errorReport);
            File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File exceptionFile = new File(rootDir, exceptionFileName);
            // Opening with append false truncates any earlier report; try-with-resources closes
            // the writer, and write errors are only printed.
            try (FileWriter pw = new FileWriter(exceptionFile, false)) {
                pw.write(exceptionText);
                pw.flush();
                pw.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }

    /**
     * This method is used to read the exception from file.
     *
     * @return the file content, or null if it cannot be read
     */
    public static String readExceptionFromFile(Context context) {

        File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File exceptionFile = new File(rootDir, exceptionFileName);
        FileReader fileReader;
        try {
            fileReader = new FileReader(exceptionFile);
            // Closing the BufferedReader closes the FileReader it wraps; a missing or unreadable
            // file lands in the catch and yields null, and an empty file yields "".
            try (BufferedReader reader = new BufferedReader(fileReader)) {
            String exceptionCompleteText = "";
            String exceptionLine = reader.readLine();
            while (exceptionLine != null) {
                // readLine strips line terminators, so multi-line content is joined with no
                // separators.
                exceptionCompleteText = exceptionCompleteText + exceptionLine;
                exceptionLine = reader.readLine();
            }
            return exceptionCompleteText;
            }

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * This method is used to get the file url.
     */
    public static Uri getUrlOfExceptionFile() {

        File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File exceptionFile = new File(rootDir, exceptionFileName);
        // Builds a file URI for the same Downloads path; the file's existence is not checked.
        return Uri.parse("" + Uri.fromFile(exceptionFile));
    }

    /**
     * This method is to log the dataMeter events which are sent to the dataMeter library.
     *
     * @param context
     * @param event             Event code.
     * @param customDimension   Custom dimension; sent only together with the override dimension.
     * @param overrideDimension Override dimension; sent only together with the custom dimension.
     */
    public static void sendDataMeterEvent(Context context, int event,
                                          String customDimension, String overrideDimension) {

        // The experience code is read from MvmSettings under "experience", falling back to
        // "MobileFirst".
        String experienceCode = MvmSettings.peekInstance().getStringOrDefault("experience", "MobileFirst");
        // Both dimensions must be non-empty to be sent; if either is empty, both are passed as
        // null.
        if (!TextUtils.isEmpty(customDimension) && !TextUtils.isEmpty(overrideDimension)) {
            MMGReceiver.startRegistration(context, event, experienceCode, customDimension,
                    overrideDimension);
        } else {
            MMGReceiver.startRegistration(context, event, experienceCode, null, null);
        }
    }

    public static int parseIntSafe(String number) {
        int num = 0;
        // Null or empty gives 0. Text with a dot is parsed as float and truncated toward zero
        // ("12.9" to 12, "-3.7" to -3); unparseable text gives 0. "3000000000" overflows
        // Integer.parseInt and gives 0, while "3000000000.0" saturates to Integer.MAX_VALUE
        // through the float cast.
        if (!TextUtils.isEmpty(number)) {
            try {
                if (number.contains(".")) {
                    num = (int) Float.parseFloat(number);
                } else {
                    num = Integer.parseInt(number);
                }
            } catch (NumberFormatException ex) {
                return 0;
            }
        }
        return num;
    }


    public static void broadcastToReceivers(Intent intent, Context ctx) {
        // queryBroadcastReceivers returns manifest-declared receivers, so receivers registered at
        // runtime are not reached. Each match gets an explicit copy of the intent aimed at its
        // component, and the caller's intent is left unmodified. A null context sends nothing.
        if (ctx != null) {
            PackageManager pm = ctx.getPackageManager();
            List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
            for (ResolveInfo receiver : receivers) {
                Intent i = new Intent(intent);
                ComponentName name = new ComponentName(receiver.activityInfo.applicationInfo.packageName,
                        receiver.activityInfo.name);
                i.setComponent(name);
                ctx.sendBroadcast(i);
            }
        }

    }

    public static void broadcastWithPermission(Context context, Intent intent,
                                               String permission) {
        // Same per-receiver explicit delivery as broadcastToReceivers, but each send requires
        // receivers to hold the given permission; the context is not null-checked here.
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryBroadcastReceivers(intent, 0);
        for (ResolveInfo resolveInfo : list) {
            ComponentName cn = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
                    resolveInfo.activityInfo.name);
            Intent broadcastIntent = new Intent(intent);
            broadcastIntent.setComponent(cn);
            context.sendBroadcast(broadcastIntent, permission);
        }
    }

    /**
     * This method return the formatted date string in required pattern.
     *
     * @param requiredFormat
     * @param inputFormat
     * @param inputDateStr
     * @return the formatted date, or null if it cannot be parsed
     */
    public static String formatDate(String requiredFormat, String inputFormat, String inputDateStr) {
        DateFormat formatter;
        Date date;
        String formattedDate = null;
        Locale locale = Locale.getDefault();
        // Parses with inputFormat and re-formats with requiredFormat, both in the default locale;
        // any failure, whether a parse error, a bad pattern or null input, leaves the result null.
        try {
            formatter = new SimpleDateFormat(inputFormat,locale);
            date = formatter.parse(inputDateStr);
            formatter = new SimpleDateFormat(requiredFormat,locale);
            formattedDate = formatter.format(date);
        } catch (ParseException e) {
        } catch (Exception ex) {
        }
        return formattedDate;
    }


    /**
     * This method return utc date
     *
     * @param dateToUse date to be formatted.
     * @return formatted date
     */
    public static String formatUtcDate(Date dateToUse) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; the fixed pattern
        // is rendered in UTC regardless of the device zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(dateToUse);
    }
    /*
     * Animate Lens Flame
     **/
    public static void animateFlame(final View _view) {
        final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        // The lensflare view must exist inside _view; it is made visible before any animator
        // starts.
        final ImageView lensFlame = _view.findViewById(AppResources10.Id.lensflare);
        lensFlame.setVisibility(View.VISIBLE);

        // The "Y" property is the view's absolute top position in pixels, moving from 2 to -400
        // with acceleration over 6000 ms.
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(lensFlame, "Y", 2, -400);
        translationAnim.setInterpolator(accelerateInterpolator);

        AnimatorSet translationAnimator = new AnimatorSet();
        translationAnimator.setDuration(6000);
        translationAnimator.play(translationAnim);
        translationAnimator.start();

        // The scale set (4000 ms) starts alongside the translation; when it ends it starts the
        // 2000 ms set, whose end hides the view, so hiding happens at about 6000 ms, when the
        // translation also finishes.
        final AnimatorSet scaleAnimator = new AnimatorSet();

        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(lensFlame, "X", 2, 2.3f);

        final AnimatorSet opacityAnim = new AnimatorSet();
        opacityAnim.setDuration(2000);
        opacityAnim.play(fadeAnim);
        opacityAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                lensFlame.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(lensFlame, "scaleX",
                2.3f, 2);
        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(lensFlame, "scaleY",
                2.3f, 2);

        scaleAnimator.setDuration(4000);
        scaleAnimator.playTogether(scaleAnimX, scaleAnimY);
        scaleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Chaining here means the 2000 ms set runs only after scaling finishes, never in
                // parallel with it.
                opacityAnim.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        scaleAnimator.start();
    }



    /**
     * This method runs the Luhn check on a 15 digit number; any other input is accepted.
     * @param mdn
     * @return false only for a 15 digit number failing the check
     */
    public static boolean isValidImei(String mdn) {
        int[] ints = new int[mdn.length()];

        // Only a 15-character, all-digit string is checked; any other length or any non-digit
        // returns true.
        if (mdn.length() == 15) {
            if (ValidationUtils.isOnlyNumber(mdn)) {
                for (int i = 0; i < mdn.length(); i++) {
                    ints[i] = Integer.parseInt(mdn.substring(i, i + 1));
                }
                // Doubles every second digit from the second-to-last, indices 13, 11 down to 1;
                // when a doubled value exceeds 9, j % 10 + 1 gives its digit sum, so 7 becomes 14
                // and then 5.
                for (int i = ints.length - 2; i >= 0; i = i - 2) {
                    int j = ints[i];
                    j = j * 2;
                    if (j > 9) {
                        j = j % 10 + 1;
                    }
                    ints[i] = j;
                }
                int sum = 0;
                for (int anInts : ints) {
                    sum += anInts;
                }
                // For example "000000000000018" doubles the 1 to 2, adds the 8 for a sum of 10,
                // and passes; "000000000000019" sums to 11 and fails.
                if (sum % 10 == 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
        return true;
    }


    /**
     * Custom URLSpan class to remove the underline from the string while applying a click listener
     */
    public static class URLSpanNoUnderline extends URLSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // The parent first applies the link color and underline; clearing the underline
            // afterwards keeps the color.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        protected URLSpanNoUnderline() {
            super((String) null);
        }
    }


    /**
     * Shows the proactive chat link when the response carries a proactive chat model.
     *
     * @param baseResponse
     */
    public static void setupProactiveChat(final BaseResponse baseResponse, View view, final BasePresenter presenter) {
        LinearLayout supportProactiveContainer = view.findViewById(AppResources10.Id.support_proactive_container);
        final ImageView searchimage = view.findViewById(AppResources10.Id.searchimage);
        final MFTextView mftvchatwithus = view.findViewById(AppResources10.Id.mftvchatwithus);
        // The container and title are shown only when the response carries a proactive chat model
        // and the container exists in the view; otherwise visibility is left as it was.
        if (baseResponse != null && baseResponse.getProactiveChatModel() != null && supportProactiveContainer != null) {
            supportProactiveContainer.setVisibility(View.VISIBLE);
            mftvchatwithus.setVisibility(View.VISIBLE);
            mftvchatwithus.setText(baseResponse.getProactiveChatModel().getTitle());
            mftvchatwithus.setOnClickListener(v -> executeProactiveAction(presenter, baseResponse, v));
        }
    }

    private static void executeProactiveAction(BasePresenter presenter, BaseResponse baseResponse, View v) {
        // The model is read again at click time, and its view action is run through the presenter.
        presenter.executeAction(baseResponse.getProactiveChatModel().getViewAction());
    }



    /**
     * This method will initialize the view of FAQ links  views
     *
     * @param response
     * @param view
     * @param presenter
     * @param context
     */
    public static void setupFaqDetails(ManageAddressFaqDetailsModel response, View view, final BasePresenter presenter, Context context) {

        MFTextView faqTitle = view.findViewById(AppResources10.Id.faqTitle);
        View divider = view.findViewById(AppResources10.Id.divider);
        LinearLayout caretLinksContainer = view.findViewById(AppResources10.Id.caretLinksContainer);
        LinearLayout additionalLinksContainer = view.findViewById(AppResources10.Id.additionaLinks);

        // A null response changes nothing. The title text is always set, but the title and divider
        // are shown only when it is not blank.
        if (response != null) {
            faqTitle.setText(response.getTitle());
            if (StringUtils2.isNotBlank(response.getTitle())) {
                faqTitle.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }
            populateLinks(response.getPrimaryActions(), caretLinksContainer, context, caretType, presenter);
            populateLinks(response.getSecondaryActions(), additionalLinksContainer, context, additionalType, presenter);

        }
    }

    private static void populateLinks(List<Action> actions, LinearLayout container, Context ctx, String layoutType, final BasePresenter presenter) {
        // Clearing first keeps repeated calls from stacking duplicate rows; a null or empty list
        // hides the container.
        container.removeAllViews();
        if (actions != null && actions.size() > 0) {
            container.setVisibility(View.VISIBLE);
            for (final Action action : actions) {
                MFTextView MFTextView = (MFTextView) LayoutInflater.from(ctx).inflate(AppResources10.Layout2.mf_dropdown_textitem, container, false);
                MFTextView.setMFTypeface(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd);
                // Padding is given in raw pixels, not dp.
                MFTextView.setPadding(0, 15, 0, 15);

                // Caret rows show a right chevron and the plain title; all other rows go through
                // LinkTextHelper with two trailing spaces before the external-link icon.
                if (caretType.equals(layoutType)) {
                    MFTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources10.DrawableIds.chevron_right, 0);
                    MFTextView.setText(action.getTitle());
                } else {
                    LinkTextHelper.appendExternalLinkIcon(MFTextView, action.getTitle() + "  ", true);
                }

                MFTextView.setOnClickListener(v -> handleLinkAction(action, presenter, v));
                container.addView(MFTextView);
            }

        } else {
            container.setVisibility(View.GONE);
        }
    }

    private static void handleLinkAction(Action action, BasePresenter presenter, View view) {

        // OpenURLAction instances are published as response events; every other action is executed
        // directly.
        if (action instanceof OpenURLAction) {
            presenter.publishResponseEvent(action);
        } else {
            presenter.executeAction(action);
        }
    }
    public static void copyActionsToModel(FaqDetails faqDetails, ManageAddressFaqDetailsModel model){
        // Each caret link becomes a primary Action and each additional link a secondary Action; a
        // null or empty source list calls no setter, so the model keeps its existing value.
        List<ButtonActionWithExtraParams> caretLinks = faqDetails.getCaretLinks();
        if (caretLinks != null && faqDetails.getCaretLinks().size() > 0) {
            List<Action> primaryActions = new ArrayList<>();
            for (int i = 0; i < faqDetails.getCaretLinks().size(); i++) {
                Action emitAction = ButtonActionConverter.convertAction(faqDetails.getCaretLinks().get(i));
                primaryActions.add(emitAction);
            }
            model.setPrimaryActions(primaryActions);
        }

        if (faqDetails.getAdditionalLinks() != null && faqDetails.getAdditionalLinks().size() > 0) {
            List<Action> secondaryAction = new ArrayList<>();
            for (int i = 0; i < faqDetails.getAdditionalLinks().size(); i++) {
                Action emitAction = ButtonActionConverter.convertAction(faqDetails.getAdditionalLinks().get(i));
                secondaryAction.add(emitAction);
            }
            model.setSecondaryActions(secondaryAction);
        }
    }

    public static MtnSelection createFromParams(Map<String, String> extraParams) {
        MtnSelection selection = new MtnSelection();

        // A null map yields an empty selection. mtnList, ApplyMtnList and countriesId are parsed
        // from JSON arrays into mutable ArrayLists; selectedMtn and chosenEffectiveDate are stored
        // as given; any other key is ignored.
        if (extraParams != null) {
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                switch (entry.getKey()) {
                    case "mtnList":
                        selection.setMtnList(new ArrayList<>(Arrays.asList(JsonHelper.deserializeObject(MtnItem[].class, entry.getValue()))));
                        break;
                    case "selectedMtn":
                        selection.setSelectedMtn(entry.getValue());
                        break;
                    case "ApplyMtnList":
                        selection.setApplyMtnList(new ArrayList<>(Arrays.asList(JsonHelper.deserializeObject(MtnItem[].class, entry.getValue()))));
                        break;
                    case "chosenEffectiveDate":
                        selection.setChosenEffectiveDate(entry.getValue());
                        break;
                    case "countriesId":
                        selection.setCountriesId(new ArrayList<>(Arrays.asList(JsonHelper.deserializeObject(String[].class, entry.getValue()))));
                        break;
                }
            }

        }
        return selection;
    }

    public static List<CookyModel> convertCookies(List<Cookie> cookieValues) {
        List<CookyModel> cookyModels = new ArrayList<>();
        // Always returns a non-null list, empty for null input; a null cookie becomes a null
        // entry, because toCookyModel returns null for it.
        if (cookieValues != null) {
            for (Cookie cookie : cookieValues) {
                cookyModels.add(toCookyModel(cookie));
            }
        }

        return cookyModels;
    }

    private static CookyModel toCookyModel(Cookie entity) {
        // Null input maps to null; otherwise a new CookyModel is filled from the cookie's getters.
        if (entity == null) {
            return null;
        }
        CookyModel entityModel = new CookyModel();
        entityModel.setDomain(entity.getDomain());
        entityModel.setPath(entity.getExpiry());
        entityModel.setName(entity.getName());
        entityModel.setValue(entity.getValue());

        return entityModel;
    }

    /**
     * Unlike String.valueof() we are converting null to an empty string
     */
    public static String notNull(String value) {
        return value == null ? "" : value;
    }


}
