package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A next bill without a landing page gives the bill pager no pages instead of crashing it. */
@RunWith(RobolectricTestRunner.class)
public class CurrentBillPagerAdapterTest {

    @Test
    public void nextBillWithoutLandingPageHasNoPages() {
        CurrentBillPagerAdapter adapter = new CurrentBillPagerAdapter(null, null,
                new CurrentBillMacroResponse("billOverview", "My Bill"), null);
        adapter.setNextBill(new NextBillResponseModel("nextBill", "Next bill", null, null, null));

        assertEquals(0, adapter.getCount());
    }
}
