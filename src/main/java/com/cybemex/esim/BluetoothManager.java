/*
 * Watches the system Bluetooth adapter state for a given context and passes each new state value
 * to the UI presenter. A caller registers the manager's single receiver instance and later
 * unregisters it. ForegroundService pairs these calls in its start and destroy paths.
 */
package com.cybemex.esim;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cybemex.esim.presenter.UiPresenter;
import com.cybemex.esim.util.EsimLog;

public class BluetoothManager {

    private static final String TAG = "BluetoothManager";
    /**
     * One receiver instance per manager, so unregister removes exactly the object that register
     * added.
     */
    private BluetoothReceiver mBluetoothReceiver = new BluetoothReceiver();

    private BluetoothManager(){}

    public BluetoothManager(Context context) {
        mContext = context;
    }

    /**
     * Registers the Bluetooth state receiver.
     */
    public void register() {
        EsimLog.d(TAG, "Register BluetoothReceiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The registration belongs to the context given to the constructor, so unregister must be
        // called on this same manager.
        mContext.registerReceiver(mBluetoothReceiver, intentFilter);
    }

    /**
     * Unregisters the Bluetooth state receiver.
     */
    public void unregister() {
        EsimLog.d(TAG, "UnRegister BluetoothReceiver");
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // currently registered, so each call must follow a register.
        mContext.unregisterReceiver(mBluetoothReceiver);
    }

    private Context mContext;

    public class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            EsimLog.d(TAG, "BluetoothReceiver : action received : " + action);
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra yields BluetoothAdapter.ERROR, which is forwarded to the
                // presenter like any other state.
                int currentState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                UiPresenter.getInstance(context).onBluetoothStatusChanged(currentState);
            }
        }
    }

}
