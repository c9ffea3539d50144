/*
 * Stores device and account fields as separate keys in one private shared-preferences file, and
 * each save commits synchronously. Getters return null, or false, for absent keys, except the
 * account owner mdn. Watch params are kept as a Gson JSON string. clearDeviceDetails removes every
 * key the class writes in a single commit. DeviceDetailsManager wraps these calls with its static
 * cache.
 */
package com.cybemex.esim;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.cybemex.esim.common.server.models.WatchParams;

/**
 * This class is used for storing various fields of the application
 * in shared preferences
 */

public class EsimPreferences {

    SharedPreferences sharedPreferences = null;
    /**
     * Overwritten by each save method, which calls edit, applies its change and commits in the
     * same call, so the field carries no pending edits between calls.
     */
    SharedPreferences.Editor editor = null;

    public EsimPreferences(Context context) {
        // Every instance opens the same named file, so a value written through one instance can be
        // read through another.
        sharedPreferences = context.getSharedPreferences("ESIM_PREFERENCES", Activity.MODE_PRIVATE);
    }

    public void saveNodeId(String nodeId) {
        editor = sharedPreferences.edit();
        editor.putString("nodeId", nodeId);
        // commit writes synchronously and blocks the calling thread until done. Its boolean
        // success result is ignored here and in the other save methods.
        editor.commit();
    }

    public String getNodeId() {
        return sharedPreferences.getString("nodeId", null);
    }

    public void removeNodeId() {
        editor = sharedPreferences.edit();
        editor.remove("nodeId");
        editor.commit();
    }

    public void saveEid(String eid) {
        editor = sharedPreferences.edit();
        editor.putString("eid", eid);
        editor.commit();
    }

    public String getEid() {
        return sharedPreferences.getString("eid", null);
    }

    public void saveIccid(String iccid) {
        editor = sharedPreferences.edit();
        editor.putString("iccid", iccid);
        editor.commit();
    }


    public String getIccid() {
        return sharedPreferences.getString("iccid", null);
    }

    public void saveImeid(String imeid) {
        editor = sharedPreferences.edit();
        editor.putString("imeid", imeid);
        editor.commit();
    }

    public String getImeid() {
        return sharedPreferences.getString("imeid", null);
    }

    public void saveMdn(String mdn) {
        editor = sharedPreferences.edit();
        editor.putString("mdn", mdn);
        editor.commit();
    }

    public String getMdn() {
        return sharedPreferences.getString("mdn", null);
    }

    public void saveTransactionId(String transactionId) {
        editor = sharedPreferences.edit();
        // The key string "transationId" is shared with getTransactionId and clearDeviceDetails.
        // Changing it in one place only would leave stored values unreadable or never cleared.
        editor.putString("transationId", transactionId);
        editor.commit();
    }

    public String getTransactionId() {
        return sharedPreferences.getString("transationId", null);
    }

    public boolean isProfileAvailable() {
        return sharedPreferences.getBoolean("profileAvailable", false);
    }

    public void saveProfileAvailable(boolean profileAvailable) {
        editor = sharedPreferences.edit();
        editor.putBoolean("profileAvailable", profileAvailable);
        editor.commit();
    }

    public String getAccountOwnerMdn() {
        // An absent key returns the four-character string "null", not a null reference, so a
        // caller's null check passes even when nothing was stored.
        return sharedPreferences.getString("accountOwnerMdn", "null");
    }

    public void saveAccountOwnerMdn(String accountOwnerMdn) {
        editor = sharedPreferences.edit();
        editor.putString("accountOwnerMdn", accountOwnerMdn);
        editor.commit();
    }

    public void saveAccountRole(String accountRole) {
        editor = sharedPreferences.edit();
        editor.putString("accountRole", accountRole);
        editor.commit();
    }

    public void saveDoLogginAsOwner(boolean doLogginAsOwner) {
        editor = sharedPreferences.edit();
        editor.putBoolean("doLogginAsOwner", doLogginAsOwner);
        editor.commit();
    }

    /**
     * This method is used to read watch params object from shared preferences
     * @return watch params data
     */
    public WatchParams getWatchParams() {
        WatchParams watchParamsToBeRetrieved = null;
        String watchParamString = sharedPreferences.getString("watchparams", null);
        if (watchParamString != null) {
            Gson gson = new Gson();
            // Gson builds a new WatchParams from the stored JSON. A stored JSON literal null,
            // which is what saveWatchParams writes for a null object, yields null here.
            watchParamsToBeRetrieved = gson.fromJson(watchParamString, WatchParams.class);
        }
        return watchParamsToBeRetrieved;
    }

    /**
     * This method is used to hold watch params data in shared preferences as JSON.
     * @param watchParams   object to be set
     */
    public void saveWatchParams(WatchParams watchParams) {
        Gson gson = new Gson();
        // A null watchParams serializes to the JSON literal null and is stored under the key
        // rather than removing it.
        String watchParamsGson = gson.toJson(watchParams);
        editor = sharedPreferences.edit();
        editor.putString("watchparams", watchParamsGson);
        editor.commit();
    }

    /**
     * Removes the eleven keys that the save methods of this class write, all applied together in
     * one commit.
     */
    public void clearDeviceDetails() {
        editor = sharedPreferences.edit();
        editor.remove("nodeId");
        editor.remove("watchparams");
        editor.remove("doLogginAsOwner");
        editor.remove("accountRole");
        editor.remove("accountOwnerMdn");
        editor.remove("profileAvailable");
        editor.remove("transationId");
        editor.remove("mdn");
        editor.remove("imeid");
        editor.remove("iccid");
        editor.remove("eid");
        editor.commit();
    }
}
