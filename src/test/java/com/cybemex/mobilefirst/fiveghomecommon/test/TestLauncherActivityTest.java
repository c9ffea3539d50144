package com.cybemex.mobilefirst.fiveghomecommon.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tester's openmvmtest:// links open the test launcher from the app's own test screen only. */
@RunWith(RobolectricTestRunner.class)
public class TestLauncherActivityTest {

    @Test
    public void launchLinkReachesTheLauncherOnlyFromThisApp() {
        // The serverUrl query does not affect intent matching, which looks at the link's scheme,
        // host and path.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("openmvmtest://fivegsetup/launch?serverUrl=http://example.test/"));
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        // A second handler for the link would fail this count.
        assertEquals(1, handlers.size());
        assertEquals(TestLauncherActivity.class.getName(), handlers.get(0).activityInfo.name);
        // exported false keeps the launcher out of reach of other apps' intents.
        assertFalse(handlers.get(0).activityInfo.exported);
    }
}
