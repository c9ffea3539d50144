package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size.ChooseSizeResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The accessory size screen leaves alone a phone size page that comes in with its page type, instead of crashing. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSizeFragment2Test {

    @Test
    public void aPhoneSizePageIsLeftAlone() {
        new ChooseSizeFragment2().onLatestResponse(new ChooseSizeResponseModel("productSizeDetailsPRS", "Choose a size", null));
    }
}
