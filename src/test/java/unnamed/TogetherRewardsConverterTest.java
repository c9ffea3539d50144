package unnamed;

import static org.junit.Assert.assertNotNull;

import com.cybemex.mobilefirst.loyalty.models.TogetherRewardsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page without a PrimaryButton still converts to a model with its list. */
@RunWith(RobolectricTestRunner.class)
public class TogetherRewardsConverterTest {

    @Test
    public void convertsPageWithoutPrimaryButton() {
        TogetherRewardsModel model = new TogetherRewardsConverter().convert("{\"Page\":{\"pageType\":\"togetherRewards\"}}");
        assertNotNull(model.getListTemplate());
    }
}
