/*
 * Runs the app's launch flow against a local PageServer. SetUpActivity sends launchApp, and the
 * HomeActivity intent it starts is built as a real activity whose views are checked against the
 * served pages. Other tests cover the notification overlay's show and hide through its sticky
 * event bus, an openmvm link mapped to its page, and how LaunchAppResponseParser handles a cached
 * feed order when there is no page. The server is started before and stopped after each test, so
 * every test sees the same served pages.
 */
package com.cybemex.mobilefirst.setup.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.ubiquitous.models.ModuleModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;
import unnamed.LaunchAppResponseParser;

/**
 * The app starts, sends launchApp to the page server and opens the home feed it answers;
 * the bottom notification overlay stays hidden until a notification model comes. An openmvm link
 * opens the page that launchApp's deep-link map gives its page type.
 */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A zero delay stops the server at once.
        server.stop(0);
    }

    @Test
    public void launchOpensHomeWithTheServersFeedAndMenu() throws Exception {
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetUpActivity.class)).setup().get();
        // Robolectric records a started activity without running it, so the test builds
        // HomeActivity itself from the intent that nextStarted returns.
        Intent home = HomeSession.nextStarted(setUp);
        assertNotNull("launchApp's answer opens the home screen", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Runs the work posted to the main thread during setup so that it is done before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello", ((TextView) activity.findViewById(R.id.ubiquitous_title_text_view)).getText().toString());
        RecyclerView feed = activity.findViewById(R.id.fragment_my_feed_recyclerView);
        // The served feed has two items.
        assertEquals(2, feed.getAdapter().getItemCount());
        View tagLine = feed.findViewById(R.id.layout_feedgeneric_tvTagLine);
        View card = ((View) tagLine.getParent()).findViewById(R.id.cv);
        // Checks the layout: the tag line must have a height and must end at or above the top of
        // its card, which sits in the same parent.
        assertTrue("a card's tag line shows above its card", tagLine.getHeight() > 0 && tagLine.getBottom() <= card.getTop());
        assertEquals("Test User", ((TextView) activity.findViewById(R.id.fragment_navigationmenu_displayName)).getText().toString());
        // The feed fragment is added under the tag "myFeed".
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("myFeed") != null);
    }

    @Test
    public void notificationOverlayShowsOnlyForANotificationModel() throws Exception {
        // HomeSession.start gives a HomeActivity for tests that need only the home screen and not
        // the launch steps.
        HomeActivity home = HomeSession.start();
        NotificationOverlay overlay = home.findViewById(R.id.notificationOverlay);
        // The overlay is GONE before any model arrives.
        assertEquals(View.GONE, overlay.getVisibility());

        // The model is posted sticky; the idle call below lets the overlay take it on the main
        // thread before its visibility is checked.
        overlay.stickyEventBus.postSticky(new NotificationModel.Builder().alignment(NotificationOverlay.ViewAlignment.Bottom)
                .withMessage("Your data is almost used up").withMessage2("Add data to stay at full speed").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("Your data is almost used up", ((TextView) overlay.findViewById(R.id.tvNotificationMessage)).getText().toString());
        assertEquals("Add data to stay at full speed", ((TextView) overlay.findViewById(R.id.tvNotificationMessage2)).getText().toString());

        // A model with hideNotification set and no messages hides the overlay again.
        overlay.stickyEventBus.postSticky(new NotificationModel.Builder().alignment(NotificationOverlay.ViewAlignment.Bottom)
                .hideNotification(true).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void openmvmLinkOpensItsPage() throws Exception {
        // The link's pageType is usage, and the home screen is expected to open myData, the page
        // that launchApp's deep-link map gives for it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("openmvm://?pageType=usage&sourceID=mftest"));
        link.setClass(RuntimeEnvironment.getApplication(), SetUpActivity.class);
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class, link).setup().get();
        Intent homeIntent = HomeSession.nextStarted(setUp);
        assertNotNull("launchApp's answer opens the home screen", homeIntent);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        // The lambda yields "myData" only once the current fragment reports that page type, and
        // null otherwise; await returns what it yields.
        String opened = HomeSession.await(() -> home.getCurrentFragment() != null
                && "myData".equals(home.getCurrentFragment().getPageType()) ? "myData" : null);
        assertEquals("the link's page opens", "myData", opened);
    }

    /** A cached feed order naming a module that the cache lacks leaves it out of the feed, for a launch answer without a page. */
    @Test
    public void aCachedFeedOrderSkipsAModuleTheCacheLacks() {
        // Saves a feed order that names UsageFeed into the app's cache repository.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository()
                .saveModule(new Key("FeedOrder"), "{\"feedOrder\":[\"UsageFeed\"]}");
        ModuleModel module = new ModuleModel();
        // The null argument and the empty JsonObject make a launch answer without a page, so
        // applyFeeds has only the cached feed order to work from.
        new LaunchAppResponseParser().applyFeeds(new Gson(), null, module, new JsonObject());
        // UsageFeed is named in the order but is not in the cache, so no feed is added.
        assertEquals(0, module.getFeeds().size());
    }
}
