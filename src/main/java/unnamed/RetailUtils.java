/*
 * Static helpers shared by the retail screens: string checks, keyboard and location checks, one
 * shared progress spinner, calendar insert and delete gated by permission, a cart list held by
 * CartStore, Code 128 barcode bitmaps, Parcel helpers for string-keyed maps, review and spec view
 * binding, and in-store and geofence triggers. The cart methods share one pattern: read the list
 * with getItems, change it, and store it back with saveItems, while lastAddedSku links
 * addItemToList to removeLastAddedItem. Each map writer has a reader that expects its exact
 * layout: a count, then the entries, or -1 and an empty Bundle for an empty map. The in-store
 * checks read a JSON string from shared preferences and one-shot flags from SessionStore2. The
 * geofence and Wi-Fi work is handed to background services through enqueueWork.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.events.CartEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.DeviceUtils;
import com.cybemex.mobilefirst.core.utils.NetworkUtils;
import com.cybemex.mobilefirst.inStore.StoreSharedPref;
import com.cybemex.mobilefirst.inStore.model.RetailGeofenceLinkModel;
import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.RetailGeofencingLnk;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.storeCache.RetailImageLoader;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.models.Scan.PriceMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.AccSizePriceMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.FeaturePriceItemModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.SpecsDetailsItemModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.SpecsDetailsModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.ReviewModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.CartModel;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.AddToCalendar;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public final class RetailUtils {

    /**
     * Copied into beaconIds once, when the class is initialised, so assigning a new value here
     * later does not change that list.
     */
    public static String beaconId = "936F-A";

    /** Set when the store locator runs a search from the map rather than from the search field. */
    public static boolean isMapSearchTriggered = false;

    /**
     * Mutable list seeded with beaconId and two literal IDs; callers may add or remove entries at
     * runtime.
     */
    public static ArrayList<String> beaconIds = new ArrayList<>(Arrays.asList(beaconId, "VZBeacon", "SYN3RGY" ));
   /**
    * Filled again on every insertDefaultCalendarEvent call from CalendarHelper.getCalendars; the
    * values are parsed as integer calendar IDs.
    */
   public static Hashtable<String, String> calendars;
    /**
     * The single spinner used by every show and hide call. Its cancelled flag is set to true after
     * it is shown and to false after it is hidden, and showProgressSpinner reads that flag to
     * avoid showing it twice.
     */
    private static ProgressDialogFragment progressSpinner;
     public static List<String> pendingItems = null;
     /** Set while the store locator should re-read pendingItems as its active filters. */
     public static boolean fencesPending = false;
     public static boolean isSelectPhoneFlow = false;

    public static String pendingSku =null;
    /**
     * Written by addItemToList and read by removeLastAddedItem; nothing here clears it after a
     * removal.
     */
    public static String lastAddedSku = null;

    /**
     * Stops at the first null and returns false. With no arguments the loop never runs, so the
     * result is true.
     */
    public static boolean allNonNull(Object... objects) {
        for (Object o : objects) {
            if (o == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Inverts CommonUtils.checkNullOrEmptyString, so null and empty strings both give false.
     */
    public static boolean isNotBlank(String str) {
        return !CommonUtils.checkNullOrEmptyString(str);
    }

    /**
     * Joins only the pieces that pass isNotBlank, with no separator at either end, and returns ""
     * when no piece is kept. Example: joinNonEmpty(", ", "a", null, "b") skips null and builds
     * "a", then "a, b".
     */
    public static String joinNonEmpty(String separator, String... objects) {
        String joined = "";
        for (String o : objects) {
            if (isNotBlank(o)) {
                // The separator goes in only once something has been joined, which keeps a leading
                // separator out of the first kept piece.
                if (!TextUtils.isEmpty(joined.trim()))
                    o = joined + separator + o;
                joined = o;
            }
        }
        return joined;
    }

    /**
     * The focused view's window token is what the input method needs to close the keyboard. With
     * no focused view the call does nothing, and the keyboard stays as it is.
     */
    public static void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns true only when both the GPS provider and the network provider are enabled. If either
     * lookup throws, that provider counts as disabled.
     */
    public static boolean isLocationEnabled(Activity activity) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProviderEnabled = false;
        boolean isNetworkProviderEnabled = false;
        // The exceptions are swallowed on purpose, so the flag keeps its default of false.
        try {isGpsProviderEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);} catch(IllegalArgumentException | SecurityException ils){}
        try{isNetworkProviderEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);} catch(IllegalArgumentException | SecurityException ils){}

        return isGpsProviderEnabled && isNetworkProviderEnabled;
    }

    /**
     * A null activity does nothing. The first call creates and shows the spinner. Later calls show
     * it again only when its flag is false (hidden) and the fragment is not attached, so repeated
     * calls do not stack dialogs.
     */
    public static void showProgressSpinner(FragmentActivity activity) {
        if (activity == null) return;
        if (progressSpinner == null) {
            createProgressSpinner();
            // The flag is set right after show so that a second call made before
            // hideProgressSpinner is skipped.
            progressSpinner.show(activity.getSupportFragmentManager(), null);
            progressSpinner.setCancelled(true);
        } else if (!progressSpinner.getCancelled() && !progressSpinner.isAdded()) {
            progressSpinner.show(activity.getSupportFragmentManager(), null);
            progressSpinner.setCancelled(true);
        }

    }

    /**
     * Clears the flag before dismissing so that the next showProgressSpinner can show the same
     * instance again. Does nothing if no spinner was ever created.
     */
    public static void hideProgressSpinner() {
        if (progressSpinner != null) {
            progressSpinner.setCancelled(false);
            progressSpinner.dismiss();
        }
    }

    /**
     * Replaces the shared instance, so hideProgressSpinner and isProgressSpinnerVisible act only
     * on the newest one.
     */
    public static void createProgressSpinner() {
        progressSpinner = ProgressDialogFragment.newInstance();
    }

    /**
     * Returns false when no spinner has been created; otherwise it reports the fragment's own
     * visibility.
     */
    public static boolean isProgressSpinnerVisible() {
        if (progressSpinner != null) {
            return progressSpinner.isVisible();
        }
        return false;
    }

    /**
     * Compares field names case-insensitively and returns the user message of the first match. It
     * returns null when there is no error, no field list or no match. pFieldName is dereferenced
     * for each entry, so it must be non-null whenever the list has entries.
     */
    public static String getFieldErrorMessage(BusinessError mbe, String pFieldName) {
        String fieldMessage = null;
        List<FieldErrors> fErrosList = null;
        if(mbe != null && mbe.getFieldErrorsList() != null) {
            fErrosList = mbe.getFieldErrorsList();
            for(FieldErrors fieldMsg: fErrosList){
                if(pFieldName.equalsIgnoreCase(fieldMsg.getFieldName())){
                    fieldMessage = fieldMsg.getUserMessage();
                    break;
                }
            }
        }
        return fieldMessage;
    }

    /**
     * Reloads the calendar table on every call. If no table is returned, it shows a toast and
     * stops without inserting. Otherwise it inserts the event into one calendar, whose stored
     * value is parsed as the numeric calendar ID.
     */
    public static void insertDefaultCalendarEvent(Context context, AddToCalendar addToCalendar) {
        // if no calendar - inform user
        calendars = CalendarHelper.getCalendars(context);
        if (calendars == null) {
            Toast.makeText(context, "No calendars found. Please ensure at least one google account has been added.", Toast.LENGTH_LONG).show();
            calendars = CalendarHelper.getCalendars(context);
            return;
        }

        if (calendars == null) {
            return;
        }

        // use the first calendar found
        Enumeration<String> calendarEnum = calendars.keys();
        String selectedCalendarStr = null;
        if(calendarEnum.hasMoreElements()) {
            selectedCalendarStr = calendarEnum.nextElement();
        }
        // The stored value must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        int selectedCalendarId = Integer.parseInt(calendars.get(selectedCalendarStr));
        CalendarHelper.insertEvent(context, addToCalendar, selectedCalendarId);
    }

    /**
     * Calendar access is a runtime permission from API 23 (M). Without it, the request goes
     * through the fragment, which receives the permission result, and no event is inserted on this
     * call. Below API 23 the event is inserted directly.
     */
    public static void addEventFromFragment(Fragment fragment, AddToCalendar addToCalendar) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!CalendarHelper.hasCalendarPermission(fragment.getContext())) {
                CalendarHelper.requestCalendarPermissionFromFragment(fragment);
            } else if (CalendarHelper.hasCalendarPermission(fragment.getContext())) {
                insertDefaultCalendarEvent(fragment.getContext(), addToCalendar);
            }
        } else {
            insertDefaultCalendarEvent(fragment.getContext(), addToCalendar);
        }

    }

    /**
     * Same gating as addEventFromFragment, but the permission request goes through CalendarHelper
     * with a plain Context instead of a fragment.
     */
    public static void addEventWithPermission(Context context, AddToCalendar addToCalendar) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (CalendarHelper.hasCalendarPermission(context)) {
                insertDefaultCalendarEvent(context, addToCalendar);
            } else {
                CalendarHelper.requestCalendarPermission(context);
            }
        } else {
            insertDefaultCalendarEvent(context, addToCalendar);
        }

    }

    /**
     * Deletes the event whose ID is appended to the calendar provider's events URI and logs how
     * many rows went, which is 0 when no event matched. Without calendar permission it only logs.
     */
    public static void deleteCalendarEntry(Context context, String eventID) {

    	if(CalendarHelper.hasCalendarPermission(context)){

		Uri eventUri;
		// Build.VERSION.SDK is the API level as a string. From level 8 the provider authority is
		// com.android.calendar; below that the older "calendar" authority is used.
		if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
			eventUri = Uri
					.parse("content://com.android.calendar/events/" + eventID);
		} else {
			eventUri = Uri.parse("content://calendar/events/" + eventID);
		}

		if (eventUri != null) {
			int rows = context.getContentResolver().delete(eventUri, null, null);
			FileLogger2.info("deleteCalendarEntry", "Event Deleted From Calendar:"
					+ rows);
		}
		} else {
			FileLogger2.info("RetailUtils", "Calender permission disabled");
		}
    }



    /**
     * Works as an upsert keyed by SKU. Any item CartStore finds with the same SKU is removed
     * first, and the new item is appended, so re-adding a SKU moves it to the end. A null item or
     * a null SKU is ignored.
     */
    public static void addItemToList (CartItem2 item) {
        if (item == null || item.getSku() == null) {
            return;
        }

        CartItem2 existing = CartStore.getInstance().findItemBySku(item.getSku());
        if (existing != null) {
            removeItem(existing);
        }


        // The cart is read again after removeItem has saved its change, so the removal is not
        // lost. A null cart starts as a new empty list.
        List<CartItem2> cart = getItems();
        if (cart == null) {
            cart = new ArrayList<CartItem2>();
        }
        
        cart.add(item);
        saveItems(cart);
        // Recorded only after the save, so removeLastAddedItem targets the item just stored.
        lastAddedSku = item.getSku();
    }

    /**
     * ArrayList.remove uses equals on CartItem2. The list is saved back even when the item was not
     * in it. A null cart is left untouched.
     */
    public static void removeItem(CartItem2 item) {
        List<CartItem2> cart = getItems();
        if (cart == null) return;
        cart.remove(item);
        saveItems(cart);
    }

    /**
     * Looks up the item through CartStore and then removes it from the list returned by getItems.
     * A null cart or an unknown SKU returns before anything is saved.
     */
    public static void removeItemBySku(String sku) {
        List<CartItem2> cart = getItems();
        if (cart == null) return;

        CartItem2 delete = CartStore.getInstance().findItemBySku(sku);
        if (delete == null) {
            return;
        }
        cart.remove(delete);
        saveItems(cart);
    }

    /**
     * Saves an empty list rather than null, so later getItems calls see an empty cart instead of a
     * missing one.
     */
    public static void clearItems() {
        List<CartItem2> cart = getItems();
        if (cart == null) return;

        cart.clear();
        saveItems(cart);
    }

    /**
     * Removes by the SKU recorded in the last addItemToList call. lastAddedSku keeps its value
     * afterwards.
     */
    public static void removeLastAddedItem() {
        removeItemBySku(lastAddedSku);
    }

    /**
     * Returns whatever list CartStore holds, possibly null. The cart methods change that list and
     * pass it to saveItems so the store receives the change.
     */
    public static List<CartItem2> getItems() {
        return CartStore.getInstance().getCart();
    }

    private static void saveItems(List<CartItem2> items) {
        CartStore.getInstance().setCart(items);
    }

    public static List<CartItem2> createEmptyList(){
        return new ArrayList<>();
    }


    /**
     * String.toLowerCase() uses the device's default locale.
     */
    public static String toLowerCaseOrNull(String str) {
        if (str != null) {
            return str.toLowerCase();
        }
        return null;
    }

    /**
     * itemCount is a string converted with Integer.valueOf, so a non-numeric value throws
     * NumberFormatException before anything is posted. When it is null, the event keeps its
     * default count. The saved and shared flags and the action are copied over as they are.
     */
    public static void sendCartEvent(EventBus2 bus, CartModel cartModel, Action action) {
        CartEvent event = new CartEvent();
        if (cartModel.getItemCount() != null) {
            event.setItemCount(Integer.valueOf(cartModel.getItemCount()));
        }
        event.setSavedCart(cartModel.isSavedCart());
        event.setSharedCart(cartModel.isSharedCart());
        event.setCartAction(action);
        bus.post(event);
    }

    public static void strikeThrough(TextView text) {
        // ORs in the strike-through flag, so any paint flags already set stay in place.
        text.setPaintFlags(text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Rounds a numeric string to the nearest int: "42.6" gives 43 and "42.4" gives 42. Unparseable
     * text gives 0, as does any value StringUtils2.isEmpty treats as empty.
     */
    public static int parseProgressPercentage(String value) {
        int progress = 0;
        if (!StringUtils2.isEmpty(value)) {
            try {
                progress = Math.round(Float.valueOf(Float.parseFloat(value)));
            } catch (NumberFormatException n) {
                progress = 0;
            }
        }
        return progress;
    }

    /**
     * Builds a new RetailImageLoader on each call and returns whatever its getBitmap yields for
     * the URL.
     */
    public static Bitmap loadCachedBitmap(Context context, String url) {
        RetailImageLoader imageloader = new RetailImageLoader(context);
        return imageloader.getBitmap(url);
    }

    /**
     * A width or height that is zero or negative falls back to 600 or 300, so
     * createBarcodeBitmap("123", 0, 0) asks for a 600x300 Code 128 image. Null contents, an
     * unsupported input or a WriterException give null.
     */
    public static Bitmap createBarcodeBitmap(String contents, int width, int height) {
        Bitmap bitmap = null;
        int w = width > 0 ? width : 600;
        int h = height > 0 ? height : 300;

        try {
            bitmap = encodeAsBitmap(contents, BarcodeFormat.CODE_128, w, h);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Converts the ZXing BitMatrix into an ARGB_8888 bitmap, black for set bits and white
     * otherwise. Its size comes from the returned matrix rather than from the requested width and
     * height.
     */
    private static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {
        String contentsToEncode = contents;
        if (contentsToEncode == null) {
            return null;
        }
        // Hints stay null when every character fits in one byte, and the writer then uses its
        // default character set.
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contentsToEncode, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row by row. With a width of 4, the point x=1, y=2 lands at index
            // 2*4+1 = 9.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns "UTF-8" as soon as any character is above 0xFF; otherwise it returns null. "café"
     * stays within 0xFF and gives null, while a CJK character gives "UTF-8".
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * Reads the layout written by writeStringMapToParcel: an int count, then that many key and
     * value strings. Entries reach the caller only when the map passed in is non-null. A null
     * argument gets a local HashMap that the caller never sees.
     */
    public static void readStringMapFromParcel(Parcel in, Map<String, String> map) {
        int size = in.readInt();
        if (size <= 0) {
            in.readBundle(); // for input we still need to clean the parcel
            return;
        }
        for (int i = 0; i < size; ++i) {
            if (map == null) {
                map = new HashMap<String, String>();
            }
            String key = in.readString();
            String value = in.readString();
            map.put(key, value);
        }
    }

    /**
     * Mirror of writeActionMapToParcel. Each value is read with readParcelable using ActionMap's
     * class loader, and the read order must match the write order exactly.
     */
    public static void readActionMapFromParcel(Parcel in, Map<String, ActionMap> map) {
        int size = in.readInt();
        if (size <= 0) {
            in.readBundle(); // for input we still need to clean the parcel
            return;
        }
        for (int i = 0; i < size; ++i) {
            if (map == null) {
                map = new HashMap<String, ActionMap>();
            }
            String key = in.readString();
            ActionMap value = (ActionMap) in.readParcelable(ActionMap.class.getClassLoader());
            map.put(key, value);
        }
    }

    /**
     * Mirror of writeMapToParcel for ActionMapModel values. As with the other readers, entries go
     * into the given map only when it is non-null.
     */
    public static void readMapFromParcel(Parcel in, Map<String, ActionMapModel> map) {
        int size = in.readInt();
        if (size <= 0) {
            in.readBundle(); // for input we still need to clean the parcel
            return;
        }
        for (int i = 0; i < size; ++i) {
            if (map == null) {
                map = new HashMap<String, ActionMapModel>();
            }
            String key = in.readString();
            ActionMapModel value = (ActionMapModel) in.readParcelable(ActionMapModel.class.getClassLoader());
            map.put(key, value);
        }
    }

    /**
     * Mirror of writePriceItemMapToParcel. A count of zero or less means the writer put an empty
     * Bundle in place of entries.
     */
    public static void readPriceItemMapFromParcel(Parcel in, Map<String, FeaturePriceItemModel> map) {
        int size = in.readInt();
        if (size <= 0) {
            in.readBundle(); // for input we still need to clean the parcel
            return;
        }
        for (int i = 0; i < size; ++i) {
            if (map == null) {
                map = new HashMap<String, FeaturePriceItemModel>();
            }
            String key = in.readString();
            FeaturePriceItemModel value = (FeaturePriceItemModel) in.readParcelable(FeaturePriceItemModel.class.getClassLoader());
            map.put(key, value);
        }
    }

    /**
     * Mirror of writePriceMapToParcel for PriceMapModel values, read with that class's loader.
     */
    public static void readPriceMapFromParcel(Parcel in, Map<String, PriceMapModel> map) {
        int size = in.readInt();
        if (size <= 0) {
            in.readBundle(); // for input we still need to clean the parcel
            return;
        }
        for (int i = 0; i < size; ++i) {
            if (map == null) {
                map = new HashMap<String, PriceMapModel>();
            }
            String key = in.readString();
            PriceMapModel value = (PriceMapModel) in.readParcelable(PriceMapModel.class.getClassLoader());
            map.put(key, value);
        }
    }

    /**
     * Mirror of writeRetailOptionMapToParcel for RetailOption values.
     */
    public static void readRetailOptionMapFromParcel(Parcel in, Map<String, RetailOption> map) {
        int size = in.readInt();
        if (size <= 0) {
            in.readBundle(); // for input we still need to clean the parcel
            return;
        }
        for (int i = 0; i < size; ++i) {
            if (map == null) {
                map = new HashMap<String, RetailOption>();
            }
            String key = in.readString();
            RetailOption value = (RetailOption) in.readParcelable(RetailOption.class.getClassLoader());
            map.put(key, value);
        }
    }

    /**
     * Mirror of writeAccSizePriceMapToParcel for AccSizePriceMapModel values.
     */
    public static void readAccSizePriceMapFromParcel(Parcel in, Map<String, AccSizePriceMapModel> map) {
        int size = in.readInt();
        if (size <= 0) {
            in.readBundle(); // for input we still need to clean the parcel
            return;
        }
        for (int i = 0; i < size; ++i) {
            if (map == null) {
                map = new HashMap<String, AccSizePriceMapModel>();
            }
            String key = in.readString();
            AccSizePriceMapModel value = (AccSizePriceMapModel) in.readParcelable(AccSizePriceMapModel.class.getClassLoader());
            map.put(key, value);
        }
    }

    /**
     * A null or empty map is written as -1 followed by Bundle.EMPTY, which the matching reader
     * consumes. Otherwise the size is written, then each key and value in keySet order. The reader
     * puts them into a map, so the order does not matter to it.
     */
    public static void writeStringMapToParcel(Parcel dest, int parcelableFlags, Map<String, String> val) {
        if (val == null || val.size() <= 0) {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        } else {
            dest.writeInt(val.size());
            for (String key : val.keySet()) {
                dest.writeString(key);
                dest.writeString(val.get(key));
            }
        }
    }

    /**
     * Same layout as writeStringMapToParcel, except that each value goes through writeParcelable
     * with the caller's flags. readActionMapFromParcel reads it back.
     */
    public static void writeActionMapToParcel(Parcel dest, int parcelableFlags, Map<String, ActionMap> val) {
        if (val == null || val.size() <= 0) {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        } else {
            dest.writeInt(val.size());
            for (String key : val.keySet()) {
                dest.writeString(key);
                dest.writeParcelable(val.get(key), parcelableFlags);
            }
        }
    }

    /**
     * Writer paired with readMapFromParcel, for ActionMapModel values.
     */
    public static void writeMapToParcel(Parcel dest, int parcelableFlags, Map<String, ActionMapModel> val) {
        if (val == null || val.size() <= 0) {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        } else {
            dest.writeInt(val.size());
            for (String key : val.keySet()) {
                dest.writeString(key);
                dest.writeParcelable(val.get(key), parcelableFlags);
            }
        }
    }

    /**
     * Writer paired with readPriceItemMapFromParcel, for FeaturePriceItemModel values.
     */
    public static void writePriceItemMapToParcel(Parcel dest, int parcelableFlags, Map<String, FeaturePriceItemModel> val) {
        if (val == null || val.size() <= 0) {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        } else {
            dest.writeInt(val.size());
            for (String key : val.keySet()) {
                dest.writeString(key);
                dest.writeParcelable(val.get(key), parcelableFlags);
            }
        }
    }

    /**
     * Writer paired with readPriceMapFromParcel, for PriceMapModel values.
     */
    public static void writePriceMapToParcel(Parcel dest, int parcelableFlags, Map<String, PriceMapModel> val) {
        if (val == null || val.size() <= 0) {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        } else {
            dest.writeInt(val.size());
            for (String key : val.keySet()) {
                dest.writeString(key);
                dest.writeParcelable(val.get(key), parcelableFlags);
            }
        }
    }

    /**
     * Writer paired with readRetailOptionMapFromParcel, for RetailOption values.
     */
    public static void writeRetailOptionMapToParcel(Parcel dest, int parcelableFlags, Map<String, RetailOption> val) {
        if (val == null || val.size() <= 0) {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        } else {
            dest.writeInt(val.size());
            for (String key : val.keySet()) {
                dest.writeString(key);
                dest.writeParcelable(val.get(key), parcelableFlags);
            }
        }
    }

    /**
     * Writer paired with readAccSizePriceMapFromParcel, for AccSizePriceMapModel values.
     */
    public static void writeAccSizePriceMapToParcel(Parcel dest, int parcelableFlags, Map<String, AccSizePriceMapModel> val) {
        if (val == null || val.size() <= 0) {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        } else {
            dest.writeInt(val.size());
            for (String key : val.keySet()) {
                dest.writeString(key);
                dest.writeParcelable(val.get(key), parcelableFlags);
            }
        }
    }

     /**
      * Fills an inflated review template from the model and appends it to the container. The
      * rating string is parsed with Float.parseFloat, so a non-numeric rating throws. A null first
      * or last name shows as the text "null". The template must not already have a parent, or
      * addView throws.
      */
     public static  void bindReviewView(ReviewModel reviewModel, final ViewGroup linearLayout, ViewGroup layout, boolean isExpanded) {
           TextView tv_helpfull_report = layout.findViewById(R.id.item_product_detail_review_page_view_tmpl2_helpfulText);
           tv_helpfull_report.setText(reviewModel.getHelpfulText());

           TextView tv_review_title = layout.findViewById(R.id.item_product_detail_review_page_view_tmpl2_title);
           tv_review_title.setText(reviewModel.getTitle());

         AppCompatRatingBar ratingbar = layout.findViewById(R.id.item_product_detail_review_page_view_tmpl2_rating);
         ratingbar.setRating(Float.parseFloat(reviewModel.getRating()));

         TextView tv_review_name = layout.findViewById(R.id.item_product_detail_review_page_view_tmpl2_userName);
         tv_review_name.setText(reviewModel.getFirstName() + " " + reviewModel.getLastName());

         TextView tv_reviewText = layout.findViewById(R.id.item_product_detail_review_page_view_tmpl2_reviewText);
         tv_reviewText.setText(reviewModel.getReviewText());
         // When expanded, the line limit and the ellipsis are removed so the whole review text
         // shows.
         if(isExpanded) {
             tv_reviewText.setMaxLines(Integer.MAX_VALUE);
             tv_reviewText.setEllipsize(null);
         }

         linearLayout.addView(layout);


     }

     /**
      * Binds a spec section. If count is positive and smaller than the number of items, only the
      * items from index count onward are listed: count 3 with 5 items shows items 3 and 4.
      * Otherwise every item is listed, after a blank row is appended.
      */
     public static void bindSpecsView(Context context, LinearLayout layout, SpecsDetailsModel specsListItems, ViewGroup linearLayout, boolean isExpanded) {
          TextView specstitle = layout.findViewById(R.id.item_product_detail_spec_page_view_title);
          specstitle.setText(specsListItems.getTitle());

         ListView listView = layout.findViewById(R.id.item_product_detail_spec_page_view_list);
         int countItems = specsListItems.getCount();
         int itemSize = specsListItems.getItems().size();


         if(countItems > 0 && itemSize > countItems) {
             List<SpecsDetailsItemModel> specsDetailsItemModelList = specsListItems.getItems().subList(countItems, itemSize);
             listView.setAdapter(new SpecsListAdapter(context, specsDetailsItemModelList, isExpanded));
         } else{
              // Adds the blank row to the model's own list, so each call that takes this branch
              // adds one more.
              specsListItems.getItems().add(new SpecsDetailsItemModel("", ""));
             listView.setAdapter(new SpecsListAdapter(context, specsListItems.getItems(), isExpanded));
         }
         if(isExpanded) {
             // When expanded, the list is set to MATCH_PARENT height rather than the size from its
             // layout.
             ViewGroup.LayoutParams params = listView.getLayoutParams();
             params.height = ViewGroup.LayoutParams.MATCH_PARENT;
             listView.setLayoutParams(params);
             listView.requestLayout();
         }
         linearLayout.addView(layout);
     }

    /**
     * Acts only when the "deep_linking_instore" setting is true and a context is given. The
     * setting is reset to false before the Wi-Fi scan work is queued, so one flag produces one
     * scan.
     */
    public static void checkDeepLinkInStore(Context mContext) {
        if (MvmSettings.peekInstance().getBoolean("deep_linking_instore") && mContext != null) {
            MvmSettings.peekInstance().putBoolean3("deep_linking_instore",false,true);
            Intent intent = new Intent(mContext, StoreWifiScanResult.class);
            intent.putExtra("nonsmartonentry", true);
            StoreWifiScanResult.enqueueWork(mContext, intent);
        }
    }

    /**
     * Returns true when the shared preferences hold a non-null "InStoreonEntry" string. A
     * NullPointerException while reaching the preferences through the dependency graph gives
     * false.
     */
    public static boolean hasInStoreEntry() {
      boolean inStoreEntry = false;

        SharedPreferences sharedPref;
        try {
            sharedPref = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences();


            if( sharedPref != null
                    && sharedPref.getString("InStoreonEntry" , null) != null ) {
                inStoreEntry = true;
            }
        } catch (NullPointerException e) {
            return inStoreEntry;
        }


     return inStoreEntry;
    }

    /**
     * Parses the stored "InStoreonEntry" JSON into InStoreBaseResponse with Gson. Returns true
     * only when the in-store flag under storeModuleMap and flags is set. A NullPointerException
     * from a missing nested object is caught and gives false.
     */
    public static boolean isInStoreEnabled(){

        boolean inStoreEnabled = false;
        try {
            SharedPreferences sharedPref = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences();

            if(sharedPref != null) {
                String inStoreEntry = sharedPref.getString("InStoreonEntry", null);

                if (inStoreEntry != null && inStoreEntry != null) {
                    Gson gson = new Gson();
                    InStoreBaseResponse inStoreBaseResponse = gson.fromJson(inStoreEntry, InStoreBaseResponse.class);
                    if (inStoreBaseResponse != null && inStoreBaseResponse.getStoreModuleMap().getFlags().getInStore()) {
                        inStoreEnabled = true;
                    }
                }
            }
        } catch (NullPointerException e) {
            return  inStoreEnabled;
        }

        return  inStoreEnabled;
    }

    /**
     * Only a HomeActivity has the header divider; any other context is left unchanged.
     */
    public static void hideHeaderDivider(Context mContext){

        if(mContext instanceof  HomeActivity){
            ((HomeActivity)mContext).setHeaderDividerVisibility(false);
        }
    }

    /**
     * Uses the system display metrics and ignores the context it is given. The diagonal in inches
     * comes from pixels divided by dpi on each axis. Example: 1080x1920 at 420 dpi gives 2.57 and
     * 4.57 inches, a diagonal of about 5.24, and so returns 3.
     */
    public static int getScreenSizeClass(Context context) {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();

        int heightPixels = mDisplayMetrics.heightPixels;
        int widthPixels = mDisplayMetrics.widthPixels;

        double x = ((double) widthPixels) / mDisplayMetrics.xdpi;
        double y = ((double) heightPixels) / mDisplayMetrics.ydpi;

        double diagonalInches = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        return (diagonalInches >= 4.5) ? 3 : 2;
    }


    /**
     * Requests fences at most once per session. The "is_get_fences_call_finished" flag in
     * SessionStore2 is set just before the work is queued, and it is set only on that path. If
     * location permission or location services are missing, the flag stays false so a later call
     * can retry.
     */
    public static void requestGeofences(RetailGeofenceLinkModel geofenceLinkModel, Context mContext) {

        if (mContext == null || geofenceLinkModel == null) {
            return;
        }


        try {

            boolean getFencesCallFinished = SessionStore2.getInstance().getBoolean("is_get_fences_call_finished");

            if ( !getFencesCallFinished ) {
                // Fences are requested only with location permission granted, location turned on
                // and the link's flags enabled.
                if (DeviceUtils.isLocationPermissionGranted(mContext) && NetworkUtils.isLocationEnabled(mContext) ) {
                    if (geofenceLinkModel != null && geofenceLinkModel.getFlgs().isEnabled()) {
                        MobileFirstApplication.getLogHandler().d("RetailUtils", "geofenceModel is enabled");
                        SessionStore2.getInstance().putBoolean("is_get_fences_call_finished", true);
                        Intent intent = new Intent(mContext, GeofenceRegistrationService.class);
                        intent.setAction("com.pelvatix.geofence.GET_FENCES");
                        // Sends the location currently cached in SessionStore2 with the fence
                        // request.
                        intent.putExtra("currentLocation", SessionStore2.getInstance().getLocation());
                        GeofenceRegistrationService.enqueueWork(mContext, intent);
                    } else {
                        MobileFirstApplication.getLogHandler().d("RetailUtils", "geofenceModel NULL or not enabled");
                    }
                } else {
                    MobileFirstApplication.getLogHandler().d("RetailUtils",
                            "*******Location not enabled OR Location permission is not granted*****");

                    // With location unavailable during an in-store experience, the transition
                    // service is started with a PROVIDERS_CHANGED action instead of a fence
                    // request.
                    if (StoreSharedPref.isInStoreExperience(mContext)) {
                        MobileFirstApplication.getLogHandler().d("RetailUtils",
                                "*******In-store*****");
                        Intent intent = new Intent(mContext, GeofenceTrasitionService.class);
                        intent.setAction("android.location.PROVIDERS_CHANGED");
                        MobileFirstApplication.getAppContext().startService(intent);
                    }

                }
            } else {
                MobileFirstApplication.getLogHandler().d("RetailUtils",
                        "Get fence called done");
            }

        } catch (NullPointerException e) {
            MobileFirstApplication.getLogHandler().d("RetailUtils",
                    "NPE");
        }

    }

    /**
     * Consumes the secure flag in SessionStore2 as a one-shot trigger. When it is set, a
     * non-smart-entry Wi-Fi scan is queued and the flag is cleared. The flag is cleared only after
     * the work is queued, so an exception while queueing leaves it set.
     */
    public static void scanWifiNonSmartEntry(Context mContext) {

        if (mContext == null) {
            return;
        }

        try {
            if (SessionStore2.getInstance().isSecure()) {
                Intent intent = new Intent(mContext, StoreWifiScanResult.class);
                intent.putExtra("nonsmartonentry",true);
                StoreWifiScanResult.enqueueWork(mContext, intent);
                SessionStore2.getInstance().setSecure(false);
            } else {
                MobileFirstApplication.getLogHandler().d("RetailUtils",
                        "no NonSmart flag");
            }

        } catch (NullPointerException e) {
            MobileFirstApplication.getLogHandler().d("RetailUtils",
                    "NPE");
        }
    }

    /**
     * Runs only when the link's flags ask for the entry check on launch and the app was not opened
     * from a deep link. It copies the link's flags, content ID, link and module name into a
     * RetailGeofenceLinkModel and hands that to requestGeofences, which applies the per-session
     * limit.
     */
    public static void checkGeofenceOnEntry(RetailGeofencingLnk geofencingLnk,Context mContext){

        if(mContext == null || geofencingLnk == null){
            return;
        }
        if (geofencingLnk.getFlgs().isCallonEntryOnLaunch() && !AppUtils2.isLaunchedFromDeepLink()){

            RetailGeofenceLinkModel geofenceLinkModel = new RetailGeofenceLinkModel();
            geofenceLinkModel.setFlgs(geofencingLnk.getFlgs());
            geofenceLinkModel.setContentID(geofencingLnk.getContentID());
            geofenceLinkModel.setLink(geofencingLnk.getLink());
            geofenceLinkModel.setModuleName(geofencingLnk.getModuleName());

            MobileFirstApplication.getLogHandler().d("RetailUtils", "onModuleChangeEvent checkIfNeedToGetGeoFences" );
            requestGeofences(geofenceLinkModel,mContext);
        }
    }

}
