package com.cybemex.hss.myverizontabletlte.start.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.cybemex.hss.myverizon.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The tablet LTE start screen checks the network and route, then loads the web page with its JavaScript bridge (executeTask calls to the app) before posting to the hybrid client. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void startInjectsTheWebBridge() throws Exception {
        ShadowChoreographer.setPaused(true); // the splash spinner animates without end
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)).setup().get();
        WebView web = start.findViewById(R.id.webview);
        // the clock moves in steps: with frames paused, a traversal's barrier holds the routing
        // task's result until a frame runs
        String url = null;
        for (int step = 0; step < 100 && url == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            url = shadowOf(web).getLastLoadedUrl();
            if (url == null) {
                Thread.sleep(20);
            }
        }
        assertTrue(url, url != null && url.startsWith("javascript:function executeTask(param, jsonString)"));
        assertTrue(url, url.contains("http://jshandler:executeTask:"));
    }
}
