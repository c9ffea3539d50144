/*
 * Checks that a size page whose JSON holds only a Page object, with no modules, still converts
 * into a ChooseAccSizeResponseModel that carries the page type and title from that object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.ChooseAccSizeResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-store accessory size page (accShopSizeDetailsRtl) is read into its screen model. */
@RunWith(RobolectricTestRunner.class)
public class AccSizeResponseConverterTest {

    @Test
    public void sizePageWithoutModulesStillOpens() {
        // The cast fails with a ClassCastException, not an assertion, if the converter returns
        // some other model type.
        ChooseAccSizeResponseModel model = (ChooseAccSizeResponseModel) new AccSizeResponseConverter().convert(
                "{\"Page\": {\"pageType\": \"accShopSizeDetailsRtl\", \"screenHeading\": \"Choose a size\","
                        + " \"title\": \"Which size?\"}}");
        assertEquals("accShopSizeDetailsRtl", model.getPageType());
        assertEquals("Which size?", model.getPageModel().getTitle());
    }
}
