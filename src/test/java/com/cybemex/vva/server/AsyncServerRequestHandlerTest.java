/*
 * Registers a local broadcast receiver for NEW_FRAGMENT, then feeds an AsyncServerRequestHandler a
 * TemplateResponse parsed from JSON with status 100 and no cards. It checks that exactly one
 * broadcast went out, naming the template and carrying the status code.
 */
package com.cybemex.vva.server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.google.gson.Gson;
import com.cybemex.vva.fragment.UpdateEmailFragment;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalBroadcastHelper;

/** A valid answer (status 100) without cards to a request that has a response listener (the e-mail save) still goes on to the screen. */
@RunWith(RobolectricTestRunner.class)
public class AsyncServerRequestHandlerTest {

    @Test
    public void validAnswerWithoutCardsIsShown() {
        Context context = RuntimeEnvironment.getApplication();
        final List<Intent> shown = new ArrayList<Intent>();
        // The receiver only collects intents into a list, so the count and the extras can be
        // checked after the looper has run.
        LocalBroadcastHelper.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                shown.add(intent);
            }
        }, new IntentFilter("NEW_FRAGMENT"));

        // as UpdateEmailFragment sends its save, with itself as the response listener
        AsyncServerRequestHandler handler = new AsyncServerRequestHandler("NEW_FRAGMENT", context, UpdateEmailFragment.newInstance());
        // Gson builds the answer straight from JSON, and the JSON gives no cards field at all.
        TemplateResponse answer = new Gson().fromJson("{\"statusCode\":100,\"templateName\":\"USAGE\",\"searchTerm\":\"my usage\"}", TemplateResponse.class);
        handler.handleResponse(answer);
        // Idling the main looper runs anything the handler or the broadcast helper posted there
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one: a duplicate broadcast for the same answer fails here just as a missing one
        // does.
        assertEquals(1, shown.size());
        assertEquals("USAGE", shown.get(0).getStringExtra("fragment"));
        // The default of 0 makes a missing statuscode extra fail against 100.
        assertEquals(100, shown.get(0).getIntExtra("statuscode", 0));
    }
}
