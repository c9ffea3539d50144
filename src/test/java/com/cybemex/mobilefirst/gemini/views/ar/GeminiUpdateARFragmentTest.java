/*
 * Drives the AR services update page inside a running home activity. A Robolectric shadow makes
 * ARCore report that AR is supported but not installed. A local page server is started before each
 * test and stopped after it. The page is built by converting a JSON response and is placed in the
 * activity's fragment container. Clicking Update must then start a view intent whose data is the
 * store's web address, because that is the only intent the test lets resolve.
 */
package com.cybemex.mobilefirst.gemini.views.ar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.google.ar.core.ArCoreApk;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import pageserver.HomeSession;
import pageserver.PageServer;
import unnamed.GeminiUpdateARConverter;

/** The AR services update page of the 5G Home setup. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeminiUpdateARFragmentTest.ShadowArCoreApk.class, instrumentedPackages = "com.google.ar.core")
public class GeminiUpdateARFragmentTest {

    /** A phone whose AR services are not installed yet. */
    @Implements(ArCoreApk.class)
    public static class ShadowArCoreApk {
        /**
         * Replaces the real availability check whenever the ARCore class is loaded under the
         * instrumented package named in Config.
         */
        @Implementation
        protected ArCoreApk.Availability checkAvailability(Context context) {
            // Fixing this answer steers the page towards asking for an update, whatever the test
            // device would report.
            return ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED;
        }
    }

    /**
     * Holds the server between the setup and teardown methods so that teardown stops the same
     * instance.
     */
    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // A fresh server on the default port serves the page files from the default directory for
        // each test.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A stop delay of zero seconds shuts the server down at once, which frees the port before
        // the next test starts its own server.
        server.stop(0);
    }

    /** On a phone with no store app, Update opens the store's web page. */
    @Test
    public void updateWithoutStoreAppOpensTheWebStore() throws Exception {
        // The home session supplies a started HomeActivity whose application and package manager
        // are shadowed below.
        HomeActivity home = HomeSession.start();
        // Both the resolver registration and the final assertion use this same Uri, so they must
        // agree exactly.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.google.ar.core");
        // With activity checking on, starting an intent that no activity resolves throws, so only
        // a resolvable intent can pass.
        shadowOf(home.getApplication()).checkActivities(true);
        // Only a view intent for the web address resolves, so the page reaches the assertion only
        // by falling back to the web store.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        // The JSON gives the primary button the title Update, the pageType updateARCore and the
        // actionType openPage, and leaves PageMap empty.
        GeminiUpdateARFragment page = GeminiUpdateARFragment.Companion.newInstance(new GeminiUpdateARConverter().convert(
                "{\"Page\": {\"pageType\": \"geminiFivegARUpdateRequiredPage\", \"ButtonMap\": {\"PrimaryButton\":"
                        + " {\"title\": \"Update\", \"pageType\": \"updateARCore\", \"actionType\": \"openPage\"}}}, \"PageMap\": {}}"));
        // commitNow attaches the fragment synchronously, in place of whatever the container held.
        home.getSupportFragmentManager().beginTransaction().replace(home.getFragmentContainerResID(), page).commitNow();
        // The lambda returns null until the fragment has a view that holds the update button, so
        // the value comes back only once the layout exists.
        View update = HomeSession.await(() -> page.getView() == null ? null : page.getView().findViewById(R.id.gemini_update_ar_update_ar));

        // The click runs the page's update action against the availability that the shadow
        // reports.
        update.performClick();

        // getNextStartedActivity takes the most recently started intent off the shadow's queue,
        // and its data must be the web Uri.
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
    }
}
