package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.ShopLandingResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shop landing reply that carries only its response info (no page, no lists) still converts. */
@RunWith(RobolectricTestRunner.class)
public class ShopLandingConverterTest {

    @Test
    public void aReplyWithoutPageConverts() {
        ShopLandingResponseModel model = new ShopLandingConverter().parseLanding(
                "{\"ResponseInfo\":{\"code\":\"00001\",\"type\":\"Error\",\"userMessage\":\"Shop is unavailable\"}}");

        assertEquals("00001", model.getBusinessError().getErrorCode());
    }
}
