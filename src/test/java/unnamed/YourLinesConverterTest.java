/*
 * Runs YourLinesConverter.toYourLinesModel under Robolectric on page JSON of type yourLines that
 * has a bottomDisclaimer and no moduleMap, and checks that the resulting page holds that
 * disclaimer as its only item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesDisclaimerItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesLandingModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesPageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A your-lines page without a module map still lists its disclaimer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YourLinesConverterTest {

    @Test
    public void pageWithoutModuleMapListsTheDisclaimer() {
        MixAndMatchYourLinesLandingModel model = new YourLinesConverter()
                .toYourLinesModel("{\"Page\":{\"pageType\":\"yourLines\",\"bottomDisclaimer\":\"Taxes extra\"}}");
        // The cast throws ClassCastException if the converter builds the page as any other model
        // class.
        MixAndMatchYourLinesPageModel page = (MixAndMatchYourLinesPageModel) model.getPage();
        // A size of 1 means the missing moduleMap adds no items, while the disclaimer is still
        // added.
        assertEquals(1, page.getItems().size());
        assertEquals("Taxes extra", ((MixAndMatchYourLinesDisclaimerItemModel) page.getItems().get(0)).getDisclaimer());
    }
}
