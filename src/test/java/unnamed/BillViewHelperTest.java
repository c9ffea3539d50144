package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pay bill amount field shows a computed due amount in dollars and cents. */
@RunWith(RobolectricTestRunner.class)
public class BillViewHelperTest {

    @Test
    public void dueAmountWithRoundingNoiseShowsItsOwnValue() {
        // 45.10 + 0.20 is 45.300000000000004 as a double, as String.valueOf hands it over.
        assertEquals("$45.30", BillViewHelper.formatBillAmount(String.valueOf(45.1 + 0.2)));
    }
}
