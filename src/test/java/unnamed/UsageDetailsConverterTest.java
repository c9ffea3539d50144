/*
 * Robolectric test that deserializes an inline usage page whose usageDetails array is empty and
 * checks the page type and the missing data category.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.DataUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A usage page whose usage summary list is empty still converts, without a data category. */
@RunWith(RobolectricTestRunner.class)
public class UsageDetailsConverterTest {

    @Test
    public void anEmptyUsageSummaryListConverts() {
        BaseDataModel model = new UsageDetailsConverter().deserializeUsage(
                "{\"Page\":{\"pageType\":\"usage\",\"screenHeading\":\"Usage\"},\"ModuleMap\":{\"UsageDetails\":{\"usageDetails\":[]}}}");

        assertEquals("usage", model.getDataPageModel().getPageType());
        // The secondary response is cast to DataUsageModel, so a different type there fails with a
        // ClassCastException rather than an assertion.
        assertNull(((DataUsageModel) model.getSecondaryResponse()).getDataCategoryDataModel());
    }
}
