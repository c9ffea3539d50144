/*
 * Plain JUnit test, without Robolectric, that converts an inline enrollment confirmation JSON
 * whose togetherRewardsDetails module has an empty Links array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cybemex.mobilefirst.loyalty.models.VerizonUpEnrollmentConfirmationResponseModel;

import org.junit.Test;

/** An empty rewards link list still converts the confirmation page, with the rewards action unset. */
public class VerizonUpEnrollmentConverterTest {

    @Test
    public void emptyRewardsLinksStillConvert() {
        String json = "{\"Page\":{\"pageType\":\"enrollmentConfirmationPage\",\"title\":\"You're in\"},"
                + "\"ModuleMap\":{\"togetherRewardsDetails\":{\"title\":\"Together\",\"Links\":[]}}}";
        VerizonUpEnrollmentConfirmationResponseModel model =
                new VerizonUpEnrollmentConverter().toEnrollmentConfirmationModel(json);
        assertEquals("Together", model.getRewardsModule().getTitle());
        // An empty Links array must leave the action null rather than fail, while the title is
        // still filled in.
        assertNull(model.getRewardsModule().getAction());
    }
}
