/*
 * Starts CarrierEuiccProvisioningService with the system's bind action and calls its binder the
 * way the platform would, with transaction code 1 and a callback. It then checks that the callback
 * gets the activation code held in SessionStore2. That code is shared singleton state, so it is
 * set before the bind and cleared after each test.
 */
package com.cybemex.mobilefirst.setup.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ProvisioningCallback;
import unnamed.SessionStore2;

/**
 * The system's eUICC provisioning bind gets, through its callback, the activation code the
 * eSIM download step left for it.
 */
@RunWith(RobolectricTestRunner.class)
public class CarrierEuiccProvisioningServiceTest {

    @After
    public void clearActivationCode() {
        // Clears the singleton so that a code set here cannot reach a later test in the same
        // process.
        SessionStore2.getInstance().setActivationCode(null);
    }

    @Test
    public void handsTheStoredActivationCodeToTheSystem() throws Exception {
        SessionStore2.getInstance().setActivationCode("LPA:1$smdp.example$CODE1");
        IBinder service = Robolectric.buildService(CarrierEuiccProvisioningService.class,
                new Intent("android.service.euicc.action.BIND_CARRIER_PROVISIONING_SERVICE")).create().get()
                .onBind(new Intent("android.service.euicc.action.BIND_CARRIER_PROVISIONING_SERVICE"));
        // A one-element array lets the anonymous callback write a result that the test method can
        // read.
        final String[] received = new String[1];
        ProvisioningCallback.Stub callback = new ProvisioningCallback.Stub() {
            @Override
            public void onSuccess(String activationCode) {
                received[0] = activationCode;
            }

            @Override
            public void onFailure() {
                received[0] = "failure";
            }
        };

        // getActivationCode as the system sends it: transaction 1 with the service's token
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token must match the descriptor that the service's stub checks, or the call is
        // rejected before it reaches the service.
        data.writeInterfaceToken("android.service.euicc.ICarrierEuiccProvisioningService");
        data.writeStrongBinder(callback);
        service.transact(1, data, reply, 0);
        // Rethrows any exception the service wrote into the reply, so the test fails with the
        // service's own error.
        reply.readException();

        // This is read right after transact: the callback is a local stub in the same process, so
        // it passes only if the service answers before transact returns.
        assertEquals("LPA:1$smdp.example$CODE1", received[0]);
    }
}
