package com.cybemex.mobilefirst.calldeflection.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A call deflection answer whose alert count is no number is not kept, so the next answer's settings are saved. */
@RunWith(RobolectricTestRunner.class)
public class CallDeflectionUtilsTest {

    @Test
    public void answerAfterAnUnreadableOneIsSaved() {
        Context app = RuntimeEnvironment.getApplication();
        CallDeflectionUtils.saveCallDeflectionSettings(app, "{\"totalalerts\":\"three\"}");
        CallDeflectionUtils.saveCallDeflectionSettings(app, "{\"totalalerts\":\"3\"}");
        assertEquals(3L, CallDeflectionUtils.getLongSharedPrefValue(app, CallDeflectionUtils.TOTALALERTS));
    }
}
