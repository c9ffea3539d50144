/*
 * Starts SearchActivity with a local page server running, types a query into the first EditText
 * found inside the search box view, fires the search action, and waits for the activity to finish.
 * The answer has to come back as RESULT_OK and be kept in ResponseHolder with the typed search
 * term.
 */
package com.cybemex.vva.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;


import com.cybemex.hss.myverizon.R;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** A text search typed in the voice assistant's search box is sent (vva/vzwsearch) and the answer is handed back to the app. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    /**
     * Searches the view tree depth first: it returns the view itself if it is an EditText,
     * otherwise the first match among its children in order, and null when the tree has no
     * EditText.
     */
    private static EditText findField(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findField(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void textSearchShowsTheAnswerCard() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // idleFor advances the looper clock so that posted work due within 200 ms runs; the field
        // is looked up only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the search box opens
        EditText field = findField(activity.findViewById(R.id.searchbox));
        field.setText("pay my bill");
        // onEditorAction with IME_ACTION_SEARCH has the same effect as the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // an answer the app's own screens show ("mvm") goes back to the screen that opened the search
        HomeSession.await(() -> activity.isFinishing() ? Boolean.TRUE : null);
        // The extra idle time runs main-looper work posted around the finish before the result
        // code is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // ResponseHolder is reached through its INSTANCE, so the stored answer can still be read
        // after the activity has finished; it is asked for the TemplateResponse type.
        assertEquals("pay my bill", ResponseHolder.INSTANCE.getResponse(TemplateResponse.class).getSearchTerm());
    }
}
