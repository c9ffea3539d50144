/*
 * Parses a gifted-data details JSON string that has a ModuleMap but no Page, and checks that the
 * result still has one detail row per giftedDetails entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A gifted data details response without a page still converts, with its gift rows. */
@RunWith(RobolectricTestRunner.class)
public class DataCategoryDataDetailsConverter2Test {

    @Test
    public void detailsWithoutPageKeepTheirGiftRows() {
        DataCategoryDataDetailsModel model = new DataCategoryDataDetailsConverter2().parseDataCategoryDataDetails(
                "{\"ModuleMap\":{\"GiftedDataDetails\":{\"giftedDetails\":[{\"unit\":\"GB\"}]}}}");

        // One giftedDetails entry in, one detail view model out.
        assertEquals(1, model.getDetailViewModels().size());
    }
}
