package unnamed;

import static org.junit.Assert.assertTrue;

import com.cybemex.mobilefirst.visitus.models.tradein.TradeInResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A trade-in page without a module map converts to a page with no trade-in details. */
@RunWith(RobolectricTestRunner.class)
public class TradeInConverterTest {

    @Test
    public void pageWithoutModuleMapHasNoDetails() {
        TradeInResponseModel model = new TradeInConverter().parseTradeInResponse(
                "{\"Page\":{\"pageType\":\"tradeIn\",\"screenHeading\":\"Trade in\"},\"PageMap\":{}}");
        assertTrue(model.getTradeInformation().getTradeInDetails().isEmpty());
    }
}
