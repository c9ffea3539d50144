/*
 * Drives the PIN settings screen end to end: a PIN is enrolled, an OpenSettings request goes
 * through the ASM service's binder, and the activity the service starts is built from the very
 * intent it started. Six digits that differ from the enrolled PIN are then typed on the pad, and
 * the test reads the error text view.
 */
package com.dorrotro.android.client.asm.authui.pin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.widget.TextView;

import com.dorrotro.android.client.asm.core.uaf.AsmService;
import com.dorrotro.android.client.asm.pinmanagement.PinManager;
import com.dorrotro.android.uaf.asm.service.IUafAsmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.PinPadView;
import unnamed.R;

/** A FIDO client opens the PIN authenticator's settings; a mistyped current PIN is answered with the invalid-PIN message. */
@RunWith(RobolectricTestRunner.class)
public class PINActivityTest {

    @Test
    public void mistypedCurrentPinInPinChangeShowsInvalidPin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service looks up the packages of the calling UID, which under Robolectric is this
        // process's own UID, so naming a package for it makes the request come from a known
        // client.
        shadowOf(app.getPackageManager()).setPackagesForUid(Binder.getCallingUid(), "com.example.fidoclient");
        // Enrolling first gives the settings screen a current PIN to check the typed digits
        // against.
        new PinManager("", app, null).enroll("135790");
        ServiceController<AsmService> controller = Robolectric.buildService(AsmService.class);
        try {
            // onBind is called directly instead of through a service connection, and
            // Stub.asInterface wraps the returned binder for in-process calls.
            IUafAsmService asm = IUafAsmService.Stub.asInterface(controller.create().get().onBind(new Intent(app, AsmService.class)));
            asm.sendRequest("{\"requestType\":\"OpenSettings\",\"asmVersion\":{\"major\":1,\"minor\":0},\"authenticatorIndex\":0}");
            // OpenSettings answers by starting an activity, and the shadow application records
            // that intent so the PIN activity can be built from it.
            Intent opened = shadowOf(app).getNextStartedActivity();
            PINActivity activity = Robolectric.buildActivity(PINActivity.class, opened).setup().get();

            for (char digit : "246802".toCharArray()) {
                // KEY_IDS is indexed by digit value, so digit - '0' turns the character '2' into
                // index 2 and clicks that key.
                activity.findViewById(PinPadView.KEY_IDS[digit - '0']).performClick();
            }
            assertEquals(activity.getString(R.string.nnl_asm_pin_msg_invalid_pin),
                    ((TextView) activity.findViewById(R.id.nnl_asm_pin_error)).getText().toString());
        } finally {
            // The service is destroyed even when an assertion fails.
            controller.destroy();
        }
    }
}
