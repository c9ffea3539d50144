package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.gemini.model.BleTestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 5G Home BLE test page (geminiBleTest) is read into its screen model. */
@RunWith(RobolectricTestRunner.class)
public class BleTestConverterTest {

    @Test
    public void pageWithoutPageTypeStillOpens() {
        BleTestModel model = new BleTestConverter().convert("{\"Page\": {\"screenHeading\": \"BLE test\"}}");
        assertEquals("BLE test", model.getHeader());
    }
}
