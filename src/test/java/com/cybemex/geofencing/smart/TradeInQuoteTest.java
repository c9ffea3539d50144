/*
 * Walks the trade-in path against the local page server. It accepts the terms, enters the store to
 * open the hub, taps the trade-in card, loads the questions with My device, answers yes to each,
 * and asks for the quote. It checks that the questions sit below the toolbar and that the quote
 * shows the server's amount. Robolectric only records the activities a screen starts, so each next
 * screen is built by hand from the intent the previous one started. SMARTResponse keeps answers
 * across tests, so it is cleared in finally along with stopping the server.
 */
package com.cybemex.geofencing.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.DeviceTradeSaveQuoteActivity;
import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.activity.SmartDeviceTradeinActivity;
import com.cybemex.geofencing.smart.activity.TermsAndConditions;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.hss.myverizon.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.PageServer;
import start.StartProgram;

/**
 * In the store, the hub's trade-in card: "My device" brings the server's questions, shown under
 * the toolbar; answered, "Get quote" opens the quote with the server's amount.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeInQuoteTest {

    @Test
    public void tradeInCardAsksTheQuestionsAndShowsTheQuote() throws Exception {
        // The finally block stops the server even when an assertion fails, which frees the default
        // port for other tests.
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            Robolectric.buildActivity(TermsAndConditions.class).setup().get().findViewById(R.id.smart_tnc_accept).performClick();
            Activity hub = Robolectric.buildActivity(SmartAppActivity.class, StartProgram.enterStore("936F-A")).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ArrayList<View> card = new ArrayList<>();
            // The card is found by its visible text rather than by id, searching the whole decor
            // view.
            hub.getWindow().getDecorView().findViewsWithText(card, "Trade in your Pixel", View.FIND_VIEWS_WITH_TEXT);
            View tapped = card.get(0);
            // The matched text view may not be clickable itself, so the loop climbs parents until
            // one is. If no ancestor is clickable, the loop fails once it climbs past the view
            // tree.
            while (!tapped.isClickable()) {
                tapped = (View) tapped.getParent();
            }
            tapped.performClick();
            // The click does not start the activity in Robolectric. getNextStartedActivity gives
            // the recorded intent, and the screen is then built from it.
            Activity tradeIn = Robolectric.buildActivity(SmartDeviceTradeinActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
            tradeIn.findViewById(R.id.btnMyDevice).performClick();
            // Two seconds are given for the question request to finish and for its rows to fill
            // questionset.
            StartProgram.runAsAndroid(app, Duration.ofSeconds(2));

            ViewGroup questions = tradeIn.findViewById(R.id.questionset);
            int[] question = new int[2];
            int[] toolbar = new int[2];
            questions.getLocationOnScreen(question);
            tradeIn.findViewById(R.id.toolbar).getLocationOnScreen(toolbar);
            // Element 1 of a screen location is y. The first question's top must be at or below
            // the toolbar's bottom, so a toolbar at y 0 with height 56 needs the questions at y 56
            // or more.
            assertTrue(question[1] >= toolbar[1] + tradeIn.findViewById(R.id.toolbar).getHeight());
            assertEquals("Does the phone power on and hold a charge?",
                    ((TextView) questions.getChildAt(0).findViewById(R.id.tradeinquestion)).getText().toString());
            // Each question is answered yes, so the quote request carries a full set of answers.
            for (int i = 0; i < questions.getChildCount(); i++) {
                questions.getChildAt(i).findViewById(R.id.btnYes).performClick();
            }
            tradeIn.findViewById(R.id.btngetquote).performClick();
            StartProgram.runAsAndroid(app, Duration.ofSeconds(2));
            // The quote screen is built from the intent that the Get quote click started, once the
            // two-second wait for the request has passed.
            Activity quote = Robolectric.buildActivity(DeviceTradeSaveQuoteActivity.class, shadowOf(tradeIn).getNextStartedActivity()).setup().get();
            assertEquals("$145.00", ((TextView) quote.findViewById(R.id.phoneAmount)).getText().toString());
        } finally {
            SMARTResponse.INSTANCE.clearAll(); // the visit's answers end with this process, not with the test
            server.stop(0);
        }
    }
}
