/*
 * Serves a binder whose two calls both read the activation code from a shared singleton session
 * store and pass it straight to the caller's callback through onSuccess. The service keeps no
 * state of its own. The string given to the second call is only logged.
 */
package com.cybemex.mobilefirst.setup.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import unnamed.ProvisioningCallback;
import unnamed.CarrierProvisioningService;
import unnamed.SessionStore2;

public class CarrierEuiccProvisioningService extends Service {

    public static final String TAG = CarrierEuiccProvisioningService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind called");
        return activationBinder;
    }
    protected final CarrierProvisioningService.Stub activationBinder = new CarrierProvisioningService.Stub() {
        @Override
        public void registerCallback(ProvisioningCallback activationCodeCallback) throws RemoteException {
            String activationCode = fetchActivationCode();
            // The callback runs synchronously on the binding thread before the log line, and a
            // RemoteException it throws propagates out of this method.
            activationCodeCallback.onSuccess(activationCode);
            Log.d(TAG, "getActivationCode called");
        }

        @Override
        public void registerCallbackForIccid(String s, ProvisioningCallback activationCodeCallback) throws RemoteException {
            Log.d(TAG, "getActivationCodeForEid called: " + s);
            String activationCode = fetchActivationCode();
            activationCodeCallback.onSuccess(activationCode);
            Log.d(TAG, "ActivationCodeForEid called");
        }
    };

    /**
     * Yields the store's activation code when one is set and null otherwise, so callers' onSuccess
     * can receive null.
     */
    private String fetchActivationCode(){
        return (SessionStore2.getInstance().getActivationCode() != null)
                ? SessionStore2.getInstance().getActivationCode()
                : null;
    }

}
