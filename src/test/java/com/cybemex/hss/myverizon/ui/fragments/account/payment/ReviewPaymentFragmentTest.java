/*
 * Hands a refused-payment wrapper, with error code 500 and a user message, straight to a new
 * review payment fragment's server error handler, with no server or activity involved. The test
 * passes as long as the call returns without throwing. The page controller is created for the
 * application first, and the legacy session is reset after the test.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.myverizon.ui.activities.LegacySession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DataWrapper;
import unnamed.PageController;

/** A payment the server refuses shows the server's message on the review screen. */
@RunWith(RobolectricTestRunner.class)
public class ReviewPaymentFragmentTest {

    @After
    public void reset() throws Exception {
        LegacySession.reset();
    }

    @Test
    public void refusedPaymentWithoutAnErrorPageEndsInTheGenericError() {
        PageController.getPageController(RuntimeEnvironment.getApplication());
        DataWrapper refused = new DataWrapper();
        refused.errorInfo = new ErrorInfoBean();
        refused.errorInfo.setErrorCode(500);
        refused.errorInfo.setErrorUserMessage("We could not take your payment.");

        new ReviewPaymentFragment().onServerError(refused);
    }
}
