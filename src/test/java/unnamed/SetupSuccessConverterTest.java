/*
 * Parses a setup-success reply whose primary button has a title and a pageType but no actionType,
 * and checks that the resulting button map still keeps that page type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.westworld.model.SetupSuccessResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A setup success page whose button carries no action type still converts. */
@RunWith(RobolectricTestRunner.class)
public class SetupSuccessConverterTest {

    @Test
    public void aButtonWithoutActionTypeOpensItsPage() {
        // The JSON nests ButtonMap inside Page, and its PrimaryButton has no actionType key.
        SetupSuccessResponseModel model = new SetupSuccessConverter().parseSetupSuccess(
                "{\"Page\":{\"pageType\":\"setupSuccess\",\"screenHeading\":\"All set\","
                        + "\"ButtonMap\":{\"PrimaryButton\":{\"title\":\"Done\",\"pageType\":\"homeSetupLanding\"}}}}");

        // If the map has no PrimaryButton entry, this line fails with a NullPointerException
        // rather than an assertion.
        assertEquals("homeSetupLanding", model.getButtonMap().get("PrimaryButton").getPageType());
    }
}
