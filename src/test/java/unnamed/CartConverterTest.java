package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cart page converts even when parts of it are missing. */
@RunWith(RobolectricTestRunner.class)
public class CartConverterTest {

    /** A back-order page with no module map (so no order state) still gives the cart. */
    @Test
    public void backOrderDetailsWithoutAModuleMapStillConvert() {
        CartResponseModel cart = new CartConverter().parseCartResponse(
                "{\"Page\":{\"pageType\":\"cartRtl\",\"screenHeading\":\"Your cart\"},"
                        + "\"PageMap\":{\"productBackOrderDetailsRtl\":{\"pageType\":\"productBackOrderDetails\",\"title\":\"Ships later\"}}}");
        assertEquals("cartRtl", cart.getPageType());
    }
}
