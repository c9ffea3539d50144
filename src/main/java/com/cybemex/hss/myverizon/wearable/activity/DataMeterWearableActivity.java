/*
 * Picks one of three data-meter fragments from stored preferences and shows it: disconnected,
 * activated, or deactivated. It refreshes on preference changes, on ambient entry and exit, and on
 * create. WorkerService.startSyncDataMeter is called on create, on ambient exit and on each
 * ambient update. The preference listener and a delayed SyncCheckRunnable exist only between
 * onResume and onPause, and the Handler queue is cleared at both ends.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.wearable.activity.WearableActivity;
import android.util.Log;

import com.cybemex.hss.myverizon.wearable.DataMeterActivatedFragment;
import com.cybemex.hss.myverizon.wearable.DataMeterDeActivatedFragment;
import com.cybemex.hss.myverizon.wearable.DataMeterDisconnectedFragment;
import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizon.wearable.service.WorkerService;
import com.cybemex.hss.myverizontabletlte.R;

@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
public class DataMeterWearableActivity extends WearableActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String TAG = "DataMeterWearable";
    /**
     * 1000 * 15 = 15000 ms before the posted sync check runs.
     */
    private static final int DATAMETER_SYNC_DELAY = 1000 * 15;
    /**
     * Holds the fragment last attached, so updateDisplay can refresh it in place instead of
     * swapping in a new instance each time.
     */
    private Fragment mActiveFragment;
    Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_frame_layout);
        // Any Throwable from enabling ambient mode is caught and dropped, so onCreate goes on to
        // the sync and the first display without ambient support.
        try {
            setAmbientEnabled();
        } catch (Throwable t){}
        WorkerService.startSyncDataMeter(getApplicationContext());

        // Runs before mHandler exists. That works because the handler is only used from onResume
        // and onPause, which come after onCreate.
        updateDisplay();
        mHandler = new Handler();
    }

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        super.onEnterAmbient(ambientDetails);
        updateDisplay();
    }

    @Override
    public void onExitAmbient() {
        updateDisplay();
        WorkerService.startSyncDataMeter(this);

        super.onExitAmbient();
    }

    @Override
    public void onUpdateAmbient() {
        super.onUpdateAmbient();
        WorkerService.startSyncDataMeter(this);
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "DataMeterWearableActivity stopping datameter sync check");
        // A null token removes every pending callback and message, including the posted
        // SyncCheckRunnable, so no check fires while paused.
        mHandler.removeCallbacksAndMessages(null);
        WearablePreference.removeSharedPreferenceChangeListener(getApplicationContext(), this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WearablePreference.addSharedPreferenceChangeListener(getApplicationContext(), this);
        // Clearing first keeps repeated resumes from stacking several sync checks; at most one is
        // pending.
        mHandler.removeCallbacksAndMessages(null);
        Log.d(TAG, "DataMeterWearableActivity starting datameter sync check");
        mHandler.postDelayed(new SyncCheckRunnable(this), DATAMETER_SYNC_DELAY);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Log.d(TAG, "saw preference updated");
        updateDisplay();
    }

    /**
     * Decision order: not connected leads to the disconnected view. Connected with a non-null
     * usage model and activation true leads to the activated view. Anything else leads to the
     * deactivated view. For example, connected with a model but activation false gives the
     * deactivated fragment. When the current fragment already has the chosen type and is added, it
     * only gets updateDisplay(isAmbient()).
     */
    private void updateDisplay(){

        if(!WearablePreference.getWearConnected(getApplicationContext())){
            // isAdded is false until the asynchronous commit has run, so a call before then
            // replaces the fragment again with a new instance.
            if(mActiveFragment instanceof DataMeterDisconnectedFragment && mActiveFragment.isAdded()){
                ((DataMeterDisconnectedFragment)mActiveFragment).updateDisplay(isAmbient());
            } else {
                attachDisconnectedWidget();
            }

        } else {
            if(WearablePreference.getDataMeterUsageModel(this)!=null &&
                    WearablePreference.getDataMeterActivationStatus(getApplicationContext())){
                if(mActiveFragment instanceof DataMeterActivatedFragment && mActiveFragment.isAdded()){
                    ((DataMeterActivatedFragment)mActiveFragment).updateDisplay(isAmbient());
                } else {
                    attachActiveWidget();
                }
            } else {
                if(mActiveFragment instanceof DataMeterDeActivatedFragment && mActiveFragment.isAdded()){
                    ((DataMeterDeActivatedFragment)mActiveFragment).updateDisplay(isAmbient());
                } else {
                    attachDeActivatedWidget();
                }
            }

        }

    }

    /**
     * replace swaps whatever occupies main_container. The commit is asynchronous, so
     * mActiveFragment is set before the fragment is actually added.
     */
    private void attachActiveWidget(){
        mActiveFragment = new DataMeterActivatedFragment();
        getFragmentManager().beginTransaction().replace(R.id.main_container, mActiveFragment).commit();

    }

    private void attachDeActivatedWidget(){
        mActiveFragment = new DataMeterDeActivatedFragment();
        getFragmentManager().beginTransaction().replace(R.id.main_container, mActiveFragment).commit();

    }

    private void attachDisconnectedWidget(){
        mActiveFragment = new DataMeterDisconnectedFragment();
        getFragmentManager().beginTransaction().replace(R.id.main_container, mActiveFragment).commit();

    }


}
