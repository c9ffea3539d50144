package com.pelvatix.mips.mvdactive.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A validated store token opens the test groups even when the device check configuration has memo groups but no config block. */
@RunWith(RobolectricTestRunner.class)
public class MVDActiveTokenActivityTest {

    @After
    public void clearResponses() {
        MVDActiveResponse.INSTANCE.clearAll();
    }

    @Test
    public void validatedTokenOpensTheTestGroupsWithoutConfig() {
        MVDActiveResponse.INSTANCE.putResponse(MVDActiveResponse.CMD_MVD_GET_TOKEN_MVDACONFIG,
                "{\"response\":{\"cmd\":\"getMVDAConfig\",\"tokenDetails\":{\"tokenId\":\"MVD-48213\"},\"memogroup\":[{}]}}");
        MVDActiveTokenActivity token = Robolectric.buildActivity(MVDActiveTokenActivity.class).setup().get();

        // the answer to validatePOSToken, as ServerRequest hands it over
        token.onServerResponse("{\"response\":{\"cmd\":\"validatePOSToken\",\"storeDetails\":{\"storeId\":\"S-118\",\"storeName\":\"Main Street store\"}}}",
                true, "validatePOSToken");

        Intent next = shadowOf(token).getNextStartedActivity();
        assertEquals(MVDActiveTestcaseGroupActivity.class.getName(), next.getComponent().getClassName());
    }
}
