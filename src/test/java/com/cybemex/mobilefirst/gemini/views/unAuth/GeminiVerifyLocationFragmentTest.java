/*
 * Checks that building the verify-location fragment a second time with another model leaves the
 * parent page type of the earlier fragment unchanged, so the model must belong to each instance
 * rather than to shared state.
 */
package com.cybemex.mobilefirst.gemini.views.unAuth;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cybemex.mobilefirst.gemini.model.GeminiVerifyLocationModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeminiVerifyLocationFragmentTest {

    /** Opening the page again with another model leaves the earlier page on its own model. */
    @Test
    public void earlierPageKeepsItsOwnModel() {
        // This fragment is the one checked after the second factory call.
        GeminiVerifyLocationFragment first = GeminiVerifyLocationFragment.Companion.newInstance(model("fivegSetupStepOne"));
        // Built only so that its creation could disturb the first fragment. It is not used
        // afterwards.
        GeminiVerifyLocationFragment.Companion.newInstance(model("fivegSetupStepTwo"));

        // The expected value is the parent page type of the first model, not the second.
        assertEquals("fivegSetupStepOne", first.getParentPageType());
    }

    private static GeminiVerifyLocationModel model(String parentPageType) {
        // Gson builds a PageInfo with only parentPageType set, from concatenated JSON, so the
        // argument must contain no quote.
        PageInfo info = new Gson().fromJson("{\"parentPageType\":\"" + parentPageType + "\"}", PageInfo.class);
        // The other three model arguments are null, since only the page info is read.
        return new GeminiVerifyLocationModel(info, null, null, null);
    }
}
