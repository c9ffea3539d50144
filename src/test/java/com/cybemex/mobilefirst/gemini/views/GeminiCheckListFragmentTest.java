/*
 * Checks that building a second checklist fragment through the companion factory leaves the page
 * type of a fragment built earlier unchanged, so each fragment must keep its own model rather than
 * one held in state shared between instances.
 */
package com.cybemex.mobilefirst.gemini.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cybemex.mobilefirst.gemini.net.tos.mapview.GeminiCheckListModel;
import com.cybemex.mobilefirst.westworld.net.tos.common.PageInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeminiCheckListFragmentTest {

    /** Opening a second checklist page leaves the one under it on its own model. */
    @Test
    public void earlierPageKeepsItsOwnModel() {
        // The first fragment is the only one kept; its page type is read back after the second
        // factory call.
        GeminiCheckListFragment first = GeminiCheckListFragment.Companion.newInstance(model("geminiChecklist"));
        // This instance is built only for the side effect of its creation and is then dropped.
        GeminiCheckListFragment.Companion.newInstance(model("geminiFivegWindowChecklist"));

        assertEquals("geminiChecklist", first.getPageType());
    }

    private static GeminiCheckListModel model(String pageType) {
        // Gson builds a PageInfo with only pageType set, from JSON joined by string concatenation,
        // so the page type passed in must contain no quote.
        PageInfo info = new Gson().fromJson("{\"pageType\":\"" + pageType + "\"}", PageInfo.class);
        // The second model argument is left null, since only the page info is read.
        return new GeminiCheckListModel(info, null);
    }
}
