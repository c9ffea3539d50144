package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.visitus.models.gridwall.ShopGridWallResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The retail grid wall takes its devices from the device module, not from a Pricing module sent before it. */
@RunWith(RobolectricTestRunner.class)
public class ShopGridWallConverterTest {

    @Test
    public void aPricingModuleFirstIsNotTakenForTheDevices() {
        ShopGridWallResponseModel model = new ShopGridWallConverter().parseRetailGridWall(
                "{\"Page\":{\"pageType\":\"gridwall\",\"screenHeading\":\"Shop\"},\"ModuleMap\":{"
                        + "\"Pricing\":{\"priceList\":[],\"ResponseInfo\":{\"code\":\"00000\",\"type\":\"Success\"}},"
                        + "\"Smartphones\":{\"devices\":[],\"ResponseInfo\":{\"code\":\"00000\",\"type\":\"Success\"}}}}");

        assertEquals("Smartphones", model.getSelectedTabId());
    }
}
