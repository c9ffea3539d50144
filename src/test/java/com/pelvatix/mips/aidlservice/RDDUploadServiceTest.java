/*
 * Creates RDDUploadService and calls onBind directly, first with no services package installed and
 * then with one carrying an unexpected signature, expecting a null binder both times.
 */
package com.pelvatix.mips.aidlservice;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another app binding RDDUploadService gets no upload binder unless the MVS services package carries the expected signature. */
@RunWith(RobolectricTestRunner.class)
public class RDDUploadServiceTest {

    /**
     * An explicit component aimed at the service in this app; the same intent both builds the
     * service and is passed to onBind.
     */
    private static Intent bindIntent() {
        return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), RDDUploadService.class));
    }

    @Test
    public void bindingIsRefusedWithoutTheSignedMvsPackage() {
        RDDUploadService service = Robolectric.buildService(RDDUploadService.class, bindIntent()).create().get();
        assertNull("no MVS package installed", service.onBind(bindIntent()));

        PackageInfo mvs = new PackageInfo();
        mvs.packageName = "com.pelvatix.mips.services";
        // A signature the service does not expect, so binding still returns null.
        mvs.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mvs);
        assertNull("MVS package with another signature", service.onBind(bindIntent()));
    }
}
