/*
 * Builds a one-item carousel adapter and instantiates the card at position 0 into a plain
 * FrameLayout, so the price text can be read without any screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.addons.models.AddonsCarouselModel;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The add-ons carousel card shows the product's price line. */
@RunWith(RobolectricTestRunner.class)
public class AddOnsCarouselAdapterTest {

    @Test
    public void aCardWithoutAPriceShowsTheOriginalPriceAlone() {
        AddonsCarouselModel model = new AddonsCarouselModel();
        model.setName("Cloud");
        model.setTotalOriginalPrice("$10/mo");
        List<AddonsCarouselModel> models = Collections.singletonList(model);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // The model sets only a name and a total original price; the card's price field must show
        // that original price text unchanged.
        View card = (View) new AddOnsCarouselAdapter(models, null, 0, models).instantiateItem(container, 0);
        assertEquals("$10/mo", ((TextView) card.findViewById(AppResources11.Id.carousel_price)).getText().toString());
    }
}
