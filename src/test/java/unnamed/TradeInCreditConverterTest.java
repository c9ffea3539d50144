/*
 * Robolectric test that feeds TradeInCreditConverter an inline JSON page and checks the parsed
 * option's title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A trade-in credit option is shown under the title its payload gives it. */
@RunWith(RobolectricTestRunner.class)
public class TradeInCreditConverterTest {

    @Test
    public void optionKeepsItsTitle() {
        // The options array sits under ModuleMap, TradeInCredit, TradeInCreditOptions, and
        // optionValue is given as a string.
        TradeInCreditResponseModel model = new TradeInCreditConverter().parseTradeInCreditResponse(
                "{\"Page\":{\"pageType\":\"tradeInCredit\",\"screenHeading\":\"Trade in\"},"
                        + "\"ModuleMap\":{\"TradeInCredit\":{\"TradeInCreditOptions\":"
                        + "[{\"optionTitle\":\"Store credit\",\"optionValue\":\"150\"}]}}}");
        // get(0) is the only option in the payload.
        assertEquals("Store credit",
                model.getModuleMap().getTradeInCreditModule().getOptions().get(0).getOptionTitle());
    }
}
