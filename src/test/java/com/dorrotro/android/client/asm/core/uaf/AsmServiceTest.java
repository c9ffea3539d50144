/*
 * Checks AsmService through its binder interface by sending a GetInfo request as JSON text and
 * parsing the JSON reply. The caller's identity comes from the packages registered for the calling
 * UID in the shadow package manager, so each test sets that mapping before binding.
 */
package com.dorrotro.android.client.asm.core.uaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.dorrotro.android.uaf.asm.service.IUafAsmService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** A FIDO client bound to AsmService gets the ASM's authenticators for a GetInfo request; a caller with no package gets no answer. */
@RunWith(RobolectricTestRunner.class)
public class AsmServiceTest {

    /**
     * A minimal GetInfo request with only the request type and ASM version 1.0, and no
     * authenticator index.
     */
    private static final String GET_INFO = "{\"requestType\":\"GetInfo\",\"asmVersion\":{\"major\":1,\"minor\":0}}";

    /**
     * The controller is passed in and stays with the caller, so the caller's finally block can
     * destroy the service even when binding or the request fails.
     */
    private IUafAsmService bind(ServiceController<AsmService> controller) {
        IBinder binder = controller.create().get().onBind(new Intent(RuntimeEnvironment.getApplication(), AsmService.class));
        return IUafAsmService.Stub.asInterface(binder);
    }

    @Test
    public void getInfoListsTheAuthenticators() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(Binder.getCallingUid(), "com.example.fidoclient");
        ServiceController<AsmService> controller = Robolectric.buildService(AsmService.class);
        try {
            JSONObject reply = new JSONObject(bind(controller).sendRequest(GET_INFO));
            assertEquals(UafAsm.STATUS_OK, reply.getInt("statusCode"));
            // The key "Authenticators" is capitalised; getJSONArray throws if it is missing, which
            // fails the test instead of returning null.
            JSONArray authenticators = reply.getJSONObject("responseData").getJSONArray("Authenticators");
            assertTrue("at least one authenticator is offered", authenticators.length() > 0);
            // The first authenticator must carry index 0, the index that OpenSettings uses in
            // PINActivityTest.
            assertEquals(0, authenticators.getJSONObject(0).getInt("authenticatorIndex"));
            assertTrue(authenticators.getJSONObject(0).getString("aaid").length() > 0);
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void unknownCallerGetsNoAnswer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(Binder.getCallingUid());
        ServiceController<AsmService> controller = Robolectric.buildService(AsmService.class);
        try {
            assertNull(bind(controller).sendRequest(GET_INFO));
        } finally {
            controller.destroy();
        }
    }
}
