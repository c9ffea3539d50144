/*
 * Installs a second package, registers a receiver for the IMEI action under that package's context
 * and another under this app's context, and then hands GetImeiActivity a server answer. Each
 * receiver records the GETIMEI extra of every broadcast it gets. The test checks that the other
 * package's list stays empty and this app's list holds the IMEI. The @After step clears
 * MVDActiveResponse's shared singleton so stored responses do not carry into later tests.
 */
package com.pelvatix.mips.mvdactive.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IMEI that the server returns is broadcast only to apps that hold the service permission, as this app does. */
@RunWith(RobolectricTestRunner.class)
public class GetImeiActivityTest {

    @After
    public void clearResponses() {
        MVDActiveResponse.INSTANCE.clearAll();
    }

    @Test
    public void imeiGoesOnlyToAppsHoldingTheServicePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo otherApp = new PackageInfo();
        otherApp.packageName = "com.example.other";
        otherApp.applicationInfo = new ApplicationInfo();
        otherApp.applicationInfo.packageName = otherApp.packageName;
        // The package must be installed before createPackageContext, which would otherwise fail
        // with NameNotFoundException.
        shadowOf(app.getPackageManager()).installPackage(otherApp);
        List<String> toOtherApp = listen(app.createPackageContext(otherApp.packageName, 0));
        List<String> toThisApp = listen(app);

        Robolectric.buildActivity(GetImeiActivity.class).setup().get()
                .onServerResponse("{\"response\":{\"deviceImei\":\"356938035643809\"}}", true, "getImei");
        // Broadcasts are queued on the main looper, so both lists stay empty until it is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, toOtherApp.size());
        // get(0) throws if this app received nothing, so a missing delivery fails too. Only the
        // imei member of the JSON extra is checked.
        assertTrue(toThisApp.get(0).contains("\"imei\":\"356938035643809\""));
    }

    private static List<String> listen(Context context) {
        List<String> received = new ArrayList<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getStringExtra("GETIMEI"));
            }
        }, new IntentFilter("com.cybemex.getimei"), Context.RECEIVER_EXPORTED);
        return received;
    }
}
