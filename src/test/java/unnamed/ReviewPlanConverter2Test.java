/*
 * Converts a minimal review-changes JSON with a newPlan array and no current-plan data through
 * ReviewPlanConverter2, then checks the plan name and the empty category map on the resulting page
 * model.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanPageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The review-changes page converts when it lists new plans but no current plans. */
@RunWith(RobolectricTestRunner.class)
public class ReviewPlanConverter2Test {

    @Test
    public void aPageWithoutCurrentPlansConverts() {
        // The Page object holds a one-entry newPlan list and no other plan lists; this is the case
        // under test.
        String json = "{\"ResponseInfo\":{\"type\":\"Success\",\"code\":\"00000\"},"
                + "\"Page\":{\"pageType\":\"myPlanHexToSMLReviewChanges\",\"presentationStyle\":\"push\","
                + "\"newPlan\":[{\"planTitle\":\"Unlimited\"}]}}";
        // getPage is cast to MixAndMatchReviewPlanPageModel, so any other page type fails here
        // with a ClassCastException.
        MixAndMatchReviewPlanPageModel page = (MixAndMatchReviewPlanPageModel)
                new ReviewPlanConverter2().toReviewModel(json).getPage();
        // planTitle in the JSON is expected back as getPlanName on the first plan.
        assertEquals("Unlimited", page.getPlans().get(0).getPlanName());
        // With no current plans, the category map must come back empty; a null map would throw
        // here.
        assertTrue(page.getItemsByCategory().isEmpty());
    }
}
