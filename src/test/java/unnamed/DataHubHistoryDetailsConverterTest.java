/*
 * Converts a prepay usage history details JSON string that has a Page but an empty ModuleMap, and
 * checks that the model carries a module with an empty list.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryDetailsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A prepay usage history details page without its module converts to a page with no usage rows. */
@RunWith(RobolectricTestRunner.class)
public class DataHubHistoryDetailsConverterTest {

    @Test
    public void pageWithoutModuleHasNoRows() {
        PrepayDataHubHistoryDetailsModel model = new DataHubHistoryDetailsConverter().toHistoryDetailsModel(
                "{\"ResponseInfo\":{\"code\":\"00000\",\"type\":\"Success\"},"
                        + "\"Page\":{\"pageType\":\"dataHubHistoryDetails\",\"screenHeading\":\"Usage details\",\"dateRange\":\"Mar 1 - Mar 31\"},"
                        + "\"ModuleMap\":{}}");
        // getModule() must not return null here or this line throws, so the converter has to build
        // an empty module when none is sent.
        assertTrue(model.getModule().getLists().isEmpty());
    }
}
