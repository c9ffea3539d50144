/*
 * Stores the wearable app's session flags, data meter state and wear connection status in the
 * default SharedPreferences. Its static getters and setters each open those preferences from the
 * Context they are given. Writes use commit(), so each setter finishes writing before it returns.
 * clearAll resets the in-store, specialist and cart flags together and cancels the promo
 * notification that WearListenerService posts under the same ID. setPaymentResponse stores nothing
 * and hands a payment reply straight to PaymentActivity, and a single static OnDataSetChanged
 * listener, if set, hears each wear-connection change.
 */
package com.cybemex.hss.myverizon.wearable.preference;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.cybemex.hss.myverizon.wearable.mvm.activity.PaymentActivity;
import com.cybemex.hss.myverizon.wearable.mvm.model.WearResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class WearablePreference {
    private final static String TAG = "WearPref";
    public static final String KEY_WEAR_CONNECTED = "wear_connected";
    private static final String KEY_DATAMETER_ACTIVATED = "datameter_activated";
    private static final String KEY_DATAMETER_MODEL = "datameter_usage";
    private static final String IS_INVZSTORE = "isInStore";
    private static final String ITEM_ADDEDTOCART = "addtocart";
    private static final String REQ_SPECIALIST = "req_spec";

    public static final String KEY_PAYMENT = "Payment";
    /**
     * Only one listener is held: setting a new one replaces the old, and null turns notifications
     * off. Being static, it is shared by every caller in the process.
     */
    private static OnDataSetChanged mOnDataSetChanged;


    /**
     * Set to true when WearListenerService posts a promo notification, and reset to false by
     * clearAll.
     */
    public static void saveInStoreExperience(Context context, boolean userInVzStore){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(IS_INVZSTORE, userInVzStore);
        editor.commit();

    }

    public static void saveItemAddedToCart(Context context, boolean itemAdded){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(ITEM_ADDEDTOCART, itemAdded);
        editor.commit();

    }

    /**
     * Resets the three session flags by storing false rather than removing the keys, so the
     * getters return false either way, then removes the promo notification.
     */
    public static void clearAll(Context context){
        saveInStoreExperience(context,false);
        saveSpecialistConfirm(context,false);
        saveItemAddedToCart(context,false);
        clearNotification(context);

    }

    private static void clearNotification(Context context){
        NotificationManager notificationManager=(NotificationManager)context.getSystemService(context.NOTIFICATION_SERVICE);
        // 9327 is the ID that WearListenerService.sendNotification posts under, so this removes
        // that notification; cancelling when none is shown does nothing.
        notificationManager.cancel(9327);
    }

    public static void saveSpecialistConfirm(Context context, boolean confirmSpecialist){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(REQ_SPECIALIST, confirmSpecialist);
        editor.commit();

    }

    public static boolean isInStoreExperience(Context context){
        boolean isInvzstore = false;

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // When no value was ever saved, getBoolean falls back to false, the same result as a null
        // preferences object.
        if(pref != null){
            isInvzstore = pref.getBoolean(IS_INVZSTORE, false);
        }

        return isInvzstore;
    }

    public static boolean isItemAddedToCart(Context context){
        boolean ItemAddedToCart = false;

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        if(pref != null){
            ItemAddedToCart = pref.getBoolean(ITEM_ADDEDTOCART, false);
        }

        return ItemAddedToCart;
    }

    public static boolean isRequestSpecialistConfirmed(Context context){
        boolean reqSpecialist = false;

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        if(pref != null){
            reqSpecialist = pref.getBoolean(REQ_SPECIALIST, false);
        }

        return reqSpecialist;
    }


    /**
     * The listener is registered on the same default preferences every setter here writes to, so
     * it hears each of their changes. SharedPreferences holds listeners only weakly, so the caller
     * must keep its own reference.
     */
    public static void addSharedPreferenceChangeListener(Context context, OnSharedPreferenceChangeListener listener) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Must be given the same listener instance that was registered, or nothing is removed.
     */
    public static void removeSharedPreferenceChangeListener(Context context, OnSharedPreferenceChangeListener listener) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static boolean getDataMeterActivationStatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_DATAMETER_ACTIVATED, false);
    }

    public static void setDataMeterActivationStatus(Context context, boolean status){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(KEY_DATAMETER_ACTIVATED, status);

        // Turning the meter off also drops the stored usage model in the same commit, so
        // getDataMeterUsageModel returns null until a new model arrives.
        if(!status){
            editor.remove(KEY_DATAMETER_MODEL);
        }
        editor.commit();
    }

    /**
     * Returns null both when no model was saved and when the saved text is not valid JSON, so
     * callers cannot tell those two cases apart.
     */
    public static JSONObject getDataMeterUsageModel(Context context){
        JSONObject model = null;
        String _model = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_DATAMETER_MODEL, null);

        if(_model != null){
            try {
                model = new JSONObject(_model);
            } catch (JSONException e) {
                model = null;
            }
        }
        return model;
    }

    public static void setDataMeterUsageModel(Context context, String model){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // A null model removes the key instead of storing a null string.
        if(model == null){
            prefs.edit().remove(KEY_DATAMETER_MODEL).commit();
        }else{
            prefs.edit().putString(
                        KEY_DATAMETER_MODEL,
                        model
            ).commit();
        }
    }

    /**
     * Gson returns null for a null string, so a missing entry yields null; any parse error is
     * swallowed and also yields null.
     */
    public static WearResponse getPaymentResponse(Context context) {
        WearResponse response = null;
        String _model = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_PAYMENT, null);

        Gson gson = new Gson();
        try {
            response = gson.fromJson(_model, WearResponse.class);
        } catch (Exception e) {
        }

        return response;
    }

    /**
     * Persists nothing. It starts PaymentActivity with the reply text under "response" and the
     * message path or error label under "KEY". FLAG_ACTIVITY_NEW_TASK is required because callers
     * pass the application context, which is not an Activity.
     */
    public static void setPaymentResponse(Context context, String responseJson, String key) {
        Intent activityIntent = new Intent(context, PaymentActivity.class);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityIntent.putExtra("KEY",key);
        activityIntent.putExtra("response",responseJson);
        context.startActivity(activityIntent);

    }

    public static void setOnDataSetChanged(OnDataSetChanged onDataSetChanged){
        mOnDataSetChanged = onDataSetChanged;
    }

    public static boolean getWearConnected(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_WEAR_CONNECTED, false);
    }

    public static void setWearConnected(Context context, boolean connected) {
        // The listener is told first, with the value as the string "true" or "false". A listener
        // that reads getWearConnected inside the callback therefore still sees the previous value.
        if(mOnDataSetChanged != null){
            mOnDataSetChanged.onDataChanged(KEY_WEAR_CONNECTED,
                    connected == true ? "true" : "false");
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(KEY_WEAR_CONNECTED, connected);
        editor.commit();

    }

    /**
     * Fired only from setWearConnected, with KEY_WEAR_CONNECTED as the key, since the field
     * holding the listener is private to this class.
     */
    public interface OnDataSetChanged {
        public void onDataChanged(String key, String data);
    }
}
